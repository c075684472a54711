/*
 * Buff state; id and direction start at -1.
 */
package com.quadevik.qq;

public class Buff {
	public byte id = -1;
	public byte hurt;
	public short time;
	public short maxtime;
	public byte spacetime;
	public byte direction = -1;
	public int vy = 0;
}
