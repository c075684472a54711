/*
 * Plain data holder for one rune's stats, with package-private fields and no methods. The id,
 * type, category, colortype and guishu fields start at -1 as an unset marker. The bonus values
 * start at 0, and the uninitialized rune* fields also take Java's default of 0.
 */
package com.quadevik.qq;

public class Rune {
	int id=-1;
	byte type=-1;
	byte category=-1;
	int colortype=-1;
	int lv=0;
	int market_price=0;
	byte guishu=-1;
	int crit_force=0;
	//+暴击伤害	
	int blood_return=0;
	//生命偷取
	int buff_time=0;
	//Buff时间
	int chance_proc=0;
	//触发几率
	int xulinumber=0;
	int xulispeed=0;
	int consume_sp=0;
	int speed=0;
	//攻击速度
	int attack_speed=0;
	//攻击间隔
	int weak_def=0;
	//弱化
	int weak_attack=0;
	//弱化
	int enhance_attack=0;
	//增强
	int enhance_def=0;
	//增强
	int enhance_hp=0;
	//增强
	int enhance_speed=0;
	//增强
	int runebr;
	int runebrplayerlv;
	int runemr;
	int runemrplayerlv;
	int hurt=0;
	int runecrit;
	int runecrit_force;
	int runehit;
	int runemaxhp;
	int runemaxhp_playerlv;
	int runemaxsp;
	int runemaxsp_playerlv;
	int runedef;
	int runedef_playerlv;
	int runeattack;
	int runeattack_playerlv;
	int runedodge;
}
