/*
 * Holds a type, num and id, which start at -1, 0 and -1.
 */
package com.quadevik.qq;

public class Lottery{
		int type;
		int num;
		int id;
		public Lottery(){
			this.type = -1;
			this.num = 0;
			this.id = -1;
		}
	}
