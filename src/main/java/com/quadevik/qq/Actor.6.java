package com.quadevik.qq;

public class Actor extends Sprite implements GameConfig{
	short speed = 0;    
    int originX;
	int originY;
	int Frames;
	int animationID;
	int dir;
	int direction;

	private void accompanyRoleMove(Actor a)
	{
	}

	public void addPlayerSkill(int mapLid, int destanimID, int hight)
	{
		Actor skillActor = Game.ActorActivate(mapLid, destanimID, true);
		skillActor.copyPos(this);
		
		// Directions 0 and 1 shift y by hight, 2 and 3 shift x; any other direction leaves the
		// skill on the caster.
		switch(direction){
		case 0:
			skillActor.y = y - hight;
			break;
		case 1:
			skillActor.y = y + hight;
			break;
		case 2:
			skillActor.x = x - hight;
			break;
		case 3:
			skillActor.x = x + hight;
			break;
		default:
			break;		
		}
		
		skillActor.setAction(destanimID, true);
	}
	public void addBossSkill( int mapLid, int destanimID, Actor a,  boolean isSprite)
	{
		if(mapLid == 58)
		{
                
		// eight actors spread in 45-degree steps
		for(int i = 0; i < 8; i++)
		{	
			Actor bskillActor = Game.ActorActivate(mapLid, destanimID, true);
			bskillActor.copyPos(a);
                        // Over the eight actors dir runs 0, 45, 90 and so on up to 315.
                        bskillActor.dir = 45 * i;         
			if(isSprite == true) 
			{
				if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
					// Y is this actor's y plus the offset for a's animation ID, replacing the y
					// copied from a. Each table is indexed from its group's first ID, so ID 5
					// reads Player重心[1].
					bskillActor.y = y + Player重心[a.animationID - 4];
				}else if(Game.isHaveFriend11(a.animationID) == true){//己方士兵
					bskillActor.y = y + J己方士兵重心[a.animationID - 24];
				}else if(Game.isHaveEnemy11(a.animationID) == true){//敌方士兵
					bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
				}else if(Game.isHaveBoss(a.animationID) == true){//BOSS
					bskillActor.y = y + Boss重心[a.animationID - 19];
				}else{
					// Any ID not matched above is read from J建筑重心, counting from ID 30.
					bskillActor.y = y + J建筑重心[a.animationID - 30];//敌我塔
				}
			}
                        
                        // Stored after the y offset, so the origin includes it; each new actor
                        // starts at frame 0 with speed 10.
                        bskillActor.originX = bskillActor.x;
                        bskillActor.originY = bskillActor.y;
                        bskillActor.Frames= 0;
                        bskillActor.speed= 10;
                          
			bskillActor.setAction(destanimID, true);
		  }
		}else if(mapLid == 57){
			Actor bskillActor = Game.ActorActivate(mapLid, destanimID, true);
			bskillActor.copyPos(a);
                        
                        // actions 16-19 are chosen by the caster's direction
                        if((destanimID ==  16)||(destanimID ==  17)||(destanimID ==  18)||(destanimID ==  19)){
                            // The action comes from this actor's direction, not from destanimID;
                            // with a direction outside 0-3 no action is set.
                            switch(direction)
                             {
                               case 0:
                                 bskillActor.setAction(16, true);      
                                break;
                               case 1:
                                 bskillActor.setAction(17, true);      
                                break;
                                case 2:
                                  bskillActor.setAction(18, true);      
                                break;
                               case 3:
                                 bskillActor.setAction(19, true);      
                                break;

                               default:
                                break;
                             }
                        }else{
                        
                            if(destanimID ==  20)
                            {
                               // Action 20 keeps a's copied position with no y offset.
                               bskillActor.setAction(destanimID, true);    
                            }else{
				if(isSprite == true) 
				{
					if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
						bskillActor.y = y + Player重心[a.animationID - 4];
					}else if(Game.isHaveFriend11(a.animationID) == true){//己方士兵
						bskillActor.y = y + J己方士兵重心[a.animationID - 24];
					}else if(Game.isHaveEnemy11(a.animationID) == true){//敌方士兵
						bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
					}else{
						bskillActor.y = y + J建筑重心[a.animationID - 30];//敌我塔
					}
				}
				bskillActor.setAction(destanimID, true);
                             }
                        }
		}else{
			Actor bskillActor = Game.ActorActivate(mapLid, destanimID, true);
			bskillActor.copyPos(a);
			if(isSprite == true) 
			{
				if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
					bskillActor.y = y + Player重心[a.animationID - 4];
				}else if(Game.isHaveFriend11(a.animationID) == true){//己方士兵
					bskillActor.y = y + J己方士兵重心[a.animationID - 24];
				}else if(Game.isHaveEnemy11(a.animationID) == true){//敌方士兵
					bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
				}else if(Game.isHaveBoss(a.animationID) == true){//BOSS
					bskillActor.y = y + Boss重心[a.animationID - 19];
				}else{
					bskillActor.y = y + J建筑重心[a.animationID - 30];//敌我塔
				}
			}
			bskillActor.setAction(destanimID, true);
		}	
	}
    public void updateNotargetBox(){
    }
    }
