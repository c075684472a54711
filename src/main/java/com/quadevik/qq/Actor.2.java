package com.quadevik.qq;

public class Actor extends Sprite implements GameConfig {
    Actor							friendActor; 
    Actor							linkBy;
    int								prveActionID;
    int								type;    
    
    int originX;
    int originY;
    int originZ;
    
    int direction;
    public int actorInSceneID;
    int								wakeringID = -1;
    
    /*Physics*/
    int vx;    // velocity in horizontal direction
    int vy;    // velocity in vertical direction
    int vz;
    int ax;  // acceleration in horizontal direction
    int ay;  // acceleration in vertical direction
    int az;
    int animationID;
    int id;
    int hp;
    int maxHp;
    short speed = 0;
    short[] paraList;
    short[] blockBox     = new short[4];
    short[] TempBlockBox = new short[4];
    //活力区;
    short[] activeBox = new short[4];
    
    short[] patrolBox    = new short[4];
    
    boolean isCollidePhy;
    
    //活动范围
    short[] TempActiveBox = new short[4];
    /**
     * Shared scratch array offset by x and z. Its contents change on the next call.
     */
    public short[] getActiveBox(){
    	TempActiveBox[0] = (short)(activeBox[0]+x);
    	TempActiveBox[1] = (short)(activeBox[1]+z);
    	TempActiveBox[2] = (short)(activeBox[2]+x);
    	TempActiveBox[3] = (short)(activeBox[3]+z);
    	return TempActiveBox;
    }
    /**
     * ScriptCurrentId changes only when number is in ScriptActorIds. Otherwise the previous id is
     * started if it is not negative.
     */
    public void changeScript(int number) {
    	setFlag(8, true);
    	for (int i = 0; i < Game.ScriptActorIds.length; i++) {
			if(Game.ScriptActorIds[i]==number){
				Game.ScriptCurrentId=i;
				break;
			}
		}
		Actor actTarget = Game.GetScriptActor(number); 
		linkBy = this;
		actTarget.enableAi();
		Game.ScriptIsRuning = true;
		Game.ScriptCurrentFunLine = 0;
		wakeringID = actTarget.id; 
		if (Game.ScriptCurrentId>=0) {
			Game.startScript(Game.ScriptCurrentId, actorInSceneID); 
		}
	}
    /**
     * Returns a shared scratch array that getCBox also fills. Copy it before calling either one
     * again. Flag 1 swaps box entries 2 and 3.
     */
    private short[] getBlockBox(){
    	// isometric position packed as (x << 16) | z
    	int xy = Game.Xy2IsoXy(this.x, this.z);
    	short x = (short) (xy >> 16 & 0xFFFF);
    	short z = (short) (xy & 0xFFFF);
    	TempBlockBox[0] = (short) (blockBox[0] + x);
		TempBlockBox[1] = (short) (blockBox[1] + z);
		if (isHaveFlag(1)) {
			TempBlockBox[2] = (short) (blockBox[3] + x);
			TempBlockBox[3] = (short) (blockBox[2] + z);
		} else {
			TempBlockBox[2] = (short) (blockBox[2] + x);
			TempBlockBox[3] = (short) (blockBox[3] + z);
		}
    	return TempBlockBox;
    }
    private short[] getCBox(){
    	
    	TempBlockBox[0] = (short) (getColBox(0,isHaveFlag(1))+x);
    	TempBlockBox[1] = (short) (getColBox(1,isHaveFlag(1))+y);
    	TempBlockBox[2] = (short) (getColBox(2,isHaveFlag(1))+x);
    	TempBlockBox[3] = (short) (getColBox(3,isHaveFlag(1))+y);
	return TempBlockBox;
    	
    }
    private short[] getCBox(int x,int y){
    	
    	TempBlockBox[0] = (short) (getColBox(0,isHaveFlag(1))+x);
    	TempBlockBox[1] = (short) (getColBox(1,isHaveFlag(1))+y);
    	TempBlockBox[2] = (short) (getColBox(2,isHaveFlag(1))+x);
    	TempBlockBox[3] = (short) (getColBox(3,isHaveFlag(1))+y);
	return TempBlockBox;
    	
    }
    
    public boolean IsIntersect(short[] box1, short[] box2){
    	return collide(box1[0], box1[1], 
                box1[2], box1[3], box2[0], box2[1],
                box2[2], box2[3]);
    }
    /**
     * Both bounds are inclusive and are measured on x and z.
     */
    public boolean IsIntersect(Sprite sp, int width, int height){
    	int distanceX = Math.abs(sp.x - this.x);
    	int distanceZ = Math.abs(sp.z - this.z);
        return distanceZ <= height && distanceX <= width; 
    }
    
        
    /**
     * Check if two actors are on the same horizontal line
     * 
     * @param act The actor to compare with
     * @return true if the z distance is at most 10, false otherwise
     */
    public boolean isInLineHorizontal(Actor act) {
    	return Math.abs(this.z - act.z) <= 10;
    }
    
    /**
     * Check if two actors are on the same vertical line
     * 
     * @param act The actor to compare with
     * @return true if the x distance is at most 8, false otherwise
     */
    public boolean isInLineVertical(Actor act) {
    	return Math.abs(this.x - act.x) <= 8;
    }
        
    /**
     * y is ignored. Only x and z select the tile on layer 2.
     */
    public int getPhyIDByPos(int x,int y,int z){
    	if (Game.isIsoPhy) {
    		return Game.GetTileID(x, z, 2, true, false);
    	}
        return Game.GetTileID(x, z, 2, false, false);
    }
    /**
     * Copy position and parameters of another actor to this one
     * 
     * @param source source actor
     */
    public void copyPos(Actor source) {
    	// paraList and activeBox become the same arrays as the source's, so a change through
    	// either actor shows in both.
    	this.x = source.x;
    	this.z = source.z;
    	this.y = source.y;
    	this.originX = source.originX;
    	this.originY = source.originY;
    	this.originZ = source.originZ;
    	this.type = source.type;
    	this.paraList = source.paraList;
    	this.activeBox = source.activeBox;
    	this.friendActor = source;
    }
    /**
     * Odd actions 1 and 5 give 2, other odd actions 0. Even actions 0 and 4 give 1, other even
     * actions 3. Example: action 7 gives 0, action 6 gives 3.
     */
    public int getToward(){
    	int dir = 0;
    	if (getActionID() % 2 == 1) {
    		if (getActionID() == 1 || getActionID() == 5) {
    			dir = 2;
			}else{
    			dir = 0;
    		}
		}else {
			if (getActionID() == 0 || getActionID() == 4) {
				dir = 1;
			}else {
				dir = 3;
			}
			
		}
    	return dir;
    }
    public void setAction(int actionID, boolean foreChange){
    	// Read before super.setAction, which replaces the current action.
    	int tmpPrevActionID = getActionID();
    	if (Game.isIsoPhy) {
        	// In iso mode an odd direction forces an odd action ID.
        	if ((direction & 0x01)!= 0) {
        		actionID |= 0x01;
    		}
        	super.setAction(actionID, foreChange, true);
        	// Runs after super.setAction, so it compares against the action that call left. In iso
        	// mode the model is not reloaded while direction is 0.
        	if(foreChange || (this.getActionID() != actionID)){
        		this.prveActionID = tmpPrevActionID;
        		if (direction != 0) {
        			initMechModel();
				}
        	}
		}else {
	        super.setAction(actionID, foreChange, true);
	        if(foreChange || (this.getActionID() != actionID)){
	        	this.prveActionID = tmpPrevActionID;
	            initMechModel();
	        }
		}
    }
    public void setActionisCry(int actionID, boolean foreChange,boolean isCry){
    	int tmpPrevActionID = getActionID();
    	if (Game.isIsoPhy) {
        	if ((direction & 0x01)!= 0) {
        		actionID |= 0x01;
    		}
        	super.setAction(actionID, foreChange, isCry);
        	if(foreChange || (this.getActionID() != actionID)){
        		this.prveActionID = tmpPrevActionID;
        		if (direction != 0) {
        			initMechModel();
				}
        	}
		}else {
	        super.setAction(actionID, foreChange, isCry);
	        if(foreChange || (this.getActionID() != actionID)){
	        	this.prveActionID = tmpPrevActionID;
	            initMechModel();
	        }
		}
    }
   

	/**
	 * The mech model holds 5 bytes per action: flag, vx, vz, vy, ay. Example: action 3 reads bytes
	 * 15..19. Flag bits 1, 2, 4 and 8 select which of the four values get set.
	 */
	public void initMechModel() {
		byte[] data = this.anim.getMechModel();
        int index = this.getActionID() * 5;
        int mmFlag = data[index + 0];
        if(this.animationID==4||this.animationID==5||this.animationID==6||Game.isHaveEnemy11(this.animationID)||Game.isHaveFriend11(this.animationID)||Game.isHaveBoss(this.animationID)){
        	// walking actions 4..7 move at the actor's own speed
        	if (this.getActionID() >= 4 && this.getActionID()<=7) {
        		if (this.getActionID() == 4) {
        			if((mmFlag & 1) != 0) {
        				this.vx = 0;
        				if (this.isHaveFlag(1)) {
        					this.vx = -this.vx;
        				}
        			}
        			if((mmFlag & 2) != 0){
        				this.vz = -this.speed;
        			}
        			if((mmFlag & 4) != 0){
        				this.vy = 0;
        			}
        			if((mmFlag & 8) != 0){
        				this.ay = 0;
        			}
				}else if(this.getActionID() == 5){
					if((mmFlag & 1) != 0) {
        				this.vx = 0;
        				if (this.isHaveFlag(1)) {
        					this.vx = -this.vx;
        				}
					}
					if((mmFlag & 2) != 0){
						this.vz = this.speed;
					}
					if((mmFlag & 4) != 0){
						this.vy = 0;
					}
					if((mmFlag & 8) != 0){
						this.ay = 0;
					}
				}
        		else if(this.getActionID() == 6){
        			if((mmFlag & 1) != 0) {
        				this.vx = -this.speed;
        				if (this.isHaveFlag(1)) {
        					this.vx = -this.vx;
        				}
        			}
        			if((mmFlag & 2) != 0){
        				this.vz = 0;
        			}
        			if((mmFlag & 4) != 0){
        				this.vy = 0;
        			}
        			if((mmFlag & 8) != 0){
        				this.ay = 0;
        			}
				}else if(this.getActionID() == 7){
        			if((mmFlag & 1) != 0) {
        				this.vx = this.speed;
        				if (this.isHaveFlag(1)) {
        					this.vx = -this.vx;
        				}
        			}
        			if((mmFlag & 2) != 0){
        				this.vz = 0;
        			}
        			if((mmFlag & 4) != 0){
        				this.vy = 0;
        			}
        			if((mmFlag & 8) != 0){
        				this.ay = 0;
        			}
				}
			}else {

				if((mmFlag & 1) != 0) {
	                this.vx = data[index + 1];
	                if (this.isHaveFlag(1)) {
	                	this.vx = -this.vx;
					}
	            }
	            if((mmFlag & 2) != 0){
	            	this.vz = data[index + 2];
	            }
	            if((mmFlag & 4) != 0){
	            	this.vy = data[index + 3];
	            }
	            if((mmFlag & 8) != 0){
	            	this.ay = data[index + 4];
	            }
			}
        }else {
        	if((mmFlag & 1) != 0) {
                this.vx = data[index + 1];
                if (this.isHaveFlag(1)) {
                	this.vx = -this.vx;
				}
            }
            if((mmFlag & 2) != 0){
            	this.vz = data[index + 2];
            }
            if((mmFlag & 4) != 0){
            	this.vy = data[index + 3];
            }
            if((mmFlag & 8) != 0){
            	this.ay = data[index + 4];
            }
		}
		if(!Game.isIsoPhy){
		}
	}
	/**
	 * Returns null when there is no list, the index is past its end, or the stored entry is
	 * negative.
	 */
	public Actor getParaActor(int parameterIndex) {
		Actor relation = null;
		if (paraList == null || parameterIndex >= paraList.length)
			return relation;
		int temp = paraList[parameterIndex];
		if (temp >= 0){
			relation = Game.ActorList[temp];
		}
		return relation;
	}
	/**
	 * The next position is position + velocity + acceleration. The collision test uses the x and z
	 * of that point.
	 */
	public void doPhysics(Actor act) {
		int cur_x = this.x;
		int cur_z = this.z;
		int nvel_x = this.vx;
		int nvel_y = this.vy;
		int nvel_z = this.vz;
		int nacc_x = this.ax;
		int nacc_z = this.az;
		int nacc_y = this.ay;
		//下一位置为上一位置+移动矢量+加速度;
		int nextX = this.x + nvel_x + nacc_x;
		int nextY = this.y + nvel_y + nacc_y;
		int nextZ = this.z + nvel_z + nacc_z;
		if ((anim.flags&4)!=0&& this.patrolBox[0]==this.patrolBox[1]&&this.patrolBox[2]==this.patrolBox[3] && this.patrolBox[1]==this.patrolBox[2]) {
		}
		
		boolean isCheckCollide = false;
		isCheckCollide = isCollidePhy(nextX, nextZ) 
				|| isCollideSprite(nextX, nextZ) 
				|| isCollideMap(nextX, nextZ);
		// blocked movement only cancels this step's motion, not the stored velocity
		if (isCheckCollide) {
			if(nvel_x != 0 || nacc_x != 0) {
				nvel_x = nacc_x = 0;
			}
			if(nvel_z != 0 || nacc_z != 0){
				nvel_z = nacc_z = 0;
			}
		}
		// Buff 0 pins the actor horizontally, whether or not anything was hit.
		if (ishaveBuffid(0)) {
			if(nvel_x != 0 || nacc_x != 0) {
				nvel_x = nacc_x = 0;
			}
			if (nvel_z != 0 || nacc_z != 0) {
				nvel_z = nacc_z = 0;
			}
		}
		// vx only takes the acceleration that survived the collision and buff checks.
		vx += nacc_x;
		// Buff 5 halves the x step and the vertical change with integer division. Example: an x
		// step of 5 moves 2.
		if (ishaveBuffid(5)) {
			x = x + nvel_x / 2;
			vy += nacc_y/2;
			y = y + vy + nvel_z / 2;
			z = z + nvel_z ;
			if (y>=z&&nvel_y>0) {
				y=z;
			}
		}else{
			x = x + nvel_x ;
			vy += nacc_y;
			// y also shifts by the z step, so height follows depth. While falling (nvel_y > 0) y
			// is clamped so it never passes z.
			y = y + vy + nvel_z ;
			z = z + nvel_z ;
			if (y>=z&&nvel_y>0) {
				y=z;
			}
		}
	}

/**
 * Even i tests a straight step of i/2+1 tiles and stops the search when it is blocked. Odd i tests
 * the diagonal of the same length. Example: i=0 is one tile straight, i=1 one tile diagonal, i=2
 * two tiles straight. Returns the first odd i whose diagonal is free, or -1.
 */
public int typeCollide(int dtH, int p_tilew, int p_tileh, int dir) {
		int isHVDT = -1;
	switch (dir) {
		case 0:
		case 1:
			for (int i = 0; i < dtH; i++) {
				if (i % 2 == 0) {
					// straight step blocked: stop searching
					if (isCollidePhy(x + (i / 2 + 1) * p_tilew, y) 
							|| isCollideSprite(x + (i / 2 + 1) * p_tilew, y)
							|| isCollideMap(x + (i / 2 + 1) * p_tilew, y)) {
						break;
					}
				}else if (!isCollidePhy(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh) 
						&& !isCollideSprite(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh)
						&& !isCollideMap(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh)) {
					isHVDT = i;
					break;
				}
			}
			break;
		case 2:
		case 3:
			for (int i = 0; i < dtH; i++) {
				if (i % 2 == 0) {
					if (isCollidePhy(x, y + (i / 2 + 1) * p_tileh) 
							|| isCollideSprite(x, y + (i / 2 + 1) * p_tileh)
							|| isCollideMap(x, y + (i / 2 + 1) * p_tileh)) {
						break;
					}
				}else if (!isCollidePhy(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh) 
						&& !isCollideSprite(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh)
						&& !isCollideMap(x + (i / 2 + 1) * p_tilew, y + (i / 2 + 1) * p_tileh)) {
					isHVDT = i;
					break;
				}
			}
			break;
		default:
			break;
		}
		return isHVDT;
}
public boolean isCollidePhy(int nextX, int nextY) {
		boolean result = false;
		boolean flag = false;
		int temp = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][0], 
				0, 
				nextY);
		int tempRight = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][2], 
				0, 
				nextY);
		
		int tempTop = getPhyIDByPos(nextX, 
				0, 
				nextY + anim.getCBox()[this.getFrame()][1]);
		
		int tempBottom = getPhyIDByPos(nextX, 
				0, 
				nextY + anim.getCBox()[this.getFrame()][3]);
		// Animation 51 never hits physics tiles. For other plain IDs, a tile ID of 0 under any of
		// the four collision box edges blocks the move.
		if (this.animationID != 51) {
			if (!Game.isHaveFriend11(this.animationID)&&!Game.isHaveEnemy11(this.animationID)&&!Game.isHaveBoss(this.animationID)) {
				if (temp == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
					flag = true;
				}
			}else if (this.animationID != 23) {
				// alternate frames: a blocked step is followed by a free one
				if (isCollidePhy) {
					isCollidePhy = false;
					return flag;
				}
				if (Game.mapdata[nextY / Game.tileHeight][nextX / Game.tileWidth]==0) {
					isCollidePhy = false;
					return flag;
				}
				isCollidePhy = true;
				flag = true;
			}else if (this.getActionID()!=21&&this.getActionID()!=22&&this.getActionID()!=23&&this.getActionID()!=24) {
				if (isCollidePhy) {
					isCollidePhy = false;
					return flag;
				}
				if (Game.mapdata[nextY / Game.tileHeight][nextX / Game.tileWidth]==0) {
					isCollidePhy = false;
					return flag;
				}
				isCollidePhy = true;
				flag = true;
			}else if (temp == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
				flag = true;
			}
			result = flag;
		}
		return result;
	}
/**
 * Blocked when the map cell under the point is nonzero or any box edge lies on tile ID 0.
 */
public boolean isCollidePhySkill(int nextX, int nextY) {
		boolean flag = false;
		int temp = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][0], 
				0, 
				nextY);
		int tempRight = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][2], 
				0, 
				nextY);
		
		int tempTop = getPhyIDByPos(nextX, 
				0, 
				nextY + anim.getCBox()[this.getFrame()][1]);
		
		int tempBottom = getPhyIDByPos(nextX, 
				0, 
				nextY + anim.getCBox()[this.getFrame()][3]);
		if (Game.mapdata[nextY / Game.tileHeight][nextX / Game.tileWidth]!=0) {
			flag = true;
		}
		if (temp == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
			flag = true;
		}
		return flag;
	}
	/**
	 * Moves this actor to the candidate point so getCBox reads the box there, then puts x and y
	 * back. On return z equals the old y, whatever z was before the call.
	 */
	public boolean isCollideSprite(int nextX, int nextY) {
		boolean flag = false;
		int x=this.x;
		int y=this.y;
		this.z=this.y;
		this.x=nextX;
		this.y=nextY;
		if (Game.isColled) {
			for (int i = 0; i < Game.ActorDisplayTop; i++) {
				Actor act = Game.ActorDisplayList[i];
				if (this.animationID!=4&&this.animationID!=5&&this.animationID!=6) {
					if (!Game.isHaveFriend11(act.animationID)&&act.animationID!=4&&act.animationID!=5&&act.animationID!=6&&!Game.isHaveEnemy11(act.animationID)
							&& act != this && act.id > -1 && !this.isHaveFlag(8)
							&& IsIntersect(this.getCBox(), act.getCBox())
							&& !this.isHaveFlag(16) && !this.isHaveFlag(4)) {
						flag = true;
					}
				}else {
					if (!Game.isHaveFriend11(act.animationID)&&act.animationID!=4&&act.animationID!=5&&act.animationID!=6&&!Game.isHaveEnemy11(act.animationID)
							&& act != this && act.id > -1 && !this.isHaveFlag(8)
							&& IsIntersect(this.getCBox(), act.getCBox())
							&& !this.isHaveFlag(16) && !this.isHaveFlag(4)) {
						flag = true;
					}
				}
				
			}
		} else
			flag = false;

		this.x=x;
		this.y=y;
		this.z=this.y;
		return flag;
	}
public void updateHp(int numhp, boolean isDoule, Actor act) {
	// For animations 4, 5 and 6 the damage hits the active role's hp as well as this.hp. Negative
	// numhp heals, and the result is clamped to 0..rolemaxhp.
	if (animationID==4||animationID==5||animationID==6) {
		if (Game.iswudi) {
			return;
		}
		// damage reduction buff
		if (ishaveBuffid(8)&&numhp>0) {
			int c = numhp;
			numhp = Game.roleskill_jianshang_num * c / 100;
		}
		Game.role[Game.aplayerid].hp -= numhp;
		if (Game.role[Game.aplayerid].hp < 0) {
			Game.role[Game.aplayerid].hp = 0;
		}
		if (Game.role[Game.aplayerid].hp > Game.rolemaxhp) {
			Game.role[Game.aplayerid].hp = Game.rolemaxhp;
		}
	}else{
		// during a new game the base cannot drop below 10% hp
		if (this.animationID == 30 && (this.hp <= Game.bulid_our_base.maxhp * 10 / 100) && (Game.isNewGame)) {
        	return;
        }
	}
	
	// ty is only the y where the damage number is drawn. Each offset table is indexed from the
	// first animation ID of its group.
	int ty = this.y;
    if (numhp > 0) {
	    if((animationID==4||animationID==5||animationID==6)){
	        ty += Player重心[this.animationID - 4];
	    }else if(Game.isHaveFriend11(this.animationID)){
	        ty += J己方士兵重心[this.animationID - 24];
	    }else if (Game.isHaveEnemy11(this.animationID)) {
	    	ty += D敌方士兵重心[this.animationID - 7]*2;
	    	// Numbers are shown only when the attacker is one of the listed animation IDs.
	    	if(act!=null)
	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
	    	    		||act.animationID ==43||act.animationID ==47
	    	    		||act.animationID ==49||act.animationID ==51) {
	    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
	    	    }
		}else if (Game.isHaveBoss(this.animationID)) {
	    	ty += Boss重心[this.animationID - 19]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
    	    }
    	    }
	    }else {
	    	ty += J建筑重心[this.animationID - 30]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
    	    }
    	    }
		}
	}else if (numhp == 0){
		if (Game.isHaveEnemy11(this.animationID)) {
	    	ty += D敌方士兵重心[this.animationID - 7]*2;
	    	if(act!=null)
	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
	    	    		||act.animationID ==43||act.animationID ==47
	    	    		||act.animationID ==49||act.animationID ==51) {
	    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
	    	    }
		}else if (Game.isHaveBoss(this.animationID)) {
	    	ty += Boss重心[this.animationID - 19]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
    	    }
    	    }
	    }else if (animationID!=4&&animationID!=5&&animationID!=6) {
	    	ty += J建筑重心[this.animationID - 30]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isDoule, this.x, ty);
    	    }
    	    }
		}else {
			ty += Player重心[this.animationID - 4];
		}
	}
    // The base warning is shown once, until isTipBeActtack is set again.
    if (this.animationID == 30 && Game.isTipBeActtack) {
       	 Game.addMidPrompt("我方基地遭到攻击！");
            Game.isTipBeActtack = false;
    }
    hp -= numhp;
    if (hp < 0) {
    	hp = 0;
    }
    // FONT_KILL_NAME is indexed by the attacker's animationID.
    if ((animationID==4||animationID==5||animationID==6)&&hp==0&&act!=null) {
		Game.addMidPrompt("英雄被"+FONT_KILL_NAME[act.animationID]+"杀死了！");
	}
    if(hp > maxHp)
    	hp = maxHp;
}
}
