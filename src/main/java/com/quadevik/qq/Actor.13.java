package com.quadevik.qq;

public class Actor extends Sprite implements GameConfig {
	public int luxian_index;// 路线表元素索引
	int hp;
	int state = -1;
	boolean isCollidePhy;

	int  animationID;
	int vx,vy,vz,ax,ay,az;
	int attacktime;//攻击时间
	public Vector path = new Vector();
	/**
	 * 下一次寻路终点坐标
	 */
	public int mudix;
	public int mudiy;
	Actor BeAttackActor;

	public void update_friend_Melee() {
		// Hit checks and buff updates are skipped while the death action (16) plays, so a dying
		// actor takes no further hits or buff effects.
		if (getActionID() != 16) {
			checkBeAttack();
			// 更新拥有的buff
			updateBuff();
		}
		// 被攻击目标已死亡时清空；自身hp为0时改为死亡动画
		if (BeAttackActor != null && BeAttackActor.hp == 0) {
			BeAttackActor = null;
		}
		if (hp == 0) {
			if (getActionID() != 16) {
				BeAttackActor = null;
				setAction(16, true);
			}

		}
		
		// While buff 3 or 6 is held, any action of 4 or more falls back to its base action with
		// the same direction (e.g. 6 becomes 2). No AI or physics runs, but the death check below
		// still does.
		if (ishaveBuffid(3) || ishaveBuffid(6)) {
			if (hp != 0) {
				if (getActionID() % 4 != getActionID()) {
					setAction(getActionID() % 4 + 0, true);
				}
			}
		} else {
			// An action ID is a base plus a direction of 0 to 3: 0 idle, 4 walk, 8 attack, 12
			// another four-way action, and 16 death.
			switch (getActionID()) {
			case 0:
			case 1:
			case 2:
			case 3:
				if (Game.isHaveEnemy()) {
					find_attack_enemy(0);
				} else {
					if (state == 1) {
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
								-1, null);
					} else {
						Game.updateMapluxian(x, y, path, luxian_index, 3, -1,
								-1, null);
					}
					updateAi();
				}
				break;
				
				
			case 4:
			case 5:
			case 6:
			case 7:
				if (Game.isHaveEnemy()) {
					if (isCollidePhy) {
						
						//物理上的下一位置
						int tempX = vx + x + ax;
						int tempY = vy + y + ay;
						int tempZ = z + vz + az;
						
						int checkrow = tempX / Game.tileWidth;
						int checkcolw = tempZ / Game.tileHeight;

						//规整位置
						if (x <= mudix + 4 && x >= mudix - 4) {
							x = mudix;
						}
						if (y <= mudiy + 4 && y >= mudiy - 4) {
							y = mudiy;
						}
						if (x == mudix && y == mudiy) {
							if (path.length > 1) {
								path.removeElementAt(0);
							} else if (path.length == 1) {
								path.removeAllElements();
							}
						}

						if (BeAttackActor != null) {
							getDirection(BeAttackActor.x, BeAttackActor.y, this);//设置方向
							updatefenkaizhuizong(checkrow,checkcolw);
							
							//找不到就出生点吧。
							if(path.isEmpty()){
								int targetX = Game.Enemy_originX + Game.tileWidth / 2;
								int targetY = Game.Enemy_originY + Game.tileWidth / 2;
								switch(Game.maplujingnum){
								case 1:
									targetX = Game.Enemy_originX + Game.tileWidth / 2;
									targetY = Game.Enemy_originY + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
									break;
								case 2:
									if(Game.random(0, 0, 99)<50){
										targetX = Game.Enemy_originX + Game.tileWidth / 2;
										targetY = Game.Enemy_originY + Game.tileWidth / 2;
										getDirection(targetX, targetY, this);
									}else{
										targetX = Game.Enemy_originX1 + Game.tileWidth / 2;
										targetY = Game.Enemy_originY1 + Game.tileWidth / 2;
										getDirection(targetX, targetY, this);
									}
									break;
								default:
									
									break;
								}
								Game.updateMapluxian(x,y,path,luxian_index,3,-1,-1,null);
							}//查询路线！
						} else {
							path.removeAllElements();
							
							int targetX = Game.Enemy_originX + Game.tileWidth / 2;
							int targetY = Game.Enemy_originY + Game.tileWidth / 2;

							switch(Game.maplujingnum){
							case 1:
								targetX = Game.Enemy_originX + Game.tileWidth / 2;
								targetY = Game.Enemy_originY + Game.tileWidth / 2;
								getDirection(targetX, targetY, this);
								break;
							case 2:
								if(Game.random(0, 0, 99)<50){
									targetX = Game.Enemy_originX + Game.tileWidth / 2;
									targetY = Game.Enemy_originY + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
								}else{
									targetX = Game.Enemy_originX1 + Game.tileWidth / 2;
									targetY = Game.Enemy_originY1 + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
								}
								break;
							default:
								
								break;
							}
							//方向查询
							updatezhuanxiang(checkrow,checkcolw);
							if(path.isEmpty()){
								Game.updateMapluxian(x,y,path,luxian_index,3,-1,-1,null);
							}
								
						}
						updateAi();

					} else {//不是物理
						find_attack_enemy(1);
					}
				} else {//没有敌人
					// Emptying the path moves the state from 1 to 2, then from 2 to 0. The route
					// mode requested below changes with it.
					if (x <= mudix + 4 && x >= mudix - 4) {
						x = mudix;
					}
					if (y <= mudiy + 4 && y >= mudiy - 4) {
						y = mudiy;
					}
					if (x == mudix && y == mudiy) {
						if (path.length > 1) {
							path.removeElementAt(0);
						} else if (path.length == 1) {
							path.removeAllElements();
							if (state == 2) {
								state = 0;
							} else if (state == 1) {
								state = 2;
							}
						}
					}
					if(state==2){
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
								-1, null);
					}else if(state==0){
						Game.updateMapluxian(x, y, path, luxian_index, 3, -1,
								-1, null);
					}
				
					if (!path.isEmpty()) {
						BlockNode b = (BlockNode) path.elementAt(0);
						// This is the pixel centre of the tile. With tileWidth 16 and row 3, that
						// gives 3*16+8 = 56.
						mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
						mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
					}
					int dir = getDirection(mudix, mudiy, this);
					if (getActionID() != dir % 4 + 4) {
						this.setAction(dir % 4 + 4, true);
					}
				}
				break;
			case 8:
			case 9:
			case 10:
			case 11:
				if (isActionOver()) {
					if (Game.isHaveEnemy()) {
						if (Game.ishaveRune(49)) {
							// The cooldown reloads when an attack action ends. Row animationID-24
							// of the table gives the base, so animationID must be at least 24.
							// Rune 49 lowers it by its attack_speed.
							attacktime=Y友方士兵种类[animationID-24][6] - Game.getRune(49).attack_speed;

						} else {
							attacktime=Y友方士兵种类[animationID-24][6];

						}

						this.setAction(getActionID() % 4 + 0, true);
					}else{
						this.setAction(getActionID() % 4 + 0, true);
					}
				}
				break;
			case 12:
			case 13:
			case 14:
			case 15:
				if (isActionOver()) {
					this.setAction(getActionID() % 4 + 0, true);
				}
				break;
			default:
				break;
			}
			doPhysics(null);// 物理计算
		}
		switch (getActionID()) {

		case 16:
			// 死亡动画结束后标记删除
			if (isActionOver()) {
				Game.updateExp(1, 1);
				// Flag 64 is set only after the death action has finished, once experience has
				// been granted.
				this.setFlag(64, true);

			}
			break;
		default:
			break;
		}

	}
	/**
	 * This pops the reached waypoint and aims at the next one. The walk action is set only while
	 * not yet standing on the target.
	 */
	public				void updateAi() {
		if (!path.isEmpty()) {
			BlockNode b = (BlockNode) path.elementAt(0);
			mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
			mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
			if (x == mudix && y == mudiy) {
				if (path.length > 1) {
					path.removeElementAt(0);
					b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				} else if (path.length == 1) {
					path.removeAllElements();
				}
			}
		}
		int dir = getDirection(mudix, mudiy, this);
		if (x != mudix || y != mudiy) {
			if (getActionID() != dir % 4 + 4) {
				this.setAction(dir % 4 + 4, true);
			}
		}
	}
	/**
	 * Type 0 attacks or closes in. Type 1 only faces the target or pathfinds toward it. Returns
	 * the target, or null when there is none.
	 */
	public Actor find_attack_target(int type) {
		int i, dir;
		Actor actor;
		switch (type) {
		case 0:
			if (BeAttackActor == null) {
				// 先找攻击范围内的目标
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						BeAttackActor = actor;
						path.removeAllElements();
						dir = getDirection(actor.x, actor.y, this);
						// An attack starts only when attacktime is at or below zero. Until then it
						// drops by one per call while the actor faces the target in its idle
						// action.
						if (attacktime <= 0) {
							if (getActionID() != dir % 4 + 8) {
								this.setAction(dir % 4 + 8, true);
							}
						} else {
							--attacktime;
							if (getActionID() != dir % 4 + 0) {
								this.setAction(dir % 4 + 0, true);
							}
						}
						return actor;
					}
				}
				// 再找巡逻范围内、攻击范围外的目标，向其移动
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& !IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						state = 1;
						dir = getDirection(actor.x, actor.y, this);
						if (getActionID() != dir % 4 + 4) {
							this.setAction(dir % 4 + 4, true);
						}
						BeAttackActor = actor;
						return actor;
					}
				}
			} else {
				if (!IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
				if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					path.removeAllElements();
					dir = getDirection(BeAttackActor.x, BeAttackActor.y,
							this);
					if (attacktime <= 0) {
						if (getActionID() != dir % 4 + 8) {
							this.setAction(dir % 4 + 8, true);
						}
					} else {
						--attacktime;
						if (getActionID() != dir % 4 + 0) {
							this.setAction(dir % 4 + 0, true);
						}
					}
					return BeAttackActor;
				}
			}
			//没人
			if (state == 1) {
				path.removeAllElements();
				state = 2;
			}
			if(state==2){
				Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
						-1, null);
				if (!path.isEmpty()) {
					BlockNode b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				}
				
			}else if(state==0){
				Game.updateMapluxian(x, y, path, luxian_index, 0, -1,
						-1, null);
				if (!path.isEmpty()) {
					BlockNode b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				}
			}
			this.setAction(getDirection(mudix, mudiy, this) % 4 + 4, true);
			break;
		case 1:
			if (BeAttackActor == null) {
				// 先找攻击范围内的目标
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						BeAttackActor = actor;
						dir = getDirection(BeAttackActor.x, BeAttackActor.y, this);
						if (getActionID() != dir % 4 + 0) {
							this.setAction(dir % 4 + 0, true);
						}
						return actor;
					}
				}
				// 再找巡逻范围内、攻击范围外的目标，寻路追踪
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& !IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						if (state != 1) {
							path.removeAllElements();
							state = 1;
						}
						//规整位置
						if (x <= mudix + 4 && x >= mudix - 4) {
							x = mudix;
						}
						if (y <= mudiy + 4 && y >= mudiy - 4) {
							y = mudiy;
						}
						if (x == mudix && y == mudiy) {
							if (path.length > 1) {
								path.removeElementAt(0);
							} else if (path.length == 1) {
								path.removeAllElements();
							}
						}
						Game.updateMapluxian(x, y, path, luxian_index, 2, -1, -1, actor);
						updateAi();
						BeAttackActor = actor;
						return actor;
					}
				}
			} else {
				if (IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())
						&& IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					dir = getDirection(BeAttackActor.x, BeAttackActor.y, this);
					if (getActionID() != dir % 4 + 0) {
						this.setAction(dir % 4 + 0, true);
					}
					return BeAttackActor;
				}
				if (!IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
				// In type 1, a held target is dropped once it leaves the attack box, even while it
				// is still inside the patrol box.
				if (!IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
			}
			if (state == 1 && path.isEmpty()) {
				state = 2;
			}
			//规整位置
			if (x <= mudix + 4 && x >= mudix - 4) {
				x = mudix;
			}
			if (y <= mudiy + 4 && y >= mudiy - 4) {
				y = mudiy;
			}
			if (x == mudix && y == mudiy) {
				if (path.length > 1) {
					path.removeElementAt(0);
				} else if (path.length == 1) {
					path.removeAllElements();
					if (state == 1) {
						state = 2;
					}
				}
			}
			if(state==2){
				Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
						-1, null);
			}else if(state==0){
				Game.updateMapluxian(x, y, path, luxian_index, 0, -1,
						-1, null);
			}
			updateAi();
			break;
		default:
			break;
		}
		return null;
	}
}
