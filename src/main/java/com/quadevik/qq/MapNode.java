/*
 * Holds an id plus a row and column, all as shorts.
 */
package com.quadevik.qq;

public class MapNode  {		
		public short id;
		public short row;
		public short column;
	}
