package com.quadevik.qq;

import java.util.Vector;

public class Actor extends Sprite implements GameConfig 
{

	int type;
	int Frames;
	int direction;
	short speed = 0;
	int originX,originY;
	double toalx,toaly;
	boolean isFriend;
	Actor BeAttackActor;
	int dir;
	int animationID;
	public Vector path = new Vector();                          //英雄寻路
	
    public void updateAplayerSkillHurt()
    {
		switch(getActionID())
 		{
 			case 30:
 			case 31:
 			case 32:
 			case 33:
 				// The boss skill runs in three phases: 0 waits for its wind-up to finish, 1 pulls
 				// this actor toward a point 24 pixels off the boss on its facing side, and 2 deals
 				// the hurt.
 				switch (Game.boss4_skill1_act.getActionID())
 				{
 					case 0:
 						if (Game.boss4_skill1_act.isActionOver())
 						{
 							Game.boss4_skill1_act.setAction(1, true);
 						}
 						break;
 					case 1:
 						switch(Game.ABoss.direction)
 						{
 							case 0:
 								dir = Game.checkField(x, y, Game.ABoss.x, Game.ABoss.y-24);
 								break;
 							case 1:
 								dir = Game.checkField(x, y, Game.ABoss.x, Game.ABoss.y+24);
 								break;
 							case 2:
 								dir = Game.checkField(x, y, Game.ABoss.x-24, Game.ABoss.y);
 								break;
 							case 3:
 								dir = Game.checkField(x, y, Game.ABoss.x+24, Game.ABoss.y);
 								break;
 						}
 						// The tables are divided by 10000, so an entry of 10000 moves the full 24
 						// pixels per update. y is subtracted because screen y grows downward.
 						x += Game.cos2[dir]*24/10000;
 						y -= Game.sin2[dir]*24/10000;
 						switch(Game.ABoss.direction)
 						{
 							case 0:	
 								
 								// The pull counts as done once y reaches or passes the target, so
 								// a step that overshoots still ends the phase.
 								if (y>=Game.ABoss.y-24)
 								{
 									x = Game.ABoss.x ;
 									y = Game.ABoss.y-24;
 									// Snap to the centre of the tile. With a tile width of 16,
 									// x=37 becomes 32+8=40.
 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
 									// z is reset to the snapped y each time the position is set,
 									// so the two stay in step.
 									z = y;
 									
 									// If the tile beside the boss is blocked by a skill or the
 									// map, fall back to the boss's own tile.
 									if (isCollidePhySkill(x, y) || isCollideMap(x, y))
 									{
 										x = Game.ABoss.x ;
	 									y = Game.ABoss.y ;
	 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
	 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
	 									z = y;
 									}
 									Game.boss4_skill1_act.setAction(2, true);
 								}					
 								break;
 								
 							case 1:
 								
 								if (y<=Game.ABoss.y+24)
 								{
 									x = Game.ABoss.x ;
 									y = Game.ABoss.y+24;
 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
 									z = y;
 									
 									if (isCollidePhySkill(x, y) || isCollideMap(x, y))
 									{
 										x = Game.ABoss.x ;
	 									y = Game.ABoss.y ;
	 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
	 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
	 									z = y;
 									}
 									Game.boss4_skill1_act.setAction(2, true);
 								}					
 								break;
 								
 							case 2:
 								
 								if (x>=Game.ABoss.x-24)
 								{
 									x = Game.ABoss.x-24 ;
 									y = Game.ABoss.y;
 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
 									z = y;
 								
 									if (isCollidePhySkill(x, y) || isCollideMap(x, y))
 									{
 										x = Game.ABoss.x ;
	 									y = Game.ABoss.y ;
	 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
	 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
	 									z = y;
 									}
 									Game.boss4_skill1_act.setAction(2, true);
 								}							
 								break;
 								
 							case 3:
 								
 								if (x<=Game.ABoss.x+24)
 								{
 									x = Game.ABoss.x+24 ;
 									y = Game.ABoss.y;
 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
								z = y;
								
	 								if (isCollidePhySkill(x, y) || isCollideMap(x, y))
	 								{
	 									x = Game.ABoss.x ;
	 									y = Game.ABoss.y ;
	 									x = x/Game.tileWidth*Game.tileWidth + Game.tileWidth/2;
	 									y = y/Game.tileHeight*Game.tileHeight + Game.tileWidth/2;
	 									z = y;
	 								}
 									Game.boss4_skill1_act.setAction(2, true);
 								}
 								
 								break;
 							
 						}
 						break;
 					case 2:
 						// Drop any queued walk so the actor does not move on from where the pull
 						// left it.
 						path.removeAllElements();
 						BossattackEnemyeffect();
 						addBuff((byte) 5, direction, 持续Buff效果持续时间[5]);
 						int gg = Game.random(0, 0, 99);
 						// Uses <=, so a roll equal to crit still counts as critical.
 						if (gg <= Game.boss.crit)
 						{
 							// Integer math runs left to right and truncates at each step. A base
 							// of 200 with skill1_hurt 150 gives 300, and crit_force 200 then gives
 							// 600.
 							this.updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid])*Game.boss.skill1_hurt/100*Game.boss.crit_force/100, true,Game.ABoss);
 						}
 						else
 						{
 							this.updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid])*Game.boss.skill1_hurt/100, false,Game.ABoss);
 						}
 						// Switching this actor's action out of 30..33 is what makes the outer
 						// switch skip it on the next update, so the hurt below is dealt only once
 						// per pull.
 						setAction(direction, true);
 						break;
 				}
 				break;
 			default:
 				break;
 		}
    }
    
    public void RoleattackEnemyeffect()
    {
    	Actor act = Game.ActorActivate(104, 0, true);
    	act.copyPos(this);
    	// The thresholds 33 and 66 split the roll three ways to pick one of three effect actions.
    	int cc = Game.random(0, 0, 100);
    	if(cc<33)
    	act.setAction(0, true);
    	else if(cc<66)
    	act.setAction(1, true);
    	else
    	act.setAction(2, true);
    	// The checks must stay in this order: ids 4..6 use the player table, and the others are
    	// offset by 24, 7, 19 or 30. The final branch indexes with animationID-30, so an id
    	// reaching it below 30 throws ArrayIndexOutOfBoundsException.
    	if(animationID==4 || animationID==5 || animationID==6)
    	act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
    	act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if (Game.isHaveEnemy11(animationID))
    	act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
    	else if (Game.isHaveBoss(animationID))
    	act.y = y+Boss重心[ animationID-19 ];    //重心坐标
    	else
    	act.y = y+J建筑重心[animationID-30 ];
    }
    
    public void BossattackEnemyeffect()
    {
    	Actor act = Game.ActorActivate(102, 0, true);
    	act.copyPos(this);
    	if(animationID==4 || animationID==5 || animationID==6)
    	act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
    	act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if (Game.isHaveEnemy11(animationID))
    	act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
    	else if (Game.isHaveBoss(animationID))
    	act.y = y+Boss重心[ animationID-19 ];    //重心坐标
    	else
    	act.y = y+J建筑重心[animationID-30 ];
    }
    
    public void attackFriendffect()
    {
    	Actor act = Game.ActorActivate(103, 0, true);
    	act.copyPos(this);
    	if(animationID==4 || animationID==5 || animationID==6)
    	act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
    	act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if (Game.isHaveEnemy11(animationID))
    	act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
    	else if (Game.isHaveBoss(animationID))
    	act.y = y+Boss重心[ animationID-19 ];    //重心坐标
    	else
    	act.y = y+J建筑重心[animationID-30 ];
    }
    
	public void addCoin(int num)
	{
		Actor act = Game.ActorActivate(111, 0, true);
		act.copyPos(this);
		// Keep the spawn point so later motion can be measured from it.
		act.originX = act.x;
		act.originY = act.y;
		act.type = num;
	}
	
	public void addlinghunshi(int type)
	{
		int sceneX = x - Game.APlayer.x;
		int sceneY = y - Game.APlayer.y;
		// Only spawns when this actor is within 240 by 160 of the player and the player's action
		// is neither 28 nor 29.
		if(sceneX >= -240 && sceneX <= 240 && sceneY >= -160 && sceneY <= 160)
		if (Game.APlayer.getActionID() != 29 && Game.APlayer.getActionID() != 28)
		{
			switch(type)
			{
				case 0:
					{
						Actor act = Game.ActorActivate(105, 0, true);
						act.copyPos(this);
						if(animationID==4 || animationID==5 || animationID==6)
						act.y = y+Player重心[animationID-4];
				    	else if( Game.isHaveFriend11(animationID))    
						act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
				    	else if (Game.isHaveEnemy11(animationID))
						act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
						else
						act.y = y+J建筑重心[animationID-30 ];
						act.type = type;
						act.originX = act.x;
						act.originY = act.y;
						act.Frames = 0;
						act.speed = 4;
					}
					break;
				case 1:
				{
					// Spawns five actors with type 1 to 5, so each copy can be told apart.
					for (int i=1; i<6; i++)
					{
						Actor act = Game.ActorActivate(105, 0, true);
						act.copyPos(this);
						if(animationID==4 || animationID==5 || animationID==6)
						act.y = y+Player重心[animationID-4];
				    	else if( Game.isHaveFriend11(animationID))    
						act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
				    	else if (Game.isHaveEnemy11(animationID))
						act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
						else if (Game.isHaveBoss(animationID))
						act.y = y+Boss重心[ animationID-19 ];
						else
						act.y = y+J建筑重心[animationID-30 ];
						act.type = i;
						act.originX = act.x;
						act.originY = act.y;
						act.Frames = 0;
						act.speed = 4;
					}
				}
					break;
			}
			// The flag is set before the dialog opens, so this tutorial box shows only once.
			if (!Game.LevelTaskMode[3])
			{
				Game.LevelTaskMode[3] = true;
				Game.OpenDialog(LEVELMODE_TASKBOX_800x480[3][0], LEVELMODE_TASKBOX_800x480[3][1], 教程头像ID[3], 教程头像位置[3], 2);
			}
		}
	}
	
	public void addmofaqiu(Actor act11 , boolean isFriend)
	{
		Actor act = Game.ActorActivate(62, 0, true);
		act.copyPos(this);
		if(animationID==4 || animationID==5 || animationID==6)
		act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
		act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if (Game.isHaveEnemy11(animationID))
		act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
		else
		act.y = y+J建筑重心[animationID-30 ];
		act.isFriend = isFriend;
		int act11y;
		// A friendly shot aims at enemy, boss or building centres. Otherwise it aims at player,
		// friend or building centres.
		if (isFriend)
		{
			if (Game.isHaveEnemy11(act11.animationID))
				act11y = act11.y+D敌方士兵重心[ act11.animationID-7 ];    //重心坐标
			else if (Game.isHaveBoss(act11.animationID))
				act11y = act11.y+Boss重心[ act11.animationID-19 ];
			else
				act11y = act11.y + J建筑重心[act11.animationID-30];
		}
		else
		{
			if(act11.animationID==4 || act11.animationID==5 || act11.animationID==6)
			act11y = act11.y+Player重心[act11.animationID-4];
	    	else if( Game.isHaveFriend11(act11.animationID) )
			act11y = act11.y + J己方士兵重心[ act11.animationID-24 ];    //重心坐标	
			else
			act11y = act11.y + J建筑重心[act11.animationID-30];  	
		}
		// The caster's action modulo 4 picks the projectile's starting action, mapping 0,1,2,3 to
		// 0,4,6,2.
		int cc = (getActionID()%4);
		int spacey = act11y - act.y;
		int spacex = act11.x - act.x;
		if (Game.isDoubleUpdate)
		{
			// Unit vector toward the target, so a 30 by 40 gap gives 0.6 and 0.8. If the target
			// point equals the start, both become NaN.
			act.toalx = spacex/Math.sqrt(spacey*spacey + spacex*spacex);
			act.toaly = spacey/Math.sqrt(spacey*spacey + spacex*spacex);
		}
		else
		{
			act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		}
		switch(cc)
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
		act.originX = act.x;
		act.originY = act.y;
		act.Frames = 0;
		act.speed = 10;
		// Keep the target so the projectile can follow it after launch.
		act.BeAttackActor = act11;
	}
	
	public void addshushibo(Actor act11 , boolean isFriend)
	{
		Actor act = Game.ActorActivate(63, 0, true);
		act.copyPos(this);
		if(animationID==4 || animationID==5 || animationID==6)
		act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
		act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if( Game.isHaveEnemy11(animationID))    
		act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
		else
		act.y = y+J建筑重心[animationID-30];  	
		act.isFriend = isFriend;
		int act11y ;
		if (isFriend)
		{
			if (Game.isHaveEnemy11(act11.animationID))
			act11y = act11.y+D敌方士兵重心[ act11.animationID-7 ];    //重心坐标
			else if (Game.isHaveBoss(act11.animationID))
			act11y = act11.y+Boss重心[ act11.animationID-19 ];
			else
			act11y = act11.y + J建筑重心[act11.animationID-30];
		}
		else
		{
			if(act11.animationID==4 || act11.animationID==5 || act11.animationID==6)
			act11y = act11.y+Player重心[act11.animationID-4];
	    	else if( Game.isHaveFriend11(act11.animationID) )
			act11y = act11.y + J己方士兵重心[ act11.animationID-24 ];    //重心坐标		
			else 
			act11y = act11.y + J建筑重心[act11.animationID-30];
		}
		int cc = (getActionID()%4);
		int spacey = act11y - act.y;
		int spacex = act11.x - act.x;
		if (Game.isDoubleUpdate)
		{
			act.toalx = spacex/Math.sqrt(spacey*spacey + spacex*spacex);
			act.toaly = spacey/Math.sqrt(spacey*spacey + spacex*spacex);
		}
		else
		{
			act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		}
		switch(cc)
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

		act.originX = act.x;
		act.originY = act.y;
		act.Frames = 0;
		act.speed = 10;
		act.BeAttackActor = act11;
	}
	
	public void addEnemyArrow(Actor act11)
	{
		Actor act = Game.ActorActivate(52, 0, true);
		act.copyPos(this);
		if(animationID==4 || animationID==5 || animationID==6)
		act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
		act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if (Game.isHaveEnemy11(animationID))
		act.y = y+D敌方士兵重心[ animationID-7 ];    //重心坐标
		else
		act.y = y+J建筑重心[animationID-30 ];
		int act11y;
		if(act11.animationID==4 || act11.animationID==5 || act11.animationID==6)
		act11y = act11.y+Player重心[act11.animationID-4];
    	else if( Game.isHaveFriend11(act11.animationID) )
		act11y = act11.y + J己方士兵重心[ act11.animationID-24 ];    //重心坐标		
		else
		act11y = act11.y + J建筑重心[act11.animationID-30];  	
		int spacey = act11y - act.y;
		int spacex = act11.x - act.x;
		if (Game.isDoubleUpdate)
		{
			act.toalx = spacex/Math.sqrt(spacey*spacey + spacex*spacex);
			act.toaly = spacey/Math.sqrt(spacey*spacey + spacex*spacex);
		}
		else
		{
			act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		}
		act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		Math.abs(spacex);
		Math.abs(spacey);
		// dir is read as an angle here, split into 45-wide sectors starting at 25. Below 25 or
		// from 340 up falls to action 2, and a dir of 90 gives action 0.
		if (act.dir>=25 && act.dir<340)
		{
			if (act.dir>=25 && act.dir<70)// 右上
			{
				act.setAction(1, true);
			}
			else if (act.dir>=70 && act.dir<115)//正上
			{
				act.setAction(0, true);
			}	
			else if (act.dir>=115 && act.dir<160)//左上
			{
				act.setAction(7, true);
			}
			else if (act.dir>=160 && act.dir<205)//正左
			{
				act.setAction(6, true);
			}
			else if (act.dir>=205 && act.dir<250)//左下
			{
				act.setAction(5, true);
			}
			else if (act.dir>=250 && act.dir<295)//正下
			{
				act.setAction(4, true);
			}
			else if (act.dir>=295 && act.dir<340)//右下
			{
				act.setAction(3, true);
			}
		}
		else
		{
			act.setAction(2, true);
		}
		act.originY = act.y;
		act.originX = act.x;
		act.Frames = 0;
		act.speed = 10;
		act.BeAttackActor = act11;
	}
	
	public void addFriendArrow(Actor act11)
	{
		Actor act = Game.ActorActivate(64, 0, true);
		act.copyPos(this);
		if(animationID==4 || animationID==5 || animationID==6)
		act.y = y+Player重心[animationID-4];
    	else if( Game.isHaveFriend11(animationID))    
		act.y = y+J己方士兵重心[ animationID-24 ];    //重心坐标
    	else if( Game.isHaveEnemy11(animationID))    
		act.y = y+D敌方士兵重心[ animationID-7];    //重心坐标
		else
		act.y = y+J建筑重心[animationID-30 ];
		int act11y;
		if(act11.animationID==4 || act11.animationID==5 || act11.animationID==6)
		act11y = act11.y+Player重心[act11.animationID-4];
    	else if (Game.isHaveBoss(act11.animationID))
		act11y = act11.y+Boss重心[ act11.animationID-19 ];
    	else if (Game.isHaveEnemy11(act11.animationID))
		act11y = act11.y+D敌方士兵重心[ act11.animationID-7 ];    //重心坐标
		else
		act11y = act11.y + J建筑重心[act11.animationID-30];  	
		int spacey = act11y - act.y;
		int spacex = act11.x - act.x;
		if (Game.isDoubleUpdate)
		{
			act.toalx = spacex/Math.sqrt(spacey*spacey + spacex*spacex);
			act.toaly = spacey/Math.sqrt(spacey*spacey + spacex*spacex);
		}
		else
		{
			act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		}
		act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
		Math.abs(spacex);
		Math.abs(spacey);
		if (act.dir>=25 && act.dir<340)
		{
			if (act.dir>=25 && act.dir<70)// 右上
			{
				act.setAction(1, true);
			}
			else if (act.dir>=70 && act.dir<115)//正上
			{
				act.setAction(0, true);
			}	
			else if (act.dir>=115 && act.dir<160)//左上
			{
				act.setAction(7, true);
			}
			else if (act.dir>=160 && act.dir<205)//正左
			{
				act.setAction(6, true);
			}
			else if (act.dir>=205 && act.dir<250)//左下
			{
				act.setAction(5, true);
			}
			else if (act.dir>=250 && act.dir<295)//正下
			{
				act.setAction(4, true);
			}
			else if (act.dir>=295 && act.dir<340)//右下
			{
				act.setAction(3, true);
			}
		}
		else
		{
			act.setAction(2, true);
		}
		act.originY = act.y;
		act.originX = act.x;
		act.Frames = 0;
		act.speed = 10;
		act.BeAttackActor = act11;
	}
	
}
