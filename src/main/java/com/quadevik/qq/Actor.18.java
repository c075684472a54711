package com.quadevik.qq;

import java.util.Vector;

// 角色Sprite子类对象
public class Actor extends Sprite implements GameConfig {
	int id;

	// 当前hp
	int hp;

	// 最大hp
	int maxHp;

	// 动画ID
	int animationID;

	// 当前方向
	int direction;

	// 攻击目标
	Actor BeAttackActor;

	// 当前状态
	// 0.静止
	// 1.追逐
	// 2.巡逻
	// 3.攻击
	// 4.从新回复hp
	// 5.后退
	int state = -1;

	// 目的地坐标
	public int mudix, mudiy;
	public int luxian_index;
	int dir;
	int vx, vy, vz;
	int ax, ay, az;

	// 是否碰撞、摩擦
	boolean isCollidePhy;

	// 攻击间隔
	int attacktime;

	// 路径
	public Vector path = new Vector();

	// buff
	public Vector buff = new Vector();
	
	// boss远程逻辑更新方法
	public void update_boss_longrange() {
		// 更新boss技能
		updateBossSkill();
		
		// 死亡不能加buff
		if(getActionID() != 16){
			// 更新是否被攻击
			checkBeAttack();

			// 更新buff
			updateBuff();
			
			// 更新boss技能等级
			Game.BossTimeLv++;// 增加计数器
			int maplv = 0;
			// Column 3 of the map row picks the threshold column: up to 10 gives 0, 11 to 20 gives
			// 1, 21 to 30 gives 2, and 31 to 40 gives 3. Anything above 40 keeps 0.
			if(D地图数据[Game.Level][3] <= 10){
				maplv = 0;
			}else if(D地图数据[Game.Level][3] <= 20){
				maplv = 1;
			}else if(D地图数据[Game.Level][3] <= 30){
				maplv = 2;
			}else if(D地图数据[Game.Level][3] <= 40){
				maplv = 3;
			}
			
			for (int i=0;i<S_Boss时间帧数控制等级下限.length;i++) {
				// 计数器到达指定帧数时提升boss等级
				if (Game.BossTimeLv ==S_Boss时间帧数控制等级下限[i][maplv] && Game.boss.lv<(i+2)) {
					Game.boss.lv = i+2;
				}
			}
		}
		
		// 敌人攻击时,目标死亡处理
		if (BeAttackActor != null && BeAttackActor.hp == 0)
			BeAttackActor = null;

		// 死亡处理
		if ( hp == 0 && getActionID() != 16) {
			// 清除所有路径
			path.removeAllElements();
			BeAttackActor = null;
			// 生成灵魂石
			addlinghunshi(1);
			// 如果在主角附近,主角获得经验
			int sx = x - Game.APlayer.x;
			int sy = y - Game.APlayer.y;
			// Experience is granted only while the boss is within ±240 by ±160 of the player, a
			// 480 by 320 box, and the player is alive.
			if (sx >= -240 && sx <= 240 && sy >= -160 && sy <= 160&&Game.APlayer.hp!=0)
				Game.updateExp(Game.getBossExp(Game.boss), 0);

			// 清楚所有buff
			buff.removeAllElements();

			// Action 16 is death. Setting it here stops this block, checkBeAttack and the buff
			// updates from running on later frames.
			setAction(16, true);
			// The task dialog is shown only the first time a boss dies, then the flag stays set.
			if (Game.LevelTaskMode[2] == false) {
				Game.LevelTaskMode[2] = true;
				Game.OpenDialog(
						LEVELMODE_TASKBOX_800x480[2][0],
						LEVELMODE_TASKBOX_800x480[2][1],
						教程头像ID[2],
						教程头像位置[2],
						2);
			}
		}
		// 有buff 3或6时不更新行动
		if( !ishaveBuffid(3)  && !ishaveBuffid(6)    ){
			// Action IDs come in groups of four, with the facing as id % 4: 0 to 3 idle, 4 to 7
			// moving, 8 to 11 attack, 21 to 28 skill animations. Action 16 and actions 17 to 20
			// are handled by the switch at the end.
			switch (getActionID()) {
			case 0:
			case 1:
			case 2:
			case 3:
				// 待机状态
				direction = getActionID() % 4;
				if (state == 4) {
					if (hp != maxHp) {
						// 获取需要攻击的人员
						Actor act = get_attack_target();
						if (act != null) {
							// 如果有人攻击他,则攻击
							path.removeAllElements();
							state = 3;
							BeAttackActor = act;

							// 如果已经等待结束
							if (attacktime <= 0) {
								int a = Game.random(0, 0, 99);
								
								// The boss row is animationID-19. Skill 1 fires when the roll is
								// at most column 7 plus column 10, and that bonus applies only on
								// levels up to 20. Skill 2 is tried only when skill 1 did not
								// fire, and it compares the same roll with column 8 and no bonus.
								// Either skill also needs a map slot other than -1, zero cooldown
								// and a level above 0.
								int levelchace = 0;
								
								if(Game.Level<=20){// 小于20关等级限制
									levelchace=Boss种类[animationID-19][10];
								}
							
								// 技能1
								if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0 &&Game.boss.skill1.lv>0 &&  a<=Boss种类[animationID-19][7]+levelchace  ){
									// 从四方向攻击
									int dic = getDirection(BeAttackActor.x,
											BeAttackActor.y, this);
			
									// 根据boss类型使用技能
									switch(animationID){
									case 20:// 美杜莎
										// 目标不是友方建筑时使用
										if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false && BeAttackActor.animationID!=30 ){
											
											// Medusa's skills refuse targets that are friendly
											// buildings or have animationID 30. Those targets get
											// the plain attack, 8 plus the facing, and no cooldown
											// is charged.
											Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
											
											setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
										}else{
											setAction(getDirection(BeAttackActor.x,
											BeAttackActor.y, this)%4+8,true);	
										}
										
										break;
									case 21:// 黑暗女巫
										Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
										
										setAction(dic%4+Boss暗影女妖_A奥术弹[0],
												true);
										break;
									}
								}// 技能2
								else if(D地图数据[Game.Level][7]!=-1 && Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 &&   a<=Boss种类[animationID-19][8] ){
									// 从四方向攻击
									int dic = getDirection(BeAttackActor.x,
											BeAttackActor.y, this);
									// 根据类型判断攻击
									switch(animationID){
									case 20:// 美杜莎
										// 目标不是友方建筑时使用
										if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false && BeAttackActor.animationID!=30){
											// 设置cd
											Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
											
											setAction(dic%4+Boss美杜莎技能_S石化[0],true);
											
											addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
										}else{
											setAction(getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
										}
										break;
									case 21:// 黑暗女妖
										// The dark witch's second skill targets only animationID
										// 4, 5 or 6, and only when getbossSkillcoordinate returns
										// true. The cooldown is charged only then, and the boss
										// takes its idle facing instead of an attack action.
										if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
											if(getbossSkillcoordinate(BeAttackActor)){
												
												Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
												
												setAction(dic%4,true);
											}else{
												setAction(getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);
											}
										
										}else{
											setAction(getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
										}
										break;
									}
								}else{
									// 执行攻击指令
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);
								}

							} else {
								// While waiting, one frame of attacktime is counted off per update
								// and the boss stands idle facing the same way.
								attacktime--;
								setAction(getActionID() % 4 + 0, true);
							}

						}
						// Returning here skips doPhysics and the death and respawn switch for this
						// frame. While in state 4 and below full hp, the boss stays in place
						// whether or not a target was found.
						return;
					}else{
						setAction(getActionID() % 4 + 4, true);
					}
				}

				// 判断是否低于逃跑生命值
				if (hp <= (maxHp * Game.boss.boss_escape_hp / 100)) {
					if (state != 5) {
						// 逃走
						// 清除路径,寻找地图逃跑路径
						path.removeAllElements();
						state = 5;
					}
				} else if (BeAttackActor == null) {

					// 获取攻击目标
					Actor act = get_attack_target();
					if (act != null) {
						// 如果有人攻击他,则攻击
						path.removeAllElements();
						state = 3;
						BeAttackActor = act;
					} else {
						// 获取追击人员
						act = get_track_target();
						// 存在追击人
						if (act != null) {
							// 追击
							if (state != 1) {
								path.removeAllElements();
								state = 1;
							}
							BeAttackActor = act;

						} else {
							// 否则巡逻
							if (state == 1 && path.isEmpty()) {
								// With no target at all, a chase whose path ran out, or an
								// unfinished attack, falls back to patrol.
								state = 2;
							}
							if(state == 3){
								state = 2;
							}
						}
					}
				} else if (IsIntersect(getpatrolBox(),
						BeAttackActor.getActiveBox())) {
					// 目标在巡逻范围内,如果攻击范围触及则攻击,否则追击
					if (IsIntersect(getAttBox(isHaveFlag(1)),
							BeAttackActor.getActiveBox())) {
						// 攻击
						// 及时清除路径
						path.removeAllElements();
						state = 3;
					} else {
						if (state != 1) {
							// 重新寻路
							path.removeAllElements();
							state = 1;
						}
					}
				} else {
					// 否则清除攻击目标
					BeAttackActor = null;
				}

				switch (state) {
				case 0:
					Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1,
							null);
					break;
				case 1:
					if (BeAttackActor != null)
						Game.updateMapluxian(x, y, path, luxian_index, 2, -1,
								-1, BeAttackActor);
					break;
				case 2:
					Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
							null);
					break;
				case 3:
					if (BeAttackActor == null) {
						setAction(getActionID() % 4 + 0, true);
						break;
					}
					// 如果已经等待结束
					if (attacktime <= 0) {
						int a = Game.random(0, 0, 99);
						Game.random(0, 0, 99);
						
						int levelchace = 0;
						
						if(Game.Level<=20){// 小于20关等级限制
							levelchace=Boss种类[animationID-19][10];
						}
					
						// 技能1
						if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0  &&Game.boss.skill1.lv>0  &&  a<=Boss种类[animationID-19][7]+levelchace){
							// 从四方向攻击
							int dic = getDirection(BeAttackActor.x,
									BeAttackActor.y, this);
	
							// 根据boss类型使用技能
							switch(animationID){
							case 20:// 美杜莎
								// 目标不是友方建筑时使用
								if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false  && BeAttackActor.animationID!=30  ){
									
									Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
	
									setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
								}
								
								break;
							case 21:// 黑暗女巫
								Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
								
								setAction(dic%4+Boss暗影女妖_A奥术弹[0],
										true);
								break;
							}
						}// 技能2
						else if(D地图数据[Game.Level][7]!=-1 &&  Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 && a<=Boss种类[animationID-19][8] ){
							// 从四方向攻击
							int dic = getDirection(BeAttackActor.x,
									BeAttackActor.y, this);
							// 根据类型判断攻击
							switch(animationID){
							case 20:// 美杜莎
								// 目标不是友方建筑时使用
								if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false && BeAttackActor.animationID!=30){
									// 设置cd
									Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
									
									setAction(dic%4+Boss美杜莎技能_S石化[0],true);
									
									addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
								}
								break;
							case 21:// 黑暗女妖
								
								if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
									if(getbossSkillcoordinate(BeAttackActor)){
										Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
										setAction(dic%4,true);
									}else{
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);
									}
									
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x, 
													BeAttackActor.y, this)%4+8,true);	
								}
								break;
							}
						}else{	
							// 执行攻击指令
							// 从四方向攻击
							setAction(
									getDirection(BeAttackActor.x,
											BeAttackActor.y, this)%4+8,true);
						}
					} else {
						attacktime--;
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 4:

					break;
				// Escape always requests route index 1 rather than luxian_index.
				case 5:
					Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
					break;
				}

				// An attacking boss stands still; every other state moves along its path.
				if (state != 3)
					// 路径更新、移动
					updateAi();
				break;

			case 4:
			case 5:
			case 6:
			case 7:
				direction = getActionID() % 4;
				// 如果逃跑成功,取消逃跑
				if (state == 5) {
					// 如果逃跑路径结束
					if (path.isEmpty() && hp != maxHp) {
						setAction(getActionID() % 4 + 0, true);
						state = 4;
						// Escape ends once the route is used up and hp is still below max. State 4
						// then holds the boss in place, and the return skips physics and the
						// trailing switch for this frame.
						return;
					}

				}
				// Recovery ends once the boss moves, so the next idle frame does not re-enter the
				// stand-and-fight branch.
				if (state == 4) {
					state = 0;
				}
				// 跑步状态

				if (isCollidePhy) {
					int velx = vx;
					int vely = vy;
					int velz = vz;
					int accx = ax;
					int accz = az;
					int accy = ay;
					int nx = x + velx + accx;
					int ny = y + vely + accy;
					int nz = z + velz + accz;

					// 下一位置所在格子
					int w = nz / Game.tileHeight;
					// This is the grid cell of the next position, with the column taken from x and
					// the row from z.
					int h = nx / Game.tileWidth;

					// Snapping to the waypoint within 4 px lets the exact comparison below
					// succeed: x 102 with mudix 100 becomes 100.
					if (x <= (mudix + 4) && x >= (mudix - 4)) {
						x = mudix;
					}
					if (y <= (mudiy + 4) && y >= (mudiy - 4)) {
						y = mudiy;
					}

					// 如果已经走到目的地修改路径
					if (x == mudix && y == mudiy) {
						// The reached waypoint is dropped. Dropping the last one empties the path,
						// which triggers a new route request below.
						if (path.size() > 1)
							path.removeElementAt(0);
						else if (path.size() == 1) {
							path.removeAllElements();
						}
					}
					
					if (BeAttackActor != null ) {
						
						int a = getDirection(BeAttackActor.x, BeAttackActor.y, this);
						
						updatefenkaizhuizong(h, w);
						
						if (path.isEmpty()) {
							int p1x = Game.Freind_originX + Game.tileWidth/2;
							int p1y = Game.Freind_originY+ Game.tileWidth/2;
							
							switch (Game.maplujingnum) {
							case 1:
								p1x = Game.Freind_originX + Game.tileWidth/2;
								p1y = Game.Freind_originY+ Game.tileWidth/2;
								break;
							case 2:
								int k = Game.random(0, 0, 99);
								if (k < 50) {
									p1x = Game.Freind_originX + Game.tileWidth/2;
									p1y = Game.Freind_originY+ Game.tileWidth/2;
								} else {
									p1x = Game.Freind_originX1 + Game.tileWidth/2;
									p1y = Game.Freind_originY1+ Game.tileWidth/2;
								}
								a = getDirection(p1x, p1y, this);
								break;
							}
							
							Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
									null);
						}
					} else {
						// 清除路径
						path.removeAllElements();
						
						int p1x = Game.Freind_originX + Game.tileWidth/2;
						int p1y = Game.Freind_originY+ Game.tileWidth/2;
						
						switch (Game.maplujingnum) {
						case 1:
							p1x = Game.Freind_originX + Game.tileWidth/2;
							p1y = Game.Freind_originY+ Game.tileWidth/2;
							break;
						case 2:
							int k = Game.random(0, 0, 99);
							if (k < 50) {
								p1x = Game.Freind_originX + Game.tileWidth/2;
								p1y = Game.Freind_originY+ Game.tileWidth/2;
							} else {
								p1x = Game.Freind_originX1 + Game.tileWidth/2;
								p1y = Game.Freind_originY1+ Game.tileWidth/2;
							}
							getDirection(p1x, p1y, this);
							break;
						}
						
						updatezhuanxiang(h, w);

						if (path.isEmpty()) {
							Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
									null);
						}
					}
					updateAi();
				} else {
					if (hp <= (maxHp * Game.boss.boss_escape_hp / 100)) {
						if (state != 5) {
							// 逃走
							// 清除路径
							path.removeAllElements();
							state = 5;
						}
					} else if (BeAttackActor == null) {

						// 获取攻击目标
						Actor act = get_attack_target();
						if (act != null) {
							// 如果有人攻击他,则攻击
							path.removeAllElements();
							state = 3;
							BeAttackActor = act;
						} else {
							// 获取追击人员
							act = get_track_target();
							// 存在追击人
							if (act != null) {
								// 追击
								if (state != 1) {
									path.removeAllElements();
									state = 1;
								}
								BeAttackActor = act;

							} else {
								// 否则巡逻
								if (state == 1 && path.isEmpty()) {
									state = 2;
								}
							}
						}
					} else if (IsIntersect(getpatrolBox(),
							BeAttackActor.getActiveBox())) {
						// 目标在巡逻范围内,如果攻击范围触及则攻击,否则追击
						if (IsIntersect(getAttBox(isHaveFlag(1)),
								BeAttackActor.getActiveBox())) {
							// 攻击
							// 及时清除路径
							path.removeAllElements();
							state = 3;
						} else {
							if (state != 1) {
								// 重新寻路
								path.removeAllElements();
								state = 1;
							}
						}
					} else {
						// 否则清除攻击目标
						BeAttackActor = null;
					}

					switch (state) {
					case 0:
						Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1,
								null);
						break;
					case 1:
						if (BeAttackActor != null)
							Game.updateMapluxian(x, y, path, luxian_index, 2, -1,
									-1, BeAttackActor);
						break;
					case 2:
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
								null);
						break;
					case 3:

						// 如果已经等待结束
						if (attacktime <= 0) {
							int a = Game.random(0, 0, 99);
							
							int levelchace = 0;
							
							if(Game.Level<=20){// 小于20关等级限制
								levelchace=Boss种类[animationID-19][10];
							}
						
							// 技能1
							if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0 &&Game.boss.skill1.lv>0 &&  a<=Boss种类[animationID-19][7]+levelchace ){
								// 从四方向攻击
								int dic = getDirection(BeAttackActor.x,
										BeAttackActor.y, this);
		
								// 根据boss类型使用技能
								switch(animationID){
								case 20:// 美杜莎
									// 目标不是友方建筑时使用
									if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false && BeAttackActor.animationID!=30 ){
										
										Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
										
										setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
										
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);	
									}
									
									break;
								case 21:// 黑暗女巫
									Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
									
									setAction(dic%4+Boss暗影女妖_A奥术弹[0],
											true);
									break;
								}
							}// 技能2
							else if(D地图数据[Game.Level][7]!=-1 && Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 && a<=Boss种类[animationID-19][8] ){
								// 从四方向攻击
								int dic = getDirection(BeAttackActor.x,
										BeAttackActor.y, this);
								// 根据类型判断攻击
								switch(animationID){
								case 20:// 美杜莎
									// 目标不是友方建筑时使用
									if(Game.isHaveFriendBulid(BeAttackActor.animationID) == false  && BeAttackActor.animationID!=30 ){
										
										Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
										
										setAction(dic%4+Boss美杜莎技能_S石化[0],true);
										
										addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);	
									}
									break;
								case 21:// 黑暗女妖
									
									if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
										if(getbossSkillcoordinate(BeAttackActor)){
											Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
											setAction(dic%4,true);
										}else{
											setAction(
													getDirection(BeAttackActor.x,
															BeAttackActor.y, this)%4+8,true);
										}
										
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x, 
														BeAttackActor.y, this)%4+8,true);	
									}
									break;
								}
							}else{	
								// 执行攻击指令
								// 从四方向攻击
								setAction(
										getDirection(BeAttackActor.x,
												BeAttackActor.y, this)%4+8,true);
							}

						} else {
							attacktime--;
							setAction(getActionID() % 4 + 0, true);
						}

						break;
					case 4:
						break;
					case 5:

						Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
						break;
					}

					if (state != 3)
						// 路径更新、移动
						updateAi();

				}

				break;
			case 8:
			case 9:
			case 10:
			case 11:
				
				// The hit is delivered only on action page 1 with delay 0, which is a single frame
				// of the attack animation. Without a target no damage is spawned.
				if(getActionPage()==1 && getDelay()==0 && this.BeAttackActor!=null){
					switch(this.animationID){
					case 20:// 美杜莎
						addbossmeidushaskill(this.BeAttackActor,false);
						break;
					case 21:// 暗影女妖
						addbossanyingnvyaoskill(this.BeAttackActor,false);
						break;
					}
				}
				
				// 攻击动作结束后进入等待
				if (isActionOver()) {
					// After the swing, attacktime is reloaded from column 6 of the boss row and
					// counted down while idle.
					attacktime = Boss种类[animationID-19][6];
					setAction(getActionID() % 4 + 0, true);
				}

				
				break;
			case 12:
			case 13:
			case 14:
			case 15:
				direction = getActionID() % 4;
				if (isActionOver()) {
					// 动画结束、等待0-3
					setAction(getActionID() % 4 + 0, true);
				}
				break;
			
			case 21:
			case 22:
			case 23:
			case 24:

				
				switch (animationID) {
				case 20:// 美杜莎
					if (isActionOver()) {
						setAction(direction + 0, true);
					}
					break;
				}
				
				break;
			case 25:
			case 26:
			case 27:
			case 28:
				
				switch(animationID){
				case 20:// 美杜莎
					
					if (isActionOver()) {
						if(BeAttackActor!=null)
							addBossSkill(57,Boss美杜莎技能_S蛇葬[1],BeAttackActor,true);
						setAction(direction + 0, true);
					}
					break;
				case 21://暗影女妖
					if(isActionOver()){
						addBossSkill(58,Boss暗影女妖_A奥术弹[1],this,true);
						setAction(direction + 0, true);
					}
					break;
				}
				
				break;
			}
			
			
			// A boss that died this frame gets no physics step.
			if(getActionID() != 16)
			
			// 物理更新
			this.doPhysics(null);
		}else{
			// 存活时恢复待机动作
			if (hp != 0 && getActionID() % 4 != getActionID() ) {

				setAction(getActionID() % 4 + 0, true);

			}
		}
		
		
		// This switch runs every frame regardless of buffs, so death, respawn and being carried
		// keep progressing while action updates are blocked.
		switch(this.getActionID()){
			case 16:{// 如果死亡
			
				if (isActionOver()) {
					// 死亡动作结束
					int ccmoney;
					// The reward is 20/(deaths+1) with a floor of 5, using integer division: 20,
					// 10, 6, then 5 from the fourth death on.
					if (20/(Game.boss_die_num+1) < 5) {
						ccmoney = 5;
					} else {
						ccmoney = 20/(Game.boss_die_num+1);
					}
					addCoin(ccmoney);
					
					// The boss is parked at -500 on all three axes until it respawns.
					x=-500;
					y=-500;
					z=-500;
					BeAttackActor=null;
				}
					
				// 复活计时
				Game.boss_fuhuo_time++;
				int c = Boss种类[animationID-19][9];
					
				if (Game.boss_fuhuo_time >= c) {
					Game.boss_fuhuo_time = 0;
					// 复活
					Game.boss_die_num++;
					
					// The boss respawns at the centre of the enemy origin tile. With two routes,
					// each origin is picked on a roll against 50. z is set equal to y.
					switch (Game.maplujingnum) {
						case 1:
							x = Game.Enemy_originX + Game.tileWidth/2;
							z = y = Game.Enemy_originY+ Game.tileWidth/2;
							break;
						case 2:
							int k = Game.random(0, 0, 99);
							if (k < 50) {
								x = Game.Enemy_originX + Game.tileWidth/2;
								z = y = Game.Enemy_originY+ Game.tileWidth/2;
							} else {
								x = Game.Enemy_originX1 + Game.tileWidth/2;
								z = y = Game.Enemy_originY1+ Game.tileWidth/2;
							}
								break;
						}
					
					state = 0;
					// 满血复活
					maxHp = hp = Game.boss.hp = Game.boss.maxhp;
					// Leaving action 16 lets the death block above run again at the next kill.
					setAction(0, true);
				
				}
				break;
			}
			case 17:
			case 18:
			case 19:
			case 20:
				
				// Actions 17 to 20 carry the boss with the player's skill 3 effect: phase 0 winds
				// up, phase 1 flies, and phase 2 resolves the hit.
				switch(Game.aplayer1_skill3_act.getActionID()){
				case 0:
					if (Game.aplayer1_skill3_act.isActionOver()) {
						// 动作结束
						
						Game.aplayer1_skill3_act.setAction(1,true);
					}
					break;
				case 1:// 飞行动画
					
					switch(Game.APlayer.direction){
					case 0:
						// dir indexes the cos2 and sin2 tables, which are scaled by 10000. Each
						// frame therefore moves the boss 48 px toward the point 48 px beyond the
						// player on the player's facing: a cos2 of 10000 gives 48.
						dir = Game.checkField(x, y, Game.APlayer.x, Game.APlayer.y-48);
						break;
					case 1:
						dir = Game.checkField(x, y, Game.APlayer.x, Game.APlayer.y+48);
						break;
					case 2:
						dir = Game.checkField(x, y, Game.APlayer.x-48, Game.APlayer.y);
						break;
					case 3:
						dir = Game.checkField(x, y,Game.APlayer.x+48, Game.APlayer.y);
						break;
					}
					// 角色向方向飞行
					int xj = x + Game.cos2[dir] * 48 / 10000;

					int yj = y - Game.sin2[dir] * 48 / 10000;
					
					x = xj;
					y = yj;
					switch(Game.APlayer.direction){
					case 0:
						// The flight stops once that point is reached or passed, and the boss
						// snaps to that tile's centre: with tileWidth 32, x 70 becomes 64 + 16 =
						// 80. If the tile is blocked, the player's own tile is used.
						if(y >= (Game.APlayer.y-48)){
							x = Game.APlayer.x ;
							y = Game.APlayer.y -48;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case 1:
						if(y <= (Game.APlayer.y+48)){
							x = Game.APlayer.x ;
							y = Game.APlayer.y +48;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case 2:
						if(x >= (Game.APlayer.x-48)){
							x = Game.APlayer.x -48;
							y = Game.APlayer.y;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case 3:
						if(x <= (Game.APlayer.x+48)){
							x = Game.APlayer.x +48;
							y = Game.APlayer.y;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
						
					}
					break;
				case 2:// 碰撞动画
					{
						this.path.removeAllElements();
						
						int g = Game.random(0, 0, 99);
						
						// 攻击特效
						RoleattackEnemyeffect();
						
						// A crit happens when g <= rolecrit. Damage is base times the skill value
						// for the level, divided by 100, and on a crit also times rolecrit_force /
						// 100: base 200 with value 150 gives 300, or 600 with force 200.
						if ( g <= Game.rolecrit) {
							// 暴击
							updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)
									* J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100
									* Game.rolecrit_force / 100, true, Game.APlayer);
							
							// With rune 31 the player also takes the same amount, passed negated.
							if(Game.ishaveRune(31)){
								Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid],
										Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100
										* Game.rolecrit_force / 100), true, null);
							}
						}else{
							updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)
									* J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false,
									Game.APlayer);
							
							if(Game.ishaveRune(31)){
								Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid],
										Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100),
										true, null);
							}
							
						}
						
						// Returning to the idle facing ends the carry.
						setAction(direction+0, true);
						break;
					}
				}
				
				break;
		}
		
		
	}
	
}
