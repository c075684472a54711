/*
 * Mutable boss stats: combat values, level starting at 1, two skills built with the object, and
 * escape-HP, skill damage and buff duration fields starting at 0.
 */
package com.quadevik.qq;

public class Boss {
	public byte id;
	public short speed;
	public int lv = 1;
	public int hp;
	public int maxhp;
	public int sp;
	public int exp;
	public int attack;
	public int def;
	public int hit;
	public int dodge;
	public int crit_force;
	public int crit;
	
	public Skill skill1 = new Skill();
	public Skill skill2 = new Skill();
	
	public int boss_escape_hp = 0;  //逃脱血量
	public int skill1_hurt = 0;  //技能1伤害
	public int skill2_hurt = 0;  //技能2伤害
	public int skill2_bufftime = 0;  //持续时间
}
