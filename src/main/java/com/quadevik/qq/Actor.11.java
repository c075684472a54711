package com.quadevik.qq;

public class Actor extends Sprite
implements GameConfig{

	int direction;

	/**
	 * Pixels moved per update. Projectiles spawned here use 10, or 16 for the tower-34 shot.
	 */
	short speed = 0;//移动速度

	/**
	 * Counts update frames since a projectile was spawned. It is reset to 0 at every launch here.
	 */
	int Frames;//子弹计算帧数
	int animationID;
	int dir;
	double toalx;
	/**
	 * toalx and toaly hold a unit direction used when Game.isDoubleUpdate is set. finishX and
	 * finishY hold a fixed end point.
	 */
	int finishX,finishY;double toaly;
	boolean isFriend;

	/**
	 * The actor a projectile is aimed at. It is set for every aimed shot here.
	 */
	Actor BeAttackActor;

	/**
	 * The point a projectile was launched from, recorded at spawn.
	 */
	int originX,originY;

    public void addBulidFriendArrow(Actor act11) {
        // Any exception while building the arrow is printed and swallowed, so the caller carries
        // on with the frame.
        try {
            Actor act = (Actor)null;
            // Only tower ids 33, 36, 38, 40 and 42 are handled here, and each spawns its own
            // projectile id.
            switch(this.animationID) {
            case 33: 
                act = Game.ActorActivate(66, (int)0, (boolean)true);
                break;
            case 36: 
                act = Game.ActorActivate(70, (int)0, (boolean)true);
                break;
            case 38: 
                act = Game.ActorActivate(72, (int)0, (boolean)true);
                break;
            case 40: 
                act = Game.ActorActivate(74, (int)0, (boolean)true);
                break;
            case 42: 
                act = Game.ActorActivate(76, (int)0, (boolean)true);
            }
            act.copyPos(this);
            // Launch height comes from a table indexed from tower id 32. For example tower 33
            // reads entry 1.
            act.y = this.y + (int)T塔发射位置[this.animationID-32];
            int act11y = 0;
            int spacex = 0;
            // The target's aim height is its y plus a per-kind centre offset. Each table is
            // indexed from its first id, so enemy soldiers subtract 7, friends 24, bosses 19,
            // buildings 30 and players 4. For example player id 5 reads Player重心[1]. Enemy
            // soldiers are tested first, then ids 4-6 as players. Anything that is not a friend or
            // boss is read as a building.
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
            }
            else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
                if (Game.isHaveFriend11(act11.animationID)) {
                    act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
                }
                else {
                    if (Game.isHaveBoss(act11.animationID)) {
                        act11y = act11.y + (int)Boss重心[act11.animationID-19];
                    }
                    else {
                        act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                    }
                }
            }
            else {
                act11y = act11.y + (int)Player重心[act11.animationID-4];
            }
            spacex = act11.x - act.x;
            if (Game.isDoubleUpdate) {
                // Unit vector toward the target's centre. For example spacex 30 and a vertical gap
                // of 40 give a length of 50, so toalx is 0.6 and toaly is 0.8.
                act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
                act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            }
            else {
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            }
            // dir is computed in both update modes because the case-33 branch picks the arrow's
            // action from it.
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            Math.abs(spacex);
            Math.abs(act11y-act.y);
            switch(this.animationID) {
            case 33: 
                // Directions from 25 up to but not including 340 fall into seven 45-degree bands,
                // each with its own action: 25-69 gives 1, 70-114 gives 0, 115-159 gives 7,
                // 160-204 gives 6, 205-249 gives 5, 250-294 gives 4 and 295-339 gives 3. For
                // example dir 90 picks action 0.
                if (act.dir >= 25 && act.dir < 340) {
                    if (act.dir >= 25 && act.dir < 70) {
                        act.setAction(1, (boolean)true);
                    }
                    else if (act.dir >= 70 && act.dir < 115) {
                        act.setAction(0, (boolean)true);
                    }
                    else if (act.dir >= 115 && act.dir < 160) {
                        act.setAction(7, (boolean)true);
                    }
                    else if (act.dir >= 160 && act.dir < 205) {
                        act.setAction(6, (boolean)true);
                    }
                    else if (act.dir >= 205 && act.dir < 250) {
                        act.setAction(5, (boolean)true);
                    }
                    else if (act.dir >= 250 && act.dir < 295) {
                        act.setAction(4, (boolean)true);
                    }
                    else if (act.dir >= 295 && act.dir < 340) {
                        act.setAction(3, (boolean)true);
                    }
                } else {
                    // Below 25 or from 340 up is the one band that wraps across 0/360, so it is
                    // tested as the complement instead of as a range.
                    act.setAction(2, (boolean)true);
                }
                break;
            case 36: 
                act.setAction(0, (boolean)true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 38: 
                act.setAction(0, (boolean)true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 40: 
                act.setAction(0, (boolean)true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 42: 
                act.setAction(0, (boolean)true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            }
            // The launch point, a zero frame count and the target are stored on the projectile for
            // its later movement updates.
            act.originY = act.y;
            act.originX = act.x;
            act.Frames = 0;
            act.speed = 10;
            act.BeAttackActor = act11;
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    public void addBulidEnemyArrow(Actor act11) {
        try {
            Actor act = (Actor)null;
            // Only tower ids 32, 34, 35, 37, 39 and 41 are handled here, and each spawns its own
            // projectile id.
            switch(this.animationID) {
            case 32: 
                act = Game.ActorActivate(65, (int)0, (boolean)true);
                break;
            case 34: 
                act = Game.ActorActivate(67, (int)0, (boolean)true);
                break;
            case 35: 
                act = Game.ActorActivate(69, (int)0, (boolean)true);
                break;
            case 37: 
                act = Game.ActorActivate(71, (int)0, (boolean)true);
                break;
            case 39: 
                act = Game.ActorActivate(73, (int)0, (boolean)true);
                break;
            case 41: 
                act = Game.ActorActivate(75, (int)0, (boolean)true);
            }
            act.copyPos(this);
            act.y = this.y + (int)T塔发射位置[this.animationID-32];
            int act11y = 0;
            int spacex = 0;
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
            }
            else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
                if (Game.isHaveFriend11(act11.animationID)) {
                    act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
                }
                else {
                    if (Game.isHaveBoss(act11.animationID)) {
                        act11y = act11.y + (int)Boss重心[act11.animationID-19];
                    }
                    else {
                        act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                    }
                }
            }
            else {
                act11y = act11.y + (int)Player重心[act11.animationID-4];
            }
            spacex = act11.x - act.x;
            if (Game.isDoubleUpdate) {
                act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
                act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            }
            else {
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            }
            // dir is computed in both update modes because the case-32 branch picks the arrow's
            // action from it.
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            Math.abs(spacex);
            Math.abs(act11y-act.y);
            switch(this.animationID) {
            case 32: 
                // Same seven 45-degree bands as the friendly tower-33 arrow. Anything below 25 or
                // from 340 up falls to action 2 below.
                if (act.dir >= 25 && act.dir < 340) {
                    if (act.dir >= 25 && act.dir < 70) {
                        act.setAction(1, (boolean)true);
                    }
                    else if (act.dir >= 70 && act.dir < 115) {
                        act.setAction(0, (boolean)true);
                    }
                    else if (act.dir >= 115 && act.dir < 160) {
                        act.setAction(7, (boolean)true);
                    }
                    else if (act.dir >= 160 && act.dir < 205) {
                        act.setAction(6, (boolean)true);
                    }
                    else if (act.dir >= 205 && act.dir < 250) {
                        act.setAction(5, (boolean)true);
                    }
                    else if (act.dir >= 250 && act.dir < 295) {
                        act.setAction(4, (boolean)true);
                    }
                    else if (act.dir >= 295 && act.dir < 340) {
                        act.setAction(3, (boolean)true);
                    }
                } else {
                    act.setAction(2, (boolean)true);
                }
                act.speed = 10;
                break;
            case 34: 
                act.setAction(0, (boolean)true);
                act.finishX = act11.x;
                act.finishY = act11y;
                // This projectile keeps a fixed end point at the target's centre at the moment of
                // firing and travels at 16 instead of 10.
                act.direction = this.getDirection(act.finishX, act.finishY, act);
                act.speed = 16;
                break;
            case 35: 
                act.setAction(0, (boolean)true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 37: 
                act.setAction(0, (boolean)true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 39: 
                act.setAction(0, (boolean)true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 41: 
                act.setAction(0, (boolean)true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            }
            act.originY = act.y;
            act.originX = act.x;
            act.Frames = 0;
            act.BeAttackActor = act11;
        }
        catch(Exception e) {
            e.printStackTrace();
            System.out.println("eeee=" + e.toString());
        }
    }
    public void addaoshuboom(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(56, (int)0, (boolean)true);
        act.copyPos(this);
        // The launch height uses the shooter's own centre. Ids 4-6 are players and friends are
        // checked before enemy soldiers. Anything else is read as a building.
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + (int)J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + (int)D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + (int)J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + (int)Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly shot only aims at enemy soldiers or, failing that, buildings. Otherwise the
        // full friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + (int)J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + (int)Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + (int)Player重心[act11.animationID-4];
        }
        int cc = this.getActionID();
        // The projectile faces one of four ways taken from the shooter's action modulo 4: 0, 1, 2
        // and 3 map to actions 0, 4, 6 and 2. For example shooter action 5 gives ak 1, so the
        // projectile uses action 4.
        int ak = cc%4;
        spacex = act11.x - act.x;
        if (Game.isDoubleUpdate) {
            act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
        }
        else {
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
        }
        switch(ak) {
        case 0: 
            act.setAction(0, (boolean)true);
            break;
        case 1: 
            act.setAction(4, (boolean)true);
            break;
        case 2: 
            act.setAction(6, (boolean)true);
            break;
        case 3: 
            act.setAction(2, (boolean)true);
        }
        act.originX = act.x;
        act.originY = act.y;
        act.Frames = 0;
        act.speed = 10;
        act.BeAttackActor = act11;
    }
    public void addpoison(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(55, (int)0, (boolean)true);
        act.copyPos(this);
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + (int)J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + (int)D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + (int)J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + (int)Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly cloud only aims at enemy soldiers or buildings. Otherwise the
        // friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + (int)J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + (int)Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + (int)Player重心[act11.animationID-4];
        }
        int cc = this.getActionID();
        // Shooter action modulo 4 picks the projectile's facing: 0, 1, 2 and 3 map to actions 0,
        // 4, 6 and 2.
        int ak = cc%4;
        spacex = act11.x - act.x;
        if (Game.isDoubleUpdate) {
            act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
        }
        else {
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
        }
        switch(ak) {
        case 0: 
            act.setAction(0, (boolean)true);
            break;
        case 1: 
            act.setAction(4, (boolean)true);
            break;
        case 2: 
            act.setAction(6, (boolean)true);
            break;
        case 3: 
            act.setAction(2, (boolean)true);
        }
        act.originX = act.x;
        act.originY = act.y;
        act.Frames = 0;
        act.speed = 10;
        act.BeAttackActor = act11;
    }
    public void addfire(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(54, (int)0, (boolean)true);
        act.copyPos(this);
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + (int)J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + (int)D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + (int)J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + (int)Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly fireball only aims at enemy soldiers or buildings. Otherwise the
        // friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + (int)J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + (int)Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + (int)Player重心[act11.animationID-4];
        }
        int cc = this.getActionID();
        // Shooter action modulo 4 picks the projectile's facing: 0, 1, 2 and 3 map to actions 0,
        // 4, 6 and 2.
        int ak = cc%4;
        spacex = act11.x - act.x;
        if (Game.isDoubleUpdate) {
            act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
        }
        else {
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
        }
        switch(ak) {
        case 0: 
            act.setAction(0, (boolean)true);
            break;
        case 1: 
            act.setAction(4, (boolean)true);
            break;
        case 2: 
            act.setAction(6, (boolean)true);
            break;
        case 3: 
            act.setAction(2, (boolean)true);
        }
        act.originX = act.x;
        act.originY = act.y;
        act.Frames = 0;
        act.speed = 10;
        act.BeAttackActor = act11;
    }

    /**
     * Fires three projectiles fanned 45 degrees apart around the line to the target. The source
     * height is always read from the boss table, so this actor's id is expected to be a boss id.
     */
    public void addbossanyingnvyaoskill(Actor act11, boolean isFriend) {
        int cy = this.y + (int)Boss重心[this.animationID-19];
        int act11y = 0;
        // The target lookup has no enemy-soldier or boss branch. Anything outside ids 4-6 that is
        // not a friend is read as a building.
        if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
            }
            else {
                act11y = act11.y + (int)J建筑重心[act11.animationID-30];
            }
        }
        else {
            act11y = act11.y + (int)Player重心[act11.animationID-4];
        }
        int cc = Game.checkField(this.x, cy, act11.x, act11y);
        // 三发子弹，分别偏转 -45°、0°、+45°
        for (int i = 0; i < 3; ++i) {
            Actor act = Game.ActorActivate(58, (int)0, (boolean)true);
            act.copyPos(this);
            if (Game.isHaveBoss(this.animationID)) {
                act.y = this.y + (int)Boss重心[this.animationID-19];
            }
            if (i == 0) {
                act.dir = cc-45;
                // The angle is wrapped back into 0-360. For example cc 20 gives -25, which becomes
                // 335, and cc 340 gives 385 on the other side, which becomes 25. Exactly 360 is
                // left as is.
                if (act.dir < 0) {
                    act.dir = act.dir+360;
                }
                if (act.dir > 360) {
                    act.dir = act.dir-360;
                }
            }
            else if (i == 1) {
                act.dir = cc;
            }
            else if (i == 2) {
                act.dir = cc+45;
                if (act.dir < 0) {
                    act.dir = act.dir+360;
                }
                if (act.dir > 360) {
                    act.dir = act.dir-360;
                }
            }
            act.originX = act.x;
            act.originY = act.y;
            act.Frames = 0;
            act.speed = 10;
        }
    }
    public void addbossmeidushaskill(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(57, (int)0, (boolean)true);
        act.copyPos(this);
        if (Game.isHaveBoss(this.animationID)) {
            act.y = this.y + (int)Boss重心[this.animationID-19];
        }
        int act11y = 0;
        int spacex;
        if (Game.isHaveEnemy11(act11.animationID)) {
            act11y = act11.y + (int)D敌方士兵重心[act11.animationID-7];
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + (int)J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + (int)Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + (int)J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + (int)Player重心[act11.animationID-4];
        }
        spacex = act11.x - act.x;
        if (Game.isDoubleUpdate) {
            act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
        }
        else {
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
        }
        // From here spacex and spacey hold absolute distances. The signs come only from comparing
        // the coordinates.
        spacex = Math.abs(spacex);
        int spacey = Math.abs(act11y-act.y);
        // The sprite is picked from the quadrant and from the ratio of the gaps. A vertical gap
        // more than twice the horizontal one picks the vertical action, a horizontal gap more than
        // twice the vertical one picks the horizontal action, and anything between picks the
        // diagonal. For example spacex 10 with spacey 25 is vertical, and spacex 10 with spacey 15
        // is diagonal.
        if (act11y > act.y && act11.x < act.x) {
            if (spacey > spacex*2) {
                act.setAction(4, (boolean)true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(5, (boolean)true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(5, (boolean)true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(5, (boolean)true);
            }
            else if (spacex > spacey*2) {
                act.setAction(6, (boolean)true);
            }
        }
        else if (act11y > act.y && act11.x > act.x) {
            if (spacey > spacex*2) {
                act.setAction(4, (boolean)true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(3, (boolean)true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(3, (boolean)true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(3, (boolean)true);
            }
            else if (spacex > spacey*2) {
                act.setAction(2, (boolean)true);
            }
        }
        else if (act11y < act.y && act11.x > act.x) {
            if (spacey > spacex*2) {
                act.setAction(0, (boolean)true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(1, (boolean)true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(1, (boolean)true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(1, (boolean)true);
            }
            else if (spacex > spacey*2) {
                act.setAction(2, (boolean)true);
            }
        }
        else if (act11y < act.y && act11.x < act.x) {
            if (spacey > spacex*2) {
                act.setAction(0, (boolean)true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(7, (boolean)true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(7, (boolean)true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(7, (boolean)true);
            }
            else if (spacex > spacey*2) {
                act.setAction(6, (boolean)true);
            }
        }
        act.speed = 10;
        act.originY = act.y;
        act.originX = act.x;
        act.Frames = 0;
        act.BeAttackActor = act11;
    }

	}
