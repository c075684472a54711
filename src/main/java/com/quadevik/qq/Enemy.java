/*
 * Plain enemy stat record with byte id and speed.
 */
package com.quadevik.qq;

public class Enemy {
	public byte id;
	public byte speed;
	public int hp;
	public int attack;
	public int def;
	public int hit;
	public int dodge;
	public int crit_force;
	public int crit;
}
