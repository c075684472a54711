package com.quadevik.qq;

/**
 * Actor is the unit that takes hits in checkBeAttack. Other actors' scans also write its hp
 * directly when a life-steal branch heals the attacker, and those writes are capped at maxHp.
 * originX and originY stand in for an attacker's position when tower animations 69 to 76 compute a
 * direction.
 */
public class Actor extends Sprite implements GameConfig {
    int originX;
    int originY;
    int animationID;
    int type;
    int hp;
    int maxHp;
    int direction;

    /**
     * Resolves every attack landing on this actor in the current frame. The outer switch picks the
     * attacker's kind from its animationID, and an else-if chain then picks this actor's kind, so
     * at most one target branch runs per attacker. Entries 0 to ActorDisplayTop-1 of
     * Game.ActorDisplayList must be non-null, since their animationID is read at once. this.type
     * must index Game.enemy or Game.friend, whichever table the chosen branch reads.
     */
    public void checkBeAttack() {
        // Only indices below ActorDisplayTop are scanned; ActorDisplayTop must not exceed the
        // list's length.
        for (int i = 0; i < Game.ActorDisplayTop; i++) {
            Actor attackActor = Game.ActorDisplayList[i];
            // An actor never hits itself, even when its own animation is an attacking one.
            if (attackActor == this)
                continue;
            // Attacker ids not listed in any case reach default and do nothing.
            switch (attackActor.animationID)//判断打别人
            {
                case 4:
                case 5:
                case 6:
                case 43:
                case 44:
                case 47:
                case 49:
                case 51:
                    // The target kinds are tried in order: isHaveEnemy11, isHaveBoss, animationID
                    // 31, then isHaveEnemyBulid. A target that matches none takes nothing from
                    // this attacker.
                    if (Game.isHaveEnemy11(animationID))//判断攻击类型，敌军还是敌军箭塔
                    {
                        // The collision test comes before any roll here, so a non-intersecting
                        // attacker consumes no rolls. The boss branch below behaves the same way.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // c can be negative when dodge exceeds rolehit, in which case the fallback
                        // hit test below fails for every roll. It can also reach 99 or more, in
                        // which case that test always passes. Only the final else branch tests k
                        // against c; every branch keyed on a specific attacker animation applies
                        // damage without it.
                        int c = Game.rolehit - Game.enemy[type].dodge;//命中率-对方闪避
                        Game.DebugHurt("主角命中率=" + Game.rolehit);
                        Game.DebugHurt("敌人闪避=" + Game.enemy[type].dodge);
                        Game.DebugHurt("主角打敌人命中几率=" + c);

                        // k and gg are drawn for every attacker whose box intersects, before the
                        // branch is known, even when the branch taken never reads k.
                        int k = Game.random(0, 0, 99);
                        Game.DebugHurt("随机数k=" + k);
                        int gg = Game.random(0, 0, 99);

                        // This effect runs before any branch is chosen, so it fires even when the
                        // fallback branch later misses and passes 0 damage.
                        RoleattackEnemyeffect();
                        if (attackActor.animationID == 4) {
                            // Actions 37 to 40 use skill 0 and action 35 uses skill 3. Action 36
                            // and every other action fall to the plain branch.
                            if (attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40) {
                                /****************天赋 猛击 被动Buff********************/
                                if (Game.ishaveRune(24)) {
                                    int cc = Game.random(0, 0, 99);
                                    if (cc <= T天赋符纹_剑士_冲刺_猛击_开启Buff[1]) {
                                        // (byte) keeps only the low 8 bits, so buff codes in these
                                        // tables must fit in a byte.
                                        addBuff((byte) T天赋符纹_剑士_冲刺_猛击_开启Buff[0], attackActor.direction, Game.getRune(24).buff_time);
                                    }
                                }
                                // Integer maths runs left to right, each multiply happening before
                                // its /100. With a base of 50, a skill value of 150 and
                                // rolecrit_force 200: 50*150 = 7500, /100 = 75, *200 = 15000, /100
                                // = 150. Each /100 truncates, so a base of 33 at 150 gives 49, not
                                // 49.5. Every product before a division has to fit in an int.
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 35) {
                                // Rune 30 grants 5 sp on each resolved hit of action 35, before
                                // the damage. The defensive-building branch does not grant it.
                                if (Game.ishaveRune(30))
                                    Game.addAplayerSp(5);

                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]), false, attackActor);
                            }
                        } else if (attackActor.animationID == 44) {
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                        } else if (attackActor.animationID == 5) {
                            // Actions 34 to 41 use skill 0 and actions 42 to 49 use skill 1. Any
                            // other action deals plain damage.
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40 || attackActor.getActionID() == 41) {
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() == 42 || attackActor.getActionID() == 43 || attackActor.getActionID() == 44 || attackActor.getActionID() == 45 || attackActor.getActionID() == 46 || attackActor.getActionID() == 47 || attackActor.getActionID() == 48 || attackActor.getActionID() == 49) {
                                // The ice-ring roll is separate from gg, so the buff and a crit
                                // can land together. Rune 33 adds its buff_time to the base
                                // duration from index 0.
                                int jilv = Game.random(0, 0, 99);
                                if(Game.ishaveRune(33))
                                {
                                    if (jilv <= F法师技能_B冰环[1])
                                        addBuff((byte)F法师技能_B冰环[0], attackActor.direction,Game.getRune(33).buff_time+持续Buff效果持续时间[0]);
                                }
                                else
                                {
                                    if (jilv <= F法师技能_B冰环[1])
                                        addBuff((byte)F法师技能_B冰环[0], attackActor.direction, 持续Buff效果持续时间[0]);
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100), false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type])), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 47) {
                            /****************天赋 暴风雪 被动********************/
                            if (Game.ishaveRune(34)) {
                                int jilv = Game.random(0, 0, 99);
                                // The duration is rune 34's buff_time plus entry [5] of the
                                // duration table.
                                if (jilv <= T天赋符纹_法师_暴风雪_寒流_作用[1]) {
                                    addBuff((byte) T天赋符纹_法师_暴风雪_寒流_作用[0], attackActor.direction, Game.getRune(34).buff_time+持续Buff效果持续时间[5]);
                                }
                            }
                            if (gg <= Game.rolecrit)
                                updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                            else
                                updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100), false, attackActor);
                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                    else
                                        updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100), false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                /****************天赋 献祭********************/
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1]), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1]), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 6) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37) {
                                /****************天赋 无影脚 被动********************/
                                if (attackActor.getActionPage() == X熊猫人_W无影脚[1] && attackActor.getDelay() == 0) {
                                    // The action mapping is not in order: 34 gives 13, 35 gives
                                    // 12, 36 gives 15 and 37 gives 14. Keep the pairs together if
                                    // action ids move.
                                    if (attackActor.getActionID() == 34)
                                        setAction(13, true);
                                    else if (attackActor.getActionID() == 35)
                                        setAction(12, true);
                                    else if (attackActor.getActionID() == 36)
                                        setAction(15, true);
                                    else if (attackActor.getActionID() == 37)
                                        setAction(14, true);
                                    // A single roll, tt, serves both paths. With rune 44 it is
                                    // tested against the rune table's [1], and without the rune
                                    // against X熊猫人_W无影脚[4], so the two chances never stack.
                                    int tt = Game.random(0, 0, 99);
                                    if (Game.ishaveRune(44)) {
                                        if (tt <= T天赋符纹_熊猫人_无影脚_降龙_开启Buff[1]) {
                                            // Rune 47 clears skill[2]'s cooling_time on either
                                            // path, but only when the buff roll passes.
                                            if (Game.ishaveRune(47))
                                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                                            // The direction is computed from the attacker's x and
                                            // y relative to this actor.
                                            int hh = getDirection(attackActor.x, attackActor.y, this);
                                            addBuff((byte) T天赋符纹_熊猫人_无影脚_降龙_开启Buff[0], hh, 3);
                                        }
                                    }else
                                    {
                                        if (tt <= X熊猫人_W无影脚[4]) {
                                            if (Game.ishaveRune(47))
                                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                                            int hh = getDirection(attackActor.x, attackActor.y, this);
                                            // This setAction overrides the one chosen just above,
                                            // using the attacker's relative direction plus 12. The
                                            // rune 44 path does not call it, so the earlier mapped
                                            // action stays in place there.
                                            setAction(hh + 12, true);
                                            addBuff((byte) X熊猫人_W无影脚[3], hh, 3);
                                        }
                                    }

                                    if (gg <= Game.rolecrit)
                                    {
                                        if (Game.ishaveRune(40)) {
                                            // X熊猫人_W无影脚[2] multiplies with no /100 of its own, so
                                            // it acts as a whole-number factor. With a base of 40,
                                            // a factor of 2, a skill value of 120 and crit_force
                                            // 150: 40*2*120 = 9600, /100 = 96, *150 = 14400, /100
                                            // = 144. With rune 40 the rune's crit_force is added
                                            // before the final /100, so 150 + 30 gives 180.
                                            updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100), true, attackActor);
                                        }else
                                            updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                    }
                                    else
                                    {
                                        updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100), false, attackActor);
                                    }
                                    // This continue skips the plain skill-0 damage below. Without
                                    // it, the same attacker would deal skill-0 damage twice on the
                                    // 无影脚 frame.
                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100), true, attackActor);
                                    }else
                                        updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                }
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() == 54 || attackActor.getActionID() == 55 || attackActor.getActionID() == 56 || attackActor.getActionID() == 57) {
                                /****************天赋 泰山压顶 被动********************/
                                if (Game.ishaveRune(43)) {
                                    int tt = Game.random(0, 0, 99);
                                    if (tt <= Game.getRune(43).chance_proc) {
                                        // The buff uses this actor's own direction, with the
                                        // chance taken from rune 43's chance_proc and the duration
                                        // from column [1] of the table.
                                        addBuff((byte) T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[0], direction, T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[1]);
                                    }
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type])), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 51) {
                            // The formula text is "100+num*50", with Game.xulinum passed as its
                            // number text. A count of 2 gives 100+2*50 = 200, which the /100 below
                            // turns into a factor of 2.
                            String str = String.valueOf(Game.xulinum);
                            int cr = Game.GetString_Formula(str, 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100), true, attackActor);
                            else
                                updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100), false, attackActor);
                            // The count is consumed by the first target this attacker strikes. Any
                            // later target in the same frame sees xulinum 0, so the formula gives
                            // 100 and the factor is 100/100.
                            Game.xulinum = 0;
                            // Flag 64 is set on the attacker after it strikes one target.
                            attackActor.setFlag(64, true);
                        }
                        else {
                            // A threshold of 20 passes for rolls 0 through 20, because the test
                            // uses <=.
                            if (k <= c) {
                                if (gg <= Game.rolecrit)//是否触发暴击
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type])), false, attackActor);
                            } else {
                                // A miss still calls updateHp, with 0 and no crit, instead of
                                // skipping the call.
                                updateHp(0, false, attackActor);
                                Game.Debug("未命中");
                            }
                        }
                    } else if (Game.isHaveBoss(animationID))//判断攻击类型 为boss
                    {
                        // Collision is tested before the boss rolls, so no roll is drawn when the
                        // boxes do not meet.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // The boss branch reads its dodge from the single Game.boss, not from a
                        // table indexed by type.
                        int c = Game.rolehit - Game.boss.dodge;//命中率-对方闪避
                        int k = Game.random(0, 0, 99);
                        int gg = Game.random(0, 0, 99);
                        Game.DebugHurt("主角命中率=" + Game.rolehit);
                        Game.DebugHurt("BOSS闪避=" + Game.boss.dodge);
                        Game.DebugHurt("主角打BOSS命中几率=" + c);
                        Game.DebugHurt("随机数k=" + k);
                        RoleattackEnemyeffect();
                        if (attackActor.animationID == 4) {
                            if (attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40) {
                                /****************天赋 猛击 被动Buff********************/
                                if (Game.ishaveRune(24)) {
                                    int cc = Game.random(0, 0, 99);
                                    if (cc <= T天赋符纹_剑士_冲刺_猛击_开启Buff[1]) {
                                        addBuff((byte) T天赋符纹_剑士_冲刺_猛击_开启Buff[0], attackActor.direction, Game.getRune(24).buff_time);
                                    }
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 35) {
                                if (Game.ishaveRune(30))
                                    Game.addAplayerSp(5);
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss), false, attackActor);
                            }
                        } else if (attackActor.animationID == 44) {

                            if (gg <= Game.rolecrit) {
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                // The same amount, negated, is passed to Game.APlayer's updateHp.
                                // Only the boss branch has this step; the enemy branch for
                                // animation 44 does not.
                                if (Game.ishaveRune(31))
                                    Game.APlayer.updateHp(-Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            } else {
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                                if (Game.ishaveRune(31))
                                    Game.APlayer.updateHp(-Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                            }

                        }
                        /**********法师技能******************/
                        else if (attackActor.animationID == 5) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40 || attackActor.getActionID() == 41) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            }  else if (attackActor.getActionID() == 42 || attackActor.getActionID() == 43 || attackActor.getActionID() == 44 || attackActor.getActionID() == 45 || attackActor.getActionID() == 46 || attackActor.getActionID() == 47 || attackActor.getActionID() == 48 || attackActor.getActionID() == 49) {
                                int jilv = Game.random(0, 0, 99);
                                if(Game.ishaveRune(33))
                                {
                                    if (jilv <= F法师技能_B冰环[1])
                                        addBuff((byte)F法师技能_B冰环[0], attackActor.direction,Game.getRune(33).buff_time+持续Buff效果持续时间[0]);
                                }
                                else
                                {
                                    if (jilv <= F法师技能_B冰环[1])
                                        addBuff((byte)F法师技能_B冰环[0], attackActor.direction, 持续Buff效果持续时间[0]);
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 47) {
                            /****************天赋 暴风雪 被动********************/
                            if (Game.ishaveRune(34)) {
                                int jilv = Game.random(0, 0, 99);
                                if (jilv <= T天赋符纹_法师_暴风雪_寒流_作用[1]) {
                                    addBuff((byte) T天赋符纹_法师_暴风雪_寒流_作用[0], attackActor.direction, Game.getRune(34).buff_time+持续Buff效果持续时间[5]);
                                }
                            }
                            if (gg <= Game.rolecrit)
                                updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                            else
                                updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100), false, attackActor);
                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                    else
                                        updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100), false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                /****************天赋 献祭********************/
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1]), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1]), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 6) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37) {
                                /****************天赋 无影脚 被动********************/
                                if (attackActor.getActionPage() == X熊猫人_W无影脚[1] && attackActor.getDelay() == 0) {
                                    if (attackActor.getActionID() == 34)
                                        setAction(13, true);
                                    else if (attackActor.getActionID() == 35)
                                        setAction(12, true);
                                    else if (attackActor.getActionID() == 36)
                                        setAction(15, true);
                                    else if (attackActor.getActionID() == 37)
                                        setAction(14, true);
                                    int tt = Game.random(0, 0, 99);
                                    if (Game.ishaveRune(44)) {
                                        if (tt <= T天赋符纹_熊猫人_无影脚_降龙_开启Buff[1]) {
                                            if (Game.ishaveRune(47))
                                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                                            int hh = getDirection(attackActor.x, attackActor.y, this);
                                            addBuff((byte) T天赋符纹_熊猫人_无影脚_降龙_开启Buff[0], hh, 3);
                                        }
                                    }else
                                        {
                                        if (tt <= X熊猫人_W无影脚[4]) {
                                            if (Game.ishaveRune(47))
                                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                                            int hh = getDirection(attackActor.x, attackActor.y, this);
                                            setAction(hh + 12, true);
                                            addBuff((byte) X熊猫人_W无影脚[3], hh, 3);
                                        }
                                    }
                                    if (gg <= Game.rolecrit)
                                    {
                                        if (Game.ishaveRune(40)) {
                                            updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100), true, attackActor);
                                        }else
                                            updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                    }else
                                    {
                                        updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100), false, attackActor);
                                    }

                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100), true, attackActor);
                                    }else
                                        updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                }
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() == 54 || attackActor.getActionID() == 55 || attackActor.getActionID() == 56 || attackActor.getActionID() == 57) {
                                /****************天赋 泰山压顶 被动********************/
                                if (Game.ishaveRune(43)) {
                                    int tt = Game.random(0, 0, 99);
                                    if (tt <= Game.getRune(43).chance_proc) {
                                        addBuff((byte) T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[0], direction, T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[1]);
                                    }
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100), false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 51) {
                            String str = String.valueOf(Game.xulinum);
                            int cr = Game.GetString_Formula(str, 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100), true, attackActor);
                            else
                                updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100), false, attackActor);
                            Game.xulinum = 0;
                            attackActor.setFlag(64, true);
                        }
                        else {
                            if (k <= c) {
                                if (gg <= Game.rolecrit)//是否触发暴击
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100), true, attackActor);
                                else
                                    updateHp((int) (Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)), false, attackActor);
                            } else {
                                updateHp(0, false, attackActor);
                                Game.Debug("未命中");
                            }
                        }
                    } else if (animationID == 31)//攻击敌方主基地
                    {
                        // The base cannot dodge, so no k is drawn and every intersecting hit deals
                        // damage.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        RoleattackEnemyeffect();
                        int gg = Game.random(0, 0, 99);
                        // Against the base, the rune buffs and the sp gain of the enemy and boss
                        // branches are all absent.
                        if (attackActor.animationID == 4) {
                            if (attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 35) {
                                if (Game.ishaveRune(30))
                                    Game.addAplayerSp(5);
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base), false, attackActor);
                            }
                        } else if (attackActor.animationID == 5) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40 || attackActor.getActionID() == 41) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            }   else if (attackActor.getActionID() == 42 || attackActor.getActionID() == 43 || attackActor.getActionID() == 44 || attackActor.getActionID() == 45 || attackActor.getActionID() == 46 || attackActor.getActionID() == 47 || attackActor.getActionID() == 48 || attackActor.getActionID() == 49) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 47) {
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);


                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                // The extra division by F法师技能_X献祭[1] requires that entry to be
                                // non-zero, or integer division throws.
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1], true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1], false, attackActor);

                            }
                        }
                        else if (attackActor.animationID == 6) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37) {
                                /****************天赋 无影脚 被动********************/
                                if (attackActor.getActionPage() == X熊猫人_W无影脚[1] && attackActor.getDelay() == 0) {
                                    if (gg <= Game.rolecrit)
                                    {
                                        if (Game.ishaveRune(40)) {
                                            updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                        }else
                                            updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    }else
                                    {
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                                    }

                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                    }else
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                }
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 54 || attackActor.getActionID() == 55 || attackActor.getActionID() == 56 || attackActor.getActionID() == 57) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);


                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base), false, attackActor);
                            }

                        }
                        else if (attackActor.animationID == 51) {
                            String str = String.valueOf(Game.xulinum);
                            int cr = Game.GetString_Formula(str, 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100, false, attackActor);
                            Game.xulinum = 0;
                            attackActor.setFlag(64, true);
                        }
                        else {
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base) * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_base), false, attackActor);
                        }
                    } else if (Game.isHaveEnemyBulid(animationID))//攻击目标防御建筑
                    {
                        // Building targets skip the k and c hit test entirely; only gg is drawn.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        RoleattackEnemyeffect();
                        // Rune 30's sp gain and the ice-ring and blizzard buffs are not applied
                        // against defensive buildings.
                        int gg = Game.random(0, 0, 99);
                        if (attackActor.animationID == 4) {
                            if (attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * J剑士技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 35) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * J剑士技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base), false, attackActor);
                            }
                        } else if (attackActor.animationID == 5) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37 || attackActor.getActionID() == 38 || attackActor.getActionID() == 39 || attackActor.getActionID() == 40 || attackActor.getActionID() == 41) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            }   else if (attackActor.getActionID() == 42 || attackActor.getActionID() == 43 || attackActor.getActionID() == 44 || attackActor.getActionID() == 45 || attackActor.getActionID() == 46 || attackActor.getActionID() == 47 || attackActor.getActionID() == 48 || attackActor.getActionID() == 49) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base), false, attackActor);
                            }
                        } else if (attackActor.animationID == 47) {
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1], true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1], false, attackActor);

                            }
                        }
                        else if (attackActor.animationID == 6) {
                            if (attackActor.getActionID() == 34 || attackActor.getActionID() == 35 || attackActor.getActionID() == 36 || attackActor.getActionID() == 37) {
                                /****************天赋 无影脚 被动********************/
                                if (attackActor.getActionPage() == X熊猫人_W无影脚[1] && attackActor.getDelay() == 0) {
                                    if (gg <= Game.rolecrit)
                                    {
                                        if (Game.ishaveRune(40)) {
                                            updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                        }else
                                            updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    }else
                                    {
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                                    }

                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                    }else
                                        updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                }
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 54 || attackActor.getActionID() == 55 || attackActor.getActionID() == 56 || attackActor.getActionID() == 57) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);


                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base), false, attackActor);
                            }

                        }
                        else if (attackActor.animationID == 51) {
                            String str = String.valueOf(Game.xulinum);
                            int cr = Game.GetString_Formula(str, 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100, false, attackActor);
                            Game.xulinum = 0;
                            attackActor.setFlag(64, true);
                        }
                        else {
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base) * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBulidHurtNum(Game.role[Game.aplayerid], Game.bulid_enemy_arrow_base), false, attackActor);
                        }
                    }
                    // break ends this case only; the loop then moves on to the next attacker.
                    break;
                // These attackers share one buff table, indexed by their animationID minus 7.
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:

                case 12:
                case 13:

                case 14:
                case 15:
                case 16:
                case 17:
                case 18: {

                    // gg is declared here because each target branch assigns it at its own point.
                    int gg;
                    if (animationID == 4 || animationID == 5 || animationID == 6) {
                        // Enemy soldiers hurt only during actions 8 to 11. Because ||
                        // short-circuits, the attack box is never built for any other action.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        // Hit chance comes from the attacker's enemy row at attackActor.type,
                        // minus Game.roledodge.
                        int c = Game.enemy[attackActor.type].hit - Game.roledodge;
                        Game.DebugHurt("敌人" + attackActor.animationID + "攻击力" + Game.enemy[attackActor.type].attack);
                        Game.Debug("主角闪避=" + Game.roledodge);
                        Game.Debug("敌人打主角命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        gg = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            // tt is drawn only after a hit, so a miss never consumes a buff roll.
                            int tt = Game.random(0, 0, 99);
                            // The row is the attacker's animationID minus 7: id 7 reads row 0 and
                            // id 18 reads row 11, so the table needs at least 12 rows. Column [1]
                            // is the chance threshold and column [0] is the buff code switched on
                            // below.
                            if (tt <= S_D敌方士兵buff[attackActor.animationID - 7][1]) {
                                // Only buff codes 2, 3, 5, 9, 11 and 12 deal damage here. Any
                                // other code reaches default and the hit lands with no damage at
                                // all, even though both the hit roll and the buff roll passed.
                                switch (S_D敌方士兵buff[attackActor.animationID - 7][0]) {
                                    // For codes 2, 3 and 5 the buff is added before the damage,
                                    // and its duration is read at the same index as the code.
                                    case 2:
                                        addBuff((byte) 2, direction, 持续Buff效果持续时间[2]);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.DebugHurt("敌人暴击");
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        } else
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                                        break;
                                    case 3:
                                        addBuff((byte) 3, direction, 持续Buff效果持续时间[3]);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.DebugHurt("敌人暴击");
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        } else
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                                        break;
                                    case 5:
                                        addBuff((byte) 5, direction, 持续Buff效果持续时间[5]);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.DebugHurt("敌人暴击");
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        } else
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                                        break;
                                    // Code 9 deals the attacker's raw attack value instead of
                                    // going through getEnemyAttackRoleHurtNum. Its buff is added
                                    // after the damage, with a fixed duration of 10.
                                    case 9:
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.Debug("敌人暴击");
                                            updateHp(Game.enemy[attackActor.type].attack * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        } else
                                            updateHp(Game.enemy[attackActor.type].attack, false, attackActor);
                                        addBuff((byte) 9, direction, 10);
                                        break;
                                    case 11:
                                        // The buff direction comes from the attacker's position
                                        // relative to this actor, with a fixed duration of 3.
                                        int hh = getDirection(attackActor.x, attackActor.y, this);
                                        addBuff((byte) 11, hh, 3);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.DebugHurt("敌人暴击");
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        } else
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                                        // For role targets the action is this actor's own
                                        // direction plus 24. The friend branch below uses plus 12.
                                        setAction(direction + 24, true);
                                        break;
                                    case 12:
                                        addBuff((byte) 12, direction, 10);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            Game.DebugHurt("敌人暴击");
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                            // Life steal returns half of the dealt amount to the
                                            // attacker. The amount is recomputed through the same
                                            // hurt function. With a hurt value of 40 and
                                            // crit_force 150: 40*150/100 = 60, and 60*50/100 = 30
                                            // hp. The hp is written directly, not through
                                            // updateHp, and is capped at maxHp.
                                            attackActor.hp += (Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid])) * Game.enemy[attackActor.type].crit_force / 100 * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        } else {
                                            updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                                            attackActor.hp += Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        }
                                        break;
                                    // Leaving through default skips updateHp entirely.
                                    default:
                                        break;
                                }
                            } else {
                                // A failed buff roll still deals plain damage, with no buff.
                                if (gg <= Game.enemy[attackActor.type].crit) {
                                    Game.DebugHurt("敌人暴击");
                                    updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                } else
                                    updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                            }
                        } else
                            Game.Debug("未命中");
                    } else if (Game.isHaveFriend11(animationID)) {
                        // Friend targets use the same window of actions 8 to 11 as role targets.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        // this.type must index Game.friend here, because the dodge is read from
                        // the friend row.
                        int c = Game.enemy[attackActor.type].hit - Game.friend[type].dodge;
                        Game.Debug("敌人" + attackActor.animationID + "攻击力" + Game.enemy[attackActor.type].attack);
                        Game.Debug("友军闪避=" + Game.friend[type].dodge);
                        Game.Debug("敌人打友军命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        gg = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            int tt = Game.random(0, 0, 99);

                            if (tt <= S_D敌方士兵buff[attackActor.animationID - 7][1]) {
                                switch (S_D敌方士兵buff[attackActor.animationID - 7][0]) {
                                    case 2:
                                        addBuff((byte) 2, direction, 持续Buff效果持续时间[2]);
                                        if (gg <= Game.enemy[attackActor.type].crit)
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                                        // continue leaves the inner switch and moves straight to
                                        // the next attacker. The role branch above uses break,
                                        // which ends at the same place only because nothing
                                        // follows the inner switch. Code added after the switch
                                        // would run in the role branch but not here.
                                        continue;
                                    case 3:
                                        addBuff((byte) 3, direction, 持续Buff效果持续时间[3]);
                                        if (gg <= Game.enemy[attackActor.type].crit)
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                                        continue;
                                    case 5:
                                        addBuff((byte) 5, direction, 持续Buff效果持续时间[5]);
                                        if (gg <= Game.enemy[attackActor.type].crit)
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                                        continue;
                                    case 9:
                                        if (gg <= Game.enemy[attackActor.type].crit)
                                            updateHp(Game.enemy[attackActor.type].attack * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.enemy[attackActor.type].attack, false, attackActor);
                                        addBuff((byte) 9, direction, 10);
                                        continue;
                                    case 11:
                                        int hh = getDirection(attackActor.x, attackActor.y, this);
                                        addBuff((byte) 11, hh, 3);
                                        if (gg <= Game.enemy[attackActor.type].crit)
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                                        // Friend targets take direction plus 12, where role
                                        // targets above take plus 24.
                                        setAction(direction + 12, true);
                                        continue;
                                    case 12:
                                        addBuff((byte) 12, direction, 10);
                                        if (gg <= Game.enemy[attackActor.type].crit) {
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                            attackActor.hp += (Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type])) * Game.enemy[attackActor.type].crit_force / 100 * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        } else {
                                            updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                                            attackActor.hp += Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        }

                                        continue;
                                    default:
                                        // This matches default in the role branch: an unlisted
                                        // buff code means no damage to the friend.
                                        continue;

                                }
                            } else {
                                if (gg <= Game.enemy[attackActor.type].crit)
                                    updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);
                            }
                        } else
                            Game.Debug("未命中");
                    } else if (animationID == 30)//己方主基地
                    {
                        // The base gets no dodge or hit roll; only the crit roll applies.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        attackFriendffect();
                        gg = Game.random(0, 0, 99);
                        // With no hit roll, a crit roll at or below the enemy's crit value is the
                        // only chance involved.
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base), false, attackActor);
                    } else if (Game.isHaveFriendBulid(animationID))//己方防御建筑
                    {
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        attackFriendffect();
                        gg = Game.random(0, 0, 99);
                        // Defensive buildings take damage the same way as the base, computed
                        // against bulid_our_arrow_base.
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base), false, attackActor);

                    }
                    break;
                }
                // Boss rolls and skill tables come from Game.boss whichever of these animations is
                // attacking.
                case 19:
                case 22:
                case 23:
                case 57:
                case 58:
                case 59: {
                    int gg;
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        // These rolls are drawn before any collision check, so they are consumed
                        // on every scan of this attacker, whichever branch later runs.
                        int c = Game.boss.hit - Game.roledodge;
                        int k = Game.random(0, 0, 99);
                        gg = Game.random(0, 0, 99);
                        // Actions outside 8 to 11 are skill actions. Each sub-branch checks its
                        // own action ids and its own collision, and action ids matched by no
                        // sub-branch do nothing.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11) {
                            // Animation 23 has a branch only when the target is 4, 5 or 6. Against
                            // the other target kinds it falls through with no effect.
                            if (attackActor.animationID == 23) {
                                if (attackActor.getActionID() == 21 || attackActor.getActionID() == 22 || attackActor.getActionID() == 23 || attackActor.getActionID() == 24) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    // Buff 3 is added before the damage, with its duration read
                                    // from index 3.
                                    addBuff((byte) 3, direction, 持续Buff效果持续时间[3]);
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100, false, attackActor);
                                }
                            } else if (attackActor.animationID == 19) {
                                // Actions 25 to 28 deal skill1 damage, and actions 21 to 24 below
                                // add buff 11.
                                if (attackActor.getActionID() == 25 || attackActor.getActionID() == 26 || attackActor.getActionID() == 27 || attackActor.getActionID() == 28) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 21 || attackActor.getActionID() == 22 || attackActor.getActionID() == 23 || attackActor.getActionID() == 24) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    int hh = getDirection(attackActor.x, attackActor.y, this);
                                    addBuff((byte) 11, hh, 3);

                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100, false, attackActor);
                                }
                            } else if (attackActor.animationID == 59) {
                                // Action 0 deals skill1 damage, and action 1 deals skill2 damage
                                // with life steal.
                                if (attackActor.getActionID() == 0)//技能0
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 1)//技能1
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit) {
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        // The boss heals half of the skill2 damage, capped at
                                        // maxHp. With a hurt value of 80, skill2_hurt 150 and
                                        // crit_force 200: 80*150/100 = 120, 120*200/100 = 240, and
                                        // 240*50/100 = 120 hp.
                                        attackActor.hp += ((Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid])) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100) * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    } else {
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100, false, attackActor);
                                        attackActor.hp += (Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid])) * Game.boss.skill2_hurt / 100 * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    }
                                }
                            } else if (attackActor.animationID == 57)
                            {
                                // Actions 16 to 19 add buff 6 for Game.boss.skill2_bufftime before
                                // the damage.
                                if (attackActor.getActionID() == 16 || attackActor.getActionID() == 17 || attackActor.getActionID() == 18 || attackActor.getActionID() == 19) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    addBuff((byte) 6, direction, Game.boss.skill2_bufftime);
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill2_hurt / 100, false, attackActor);

                                } else if (attackActor.getActionID() == 20) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    // The poison-style call takes code 1, a fixed 5, the duration
                                    // at index 1 and a final 1.
                                    addZhongduBuff((byte) 1, 5, 持续Buff效果持续时间[1], 1);
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() >= 0 && attackActor.getActionID() <= 7) {
                                    // Among boss skill actions, only animation 57's actions 0 to 7
                                    // are tested against k and c. Every other skill branch always
                                    // hits.
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    // These log lines run only after the collision test, so they
                                    // report just the frames that can resolve.
                                    Game.Debug("BOSS命中率=" + Game.boss.hit);
                                    Game.Debug("主角闪避=" + Game.roledodge);
                                    Game.Debug("敌人打主角命中几率=" + c);
                                    Game.Debug("k=" + k);
                                    if (k <= c) {
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]), false, attackActor);
                                    } else
                                        Game.Debug("未命中");
                                    // The attacker's action moves up by 8 (0 to 7 become 8 to 15)
                                    // after every intersecting resolution, on hit and miss alike.
                                    // A non-intersecting frame leaves the action unchanged.
                                    attackActor.setAction(attackActor.getActionID() + 8, true);
                                }
                            } else if (attackActor.animationID == 58)
                            {

                                if (attackActor.getActionID() == 0) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;

                                    // These logs repeat the role branch's values for animation
                                    // 58's action 0.
                                    Game.Debug("BOSS命中率=" + Game.boss.hit);
                                    Game.Debug("主角闪避=" + Game.roledodge);
                                    Game.Debug("敌人打主角命中几率=" + c);
                                    Game.Debug("k=" + k);
                                    if (k <= c) {
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]), false, attackActor);
                                    } else
                                        Game.Debug("未命中");
                                    // Action 0 advances to 1 after resolving, and action 2 below
                                    // advances to 3. Only actions 0 and 2 deal damage here.
                                    attackActor.setAction(attackActor.getActionID() + 1, true);
                                } else if (attackActor.getActionID() == 2) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;

                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    attackActor.setAction(attackActor.getActionID() + 1, true);
                                }

                            }

                        } else//普通攻击
                        {
                            // Normal boss attacks, actions 8 to 11, test k against c before any
                            // damage.
                            if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                continue;
                            Game.Debug("BOSS命中率=" + Game.boss.hit);
                            Game.Debug("主角闪避=" + Game.roledodge);
                            Game.Debug("敌人打主角命中几率=" + c);
                            Game.Debug("k=" + k);
                            if (k <= c) {
                                BossattackEnemyeffect();
                                if (gg <= Game.boss.crit)
                                    updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]) * Game.boss.crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getBossAttackRoleHurtNum(Game.boss, Game.role[Game.aplayerid]), false, attackActor);
                            } else
                                Game.Debug("未命中");
                        }

                    } else if (Game.isHaveFriend11(animationID)) {
                        // The boss's hit minus this friend's dodge. this.type must index
                        // Game.friend.
                        int c = Game.boss.hit - Game.friend[type].dodge;
                        int k = Game.random(0, 0, 99);
                        gg = Game.random(0, 0, 99);
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11) {
                                // The friend branch has no case for animation 23.
                                if (attackActor.animationID == 19) {
                                    if (attackActor.getActionID() == 25 || attackActor.getActionID() == 26 || attackActor.getActionID() == 27 || attackActor.getActionID() == 28) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    } else if (attackActor.getActionID() == 21 || attackActor.getActionID() == 22 || attackActor.getActionID() == 23 || attackActor.getActionID() == 24) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        int hh = getDirection(attackActor.x, attackActor.y, this);
                                        addBuff((byte) 11, hh, 3);
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100, false, attackActor);
                                    }
                                } else if (attackActor.animationID == 59) {

                                    if (attackActor.getActionID() == 0)//技能0
                                    {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    } else if (attackActor.getActionID() == 1)//技能1
                                    {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit) {
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                            attackActor.hp += ((Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type])) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100) * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        } else {
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100, false, attackActor);
                                            attackActor.hp += (Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type])) * Game.boss.skill2_hurt / 100 * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        }
                                    }
                                } else if (attackActor.animationID == 57)
                                {
                                    // The same action ids as the role branch, scored against this
                                    // friend's row.
                                    if (attackActor.getActionID() == 16 || attackActor.getActionID() == 17 || attackActor.getActionID() == 18 || attackActor.getActionID() == 19) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        addBuff((byte) 6, direction, Game.boss.skill2_bufftime);
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill2_hurt / 100, false, attackActor);

                                    } else if (attackActor.getActionID() == 20) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        // The same poison call as the role branch, before the
                                        // damage.
                                        addZhongduBuff((byte) 1, 5, 持续Buff效果持续时间[1], 1);

                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    } else if (attackActor.getActionID() >= 0 && attackActor.getActionID() <= 7) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        // Friend targets log only k; the chance is the boss's hit
                                        // minus this friend's dodge, computed above.
                                        Game.Debug("k=" + k);
                                        if (k <= c) {
                                            BossattackEnemyeffect();
                                            if (gg <= Game.boss.crit)
                                                updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.crit_force / 100, true, attackActor);
                                            else
                                                updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]), false, attackActor);
                                        } else
                                            Game.Debug("未命中");
                                        // Actions 0 to 7 advance by 8 after resolving, as for role
                                        // targets.
                                        attackActor.setAction(attackActor.getActionID() + 8, true);
                                    }
                                } else if (attackActor.animationID == 58)
                                {

                                    if (attackActor.getActionID() == 0) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        // The hit test uses the c and k drawn at the top of this
                                        // branch, before the collision test.
                                        if (k <= c) {
                                            BossattackEnemyeffect();
                                            if (gg <= Game.boss.crit)
                                                updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.crit_force / 100, true, attackActor);
                                            else
                                                updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]), false, attackActor);
                                        } else
                                            Game.Debug("未命中");
                                        // As in the role branch, action 0 advances to 1 and action
                                        // 2 to 3 after resolving.
                                        attackActor.setAction(attackActor.getActionID() + 1, true);
                                    } else if (attackActor.getActionID() == 2) {
                                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                            continue;
                                        BossattackEnemyeffect();
                                        if (gg <= Game.boss.crit)
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.skill1_hurt / 100, false, attackActor);
                                        // Action 2 advances to 3 after its skill1 damage.
                                        attackActor.setAction(attackActor.getActionID() + 1, true);
                                    }

                                }

                        } else//普通攻击
                        {
                            // The normal-attack path for friend targets tests k against c, like
                            // the role branch.
                            if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                continue;
                            Game.Debug("k=" + k);
                            if (k <= c) {
                                BossattackEnemyeffect();
                                if (gg <= Game.boss.crit)
                                    updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]) * Game.boss.crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getBossAttackFriendHurtNum(Game.boss, Game.friend[type]), false, attackActor);
                            } else
                                Game.Debug("未命中");
                        }
                    } else if (animationID == 30)//己方主基地
                    {
                        // The base and buildings cannot dodge: no k is drawn, and gg is drawn
                        // before the collision check.
                        gg = Game.random(0, 0, 99);
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11) {
                            // Animation 19's skill actions 25 to 28 use skill1_hurt, and actions
                            // 21 to 24 use skill2_hurt.
                            if (attackActor.animationID == 19) {
                                if (attackActor.getActionID() == 25 || attackActor.getActionID() == 26 || attackActor.getActionID() == 27 || attackActor.getActionID() == 28) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 21 || attackActor.getActionID() == 22 || attackActor.getActionID() == 23 || attackActor.getActionID() == 24) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100, false, attackActor);
                                }
                            } else if (attackActor.animationID == 59) {

                                // The base takes animation 59's skills with no buff, life steal
                                // included.
                                if (attackActor.getActionID() == 0)//技能0
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 1)//技能1
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit) {
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        attackActor.hp += ((Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base)) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100) * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    } else {
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100, false, attackActor);
                                        attackActor.hp += (Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base)) * Game.boss.skill2_hurt / 100 * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    }
                                }
                            } else if (attackActor.animationID == 57)
                            {
                                // Skill actions 16 to 19 deal skill2 damage; buildings take no
                                // buff from them.
                                if (attackActor.getActionID() == 16 || attackActor.getActionID() == 17 || attackActor.getActionID() == 18 || attackActor.getActionID() == 19) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill2_hurt / 100, false, attackActor);

                                } else if (attackActor.getActionID() == 20) {
                                    // Action 20 deals skill1 damage here, with no poison buff.
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() >= 0 && attackActor.getActionID() <= 7) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base), false, attackActor);
                                    // As in the role branch, actions 0 to 7 advance by 8 after
                                    // resolving.
                                    attackActor.setAction(attackActor.getActionID() + 8, true);
                                }
                            } else if (attackActor.animationID == 58)
                            {

                                if (attackActor.getActionID() == 0) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base), false, attackActor);
                                    // Without a hit roll, action 0 always deals damage before
                                    // advancing to 1.
                                    attackActor.setAction(attackActor.getActionID() + 1, true);
                                } else if (attackActor.getActionID() == 2) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    attackActor.setAction(attackActor.getActionID() + 1, true);

                                }

                            }


                        } else//普通攻击
                        {
                            // Normal boss attacks on the base always hit, with only a crit roll.
                            if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                continue;
                            BossattackEnemyeffect();
                            if (gg <= Game.boss.crit)
                                updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base) * Game.boss.crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_base), false, attackActor);
                        }

                    } else if (Game.isHaveFriendBulid(animationID)) {
                        gg = Game.random(0, 0, 99);
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11) {
                            // The sub-branches follow the base branch's action ids exactly,
                            // computed against bulid_our_arrow_base.
                            if (attackActor.animationID == 19) {
                                if (attackActor.getActionID() == 25 || attackActor.getActionID() == 26 || attackActor.getActionID() == 27 || attackActor.getActionID() == 28) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 21 || attackActor.getActionID() == 22 || attackActor.getActionID() == 23 || attackActor.getActionID() == 24) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100, false, attackActor);
                                }
                            } else if (attackActor.animationID == 59) {

                                // Action 0 deals skill1 damage and action 1 deals skill2 damage
                                // with life steal, as on the base.
                                if (attackActor.getActionID() == 0)//技能0
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() == 1)//技能1
                                {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit) {
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                        attackActor.hp += ((Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base)) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100) * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    } else {
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100, false, attackActor);
                                        attackActor.hp += (Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base)) * Game.boss.skill2_hurt / 100 * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    }
                                }
                            } else if (attackActor.animationID == 57)
                            {
                                // Actions 16 to 19 deal skill2 damage; actions 20 and 0 to 7
                                // follow below.
                                if (attackActor.getActionID() == 16 || attackActor.getActionID() == 17 || attackActor.getActionID() == 18 || attackActor.getActionID() == 19) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill2_hurt / 100, false, attackActor);

                                } else if (attackActor.getActionID() == 20) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                } else if (attackActor.getActionID() >= 0 && attackActor.getActionID() <= 7) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base), false, attackActor);
                                    attackActor.setAction(attackActor.getActionID() + 8, true);
                                }
                            } else if (attackActor.animationID == 58)
                            {

                                // Action 0 advances to 1 and action 2 to 3, as on the base.
                                if (attackActor.getActionID() == 0) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base), false, attackActor);
                                    // Defensive buildings follow the same 0-to-1 and 2-to-3 action
                                    // steps as the base.
                                    attackActor.setAction(attackActor.getActionID() + 1, true);
                                } else if (attackActor.getActionID() == 2) {
                                    if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                        continue;
                                    BossattackEnemyeffect();
                                    if (gg <= Game.boss.crit)
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100 * Game.boss.crit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.skill1_hurt / 100, false, attackActor);
                                    attackActor.setAction(attackActor.getActionID() + 1, true);

                                }

                            }


                        } else//普通攻击
                        {
                            // Normal boss attacks on defensive buildings always hit, with only a
                            // crit roll.
                            if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                                continue;
                            BossattackEnemyeffect();
                            if (gg <= Game.boss.crit)
                                updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base) * Game.boss.crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getBossAttackBulidHurtNum(Game.boss, Game.bulid_our_arrow_base), false, attackActor);
                        }
                    }

                    break;
                }
                // No action advance or flag is set by these attackers; their 8-to-11 action window
                // alone limits resolution.
                case 24:
                case 25:
                case 29:
                    if (Game.isHaveEnemy11(animationID))//判断攻击类型，敌军还是敌军箭塔
                    {
                        // Friend soldiers hurt only during actions 8 to 11, and short-circuit
                        // skips the box test outside that window.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        // The attacker's row comes from Game.friend at attackActor.type, and the
                        // target's row from Game.enemy at this.type.
                        int c = Game.friend[attackActor.type].hit - Game.enemy[type].dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("敌人闪避=" + Game.enemy[type].dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        // The rolls are drawn in the order k, tt, gg here, but k, gg, tt in the
                        // boss branch below.
                        int tt = Game.random(0, 0, 99);
                        int gg = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (attackActor.animationID == 24) {
                                // When getFriendlv(0) is negative, animation 24 deals no damage at
                                // all to this target.
                                if (Game.getFriendlv(0) >= 0) {
                                    // When the buff roll passes, the raw attack value is dealt,
                                    // buff 9 is added after the damage, and continue skips the
                                    // rest.
                                    if (tt <= Game.friend[attackActor.type].buff_hit) {
                                        if (gg <= Game.friend[attackActor.type].crit)
                                            updateHp(Game.friend[attackActor.type].attack * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.friend[attackActor.type].attack, false, attackActor);
                                        addBuff((byte) 9, direction, 10);
                                        continue;
                                    } else {
                                        if (gg <= Game.friend[attackActor.type].crit)
                                            updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]), false, attackActor);
                                    }
                                }
                            } else if (attackActor.animationID == 25) {
                                // Animation 25 always deals damage. The buff is added only when
                                // getFriendlv(1) is 0 or more and tt passes.
                                if (Game.getFriendlv(1) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    int hh = getDirection(attackActor.x, attackActor.y, this);
                                    addBuff((byte) 11, hh, 3);
                                }
                                if (gg <= Game.friend[attackActor.type].crit)
                                    updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]), false, attackActor);
                            } else if (attackActor.animationID == 29) {
                                // Against enemies, buff 12 is added on every hit whatever
                                // getFriendlv(5) returns. Only the heal below depends on that
                                // level and on tt.
                                addBuff((byte) 12, direction, 10);
                                if (gg <= Game.friend[attackActor.type].crit) {
                                    updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                } else
                                    updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]), false, attackActor);
                                if (Game.getFriendlv(5) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    if (gg <= Game.friend[attackActor.type].crit) {
                                        // The attacker heals half the dealt amount, capped at
                                        // maxHp. A hurt value of 50 with crit_force 150 gives
                                        // 50*150/100 = 75, then 75*50/100 = 37 hp after
                                        // truncation.
                                        attackActor.hp += (Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type])) * Game.friend[attackActor.type].crit_force / 100 * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    } else {
                                        attackActor.hp += Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * 50 / 100;
                                        if (attackActor.hp > attackActor.maxHp)
                                            attackActor.hp = attackActor.maxHp;
                                    }
                                }
                            }

                        } else
                            Game.Debug("未命中");
                    } else if (Game.isHaveBoss(animationID))//攻击目标为boss
                    {
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        int c = Game.friend[attackActor.type].hit - Game.boss.dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("boss闪避=" + Game.boss.dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int gg = Game.random(0, 0, 99);
                        int tt = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (attackActor.animationID == 24) {
                                if (Game.getFriendlv(0) >= 0) {
                                    // Against the boss, buff 9 is added on every hit once
                                    // getFriendlv(0) is 0 or more. tt only chooses between the raw
                                    // attack value and the computed damage.
                                    addBuff((byte) 9, direction, 10);
                                    if (tt <= Game.friend[attackActor.type].buff_hit) {
                                        if (gg <= Game.friend[attackActor.type].crit)
                                            updateHp(Game.friend[attackActor.type].attack * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.friend[attackActor.type].attack, false, attackActor);
                                    } else {
                                        if (gg <= Game.friend[attackActor.type].crit)
                                            updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                        else
                                            updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss), false, attackActor);
                                    }

                                }
                            } else if (attackActor.animationID == 25) {
                                if (Game.getFriendlv(1) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    int hh = getDirection(attackActor.x, attackActor.y, this);
                                    addBuff((byte) 11, hh, 3);
                                }
                                if (gg <= Game.friend[attackActor.type].crit)
                                    updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss), false, attackActor);
                            } else if (attackActor.animationID == 29) {
                                if (gg <= Game.friend[attackActor.type].crit)
                                    updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss), false, attackActor);
                                // Against the boss, buff 12 needs getFriendlv(5) to be 0 or more,
                                // unlike the enemy branch above.
                                if (Game.getFriendlv(5) >= 0) {
                                    addBuff((byte) 12, direction, 10);
                                    if (tt <= Game.friend[attackActor.type].buff_hit) {

                                        if (gg <= Game.friend[attackActor.type].crit) {
                                            attackActor.hp += (Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss)) * Game.friend[attackActor.type].crit_force / 100 * 50 / 100;

                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        } else {
                                            attackActor.hp += Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * 50 / 100;
                                            if (attackActor.hp > attackActor.maxHp)
                                                attackActor.hp = attackActor.maxHp;
                                        }
                                    }
                                }
                            }

                        } else
                            Game.Debug("未命中");
                    } else if (animationID == 31)//攻击敌方主基地
                    {
                        // Friend attacks on the base have no hit roll, only a crit roll.
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        // Computed against bulid_enemy_base with only a crit roll.
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base), false, attackActor);
                    } else if (Game.isHaveEnemyBulid(animationID))//攻击目标为防御建筑
                    {
                        if (attackActor.getActionID() < 8 || attackActor.getActionID() > 11 || !IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        // Computed against bulid_enemy_arrow_base with only a crit roll.
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base), false, attackActor);
                    }
                    break;

                // Every branch for this attacker ends by setting flag 64, except when a buff lands
                // on a role or friend target.
                case 52:
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        // Animation 52 has no action window, so any intersecting frame resolves.
                        // The flag-64 handling below is what keeps that in check.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        int c = Game.enemy[attackActor.type].hit - Game.roledodge;
                        Game.Debug("敌人命中率=" + Game.enemy[attackActor.type].hit);
                        Game.Debug("主角闪避=" + Game.roledodge);
                        Game.Debug("敌人打主角命中几率=" + c);

                        // The rolls k, gg1 and tt are all drawn before the hit test.
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        // gg1 plays the same role as gg in the other branches.
                        int gg1 = Game.random(0, 0, 99);
                        int tt = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (gg1 <= Game.enemy[attackActor.type].crit)
                                updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);
                            // Row 1 is fixed for this attacker. Flag 64 is set when the buff roll
                            // fails or the attack misses. When the buff lands, the flag is left
                            // unset.
                            if (tt <= S_D敌方士兵buff[1][1]) {
                                // The buff code comes straight from row 1, column [0], with a
                                // fixed duration of 10.
                                addBuff(S_D敌方士兵buff[1][0], direction, 10);
                            } else {
                                attackActor.setFlag(64, true);
                            }
                        } else {
                            attackActor.setFlag(64, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveFriend11(animationID)) {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        int c = Game.enemy[attackActor.type].hit - Game.friend[type].dodge;
                        Game.Debug("敌人命中率=" + Game.enemy[attackActor.type].hit);
                        Game.Debug("友军闪避=" + Game.friend[type].dodge);
                        Game.Debug("敌人打友军命中几率=" + c);
                        // Friend targets draw k, tt, gg in that order, unlike the role branch.
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int tt = Game.random(0, 0, 99);
                        int gg = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (gg <= Game.enemy[attackActor.type].crit)
                                updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);

                            // The same row-1 buff and flag rule as for role targets.
                            if (tt <= S_D敌方士兵buff[1][1]) {
                                addBuff(S_D敌方士兵buff[1][0], direction, 10);
                            } else {
                                attackActor.setFlag(64, true);
                            }

                        } else {
                            attackActor.setFlag(64, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveFriendBulid(animationID))//己方防御建筑
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        // No hit roll against buildings; only crit.
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base), false, attackActor);
                        // Against buildings there is no hit roll, and flag 64 is always set.
                        attackActor.setFlag(64, true);
                    } else if (animationID == 30)//己方主基地
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;

                        // The base takes the same single crit roll as buildings.
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base), false, attackActor);
                        attackActor.setFlag(64, true);
                    }
                    break;
                // On a hit, damage comes first, then each animation's own buff roll; on a miss,
                // only the action advances.
                case 53:
                case 54:
                case 55:
                case 56:
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        int c = Game.enemy[attackActor.type].hit - Game.roledodge;
                        // This debug line prints the raw attack value, not the computed hurt.
                        Game.DebugHurt("敌人" + attackActor.animationID + "攻击力" + Game.enemy[attackActor.type].attack);
                        Game.Debug("主角闪避=" + Game.roledodge);
                        Game.Debug("敌人打主角命中几率=" + c);

                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int gg = Game.random(0, 0, 99);
                        // Three rolls are drawn before the hit test, even when the hit misses.
                        int tt = Game.random(0, 0, 99);

                        if (k <= c) {
                            attackFriendffect();
                            if (gg <= Game.enemy[attackActor.type].crit) {
                                Game.DebugHurt("敌人暴击");
                                updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                            } else
                                updateHp(Game.getEnemyAttackRoleHurtNum(Game.enemy[attackActor.type], Game.role[Game.aplayerid]), false, attackActor);

                            // Each animation reads a fixed row: 53 reads 4, 54 reads 7, 55 reads 8
                            // and 56 reads 11. The duration table is indexed by the buff code from
                            // that row, so every code there must be a valid index into
                            // 持续Buff效果持续时间.
                            if (attackActor.animationID == 53) {
                                if (tt <= S_D敌方士兵buff[4][1]) {
                                    addBuff(S_D敌方士兵buff[4][0], direction, 持续Buff效果持续时间[(S_D敌方士兵buff[4][0])]);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            } else if (attackActor.animationID == 54) {
                                if (tt <= S_D敌方士兵buff[7][1]) {
                                    // Animation 54 uses a fixed duration of 10, where the other
                                    // rows read the duration table.
                                    addBuff(S_D敌方士兵buff[7][0], direction, 10);
                                } else {
                                    // Animation 54 advances its action by 8 only when the buff
                                    // roll fails. When the buff lands, the action stays as it is,
                                    // unlike 53, 55 and 56.
                                    attackActor.setAction(attackActor.getActionID() + 8, true);
                                }
                            } else if (attackActor.animationID == 55) {
                                if (tt <= S_D敌方士兵buff[8][1]) {
                                    // Animation 55's row-8 code goes through the poison-style call
                                    // with a fixed 5 and a final 1.
                                    addZhongduBuff(S_D敌方士兵buff[8][0], 5, 持续Buff效果持续时间[(S_D敌方士兵buff[8][0])], 1);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            } else if (attackActor.animationID == 56) {
                                if (tt <= S_D敌方士兵buff[11][1]) {
                                    addBuff(S_D敌方士兵buff[11][0], direction, 持续Buff效果持续时间[(S_D敌方士兵buff[11][0])]);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            }
                        } else {
                            // A miss also advances the action by 8.
                            attackActor.setAction(attackActor.getActionID() + 8, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveFriend11(animationID)) {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        int c = Game.enemy[attackActor.type].hit - Game.friend[type].dodge;
                        Game.Debug("敌人命中率=" + Game.enemy[attackActor.type].hit);
                        Game.Debug("友军闪避=" + Game.friend[type].dodge);
                        Game.Debug("敌人打友军命中几率=" + c);

                        int k = Game.random(0, 0, 99);
                        // Here gg is drawn only after a hit, while the role branch above draws it
                        // before the hit test. The number of rolls taken per scan differs between
                        // the two.
                        int tt = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        if (k <= c) {
                            attackFriendffect();
                            int gg = Game.random(0, 0, 99);
                            if (gg <= Game.enemy[attackActor.type].crit)
                                updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getEnemyAttackFriendHurtNum(Game.enemy[attackActor.type], Game.friend[type]), false, attackActor);


                            if (attackActor.animationID == 53) {
                                if (tt <= S_D敌方士兵buff[4][1]) {
                                    addBuff(S_D敌方士兵buff[4][0], direction, 持续Buff效果持续时间[(S_D敌方士兵buff[4][0])]);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            } else if (attackActor.animationID == 54) {
                                if (tt <= S_D敌方士兵buff[7][1]) {
                                    addBuff(S_D敌方士兵buff[7][0], direction, 10);
                                } else {
                                    attackActor.setAction(attackActor.getActionID() + 8, true);
                                }
                            } else if (attackActor.animationID == 55) {
                                if (tt <= S_D敌方士兵buff[8][1]) {
                                    addZhongduBuff(S_D敌方士兵buff[8][0], 5, 持续Buff效果持续时间[(S_D敌方士兵buff[8][0])], 1);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            } else if (attackActor.animationID == 56) {
                                if (tt <= S_D敌方士兵buff[11][1]) {
                                    addBuff(S_D敌方士兵buff[11][0], direction, 持续Buff效果持续时间[(S_D敌方士兵buff[11][0])]);
                                }
                                attackActor.setAction(attackActor.getActionID() + 8, true);
                            }
                        } else {
                            attackActor.setAction(attackActor.getActionID() + 8, true);
                            Game.Debug("未命中");
                        }
                    } else if (animationID == 30) {
                        // Base and building targets have no hit roll; the action still advances by
                        // 8.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_base), false, attackActor);
                        attackActor.setAction(attackActor.getActionID() + 8, true);
                    } else if (Game.isHaveFriendBulid(animationID)) {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.enemy[attackActor.type].crit)
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base) * Game.enemy[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getEnemyAttackBulidHurtNum(Game.enemy[attackActor.type], Game.bulid_our_arrow_base), false, attackActor);
                        attackActor.setAction(attackActor.getActionID() + 8, true);
                    }
                    break;
                // Both animations advance their action by 8 after every intersecting resolution.
                case 62:
                case 63:

                    if (Game.isHaveEnemy11(animationID))//判断攻击类型，敌军还是敌军箭塔
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // The attacker's hit from Game.friend at attackActor.type, minus the
                        // enemy's dodge at this.type.
                        int c = Game.friend[attackActor.type].hit - Game.enemy[type].dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("敌人闪避=" + Game.enemy[type].dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        int gg = Game.random(0, 0, 99);
                        int tt = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        if (k <= c) {
                            attackFriendffect();

                            if (gg <= Game.friend[attackActor.type].crit)
                                updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]), false, attackActor);

                            // The buff needs getFriendlv(2) for animation 62 and getFriendlv(3)
                            // for animation 63, plus a passing tt.
                            if (attackActor.animationID == 62) {
                                if (Game.getFriendlv(2) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    // Animation 62 applies buff 5 with the duration at index 5.
                                    addBuff((byte)5, direction, 持续Buff效果持续时间[5]);
                                }
                            }
                            else if(attackActor.animationID==63)
                            {
                                if (Game.getFriendlv(3) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    // Animation 63 applies the poison-style buff with code 1 and
                                    // the duration at index 1.
                                    addZhongduBuff((byte)1, 5,持续Buff效果持续时间[1], 1);
                                }
                            }
                            // The action advances by 8 after every intersecting resolution, on hit
                            // and miss alike.
                            attackActor.setAction(attackActor.getActionID() + 8, true);

                        } else {
                            attackActor.setAction(attackActor.getActionID() + 8, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveBoss(animationID))//攻击目标boss
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // The boss's dodge comes from Game.boss.
                        int c = Game.friend[attackActor.type].hit - Game.boss.dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("boss闪避=" + Game.boss.dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int gg = Game.random(0, 0, 99);
                        int tt = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (gg <= Game.friend[attackActor.type].crit)
                                updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss), false, attackActor);

                            if (attackActor.animationID == 62) {
                                if (Game.getFriendlv(2) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    addBuff((byte)5, direction, 持续Buff效果持续时间[5]);
                                }
                            }
                            else if(attackActor.animationID==63)
                            {
                                if (Game.getFriendlv(3) >= 0 && tt <= Game.friend[attackActor.type].buff_hit) {
                                    addZhongduBuff((byte)1, 5,持续Buff效果持续时间[1], 1);
                                }
                            }
                            attackActor.setAction(attackActor.getActionID() + 8, true);
                        } else {
                            attackActor.setAction(attackActor.getActionID() + 8, true);
                            Game.Debug("未命中");
                        }
                    } else if (animationID == 31)//攻击敌方主基地
                    {
                        // Base hits use only the crit roll and then advance the action.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base), false, attackActor);
                        // Base and building hits also advance the action by 8, with no hit roll.
                        attackActor.setAction(attackActor.getActionID() + 8, true);
                    } else if (Game.isHaveEnemyBulid(animationID))//攻击目标为防御建筑
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base), false, attackActor);
                        attackActor.setAction(attackActor.getActionID() + 8, true);
                    }
                    break;
                // Flag 64 on this attacker is set after each resolution unless buff 13 lands.
                case 64:
                    if (Game.isHaveEnemy11(animationID))//攻击目标为敌军小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // The attacker's friend row and the target's enemy row, as in the other
                        // friend branches.
                        int c = Game.friend[attackActor.type].hit - Game.enemy[type].dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("敌人闪避=" + Game.enemy[type].dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int gg = Game.random(0, 0, 99);
                        int tt = Game.random(0, 0, 99);

                        if (k <= c) {
                            attackFriendffect();
                            if (gg <= Game.friend[attackActor.type].crit)
                                updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getFriendAttackEnemyHurtNum(Game.friend[attackActor.type], Game.enemy[type]), false, attackActor);
                            if (Game.getFriendlv(4) >= 0) {
                                // Flag 64 is set unless buff 13 lands. It is also set when
                                // getFriendlv(4) is negative and when the attack misses.
                                if (tt <= Game.friend[attackActor.type].buff_hit) {
                                    // Buff 13 has a fixed duration of 10 against enemies too.
                                    addBuff((byte)13, direction, 10);
                                } else {
                                    attackActor.setFlag(64, true);
                                }
                            } else {
                                attackActor.setFlag(64, true);
                            }

                        } else {
                            attackActor.setFlag(64, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveBoss(animationID))//攻击目标boss
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        // Boss targets use the single Game.boss dodge.
                        int c = Game.friend[attackActor.type].hit - Game.boss.dodge;
                        Game.Debug("友军命中率=" + Game.friend[attackActor.type].hit);
                        Game.Debug("boss闪避=" + Game.boss.dodge);
                        Game.Debug("友军打敌人命中几率=" + c);
                        int k = Game.random(0, 0, 99);
                        Game.Debug("k=" + k);
                        int tt = Game.random(0, 0, 99);
                        int gg = Game.random(0, 0, 99);
                        if (k <= c) {
                            attackFriendffect();
                            if (gg <= Game.friend[attackActor.type].crit)
                                updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getFriendAttackBossHurtNum(Game.friend[attackActor.type], Game.boss), false, attackActor);
                            if (Game.getFriendlv(4) >= 0) {
                                if (tt <= Game.friend[attackActor.type].buff_hit) {
                                    // Buff 13 has a fixed duration of 10.
                                    addBuff((byte)13, direction, 10);
                                } else {
                                    attackActor.setFlag(64, true);
                                }
                            } else {
                                attackActor.setFlag(64, true);
                            }
                        } else {
                            attackActor.setFlag(64, true);
                            Game.Debug("未命中");
                        }
                    } else if (Game.isHaveEnemyBulid(animationID))//攻击目标为防御建筑
                    {
                        // Building hits take no hit roll and always set flag 64.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_arrow_base), false, attackActor);
                        // Building and base hits always set flag 64.
                        attackActor.setFlag(64, true);
                    } else if (animationID == 31)//攻击敌方主基地
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        int gg = Game.random(0, 0, 99);
                        if (gg <= Game.friend[attackActor.type].crit)
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base) * Game.friend[attackActor.type].crit_force / 100, true, attackActor);
                        else
                            updateHp(Game.getFriendAttackBulidHurtNum(Game.friend[attackActor.type], Game.bulid_enemy_base), false, attackActor);
                        attackActor.setFlag(64, true);
                    }
                    break;
                // Flag 64 is set on hits against both role and friend targets.
                case 65:
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        // Role targets receive true as the second argument and friend targets
                        // false, with no crit roll in either case. This animation sets flag 64
                        // after striking, and animation 67 below does not.
                        updateHp(Game.getBulidAttackRoleHurtNum(Game.bulid_enemy_arrow_base, Game.role[Game.aplayerid]), true, attackActor);
                        attackActor.setFlag(64, true);
                    } else if (Game.isHaveFriend11(animationID))//目标为小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        // Friend targets receive false as the second argument, role targets true.
                        updateHp(Game.getBulidAttackFriendHurtNum(Game.bulid_enemy_arrow_base, Game.friend[type]), false, attackActor);
                        attackActor.setFlag(64, true);
                    }
                    break;
                // Flag 64 is set after hits on enemy and boss targets alike.
                case 66:
                    // The checks run in order enemy, then boss; a target of any other kind takes
                    // nothing from this tower.
                    if (Game.isHaveEnemy11(animationID))//目标为敌军小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        //信仰  魔法增幅 buff
                        if (Game.ishaveRune(55)) {
                            // Each of runes 55 to 58 draws its own roll, so several buffs can land
                            // from one hit. Runes 55 and 57 test against the rune's chance_proc,
                            // while 56 and 58 test against column [2] of their own tables.
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(55).chance_proc) {
                                // For rune 55, column [2] serves as the duration, whereas rune 56
                                // below uses its column [2] as the chance.
                                addBuff(X信仰符纹_魔法增幅_作用[1], attackActor.direction, X信仰符纹_魔法增幅_作用[2]);
                            }
                        }
                        //信仰  寒冰增幅 buff 冰冻
                        if (Game.ishaveRune(56)) {
                            int c = Game.random(0, 0, 99);
                            // Rune 56 compares against column [2] of its table and uses the rune's
                            // buff_time as the duration.
                            if (c <= X信仰符纹_寒冰增幅_作用[2]) {
                                addBuff(X信仰符纹_寒冰增幅_作用[1], attackActor.direction, Game.getRune(56).buff_time);
                            }
                        }
                        //信仰  火焰增幅 buff 灼烧
                        if (Game.ishaveRune(57)) {
                            int c = Game.random(0, 0, 99);
                            // Rune 57 compares against the rune's chance_proc.
                            if (c <= Game.getRune(57).chance_proc) {
                                addBuff(X信仰符纹_火焰增幅_作用[1], attackActor.direction, 3);
                            }
                        }
                        //信仰  瘟疫增幅 buff 中毒
                        if (Game.ishaveRune(58)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_瘟疫增幅_作用[2]) {
                                // The buff code, the two middle arguments and the damage come from
                                // columns [1], [4] and [3] and from rune 58's hurt value, in that
                                // argument order.
                                addZhongduBuff(X信仰符纹_瘟疫增幅_作用[1],X信仰符纹_瘟疫增幅_作用[4],X信仰符纹_瘟疫增幅_作用[3], Game.getRune(58).hurt);
                            }
                        }
                        attackFriendffect();
                        // Buildings attack with no hit or crit roll, and the rune buffs above are
                        // applied before this damage.
                        updateHp(Game.getBulidAttackEnemyHurtNum(Game.bulid_our_arrow_base, Game.enemy[type]), false, attackActor);
                        attackActor.setFlag(64, true);
                    } else if (Game.isHaveBoss(animationID))//攻击目标为boss
                    {
                        // The same four independent rune rolls as the enemy branch, before the
                        // boss damage.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        //信仰  魔法增幅 buff
                        if (Game.ishaveRune(55)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(55).chance_proc) {
                                addBuff(X信仰符纹_魔法增幅_作用[1], attackActor.direction, X信仰符纹_魔法增幅_作用[2]);
                            }
                        }
                        //信仰  寒冰增幅 buff 冰冻
                        if (Game.ishaveRune(56)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_寒冰增幅_作用[2]) {
                                addBuff(X信仰符纹_寒冰增幅_作用[1], attackActor.direction, Game.getRune(56).buff_time);
                            }
                        }
                        //信仰  火焰增幅 buff 灼烧
                        if (Game.ishaveRune(57)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(57).chance_proc) {
                                addBuff(X信仰符纹_火焰增幅_作用[1], attackActor.direction, 3);
                            }
                        }
                        //信仰  瘟疫增幅 buff 中毒
                        if (Game.ishaveRune(58)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_瘟疫增幅_作用[2]) {
                                addZhongduBuff(X信仰符纹_瘟疫增幅_作用[1],X信仰符纹_瘟疫增幅_作用[4],X信仰符纹_瘟疫增幅_作用[3], Game.getRune(58).hurt);
                            }
                        }
                        attackFriendffect();
                        // Boss hits from this tower also set flag 64 once resolved.
                        updateHp(Game.getBulidAttackBossHurtNum(Game.bulid_our_arrow_base, Game.boss), false, attackActor);
                        attackActor.setFlag(64, true);
                    }
                    break;
                // Only role and friend targets are handled; this attacker does not change its own
                // state after striking.
                case 67:
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        // Unlike animation 65, this branch never sets flag 64, so the attacker's
                        // state is left unchanged after a hit.
                        updateHp(Game.getBulidAttackRoleHurtNum(Game.bulid_enemy_arrow_base, Game.role[Game.aplayerid]), true, attackActor);
                    } else if (Game.isHaveFriend11(animationID))//目标为小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        updateHp(Game.getBulidAttackFriendHurtNum(Game.bulid_enemy_arrow_base, Game.friend[type]), false, attackActor);
                    }
                    break;
                // The fixed table rows tie each tower animation to one buff; a new tower id needs
                // its own row here.
                case 69:
                case 71:
                case 73:
                case 75:
                    // Role and friend targets share the same per-tower buff rows; only the damage
                    // function and its second argument differ.
                    if (animationID == 4 || animationID == 5 || animationID == 6)//目标是主角
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        updateHp(Game.getBulidAttackRoleHurtNum(Game.bulid_enemy_arrow_base, Game.role[Game.aplayerid]), true, attackActor);
                        // tt is drawn after the damage. Each tower animation reads a fixed row: 71
                        // reads 5, 73 reads 3, 75 reads 2 and 69 reads 4.
                        int tt = Game.random(0, 0, 99);
                        if (attackActor.animationID == 71) {
                            if (tt <= D敌方箭塔种类[5][1]) {
                                // Animation 71 applies the poison-style call with code 1.
                                addZhongduBuff((byte) 1, 5, 持续Buff效果持续时间[1], 1);
                            }
                        } else if (attackActor.animationID == 73) {
                            // Animation 73's buff 5 uses the duration at index 5.
                            if (tt <= D敌方箭塔种类[3][1]) {
                                addBuff((byte) 5, direction, 持续Buff效果持续时间[5]);
                            }
                        } else if (attackActor.animationID == 75) {
                            // Animation 75's buff 3 uses the duration at index 3.
                            if (tt <= D敌方箭塔种类[2][1]) {
                                addBuff((byte) 3, direction, 持续Buff效果持续时间[3]);
                            }
                        } else if (attackActor.animationID == 69) {
                            if (tt <= D敌方箭塔种类[4][1]) {
                                // The direction is taken from the tower's originX and originY
                                // rather than its x and y.
                                int hh = getDirection(attackActor.originX, attackActor.originY, this);
                                // The buff duration is fixed at 3.
                                addBuff((byte) 11, hh, 3);
                            }
                        }
                        // After every intersecting hit the tower's action is set to 1.
                        attackActor.setAction(1, true);
                    } else if (Game.isHaveFriend11(animationID))//目标为小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        attackFriendffect();
                        updateHp(Game.getBulidAttackFriendHurtNum(Game.bulid_enemy_arrow_base, Game.friend[type]), false, attackActor);
                        // tt is drawn after the damage, as in the role branch.
                        int tt = Game.random(0, 0, 99);
                        if (attackActor.animationID == 71) {
                            if (tt <= D敌方箭塔种类[5][1]) {
                                addZhongduBuff((byte) 1, 5, 持续Buff效果持续时间[1], 1);
                            }
                        } else if (attackActor.animationID == 73) {
                            if (tt <= D敌方箭塔种类[3][1]) {
                                addBuff((byte) 5, direction, 持续Buff效果持续时间[5]);
                            }
                        } else if (attackActor.animationID == 75) {
                            if (tt <= D敌方箭塔种类[2][1]) {
                                addBuff((byte) 3, direction, 持续Buff效果持续时间[3]);
                            }
                        } else if (attackActor.animationID == 69) {
                            if (tt <= D敌方箭塔种类[4][1]) {
                                // This is the same origin-based direction as in the role branch
                                // above.
                                int hh = getDirection(attackActor.originX, attackActor.originY, this);
                                // The duration is fixed at 3, as in the role branch.
                                addBuff((byte) 11, hh, 3);
                            }
                        }
                        // Friend targets also end with action 1.
                        attackActor.setAction(1, true);
                    }
                    break;
                // The action reset to 1 at the end of each branch is applied only when the box
                // intersects.
                case 70:
                case 72:
                case 74:
                case 76:
                    // Like animation 66, but the action is set to 1 afterwards instead of setting
                    // flag 64.
                    if (Game.isHaveEnemy11(animationID))//目标为敌军小怪
                    {
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        //信仰  魔法增幅 buff
                        if (Game.ishaveRune(55)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(55).chance_proc) {
                                addBuff(X信仰符纹_魔法增幅_作用[1], attackActor.direction, X信仰符纹_魔法增幅_作用[2]);
                            }
                        }
                        //信仰  寒冰增幅 buff 冰冻
                        if (Game.ishaveRune(56)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_寒冰增幅_作用[2]) {
                                addBuff(X信仰符纹_寒冰增幅_作用[1], attackActor.direction, Game.getRune(56).buff_time);
                            }
                        }
                        //信仰  火焰增幅 buff 灼烧
                        if (Game.ishaveRune(57)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(57).chance_proc) {
                                // Here the rune 57 buff takes its direction from the tower's
                                // origin, while animation 66 above uses the tower's direction
                                // field.
                                int hh = getDirection(attackActor.originX, attackActor.originY, this);
                                addBuff(X信仰符纹_火焰增幅_作用[1], hh, 3);
                            }
                        }
                        //信仰  瘟疫增幅 buff 中毒
                        if (Game.ishaveRune(58)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_瘟疫增幅_作用[2]) {
                                addZhongduBuff(X信仰符纹_瘟疫增幅_作用[1],X信仰符纹_瘟疫增幅_作用[4],X信仰符纹_瘟疫增幅_作用[3], Game.getRune(58).hurt);
                            }
                        }
                        attackFriendffect();
                        updateHp(Game.getBulidAttackEnemyHurtNum(Game.bulid_our_arrow_base, Game.enemy[type]), false, attackActor);
                        // The action is set to 1 after every intersecting hit, where animation 66
                        // sets flag 64 instead.
                        attackActor.setAction(1, true);
                    } else if (Game.isHaveBoss(animationID))//攻击目标为boss
                    {
                        // The same rune rolls, with rune 57's direction from the tower's origin.
                        if (!IsIntersect(attackActor.getAttBox(attackActor.isHaveFlag(1)), getActiveBox()))//碰撞
                            continue;
                        //信仰  魔法增幅 buff
                        if (Game.ishaveRune(55)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(55).chance_proc) {
                                addBuff(X信仰符纹_魔法增幅_作用[1], attackActor.direction, X信仰符纹_魔法增幅_作用[2]);
                            }
                        }
                        //信仰  寒冰增幅 buff 冰冻
                        if (Game.ishaveRune(56)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_寒冰增幅_作用[2]) {
                                addBuff(X信仰符纹_寒冰增幅_作用[1], attackActor.direction, Game.getRune(56).buff_time);
                            }
                        }
                        //信仰  火焰增幅 buff 灼烧
                        if (Game.ishaveRune(57)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= Game.getRune(57).chance_proc) {
                                int hh = getDirection(attackActor.originX, attackActor.originY, this);
                                addBuff(X信仰符纹_火焰增幅_作用[1], hh, 3);
                            }
                        }
                        //信仰  瘟疫增幅 buff 中毒
                        if (Game.ishaveRune(58)) {
                            int c = Game.random(0, 0, 99);
                            if (c <= X信仰符纹_瘟疫增幅_作用[2]) {
                                addZhongduBuff(X信仰符纹_瘟疫增幅_作用[1],X信仰符纹_瘟疫增幅_作用[4],X信仰符纹_瘟疫增幅_作用[3], Game.getRune(58).hurt);
                            }
                        }
                        attackFriendffect();
                        updateHp(Game.getBulidAttackBossHurtNum(Game.bulid_our_arrow_base, Game.boss), false, attackActor);
                        // Boss hits from these towers also end with action 1.
                        attackActor.setAction(1, true);
                    }
                    break;

                default:
                    break;
            }

        }
    }
}
