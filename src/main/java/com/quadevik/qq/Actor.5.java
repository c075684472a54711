package com.quadevik.qq;

/**
 * Per-frame behaviour for every kind of scene object is chosen by animationID, and flag 64 marks
 * an actor for removal.
 */
public class Actor extends Sprite implements GameConfig {

	int id;

	int attacktime;
	
	public short xianji_skill_time = 0;
	

	Actor faceActor, collideActor, BeAttackActor;

	int animationID;

	short[] paraList;

	int Frames;

	int type;

	//移动速度
	short speed = 0;

	//移动的始末坐标 方向
	int originX, originY, finishX, finishY, dir;

	//精灵挂载关联的角色
	Actor linkBy;

	//最大hp
	int maxHp;

	//角色当前hp
	int hp;

	//角色当前唤醒物id
	//当有多个唤醒物物就不正确了
	int wakeringID = -1;

	//唤醒物上的文本
	String SceneNpcStrHintString;

	double toalx, toaly;

	public void update() {
		// The actor is frozen entirely when the game menu is open, when isColor is set and
		// animationID is not 1, or when flag 80 is set.
		if (Game.isOpenedGameMenu || Game.isColor && animationID != 1 || isHaveFlag(80)) return;

		//动画换帧
		if ((!isHaveFlag(128) && !isDistortion)) nextFrame();
		// Flag 8 lets the animation advance above but skips all logic below.
		if (isHaveFlag(8)) return;

		switch (animationID) {
			case 0:
				//摄像头绑定
				Game.setFocus(this, true);
				updateTrailer();
				return;
			case 1:
				updateScript();
				break;
			case 2:
				if (!Game.IsRuningTrailer) updateWaker();
				break;
			case 3:
				updateDifference();
				break;
			case 4:
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					// While KeyWait is set, both the player's faceActor and this actor's faceActor
					// are dereferenced, so both must be set.
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);

				}
				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;
				// Only animationID 4 also waits for the camera; 5 and 6 do not.
				if (!Game.cameraAjusted) {
					return;
				}
				updatePlayer();
				// Each shake row holds action ID, page and strength. The shake fires on every
				// update that lands on that page.
				if (getActionID() == 剑士_攻击震屏[0][0]) {
					if (getActionPage() == 剑士_攻击震屏[0][1]) Game.OpenScreenShake(剑士_攻击震屏[0][2]);
				} else if (getActionID() == 剑士_攻击震屏[1][0]) {
					if (getActionPage() == 剑士_攻击震屏[1][1]) Game.OpenScreenShake(剑士_攻击震屏[1][2]);
				} else if (getActionID() == 剑士_攻击震屏[2][0]) {
					if (getActionPage() == 剑士_攻击震屏[2][1]) Game.OpenScreenShake(剑士_攻击震屏[2][2]);
				} else if (getActionID() == 剑士_攻击震屏[3][0]) {
					if (getActionPage() == 剑士_攻击震屏[3][1]) Game.OpenScreenShake(剑士_攻击震屏[3][2]);
				}
				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 5:
				//法师 释放技能
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);

				}
				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;
				updatePlayer1();
				if (getActionID() == 法师_攻击震屏[0][0]) {
					if (getActionPage() == 法师_攻击震屏[0][1]) Game.OpenScreenShake(法师_攻击震屏[0][2]);
				} else if (getActionID() == 法师_攻击震屏[1][0]) {
					if (getActionPage() == 法师_攻击震屏[1][1]) Game.OpenScreenShake(法师_攻击震屏[1][2]);
				} else if (getActionID() == 法师_攻击震屏[2][0]) {
					if (getActionPage() == 法师_攻击震屏[2][1]) Game.OpenScreenShake(法师_攻击震屏[2][2]);
				} else if (getActionID() == 法师_攻击震屏[3][0]) {
					if (getActionPage() == 法师_攻击震屏[3][1]) Game.OpenScreenShake(法师_攻击震屏[3][2]);
				}
				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 6:
				//熊猫人 释放技能
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);
				}

				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;

				updatePlayer2();
				//熊猫人震屏技能
				if (getActionID() == 熊猫人_震屏技能[0][0] || getActionID() == 熊猫人_震屏技能[1][0] || getActionID() == 熊猫人_震屏技能[2][0] || getActionID() == 熊猫人_震屏技能[3][0]) {
					if (getActionPage() == 熊猫人_震屏技能[0][1] || getActionPage() == 熊猫人_震屏技能[1][1] || getActionPage() == 熊猫人_震屏技能[2][1] || getActionPage() == 熊猫人_震屏技能[3][1]) {
						// Any action ID from the four rows paired with any page from the four rows
						// fires the shake, always at row 3's strength. An action listed here is
						// never checked against the tables below.
						Game.OpenScreenShake(熊猫人_震屏技能[3][2]);
					}
				}
				//熊猫人连砍
				else if (getActionID() == 熊猫人_攻击震屏[0][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[0][1]) Game.OpenScreenShake(熊猫人_攻击震屏[0][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[1][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[1][1]) Game.OpenScreenShake(熊猫人_攻击震屏[1][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[2][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[2][1]) Game.OpenScreenShake(熊猫人_攻击震屏[2][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[3][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[3][1]) Game.OpenScreenShake(熊猫人_攻击震屏[3][2]);
				}
				//泰山压顶
				else if (getActionID() == 熊猫人_泰山压顶震屏[0][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[0][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[0][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[1][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[1][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[1][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[2][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[2][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[2][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[3][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[3][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[3][2]);
				}

				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 7:
			case 9:
			case 10:
			case 12:
			case 13:
			case 16:
			case 17:
				// This returns if any script, wait, dialog or trailer state is active. The same
				// guard repeats in the cases below.
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				Game.Debug("attacktime=" + attacktime);

				update_enemy_Melee();
				break;
			case 8:
			case 11:
			case 14:
			case 15:
			case 18:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				update_enemy_longrange();
				break;
			case 19:
			case 22:
			case 23:

				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				// Bosses also stand still while Game.isCourse is set.
				if (Game.isCourse) return;

				update_boss_Melee();
				break;
			case 20:
			case 21:

				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;

				if (Game.isCourse) return;
				update_boss_longrange();
				break;
			//玩家的同伴
			case 24:
			case 25:
			case 29:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;

				update_friend_Melee();
				break;
			case 26:
			case 27:
			case 28:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;

				update_friend_longrange();
				break;
			//玩家神殿
			case 30:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				if (getActionID() != 2) checkBeAttack();
				// The death action is set once, and checkBeAttack stops while it plays.
				if (hp <= 0 && getActionID() != 2) setAction(2, true);
				switch (getActionID()) {
					case 2:
						// Once the destruction animation ends, state 13 is requested on every
						// later update; the enemy base uses 15.
						if (isActionOver()) Game.getInstance().setState((byte) 13, 4, null);
						break;
					case 0:
						Game.bulid_our_base.time_recovery++;
						// The counter lives on the shared base object and is compared with ==, so
						// it fires again only because it is reset to 0 below.
						if (Game.bulid_our_base.time_recovery == S_Y友方基地回复量[1]) {

							for (int i = 0; i < Game.ActorDisplayTop; i++) {
								Actor attackActor = Game.ActorDisplayList[i];
								//跳过自身、死亡精灵和非友方角色
								if (attackActor == this || attackActor.hp == 0 || (!(attackActor.animationID == 4
										|| attackActor.animationID == 5 || attackActor.animationID == 6 || Game.isHaveFriend11(attackActor.animationID))))
									continue;
								// Only allies whose active box overlaps this base's attack box are
								// affected.
								if (!IsIntersect(getAttBox(isHaveFlag(1)), attackActor.getActiveBox())) continue;
								if (attackActor.animationID == 4 || attackActor.animationID == 5 || attackActor.animationID == 6) {
									//英雄免疫该状态持续N秒
									attackActor.addPlayerSkill(107, 0, 0);
								}

								if (Game.ishaveRune(63))
									attackActor.updateHp(-((attackActor.maxHp * (S_Y友方基地回复量[0] + Game.getRune(63).blood_return)) / 100), false, this);
								else
									attackActor.updateHp(-((attackActor.maxHp * S_Y友方基地回复量[0]) / 100), false, this);

								// This is added once for every ally in range, so two allies add
								// twice, and the total is clamped to rolemaxsp. For example,
								// rolemaxsp 300 at 5 percent adds 15 per ally.
								Game.role[Game.aplayerid].sp += (Game.rolemaxsp * S_Y友方基地回蓝量[0] / 100);
								if (Game.role[Game.aplayerid].sp > Game.rolemaxsp) {
									Game.role[Game.aplayerid].sp = Game.rolemaxsp;
								}

							}
							Game.bulid_our_base.time_recovery = 0;
						}
						break;
				}
				break;
			//敌方基地
			case 31:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				if (getActionID() != 1) checkBeAttack();
				Game.Debug("hp=" + hp);
				if (hp <= 0 && getActionID() != 1) setAction(1, true);
				switch (getActionID()) {
					case 1:
						if (isActionOver()) Game.getInstance().setState((byte) 15, 4, null);
						break;
					case 0:
						Game.bulid_enemy_base.time_recovery++;
						// The enemy base ticks on a fixed 15 updates rather than a table value.
						if (Game.bulid_enemy_base.time_recovery == 15) {
							for (int i = 0; i < Game.ActorDisplayTop; i++) {
								Actor attackActor = Game.ActorDisplayList[i];
								//跳过自身、死亡精灵和非敌方角色
								if (attackActor == this || attackActor.hp == 0 || (!(Game.isHaveBoss(attackActor.animationID) || Game.isHaveEnemy11(attackActor.animationID))))
									continue;
								if (IsIntersect(getAttBox(isHaveFlag(1)), attackActor.getActiveBox())) {
									int lvnumber = 0;
									// This buckets column 3 of the level's map data in steps of
									// five: 1 to 5 gives 0, 23 gives 4, and 46 to 50 gives 9.
									// Values above 50 leave lvnumber at 0.
									if (D地图数据[Game.Level][3] <= 5) {
										lvnumber = 0;
									} else if (D地图数据[Game.Level][3] <= 10) {
										lvnumber = 1;
									} else if (D地图数据[Game.Level][3] <= 15) {
										lvnumber = 2;
									} else if (D地图数据[Game.Level][3] <= 20) {
										lvnumber = 3;
									} else if (D地图数据[Game.Level][3] <= 25) {
										lvnumber = 4;
									} else if (D地图数据[Game.Level][3] <= 30) {
										lvnumber = 5;
									} else if (D地图数据[Game.Level][3] <= 35) {
										lvnumber = 6;
									} else if (D地图数据[Game.Level][3] <= 40) {
										lvnumber = 7;
									} else if (D地图数据[Game.Level][3] <= 45) {
										lvnumber = 8;
									} else if (D地图数据[Game.Level][3] <= 50) {
										lvnumber = 9;
									}

									if (Game.isHaveBoss(attackActor.animationID)) {
										//boss免疫该状态持续N秒
										attackActor.addPlayerSkill(107, 0, 0);
									}

									// The amount is a percent of maxHp taken from column 1 of the
									// bucket's row.
									attackActor.updateHp(-((attackActor.maxHp * S_D敌方基地属性[lvnumber][1]) / 100), false, this);
								}
							}
							Game.bulid_enemy_base.time_recovery = 0;
						}
						break;
					default:
						break;
				}
				break;
			case 32:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0) setAction(1, true);
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateEnemyArrow();
						break;
					case 1:
						if (!isActionOver()) break;
						addlinghunshi(1);
						int sceneX = x - Game.APlayer.x, sceneY = y - Game.APlayer.y;
						// Experience is granted only when the tower dies within 240 pixels
						// horizontally and 160 vertically of a living player.
						if (sceneX >= -240 && sceneX <= 240 && sceneY >= -160 && sceneY <= 160 && Game.APlayer.hp != 0) {
							Game.updateExp(20, 0);
						}
						setAction(2, true);
						break;
				}
				break;
			case 33:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0) {
							// Losing a friendly tower clears complete_dota.
							Game.complete_dota = false;
							setAction(1, true);
						}
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateFriendArrow();
						break;
					case 1:
						if (!isActionOver()) break;
						Game.updateExp(20, 1);
						setAction(2, true);
						break;
				}
				break;
			case 35:
			case 37:
			case 39:
			case 41:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateEnemyArrow();
						break;
					case 1:
						if (isActionOver()) {
							addlinghunshi(1);
							int sceneX = x - Game.APlayer.x, sceneY = y - Game.APlayer.y;
							if (sceneX >= -240 && sceneX <= 240 && sceneY >= -160 && sceneY <= 160 && Game.APlayer.hp != 0) {
								Game.updateExp(20, 0);
							}
							// Action 3 has no case here, so after dying the tower does nothing
							// more.
							setAction(3, true);
						}
						break;
					// This shoots one arrow at the current target when the animation ends, then
					// returns to idle. If the target was cleared, only the return happens.
					case 2:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (isActionOver()) {
							if (BeAttackActor != null) {
								addBulidEnemyArrow(BeAttackActor);
							}
							setAction(0, true);
						}
						break;
				}
				break;
			case 36:
			case 38:
			case 40:
			case 42:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0 && getActionID() != 1) {
							Game.complete_dota = false;
							setAction(1, true);
						}
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateFriendArrow();
						break;
					case 1:
						if (isActionOver()) {
							Game.updateExp(20, 1);
							setAction(3, true);
						}
						break;
					case 2:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (isActionOver()) {
							if (BeAttackActor != null) {
								addBulidFriendArrow(BeAttackActor);
							}
							setAction(0, true);
						}
						break;
				}
				break;
			case 43:
				// Flag 64 marks the actor for removal once its animation ends.
				if (isActionOver()) setFlag(64, true);
				break;
			case 44:
				if (isActionOver()) setFlag(64, true);
				break;
			case 46:
				if (isActionOver()) setFlag(64, true);
				break;
			case 47:
			case 48:
				if (isActionOver()) setFlag(64, true);
				break;
			case 49:
			case 50:
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setAction(1, true);
						}
						break;
					case 1:
						if (getActionID() == 法师_震屏技能[0] && getActionPage() == 法师_震屏技能[1])
							Game.OpenScreenShake(法师_震屏技能[2]);

						if (isActionOver()) {
							xianji_skill_time = 0;
							setAction(2, true);
						}
						break;
					case 2:
						int time = 0;
						if (Game.ishaveRune(35))
							time = Game.getRune(35).buff_time;

						// The sacrifice lasts F法师技能_X献祭[0] updates plus rune 35's buff_time, so 60
						// plus 30 gives 90. After that, removal waits for the current animation to
						// end.
						if (xianji_skill_time < F法师技能_X献祭[0] + time) {
							xianji_skill_time++;
						} else {
							if (isActionOver()) {
								setFlag(64, true);
							}
						}
						break;

				}
				break;
			case 51:
				if (isActionOver()) {
					// xulinum is cleared when this effect ends.
					Game.xulinum = 0;
					setFlag(64, true);
				} else {
					doPhysics(null);
				}
				break;
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				// This path rebuilds the position from the origin each frame, so Frames must count
				// frames since launch and toalx, toaly must hold the direction. Multiplying and
				// dividing by 100.0 leaves the value unchanged.
				if (Game.isDoubleUpdate) {
					x = (int) (originX + speed * Frames * 1 * toalx * 100.0 / 100.0);
					y = (int) (originY + speed * Frames * 1 * toaly * 100.0 / 100.0);
				} else {
					// cos2 and sin2 are scaled by 10000 and indexed in degrees, and y is
					// subtracted so a positive sin2 moves up. Speed 8 at cos2 10000 moves 8
					// pixels, but at cos2 1000 the product 8000 truncates to 0.
					x += ((speed * Game.cos2[dir]) / 10000);
					y -= ((speed * Game.sin2[dir]) / 10000);
				}

				if (getActionID() >= 8) {
					if (isActionOver()) setFlag(64, true);
				} else {
					Frames++;
					//飞出起点480范围后删除
					if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
						setFlag(64, true);
					}
				}
				break;
			case 57:
				switch (getActionID()) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						if (Game.isDoubleUpdate) {
							x = (int) (originX + speed * Frames * 1 * toalx * 100.0 / 100.0);
							y = (int) (originY + speed * Frames * 1 * toaly * 100.0 / 100.0);
						} else {
							x += ((speed * Game.cos2[dir]) / 10000);
							y -= ((speed * Game.sin2[dir]) / 10000);
						}
						Frames++;
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}

						break;
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 16:
					case 17:
					case 18:
					case 19:
						//跟随boss
						x = Game.ABoss.x;
						y = Game.ABoss.y;
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 20:
						// The timer is shared on Game, so two such effects running together would
						// advance it twice per frame.
						Game.meidusha_skill_time++;
						if (Game.meidusha_skill_time >= Boss美杜莎技能_S蛇葬[2]) {
							Game.meidusha_skill_time = 0;
							setFlag(64, true);
						}
						break;
				}
				break;
			case 58:
				switch (getActionID()) {
					case 0:
						// This path has no isDoubleUpdate branch and never advances Frames.
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 2:
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
					case 3:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
				}
				break;
			case 59:
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 1:
						x = Game.ABoss.x;
						y = Game.ABoss.y;

						Game.bossskilltime++;
						Game.DebugHurt("Game.bossskilltime=" + (int) Game.bossskilltime);
						Game.DebugHurt("id=" + id);
						// This uses the same shared-counter pattern with Game.bossskilltime.
						if (Game.bossskilltime >= Boss审判者_G骨盾[2]) {
							Game.bossskilltime = 0;
							setFlag(64, true);
						}
						break;
				}
				break;
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				//追踪目标，目标丢失或死亡时删除
				if (BeAttackActor != null && BeAttackActor.hp > 0) {
					// The height offset comes from Player重心 indexed by the player's animationID
					// minus 4, not the target's, so the player's animationID must be at least 4
					// and inside that table.
					finishY = BeAttackActor.y + Player重心[Game.APlayer.animationID - 4];
					finishX = BeAttackActor.x;

				} else {
					setFlag(64, true);
				}

				// This still runs after the removal flag is set, steering toward the last known
				// finishX and finishY.
				dir = Game.checkField(x, y, (int) finishX, (int) finishY);
				x += ((speed * Game.cos2[dir]) / 10000);
				y -= ((speed * Game.sin2[dir]) / 10000);

				switch (getActionID()) {
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 0:
						Frames++;
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
				}
				break;
			case 102:
			case 103:
			case 104:
				if (isActionOver()) setFlag(64, true);
				break;
			case 105:
				//吸魂碎片
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (type) {
					case 0:
						switch (getActionID()) {
							case 0:
								int act11y = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
								// This local dir shadows the field, so type 0 leaves the field
								// unchanged.
								int dir = Game.checkField(x, y, Game.APlayer.x, act11y);

								// On frames 1 to 3 the fragment is pushed 12 pixels per frame away
								// from the player, and frames 4 to 7 hold still. From frame 8 it
								// speeds up by 2 per frame, capped at 16, toward the player's
								// centre until the boxes touch.
								if (Frames > 7) {
									speed += 2;
									if (speed > 16) {
										speed = (short) 16;
									}

									x += ((speed * Game.cos2[dir]) / 10000);
									y -= ((speed * Game.sin2[dir]) / 10000);
									if (IsIntersect(getAttBox(isHaveFlag(1)), Game.APlayer.getActiveBox())) {
										setAction(1, true);
									}
								} else if (Frames > 0 && Frames < 4) {
									//先向反方向弹开
									if (dir >= 180) {
										dir -= 180;
									} else {
										dir += 180;
									}
									x += (((12) * Game.cos2[dir]) / 10000);
									y -= (((12) * Game.sin2[dir]) / 10000);
								}
								break;
							case 1:
								if (isActionOver()) {
									// Only type 0 fragments add a soul stone.
									Game.iSoul_stone++;
									setFlag(64, true);
								}
								break;
						}
						break;
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						switch (getActionID()) {
							case 0:
								int act11y = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
								if (Frames > 7) {
									dir = Game.checkField(x, y, (int) Game.APlayer.x, (int) act11y);
									speed += 2;
									if (speed > 16) {
										speed = (short) 16;
									}
									x += ((speed * Game.cos2[dir]) / 10000);
									y -= ((speed * Game.sin2[dir]) / 10000);
									if (IsIntersect(getAttBox(isHaveFlag(1)), Game.APlayer.getActiveBox())) {
										setAction(1, true);
									}
								} else if (Frames > 0 && Frames < 4) {
									//按类型向五个方向散开
									dir = (type - 1) * 72;

									x += (((12) * Game.cos2[dir]) / 10000);
									y -= (((12) * Game.sin2[dir]) / 10000);
								}
								break;
							case 1:
								if (isActionOver()) {
									setFlag(64, true);
								}
								break;
						}
						break;
				}
				// Frames is counted after the switch, so the first update sees the starting Frames
				// value.
				Frames++;
				break;

			case 107:
				if (!(!Game.isScriptMoveActor && !Game.KeyWait && !Game.ScriptIsRuning && !Game.IsDialog && !Game.IsXuanzeDialog && !Game.IsRuningTrailer))
					return;
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
				}
				break;
			//金币
			case 111:
				// For coins, type holds the amount, which is shown in the pickup text and added to
				// money.
				if (isActionOver()) setFlag(64, true);
				else {
					//玩家靠近时飞向玩家
					if (IsIntersect(getCBox(), Game.getCoin_box(Game.APlayer))) {

						int act11y = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
						dir = Game.checkField(x, y, Game.APlayer.x, act11y);

						speed += 2;
						if (speed > 16) {
							speed = (short) 16;
						}
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);

						if (IsIntersect(getCBox(), Game.APlayer.getActiveBox())) {
							Game.addDownPrompt("获得金钱" + type);
							Game.addMoney(type, false);
							setFlag(64, true);

						}
					}
				}
				break;
			default:
				if (!Game.IsHaveDialogNpc(animationID)) break;
				if (Game.isScriptMoveActor || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;

				if (!IsIntersect(getActiveBox(), Game.APlayer.getActiveBox())) {
					SceneNpcStrHintString = null;
					// wakeringID is cleared on leaving only for actors with flag 32. Otherwise a
					// mode 0 trigger fires just once.
					if (isHaveFlag(32)) {
						wakeringID = -1;
					}
					break;
				}
				Actor actTarget = getParaActor(0);
				// paraList needs at least three entries: the target actor, the trigger mode, and a
				// hint string index where 0 shows no hint.
				int actID = paraList[1];
				int ID = paraList[2];
				// Mode 0 triggers on overlap alone, but only while no wake is recorded.
				if (actID == 0) {
					if (wakeringID == -1 && IsIntersect(getActiveBox(), Game.APlayer.getActiveBox())) {
						if (paraList[2] != 0) SceneNpcStrHintString = STRING_NPC[ID];
						linkBy = this;
						actTarget.enableAi();
						Game.APlayer.collideActor = this;
						wakeringID = actTarget.id;
						Game.clearKey();
					}
				} else if (actID == 1) {
					if (paraList[2] != 0) SceneNpcStrHintString = STRING_NPC[ID];
					// Mode 1 shows the hint while overlapping and triggers each time key 144 is
					// pressed.
					if (Game.isKeyPressed(144)) {
						linkBy = this;
						actTarget.enableAi();
						Game.APlayer.collideActor = this;
						wakeringID = actTarget.id;
						Game.clearKey();
					}
				}
				break;
		}
	}

}
