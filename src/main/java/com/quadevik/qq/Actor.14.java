package com.quadevik.qq;

public class Actor extends Sprite implements GameConfig{
	Actor BeAttackActor;
	int animationID;
	int aspect;
	int attacktime;
	public int mudix;
	public int mudiy;
	int state = -1;
	public Vector path = new Vector();
	public int luxian_index;
	/**
	 * Chooses and faces a target among the display list, or moves along a route when none is in
	 * reach. Mode 0 and mode 1 differ in how they route; other modes do nothing and return null.
	 */
	public Actor find_attack_enemy(int mode){
		Actor enemy = null;
		int direction;
		
		switch(mode){
			case 0:
				if(BeAttackActor == null){
					// First pass: an enemy or boss inside both the patrol box and the attack box
					// wins over one that is only in patrol range. The earliest match in
					// ActorDisplayList is taken.
					for (int i = 0; i < Game.ActorDisplayTop; i++){ 
						Actor temp = Game.ActorDisplayList[i];
						if (temp == this)
							continue;
						if ((Game.isHaveEnemyid(temp)|| Game.isHaveBoss(temp.animationID))
								&& IsIntersect(getpatrolBox(),temp.getActiveBox())
								&& IsIntersect(this.getAttBox(this
											.isHaveFlag(1)),
											temp.getActiveBox())){
							// The target is already in reach, so any pending route is dropped.
							path.removeAllElements();
							BeAttackActor = temp;
							// Action IDs come in blocks of four facings. Block 2 is chosen only
							// once attacktime is zero or less; while it is positive, each call
							// spends one tick in block 0. Example: direction 6 gives 6%4+8 = 10.
							if (attacktime <= 0){
								direction = getDirection(temp.x, temp.y, this);
								// setAction runs only on a change, so repeated calls do not
								// restart the current action.
								if (getActionID() != direction % 4 + 2 * 4) 
									setAction(direction % 4 + 2 * 4, true);
							}
							else{
								attacktime--;
								direction = getDirection(temp.x, temp.y, this);
								if (getActionID() != direction % 4 + 0 * 4) 
									setAction(direction % 4 + 0 * 4, true);
							}
							return temp;
						}
					}
					
					// Second pass, reached only when no enemy is in attack range. It latches the
					// first enemy seen in patrol range and enters state 1 to chase it.
					for (int i = 0; i < Game.ActorDisplayTop; i++) { 
						Actor temp = Game.ActorDisplayList[i];
						if (temp == this)
							continue;
						if ((Game.isHaveEnemyid(temp) || Game.isHaveBoss(temp.animationID))
								&& IsIntersect(getpatrolBox(), temp.getActiveBox())
								&& !IsIntersect(getAttBox(isHaveFlag(1)),
											temp.getActiveBox())) {
							BeAttackActor = temp;
							state = 1;
							direction = getDirection(temp.x, temp.y, this);
							if (getActionID() != direction % 4 + 1 * 4) 
								setAction(direction % 4 + 1 * 4, true);
							return temp;
						}
					}
				}
				else{
					// A latched target is kept only while it overlaps the patrol box. Losing it
					// clears the target and returns null before any routing.
					if(!IsIntersect(getpatrolBox(),BeAttackActor.getActiveBox())){
						BeAttackActor=null;
						return null;
					}
					else{
						if(IsIntersect(getAttBox(isHaveFlag(1)),BeAttackActor.getActiveBox())){
							path.removeAllElements();
							if (attacktime <= 0){
								direction = getDirection(BeAttackActor.x, BeAttackActor.y, this);
								if (getActionID() != direction % 4 + 2 * 4) 
									setAction(direction % 4 + 2 * 4, true);
							}
							else{
								attacktime--;
								direction = getDirection(BeAttackActor.x, BeAttackActor.y, this);
								if (getActionID() != direction % 4 + 0 * 4) 
									setAction(direction % 4 + 0 * 4, true);
							}
							return BeAttackActor;
						}
					}
				}
				// State 1 empties the path once and moves to 2, so the route is rebuilt on this
				// pass rather than reused.
				if(state==1){
					path.removeAllElements();
					state=2;
				}
				if(state==2){
					Game.updateMapluxian(x, y, path, luxian_index,4,-1, -1, null);
					if(!path.isEmpty()){
						BlockNode bn=(BlockNode)path.elementAt(0);
						// The destination is the centre of the first path node's tile. Example:
						// with 16-pixel tiles, row 3 gives mudix 3*16+8 = 56.
						mudix=bn.row*Game.tileWidth+Game.tileWidth/2;
						mudiy=bn.column*Game.tileHeight+Game.tileWidth/2;
					}
				}
				else if(state==0){
					Game.updateMapluxian(x, y, path, luxian_index,3,-1, -1, null);
					if(!path.isEmpty()){
						BlockNode bn=(BlockNode)path.elementAt(0);
						mudix=bn.row*Game.tileWidth+Game.tileWidth/2;
						mudiy=bn.column*Game.tileHeight+Game.tileWidth/2;
					}
				}
					// The actor turns toward mudix/mudiy even when the path came back empty. In
					// that case the previous destination is used.
					direction = getDirection(mudix, mudiy, this);
					setAction(direction % 4 + 1*4, true);
				break;
			// Mode 1 faces a target in attack range with block 0 only. Its chase keeps the
			// existing route across calls instead of recomputing each time.
			case 1:// 自动选取
					if(BeAttackActor==null){
						for (int i = 0; i < Game.ActorDisplayTop; i++) { 
							 Actor temp = Game.ActorDisplayList[i]; 
							 if (temp == this)
								 continue;
							 if ((Game.isHaveEnemyid(temp)|| Game.isHaveBoss(temp.animationID))
									 &&IsIntersect(getpatrolBox(),  temp.getActiveBox()) 
									 &&IsIntersect(this.getAttBox(this
									 .isHaveFlag(1)),
									 temp.getActiveBox())) {
								 BeAttackActor=temp;
								 direction = getDirection(BeAttackActor.x, BeAttackActor.y, this);
									if (getActionID() != direction % 4 + 0 * 4) 
										setAction(direction % 4 + 0 * 4, true);
								 return temp;
							 }
						 }
						
						for (int i = 0; i < Game.ActorDisplayTop; i++) { 
							 Actor temp = Game.ActorDisplayList[i]; 
							 if (temp == this)
								 continue;
							 if((Game.isHaveEnemyid(temp) || Game.isHaveBoss(temp.animationID))
									 &&IsIntersect(getpatrolBox(),  temp.getActiveBox()) 
									 &&!IsIntersect(this.getAttBox(this
									 .isHaveFlag(1)),
									 temp.getActiveBox())){
								 // The path is cleared only on entering state 1. Later calls
								 // continue along the same route.
								 if(state!=1){
									 path.removeAllElements();
									 state=1;
								 }
								 // Within 4 pixels of the destination the position snaps onto it,
								 // so the exact equality test below can succeed. Example: x=101
								 // and mudix=104 give x=104.
								 if(x<=mudix+4&&x>=mudix-4) x=mudix;
								 if(y<=mudiy+4&&y>=mudiy-4) y=mudiy; 
								 if(x==mudix&&y==mudiy){
									 // A reached node is popped. The last node empties the path.
									 if(path.length>1){
										 path.removeElementAt(0);
									 }
									 else if(path.length==1){
										 path.removeAllElements();
									 }
								 }
								 // The chase target is passed to the router so the route is built
								 // toward it.
								 Game.updateMapluxian(x, y, path, luxian_index,2,-1, -1, temp);
								 updateAi(); 
								 BeAttackActor=temp;
								 return temp;
							 }
						}
					}
					else{
						// A latched target is kept only while it lies in both the patrol box and
						// the attack box. Leaving either one drops it and returns null.
						if(IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())
								&&IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())){
							 direction = getDirection(BeAttackActor.x, BeAttackActor.y, this);
								if (getActionID() != direction % 4 + 0 * 4) 
									setAction(direction % 4 + 0 * 4, true);
							 return BeAttackActor;
						}
						else if(!IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())){
							BeAttackActor=null;
							return null;
						}
						else{
							if(!IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())){
								BeAttackActor=null;
								return null;
							}
						}
				    }
					// Once the chase route is used up, state 1 becomes 2.
					if(state==1){
						if(path.isEmpty())
							state=2;
					}
					if(x<=mudix+4&&x>=mudix-4) x=mudix;
					if(y<=mudiy+4&&y>=mudiy-4) y=mudiy;
					 if(x==mudix&&y==mudiy){
						 if(path.length>1){
							 path.removeElementAt(0);
						 }
						 else if(path.length==1){
							 path.removeAllElements();
							 // Finishing the last node while in state 1 also switches to state 2.
							 if(state==1) state=2;
						 }
						
					 }
					 if(state==2){
						 Game.updateMapluxian(x, y, path, luxian_index,4,-1, -1, null);
					 }
					 else if(state==0){
						 Game.updateMapluxian(x, y, path, luxian_index,3,-1, -1, null);
					 }
					 updateAi(); 
				break;
			default:
				break;
		}
		// enemy is never assigned, so every path that falls through to here returns null.
		return enemy;
	}
		
	// Tries the free tiles around the target in the order given by the current facing and
	// routes to the first reachable one; turns towards the target if none is reachable.
	public void updatefenkaizhuizong(int row,int colw){
		Game.Debug("getActionID()%4="+getActionID()%4);
		Game.Debug("aspect="+aspect);
		// Target tile: x maps to a column and y to a row. Example: with 16-pixel tiles, y=50 gives
		// row 3.
		int row2=this.BeAttackActor.y/Game.tileHeight;
		int colw2=this.BeAttackActor.x/Game.tileWidth;
		// The facing, taken as the action ID modulo 4, picks the try order. Case 0 tries the row
		// below first and case 1 the row above. Case 2 tries the column to the right first and
		// case 3 the column to the left. The opposite side is always tried last.
		switch(this.getActionID()%4){
			case 0:
				  // A candidate tile must be in bounds for both mapdata and mapData[2], since both
				  // are indexed. It must be 0 in mapdata and not 1 in layer 2.
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&Game.mapdata[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  // The path is cleared before each try. An empty path after the call
					  // therefore means this tile could not be reached, and the next candidate is
					  // tried.
					  path.removeAllElements();
					  // The goal is passed as (column, row), with -1 as the route index and 5 as
					  // the mode.
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.mapdata[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.mapdata[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.mapdata[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.mapdata[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				break;
			case 1:
				  if(row2-1>=0&&Game.mapdata[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.mapdata[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.mapdata[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&Game.mapdata[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.mapdata[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				break;
			case 2:
				  if(colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.mapdata[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&Game.mapdata[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.mapdata[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.mapdata[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.mapdata[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				break;
				
			case 3:
				  if(colw2-1>=0&&Game.mapdata[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.mapdata[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.mapdata[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.mapdata[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&Game.mapdata[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.mapdata.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.mapdata[0].length&&colw2+1<Game.mapData[2][0].length&&Game.mapdata[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				break;
		}
		// Reached only when no neighbouring tile produced a route. The actor then just turns
		// toward the target's tile.
		this.updatezhuanxiang(colw2, row2); 
	}
}
