package com.quadevik.qq;

import java.util.Vector;

/*
 * The per-frame player update: hurt checks, buffs, skills, the revive sequence
 * and the action state machine.
 * Members used here but declared in other parts of the class:
 *   public void setAction(int actionID, boolean forceChange)
 *   public void doPhysics(Actor act)
 *   public void checkBeAttack()
 *   public void addPlayerSkill(int animID, int getActionID, int space)
 *   public void updaterole_automatic_reply()
 *   public boolean ishaveBuffid(int id)
 *   public void updateSkill()
 *   public void updateAplayerSkillHurt()
 *   public void addBuff(byte id, int direction, int maxtime)
 *   public void updateBuff()
 */
public class Actor extends Sprite implements GameConfig
{
	short speed = 0;

	int hp, maxHp;
	/**
	 * 0 is up, 1 is down, 2 is left and 3 is right, matching each action group's ID modulo 4.
	 */
	int direction;
	/**
	 * Velocity on x and z. Revive movement sets these to plus or minus speed, and the dash sets
	 * them from its table.
	 */
	int vx, vz;

	//添加的buff
	public Vector buff = new Vector();

	/**
	 * Runs once per frame for the controlled role. Hurt checks and buffs run first, then the death
	 * test, then skills, then the action state machine, and finally skill hurt. Action IDs come in
	 * groups of four ordered up, down, left, right, so an ID modulo 4 equals direction. For
	 * example, 10 (attack left) % 4 = 2.
	 */
	public void updatePlayer2() // 角色按键  在这里对角色的动作进行设置
	{
		// Dying (28) and reviving (29) skip regeneration, the invincibility timer, hurt checks and
		// buff ticking, so the actor cannot be hit again while dead.
		if (getActionID() != 29 && getActionID() != 28) {
			updaterole_automatic_reply();
			// The invincibility timer counts frames and switches the state off when it reaches
			// wudi_maxtime.
			if (Game.iswudi) {
				Game.wudi_time++;
				if (Game.wudi_time >= Game.wudi_maxtime) { //无敌状态持续结束
					Game.wudi_time = 0;
					Game.iswudi = false;
				}
			}
			checkBeAttack();//检测被攻击
			updateBuff();
		}
		// Death is detected only by hp equal to 0. The state test keeps this from re-triggering
		// every frame once the actor is in 28 or 29.
		if (hp == 0 && getActionID() != 28 && getActionID() != 29) { //  28死亡 29复活
			Game.die_num++;//人物死亡的次数
			//死亡之后蓄力清零
			Game.xulinum = 0;
			Game.xuli = 0;
			// Clearing buffs here also matters for the state machine. Buff 3 or 6 would otherwise
			// keep the switch from running, so the death and revive cases would never advance,
			// since updateBuff is not called during 28 and 29.
			buff.removeAllElements();
			// Keeps the facing the actor had when it died, using the ID layout.
			Game.fuhuo_action = getActionID() % 4;
			setAction(28, true);
		}
		updateSkill();
		// Buff 3 or 6 freezes the actor. No input is read, no state advances and doPhysics is
		// skipped, but updateSkill and updateAplayerSkillHurt still run.
		if (!ishaveBuffid(3) && !ishaveBuffid(6)) {
			switch (getActionID()) {
				case 0: // 站立上
				case 1: // 站立下
				case 2: // 站立左
				case 3: // 站立右
					// In standing states, attack (144) is checked first, then held movement, then
					// skills, so with a direction held a skill key is not read until the walking
					// state. Attack is never started on level 0.
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						if (getActionID() == 0) {
							setAction(8, true); // 攻击上
						}
						else if (getActionID() == 1) {
							setAction(9, true); // 攻击下
						}
						else if (getActionID() == 2) {
							setAction(10, true); // 攻击左
						}
						else if (getActionID() == 3) {
							setAction(11, true); // 攻击右
						}
						Game.Debug("攻击");
					}
					else if (Game.isKeyHold(260)) {
						direction = 0;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (Game.isKeyHold(2056)) {
						direction = 1;
						setAction(5, true); // 走下
						Game.Debug("下");
					}
					else if (Game.isKeyHold(513)) {
						direction = 2;
						setAction(6, true); // 走左
						Game.Debug("左");
					}
					else if (Game.isKeyHold(1026)) {
						direction = 3;
						setAction(7, true); // 走右
						Game.Debug("右");
					}
					else if (Game.ankeySkill(4096, 0)) {
						// From standing, skill IDs are derived by offset: standing 0..3 plus 34
						// gives 34..37, plus 38 gives 38..41, plus 50 gives 50..53, and plus 54
						// gives 54..57, all keeping the same facing.
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(getActionID() + 34, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(getActionID() + 38, true); // Q气功炮
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}

							setAction(getActionID() + 50, true); // 酒神
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(getActionID() + 54, true); // 泰山压顶
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					break;

				case 4: // 走上
					// In walking states the order is attack, then skills, then movement. Holding
					// the same direction keeps the walk action untouched.
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(8, true); // 攻击上
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(34, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(38, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(50, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(54, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (!Game.isKeyHold(260)) {
						if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(0, true); // 站立上
						}
					}
					break;

				case 5: // 走下
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(9, true); // 攻击下
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(35, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(39, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(51, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(55, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = 0;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(2056)) {
						if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(1, true); // 站立下
						}
					}
					break;

				case 6: // 走左
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(10, true); // 攻击左
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(36, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(40, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(52, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(56, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = 0;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(513)) {
						if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(2, true); // 站立左
						}
					}
					break;

				case 7: // 走右
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(11, true); // 攻击右
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(37, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(41, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(53, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(57, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = 0;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(1026)) {
						if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
						{
							setAction(3, true); // 站立右
						}
					}
					break;

				case 8: // 攻击上
				case 9: // 攻击下
				case 10: // 攻击左
				case 11: // 攻击右
					// There is a 30 percent chance per frame while on page 4, since random draws
					// 0..99.
					if (getActionPage() == 4 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(21, 0);
					}
					// 动作快结束时仍按攻击键则接下一段攻击
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					// Ending the first stage has this priority: a queued combo, then skills 0, 1,
					// 3, 2, then movement, else standing. Subtracting 8 gives the standing ID with
					// the same facing.
					if (isActionOver()) {
						if (Game.isGotoAction) {
							// Moves to the next combo stage in the same direction, for example 9
							// becomes 13.
							setAction(getActionID() + 4, true);
							Game.Debug("攻击1");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									// Rune 46 halves skill 3's cooldown with integer division, so
									// 25 becomes 12.
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = 0;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 8, true); // 站立
					}
					break;
				////////////////
				case 12: // 攻击2上
				case 13: // 攻击2下
				case 14: // 攻击2左
				case 15: // 攻击2右
					if (getActionPage() == 2 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(22, 0);
					}

					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					if (isActionOver()) {
						if (Game.isGotoAction) {
							setAction(getActionID() + 4, true);
							Game.Debug("攻击2");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								// Each skill charges its cost only when sp covers it. Otherwise
								// the prompt is shown and the current action is kept. The cooldown
								// always comes from column 10 of that skill's row.
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = 0;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 12, true);
					}
					break;
				///////////////
				case 16: // 攻击3上
				case 17: // 攻击3下
				case 18: // 攻击3左
				case 19: // 攻击3右
					if (getActionPage() == 6 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(23, 0);
					}
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;

					if (isActionOver()) {
						if (Game.isGotoAction) {
							setAction(getActionID() + 4, true);
							Game.Debug("攻击3");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = 0;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 16, true);
					}
					break;
				///////////////
				case 20:
				case 21:
				case 22:
				case 23:
					if (getActionPage() == 7 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(24, 0);
					}
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					if (isActionOver()) {
						if (Game.isGotoAction) {
							// The fourth combo stage loops back to the first (20 - 12 = 8). The
							// chain 8, 12, 16, 20, 8 keeps the direction because every step is a
							// multiple of 4.
							setAction(getActionID() - 12, true);
							Game.Debug("攻击0");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = 0;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = 3;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = 1;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = 2;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 20, true);
					}
					break;
				///////////////////
				case 24:
					// 24..27 return to standing with the same facing when the animation ends.
					if (isActionOver()) {
						setAction(0, true);
					}
					break;
				case 25:
					if (isActionOver()) {
						setAction(1, true);
					}
					break;
				case 26:
					if (isActionOver()) {
						setAction(2, true);
					}

					break;
				case 27:
					if (isActionOver()) {
						setAction(3, true);
					}
					break;
				////////////////
				case 28: // 死亡
					// Calls updateExp once when the death animation ends, then hands over to the
					// revive countdown.
					if (isActionOver()) {
						Game.updateExp(Game.getRoleExp(Game.role[Game.aplayerid]), 1);
						setAction(29, true);
					}
					break;
				case 29: // 复活
					// Counts revive frames. Until fuhuo_maxtime, the actor can still move at speed
					// on one axis, since the other axis is zeroed.
					Game.fuhuo_time++;
					if (Game.isKeyHold(260)) {
						vx = 0;
						vz = -speed;
						Game.Debug("上");
						direction = 0;
					}
					else if (Game.isKeyHold(1026)) {
						vz = 0;
						vx = speed;
						Game.Debug("右");
						direction = 3;
					}
					else if (Game.isKeyHold(2056)) {
						vx = 0;
						vz = speed;
						Game.Debug("下");
						direction = 1;
					}
					else if (Game.isKeyHold(513)) {
						vz = 0;
						vx = -speed;
						Game.Debug("左");
						direction = 2;
					}
					else {
						vx = 0;
						vz = 0;
					}
					// On respawn, the actor is put at the level start with z and y equal,
					// reinitialised with full hp, given camera focus, and set to stand facing up.
					if (Game.fuhuo_time >= Game.fuhuo_maxtime) {
						Game.fuhuo_time = 0;
						x = Game.levelPlayerX;
						z = y = Game.levelPlayerY;
						Game.initPlayer(Game.aplayerid);
						maxHp = hp = Game.rolemaxhp;
						Game.setFocus(this, false);
						setAction(0, true);
					}
					break;
				////////////////
				case 34:
				case 35:
				case 36:
				case 37:
					// Skill 0 simply returns to standing in the stored direction when it ends.
					if (isActionOver()) {
						setAction(direction, true);
					}
					break;
				///////////////////////
				case 38:
				case 39:
				case 40:
				case 41:
					if (isActionOver()) {
						// After the cast animation, the actor goes into the charge loop in the
						// same facing (38..41 + 4 = 42..45).
						setAction(direction + 42, true); // 蓄力动作
					}
					break;
				/////////////////////
				case 42: // 蓄力
				case 43:
				case 44:
				case 45:
					// Charging continues only while 8192 is held, and releasing it moves to the
					// release action (42..45 + 4 = 46..49). The charge rate is rune 45's speed if
					// present, otherwise table entry [2], and the bar is capped at [1].
					if (Game.isKeyHold(8192)) {
						if (Game.ishaveRune(45)) {
							Game.xuli += Game.getRune(45).xulispeed;
						}
						else {
							Game.xuli += X熊猫人_Q气功炮[2];
						} //气上升
						if (Game.xuli >= X熊猫人_Q气功炮[1]) { //蓄力值满
							Game.xuli = X熊猫人_Q气功炮[1];
							if (Game.ishaveRune(41)) {
								// With rune 41, each full bar adds one to xulinum and restarts the
								// bar at 1, up to xulinumber + [3] bars. For example, with
								// xulinumber 2 and [3] 1, xulinum goes 0, 1, 2 while below 2, then
								// is set to 3, and from then on the bar stays full.
								if (Game.xulinum < Game.getRune(41).xulinumber + X熊猫人_Q气功炮[3] - 1) {
									Game.xulinum++;
									Game.xuli = 1;
								}
								else {
									Game.xulinum = (byte) (Game.getRune(41).xulinumber + X熊猫人_Q气功炮[3]);
								}
							}
							else {
								// Without rune 41, a full bar always counts as exactly one charge
								// level.
								Game.xulinum = 1;
							}
						}
					}
					else {
						setAction(direction + 46, true); // 松开按键后释放
					}
					break;

				////
				case 46:
				case 47:
				case 48:
				case 49:
					// Resets the bar only when the release animation ends, then spawns the
					// projectile in the current direction and returns to standing.
					if (isActionOver()) {
						Game.xuli = 0;
						addPlayerSkill(51, direction, X熊猫人_Q气功炮效果[1]); // Q气功炮攻击
						setAction(direction, true);
					}
					break;
				///////////////
				case 50:
				case 51:
				case 52:
				case 53:
					if (isActionOver()) {
						// The same table entry gives both the buff ID and the index into the
						// duration table, so the two must stay in step.
						addBuff(X熊猫人_J酒神[2], direction, 持续Buff效果持续时间[X熊猫人_J酒神[2]]);
						setAction(direction, true);
					}
					break;
				////////////////
				case 54: // 泰山压顶
				case 55:
				case 56:
				case 57:
					if (isActionOver()) {
						setAction(direction, true);
					}
					else if (!ishaveBuffid(0)) {
						// The dash is applied only between pages [1] and [2] inclusive, and only
						// on frames where getDelay() is 0, at speed [3] along the facing. After
						// page [2], velocity is zeroed. The whole dash is skipped while buff 0 is
						// active.
						if (getActionPage() >= X熊猫人_T泰山压顶[1] && getDelay() == 0 && getActionPage() <= X熊猫人_T泰山压顶[2]) {
							switch (direction) { // 方向
								case 0:
									vz = -X熊猫人_T泰山压顶[3];
									break;
								case 1:
									vz = X熊猫人_T泰山压顶[3];
									break;
								case 2:
									vx = -X熊猫人_T泰山压顶[3];
									break;
								case 3:
									vx = X熊猫人_T泰山压顶[3];
									break;
								default:
									break;
							}
						}
						else if (getActionPage() > X熊猫人_T泰山压顶[2]) {
							vz = 0;
							vx = 0;
						}
					}
					break;
				default:
					break;
			}
			// Physics runs after the state machine, so velocities set this frame take effect at
			// once.
			doPhysics(null);
		}
		updateAplayerSkillHurt();
	}
}
