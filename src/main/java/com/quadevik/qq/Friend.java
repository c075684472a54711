package com.quadevik.qq;

public class Friend {
	public byte id;
	public byte speed;  //速度
	public int hp;      //生命值
	public int attack;  //攻击力
	public int def;     //护甲
	public int hit;     //命中
	public int dodge;   //闪避
	public int crit_force;
	public int crit;    //暴击
	public int buff_hit;
	public int exp;
	public boolean isLevel = false;
	public int max_exp;
	/**
	 * skilllv starts at 1 and isLevel starts false.
	 */
	public int skilllv = 1;
	public int havesoul_stone;    //需要拥有的灵魂石个数
}
