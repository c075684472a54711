package com.quadevik.qq;

import javax.microedition.lcdui.Graphics;

/**
 * A unit on the map. It holds hit points, motion, the current waypoint and path, and buffs, and it
 * runs its own per-frame update and drawing.
 */
public class Actor extends Sprite implements GameConfig {

	/**
	 * 0 means dead. The melee update starts the death action (16) the first frame it sees 0.
	 */
	int				hp;
	boolean			isCollidePhy;					// 是否受物理集合影响

	int				vx;								// X方向上的速度
	int				vy;								// Y方向上的速度
	int				vz;								// Z方向上的速度
	int				ax;								// X方向上的加速度
	int				ay;								// Y方向上的加速度
	int				az;								// Z方向上的加速度

	Actor			BeAttackActor;					// 被计算的目标

	int				maxHp;
	/**
	 * Current waypoint. The actor snaps onto it once within 4 pixels on each axis, and then the
	 * head of path is dropped.
	 */
	public int		mudix;
	public int		mudiy;
	int				dir;
	int				animationID;
	int				attacktime;
	public Vector	path					= new Vector();				// 路径的链表
	public int		luxian_index;					// 敌人对应的路线编号
	public Vector	buff					= new Vector();
	/**
	 * Per-frame update for a melee enemy. Action IDs come in groups of four, and id % 4 gives the
	 * facing. For example 13 % 4 = 1, so finishing action 13 returns to idle pose 1.
	 */
	public void update_enemy_Melee() {

		// Skipped while dying, so a dead actor neither takes hits nor ticks its buffs.
		if (getActionID() != 16) {
			checkBeAttack();
			updateBuff();
		}

		if (BeAttackActor != null && BeAttackActor.hp == 0) {
			BeAttackActor = null;
		}
		// The action-16 guard makes this run once per death: soul reward, possible exp, then the
		// death animation.
		if (hp == 0 && getActionID() != 16) {
			BeAttackActor = null;
			addlinghunshi(0);
			int x = this.x - Game.APlayer.x;
			int y = this.y - Game.APlayer.y;
			// Exp is granted only when the kill is within 240 x 160 pixels of the player and the
			// player is alive.
			if (x >= -240 && x <= 240 && y >= -160 && y <= 160) {
				if (Game.APlayer.hp != 0) {
					Game.updateExp(1, 0);
				}
			}
			setAction(16, true);
		}
		// Buffs 3 and 6 freeze the state machine and physics. The else branch only forces the idle
		// pose of the same facing.
		if (!this.ishaveBuffid(3) && !this.ishaveBuffid(6)) {

			switch (getActionID()) {
				case 15 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 14 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 13 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 12 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 11 :
				case 10 :
				case 9 :
				case 8 :
					if (isActionOver()) {
						// Reloads the attack cooldown from column 6 of the soldier table. Row =
						// animationID - 7, so soldier types must start at 7.
						attacktime = D敌方士兵种类[animationID - 7][6];
						setAction(getActionID() % 4 + 0, true);
					}
					
					break;
				case 7 :
				case 6 :
				case 5 :
				case 4 :
					if (isCollidePhy)
					{																														
						int velX = this.vx;
						int velY = this.vy;
						int velZ = this.vz;
						int accelX = this.ax;
						int accelZ = this.az;
						int accelY = this.ay;
						// Predicts the next position from velocity plus acceleration. The tile row
						// comes from x, the column from z.
						int xx=x + velX + accelX;
						int yy=y + velY + accelY;
						int zz=z + velZ + accelZ;
		
						int colw = zz / Game.tileHeight;
						int row  = xx / Game.tileWidth;
						// 4-pixel tolerance so a step that overshoots the waypoint still counts as
						// arrival.
						if (x <= mudix + 4 && x >= mudix - 4) {
							x = mudix;
						}
						if (y <= mudiy + 4 && y >= mudiy - 4) {
							y = mudiy;
						}
						if (x == mudix && y == mudiy) {
							// Pops the reached node. The last node clears the list, so an empty
							// path means a new route is needed.
							if (path.length > 1) {
								path.removeElementAt(0);
							} else if (path.length == 1)
								path.removeAllElements();
						}

						if(BeAttackActor!=null){
							getDirection(BeAttackActor.x, BeAttackActor.y, this);
							updatefenkaizhuizong(row, colw);
							if (path.isEmpty()) {
		
								int Player1x = Game.Freind_originX + Game.tileWidth / 2;
								int Player1y = Game.Freind_originY + Game.tileWidth / 2;
								switch (Game.maplujingnum) {
									case 2 :
										if (Game.random(0, 0, 99) < 50) {
											Player1x = Game.Freind_originX + Game.tileWidth / 2;
											Player1y = Game.Freind_originY + Game.tileWidth / 2;
											getDirection(Player1x, Player1y, this);
										} else {
											Player1x = Game.Freind_originX1 + Game.tileWidth / 2;
											Player1y = Game.Freind_originY1 + Game.tileWidth / 2;
											getDirection(Player1x, Player1y, this);
										}
										break;
									case 1 :
										Player1x = Game.Freind_originX + Game.tileWidth / 2;
										Player1y = Game.Freind_originY + Game.tileWidth / 2;
										break;
									default :
										break;
								}
								// Asks for a fresh route only when the current one is used up.
								Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
							}
						}
						else{
							path.removeAllElements();
							int Player1x = Game.Freind_originX + Game.tileWidth / 2;
							int Player1y = Game.Freind_originY + Game.tileWidth / 2;
							switch (Game.maplujingnum) {
								case 2 :
									if (Game.random(0, 0, 99) < 50) {
										Player1x = Game.Freind_originX + Game.tileWidth / 2;
										Player1y = Game.Freind_originY + Game.tileWidth / 2;
										getDirection(Player1x, Player1y, this);
									} else {
										Player1x = Game.Freind_originX1 + Game.tileWidth / 2;
										Player1y = Game.Freind_originY1 + Game.tileWidth / 2;
										getDirection(Player1x, Player1y, this);
									}
									break;
								case 1 :
									Player1x = Game.Freind_originX + Game.tileWidth / 2;
									Player1y = Game.Freind_originY + Game.tileWidth / 2;
									break;
								default :
									break;
							}
							updatezhuanxiang(row, colw);
							if (path.isEmpty()) {
								Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
							}
						}
						updateAi();
					}
					else
					{
						find_attack_target(1);
					}
					break;
				case 3 :
					find_attack_target(0);
					break;
				case 2 :
					find_attack_target(0);
					
					break;
				case 1 :
					find_attack_target(0);
					break;
				case 0 :
					find_attack_target(0);
					
					break;
				default :
					break;
			}
			doPhysics(null);
		} else {
			if (hp != 0) {
				if (getActionID() % 4 != getActionID()) {
					setAction(getActionID() % 4 + 0, true);
				}
			}
		}

		switch (getActionID()) {
			case 16 :
				if (isActionOver()) {
					// Coin drop roll. Game.Coin_drop_rate is compared on the same 0..99 scale.
					int p = Game.random(0, 0, 99);
					if (p <= Game.Coin_drop_rate) {
						addCoin(5);
					}

					// Flag 64 is set once the death animation has finished.
					setFlag(64, true);
				}
				break;
			default :
				
				break;
		}
	}

	public void npcTrigger() {
	}

	public void npcAi() {
		// Nested rolls: roughly a 20% chance to act at all, then a coin flip between turning and
		// stepping (action + 4).
		if (Game.random(0, 0, 100) < 20) {
			if (Game.random(0, 0, 100) > 50) {
				changeDirection();
			} else {
				setAction(getActionID() + 4, true);
			}
		}
	}

	public void changeDirection() {
		// Scales a 0..399 roll down to an idle facing 0..3. For example 250 / 100 = 2.
		setAction(Game.random(0, 0, 399) / 100 + 0, true);
	}

	/**
	 * Steps along whichever axis is farther from the player. Ties go to the horizontal axis, and
	 * nothing happens when both distances are 0.
	 */
	public void npcTrace() {
		int xdis = Math.abs(x - Game.APlayer.x);
		int ydis = Math.abs(y - Game.APlayer.y);
		if (xdis >= ydis) {
			if (xdis > 0) {
				if (x > Game.APlayer.x) {
					// 6 when the player lies at lower x, 7 when at higher x. Likewise 4 and 5 on
					// y.
					setAction(6, true);
				} else {
					setAction(7, true);
				}
			}
		} else {
			if (ydis > 0) {
				if (y > Game.APlayer.y) {
					setAction(4, true);
				} else {
					setAction(5, true);
				}
			}
		}
	}

	/**
	 * Draws HP bars, buff icons and floating buff text. It also advances each buff's vy, so it
	 * must run once per frame.
	 */
	public void drawHP(Graphics g) {
		// 18 pixels left of the actor, to centre a 30-pixel bar.
		int x = this.x - 18 - Game.cameraX1;
		int y = this.y - Game.cameraY1;

		if (animationID == 6 || animationID == 4 || animationID == 5) {
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				// Hero text rises 2 pixels a frame and is gone after 8 frames. Other units rise 1
				// pixel a frame, 16 frames.
				tempBuff.vy -= 2;
				// Only ids below 8 have an icon in image 178.
				if(tempBuff.id<8){
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - 70, 0, 0, 16, 16);
				}
				
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				// Text is drawn only until vy reaches -16. After that the clamp keeps it hidden.
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
			if (Game.iswudi) {
				g.drawImage(Game.loadImage(89), x - 8, y - 80, 0);
			}
		} else if (Game.isHaveEnemy11(animationID)) {

			// The bar offset table is indexed from the first id of each group: soldiers 7, allies
			// 24, bosses 19, towers 32, bases 30.
			g.drawImage(Game.loadImage(165), x, y - S士兵血条框[animationID - 7], 0);
			// Width = hp * 30 / maxHp, for example 50 * 30 / 200 = 7 pixels. maxHp must not be 0.
			if (hp * 30 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(166), x + 1, y + 1 - S士兵血条框[animationID - 7], 0, 0, hp * 30 / maxHp, 2);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(166), x + 1, y + 1 - S士兵血条框[animationID - 7], 0, 0, 1, 2);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - S士兵血条框[animationID - 7] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
		} else if (Game.isHaveFriend11(animationID)) {

			g.drawImage(Game.loadImage(165), x, y - W己方士兵血条框[animationID - 24], 0);
			if (hp * 30 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(167), x + 1, y + 1 - W己方士兵血条框[animationID - 24], 0, 0, hp * 30 / maxHp, 2);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(167), x + 1, y + 1 - W己方士兵血条框[animationID - 24], 0, 0, 1, 2);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - W己方士兵血条框[animationID - 24] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}

		} else if (Game.isHaveBoss(animationID)) {

			g.drawImage(Game.loadImage(162), x, y - Boss血条框[animationID - 19], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - Boss血条框[animationID - 19], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - Boss血条框[animationID - 19], 0, 0, 1, 3);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - Boss血条框[animationID - 19] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
		} else if (Game.isHaveEnemyBulid(this)) {

			g.drawImage(Game.loadImage(162), x, y - J箭塔血条框[animationID - 32], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, 1, 3);
			}

		} else if (animationID == 31) {

			g.drawImage(Game.loadImage(162), x, y - J基地血条框[animationID - 30], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, 1, 3);
			}

		} else if (Game.isHaveFriendBulid(this)) {

			g.drawImage(Game.loadImage(162), x, y - J箭塔血条框[animationID - 32], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, 1, 3);
			}

		} else if (animationID == 30) {

			g.drawImage(Game.loadImage(162), x, y - J基地血条框[animationID - 30], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, 1, 3);
			}

		}
		if (animationID == 6&&Game.xuli>0) {//蓄力条

			g.drawImage(Game.loadImage(165), x, y - 56, 0);
			// Charge bar width scales Game.xuli against X熊猫人_Q气功炮[1] over 30 pixels.
			if (Game.xuli * 30 /X熊猫人_Q气功炮[1] > 0) {
				Game.drawFrame(g, 0, Game.loadImage(168), x + 1, y + 1 - 56, 0, 0, Game.xuli * 30 /X熊猫人_Q气功炮[1], 2);
			}
			if(Game.xulinum>0){
				// Glyph width = 144 / 12 characters = 12 pixels.
				Game.drawString(g, Game.loadImage(491), String.valueOf(Game.xulinum), "0123456789+:", x + 2+30 , y + 1 - 58, 144 / "0123456789+:".length(), 19, 17, 1, 0);
			}
			System.out.println("Game.xuli="+(int) Game.xuli);
		}
	}

	/**
	 * Flag 80 hides the actor entirely. Otherwise this draws the shadow (image 103), the sprite,
	 * the HP bar and any effects.
	 */
	public void draw(Graphics g) {
		if(!this.isHaveFlag(80)){
			int x = this.x - Game.cameraX1;
			int y = this.y - Game.cameraY1;
			switch (animationID) {
				case 4 :
				case 5 :
				case 6 :
				case 24 :
				case 25 :
				case 26 :
				case 27 :
				case 28 :
				case 29 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					if(animationID==4||animationID==5||animationID==6){
						if(ishaveBuffid(8)){
							Game.Halo.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
						}else if(ishaveBuffid(4)){
							Game.Halo.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
						}
						
					}
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					// HP bars are hidden on levels 0 and 42.
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					if(animationID==4||animationID==5||animationID==6){
						if(Game.iseffect_rolelevelup){//升级效果
							Game.effect_levelup[0].draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							// The level-up effect advances only while drawn, and it clears its own
							// flag when it finishes.
							Game.effect_levelup[0].nextFrame();
							if(Game.effect_levelup[0].isActionOver()){
								Game.iseffect_rolelevelup=false;
							}
						}
					}
					break;
				case 7 :
				case 8 :
				case 9 :
				case 10 :
				case 11 :
				case 12 :
				case 13 :
				case 14 :
				case 15 :
				case 16 :
				case 17 :
				case 18 :
				case 19 :
				case 20 :
				case 21 :
				case 22 :
				case 23 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					if((animationID==19||
					   animationID==20||animationID==21||
					   animationID==22||animationID==23)&&Game.iseffect_bosslevelup){//升级效果
						Game.effect_levelup[1].draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
						Game.effect_levelup[1].nextFrame();
						if(Game.effect_levelup[1].isActionOver()){
							Game.iseffect_bosslevelup=false;
						}
					}
					// Path overlay is shown only when Game.isOpenRect is set. Node row maps to x,
					// column to y.
					if (!path.isEmpty() && Game.isOpenRect) {
						for (int i = 0; i < path.length; i++) {
							BlockNode b = (BlockNode) path.elementAt(i);
							int x1, y1;
							x1 = b.row * Game.tileWidth;
							y1 = b.column * Game.tileHeight;
							g.setColor(0xff0000);
							g.fillRect(x1 - Game.cameraX1, y1 - Game.cameraY1, Game.tileWidth, Game.tileHeight);
						}
					}
					break;
				case 69 :
				case 70 :
				case 71 :
				case 72 :
				case 73 :
				case 74 :
				case 75 :
				case 76 :
					// IDs 69..76 have no shadow and report their screen position for the speed
					// line.
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					Game.getInstance().addStar(3, x, y, 2, dir);
					Game.getInstance().SpeedLine_X1 = x;
					Game.getInstance().SpeedLine_Y1 = y;
					break;
				case 94 :
				case 95 :
				case 96 :
				case 97 :
				case 98 :
				case 99 :
				case 100 :
				case 101 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					break;
				default :
					if (isDistortion) {
						DistortionTime++;
						// Distortion alternates modes over a cycle of MaxDistortionTime frames.
						// The first DistortionIntervalTime frames of each cycle use the flat alpha
						// overlay.
						if (DistortionTime % MaxDistortionTime < DistortionIntervalTime) {
							this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							g.drawRegion(Game.createAlphaImage(Game.SpriteImage, 0xffffff), 0, 0, Game.SpriteImage.getWidth(), Game.SpriteImage.getHeight(), 0, x - Game.SpriteImage.getWidth() / 2, y - Game.SpriteImage.getHeight(), 0);
						} else {
							this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							Game.ActorImage.draw(g, Game.createAlphaImage(Game.SpriteImage, 0xffffff), x - Game.ActorImage.getWidth() / 2, y - Game.ActorImage.gethHeight(), Graphics.TOP | Graphics.HCENTER);
							Game.ActorImage.update();
						}
					} else {
						this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					}
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					
					break;
			}
			if (Game.isHaveEnemyBulid(animationID)) {
			} else if (Game.isHaveFriendBulid(animationID)) {
			}

		}

	}
}
