package com.quadevik.qq;

public class Actor extends Sprite implements GameConfig {
    public Vector path = new Vector();
    public int luxian_index;
    int ax, ay, vx, vy, az, vz, hp, maxHp, animationID, attacktime;
    public int mudix, mudiy;
    boolean isCollidePhy ;
    Actor BeAttackActor;
    public Vector buff = new Vector();

    public void update_enemy_longrange() {
        // Action 16 is the death action. Hit checks and buffs stop once it starts.
        if (this.getActionID() != 16) {
            checkBeAttack();
            updateBuff();
        }
        {
            if (BeAttackActor != null && BeAttackActor.hp == 0) {
                BeAttackActor = null;
            }
            // Entering action 16 makes this block run once per death: no second soul stone, no
            // second experience award.
            if (hp == 0) {
                if (getActionID() != 16) {
                    BeAttackActor = null;
                    addlinghunshi(0);
                    int x1 = x - Game.APlayer.x;
                    int y1 = y - Game.APlayer.y;

                    // experience is only granted when the kill happens on screen around the player
                    if (x1 >= -240 && x1 <= 240
                            && y1 >= -160 && y1 <= 160 && Game.APlayer.hp != 0) {
                        Game.updateExp(1, 0);
                    }
                    setAction(16, true);
                }
            }
            // Buff 3 or 6 holds a living actor in its base action, and AI and doPhysics are
            // skipped for as long as the buff lasts.
            if ((ishaveBuffid(3)||ishaveBuffid(6))) {
                // Actions come in groups of four (0-3, 4-7, 8-11, 12-15), and % 4 keeps the slot
                // within the group, e.g. action 9 becomes 1.
                if (hp != 0 && this.getActionID() % 4 != this.getActionID()) {
                    setAction(this.getActionID() % 4, true);
                }
            } else {

                switch (getActionID()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {

                        find_attack_target(0);

                    }
                    break;
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        if (isCollidePhy) {
                            int vx = this.vx, vy = this.vy;
                            int vz = this.vz;
                            int ax = this.ax, az = this.az, ay = this.ay;
                            int newX = x + vx + ax, newY = y + vy
                                    + ay, newZ = z + vz + az;
                            // The tile is taken from the next position: column from z, row from x.
                            int colw = newZ / Game.tileHeight;
                            int row = newX / Game.tileWidth;
                            // Within 4 pixels of the waypoint, the actor snaps onto it so it can
                            // count as reached.
                            if (x > mudix + 4 || x < mudix - 4) {

                            } else {
                                x = mudix;
                            }

                            if (y > mudiy + 4 || y < mudiy - 4) {

                            } else {
                                y = mudiy;
                            }

                            // A reached waypoint is popped. The last one empties the path.
                            if (x == mudix && y == mudiy) {
                                if (path.length > 1) {
                                    path.removeElementAt(0);
                                } else if (path.length == 1) {
                                    path.removeAllElements();
                                }
                            }

                            if (BeAttackActor != null) {
                                int d = getDirection(BeAttackActor.x,
                                        BeAttackActor.y, this);

                                updatefenkaizhuizong(row, colw);

                                if (path.isEmpty()) {
                                    // These locals shadow the mudix and mudiy fields, so the
                                    // fields are left unchanged here.
                                    int mudix, mudiy;
                                    mudix = Game.Freind_originX + Game.tileWidth
                                            / 2;
                                    mudiy = Game.Freind_originY
                                            + Game.tileWidth / 2;
                                    switch (Game.maplujingnum) {
                                        case 1: {
                                            mudix = Game.Freind_originX
                                                    + Game.tileWidth / 2;
                                            mudiy = Game.Freind_originY
                                                    + Game.tileWidth / 2;
                                        }
                                        break;
                                        case 2: {
                                            int i = Game.random(0, 0, 99);
                                            // Rolls below 50 choose the first friendly origin, the
                                            // rest the second.
                                            if (i < 50) {
                                                mudix = Game.Freind_originX
                                                        + Game.tileWidth / 2;
                                                mudiy = Game.Freind_originY
                                                        + Game.tileWidth / 2;
                                                d = getDirection(mudix, mudiy,
                                                        this);
                                            } else {
                                                mudix = Game.Freind_originX1
                                                        + Game.tileWidth / 2;
                                                mudiy = Game.Freind_originY1
                                                        + Game.tileWidth / 2;
                                                d = getDirection(mudix, mudiy,
                                                        this);
                                            }
                                        }
                                        break;
                                        default:
                                            break;
                                    }
                                    Game.updateMapluxian(x, y, path,
                                            luxian_index, 1, -1, -1, null);
                                }

                            } else {

                                // With no target, the path is dropped and a new one is sought.
                                path.removeAllElements();

                                updatezhuanxiang(row, colw);
                                if (path.isEmpty()) {

                                    Game.updateMapluxian(x, y, path,
                                            luxian_index, 1, -1, -1, null);
                                }
                            }
                            updateAi();

                        } else {
                            // Without physics collision, a moving actor goes back to looking for a
                            // target.
                            find_attack_target(1);
                        }
                    }
                    break;
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        // The projectile spawns only on page 1 with no delay left, so each attack
                        // fires at most once.
                        if (this.getActionPage() == 1
                                && this.getDelay() == 0
                                && (BeAttackActor != null)) {
                            // Only these animation IDs launch a projectile. Any other ID ends the
                            // attack without one.
                            switch (this.animationID) {
                                case 8: {

                                    addEnemyArrow(BeAttackActor);
                                }
                                break;
                                case 11: {

                                    addice(BeAttackActor, false);
                                }
                                break;
                                case 14: {

                                    addfire(BeAttackActor, false);
                                }
                                break;
                                case 15: {

                                    addpoison(BeAttackActor, false);
                                }
                                break;
                                case 18: {

                                    addaoshuboom(BeAttackActor, false);
                                }
                                break;

                            }

                        }

                        if (isActionOver()) {
                            // The row is animationID - 7, so animationID 8 reads row 1. The ID
                            // must be at least 7 and inside the table.
                            attacktime = D敌方士兵种类[animationID - 7][6];
                            int cmdID = getActionID() % 4; // 动作ID
                            setAction(cmdID, true);
                        }
                    }
                    break;
                    case 12:
                    case 13:
                    case 14:
                    case 15: {
                        if (isActionOver()) {
                            setAction(getActionID() % 4, true);

                        }
                    }
                    break;

                }

                doPhysics(null);
            }
            switch (getActionID()) {
                case 16: {
                    if (isActionOver()) {
                        int cc = Game.random(0, 0, 99);
                        // The test is inclusive, so a roll equal to Coin_drop_rate still drops
                        // coins.
                        if (cc <= Game.Coin_drop_rate) {
                            this.addCoin(5);
                        }

                        // Flag 64 is set only after the death animation has finished.
                        this.setFlag(64, true);
                    }
                }
            }
        }
    }

    /**
     * Returns the first friend in display order whose active box meets both the patrol box and the
     * attack box.
     */
    public Actor get_attack_target() {
        for (int i = 0; i < Game.ActorDisplayTop; i++) {
            Actor act_Attack = Game.ActorDisplayList[i];
            if (act_Attack == this) {
                continue;
            }
            if (!Game.isHaveFriendid(act_Attack)) {
                continue;
            }
            if (IsIntersect(this.getpatrolBox(), act_Attack.getActiveBox())) {
                if (IsIntersect(this.getAttBox(isHaveFlag(1)),
                        act_Attack.getActiveBox())) {
                    Actor act_enemy = act_Attack;

                    return act_enemy;
                }
            }

        }

        return null;
    }

    /**
     * The counterpart of get_attack_target. It picks a friend inside the patrol box but still out
     * of attack range.
     */
    public Actor get_track_target() {
        for (int i = 0; i < Game.ActorDisplayTop; i++) {
            Actor act_Attack = Game.ActorDisplayList[i];
            if (act_Attack == this) {
                continue;
            }
            if (!Game.isHaveFriendid(act_Attack)) {
                continue;
            }
            if (IsIntersect(this.getpatrolBox(), act_Attack.getActiveBox())) {
                if (!IsIntersect(this.getAttBox(isHaveFlag(1)),
                        act_Attack.getActiveBox())) {
                    Actor act_enemy = act_Attack;

                    return act_enemy;
                }
            }
        }
        return null;
    }

    public void updateBuff() {
        if (buff.isEmpty()) {
            return;
        }
        // Removing at i shifts later buffs down one slot, so the buff right after a removed one is
        // skipped until the next call.
        for (int i = 0; i < buff.length; i++) {
            Buff bf = (Buff) buff.elementAt(i);
            switch (bf.id) {

                case 1: {
                    bf.time++;
                    if (bf.time % bf.spacetime == 0) {
                        // Damage is a percentage of maxHp, e.g. maxHp 200 and hurt 5 deal 10.
                        // spacetime must not be zero.
                        int num = maxHp * bf.hurt / 100;

                        updateHp(num, false, null);
                        // This damage leaves at least 1 hp, so it can never kill.
                        if (hp == 0) {
                            hp = 1;
                        }

                    }
                    if (bf.time >= bf.maxtime) {
                        buff.removeElementAt(i);
                    }
                }
                break;
                case 11: {
                    // bf.time indexes the knockback table, so it must start inside it. The buff
                    // ends when the table runs out.
                    updatejitui(Buff_P普通击退[bf.time], false, bf.direction);
                    bf.time++;
                    if (bf.time >= Buff_P普通击退.length) {
                        buff.removeElementAt(i);
                    }

                }
                break;
                case 10: {
                    // Same as the normal knockback, but it walks the other table.
                    updatejitui(Buff_J无影脚击退[bf.time], false, bf.direction);
                    bf.time++;
                    if (bf.time >= Buff_J无影脚击退.length) {
                        buff.removeElementAt(i);
                    }
                    break;
                }

                case 0:
                case 2:
                case 3:
                case 5:
                case 6:
                case 9:
                case 12:
                case 13: {
                    bf.time++;
                    if (bf.time >= bf.maxtime) {
                        // When buff 5 expires on a boss or an enemy11 type, the actor is snapped
                        // to the centre of its tile and z follows y.
                        if (bf.id == 5) {
                            if (Game.isHaveBoss(animationID)
                                    || Game.isHaveEnemy11(animationID)) {
                                x = (x / Game.tileWidth) * Game.tileWidth
                                        + Game.tileWidth / 2;
                                y = (y / Game.tileHeight) * Game.tileHeight
                                        + Game.tileWidth / 2;
                                z = y;
                            }
                        }
                        buff.removeElementAt(i);
                    }
                }
                break;
                case 4: {
                    bf.time++;
                    if (bf.time >= bf.maxtime) {
                        buff.removeElementAt(i);
                        // Once buff 4 expires, the role's attack is recomputed.
                        Game.getroleAttack();
                    }
                }
                break;
                case 7: {
                    bf.time++;
                    if (bf.time % bf.spacetime == 0) {
                        // Each tick of this buff drains rolemaxsp * hurt / 100 from the active
                        // role, e.g. 100 * 10 / 100 = 10, floored at 0.
                        Game.role[Game.aplayerid].sp -= Game.rolemaxsp * bf.hurt / 100;
                        if (Game.role[Game.aplayerid].sp < 0) {
                            Game.role[Game.aplayerid].sp = 0;
                        }

                    }
                    if (bf.time >= bf.maxtime) {
                        buff.removeElementAt(i);
                    }

                }
                break;
                case 8: {
                    bf.time++;
                    // Every 15 ticks this buff charges its sp cost, lowered by rune 25's
                    // consume_sp. It ends as soon as the role cannot pay.
                    if (bf.time != 0 && bf.time % 15 == 0) {
                        if (Game.ishaveRune(25)) {
                            if (Game.role[Game.aplayerid].sp >= Game.roleskill_rongyaoshouhu_sp_num
                                    - Game.getRune(25).consume_sp) {
                                Game.role[Game.aplayerid].sp -= Game.roleskill_rongyaoshouhu_sp_num
                                        - Game.getRune(25).consume_sp;
                            } else {
                                buff.removeElementAt(i);
                            }

                        } else {
                            if (Game.role[Game.aplayerid].sp >= Game.roleskill_rongyaoshouhu_sp_num) {
                                Game.role[Game.aplayerid].sp -= Game.roleskill_rongyaoshouhu_sp_num;
                            } else {
                                buff.removeElementAt(i);
                            }
                        }
                    }

                }
                break;

                default:
                    break;

            }
        }
    }
}
