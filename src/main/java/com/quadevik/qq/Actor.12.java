package com.quadevik.qq;

//关于所有角色对象的描述
public class Actor extends Sprite implements GameConfig
{

	int originX,originY;
	int vx;
	int vy;
	int vz;

	double toalx;
	double toaly;
	int ax;
	int ay;
	int az;

	int	hp							;//血量
	
	int aspect;		//朝向	
	int	attacktime						;//控制时间间隔
	int  Frames=0;
	int state = -1;//npc的状态
	short speed = 0;
	boolean isCollidePhy;
	boolean isFriend;

	
	short[]	patrolBox=new short[4];//攻击范围
	int dir;//存储初始方向的 
	public Vector path = new Vector();
	public int mudix,mudiy;
	public int luxian_index;
	public void addice(Actor act11, boolean isFriend){

		Actor act = Game.ActorActivate(53, 0, true);
		act.copyPos(this);
		int act11y;
		
		if (this.animationID==4||this .animationID==5||this .animationID==6)
		{
			// Each anchor table is indexed from the first animationID of its group (players 4,
			// enemy soldiers 7, bosses 19, friendly soldiers 24, buildings 30), so the ID must lie
			// in that group's range.
			act.y = y + Player重心[this.animationID-4];
		}else
		{
			if (Game.isHaveFriend11(this.animationID))
			{
				act.y = y + J己方士兵重心[this.animationID-24];
					
			}else if(Game.isHaveEnemy11( this.animationID))
			{
				act.y = y + D敌方士兵重心[this.animationID-7];	
				
			}else
			{
				act.y = y + J建筑重心[this.animationID-30];
			}
		}
		act.isFriend=isFriend;
		// A friendly projectile looks up its target only among enemy soldiers and buildings, a
		// hostile one among players, friendly soldiers, bosses and buildings. Any ID not matched
		// earlier uses the building table.
		if (isFriend)
		{
			if (Game.isHaveEnemy11(act11.animationID))
			{
				 act11y =act11.y + D敌方士兵重心[act11.animationID-7];	
				
			}else
			{
				act11y =act11.y + J建筑重心[act11.animationID-30];
			}
		}else
		{
			if (act11.animationID==4||act11 .animationID==5||act11 .animationID==6)
			{
				 act11y =act11.y + Player重心[act11 .animationID-4];
			}else
			{
				if (Game.isHaveFriend11(act11 .animationID))
				{
					 act11y =act11.y + J己方士兵重心[act11.animationID-24];
						
				}else if(Game.isHaveBoss(act11.animationID))
				{
					 act11y =act11.y + Boss重心[act11.animationID-19];	
					
				}else
				{
					 act11y =act11.y + J建筑重心[act11.animationID-30];
				}
			}
		}
	
		// The current direction (action ID modulo 4) picks the projectile's starting action: 0
		// gives 0, 1 gives 4, 2 gives 6, 3 gives 2.
		int cc = (int)this.getActionID()%4;
		
		int spacey =act11y - act.y ;
        int spacex =act11.x-act.x;
        
       if (Game.isDoubleUpdate)
   	   {
   		    // Unit vector toward the target's anchor, e.g. spacex=3, spacey=4 gives 0.6 and 0.8.
   		    // Without isDoubleUpdate a direction code from checkField is stored instead.
   		    act.toalx = spacex/Math.sqrt((spacey*spacey)+(spacex*spacex));
   		    act.toaly  = spacey/Math.sqrt((spacey*spacey)+(spacex*spacex));
   	   } else {
  	     act. dir = Game.checkField(act.x,act.y,act11.x,act11y);
  		 
   	    }	
		switch (cc) 
		{
		case 0:
			act.setAction(0, true);
			break;
		case 1:
			act.setAction(4, true);
			break;
		case 2:
			act.setAction(6, true); 
			break;
		case 3:
			act.setAction(2, true);
			break;
		}
		// Origin is taken after the anchor offset has been added to y.
		act.originX =act.x;
		act.originY =act.y;

		act.Frames=0;
		act.speed=10;
		act.BeAttackActor=act11;
	}
	Actor BeAttackActor;

	int animationID;
	public void update_friend_longrange(){
		// A dying actor (action 16) takes no hits and no buff updates.
		if (getActionID() != 16) {
			checkBeAttack();
			updateBuff(); 
		}
		// Drop a target whose hp reached 0 so no shot is aimed at it.
		if (BeAttackActor != null && BeAttackActor.hp == 0)
		{
			BeAttackActor = null;
		}
		
		if (hp == 0 && getActionID() != 16)
		{
			BeAttackActor=null;
			setAction(16, true);
		}

		//带有3号或6号Buff时不行动
		if (!ishaveBuffid(3) && !ishaveBuffid(6))
		{
		switch (getActionID()) {
		case 0:
		case 1:
		case 2:
		case 3:
			if (Game.isHaveEnemy())
			{
				find_attack_enemy(0);
			}else
			{
				if (state==1)
				{
					Game.updateMapluxian(x, y, path, luxian_index,1,-1,-1, null);
				}
				else
				Game.updateMapluxian(x, y, path, luxian_index,3,-1,-1, null);
				updateAi(); 
			}
			
			break;
		case 4:
		case 5:
		case 6:
		case 7:
		{
			if (Game.isHaveEnemy())
			{
				if (this.isCollidePhy) {
					int vx = this.vx;
					int vy = this.vy;
					int vz = this.vz;
					int ax = this.ax;
					int az = this.az;
					int ay = this.ay;
					
					 // Next-frame position. Its tile indices steer the tracking and turning
					 // updates below.
					 int nextX = x + vx + ax;
					 int i =y + vy + ay;
					 int nextZ = z + vz +az;
					int colw = nextZ/Game.tileHeight;
					int row = nextX/Game.tileWidth;
					
					//接近目标点时对齐 x y 坐标
					 if (x<=mudix+4&&x>=mudix-4)
					 {
						 x=mudix;
					}
					 if (y<=mudiy+4&&y>=mudiy-4)
					 {
						 y=mudiy;
					}
					
					if( x==mudix&&y==mudiy){
                      if (path.length>1 ) {
						  path.removeElementAt(0);
					     }else if (path.length==1) {
						  path.removeAllElements();
					     }
					  }
					if (BeAttackActor !=null)
					{
                    
				   getDirection(BeAttackActor.x, BeAttackActor.y, this);
						 updatefenkaizhuizong(row, colw);
						 if (path.isEmpty())
						 {
							 
							 int i1,i2,c,t,k;
							 i1= Game.Enemy_originX+Game.tileWidth/2; 
							 i2= Game.Enemy_originY+Game.tileWidth/2; 
							 switch (Game.maplujingnum) {
							 case 1:
								 c= Game.Enemy_originX+Game.tileWidth/2; 
								 t= Game.Enemy_originY+Game.tileWidth/2; 
								 getDirection(c, t, this);
								break;
							   case 2:
							   	// When maplujingnum is 2, each call picks either enemy origin with
							   	// even odds (0 to 49 or 50 to 99).
							   	k= Game.random(0, 0, 99);
							   	if (k <50) {
							   		 c= Game.Enemy_originX+Game.tileWidth/2; 
									 t= Game.Enemy_originY+Game.tileWidth/2; 
									 getDirection(c, t, this);
								}else {
									 c= Game.Enemy_originX1+Game.tileWidth/2; 
								     t= Game.Enemy_originY1+Game.tileWidth/2; 
									 getDirection(c, t, this);
								}
								break;
							default:
								break;
							}
						
							 Game.updateMapluxian(x, y, path, luxian_index,3,-1,-1, null);
						}
					}else {
						path.removeAllElements();
						int i1,i2,c,t,k;
						
						 i1= Game.Enemy_originX+Game.tileWidth/2; 
						 i2= Game.Enemy_originY+Game.tileWidth/2; 
						 switch (Game.maplujingnum) {
						 case 1:
							 c= Game.Enemy_originX+Game.tileWidth/2; 
							 t= Game.Enemy_originY+Game.tileWidth/2; 
							 getDirection(c, t, this);
							break;
						   case 2:
						   	k= Game.random(0, 0, 99);
						   	if (k <50) {
						   		 c= Game.Enemy_originX+Game.tileWidth/2; 
								 t= Game.Enemy_originY+Game.tileWidth/2; 
								 getDirection(c, t, this);
							}else {
								 c= Game.Enemy_originX1+Game.tileWidth/2; 
							     t= Game.Enemy_originY1+Game.tileWidth/2; 
								 getDirection(c, t, this);
							}
							break;
						default:
							break;
						}
					
						 updatezhuanxiang(row, colw);
						if (path.isEmpty())
						{
							
							Game.updateMapluxian(x, y, path, luxian_index,3,-1,-1, null);
						}
					}
						 updateAi();
				}else 
				{
					find_attack_enemy(1);
					
				}
				
			}else
			{
	     			int i;				
	     			if (x<=mudix+4&&x>=mudix-4)
					 {
	     				x=mudix;
					}
	     			if (y<=mudiy+4&&y>=mudiy-4)
					 {
						 y=mudiy;
					}
					if( x==mudix&&y==mudiy)
					{
						if (path.length>1 )
						{
							
							path.removeElementAt(0);
							
						}else if (path.length==1) 
						{
							path.removeAllElements();
							// Reaching the last waypoint moves state 1 to 2 and state 2 to 0.
							// State 2 then routes with mode 1 and state 0 with mode 3.
							if (state==2)
							{
								state=0;
							}else if (state==1)
							{
								state=2;
							}
						}
					}		
					if (state==2)

						Game.updateMapluxian(x, y, path, luxian_index,1,-1,-1, null);
					else if(state==0)
						Game.updateMapluxian(x, y, path, luxian_index,3,-1,-1, null);
					if (!path.isEmpty()) {
						BlockNode b =(BlockNode)path.elementAt(0);
						// Waypoint is the tile center, e.g. with tileWidth 16, row 3 gives
						// 3*16+8=56.
						mudix=b.row*Game.tileWidth+Game.tileWidth/2;
						mudiy=b.column*Game.tileHeight+Game.tileWidth/2;
					}
				 i=getDirection( mudix, mudiy	, this);
					// Actions come in groups of four, one per direction, so i%4+4 is the walking
					// action for direction i. It is set only when it differs from the current
					// action.
					if (getActionID()!=i%4+4) 
					{
						setAction(i%4+4, true);
					}
			}
		   }	
			break;
		case 8:
		case 9:
		case 10:
		case 11:
			// Fires once per attack, on the frame where page 1 starts with no delay left. Only IDs
			// 26 to 28 launch anything.
			if (getActionPage() == 1 && getDelay()==0) {
				if (BeAttackActor !=null)
				{
					switch (animationID) {
					case 26:
						addmofaqiu(BeAttackActor, true);
						break;
					case 27:
						addshushibo(BeAttackActor, true);
						break;
					case 28:
						addFriendArrow(BeAttackActor);
						break;
					}	
				}
				
			}

			if (isActionOver()) {
				 if(Game.ishaveRune(49)){
		   				 
					 // Cooldown comes from column 6 of this soldier's row, shortened by rune 49's
					 // attack_speed when that rune is held.
					 attacktime=Y友方士兵种类[animationID-24][6]-Game.getRune(49).attack_speed;
		   			}else
		   			{
		   				attacktime=Y友方士兵种类[animationID-24][6];
		   			}
				setAction(getActionID()%4+0, true);
			}
			break;
		case 12:
		case 13:
		case 14:
		case 15:
			if (isActionOver()) {
				// When the animation ends, an actor at 0 hp goes to death, otherwise back to its
				// base action.
				if (hp==0)
				{
					setAction(16, true);
				}else
				{
					setAction(getActionID()%4+0, true); 
				}
				
			}
			break;
			}
	
		// 移动
			doPhysics(null);
		}
		else if (hp != 0 && getActionID()%4 != getActionID())
		{
			// While held by buff 3 or 6, a living actor in any action above 3 drops back to the
			// base action of its direction.
			setAction(getActionID()%4+0, true);
		}

			// Runs even under buff 3 or 6, so a dying actor still finishes its death.
			switch (getActionID()) {
			case 16: 
				if (isActionOver()) {
					// Experience is granted and flag 64 set once the death animation ends.
					Game.updateExp(1, 1);
					setFlag(64, true);
				}
				break;
			}
	}
	
	
	/**
	 * Frame-relative attack box moved to world coordinates. A new array is built on each call and
	 * the values are cast to short.
	 */
	public short[] getAttackBox(boolean isFlipX, int frame){
		short attackBoxTmp[] = {
				(short)(anim.getAttBox(frame,0,isFlipX)+x),
				(short)(anim.getAttBox(frame,1,isFlipX)+y),
				(short)(anim.getAttBox(frame,2,isFlipX)+x),
				(short)(anim.getAttBox(frame,3,isFlipX)+y)
		};
		return attackBoxTmp;
	}
	
	public void updateEnemyArrow(){
		if (BeAttackActor !=null) {
			//目标超出攻击范围时重置
			if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox()) == false)
			{
				BeAttackActor = null;
			}
		}
		for (int i=0;i<Game.ActorDisplayTop;i++)
		{
			Actor acActor = Game.ActorDisplayList[i];
			if (acActor != this)
			{
				switch (acActor.animationID) {
				case 4:
				case 5:
				case 6:
					// Players in action 28 or 29 are not taken as targets.
					if (acActor.getActionID() != 29 && acActor.getActionID() != 28 && IsIntersect(getAttBox(isHaveFlag(1)), acActor.getActiveBox()))
					{
						// The first actor found in range decides the whole update and returns, so
						// the cooldown only counts down while some target is in range. It restarts
						// at 12.
						if (attacktime <= 0) {
							switch (animationID) {
							case 32:
							case 34:
								//建筑 触发时索敌
								if (BeAttackActor == null) {
									// An existing target is kept over a newly seen one. Towers 32
									// and 34 fire at once, the others switch to action 2.
									BeAttackActor = acActor;
									addBulidEnemyArrow(acActor);
								} else {
									addBulidEnemyArrow(BeAttackActor);
								}
								break;
							case 35:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 37:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 39:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 41:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							}

							attacktime = 12;

							return;
						} else {
							attacktime--;
							return;
						}
					}
					break;
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
					if (IsIntersect(getAttBox(isHaveFlag(1)), acActor.getActiveBox()))
					{
						if (attacktime <= 0) {
							switch (animationID) {
							case 32:
								//建筑 触发时索敌
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									addBulidEnemyArrow(acActor);
								} else {
									addBulidEnemyArrow(BeAttackActor);
								}
								break;
							case 35:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 37:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 39:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 41:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							}
							attacktime = 12;
							
							return;
						} else {
							attacktime--;
							return;
						}
					}
					break;
				}
			} 
		}
	}
	
	public void updateFriendArrow(){
		if (BeAttackActor !=null) {
			//目标超出攻击范围时重置索敌目标
			if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox()) == false)
			{
				BeAttackActor = null;
			}
		}
		for (int i=0;i<Game.ActorDisplayTop;i++)
		{
			Actor acActor = Game.ActorDisplayList[i];
			if (acActor != this)
			{
				if (Game.isHaveBoss(acActor.animationID)) {
					if (IsIntersect(getAttBox(isHaveFlag(1)), acActor.getActiveBox()))
					{
						if (attacktime <= 0) {
							switch (animationID) {
							case 33:
								//触发时索敌
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									addBulidFriendArrow(acActor);
								} else {
									addBulidFriendArrow(BeAttackActor);
								}
								break;
							case 36:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 38:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 40:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 42:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							}
							// Cooldown restarts at 12 minus rune 60's enhance_speed, e.g. 4 gives
							// 8.
							if(Game.ishaveRune(60)){
							   	 
					   			attacktime=12-Game.getRune(60).enhance_speed;
					   		}
							else
							   	 
					   			attacktime=12;
							return;
						} else {
							attacktime--;
							return;
						}
					}
				}else if( Game.isHaveEnemy11( acActor.animationID))
				{
					if (IsIntersect(getAttBox(isHaveFlag(1)), acActor.getActiveBox()))
					{
						if (attacktime <= 0) {
							switch (animationID) {
							case 33:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									addBulidFriendArrow(acActor);
								} else {
									addBulidFriendArrow(BeAttackActor);
								}
								break;
							case 36:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 38:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 40:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							case 42:
								if (BeAttackActor == null) {
									BeAttackActor = acActor;
									setAction(2, true);
								}
								else {
									setAction(2, true);
								}
								break;
							}
							if(Game.ishaveRune(60)){
							   	 
					   			attacktime=12-Game.getRune(60).enhance_speed;
					   		}
							else
							   	 
					   			attacktime=12;
							return;
						} else {
							attacktime--;
							return;
						}
					}
				}
			} 
		}
	}
	

	/**
	 * patrolBox is stored relative to the actor and is offset by x and y here.
	 */
	public short[] getpatrolBox() {
		 final short[] getpatrolBox = { 
				 (short)(patrolBox[0]+x),
				 (short)(patrolBox[1]+y), 
				 (short)(patrolBox[2]+x),
				 (short)(patrolBox[3]+y)
		 };
		return getpatrolBox;
	}
	
	/**
	 * Returns 0 or 1 only when the vertical gap is strictly larger (0 for a target above, 1
	 * below), otherwise 2 for a target at or left of the actor and 3 at or right. A tie such as
	 * dx=5, dy=5 counts as horizontal. The four inclusive quadrant tests cover every point, so -1
	 * is never returned, and a target on the actor's own spot gives 3.
	 */
	public int getDirection(int x, int y, Actor act){
		int de = -1;
		if (y >= act.y && x >= act.x)
		{
			if (y-act.y > x-act.x) // 下
			{
				de = 1;
			} else
			{
				de = 3;
			}
			// aspect is set on this actor, not on act; 4 to 7 record which quadrant matched.
			aspect = 4;
		}
		else if (y <= act.y && x <= act.x)
		{
			if(act.y-y>act.x-x) // 上
			{
				de = 0; 
			}else
			{
				de = 2;
			}  
			aspect = 5;
		}
		else if (y <= act.y && x >= act.x)
		{
			if(act.y-y> x-act.x ) // 上
			{
				de = 0;
			}else
			{
				de = 3;
			}  
			aspect = 6;
		}
		else if (y >= act.y && x <= act.x)
		{
			if(y-act.y>act.x-x ) // 下
			{
				de = 1;
			}else
			{
				de = 2;
			}
			aspect = 7;
		}
	
		return de;
		
	}
	
}
