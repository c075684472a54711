/*
 * Holds an item id and count; a new instance has id -1 and count 0.
 */
package com.quadevik.qq;

public class Item{
		public short id;
		public short count;
		public Item(){
			this.id = -1;
			this.count = 0;
		}
}
