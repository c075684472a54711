/*
 * Public fields for one skill level, where -1 in id, lv or buffid means unset.
 */
package com.quadevik.qq;

public class Skill implements GameConfig{
	public short id=-1;
	public byte lv=-1;
	public short cooling_time=0;
	public short buffid=-1;
	public boolean iseffect_skillready;
	public int sp_consume;
}
