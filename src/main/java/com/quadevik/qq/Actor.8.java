package com.quadevik.qq;

/*
 * Player per-frame update logic: action selection from keys, skill use,
 * respawn, recovery and skill cooldowns.
 */
public class Actor extends Sprite implements GameConfig
{
    /**
     * Runs once per frame for the controlled role. Action ids come in groups of four, one per
     * facing, so id % 4 equals the direction. Going by the direction each key check sets, 0 is up,
     * 1 down, 2 left and 3 right. The groups are 0-3 idle, 4-7 walk, 8-23 four attack stages,
     * 24-27 settling back to idle, 28 dying, 29 dead, and 34-57 the four skills.
     */
    public void updatePlayer1()
    {
        // While dying (28) or dead (29), regeneration, the invincibility timer, hit checks and
        // buff updates all stop.
        if(getActionID() != 29 && getActionID() != 28)
        {
            updaterole_automatic_reply();
            // wudi_time counts calls of this method. After wudi_maxtime of them the flag drops and
            // the counter resets, so the next invincibility starts from zero.
            if (Game.iswudi)
            {
                Game.wudi_time++;
                if (Game.wudi_time >= Game.wudi_maxtime)
                {
                    Game.wudi_time = 0;
                    Game.iswudi = false;
                }
            }
            // Hit checks come before the hp test below, so damage taken this frame starts the
            // death sequence in the same frame.
            checkBeAttack();
            updateBuff();
            
        }
        // hp stays 0 until respawn, so the guard on 28 and 29 makes die_num count each death once.
        // Only hp of exactly 0 enters this path.
        if(hp == 0 && getActionID() != 28 && getActionID() != 29)
        {
            Game.die_num++;
            // Buffs are cleared here because updateBuff stops running once dying, so nothing would
            // expire them. A leftover buff 3 or 6 would also keep the switch below from running,
            // and the role would stay in state 28.
            buff.removeAllElements();
            // Keeps the facing at the moment of death, since id % 4 is the direction within any
            // group of four.
            Game.fuhuo_action = getActionID() % 4;
            setAction(28, true);
        }
        // Cooldowns keep ticking every frame, also while dead or while buff 3 or 6 is active.
        updateSkill();
        // Buff 3 or 6 skips the whole state machine and doPhysics, so the role neither changes
        // action nor moves.
        if(!ishaveBuffid(3) && !ishaveBuffid(6))
        {
            switch(getActionID())
            {
            case 28:
                if(isActionOver())
                {
                    // Runs once, when the dying animation has played out, just before entering the
                    // dead state.
                    Game.updateExp(Game.getRoleExp(Game.role[Game.aplayerid]), 1);
                    setAction(29, true);
                }
                break;
            case 29:
                // Dead: the player can still steer while waiting to respawn
                Game.fuhuo_time++;
                // While dead, keys only set velocity and facing, and the action stays 29 until the
                // respawn timer runs out. The keys are tested in a fixed order, so with several
                // held the earlier test wins.
                if(Game.isKeyHold(0x104))
                {
                    vx = 0;
                    vz = -speed;
                   Game.Debug("上");
                    direction = 0;
                } else
                if(Game.isKeyHold(0x402))
                {
                    vz = 0;
                    vx = speed;
                    Game.Debug("右");
                    direction = 3;
                } else
                if(Game.isKeyHold(0x808))
                {
                    vx = 0;
                    vz = speed;
                   Game.Debug("下");
                    direction = 1;
                } else
                if(Game.isKeyHold(0x201))
                {
                    vz = 0;
                    vx = -speed;
                    Game.Debug("左");
                    direction = 2;
                } else
                {
                    vx = 0;
                    vz = 0;
                }
                // After fuhuo_maxtime frames the role is put back at the level start point, with y
                // and z both taking levelPlayerY. Both hp and maxHp are reset to rolemaxhp.
                if(Game.fuhuo_time >= Game.fuhuo_maxtime)
                {
                    // The timer is reset so the next death waits the full time again.
                    Game.fuhuo_time = 0;
                    x = Game.levelPlayerX;
                    z = y = Game.levelPlayerY;
                    Game.initPlayer(Game.aplayerid);
                    hp = Game.rolemaxhp;
                    maxHp = Game.rolemaxhp;
                    Game.setFocus(this, false);
                    setAction(0, true);
                }
                break;
            // States 24-27 return to idle 0-3 in the same facing once played out.
            case 24:
                if(isActionOver())
                    setAction(0, true);
                break;
            case 25:
                if(isActionOver())
                    setAction(1, true);
                break;
            case 26:
                if(isActionOver())
                    setAction(2, true);
                break;
            case 27:
                if(isActionOver())
                    setAction(3, true);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                // A roll under 30 plays the stage-one swing sound on page 5. The other stages use
                // their own sound ids and page 3.
                if(getActionPage() == 5 && Game.random(0, 0, 99) < 30)
                    Game.Sv.playSound(17, 0);
                // This is the combo input window. A press or a hold of 0x90 during the last two
                // pages queues the next stage. With 6 pages, input counts from page 4 on. The flag
                // lives in Game and stays set until a stage change consumes it.
                if((Game.isKeyHold(0x90) || Game.isKeyPressed(0x90)) && getActionPage() >= getActionPageNum() - 2)
                    Game.isGotoAction = true;
                // When the stage ends, the order is: queued combo first, then skills 0 to 3, then
                // movement keys, then idle.
                if(isActionOver())
                    if(Game.isGotoAction)
                    {
                        // The next stage keeps the facing, e.g. 9 + 4 = 13.
                        setAction(getActionID() + 4, true);
                       Game.Debug("攻击1");
                        Game.isGotoAction = false;
                    }
                    else if(Game.ankeySkill(4096, 0))
                    {
                        // Every skill follows the same rule. sp is tested with >=, then sp is
                        // taken and the cooldown set before the action changes. If sp is short,
                        // only the prompt appears, and both cooldown and action are left as they
                        // were.
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                            Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                            // Rune 36 skips the wind-up 34-37 and starts directly in the
                            // channelled 38-41.
                            if(Game.ishaveRune(36))
                                setAction(direction + 38, true);
                            else
                                setAction(direction + 34, true);
                        }
                        else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(8192, 1))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                            Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                           // Skill 1 spawns effect 46 at cast time, before its animation starts,
                           // whichever rune variant then plays.
                           addPlayerSkill( 46, 0, 0);
                            if(Game.ishaveRune(37))
                                setAction(direction + 46, true);
                            else
                                setAction(direction + 42, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(16384, 2))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                            // With rune 38, skill 2 gets no cooldown at all. updateSkill raises
                            // iseffect_skillready only when a countdown reaches 0, so this path
                            // never raises it.
                            if(Game.ishaveRune(38))
                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                            else
                                Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                            setAction(direction + 50, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    } else
                    if(Game.ankeySkill(32768, 3))
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                        {
                            // Without braces, the first else below belongs to this sp test and the
                            // second to the ankeySkill(32768, 3) test, because Java binds each
                            // else to the nearest open if. Adding braces around only one level
                            // changes which branch runs.
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                            Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                            setAction(direction + 54, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    else
                    if(Game.isKeyHold(0x104))
                    {
                        // Movement keys turn a finished attack straight into walking.
                        direction = 0;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    {
                        // With no input, 8-11 minus 8 gives the idle of the same facing, e.g. 10 -
                        // 8 = 2.
                        setAction(getActionID() - 8, true);
                    }
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                if(getActionPage() == 3 && Game.random(0, 0, 99) < 30)
                    Game.Sv.playSound(18, 0);
                if((Game.isKeyHold(0x90) || Game.isKeyPressed(0x90)) && getActionPage() >= getActionPageNum() - 2)
                    Game.isGotoAction = true;
                if(isActionOver())
                    if(Game.isGotoAction)
                    {
                        setAction(getActionID() + 4, true);
                        Game.Debug("攻击2");
                        Game.isGotoAction = false;
                    }
                    else if(Game.ankeySkill(4096, 0))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                            Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                            if(Game.ishaveRune(36))
                                setAction(direction + 38, true);
                            else
                                setAction(direction + 34, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(8192, 1))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                            Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                            addPlayerSkill(46, 0, 0);
                            if(Game.ishaveRune(37))
                                setAction(direction + 46, true);
                            else
                                setAction(direction + 42, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(16384, 2))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                            if(Game.ishaveRune(38))
                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                            else
                                Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                            setAction(direction + 50, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    } else
                    if(Game.ankeySkill(32768, 3))
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                            Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                            setAction(direction + 54, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    else
                    if(Game.isKeyHold(0x104))
                    {
                        direction = 0;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    {
                        // Stage two drops to idle of the same facing, e.g. 13 - 12 = 1.
                        setAction(getActionID() - 12, true);
                    }
                break;
            case 16:
            case 17:
            case 18:
            case 19:
                if(getActionPage() == 3 && Game.random(0, 0, 99) < 30)
                   Game. Sv.playSound(19, 0);
                if((Game.isKeyHold(0x90) || Game.isKeyPressed(0x90)) && getActionPage() >= getActionPageNum() - 2)
                    Game.isGotoAction = true;
                if(isActionOver())
                    if(Game.isGotoAction)
                    {
                        setAction(getActionID() + 4, true);
                        Game.Debug("攻击3");
                        Game.isGotoAction = false;
                    }
                    else if(Game.ankeySkill(4096, 0))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                            Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                            if(Game.ishaveRune(36))
                                setAction(direction + 38, true);
                            else
                                setAction(direction + 34, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(8192, 1))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                            Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                           addPlayerSkill(46, 0, 0);
                            if(Game.ishaveRune(37))
                                setAction(direction + 46, true);
                            else
                                setAction(direction + 42, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(16384, 2))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                            if(Game.ishaveRune(38))
                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                            else
                                Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                            setAction(direction + 50, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    } else
                    if(Game.ankeySkill(32768, 3))
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                            Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                            setAction(direction + 54, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    else
                    if(Game.isKeyHold(0x104))
                    {
                        direction = 0;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(0x7, true);
                       Game. Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(0x5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(0x6, true);
                        Game.Debug("左");
                    } else
                    {
                        // Stage three drops to idle of the same facing, e.g. 18 - 16 = 2.
                        setAction(getActionID() - 16, true);
                    }
                break;
            case 20:
            case 21:
            case 22:
            case 23:
                if(getActionPage() == 3 && Game.random(0, 0, 99) < 30)
                   Game. Sv.playSound(20, 0);
                if((Game.isKeyHold(0x90) || Game.isKeyPressed(0x90)) && getActionPage() >= getActionPageNum() - 2)
                    Game.isGotoAction = true;
                if(isActionOver())
                    if(Game.isGotoAction)
                    {
                        // The last stage wraps back to the first, e.g. 21 - 12 = 9, so keeping the
                        // attack key down cycles through all four stages.
                        setAction(getActionID() - 12, true);
                        Game.Debug("攻击0");
                        Game.isGotoAction = false;
                    }
                    else if(Game.ankeySkill(4096, 0))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                            Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                            if(Game.ishaveRune(36))
                                setAction(direction + 38, true);
                            else
                                setAction(direction + 34, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(8192, 1))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                            Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                            addPlayerSkill(46, 0, 0);
                            if(Game.ishaveRune(37))
                                setAction(direction + 46, true);
                            else
                                setAction(direction + 42, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    }
                    else if(Game.ankeySkill(16384, 2))
                    {
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                            if(Game.ishaveRune(38))
                                Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                            else
                                Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                            setAction(direction + 50, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    } else
                    if(Game.ankeySkill(32768, 3))
                        if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                        {
                            Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                            Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                            setAction(direction + 54, true);
                        } else
                        {
                            Game.addMidPrompt("魔法不足");
                        }
                    else if(Game.isKeyHold(0x104))
                    {
                        direction = 0;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    {
                        // Stage four drops to idle of the same facing, e.g. 23 - 20 = 3.
                        setAction(getActionID() - 20, true);
                    }
                break;
            case 34:
            case 35:
            case 36:
            case 37:
                // The wind-up 34-37 always leads into the channelled 38-41 of the same facing.
                if(isActionOver())
                    setAction(getActionID() + 4, true);
                break;
            case 38:
            case 39:
            case 40:
            case 41:
                // Channelled skill: keeps draining sp while the key is held
                if(Game.isKeyHold(0x1000))
                {
                    if(isActionOver())
                    {
                        if(Game.ishaveRune(32))
                        {
                            // With rune 32, a roll at or below chance_proc skips this loop's
                            // charge. Because the test is <=, for rolls spanning 0..99 a
                            // chance_proc of 20 covers 21 of 100 values.
                            int jilv = Game.random(0, 0, 99);
                            if(jilv <= Game.getRune(32).chance_proc)
                            {
                                if(Game.role[Game.aplayerid].sp >= 0)
                                {
                                    Game.role[Game.aplayerid].sp += 0;
                                } else
                                {
                                    setAction(direction, true);
                                }
                            } else
                            if(Game.role[Game.aplayerid].sp >= Game.roleskill_aoshushexian_sp_num)
                            {
                                Game.role[Game.aplayerid].sp -= Game.roleskill_aoshushexian_sp_num;
                            } else
                            {
                                setAction(direction, true);
                            }
                        } else
                        if(Game.role[Game.aplayerid].sp >= Game.roleskill_aoshushexian_sp_num)
                        {
                            Game.role[Game.aplayerid].sp -= Game.roleskill_aoshushexian_sp_num;
                        } else
                        {
                            setAction(direction, true);
                        }
                    }
                } else
                if(isActionOver())
                    setAction(direction, true);
                break;
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
                // Skill 1 plays once and ends in the idle of the current direction.
                // setAction(direction) works because idle ids equal direction values.
                if(isActionOver())
                    setAction(direction, true);
                break;
            case 50:
            case 51:
            case 52:
            case 53:
                // Both the page and a zero delay must match, so effect 47 is added only on the
                // frame of that page whose delay is 0, not on every frame the page is shown.
                if(getActionPage() == F法师技能_B暴风雪[1] && getDelay() == 0)
                    addPlayerSkill(47, 0, 60);
                if(isActionOver())
                    setAction(direction, true);
                break;
            case 54:
            case 55:
            case 56:
            case 57:
                // Both effects are spawned together, on the same single frame of page 1.
                if(getActionPage() == 1 && getDelay() == 0)
                {
                    addPlayerSkill( 49, 0, 96);
                    addPlayerSkill( 50, 0, 96);
                }
                if(isActionOver())
                    setAction(direction, true);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                // On Level 0 attacking is disabled, but skills and movement still work. The first
                // attack stage is the idle id plus 8.
                if(Game.Level != 0 && Game.isKeyHold(0x90))
                {
                    if(getActionID() == 0)
                        setAction(8, true);
                    else
                    if(getActionID() == 1)
                        setAction(9, true);
                    else
                    if(getActionID() == 2)
                        setAction(10, true);
                    else
                    if(getActionID() == 3)
                        setAction(11, true);
                    Game.Debug("攻击");
                    // The break skips the movement and skill checks for this frame.
                    break;
                }
                // From idle, movement is tested before skills, so a held direction key starts
                // walking instead of casting. In the walk states skills are tested first.
                if(Game.isKeyHold(0x104))
                {
                    direction = 0;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(Game.isKeyHold(0x808))
                {
                    direction = 1;
                    setAction(5, true);
                    Game.Debug("下");
                } else
                if(Game.isKeyHold(0x201))
                {
                    direction = 2;
                    setAction(6, true);
                    Game.Debug("左");
                }
                else if(Game.isKeyHold(0x402))
                {
                    direction = 3;
                    setAction(7, true);
                    Game.Debug("右");
                } else
                if(Game.ankeySkill(4096, 0))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                        Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                        // The idle id serves as the facing offset here, e.g. idle 2 + 34 = 36.
                        if(Game.ishaveRune(36))
                            setAction(getActionID() + 38, true);
                        else
                            setAction(getActionID() + 34, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(8192, 1))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                        Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                        addPlayerSkill(46, 0, 0);
                        if(Game.ishaveRune(37))
                            setAction(getActionID() + 46, true);
                        else
                            setAction(getActionID() + 42, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(16384, 2))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                        if(Game.ishaveRune(38))
                            Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                        else
                            Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                        setAction(getActionID() + 50, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(32768, 3))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                        Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                        setAction(getActionID() + 54, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                }
                break;
            case 4:
                // Walking up: attack is tested first, then skills, then changes of direction.
                if(Game.Level != 0 && Game.isKeyHold(0x90))
                {
                    setAction(8, true);
                    Game.Debug("攻击");
                    break;
                }
                if(Game.ankeySkill(4096, 0))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                        Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                        if(Game.ishaveRune(36))
                            setAction(38, true);
                        else
                            setAction(34, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                }
                else if(Game.ankeySkill(8192, 1))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                        Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                      addPlayerSkill(46, 0, 0);
                        if(Game.ishaveRune(37))
                            setAction(46, true);
                        else
                            setAction(42, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(16384, 2))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                        if(Game.ishaveRune(38))
                            Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                        else
                            Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                        setAction(50, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(32768, 3))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                        Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                        setAction(54, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(!Game.isKeyHold(0x104))
                    if(Game.isKeyHold(0x808))
                    {
                        // Reached only when 0x104 is not held. While it is held, nothing here
                        // changes and the walk continues as action 4.
                        direction = 1;
                        setAction(5, true);
                        Game.Debug("下");
                    } else
                    if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    } else
                    {
                        // With no direction key held, the role stops in the idle that faces the
                        // walk direction.
                        setAction(0, true);
                    }
                break;
            case 5:
                if(Game.Level != 0 && Game.isKeyHold(0x90))
                {
                    setAction(9, true);
                    Game.Debug("攻击");
                    break;
                }
                if(Game.ankeySkill(4096, 0))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                        Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                        if(Game.ishaveRune(36))
                            setAction(39, true);
                        else
                            setAction(35, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(8192, 1))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                        Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                       addPlayerSkill(46, 0, 0);
                        if(Game.ishaveRune(37))
                            setAction(47, true);
                        else
                            setAction(43, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(16384, 2))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                        if(Game.ishaveRune(38))
                            Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                        else
                            Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                        setAction(51, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(32768, 3))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                        Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                        setAction(55, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.isKeyHold(0x104))
                {
                    // Another direction overrides the current walk. While 0x808 is still held and
                    // no other key is tested true, action 5 continues unchanged.
                    direction = 0;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x808))
                    if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    } else
                    {
                        setAction(1, true);
                    }
                break;
            case 6:
                if(Game.Level != 0 && Game.isKeyHold(0x90))
                {
                    setAction(10, true);
                    Game.Debug("攻击");
                    break;
                }
                if(Game.ankeySkill(4096, 0))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                        Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                        if(Game.ishaveRune(36))
                            setAction(40, true);
                        else
                            setAction(36, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(8192, 1))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                        Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                        addPlayerSkill(46, 0, 0);
                        if(Game.ishaveRune(37))
                            setAction(48, true);
                        else
                            setAction(44, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(16384, 2))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                        if(Game.ishaveRune(38))
                            Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                        else
                            Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                        setAction(52, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(32768, 3))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                        Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                        setAction(56, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.isKeyHold(0x104))
                {
                    // 0x104 is tested before the key of the current walk, so it wins when both are
                    // held.
                    direction = 0;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x201))
                    if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(5, true);
                        Game.Debug("下");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = 3;
                        setAction(7, true);
                        Game.Debug("右");
                    } else
                    {
                        setAction(2, true);
                    }
                break;
            case 7:
                if(Game.Level != 0 && Game.isKeyHold(0x90))
                {
                    setAction(11, true);
                    Game.Debug("攻击");
                    break;
                }
                if(Game.ankeySkill(4096, 0))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
                        Game.role[Game.aplayerid].skill[0].cooling_time = F法师技能[0][10];
                        if(Game.ishaveRune(36))
                            setAction(41, true);
                        else
                            setAction(37, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(8192, 1))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
                        Game.role[Game.aplayerid].skill[1].cooling_time = F法师技能[1][10];
                        addPlayerSkill(46, 0, 0);
                        if(Game.ishaveRune(37))
                            setAction(49, true);
                        else
                            setAction(45, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(16384, 2))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
                        if(Game.ishaveRune(38))
                            Game.role[Game.aplayerid].skill[2].cooling_time = 0;
                        else
                            Game.role[Game.aplayerid].skill[2].cooling_time = F法师技能[2][10];
                        setAction(53, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.ankeySkill(32768, 3))
                {
                    if(Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume)
                    {
                        Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
                        Game.role[Game.aplayerid].skill[3].cooling_time = F法师技能[3][10];
                        setAction(57, true);
                    } else
                    {
                        Game.addMidPrompt("魔法不足");
                    }
                } else
                if(Game.isKeyHold(0x104))
                {
                    direction = 0;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x402))
                    if(Game.isKeyHold(0x808))
                    {
                        direction = 1;
                        setAction(5, true);
                       Game. Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = 2;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    {
                        setAction(3, true);
                    }
                break;
            default:
                break;
            }
            doPhysics(null);
        }
        // Runs every frame, even while dead or under buff 3 or 6.
        updateAplayerSkillHurt();
    }
    
      /**
       * This is the regeneration tick. Every 15 calls it passes roleblood_return, negated, to
       * updateHp and adds rolemagic_return to sp, capped at rolemaxsp. It is not called while
       * dying or dead, so the count pauses there. Over 60 counted frames it fires 4 times.
       */
      public void updaterole_automatic_reply()
    {
       Game.role[Game.aplayerid].time_recovery++;
        // The counter resets to 0 on reaching 15, so it never goes past 15.
        if(Game.role[Game.aplayerid].time_recovery == 15)
        {
            updateHp(-Game.roleblood_return, false, null);
            Game.role[Game.aplayerid].sp += Game.rolemagic_return;
            if(Game.role[Game.aplayerid].sp > Game.rolemaxsp)
                Game.role[Game.aplayerid].sp = Game.rolemaxsp;
            Game.role[Game.aplayerid]. time_recovery = 0;
        }
    }
      /**
       * Returns true if any buff in the list has this id. The loop visits every entry without
       * stopping early. An empty list gives false.
       */
      public boolean ishaveBuffid(int id)
    {
        boolean isok = false;
        for(int i = 0; i < buff.length; i++)
        {
            Buff buff1 = (Buff)buff.elementAt(i);
            if(buff1.id == id)
                isok = true;
        }

        return isok;
    }

    /**
     * Counts every skill cooldown down by one per frame, stopping at 0. iseffect_skillready is set
     * only on the frame a countdown goes from 1 to 0. A cooldown that is already 0 leaves the flag
     * untouched.
     */
    public void updateSkill()
    {
        for(int i = 0; i < Game.role[Game.aplayerid].skill.length; i++)
            if(Game.role[Game.aplayerid].skill[i]. cooling_time > 0)
            {
                Game.role[Game.aplayerid].skill[i].cooling_time--;
                if(Game.role[Game.aplayerid]. skill[i].cooling_time == 0)
                    Game.role[Game.aplayerid].skill[i].iseffect_skillready = true;
            }

    }

    /**
     * The same countdown for the boss's two skills, stopping at 0, but it sets no ready flag.
     */
    public void updateBossSkill()
    {
        if(Game.boss.skill1.cooling_time > 0)
            Game.boss.skill1.cooling_time--;
        if(Game.boss.skill2.cooling_time > 0)
            Game.boss.skill2.cooling_time--;
    }

    /**
     * Equals the current action id % 4. It is added to the skill base ids to pick the facing
     * variant, e.g. 1 + 50 = 51.
     */
    int direction;
    int hp;
    int maxHp;
    /**
     * Starts at 0. The steering in state 29 sets velocity to plus or minus this value.
     */
    short speed = 0;
    int vx;
    int vz;
    /**
     * Buffs on this sprite. The list is emptied when the role dies.
     */
    public Vector buff = new Vector();
}
