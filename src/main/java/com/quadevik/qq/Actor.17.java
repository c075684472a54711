package com.quadevik.qq;

/**
 * A boss actor. Its AI state, target and movement live here, and the action id encodes both the
 * activity and one of four facings.
 */
public class Actor extends Sprite implements GameConfig {

    int id;
    /**
     * state starts at -1, before any AI choice. The AI uses 0 stand by, 1 track, 2 home, 3 attack,
     * 4 rest after escape, and 5 escape.
     */
    int state = -1;

    int hp, maxHp; // 血量
    public Vector buff = new Vector();
    public Vector path = new Vector();
    boolean isCollidePhy;
    /**
     * mudix and mudiy are the current waypoint the movement code snaps to.
     */
    public int mudix, mudiy, luxian_index;

    int vx, vy, vz, ax, ay, az;
    int direction;
    /**
     * attacktime counts frames until the next attack or skill choice.
     */
    int attacktime;
    /**
     * BeAttackActor is the current target. It is cleared when the target dies, leaves the patrol
     * box, or the boss dies.
     */
    Actor BeAttackActor;
    /**
     * animationID picks the boss type. Boss种类 is indexed by animationID - 19, so it must be 19 or
     * more.
     */
    int animationID;

    /**
     * dir is an angle index into Game.cos2 and Game.sin2, set by checkField.
     */
    int dir;

    /**
     * Per frame update for a melee boss. The order is: skill timers, hits and buffs, time based
     * levelling, death rewards, then the AI state machine and physics unless stunned, and last the
     * death, respawn and skill effect handling.
     */
    public void update_boss_Melee() {
        // ** ** ** 人物类型 - 近战对象 ** ** **
        // 作用: 近战对象的更新函数
        // -- 逻辑规划 --
        // 1，人物状态的判定和更新
        int i, j;
        // maplv picks the column of the time table from D地图数据[Level][3], in bands of ten: up to 10
        // gives 0, 11 to 20 gives 1, 21 to 30 gives 2, 31 to 40 gives 3. Values above 40 keep 0.
        int maplv = 0;
        updateBossSkill();
        if (getActionID() != 16) {
            checkBeAttack();
            updateBuff();
            // Counts only frames in which the boss is not in its death action.
            Game.BossTimeLv++;
            if (Game.D地图数据[Game.Level][3] <= 10)
            {
            	maplv = 0;
            }
            else if (Game.D地图数据[Game.Level][3] <= 20)
            {
            	maplv = 1;
            }
            else if (Game.D地图数据[Game.Level][3] <= 30)
            {
            	maplv = 2;
            }
            else if (Game.D地图数据[Game.Level][3] <= 40)
            {
            	maplv = 3;
            }
            
            // Row i of S_Boss时间帧数控制等级下限 holds the frame count, per map band, at which the boss
            // reaches level i + 2. The test is for equality, but BossTimeLv grows by exactly 1 per
            // frame, so each threshold is hit once. The level is only ever raised. For example, if
            // the entry for row 0 is 600, frame 600 lifts a level 1 boss to 2.
            for (i = 0; i < S_Boss时间帧数控制等级下限.length; i++) {
            	
                if (Game.BossTimeLv == S_Boss时间帧数控制等级下限[i][maplv] && Game.boss.lv < i + 2) {
                    Game.boss.lv = i + 2;
                }
            }
        }
        // 1.1 动作判定
        // -- 根据状态机选择行动
        if (BeAttackActor != null) {
            if (BeAttackActor.hp == 0) {
                BeAttackActor = null;
            }
        }

        // The check on action 16 makes this block run once per death, on the frame hp reaches 0.
        // setAction(16) below makes it false afterwards, so the soul stone, exp and task dialog
        // are granted once.
        if (hp == 0 && getActionID() != 16) {
            path.removeAllElements();
            BeAttackActor = null;
            addlinghunshi(1);

            int ax = x - Game.APlayer.x;
            int ay = y - Game.APlayer.y;
            // Exp is given only if the player is alive and inside a 480 x 320 box centred on the
            // boss (240 each way in x, 160 in y).
            if (ax >= -240 && ax <= 240 && ay >= -160 && ay <= 160 && Game.APlayer.hp != 0) {
                Game.updateExp(Game.getBossExp(Game.boss), 0);
            }
            buff.removeAllElements();
            setAction(16, true);

            // The flag makes this task dialog open only the first time any boss dies.
            if (Game.LevelTaskMode[2] == false) {
                Game.LevelTaskMode[2] = true;
                Game.OpenDialog(LEVELMODE_TASKBOX_800x480[2][0], LEVELMODE_TASKBOX_800x480[2][1], 教程头像ID[2], 教程头像位置[2], 2);
            }
        }
        // Buffs 3 and 6 freeze the AI. The state machine and doPhysics are skipped, but the death
        // and effect switch below still runs.
        if (ishaveBuffid(3) || ishaveBuffid(6)) // 檢查是否被眩暈或被冰凍
        {
            // Only the standing actions 0 to 3 satisfy id % 4 == id. Any other live action is cut
            // to standing in the same facing.
            if (!(hp == 0 || getActionID() % 4 == getActionID())) // 如果正在玩挂的动作状态,，一段动作完
            // 就会跳站立
            {
                setAction(getActionID() % 4 + 0, true);
            }
        } else {

            // Actions come in groups of four facings: 0-3 stand, 4-7 move, 8-11 attack, 12-15 hit,
            // 16 death, 17-20 skill effect, 21-24 skill 2, 25-28 skill 1. id % 4 is the facing.
            switch (getActionID()) {
                case 0:
                case 1:
                case 2:
                case 3: // 站立
                    Actor act;
                    direction = getActionID() % 4;

                    // State 4 is entered when an escape path runs out before hp is full. The boss
                    // waits in place. If it is damaged and an attack target appears, it attacks
                    // from here.
                    if (state == 4) {
                        if (hp != maxHp) {
                            act = get_attack_target();
                            if (act != null) {
                                path.removeAllElements();
                                state = 3;
                                BeAttackActor = act;

                                if (attacktime <= 0) {
                                    i = Game.random(0, 0, 99);
                                    Game.DebugHurt("c=" + i);
                                    Game.DebugHurt("Game.boss.skill1.cooling_time=" + (int) Game.boss.skill1.cooling_time);
                                    Game.DebugHurt("Game.boss.skill2.cooling_time=" + (int) Game.boss.skill2.cooling_time);
                                    int levelchace = 0;

                                    if (Game.Level <= 20) {
                                        // The level bonus from column 10 is added only to skill
                                        // 1's threshold, and only on levels 20 and below. For
                                        // example, if column 7 is 30 and column 10 is 10, skill 1
                                        // fires on rolls of 40 or less there.
                                        levelchace = Boss种类[animationID - 19][10];
                                    }
                                    // Skill 1 is tried first. It needs a skill slot on this map
                                    // (column 6 not -1), zero cooldown and a learnt level. Skill 2
                                    // uses the same roll and is checked only when skill 1 was not
                                    // chosen. A cooldown is charged only when a skill action
                                    // actually starts.
                                    if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelchace) {
                                        j = getDirection(BeAttackActor.x, BeAttackActor.y, this);

                                        switch (animationID) {
                                            case 19:
                                                Game.boss.skill1.cooling_time = Boss骷髅王技能[Game.boss.skill1.id][0];
                                                // 20 * 1 + 5 + j % 4 gives 25 to 28, the skill 1
                                                // action group, one per facing.
                                                setAction(20 * 1 + 5 + j % 4, true);
                                                break;
                                            case 22:
                                                Game.boss.skill1.cooling_time = Boss审判者技能[Game.boss.skill1.id][0];
                                                setAction(Boss审判者_G骨魂[0] + j % 4, true);
                                                break;
                                            case 23:
                                                // For this boss, skill 1 needs a target whose
                                                // animationID is 4, 5 or 6, still alive, and inside
                                                // the skill 1 box. Otherwise it falls back to a
                                                // plain attack.
                                                if (BeAttackActor.animationID == 4 || BeAttackActor.animationID == 5 || BeAttackActor.animationID == 6) {
                                                    if (BeAttackActor.hp != 0 && IsIntersect(Game.getboss_skill1_box(), BeAttackActor.getActiveBox())) {
                                                        Game.boss.skill1.cooling_time = Boss破坏神技能[Game.boss.skill1.id][0];
                                                        setAction(20 * 1 + 5 + j % 4, true);
                                                    } else {
                                                        setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                                    }
                                                } else {
                                                    setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } else if (D地图数据[Game.Level][7] != -1 && Game.boss.skill2.cooling_time == 0 && Game.boss.skill2.lv > 0 && i <= Boss种类[animationID - 19][8]) {
                                        j = getDirection(BeAttackActor.x, BeAttackActor.y, this);

                                        switch (animationID) {
                                            case 19:
                                                Game.boss.skill2.cooling_time = Boss骷髅王技能[Game.boss.skill2.id][0];
                                                // 21 + j % 4 gives 21 to 24, the skill 2 action
                                                // group.
                                                setAction(21 + j % 4, true);
                                                break;
                                            case 22:
                                                Game.boss.skill2.cooling_time = Boss审判者技能[Game.boss.skill2.id][0];
                                                setAction(Boss审判者_G骨盾[0] + j % 4, true);
                                                break;
                                            case 23:
                                                Game.boss.skill2.cooling_time = Boss破坏神技能[Game.boss.skill2.id][0];
                                                setAction(Boss破坏神技能_C冲锋[0] + j % 4, true);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        // 8 + facing gives actions 8 to 11, the plain attack. When
                                        // it ends, the attack cooldown is armed.
                                        setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                    }
                                } else {
                                    // While cooling down, the boss stands and the counter drops by
                                    // one per frame.
                                    attacktime -= 1;
                                    setAction(getActionID() % 4 + 0, true);
                                }
                            }
                            // Returning skips updateAi and doPhysics for this frame, so a boss in
                            // state 4 never moves while damaged.
                            return;
                        } else {
                            // At full hp, the boss switches to a move action so that the move
                            // branch resets state 4 to 0 on the next frame.
                            setAction(getActionID() % 4 + 4, true);
                        }
                    }

                    // boss_escape_hp is a percentage of maxHp, and multiplying before dividing
                    // keeps the precision. For example, maxHp 1000 and 20 give escape at 200 hp or
                    // less. Escaping takes priority over every target.
                    if (hp <= maxHp * Game.boss.boss_escape_hp / 100) {
                        if (state != 5) {
                            path.removeAllElements();
                            state = 5;
                        }
                    } else if (BeAttackActor == null) {
                        act = get_attack_target();
                        if (act != null) {
                            path.removeAllElements();
                            state = 3;
                            BeAttackActor = act;
                        } else {
                            act = get_track_target();
                            if (act != null) // 有追蹤對象
                            {
                                if (state != 1) {
                                    path.removeAllElements();
                                    state = 1;
                                }
                                BeAttackActor = act;
                            } else {
                                // A finished tracking route with nothing left to follow sends the
                                // boss home.
                                if (state == 1 && path.isEmpty()) {
                                    state = 2; // 追蹤路線找尋完
                                }
                                if (state == 3) // 該攻擊找不到敵人,立刻回家站立
                                {
                                    state = 2;
                                }
                            }
                        }
                    } else {
                        // A target is kept only while it stays inside the patrol box. Inside the
                        // attack box the boss attacks; otherwise it chases.
                        if (IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {

                            if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
                                path.removeAllElements();
                                state = 3;
                            } else if (state != 1) {
                                path.removeAllElements();
                                state = 1;
                            }
                        } else {
                            BeAttackActor = null;
                        }
                    }
                    // 然后根据移动AI类型做事情
                    switch (state) {
                        case 0: // 原地待命
                            Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1, null);
                            break;
                        case 1: // 追踪
                            if (BeAttackActor != null) {
                                Game.updateMapluxian(x, y, path, luxian_index, 2, -1, -1, BeAttackActor);
                            }
                            break;
                        case 2: // 回家
                            Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
                            break;
                        case 3: // 攻击

                            if (BeAttackActor == null) {
                                setAction(getActionID() % 4 + 0, true);

                            }
                            if (attacktime <= 0) {
                                i = Game.random(0, 0, 99);
                                Game.DebugHurt("c=" + i);
                                Game.DebugHurt("Game.boss.skill1.cooling_time=" + (int) Game.boss.skill1.cooling_time);
                                Game.DebugHurt("Game.boss.skill2.cooling_time=" + (int) Game.boss.skill2.cooling_time);
                                int levelchace = 0;

                                if (Game.Level <= 20) {
                                    levelchace = Boss种类[animationID - 19][10];
                                }
                                if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelchace) {
                                    j = getDirection(BeAttackActor.x, BeAttackActor.y, this);
                                    switch (animationID) {
                                        case 19:
                                            Game.boss.skill1.cooling_time = Boss骷髅王技能[Game.boss.skill1.id][0];
                                            setAction(20 * 1 + 5 + j % 4, true);
                                            break;
                                        case 22:
                                            Game.boss.skill1.cooling_time = Boss审判者技能[Game.boss.skill1.id][0];
                                            setAction(Boss审判者_G骨魂[0] + j % 4, true);
                                            break;
                                        case 23:
                                            if (BeAttackActor.animationID == 4 || BeAttackActor.animationID == 5 || BeAttackActor.animationID == 6) {
                                                if (BeAttackActor.hp != 0 && IsIntersect(Game.getboss_skill1_box(), BeAttackActor.getActiveBox())) {
                                                    Game.boss.skill1.cooling_time = Boss破坏神技能[Game.boss.skill1.id][0];
                                                    setAction(20 * 1 + 5 + j % 4, true);
                                                } else {
                                                    setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                                }
                                            } else {
                                                setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } else if (D地图数据[Game.Level][7] != -1 && Game.boss.skill2.cooling_time == 0 && Game.boss.skill2.lv > 0 && i <= Boss种类[animationID - 19][8]) {
                                    j = getDirection(BeAttackActor.x, BeAttackActor.y, this);

                                    switch (animationID) {
                                        case 19:
                                            Game.boss.skill2.cooling_time = Boss骷髅王技能[Game.boss.skill2.id][0];
                                            setAction(21 + j % 4, true);
                                            break;
                                        case 22:
                                            Game.boss.skill2.cooling_time = Boss审判者技能[Game.boss.skill2.id][0];
                                            setAction(Boss审判者_G骨盾[0] + j % 4, true);
                                            break;
                                        case 23:
                                            Game.boss.skill2.cooling_time = Boss破坏神技能[Game.boss.skill2.id][0];
                                            setAction(Boss破坏神技能_C冲锋[0] + j % 4, true);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                }
                            } else {
                                attacktime -= 1;
                                setAction(getActionID() % 4 + 0, true);
                            }
                            break;
                        case 4:

                            break;
                        case 5: // 逃跑
                            // Escape passes route index 1 instead of luxian_index.
                            Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
                            break;
                    }

                    // 2. 重複判定之後對接下來是否移動的判定
                    if (state != 3) {
                        updateAi();
                    }

                    break;
                case 4:
                case 5:
                case 6:
                case 7: // 移动
                    direction = getActionID() % 4;
                    // When the escape path is used up and hp is not full, the boss stops and rests
                    // in state 4.
                    if (state == 5) {
                        if (path.isEmpty() && hp != maxHp) {
                            setAction(getActionID() % 4 + 0, true);
                            state = 4;
                            return;
                        }
                    }
                    // Reaching a move action in state 4 means hp came back to full, so the boss
                    // returns to standing by.
                    if (state == 4) {
                        state = 0;
                    }
                    if (isCollidePhy) {
                        // 处理物理
                        int vx = this.vx;
                        int vy = this.vy;
                        int vz = this.vz;
                        int ax = this.ax;
                        int az = this.az;
                        int ay = this.ay;
                        int tmpx, row, tmpy, colw, tmpz;
                        // row and colw are the tile indexes of the position after this frame's
                        // velocity and acceleration. z is used for the vertical tile axis.
                        tmpx = x + vx + ax;
                        tmpy = y + vy + ay;
                        tmpz = z + vz + az;
                        colw = tmpz / Game.tileHeight;
                        row = tmpx / Game.tileWidth;

                        // The boss snaps to the waypoint (mudix, mudiy) once it is within 4 pixels
                        // on each axis. The waypoint is then dropped, so the next one is taken.
                        // This stops it circling a point it can't hit exactly.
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
                            i = getDirection(BeAttackActor.x, BeAttackActor.y, this);
                            updatefenkaizhuizong(row, colw);
                            if (path.isEmpty()) {
                                int xx = 0;
                                int yy = 0;
                                xx = Game.Freind_originX + Game.tileWidth / 2;
                                yy = Game.Freind_originY + Game.tileWidth / 2;
                                j = 0;
                                switch (Game.maplujingnum) {
                                    case 1:
                                        xx = Game.Freind_originX + Game.tileWidth / 2;
                                        yy = Game.Freind_originY + Game.tileWidth / 2;
                                        break;
                                    case 2:
                                        int c = Game.random(0, 0, 99);
                                        if (c < 50) {
                                            xx = Game.Freind_originX + Game.tileWidth / 2;
                                            yy = Game.Freind_originY + Game.tileWidth / 2;
                                            j = getDirection(xx, yy, this);
                                        } else {
                                            xx = Game.Freind_originX1 + Game.tileWidth / 2;
                                            yy = Game.Freind_originY1 + Game.tileWidth / 2;
                                            j = getDirection(xx, yy, this);
                                        }
                                        break;

                                }
                                Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);

                            }

                        } else {
                            path.removeAllElements();

                            int xx = 0;
                            int yy = 0;
                            xx = Game.Freind_originX + Game.tileWidth / 2;
                            yy = Game.Freind_originY + Game.tileWidth / 2;
                            j = 0;
                            switch (Game.maplujingnum) {
                                case 1:
                                    xx = Game.Freind_originX + Game.tileWidth / 2;
                                    yy = Game.Freind_originY + Game.tileWidth / 2;
                                    break;
                                case 2:
                                    int c = Game.random(0, 0, 99);
                                    if (c < 50) {
                                        xx = Game.Freind_originX + Game.tileWidth / 2;
                                        yy = Game.Freind_originY + Game.tileWidth / 2;
                                        j = getDirection(xx, yy, this);
                                    } else {
                                        xx = Game.Freind_originX1 + Game.tileWidth / 2;
                                        yy = Game.Freind_originY1 + Game.tileWidth / 2;
                                        j = getDirection(xx, yy, this);
                                    }
                                    break;

                            }


                            updatezhuanxiang(row, colw);

                            if (path.isEmpty()) {
                                Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
                            }
                        }
                        updateAi();
                    } else {
                        // This repeats the standing branch's target choice. Here, though, losing
                        // every target does not turn state 3 back into 2.
                        if (hp <= maxHp * Game.boss.boss_escape_hp / 100) {
                            if (state != 5) {
                                path.removeAllElements();
                                state = 5;
                            }
                        } else if (BeAttackActor == null) {
                            act = get_attack_target();
                            if (act != null) {
                                path.removeAllElements();
                                state = 3;
                                BeAttackActor = act;

                            } else {
                                act = get_track_target();
                                if (act != null) // 有追蹤對象
                                {
                                    if (state != 1) {
                                        path.removeAllElements();
                                        state = 1;
                                    }
                                    BeAttackActor = act;

                                } else {
                                    if (state == 1 && path.isEmpty()) {
                                        state = 2; // 追蹤路線找尋完
                                    }
                                }
                            }


                        } else {
                            if (IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {

                                if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
                                    path.removeAllElements();
                                    state = 3;

                                } else if (state != 1) {
                                    path.removeAllElements();
                                    state = 1;

                                }
                            } else {
                                BeAttackActor = null;
                            }
                        }

                        // 然后根据移动AI类型做事情
                        switch (state) {
                            case 0: // 原地待命

                                Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1, null);
                                break;
                            case 1: // 追踪

                                if (BeAttackActor != null) {
                                    Game.updateMapluxian(x, y, path, luxian_index, 2, -1, -1, BeAttackActor );

                                }
                                break;
                            case 2: // 回家
                                Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);

                                break;
                            case 3: // 攻击

                                if (attacktime <= 0) {
                                    i = Game.random(0, 0, 99);
                                    Game.DebugHurt("c=" + i);
                                    Game.DebugHurt("Game.boss.skill1.cooling_time=" + (int) Game.boss.skill1.cooling_time);
                                    Game.DebugHurt("Game.boss.skill2.cooling_time=" + (int) Game.boss.skill2.cooling_time);
                                    int levelchace = 0;

                                    if (Game.Level <= 20) {
                                        levelchace = Boss种类[animationID - 19][10];
                                    }
                                    if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelchace) {
                                        j = getDirection(BeAttackActor.x, BeAttackActor.y, this);

                                        switch (animationID) {
                                            case 19:
                                                Game.boss.skill1.cooling_time = Boss骷髅王技能[Game.boss.skill1.id][0];
                                                setAction(20 * 1 + 5 + j % 4, true);
                                                break;
                                            case 22:
                                                Game.boss.skill1.cooling_time = Boss审判者技能[Game.boss.skill1.id][0];
                                                setAction(Boss审判者_G骨魂[0] + j % 4, true);
                                                break;
                                            case 23:
                                                if (BeAttackActor.animationID == 4 || BeAttackActor.animationID == 5 || BeAttackActor.animationID == 6) {
                                                    if (BeAttackActor.hp != 0 && IsIntersect(Game.getboss_skill1_box(), BeAttackActor.getActiveBox())) {
                                                        Game.boss.skill1.cooling_time = Boss破坏神技能[Game.boss.skill1.id][0];
                                                        setAction(20 * 1 + 5 + j % 4, true);
                                                    } else {
                                                        setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                                    }
                                                } else {
                                                    setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    } else if (D地图数据[Game.Level][7] != -1 && Game.boss.skill2.cooling_time == 0 && Game.boss.skill2.lv > 0 && i <= Boss种类[animationID - 19][8]) {
                                        j = getDirection(BeAttackActor.x, BeAttackActor.y, this);

                                        switch (animationID) {
                                            case 19:
                                                Game.boss.skill2.cooling_time = Boss骷髅王技能[Game.boss.skill2.id][0];
                                                setAction(21 + j % 4, true);
                                                break;
                                            case 22:
                                                Game.boss.skill2.cooling_time = Boss审判者技能[Game.boss.skill2.id][0];
                                                setAction(Boss审判者_G骨盾[0] + j % 4, true);
                                                break;
                                            case 23:
                                                Game.boss.skill2.cooling_time = Boss破坏神技能[Game.boss.skill2.id][0];
                                                setAction(Boss破坏神技能_C冲锋[0] + j % 4, true);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        setAction(8 + getDirection(BeAttackActor.x, BeAttackActor.y, this) % 4, true);
                                    }
                                } else {
                                    attacktime -= 1;
                                    setAction(getActionID() % 4 + 0, true);
                                }

                                break;
                            case 4:

                                break;
                            case 5: // 逃跑
                                Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
                                break;
                        }

                        // 2. 重複判定之後對接下來是否移動的判定
                        if (state != 3) {
                            updateAi();
                        }
                    }
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    direction = getActionID() % 4;
                    if (isActionOver()) {
                        // When the attack animation ends, the cooldown is armed from column 6 of
                        // the boss's Boss种类 row, then the boss stands in the same facing.
                        attacktime = Boss种类[animationID - 19][6];
                        setAction(getActionID() % 4 + 0, true);
                    }
                    break;
                case 12:
                case 13:
                case 14:
                case 15:// 受击
                    direction = getActionID() % 4;
                    if (isActionOver()) {
                        setAction(getActionID() % 4 + 0, true);
                    }
                    break;
                case 21:
                case 22:
                case 23:
                case 24:// 技能2
                    switch (animationID) {
                        case 23://破坏神
                            if (isActionOver()) {
                                setAction(direction + 0, true);
                            } else {
                                // The charge skill drives velocity from Boss破坏神技能_C冲锋. Entry 0 is
                                // the base action, entries 1 and 2 are the first and last
                                // animation pages that move, and from entry 3 on there is one
                                // speed per page. The speed is set only when getDelay() is 0, once
                                // per page. For example, with entry 1 equal to 2, page 4 uses
                                // entry 5. Direction 0 and 1 move along negative and positive z,
                                // and 2 and 3 along negative and positive x.
                                if (getActionPage() >= Boss破坏神技能_C冲锋[1] && getDelay() == 0 && getActionPage() <= Boss破坏神技能_C冲锋[2]) {
                                    switch (direction) {
                                        case 0:
                                            vz = -Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];

                                            break;
                                        case 1:
                                            vz = Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];
                                            break;
                                        case 2:
                                            vx = -Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];
                                            break;
                                        case 3:
                                            vx = Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];
                                            break;
                                    }
                                } else if (getActionPage() > Boss破坏神技能_C冲锋[2]) {
                                    vz = 0;
                                    vx = 0;
                                }
                            }
                            break;
                        case 22://審判者
                            if (isActionOver()) {
                                // When skill 2 of this boss ends, effect 59 is attached to the
                                // boss itself, with entry 1 of Boss审判者_G骨盾.
                                addBossSkill(59, Boss审判者_G骨盾[1], this, false);
                                setAction(direction + 0, true);
                            }
                            break;
                        case 19://骷髅王
                            if (isActionOver()) {
                                setAction(direction + 0, true);
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case 25:
                case 26:
                case 27:
                case 28:// 技能1
                    switch (animationID) {
                        case 23://破坏神
                            if (isActionOver()) {
                                Game.boss4_skill1_act.setAction(0, true);
                                Game.boss4_skill1_act1.setAction(0, true);
                                Game.APlayer.setAction(30 + Game.APlayer.direction, true);
                                setAction(direction + 0, true);
                            }
                            break;
                        case 22://審判者
                            if (isActionOver()) {

                                if (BeAttackActor != null) {
                                    // When skill 1 of this boss ends, its effect goes on the
                                    // target, but only if a target is still held.
                                    addBossSkill(59, Boss审判者_G骨魂[1], BeAttackActor, true);
                                }
                                setAction(direction + 0, true);
                            }
                            break;
                        case 19://骷髅王
                            if (isActionOver()) {
                                setAction(direction + 0, true);
                            }
                            break;
                        default:
                            break;
                    }
                    break;

            }
            // Physics is not applied during the death action.
            if (getActionID() != 16) {
                doPhysics(null); // 4. 跟隨地形物理特性移動
            }
        }

        // This switch runs even while the boss is stunned or frozen.
        switch (getActionID()) {
            case 16:// 死
                if (isActionOver()) {
                    int ccmoney;
                    // The coin reward is 20 / (deaths + 1), but never below 5. So deaths 0, 1, 2,
                    // 3 and 4 give 20, 10, 6, 5 and 5, because 20 / 5 = 4 is raised to 5.
                    if (20 / (Game.boss_die_num + 1) < 5) {
                        ccmoney = 5;
                    } else {
                        ccmoney = 20 / (Game.boss_die_num + 1);
                    }
                    addCoin(ccmoney);
                    // The body is parked at -500 on every axis until the respawn timer fires.
                    x = -500;
                    y = -500;
                    z = -500;
                    BeAttackActor = null;
                }

                // The respawn timer counts every frame of the death action, including the frames
                // while the death animation plays. Its limit is column 9 of the boss's Boss种类 row.
                Game.boss_fuhuo_time += 1;
                i = Boss种类[animationID - 19][9];
                if (Game.boss_fuhuo_time >= i) {
                    Game.boss_fuhuo_time = 0;
                    Game.boss_die_num += 1;
                    // On maps with two routes, the respawn point is one of the two enemy origins,
                    // chosen 50/50. z is set equal to y, the same as the vertical axis the tile
                    // lookups use.
                    switch (Game.maplujingnum) {
                        case 1:
                            x = Game.Enemy_originX + Game.tileWidth / 2;
                            z = y = Game.Enemy_originY + Game.tileWidth / 2;

                            break;
                        case 2:
                            int c = Game.random(0, 0, 99);

                            if (c < 50) {
                                x = Game.Enemy_originX + Game.tileWidth / 2;
                                z = y = Game.Enemy_originY + Game.tileWidth / 2;

                            } else {
                                x = Game.Enemy_originX1 + Game.tileWidth / 2;
                                z = y = Game.Enemy_originY1 + Game.tileWidth / 2;
                            }

                            break;

                    }
                    state = 0;

                    // This restores full hp from Game.boss.maxhp and resyncs maxHp, so any max hp
                    // change made there takes effect on respawn. boss_die_num was raised above,
                    // which lowers the next coin reward.
                    Game.boss.hp = Game.boss.maxhp;
                    hp = Game.boss.hp;

                    maxHp = hp;
                    setAction(0, true);
                }

                break;

            case 17:// 技能特效
            case 18:// 技能特效
            case 19:// 技能特效
            case 20:// 技能特效
                // Actions 17 to 20 are driven by the phase of aplayer1_skill3_act. In phase 0 the
                // boss waits for that animation. In phase 1 it is pulled 48 pixels per frame. In
                // phase 2 it takes the hit once and returns to standing.
                switch (Game.aplayer1_skill3_act.getActionID()) {
                    case 0:
                        if (Game.aplayer1_skill3_act.isActionOver()) {
                            Game.aplayer1_skill3_act.setAction(1, true);
                        }
                        break;
                    case 1:
                        // The target point is 48 pixels ahead of the player. Player directions 0,
                        // 1, 2 and 3 offset y by -48 and +48, then x by -48 and +48.
                        if (Game.APlayer.direction == 0) {

                            dir = Game.checkField(this.x, this.y, Game.APlayer.x, Game.APlayer.y - 48);

                        } else if (Game.APlayer.direction == 1) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x, Game.APlayer.y + 48);
                        } else if (Game.APlayer.direction == 2) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x - 48, Game.APlayer.y);
                        } else if (Game.APlayer.direction == 3) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x + 48, Game.APlayer.y);
                        }
                        // cos2 and sin2 are scaled by 10000, so this moves 48 pixels along angle
                        // dir. For example, cos2 of 10000 adds 48 to x. y is subtracted because
                        // screen y grows downward.
                        this.x += Game.cos2[dir] * 48 / 10000;
                        this.y -= Game.sin2[dir] * 48 / 10000;


                        if (Game.APlayer.direction == 0) {
                            // Arrival is tested as reaching or passing the target along the pull
                            // axis. The boss then snaps to the target point.
                            if (this.y >= Game.APlayer.y - 48) {
                                this.x = Game.APlayer.x;
                                this.y = Game.APlayer.y - 48;

                                // This snaps to the middle of the tile. For example, with
                                // tileWidth 48, x = 100 becomes 2 * 48 + 24 = 120.
                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                // If the target tile is blocked, the boss lands on the player's
                                // own tile instead.
                                if (isCollidePhySkill(this.x, this.y) == true || isCollideMap(this.x, this.y) == true) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == 1) {
                            if (this.y <= Game.APlayer.y + 48) {
                                this.x = Game.APlayer.x;
                                this.y = Game.APlayer.y + 48;
                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                if (isCollidePhySkill(this.x, this.y) == true || isCollideMap(this.x, this.y) == true) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == 2) {
                            if (this.x >= Game.APlayer.x - 48) {
                                this.x = Game.APlayer.x - 48;
                                this.y = Game.APlayer.y;
                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                if (isCollidePhySkill(this.x, this.y) == true || isCollideMap(this.x, this.y) == true) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == 3) {
                            if (this.x <= Game.APlayer.x + 48) {
                                this.x = Game.APlayer.x + 48;
                                this.y = Game.APlayer.y;

                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                if (isCollidePhySkill(this.x, this.y) == true || isCollideMap(this.x, this.y) == true) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        }
                        break;
                    case 2:
                        path.removeAllElements();
                        i = Game.random(0, 0, 99);
                        RoleattackEnemyeffect();
                        // It is a crit when the roll is at most rolecrit. Damage is the base hurt
                        // times the skill percent for the skill 2 level, and a crit then scales it
                        // by rolecrit_force percent. For example, base 200 with 150 gives 300, and
                        // a force of 200 gives 600. Each step divides by 100 with truncation.
                        if (i <= Game.rolecrit) {
                            updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, Game.APlayer);
                            // With rune 31, the same amount, negated, is applied to the player.
                            if (Game.ishaveRune(31)) {
                                Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100), true, null);
                            }
                        } else {
                            updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, Game.APlayer);
                            if (Game.ishaveRune(31)) {
                                Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100), true, null);
                            }
                        }

                        setAction(direction + 0, true);
                        break;
                }

                break;

        }
    }
}
