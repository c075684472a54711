/*
 * Holds hit points, defence, a recovery time and attack starting at 0.
 */
package com.quadevik.qq;

public class Bulid {
	public int hp;
	public int maxhp;
	public int def;
	public byte time_recovery;  // 恢复时间
	public int attack = 0;
}
