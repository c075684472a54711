package com.quadevik.qq;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Graphics;

/**
 * Actor is the unit that takes hits in checkBeAttack. Other actors' scans also write its hp
 * directly when a life-steal branch heals the attacker, and those writes are capped at maxHp.
 * originX and originY stand in for an attacker's position when tower animations 69 to 76 compute a
 * direction.
 *
 * Actor adds movement speed, hit points and per-animationID setup on top of Sprite; init() must
 * run after animationID is set.
 *
 * Per-frame behaviour for every kind of scene object is chosen by animationID, and flag 64 marks
 * an actor for removal.
 *
 * The per-frame player update: hurt checks, buffs, skills, the revive sequence
 * and the action state machine.
 *
 * Player per-frame update logic: action selection from keys, skill use,
 * respawn, recovery and skill cooldowns.
 *
 * An actor with hp, velocity and facing. updatePlayer advances the controlled player's action-id
 * state machine by one step.
 *
 * 关于所有角色对象的描述
 *
 * A boss actor. Its AI state, target and movement live here, and the action id encodes both the
 * activity and one of four facings.
 *
 * 角色Sprite子类对象
 *
 * A unit on the map. It holds hit points, motion, the current waypoint and path, and buffs, and it
 * runs its own per-frame update and drawing.
 */
public class Actor extends Sprite implements GameConfig {
    public static final int DOWN = 1;
    public static final int DOWN_LEFT = 7;
    public static final int DOWN_RIGHT = 4;
    public static final int FALSE = 0;
    public static final int LEFT = 2;
    public static final int NULL = -1;
    public static final int RIGHT = 3;
    public static final int ST_DATA_ACTION = 0;
    public static final int ST_DATA_ANIMATION = 2;
    public static final int ST_DATA_ATTACK_POWER = 1;
    public static final int ST_DATA_CYCLE = 5;
    public static final int ST_DATA_LIMIT_MOVE = 4;
    public static final int ST_DATA_MAGIC = 3;
    public static final int ST_DATA_SCALE = 6;
    public static final int ST_MAX = 16;
    static final int TRAILER_FLAG_DEACTIVATE = 4;
    static final int TRAILER_FLAG_FLIP_X = 1;
    static final int TRAILER_FLAG_HIDE = 2;
    static final int TRAILER_FLAG_KICKOFF_TRAILER = 8;
    public static final int TRUE = 1;
    public static final int UP = 0;
    public static final int UP_LEFT = 5;
    public static final int UP_RIGHT = 6;
    /**
     * The actor a projectile is aimed at. It is set for every aimed shot here.
     *
     * BeAttackActor is the current target. It is cleared when the target dies, leaves the patrol
     * box, or the boss dies.
     *
     * 攻击目标
     *
     * 被计算的目标
     */
    Actor BeAttackActor;
    /**
     * Counts update frames since a projectile was spawned. It is reset to 0 at every launch here.
     *
     * 子弹计算帧数
     */
    int Frames;
    // 唤醒物上的文本
    String SceneNpcStrHintString;
    public int actorInSceneID;
    int aiStep;
    int aiTick;
    /**
     * animationID picks the boss type. Boss种类 is indexed by animationID - 19, so it must be 19 or
     * more.
     *
     * 动画ID
     */
    int animationID;
    // 朝向
    int aspect;
    /**
     * 控制时间间隔
     *
     * 攻击时间
     *
     * attacktime counts frames until the next attack or skill choice.
     *
     * 攻击间隔
     */
    int attacktime;
    /**
     * acceleration in horizontal direction
     *
     * X方向上的加速度
     */
    int ax;
    /**
     * acceleration in vertical direction
     *
     * Y方向上的加速度
     */
    int ay;
    // Z方向上的加速度
    int az;
    Actor collideActor;
    int coordinateZ;
    /**
     * 存储初始方向的
     *
     * dir is an angle index into Game.cos2 and Game.sin2, set by checkField.
     */
    int dir;
    /**
     * 0 is up, 1 is down, 2 is left and 3 is right, matching each action group's ID modulo 4.
     *
     * Equals the current action id % 4. It is added to the skill base ids to pick the facing
     * variant, e.g. 1 + 50 = 51.
     *
     * Facing: 0 up, 1 down, 2 left, 3 right. It doubles as the standing action id.
     *
     * 当前方向
     */
    int direction;
    Actor faceActor;
    /**
     * toalx and toaly hold a unit direction used when Game.isDoubleUpdate is set. finishX and
     * finishY hold a fixed end point.
     */
    int finishX;
    int finishY;
    int flagBackup;
    Actor friendActor;
    int height;
    /**
     * 角色当前hp
     *
     * 血量
     *
     * 当前hp
     *
     * 0 means dead. The melee update starts the death action (16) the first frame it sees 0.
     */
    int hp;
    int id;
    boolean isActionInAir;
    boolean isBeAttack;
    /**
     * 是否碰撞、摩擦
     *
     * 是否受物理集合影响
     */
    boolean isCollidePhy;
    boolean isFriend;
    // 精灵挂载关联的角色
    Actor linkBy;
    /**
     * 路线表元素索引
     *
     * 敌人对应的路线编号
     */
    public int luxian_index;
    // 最大hp
    int maxHp;
    /**
     * 下一次寻路终点坐标
     *
     * mudix and mudiy are the current waypoint the movement code snaps to.
     *
     * 目的地坐标
     *
     * Current waypoint. The actor snaps onto it once within 4 pixels on each axis, and then the
     * head of path is dropped.
     */
    public int mudix;
    public int mudiy;
    int nPrar;
    /**
     * 移动的始末坐标 方向
     *
     * The point a projectile was launched from, recorded at spawn.
     */
    int originX;
    int originY;
    int originZ;
    short[] paraList;
    int prevState;
    int prveActionID;
    short score;
    Actor shadowActor;
    double toalx;
    double toaly;
    int type;
    /**
     * velocity in horizontal direction
     *
     * Velocity on x and z. Revive movement sets these to plus or minus speed, and the dash sets
     * them from its table.
     *
     * Velocity is written by the state machine before doPhysics(null) runs.
     *
     * X方向上的速度
     */
    int vx;
    /**
     * velocity in vertical direction
     *
     * Y方向上的速度
     */
    int vy;
    // Z方向上的速度
    int vz;
    /**
     * 移动速度
     *
     * Starts at 0. The steering in state 29 sets velocity to plus or minus this value.
     *
     * Pixels moved per update. Projectiles spawned here use 10, or 16 for the tower-34 shot.
     */
    short speed = 0;
    public short xianji_skill_time = 0;
    int flag = 0;
    int layerDepth = 1;
    // 角色当前唤醒物id
    // 当有多个唤醒物物就不正确了
    int wakeringID = -1;
    short[] blockBox = new short[4];
    short[] TempBlockBox = new short[4];
    // 活力区;
    short[] activeBox = new short[4];
    // 攻击范围
    short[] patrolBox = new short[4];
    // 活动范围
    short[] TempActiveBox = new short[4];
    int iHideTimeMax = 500;
    /**
     * npc的状态
     *
     * state stays -1 until updatezhuanxiang finds a path and sets it to 1.
     *
     * state starts at -1, before any AI choice. The AI uses 0 stand by, 1 track, 2 home, 3 attack,
     * 4 rest after escape, and 5 escape.
     *
     * 当前状态
     * 0.静止
     * 1.追逐
     * 2.巡逻
     * 3.攻击
     * 4.从新回复hp
     * 5.后退
     */
    int state = -1;
    int currentKeyFrameIndex = 0;
    /**
     * 英雄寻路
     *
     * 精灵A星寻路
     *
     * 路径
     *
     * 路径的链表
     */
    public Vector path = new Vector();
    /**
     * 添加的buff
     *
     * Buffs on this sprite. The list is emptied when the role dies.
     *
     * buff
     */
    public Vector buff = new Vector();

    public void loadActor(int ActorID) {
        id = ActorID;
        byte[] buf = Game.s_originData;
        int offset = Game.ActorOffset[ActorID];
        int offset2 = offset + 2;
        animationID = buf[offset2];
        offset2++;
        // The byte is signed, so adding 256 restores 0..255. For example, a stored -56 becomes
        // 200.
        if (animationID < 0) {
            animationID += 256;
        }
        // Animation 4 is swapped for the selected player's animation, e.g. iSelectAplayer 1 gives
        // 5.
        if (animationID == 4) {
            animationID = (short) (Game.iSelectAplayer + 4);
        }
        {
            // Each check needs animationID to still be 33, so once one rune has replaced it, a
            // later rune applies only if the replacement is itself 33.
            if (Game.ishaveRune(55) && animationID == 33)
                this.animationID = Actor.X信仰符纹_魔法增幅_作用[0];
            if (Game.ishaveRune(56) && animationID == 33) {
                this.animationID = Actor.X信仰符纹_寒冰增幅_作用[0];

            }
            if (Game.ishaveRune(57) && animationID == 33) {
                this.animationID = Actor.X信仰符纹_火焰增幅_作用[0];

            }
            if (Game.ishaveRune(58) && animationID == 33) {
                this.animationID = Actor.X信仰符纹_瘟疫增幅_作用[0];
            }
        }
        anim = Game.AnimAllList[animationID];
        //帧动画
        if (animationID >= 4) {
            if (Game.isNewAnimation) {
                imgs = new Image[anim.names.length];
                for (int u = 0; u < anim.names.length; u++) {
                    int imgId = Game.getWorldImageId(anim.names[u]);
                    // Images are loaded once into the shared Game cache and reused by every actor
                    // with that animation.
                    if (Game.ImgAnimationAllList[imgId] == null) {
                        Game.ImgAnimationAllList[imgId] = Game.loadImage("/" + World.ANIM_IMAGES[imgId]);
                    }
                    imgs[u] = Game.ImgAnimationAllList[imgId];
                }
            } else {
                imgs = new Image[anim.imageID.length];
                for (int u = 0; u < anim.imageID.length; u++) {
                    imgs[u] = Game.ImgAnimationAllList[anim.imageID[u]];
                }
            }
        }
        offset = offset2 + 1;
        int action = buf[offset2];
        flag = Game.ReadNumber(buf, offset, 4, true);
        offset += 4;
        offset2 = offset + 1;
        coordinateZ = buf[offset];
        offset = offset2 + 1;
        // The stored byte is twice the parameter count: a stored 8 gives 4 shorts.
        int nPara = buf[offset2] >> 1;
        x = Game.ReadNumber(buf, offset, 2, true);
        originX = x;
        offset += 2;
        z = Game.ReadNumber(buf, offset, 2, true);
        originY = z;
        offset += 2;
        // y starts equal to z, so originY and originZ both hold the file's z value.
        y = z;
        originZ = y;
        actorInSceneID = Game.ReadNumber(buf, offset, 2, true);
        // Skips the 2-byte scene id and 16 further bytes before the parameter shorts.
        offset = (offset + 2) + 16;
        paraList = new short[nPara];
        for (int i = 0; i < nPara; i++) {
            paraList[i] = (short) Game.ReadNumber(buf, offset, 2, true);
            offset += 2;
        }
        // Boxes are stored as 4 shorts per actor, so actor 3 starts at index 12.
        // activeBox may still be a shared table row or another actor's box from Activate or
        // copyPos, so the scene's box goes into an array of this actor's own.
        activeBox = new short[4];
        System.arraycopy(Game.ActiveBoxs, ActorID << 2, activeBox, 0, 4);
        System.arraycopy(Game.PatrolBoxs, ActorID << 2, patrolBox, 0, 4);
        wakeringID = -1;
        // setAction must run after anim and imgs have been set for the new animation.
        super.setAction(action, true, true);
        // Animation flag 2 gives a 1x1 block box at the origin. Otherwise blockBox keeps whatever
        // it held before.
        if ((anim.flags & 2) != 0) {
            blockBox[0] = (short) 0;
            blockBox[1] = (short) 0;
            blockBox[2] = (short) 1;
            blockBox[3] = (short) 1;
        }
        // Size comes from the first ABox rectangle. For example, {-10,-40,10,0} gives w 20 and h
        // 40.
        w = anim.getABox()[0][2] - anim.getABox()[0][0];
        h = anim.getABox()[0][3] - anim.getABox()[0][1];
    }

    /**
     * Sets up an actor from an animation id alone, without scene data. All four parameters are -1,
     * and the actor is returned for chaining.
     */
    public Actor Activate(int ActorID, int animationID, int action, int flag) {
        this.id = ActorID;
        this.animationID = animationID;
        anim = Game.AnimAllList[animationID];
        if (animationID >= 4) {
            if (Game.isNewAnimation) {
                imgs = new Image[anim.names.length];
                for (int u = 0; u < anim.names.length; u++) {
                    int imgId = Game.getWorldImageId(anim.names[u]);
                    if (Game.ImgAnimationAllList[imgId] == null) {
                        Game.ImgAnimationAllList[imgId] = Game.loadImage("/" + World.ANIM_IMAGES[imgId]);
                    }
                    imgs[u] = Game.ImgAnimationAllList[imgId];
                }
            } else {
                imgs = new Image[anim.imageID.length];
                for (int u = 0; u < anim.imageID.length; u++) {
                    imgs[u] = Game.ImgAnimationAllList[anim.imageID[u]];
                }
            }
        }
        paraList = new short[]{(short) -1, (short) -1, (short) -1, (short) -1};
        switch (animationID) {            //受攻击框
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
            case 18:
                // activeBox now refers to the shared table row itself, not a copy, so writing into
                // it changes every actor using that row. Ids 7..18 map to rows 0..11, e.g. id 9
                // uses row 2.
                activeBox = D敌方士兵受攻击框[animationID - 7];
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                // Ids 19..23 map to rows 0..4.
                activeBox = Boss受攻击框[animationID - 19];
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                // Ids 24..29 map to rows 0..5.
                activeBox = J己方士兵受攻击框[animationID - 24];
                break;
            default:
                activeBox = new short[]{(short) -1, (short) -1, (short) -1, (short) -1};
                break;
        }
        patrolBox = new short[]{(short) -1, (short) -1, (short) -1, (short) -1};
        wakeringID = -1;
        super.setAction(action, true, true);
        if ((anim.flags & 2) != 0) {
            blockBox[0] = (short) 0;
            blockBox[1] = (short) 0;
            blockBox[2] = (short) 1;
            blockBox[3] = (short) 1;
        }
        return this;
    }

    /**
     * Resets the actor for reuse. The loop assumes every box holds 4 entries. activeBox contents
     * are left as they are, and wakeringID becomes 0 until loadActor or Activate sets it back to
     * -1.
     */
    public void destroy() {
        this.linkBy = null;
        this.BeAttackActor = null;
        this.shadowActor = null;
        for (int i = 0; i < this.activeBox.length; i++) {
            this.patrolBox[i] = (short) 0;
            this.TempActiveBox[i] = (short) 0;
            this.blockBox[i] = (short) 0;
            this.TempBlockBox[i] = (short) 0;
        }
        this.id = 0;
        this.aiStep = 0;
        this.aiTick = 0;
        this.state = -1;
        this.path.removeAllElements();
        this.buff.removeAllElements();
        this.mudix = 0;
        this.mudiy = 0;
        this.attacktime = 0;
        this.ax = 0;
        this.ay = 0;
        this.az = 0;
        this.currentKeyFrameIndex = 0;
        this.direction = 0;
        this.flagBackup = 0;
        this.flag = 0;
        this.friendActor = null;
        this.layerDepth = 1;
        this.nPrar = 0;
        this.originX = 0;
        this.originY = 0;
        this.originZ = 0;
        this.paraList = null;
        this.prveActionID = 0;
        this.wakeringID = 0;
        setActionOver(false);
        resetActions();
        this.anim = null;
        this.imgs = null;
        setCycle(true);
        setHideBox(false);
        this.x = 0;
        this.z = 0;
        this.y = 0;
        this.vx = 0;
        this.vz = 0;
        this.vy = 0;
    }

    public boolean isHaveFlag(int mask) {
        return (flag & mask) != 0;
    }

    public void setFlag(int AFlag, boolean on) {
        if (on) {
            flag |= AFlag;
        } else {
            flag &= ~AFlag;
        }
        // Flags 16 and 64 are passed on to the shadow as set, even when this call clears them on
        // this actor. Flag 64 also drops the shadow link. The display list is refreshed whenever
        // either bit is in AFlag, with or without a shadow.
        if ((AFlag & 16) != 0 || (AFlag & 64) != 0) {
            if (this.shadowActor != null) {
                this.shadowActor.setFlag(AFlag, true);
                if ((AFlag & 64) != 0) {
                    this.shadowActor = null;
                }
            }
            Game.refreshDisplayList();
        }
    }

    /**
     * Clears the bits like setFlag(state, false), but never touches the shadow or refreshes the
     * display list.
     */
    public void clrarFlag(int state) {
        this.flag &= ~state;
    }

    /**
     * Every element is followed by a comma, including the last: {1,2} gives "1,2,".
     */
    public static String ArrayTostring(short[] arr) {
        String result = "";
        for (int i = 0; i < arr.length; i++) {
            result += arr[i] + ",";
        }
        return result;
    }

    /**
     * The parts are OR-ed together, so 2|1 gives 3. A target to the lower left therefore returns
     * the same 3 as one to the right, and only 2 or 3 are ever returned.
     */
    public int getFollowDir(Actor target) {
        int ret = 0;
        if (this.x >= target.x) {
            ret |= 2;
        } else {
            ret |= 3;
        }
        if (this.z < target.z) {
            ret |= 1;
        }
        return ret;
    }

    public void initDifferenceAi() {
        // Needs at least 9 parameters. Slot 0 is passed as is, and slots 1, 2, 4, 6 and 8 are
        // string ids.
        Game.getInstance().OpenDifferenceMenu(this.paraList[0], Game.LoadString(this.paraList[1]), Game.LoadString(this.paraList[2]), Game.LoadString(this.paraList[4]), Game.LoadString(this.paraList[6]), Game.LoadString(this.paraList[8]));
    }

    /**
     * Runs once the menu has closed. Flag 8 is set even if no choice matches. Choice k wakes the
     * actor in parameter slot 2k+3, so choice 0 uses slot 3 and choice 3 uses slot 9.
     */
    public void updateDifference() {
        if (!Game.bIsDifferenMenuOpen) {
            setFlag(8, true);
            switch (Game.getInstance().iDifferenceIndex) {
                case 0:
                    Actor actor = getParaActor(3);
                    if (actor != null) {
                        actor.enableAi();
                        this.linkBy = this;
                        return;
                    }
                    return;
                case 1:
                    actor = getParaActor(5);
                    if (actor != null) {
                        actor.enableAi();
                        this.linkBy = this;
                        return;
                    }
                    return;
                case 2:
                    actor = getParaActor(7);
                    if (actor != null) {
                        actor.enableAi();
                        this.linkBy = this;
                        return;
                    }
                    return;
                case 3:
                    actor = getParaActor(9);
                    if (actor != null) {
                        actor.enableAi();
                        this.linkBy = this;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void initOnceWaker() {
    }

    public void initOnceWakerAi() {
        // Skipped while the player has flag 4.
        if (!Game.APlayer.isHaveFlag(4)) {
            updateOnceWaker();
        }
    }

    public void updateOnceWaker() {
        getActionID();
    }

    public void initWaker() {
    }

    public void initWakerAi() {
        if (!Game.APlayer.isHaveFlag(4)) {
            updateWaker();
        }
    }

    /**
     * Parameter 0 is the watched actor, with the player as the default, and parameter 1 is the
     * actor to wake. The action id selects the trigger mode.
     */
    public void updateWaker() {
        {
            Actor woken;
            Actor prepare;
            switch (getActionID()) {
                case 0:
                    Actor actor = getParaActor(0);
                    if (actor == null) {
                        actor = Game.APlayer;
                    }
                    if (this.wakeringID != -1) {
                        // While a wake is pending, flag 32 re-arms the trigger only after contact
                        // has ended.
                        if (isHaveFlag(32) && !IsIntersect(getActiveBox(), actor.getActiveBox())) {
                            this.wakeringID = -1;
                            return;
                        }
                        return;
                    } else if (IsIntersect(getActiveBox(), actor.getActiveBox())) {
                        prepare = getParaActor(1);
                        if (prepare.isHaveFlag(8) && this.wakeringID == -1) {
                            // A target whose y differs from z is put back on this actor's depth
                            // and its horizontal speed is stopped before waking.
                            if (prepare.y != prepare.z) {
                                prepare.y = this.z;
                                prepare.vx = 0;
                            }
                            this.linkBy = this;
                            prepare.enableAi();
                            this.wakeringID = prepare.id;
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                case 1:
                    actor = getParaActor(0);
                    if (actor == null) {
                        actor = Game.APlayer;
                    }
                    if (IsIntersect(getActiveBox(), actor.getActiveBox()) && Game.isKeyPressed(144)) {
                        woken = getParaActor(1);
                        if (woken.isHaveFlag(8) && this.wakeringID == -1) {
                            this.linkBy = this;
                            woken.enableAi();
                            if (woken.y != woken.z) {
                                woken.y = this.z;
                                woken.vx = 0;
                            }
                            this.wakeringID = woken.id;
                            // Consumes the key press so it is not handled again in the same
                            // update.
                            Game.clearKey();
                            return;
                        }
                        if (isHaveFlag(32)) {
                            this.wakeringID = -1;
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    // wakeringID is reset to -1 right after firing, so this test holds and the
                    // target is woken on every call.
                    if (this.wakeringID != getActionID()) {
                        setFlag(8, true);
                        woken = getParaActor(1);
                        this.linkBy = this;
                        woken.enableAi();
                        this.wakeringID = -1;
                        return;
                    }
                    return;
                case 3:
                    actor = getParaActor(0);
                    if (actor != null) {
                        if (this.wakeringID != getActionID()) {
                            // Fires when the watched actor has the bit numbered by parameter 3.
                            // For example, parameter 3 = 5 tests flag 32.
                            if ((actor.flag & (1 << this.paraList[3])) != 0) {
                                prepare = getParaActor(1);
                                this.linkBy = this;
                                if (prepare != null) {
                                    if (prepare.y != prepare.z) {
                                        prepare.y = this.z;
                                        prepare.vx = 0;
                                    }
                                    prepare.enableAi();
                                    // Storing 3 blocks further firing until flag 32 resets
                                    // wakeringID to -1.
                                    this.wakeringID = getActionID();
                                }
                            }
                            return;
                        } else if (isHaveFlag(32)) {
                            this.wakeringID = -1;
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void initTrailer() {
    }

    /**
     * If several trailers list this actor, the last match wins. Key frame indexes and speeds are
     * reset for every actor in every trailer.
     */
    public void initTrailerAi() {
        int i;
        setFlag(8, false);
        Game.TrailerCurrentCameraActor = this;
        Game.IsRuningTrailer = true;
        Game.IsPausingTrailer = false;
        Game.IsSkippingTrailer = false;
        Game.TrailerCurrentFrame = 0;
        for (i = 0; i < Game.TrailersCount; i++) {
            for (int j = 0; j < Game.TrailersTimeLinesCount[i]; j++) {
                if (Game.TrailersTimeLinesActorID[i][j] == actorInSceneID && Game.TrailerCurrentIndex != i) {
                    Game.TrailerCurrentIndex = i;
                }
                this.ay = 0;
                this.vy = 0;
                this.vz = 0;
                this.vx = 0;
                Actor tmp = Game.GetScriptActor(Game.TrailersTimeLinesActorID[i][j]);
                // Actors with animation -1, 4, 5 or 6 are replaced by Game.APlayer.
                if (tmp.animationID == -1 || tmp.animationID == 4 || tmp.animationID == 5 || tmp.animationID == 6) {
                    tmp = Game.APlayer;
                }
                tmp.currentKeyFrameIndex = 0;
                tmp.ay = 0;
                tmp.vy = 0;
                tmp.vz = 0;
                tmp.vx = 0;
            }
        }
        Actor focus = getParaActor(0);
        if (focus != null) {
            Game.setFocus(focus, true);
        }
    }

    public void updateTrailer() {
        if (!Game.IsPausingTrailer) {
            if (Game.IsSkippingTrailer) {
                // Skipping plays every remaining frame at once, so all keyframes still apply, and
                // then returns the camera to this actor.
                while (Game.TrailerCurrentFrame < Game.TrailersDuration[Game.TrailerCurrentIndex]) {
                    playTrailer(Game.TrailerCurrentFrame);
                    Game.TrailerCurrentFrame++;
                }
                Game.setFocus(this, true);
            } else if (Game.TrailerCurrentFrame < Game.TrailersDuration[Game.TrailerCurrentIndex]) {
                playTrailer(Game.TrailerCurrentFrame);
                Game.TrailerCurrentFrame++;
            }
            if (Game.TrailerCurrentFrame < Game.TrailersDuration[Game.TrailerCurrentIndex]) {
                return;
            }
            // Reached only once the last frame has played.
            setFlag(8, true);
            Game.IsRuningTrailer = false;
            Game.IsSkippingTrailer = false;
            Game.TrailerCurrentCameraActor = null;
            this.vz = 0;
            this.vx = 0;
            Actor follow = getParaActor(1);
            if (follow != null) {
                follow.enableAi();
                setFlag(8, true);
                this.linkBy = this;
            }
        }
    }

    private void playTrailer(int frame) {
        if (getActionID() == 1) {
            if (!Game.isScreenShake) {
                Game.OpenScreenShake(1);
            }
        } else if (getActionID() == 0) {
            Game.CloseScreenShake();
        }
        for (int i = 0; i < Game.TrailersTimeLinesCount[Game.TrailerCurrentIndex]; i++) {
            Actor tmp = Game.GetScriptActor(Game.TrailersTimeLinesActorID[Game.TrailerCurrentIndex][i]);
            if (tmp.animationID == -1 || tmp.animationID == 4 || tmp.animationID == 5 || tmp.animationID == 6) {
                tmp = Game.APlayer;
            }
            if (tmp != null) {
                // Actors with animation 0 are advanced here explicitly.
                if (tmp.animationID == 0) {
                    tmp.nextFrame();
                }
                // keyframes are 10 bytes each: frame at 0, action at 2, x at 5, y at 7, flags at 9
                byte[] trailer = Game.Trailers[Game.TrailerCurrentIndex][i];
                int max = trailer.length / 10;
                while (true) {
                    // The loop only ever moves currentKeyFrameIndex forward. It advances while the
                    // frame has reached the next keyframe's frame, and stops at the keyframe whose
                    // frame the current frame lies on or past.
                    int index = tmp.currentKeyFrameIndex * 10;
                    // A frame that lands exactly on a keyframe sets action and position directly.
                    // Flag-byte bit 0 maps to actor flag 1 and bit 1 to actor flag 16.
                    if (frame == Game.ReadShort(trailer, index)) {
                        int flagBits = Game.ReadByte(trailer, index + 9);
                        tmp.setFlag(1, (flagBits & TRAILER_FLAG_FLIP_X) != 0);
                        tmp.setFlag(16, (flagBits & TRAILER_FLAG_HIDE) != 0);
                        tmp.setAction(Game.ReadShort(trailer, index + 2), true, true);
                        tmp.x = Game.ReadShort(trailer, index + 5);
                        tmp.y = Game.ReadShort(trailer, index + 7);
                        tmp.z = tmp.y;
                    } else if (frame <= Game.ReadShort(trailer, trailer.length - 10) && (frame <= Game.ReadShort(trailer, index) || frame >= Game.ReadShort(trailer, index + 10))) {
                        if (frame >= Game.ReadShort(trailer, index + 10)) {
                            tmp.currentKeyFrameIndex++;
                        }
                        continue;
                    }
                    // Between keyframes the step is an integer division. For example, x going from
                    // 100 to 130 over 4 frames moves 7 per frame, so x reaches 128 and is snapped
                    // to 130 when the next keyframe hits exactly.
                    if (tmp.currentKeyFrameIndex < max - 1) {
                        int nextX = Game.ReadShort(trailer, (index + 5) + 10);
                        int nextY = Game.ReadShort(trailer, (index + 7) + 10);
                        int frames = Game.ReadShort(trailer, index + 10) - Game.ReadShort(trailer, index);
                        int curX = Game.ReadShort(trailer, index + 5);
                        int curY = Game.ReadShort(trailer, index + 7);
                        int dx = (nextX - curX) / frames;
                        int dz = (nextY - curY) / frames;
                        tmp.x += dx;
                        tmp.y += dz;
                        // Depth stays at the segment's starting y while y itself moves by dz each
                        // frame.
                        tmp.z = curY;
                        // Only the actor running the trailer records the per-frame step as its
                        // velocity.
                        if (tmp == this) {
                            this.vx = dx;
                            this.vz = dz;
                        }
                    }
                    break;
                }
            }
        }
    }

    public void initScript() {
    }

    public void initScriptAi() {
        // Does nothing while another script is running. ScriptCurrentId is left unchanged when no
        // entry matches this scene id.
        if (!Game.ScriptIsRuning) {
            setFlag(8, false);
            Game.ScriptIsRuning = true;
            Game.ScriptCurrentFunLine = 0;
            int i = 0;
            while (i < Game.ScriptActorIds.length) {
                if (Game.ScriptActorIds[i] == this.actorInSceneID) {
                    Game.ScriptCurrentId = i;
                    break;
                }
                i++;
            }
            if (Game.ScriptCurrentId >= 0) {
                Game.startScript(Game.ScriptCurrentId, this.actorInSceneID);
                return;
            }
            return;
        }
    }

    /**
     * Runs one script step per call. The player is never woken here, but linking and flag 8 still
     * happen when the fallback is the player.
     */
    public void updateScript() {
        Game.runScript();
        if (!Game.ScriptIsRuning) {
            Actor afterActor = getParaActor(0);
            if (afterActor == null) {
                afterActor = Game.APlayer;
            }
            if (afterActor != null) {
                this.linkBy = this;
                if (afterActor != Game.APlayer) {
                    afterActor.enableAi();
                }
                this.wakeringID = -1;
                setFlag(8, true);
            }
        }
    }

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
    	short isoX = (short) (xy >> 16 & 0xFFFF);
    	short isoZ = (short) (xy & 0xFFFF);
    	TempBlockBox[0] = (short) (blockBox[0] + isoX);
		TempBlockBox[1] = (short) (blockBox[1] + isoZ);
		if (isHaveFlag(1)) {
			TempBlockBox[2] = (short) (blockBox[3] + isoX);
			TempBlockBox[3] = (short) (blockBox[2] + isoZ);
		} else {
			TempBlockBox[2] = (short) (blockBox[2] + isoX);
			TempBlockBox[3] = (short) (blockBox[3] + isoZ);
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
        int mmFlag = data[index];
        if(this.animationID==4||this.animationID==5||this.animationID==6||Game.isHaveEnemy11(this.animationID)||Game.isHaveFriend11(this.animationID)||Game.isHaveBoss(this.animationID)){
        	// walking actions 4..7 move at the actor's own speed
        	if (this.getActionID() >= 4 && this.getActionID()<=7) {
        		if (this.getActionID() == 4) {
        			if((mmFlag & 1) != 0) {
        				this.vx = 0;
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
	}
	/**
	 * Returns null when there is no list, the index is past its end, or the stored entry is
	 * negative.
	 */
	public Actor getParaActor(int parameterIndex) {
		Actor relation = null;
		if (paraList == null || parameterIndex >= paraList.length)
			return relation;
		int actorIndex = paraList[parameterIndex];
		if (actorIndex >= 0){
			relation = Game.ActorList[actorIndex];
		}
		return relation;
	}
	/**
	 * The next position is position + velocity + acceleration. The collision test uses the x and z
	 * of that point.
	 */
	public void doPhysics(Actor act) {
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
		
		boolean isCheckCollide = isCollidePhy(nextX, nextZ) 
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
			z = z + nvel_z / 2;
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
		boolean blocked = false;
		int tempLeft = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][0], 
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
				if (tempLeft == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
					blocked = true;
				}
			}else if (this.animationID != 23) {
				// alternate frames: a blocked step is followed by a free one
				if (isCollidePhy) {
					isCollidePhy = false;
					return blocked;
				}
				if (Game.occupiedTiles[nextY / Game.tileHeight][nextX / Game.tileWidth]==0) {
					isCollidePhy = false;
					return blocked;
				}
				isCollidePhy = true;
				blocked = true;
			}else if (this.getActionID()!=21&&this.getActionID()!=22&&this.getActionID()!=23&&this.getActionID()!=24) {
				if (isCollidePhy) {
					isCollidePhy = false;
					return blocked;
				}
				if (Game.occupiedTiles[nextY / Game.tileHeight][nextX / Game.tileWidth]==0) {
					isCollidePhy = false;
					return blocked;
				}
				isCollidePhy = true;
				blocked = true;
			}else if (tempLeft == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
				blocked = true;
			}
			result = blocked;
		}
		return result;
	}
/**
 * Blocked when the map cell under the point is nonzero or any box edge lies on tile ID 0.
 */
public boolean isCollidePhySkill(int nextX, int nextY) {
		boolean blocked = false;
		int tempLeft = getPhyIDByPos(nextX + anim.getCBox()[this.getFrame()][0], 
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
		if (Game.occupiedTiles[nextY / Game.tileHeight][nextX / Game.tileWidth]!=0) {
			blocked = true;
		}
		if (tempLeft == 0 || tempRight == 0 || tempTop == 0|| tempBottom ==0){
			blocked = true;
		}
		return blocked;
	}
	/**
	 * Moves this actor to the candidate point so getCBox reads the box there, then puts x and y
	 * back. On return z equals the old y, whatever z was before the call.
	 */
	public boolean isCollideSprite(int nextX, int nextY) {
		boolean hit = false;
		int savedX=this.x;
		int savedY=this.y;
		this.z=this.y;
		this.x=nextX;
		this.y=nextY;
		if (Game.isColled) {
			for (int i = 0; i < Game.ActorDisplayTop; i++) {
				Actor act = Game.ActorDisplayList[i];
				if (!Game.isHaveFriend11(act.animationID)&&act.animationID!=4&&act.animationID!=5&&act.animationID!=6&&!Game.isHaveEnemy11(act.animationID)
						&& act != this && act.id > -1 && !this.isHaveFlag(8)
						&& IsIntersect(this.getCBox(), act.getCBox())
						&& !this.isHaveFlag(16) && !this.isHaveFlag(4)) {
					hit = true;
				}
				
			}
		}

		this.x=savedX;
		this.y=savedY;
		this.z=this.y;
		return hit;
	}
public void updateHp(int numhp, boolean isCrit, Actor act) {
	// For animations 4, 5 and 6 the damage hits the active role's hp as well as this.hp. Negative
	// numhp heals, and the result is clamped to 0..rolemaxhp.
	if (animationID==4||animationID==5||animationID==6) {
		if (Game.iswudi) {
			return;
		}
		// damage reduction buff
		if (ishaveBuffid(8)&&numhp>0) {
			numhp = Game.roleskill_jianshang_num * numhp / 100;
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
	    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
	    	    }
		}else if (Game.isHaveBoss(this.animationID)) {
	    	ty += Boss重心[this.animationID - 19]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
    	    }
    	    }
	    }else {
	    	ty += J建筑重心[this.animationID - 30]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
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
	    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
	    	    }
		}else if (Game.isHaveBoss(this.animationID)) {
	    	ty += Boss重心[this.animationID - 19]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
    	    }
    	    }
	    }else if (animationID!=4&&animationID!=5&&animationID!=6) {
	    	ty += J建筑重心[this.animationID - 30]*2;
	    	if (act != null) {
    	    	if (act.animationID == 4||act.animationID == 5||act.animationID == 6
    	    		||act.animationID ==43||act.animationID ==47
    	    		||act.animationID ==49||act.animationID ==51) {
    	    	Game.hurtNum(numhp, isCrit, this.x, ty);
    	    }
    	    }
		}else {
			ty += Player重心[this.animationID - 4];
		}
	}
    // The base warning is shown once, until isTipBeAttack is set again.
    if (this.animationID == 30 && Game.isTipBeAttack) {
       	 Game.addMidPrompt("我方基地遭到攻击！");
            Game.isTipBeAttack = false;
    }
    hp -= numhp;
    if (hp < 0) {
    	hp = 0;
    }
    // the new game's base floor also holds against a hit larger than what is left above it
    if (this.animationID == 30 && Game.isNewGame && hp < Game.bulid_our_base.maxhp * 10 / 100) {
    	hp = Game.bulid_our_base.maxhp * 10 / 100;
    }
    // FONT_KILL_NAME is indexed by the attacker's animationID.
    if ((animationID==4||animationID==5||animationID==6)&&hp==0&&act!=null) {
		Game.addMidPrompt("英雄被"+FONT_KILL_NAME[act.animationID]+"杀死了！");
	}
    if(hp > maxHp)
    	hp = maxHp;
}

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
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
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
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100, false, attackActor);
                            } else {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]), false, attackActor);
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
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                /****************天赋 献祭********************/
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1], true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1], false, attackActor);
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
                                            updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                        }else
                                            updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    }
                                    else
                                    {
                                        updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                                    }
                                    // This continue skips the plain skill-0 damage below. Without
                                    // it, the same attacker would deal skill-0 damage twice on the
                                    // 无影脚 frame.
                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                    }else
                                        updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                }
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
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
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 51) {
                            // The formula text is "100+num*50", with Game.xulinum passed as its
                            // number text. A count of 2 gives 100+2*50 = 200, which the /100 below
                            // turns into a factor of 2.
                            int cr = Game.GetString_Formula(String.valueOf(Game.xulinum), 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100, false, attackActor);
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
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackEnemyHurtNum(Game.role[Game.aplayerid], Game.enemy[type]), false, attackActor);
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
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                        }
                        else if (attackActor.animationID == 49) {
                            if (attackActor.getActionID() == 1) {
                                /****************天赋 审判 暴击********************/
                                if (Game.ishaveRune(39) && attackActor.getActionPage() == T天赋符纹_法师_献祭_审判_触发暴击[1]) {
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                } else {
                                    if (gg <= Game.rolecrit)
                                        updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    else
                                        updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                                }
                            } else if (attackActor.getActionID() == 2) {
                                /****************天赋 献祭********************/
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100 / F法师技能_X献祭[1], true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * F法师技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 / F法师技能_X献祭[1], false, attackActor);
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
                                            updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                        }else
                                            updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                    }else
                                    {
                                        updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人_W无影脚[2] * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                                    }

                                    continue;
                                }
                                if (gg <= Game.rolecrit)
                                {
                                    if (Game.ishaveRune(40)) {
                                        updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * (Game.rolecrit_force + Game.getRune(40).crit_force) / 100, true, attackActor);
                                    }else
                                        updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                }
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[0][Game.role[Game.aplayerid].skill[0].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 54 || attackActor.getActionID() == 55 || attackActor.getActionID() == 56 || attackActor.getActionID() == 57) {
                                /****************天赋 泰山压顶 被动********************/
                                if (Game.ishaveRune(43)) {
                                    int tt = Game.random(0, 0, 99);
                                    if (tt <= Game.getRune(43).chance_proc) {
                                        addBuff((byte) T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[0], direction, T天赋符纹_熊猫人_泰山压顶_地震_开启Buff[1]);
                                    }
                                }
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() == 50 || attackActor.getActionID() == 51 || attackActor.getActionID() == 52 || attackActor.getActionID() == 53) {
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100 * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[3][Game.role[Game.aplayerid].skill[3].lv] / 100, false, attackActor);
                            } else if (attackActor.getActionID() < 46 || attackActor.getActionID() > 49) {//动作46~49不造成伤害
                                if (gg <= Game.rolecrit)
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss), false, attackActor);
                            }
                        }
                        else if (attackActor.animationID == 51) {
                            int cr = Game.GetString_Formula(String.valueOf(Game.xulinum), 100, "100+num*50");
                            if (gg <= Game.rolecrit)
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100 * Game.rolecrit_force / 100, true, attackActor);
                            else
                                updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * X熊猫人技能[1][Game.role[Game.aplayerid].skill[1].lv] / 100 * cr / 100, false, attackActor);
                            Game.xulinum = 0;
                            attackActor.setFlag(64, true);
                        }
                        else {
                            if (k <= c) {
                                if (gg <= Game.rolecrit)//是否触发暴击
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss) * Game.rolecrit_force / 100, true, attackActor);
                                else
                                    updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss), false, attackActor);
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
                            int cr = Game.GetString_Formula(String.valueOf(Game.xulinum), 100, "100+num*50");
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
                            int cr = Game.GetString_Formula(String.valueOf(Game.xulinum), 100, "100+num*50");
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

    /**
     * 击退：沿方向 dic 移动 space 像素，非角色时先检查地图格子，再检查碰撞
     */
    public void updatejitui(int space, boolean isrole, int dic) {
        // Tiles to scan, counted with tileHeight for every direction. With tileHeight 16, space 10
        // gives 1 and space 40 gives 3.
        int num = (space / Game.tileHeight) + 1;
        int colw;
        int row;
        // k stays -1 when isrole is true, so a role is never moved by this method.
        int k = -1;
        colw = y / Game.tileHeight;
        row = x / Game.tileWidth;
        // dic 0 moves +y, 1 moves -y, 2 moves +x, 3 moves -x. A one-tile push tests the
        // destination tile; a longer push starts scanning from the current tile.
        switch (dic) {
            case 0:
                if (num == 1) {
                    colw = (y + space) / Game.tileHeight;
                    row = x / Game.tileWidth;
                } else {
                    colw = (y) / Game.tileHeight;
                    row = x / Game.tileWidth;
                }
                break;

            case 1:
                if (num == 1) {
                    colw = (y - space) / Game.tileHeight;
                    row = x / Game.tileWidth;
                } else {
                    colw = (y) / Game.tileHeight;
                    row = x / Game.tileWidth;
                }
                break;
            case 2:
                if (num == 1) {
                    colw = (y) / Game.tileHeight;
                    row = (x + space) / Game.tileWidth;
                } else {
                    colw = (y) / Game.tileHeight;
                    row = x / Game.tileWidth;
                }
                break;

            case 3:
                if (num == 1) {
                    colw = (y) / Game.tileHeight;
                    row = (x - space) / Game.tileWidth;
                } else {
                    colw = (y) / Game.tileHeight;
                    row = x / Game.tileWidth;
                }
                break;
        }
        if (!isrole) {
            switch (dic) {
                case 0:
                    for (int i = 0; i < num && colw + i < Game.mapData[2].length; i++) {
                        // Map cells are read as [layer][y tile][x tile]. k ends as the last
                        // index before the first layer-2 cell that is 1 or off the map.
                        if (Game.mapData[2][colw + i][row] != 1) {
                            k = i;
                        } else {
                            break;
                        }

                    }
                    break;

                case 1:
                    for (int i = 0; i < num && colw - i >= 0; i++) {
                        if (Game.mapData[2][colw - i][row] != 1) {
                            k = i;
                        } else {
                            break;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < num && row + i < Game.mapData[2][colw].length; i++) {
                        if (Game.mapData[2][colw][row + i] != 1) {
                            k = i;
                        } else {
                            break;
                        }
                    }
                    break;
                case 3:
                    for (int i = 0; i < num && row - i >= 0; i++) {
                        if (Game.mapData[2][colw][row - i] != 1) {
                            k = i;
                        } else {
                            break;
                        }

                    }
                    break;
            }
        }

        // Nothing moves unless the first scanned cell is on the map and not 1.
        if (k != -1) {
            int nextZ;
            int nextX;
            // A one-tile push moves the exact space in pixels.
            if (num == 1) {
                switch (dic) {
                    case 0:
                        nextZ = y + space;
                        nextX = x;
                        // The move is all or nothing: any of the three collision tests leaves x
                        // and y unchanged.
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                    case 1:
                        nextZ = y - space;
                        nextX = x;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                    case 2:
                        nextZ = y;
                        nextX = x + space;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                    case 3:
                        nextZ = y;
                        nextX = x - space;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                }
            } else {
                // A longer push moves k whole tiles, not space pixels. With space 40, tileHeight
                // 16 and k 2, the actor moves 32 pixels.
                switch (dic) {
                    case 0:
                        nextZ = y + Game.tileHeight * k;
                        nextX = x;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                    case 1:
                        nextZ = y - Game.tileHeight * k;
                        nextX = x;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                    case 2:
                        nextZ = y;
                        nextX = x + Game.tileWidth * k;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;

                    case 3:
                        nextZ = y;
                        nextX = x - Game.tileWidth * k;
                        if (!isCollidePhy(nextX, nextZ) && !isCollideSprite(nextX, nextZ) && !isCollideMap(nextX, nextZ)) {
                            y = nextZ;
                            x = nextX;
                        }
                        break;
                }
            }
        }
    }

    public boolean isCollideMap(int nextX, int nextZ) {

        // The box edges come from the current frame's CBox offsets: 0 left, 1 top, 2 right, 3
        // bottom. Any edge at or beyond 0 or the map size counts as a collision, so an edge
        // exactly on 0 collides.
        int leftx = nextX + anim.getCBox()[getFrame()][0];
        int rightx = nextX + anim.getCBox()[getFrame()][2];
        int upy = nextZ + anim.getCBox()[getFrame()][1];
        int downy = nextZ + anim.getCBox()[getFrame()][3];
        // 根据像素判断碰撞
        return !(leftx > 0 && leftx < Game.mapWidth && upy > 0 && upy < Game.mapHeight && rightx > 0 && rightx < Game.mapWidth && downy > 0 && downy < Game.mapHeight);
    }


    public boolean isDown(Actor act) {
        // Moves act onto the player's position before testing, and sets z from the player's y.
        act.x = Game.APlayer.x;
        act.y = Game.APlayer.y;
        act.z = Game.APlayer.y;
        boolean isdown = true;
        // Only animations with bit 2 in their flags are tested; any other act returns true.
        if ((act.anim.flags & 2) != 0) {
            for (int i = 0; i < Game.ActorDisplayTop; i++) {
                Actor target = Game.ActorDisplayList[i];
                // Displayed actors carrying flag 16 or 4 never block. Any other intersecting actor
                // does.
                if (IsIntersect(act.getCBox(), target.getCBox()) && !target.isHaveFlag(16) && !target.isHaveFlag(4)) {
                    isdown = false;
                }
            }
        }
        return isdown;
    }

    public boolean isGo(int x, int y) {
        boolean isgo = true;
        // Tests the box placed at the given x and y, which shadow the fields; the actor itself is
        // not moved.
        for (int i = 0; i < Game.ActorDisplayTop; i++) {
            Actor target = Game.ActorDisplayList[i];
            if (IsIntersect(getCBox(x, y), target.getCBox()) && !target.isHaveFlag(16) && !target.isHaveFlag(4)) {
                isgo = false;
            }
        }
        return isgo;
    }

    /**
     * 初始化
     */
    public void init() {
        switch (animationID) {
            case 0:
                initTrailer();
                break;
            case 1:
                initScript();
                break;
            case 2:
                initWaker();
                break;
            case 4:
            case 5:
            case 6:

                if (Game.ishaveRune(48)) {
                    // The rune's speed is added to the base 6 and cast to short.
                    speed = (short) (Game.getRune(48).speed + 6);
                } else {
                    speed = 6;
                }
                // Animation IDs 4 to 6 correspond to player ids 0 to 2.
                if (Game.aplayerid == animationID - 4) {
                    Game.APlayer = this;
                }
                break;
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
            case 18:
                speed = 4;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                luxian_index = 2;
                speed = 4;
                // Every actor in 19 to 23 replaces Game.ABoss, so the last one initialized is
                // kept.
                maxHp = hp = Game.boss.maxhp;
                Game.ABoss = this;
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                speed = 4;
                break;
            case 30:
                maxHp = hp = Game.bulid_our_base.maxhp;
                break;
            case 31:
                maxHp = hp = Game.bulid_enemy_base.maxhp;
                break;
            case 32:
            case 34:
            case 35:
            case 37:
            case 39:
            case 41:
                maxHp = hp = Game.bulid_enemy_arrow_base.maxhp;
                break;
            case 33:
            case 36:
            case 38:
            case 40:
            case 42:
                maxHp = hp = Game.bulid_our_arrow_base.maxhp;
                break;

        }

    }

    /**
     * 将AI系统启动
     */
    public void enableAi() {
        // The flag is cleared for every animationID, even those with no AI branch.
        setFlag(92, false);
        switch (animationID) {
            case 0:
                initTrailerAi();
                break;
            case 1:
                initScriptAi();
                break;
            case 2:
                initWakerAi();
                break;
            case 3:
                initDifferenceAi();
                break;
        }
    }

	public void update() {
		// The actor is frozen entirely when the game menu is open, when isColor is set and
		// animationID is not 1, or when flag 80 is set.
		if (Game.isOpenedGameMenu || Game.isColor && animationID != 1 || isHaveFlag(80)) return;

		//动画换帧
		if ((!isHaveFlag(128) && !isDistortion)) nextFrame();
		// Flag 8 lets the animation advance above but skips all logic below.
		if (isHaveFlag(8)) return;

		switch (animationID) {
			case 0:
				//摄像头绑定
				Game.setFocus(this, true);
				updateTrailer();
				return;
			case 1:
				updateScript();
				break;
			case 2:
				if (!Game.IsRuningTrailer) updateWaker();
				break;
			case 3:
				updateDifference();
				break;
			case 4:
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					// While KeyWait is set, both the player's faceActor and this actor's faceActor
					// are dereferenced, so both must be set.
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);

				}
				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;
				// Only animationID 4 also waits for the camera; 5 and 6 do not.
				if (!Game.cameraAdjusted) {
					return;
				}
				updatePlayer();
				// Each shake row holds action ID, page and strength. The shake fires on every
				// update that lands on that page.
				if (getActionID() == 剑士_攻击震屏[0][0]) {
					if (getActionPage() == 剑士_攻击震屏[0][1]) Game.OpenScreenShake(剑士_攻击震屏[0][2]);
				} else if (getActionID() == 剑士_攻击震屏[1][0]) {
					if (getActionPage() == 剑士_攻击震屏[1][1]) Game.OpenScreenShake(剑士_攻击震屏[1][2]);
				} else if (getActionID() == 剑士_攻击震屏[2][0]) {
					if (getActionPage() == 剑士_攻击震屏[2][1]) Game.OpenScreenShake(剑士_攻击震屏[2][2]);
				} else if (getActionID() == 剑士_攻击震屏[3][0]) {
					if (getActionPage() == 剑士_攻击震屏[3][1]) Game.OpenScreenShake(剑士_攻击震屏[3][2]);
				}
				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 5:
				//法师 释放技能
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);

				}
				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;
				updatePlayer1();
				if (getActionID() == 法师_攻击震屏[0][0]) {
					if (getActionPage() == 法师_攻击震屏[0][1]) Game.OpenScreenShake(法师_攻击震屏[0][2]);
				} else if (getActionID() == 法师_攻击震屏[1][0]) {
					if (getActionPage() == 法师_攻击震屏[1][1]) Game.OpenScreenShake(法师_攻击震屏[1][2]);
				} else if (getActionID() == 法师_攻击震屏[2][0]) {
					if (getActionPage() == 法师_攻击震屏[2][1]) Game.OpenScreenShake(法师_攻击震屏[2][2]);
				} else if (getActionID() == 法师_攻击震屏[3][0]) {
					if (getActionPage() == 法师_攻击震屏[3][1]) Game.OpenScreenShake(法师_攻击震屏[3][2]);
				}
				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 6:
				//熊猫人 释放技能
				//游戏所有的逻辑被引导打断，按键需要清空
				if (Game.KeyWait) {
					if (Game.APlayer.faceActor.isActionOver()) Game.APlayer.faceActor.setFlag(16, true);
					if (faceActor.isActionOver()) faceActor.setFlag(16, true);
				}

				if (Game.EffectFire != null || Game.IsTextHint || Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;

				updatePlayer2();
				//熊猫人震屏技能
				if (getActionID() == 熊猫人_震屏技能[0][0] || getActionID() == 熊猫人_震屏技能[1][0] || getActionID() == 熊猫人_震屏技能[2][0] || getActionID() == 熊猫人_震屏技能[3][0]) {
					if (getActionPage() == 熊猫人_震屏技能[0][1] || getActionPage() == 熊猫人_震屏技能[1][1] || getActionPage() == 熊猫人_震屏技能[2][1] || getActionPage() == 熊猫人_震屏技能[3][1]) {
						// Any action ID from the four rows paired with any page from the four rows
						// fires the shake, always at row 3's strength. An action listed here is
						// never checked against the tables below.
						Game.OpenScreenShake(熊猫人_震屏技能[3][2]);
					}
				}
				//熊猫人连砍
				else if (getActionID() == 熊猫人_攻击震屏[0][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[0][1]) Game.OpenScreenShake(熊猫人_攻击震屏[0][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[1][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[1][1]) Game.OpenScreenShake(熊猫人_攻击震屏[1][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[2][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[2][1]) Game.OpenScreenShake(熊猫人_攻击震屏[2][2]);
				} else if (getActionID() == 熊猫人_攻击震屏[3][0]) {
					if (getActionPage() == 熊猫人_攻击震屏[3][1]) Game.OpenScreenShake(熊猫人_攻击震屏[3][2]);
				}
				//泰山压顶
				else if (getActionID() == 熊猫人_泰山压顶震屏[0][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[0][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[0][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[1][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[1][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[1][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[2][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[2][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[2][2]);
				} else if (getActionID() == 熊猫人_泰山压顶震屏[3][0]) {
					if (getActionPage() == 熊猫人_泰山压顶震屏[3][1]) Game.OpenScreenShake(熊猫人_泰山压顶震屏[3][2]);
				}

				//清除按键状态
				if (Game.isKeyPressed(32768)) {
					Game.clearKey();
				}
				break;
			case 7:
			case 9:
			case 10:
			case 12:
			case 13:
			case 16:
			case 17:
				// This returns if any script, wait, dialog or trailer state is active. The same
				// guard repeats in the cases below.
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				Game.Debug("attacktime=" + attacktime);

				update_enemy_Melee();
				break;
			case 8:
			case 11:
			case 14:
			case 15:
			case 18:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				update_enemy_longrange();
				break;
			case 19:
			case 22:
			case 23:

				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				// Bosses also stand still while Game.isCourse is set.
				if (Game.isCourse) return;

				update_boss_Melee();
				break;
			case 20:
			case 21:

				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;

				if (Game.isCourse) return;
				update_boss_longrange();
				break;
			//玩家的同伴
			case 24:
			case 25:
			case 29:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;

				update_friend_Melee();
				break;
			case 26:
			case 27:
			case 28:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;

				update_friend_longrange();
				break;
			//玩家神殿
			case 30:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				if (getActionID() != 2) checkBeAttack();
				// The death action is set once, and checkBeAttack stops while it plays.
				if (hp <= 0 && getActionID() != 2) setAction(2, true);
				switch (getActionID()) {
					case 2:
						// Once the destruction animation ends, state 13 is requested on every
						// later update; the enemy base uses 15.
						if (isActionOver()) Game.getInstance().setState((byte) 13, 4, null);
						break;
					case 0:
						Game.bulid_our_base.time_recovery++;
						// The counter lives on the shared base object and is compared with ==, so
						// it fires again only because it is reset to 0 below.
						if (Game.bulid_our_base.time_recovery == S_Y友方基地回复量[1]) {

							for (int i = 0; i < Game.ActorDisplayTop; i++) {
								Actor ally = Game.ActorDisplayList[i];
								//跳过自身、死亡精灵和非友方角色
								if (ally == this || ally.hp == 0 || (!(ally.animationID == 4
										|| ally.animationID == 5 || ally.animationID == 6 || Game.isHaveFriend11(ally.animationID))))
									continue;
								// Only allies whose active box overlaps this base's attack box are
								// affected.
								if (!IsIntersect(getAttBox(isHaveFlag(1)), ally.getActiveBox())) continue;
								if (ally.animationID == 4 || ally.animationID == 5 || ally.animationID == 6) {
									//英雄免疫该状态持续N秒
									ally.addPlayerSkill(107, 0, 0);
								}

								if (Game.ishaveRune(63))
									ally.updateHp(-((ally.maxHp * (S_Y友方基地回复量[0] + Game.getRune(63).blood_return)) / 100), false, this);
								else
									ally.updateHp(-((ally.maxHp * S_Y友方基地回复量[0]) / 100), false, this);

								// This is added once for every ally in range, so two allies add
								// twice, and the total is clamped to rolemaxsp. For example,
								// rolemaxsp 300 at 5 percent adds 15 per ally.
								Game.role[Game.aplayerid].sp += (Game.rolemaxsp * S_Y友方基地回蓝量[0] / 100);
								if (Game.role[Game.aplayerid].sp > Game.rolemaxsp) {
									Game.role[Game.aplayerid].sp = Game.rolemaxsp;
								}

							}
							Game.bulid_our_base.time_recovery = 0;
						}
						break;
				}
				break;
			//敌方基地
			case 31:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				if (getActionID() != 1) checkBeAttack();
				Game.Debug("hp=" + hp);
				if (hp <= 0 && getActionID() != 1) setAction(1, true);
				switch (getActionID()) {
					case 1:
						if (isActionOver()) Game.getInstance().setState((byte) 15, 4, null);
						break;
					case 0:
						Game.bulid_enemy_base.time_recovery++;
						// The enemy base ticks on a fixed 15 updates rather than a table value.
						if (Game.bulid_enemy_base.time_recovery == 15) {
							for (int i = 0; i < Game.ActorDisplayTop; i++) {
								Actor ally = Game.ActorDisplayList[i];
								//跳过自身、死亡精灵和非敌方角色
								if (ally == this || ally.hp == 0 || (!(Game.isHaveBoss(ally.animationID) || Game.isHaveEnemy11(ally.animationID))))
									continue;
								if (IsIntersect(getAttBox(isHaveFlag(1)), ally.getActiveBox())) {
									int lvnumber = 0;
									// This buckets column 3 of the level's map data in steps of
									// five: 1 to 5 gives 0, 23 gives 4, and 46 to 50 gives 9.
									// Values above 50 leave lvnumber at 0.
									if (D地图数据[Game.Level][3] <= 5) {
										lvnumber = 0;
									} else if (D地图数据[Game.Level][3] <= 10) {
										lvnumber = 1;
									} else if (D地图数据[Game.Level][3] <= 15) {
										lvnumber = 2;
									} else if (D地图数据[Game.Level][3] <= 20) {
										lvnumber = 3;
									} else if (D地图数据[Game.Level][3] <= 25) {
										lvnumber = 4;
									} else if (D地图数据[Game.Level][3] <= 30) {
										lvnumber = 5;
									} else if (D地图数据[Game.Level][3] <= 35) {
										lvnumber = 6;
									} else if (D地图数据[Game.Level][3] <= 40) {
										lvnumber = 7;
									} else if (D地图数据[Game.Level][3] <= 45) {
										lvnumber = 8;
									} else if (D地图数据[Game.Level][3] <= 50) {
										lvnumber = 9;
									}

									if (Game.isHaveBoss(ally.animationID)) {
										//boss免疫该状态持续N秒
										ally.addPlayerSkill(107, 0, 0);
									}

									// The amount is a percent of maxHp taken from column 1 of the
									// bucket's row.
									ally.updateHp(-((ally.maxHp * S_D敌方基地属性[lvnumber][1]) / 100), false, this);
								}
							}
							Game.bulid_enemy_base.time_recovery = 0;
						}
						break;
					default:
						break;
				}
				break;
			case 32:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0) setAction(1, true);
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateEnemyArrow();
						break;
					case 1:
						if (!isActionOver()) break;
						addlinghunshi(1);
						int dx = x - Game.APlayer.x, dy = y - Game.APlayer.y;
						// Experience is granted only when the tower dies within 240 pixels
						// horizontally and 160 vertically of a living player.
						if (dx >= -240 && dx <= 240 && dy >= -160 && dy <= 160 && Game.APlayer.hp != 0) {
							Game.updateExp(20, 0);
						}
						setAction(2, true);
						break;
				}
				break;
			case 33:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0) {
							// Losing a friendly tower clears complete_dota.
							Game.complete_dota = false;
							setAction(1, true);
						}
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateFriendArrow();
						break;
					case 1:
						if (!isActionOver()) break;
						Game.updateExp(20, 1);
						setAction(2, true);
						break;
				}
				break;
			case 35:
			case 37:
			case 39:
			case 41:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateEnemyArrow();
						break;
					case 1:
						if (isActionOver()) {
							addlinghunshi(1);
							int dx = x - Game.APlayer.x, dy = y - Game.APlayer.y;
							if (dx >= -240 && dx <= 240 && dy >= -160 && dy <= 160 && Game.APlayer.hp != 0) {
								Game.updateExp(20, 0);
							}
							// Action 3 has no case here, so after dying the tower does nothing
							// more.
							setAction(3, true);
						}
						break;
					// This shoots one arrow at the current target when the animation ends, then
					// returns to idle. If the target was cleared, only the return happens.
					case 2:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (isActionOver()) {
							if (BeAttackActor != null) {
								addBulidEnemyArrow(BeAttackActor);
							}
							setAction(0, true);
						}
						break;
				}
				break;
			case 36:
			case 38:
			case 40:
			case 42:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (getActionID()) {
					case 0:
						if (hp <= 0 && getActionID() != 1) {
							Game.complete_dota = false;
							setAction(1, true);
						}
						checkBeAttack();
						if (BeAttackActor != null) {
							if ((BeAttackActor.hp == 0)) {
								BeAttackActor = null;
							}
						}
						updateFriendArrow();
						break;
					case 1:
						if (isActionOver()) {
							Game.updateExp(20, 1);
							setAction(3, true);
						}
						break;
					case 2:
						if (hp <= 0 && getActionID() != 1) setAction(1, true);
						checkBeAttack();
						if (isActionOver()) {
							if (BeAttackActor != null) {
								addBulidFriendArrow(BeAttackActor);
							}
							setAction(0, true);
						}
						break;
				}
				break;
			case 43:
				// Flag 64 marks the actor for removal once its animation ends.
				if (isActionOver()) setFlag(64, true);
				break;
			case 44:
				if (isActionOver()) setFlag(64, true);
				break;
			case 46:
				if (isActionOver()) setFlag(64, true);
				break;
			case 47:
			case 48:
				if (isActionOver()) setFlag(64, true);
				break;
			case 49:
			case 50:
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setAction(1, true);
						}
						break;
					case 1:
						if (getActionID() == 法师_震屏技能[0] && getActionPage() == 法师_震屏技能[1])
							Game.OpenScreenShake(法师_震屏技能[2]);

						if (isActionOver()) {
							xianji_skill_time = 0;
							setAction(2, true);
						}
						break;
					case 2:
						int time = 0;
						if (Game.ishaveRune(35))
							time = Game.getRune(35).buff_time;

						// The sacrifice lasts F法师技能_X献祭[0] updates plus rune 35's buff_time, so 60
						// plus 30 gives 90. After that, removal waits for the current animation to
						// end.
						if (xianji_skill_time < F法师技能_X献祭[0] + time) {
							xianji_skill_time++;
						} else {
							if (isActionOver()) {
								setFlag(64, true);
							}
						}
						break;

				}
				break;
			case 51:
				if (isActionOver()) {
					// xulinum is cleared when this effect ends.
					Game.xulinum = 0;
					setFlag(64, true);
				} else {
					doPhysics(null);
				}
				break;
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				// This path rebuilds the position from the origin each frame, so Frames must count
				// frames since launch and toalx, toaly must hold the direction. Multiplying and
				// dividing by 100.0 leaves the value unchanged.
				if (Game.isDoubleUpdate) {
					x = (int) (originX + speed * Frames * toalx * 100.0 / 100.0);
					y = (int) (originY + speed * Frames * toaly * 100.0 / 100.0);
				} else {
					// cos2 and sin2 are scaled by 10000 and indexed in degrees, and y is
					// subtracted so a positive sin2 moves up. Speed 8 at cos2 10000 moves 8
					// pixels, but at cos2 1000 the product 8000 truncates to 0.
					x += ((speed * Game.cos2[dir]) / 10000);
					y -= ((speed * Game.sin2[dir]) / 10000);
				}

				if (getActionID() >= 8) {
					if (isActionOver()) setFlag(64, true);
				} else {
					Frames++;
					//飞出起点480范围后删除
					if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
						setFlag(64, true);
					}
				}
				break;
			case 57:
				switch (getActionID()) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						if (Game.isDoubleUpdate) {
							x = (int) (originX + speed * Frames * toalx * 100.0 / 100.0);
							y = (int) (originY + speed * Frames * toaly * 100.0 / 100.0);
						} else {
							x += ((speed * Game.cos2[dir]) / 10000);
							y -= ((speed * Game.sin2[dir]) / 10000);
						}
						Frames++;
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}

						break;
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 16:
					case 17:
					case 18:
					case 19:
						//跟随boss
						x = Game.ABoss.x;
						y = Game.ABoss.y;
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 20:
						// The timer is shared on Game, so two such effects running together would
						// advance it twice per frame.
						Game.meidusha_skill_time++;
						if (Game.meidusha_skill_time >= Boss美杜莎技能_S蛇葬[2]) {
							Game.meidusha_skill_time = 0;
							setFlag(64, true);
						}
						break;
				}
				break;
			case 58:
				switch (getActionID()) {
					case 0:
						// This path has no isDoubleUpdate branch and never advances Frames.
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 2:
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
					case 3:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
				}
				break;
			case 59:
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 1:
						x = Game.ABoss.x;
						y = Game.ABoss.y;

						Game.bossskilltime++;
						Game.DebugHurt("Game.bossskilltime=" + Game.bossskilltime);
						Game.DebugHurt("id=" + id);
						// This uses the same shared-counter pattern with Game.bossskilltime.
						if (Game.bossskilltime >= Boss审判者_G骨盾[2]) {
							Game.bossskilltime = 0;
							setFlag(64, true);
						}
						break;
				}
				break;
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				//追踪目标，目标丢失或死亡时删除
				if (BeAttackActor != null && BeAttackActor.hp > 0) {
					// The height offset comes from Player重心 indexed by the player's animationID
					// minus 4, not the target's, so the player's animationID must be at least 4
					// and inside that table.
					finishY = BeAttackActor.y + Player重心[Game.APlayer.animationID - 4];
					finishX = BeAttackActor.x;

				} else {
					setFlag(64, true);
				}

				// This still runs after the removal flag is set, steering toward the last known
				// finishX and finishY.
				dir = Game.checkField(x, y, finishX, finishY);
				x += ((speed * Game.cos2[dir]) / 10000);
				y -= ((speed * Game.sin2[dir]) / 10000);

				switch (getActionID()) {
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 0:
						Frames++;
						if (x < originX - 480 || x > originX + 480 || y < originY - 480 || y > originY + 480) {
							setFlag(64, true);
						}
						break;
				}
				break;
			case 102:
			case 103:
			case 104:
				if (isActionOver()) setFlag(64, true);
				break;
			case 105:
				//吸魂碎片
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (type) {
					case 0:
						switch (getActionID()) {
							case 0:
								int playerCenterY = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
								// This local dir shadows the field, so type 0 leaves the field
								// unchanged.
								int dir = Game.checkField(x, y, Game.APlayer.x, playerCenterY);

								// On frames 1 to 3 the fragment is pushed 12 pixels per frame away
								// from the player, and frames 4 to 7 hold still. From frame 8 it
								// speeds up by 2 per frame, capped at 16, toward the player's
								// centre until the boxes touch.
								if (Frames > 7) {
									speed += 2;
									if (speed > 16) {
										speed = (short) 16;
									}

									x += ((speed * Game.cos2[dir]) / 10000);
									y -= ((speed * Game.sin2[dir]) / 10000);
									if (IsIntersect(getAttBox(isHaveFlag(1)), Game.APlayer.getActiveBox())) {
										setAction(1, true);
									}
								} else if (Frames > 0 && Frames < 4) {
									//先向反方向弹开
									if (dir >= 180) {
										dir -= 180;
									} else {
										dir += 180;
									}
									x += (((12) * Game.cos2[dir]) / 10000);
									y -= (((12) * Game.sin2[dir]) / 10000);
								}
								break;
							case 1:
								if (isActionOver()) {
									// Only type 0 fragments add a soul stone.
									Game.iSoul_stone++;
									setFlag(64, true);
								}
								break;
						}
						break;
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						switch (getActionID()) {
							case 0:
								int playerCenterY = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
								if (Frames > 7) {
									dir = Game.checkField(x, y, Game.APlayer.x, playerCenterY);
									speed += 2;
									if (speed > 16) {
										speed = (short) 16;
									}
									x += ((speed * Game.cos2[dir]) / 10000);
									y -= ((speed * Game.sin2[dir]) / 10000);
									if (IsIntersect(getAttBox(isHaveFlag(1)), Game.APlayer.getActiveBox())) {
										setAction(1, true);
									}
								} else if (Frames > 0 && Frames < 4) {
									//按类型向五个方向散开
									dir = (type - 1) * 72;

									x += (((12) * Game.cos2[dir]) / 10000);
									y -= (((12) * Game.sin2[dir]) / 10000);
								}
								break;
							case 1:
								if (isActionOver()) {
									setFlag(64, true);
								}
								break;
						}
						break;
				}
				// Frames is counted after the switch, so the first update sees the starting Frames
				// value.
				Frames++;
				break;

			case 107:
				if (Game.isScriptMoveActor || Game.KeyWait || Game.ScriptIsRuning || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer)
					return;
				switch (getActionID()) {
					case 0:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
					case 1:
						if (isActionOver()) {
							setFlag(64, true);
						}
						break;
				}
				break;
			//金币
			case 111:
				// For coins, type holds the amount, which is shown in the pickup text and added to
				// money.
				if (isActionOver()) setFlag(64, true);
				else {
					//玩家靠近时飞向玩家
					if (IsIntersect(getCBox(), Game.getCoin_box(Game.APlayer))) {

						int playerCenterY = Game.APlayer.y + Player重心[Game.APlayer.animationID - 4];
						dir = Game.checkField(x, y, Game.APlayer.x, playerCenterY);

						speed += 2;
						if (speed > 16) {
							speed = (short) 16;
						}
						x += ((speed * Game.cos2[dir]) / 10000);
						y -= ((speed * Game.sin2[dir]) / 10000);

						if (IsIntersect(getCBox(), Game.APlayer.getActiveBox())) {
							Game.addDownPrompt("获得金钱" + type);
							Game.addMoney(type, false);
							setFlag(64, true);

						}
					}
				}
				break;
			default:
				if (!Game.IsHaveDialogNpc(animationID)) break;
				if (Game.isScriptMoveActor || Game.IsHint || Game.IsDialog || Game.IsXuanzeDialog || Game.IsRuningTrailer || isDistortion)
					return;

				if (!IsIntersect(getActiveBox(), Game.APlayer.getActiveBox())) {
					SceneNpcStrHintString = null;
					// wakeringID is cleared on leaving only for actors with flag 32. Otherwise a
					// mode 0 trigger fires just once.
					if (isHaveFlag(32)) {
						wakeringID = -1;
					}
					break;
				}
				Actor actTarget = getParaActor(0);
				// paraList needs at least three entries: the target actor, the trigger mode, and a
				// hint string index where 0 shows no hint.
				int mode = paraList[1];
				int hintIndex = paraList[2];
				// Mode 0 triggers on overlap alone, but only while no wake is recorded.
				if (mode == 0) {
					if (wakeringID == -1 && IsIntersect(getActiveBox(), Game.APlayer.getActiveBox())) {
						if (hintIndex != 0) SceneNpcStrHintString = STRING_NPC[hintIndex];
						linkBy = this;
						actTarget.enableAi();
						Game.APlayer.collideActor = this;
						wakeringID = actTarget.id;
						Game.clearKey();
					}
				} else if (mode == 1) {
					if (hintIndex != 0) SceneNpcStrHintString = STRING_NPC[hintIndex];
					// Mode 1 shows the hint while overlapping and triggers each time key 144 is
					// pressed.
					if (Game.isKeyPressed(144)) {
						linkBy = this;
						actTarget.enableAi();
						Game.APlayer.collideActor = this;
						wakeringID = actTarget.id;
						Game.clearKey();
					}
				}
				break;
		}
	}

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
		case UP:
			skillActor.y = y - hight;
			break;
		case DOWN:
			skillActor.y = y + hight;
			break;
		case LEFT:
			skillActor.x = x - hight;
			break;
		case RIGHT:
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
			if(isSprite) 
			{
				if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
					// Y is this actor's y plus the offset for a's animation ID, replacing the y
					// copied from a. Each table is indexed from its group's first ID, so ID 5
					// reads Player重心[1].
					bskillActor.y = y + Player重心[a.animationID - 4];
				}else if(Game.isHaveFriend11(a.animationID)){//己方士兵
					bskillActor.y = y + J己方士兵重心[a.animationID - 24];
				}else if(Game.isHaveEnemy11(a.animationID)){//敌方士兵
					bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
				}else if(Game.isHaveBoss(a.animationID)){//BOSS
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
                               case UP:
                                 bskillActor.setAction(16, true);      
                                break;
                               case DOWN:
                                 bskillActor.setAction(17, true);      
                                break;
                                case LEFT:
                                  bskillActor.setAction(18, true);      
                                break;
                               case RIGHT:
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
				if(isSprite) 
				{
					if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
						bskillActor.y = y + Player重心[a.animationID - 4];
					}else if(Game.isHaveFriend11(a.animationID)){//己方士兵
						bskillActor.y = y + J己方士兵重心[a.animationID - 24];
					}else if(Game.isHaveEnemy11(a.animationID)){//敌方士兵
						bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
					}else if(Game.isHaveBoss(a.animationID)){//BOSS
						bskillActor.y = y + Boss重心[a.animationID - 19];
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
			if(isSprite) 
			{
				if((a.animationID == 4) ||(a.animationID == 5) ||(a.animationID == 6)){//玩家
					bskillActor.y = y + Player重心[a.animationID - 4];
				}else if(Game.isHaveFriend11(a.animationID)){//己方士兵
					bskillActor.y = y + J己方士兵重心[a.animationID - 24];
				}else if(Game.isHaveEnemy11(a.animationID)){//敌方士兵
					bskillActor.y = y + D敌方士兵重心[a.animationID - 7];
				}else if(Game.isHaveBoss(a.animationID)){//BOSS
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

	/**
	 * Runs once per frame for the controlled role. Hurt checks and buffs run first, then the death
	 * test, then skills, then the action state machine, and finally skill hurt. Action IDs come in
	 * groups of four ordered up, down, left, right, so an ID modulo 4 equals direction. For
	 * example, 10 (attack left) % 4 = 2.
	 */
	public void updatePlayer2() // 角色按键  在这里对角色的动作进行设置
	{
		// Dying (28) and reviving (29) skip regeneration, the invincibility timer, hurt checks and
		// buff ticking, so the actor cannot be hit again while dead.
		if (getActionID() != 29 && getActionID() != 28) {
			updaterole_automatic_reply();
			// The invincibility timer counts frames and switches the state off when it reaches
			// wudi_maxtime.
			if (Game.iswudi) {
				Game.wudi_time++;
				if (Game.wudi_time >= Game.wudi_maxtime) { //无敌状态持续结束
					Game.wudi_time = 0;
					Game.iswudi = false;
				}
			}
			checkBeAttack();//检测被攻击
			updateBuff();
		}
		// Death is detected only by hp equal to 0. The state test keeps this from re-triggering
		// every frame once the actor is in 28 or 29.
		if (hp == 0 && getActionID() != 28 && getActionID() != 29) { //  28死亡 29复活
			Game.die_num++;//人物死亡的次数
			//死亡之后蓄力清零
			Game.xulinum = 0;
			Game.xuli = 0;
			// Clearing buffs here also matters for the state machine. Buff 3 or 6 would otherwise
			// keep the switch from running, so the death and revive cases would never advance,
			// since updateBuff is not called during 28 and 29.
			buff.removeAllElements();
			// Keeps the facing the actor had when it died, using the ID layout.
			Game.fuhuo_action = getActionID() % 4;
			setAction(28, true);
		}
		updateSkill();
		// Buff 3 or 6 freezes the actor. No input is read, no state advances and doPhysics is
		// skipped, but updateSkill and updateAplayerSkillHurt still run.
		if (!ishaveBuffid(3) && !ishaveBuffid(6)) {
			switch (getActionID()) {
				case 0: // 站立上
				case 1: // 站立下
				case 2: // 站立左
				case 3: // 站立右
					// In standing states, attack (144) is checked first, then held movement, then
					// skills, so with a direction held a skill key is not read until the walking
					// state. Attack is never started on level 0.
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						if (getActionID() == 0) {
							setAction(8, true); // 攻击上
						}
						else if (getActionID() == 1) {
							setAction(9, true); // 攻击下
						}
						else if (getActionID() == 2) {
							setAction(10, true); // 攻击左
						}
						else if (getActionID() == 3) {
							setAction(11, true); // 攻击右
						}
						Game.Debug("攻击");
					}
					else if (Game.isKeyHold(260)) {
						direction = UP;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (Game.isKeyHold(2056)) {
						direction = DOWN;
						setAction(5, true); // 走下
						Game.Debug("下");
					}
					else if (Game.isKeyHold(513)) {
						direction = LEFT;
						setAction(6, true); // 走左
						Game.Debug("左");
					}
					else if (Game.isKeyHold(1026)) {
						direction = RIGHT;
						setAction(7, true); // 走右
						Game.Debug("右");
					}
					else if (Game.ankeySkill(4096, 0)) {
						// From standing, skill IDs are derived by offset: standing 0..3 plus 34
						// gives 34..37, plus 38 gives 38..41, plus 50 gives 50..53, and plus 54
						// gives 54..57, all keeping the same facing.
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(getActionID() + 34, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(getActionID() + 38, true); // Q气功炮
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}

							setAction(getActionID() + 50, true); // 酒神
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(getActionID() + 54, true); // 泰山压顶
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					break;

				case 4: // 走上
					// In walking states the order is attack, then skills, then movement. Holding
					// the same direction keeps the walk action untouched.
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(8, true); // 攻击上
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(34, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(38, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(50, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(54, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (!Game.isKeyHold(260)) {
						if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(0, true); // 站立上
						}
					}
					break;

				case 5: // 走下
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(9, true); // 攻击下
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(35, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(39, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(51, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(55, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = UP;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(2056)) {
						if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(1, true); // 站立下
						}
					}
					break;

				case 6: // 走左
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(10, true); // 攻击左
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(36, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(40, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(52, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(56, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = UP;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(513)) {
						if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else
						{
							setAction(2, true); // 站立左
						}
					}
					break;

				case 7: // 走右
					if (Game.Level != 0 && Game.isKeyHold(144)) {
						setAction(11, true); // 攻击右
						Game.Debug("攻击");
					}
					else if (Game.ankeySkill(4096, 0)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
							Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];

							setAction(37, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(8192, 1)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
							Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];

							setAction(41, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(32768, 3)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
							if (Game.ishaveRune(46)) {
								Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
							}
							else {
								Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
							}
							setAction(53, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.ankeySkill(16384, 2)) {
						if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
							Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
							Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];

							setAction(57, true);
						}
						else {
							Game.addMidPrompt("魔法不足");
						}
						break;
					}
					else if (Game.isKeyHold(260)) {
						direction = UP;
						setAction(4, true); // 走上
						Game.Debug("上");
					}
					else if (!Game.isKeyHold(1026)) {
						if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
						{
							setAction(3, true); // 站立右
						}
					}
					break;

				case 8: // 攻击上
				case 9: // 攻击下
				case 10: // 攻击左
				case 11: // 攻击右
					// There is a 30 percent chance per frame while on page 4, since random draws
					// 0..99.
					if (getActionPage() == 4 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(21, 0);
					}
					// 动作快结束时仍按攻击键则接下一段攻击
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					// Ending the first stage has this priority: a queued combo, then skills 0, 1,
					// 3, 2, then movement, else standing. Subtracting 8 gives the standing ID with
					// the same facing.
					if (isActionOver()) {
						if (Game.isGotoAction) {
							// Moves to the next combo stage in the same direction, for example 9
							// becomes 13.
							setAction(getActionID() + 4, true);
							Game.Debug("攻击1");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									// Rune 46 halves skill 3's cooldown with integer division, so
									// 25 becomes 12.
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = UP;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 8, true); // 站立
					}
					break;
				////////////////
				case 12: // 攻击2上
				case 13: // 攻击2下
				case 14: // 攻击2左
				case 15: // 攻击2右
					if (getActionPage() == 2 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(22, 0);
					}

					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					if (isActionOver()) {
						if (Game.isGotoAction) {
							setAction(getActionID() + 4, true);
							Game.Debug("攻击2");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								// Each skill charges its cost only when sp covers it. Otherwise
								// the prompt is shown and the current action is kept. The cooldown
								// always comes from column 10 of that skill's row.
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = UP;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 12, true);
					}
					break;
				///////////////
				case 16: // 攻击3上
				case 17: // 攻击3下
				case 18: // 攻击3左
				case 19: // 攻击3右
					if (getActionPage() == 6 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(23, 0);
					}
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;

					if (isActionOver()) {
						if (Game.isGotoAction) {
							setAction(getActionID() + 4, true);
							Game.Debug("攻击3");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = UP;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 16, true);
					}
					break;
				///////////////
				case 20:
				case 21:
				case 22:
				case 23:
					if (getActionPage() == 7 && Game.random(0, 0, 99) < 30) {
						Game.Sv.playSound(24, 0);
					}
					if ((Game.isKeyHold(144)
							|| Game.isKeyPressed(144))
							&& (getActionPage() >= getActionPageNum() - 2))
						Game.isGotoAction = true;
					if (isActionOver()) {
						if (Game.isGotoAction) {
							// The fourth combo stage loops back to the first (20 - 12 = 8). The
							// chain 8, 12, 16, 20, 8 keeps the direction because every step is a
							// multiple of 4.
							setAction(getActionID() - 12, true);
							Game.Debug("攻击0");
							Game.isGotoAction = false;
						}
						else if (Game.ankeySkill(4096, 0))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
								Game.role[Game.aplayerid].skill[0].cooling_time = X熊猫人技能[0][10];
								setAction(direction + 34, true);
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(8192, 1))
							{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
								Game.role[Game.aplayerid].skill[1].cooling_time = X熊猫人技能[1][10];
								setAction(direction + 38, true); // Q气功炮
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
						}
						else if (Game.ankeySkill(32768, 3)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
								if (Game.ishaveRune(46)) {
									Game.role[Game.aplayerid].skill[3].cooling_time = (short) (X熊猫人技能[3][10] / 2);
								}
								else {
									Game.role[Game.aplayerid].skill[3].cooling_time = X熊猫人技能[3][10];
								}
								setAction(direction + 50, true); // 酒神
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.ankeySkill(16384, 2)) {
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								Game.role[Game.aplayerid].skill[2].cooling_time = X熊猫人技能[2][10];
								setAction(direction + 54, true); // 泰山压顶
							}
							else {
								Game.addMidPrompt("魔法不足");
							}
							break;
						}
						else if (Game.isKeyHold(260)) {
							direction = UP;
							setAction(4, true); // 走上
							Game.Debug("上");
						}
						else if (Game.isKeyHold(1026)) {
							direction = RIGHT;
							setAction(7, true); // 走右
							Game.Debug("右");
						}
						else if (Game.isKeyHold(2056)) {
							direction = DOWN;
							setAction(5, true); // 走下
							Game.Debug("下");
						}
						else if (Game.isKeyHold(513)) {
							direction = LEFT;
							setAction(6, true); // 走左
							Game.Debug("左");
						}
						else
							setAction(getActionID() - 20, true);
					}
					break;
				///////////////////
				case 24:
					// 24..27 return to standing with the same facing when the animation ends.
					if (isActionOver()) {
						setAction(0, true);
					}
					break;
				case 25:
					if (isActionOver()) {
						setAction(1, true);
					}
					break;
				case 26:
					if (isActionOver()) {
						setAction(2, true);
					}

					break;
				case 27:
					if (isActionOver()) {
						setAction(3, true);
					}
					break;
				////////////////
				case 28: // 死亡
					// Calls updateExp once when the death animation ends, then hands over to the
					// revive countdown.
					if (isActionOver()) {
						Game.updateExp(Game.getRoleExp(Game.role[Game.aplayerid]), 1);
						setAction(29, true);
					}
					break;
				case 29: // 复活
					// Counts revive frames. Until fuhuo_maxtime, the actor can still move at speed
					// on one axis, since the other axis is zeroed.
					Game.fuhuo_time++;
					if (Game.isKeyHold(260)) {
						vx = 0;
						vz = -speed;
						Game.Debug("上");
						direction = UP;
					}
					else if (Game.isKeyHold(1026)) {
						vz = 0;
						vx = speed;
						Game.Debug("右");
						direction = RIGHT;
					}
					else if (Game.isKeyHold(2056)) {
						vx = 0;
						vz = speed;
						Game.Debug("下");
						direction = DOWN;
					}
					else if (Game.isKeyHold(513)) {
						vz = 0;
						vx = -speed;
						Game.Debug("左");
						direction = LEFT;
					}
					else {
						vx = 0;
						vz = 0;
					}
					// On respawn, the actor is put at the level start with z and y equal,
					// reinitialised with full hp, given camera focus, and set to stand facing up.
					if (Game.fuhuo_time >= Game.fuhuo_maxtime) {
						Game.fuhuo_time = 0;
						x = Game.levelPlayerX;
						z = y = Game.levelPlayerY;
						Game.initPlayer(Game.aplayerid);
						maxHp = hp = Game.rolemaxhp;
						Game.setFocus(this, false);
						direction = UP;
						setAction(0, true);
					}
					break;
				////////////////
				case 34:
				case 35:
				case 36:
				case 37:
					// Skill 0 simply returns to standing in the stored direction when it ends.
					if (isActionOver()) {
						setAction(direction, true);
					}
					break;
				///////////////////////
				case 38:
				case 39:
				case 40:
				case 41:
					if (isActionOver()) {
						// After the cast animation, the actor goes into the charge loop in the
						// same facing (38..41 + 4 = 42..45).
						setAction(direction + 42, true); // 蓄力动作
					}
					break;
				/////////////////////
				case 42: // 蓄力
				case 43:
				case 44:
				case 45:
					// Charging continues only while 8192 is held, and releasing it moves to the
					// release action (42..45 + 4 = 46..49). The charge rate is rune 45's speed if
					// present, otherwise table entry [2], and the bar is capped at [1].
					if (Game.isKeyHold(8192)) {
						if (Game.ishaveRune(45)) {
							Game.xuli += Game.getRune(45).xulispeed;
						}
						else {
							Game.xuli += X熊猫人_Q气功炮[2];
						} //气上升
						if (Game.xuli >= X熊猫人_Q气功炮[1]) { //蓄力值满
							Game.xuli = X熊猫人_Q气功炮[1];
							if (Game.ishaveRune(41)) {
								// With rune 41, each full bar adds one to xulinum and restarts the
								// bar at 1, up to xulinumber + [3] bars. For example, with
								// xulinumber 2 and [3] 1, xulinum goes 0, 1, 2 while below 2, then
								// is set to 3, and from then on the bar stays full.
								if (Game.xulinum < Game.getRune(41).xulinumber + X熊猫人_Q气功炮[3] - 1) {
									Game.xulinum++;
									Game.xuli = 1;
								}
								else {
									Game.xulinum = (byte) (Game.getRune(41).xulinumber + X熊猫人_Q气功炮[3]);
								}
							}
							else {
								// Without rune 41, a full bar always counts as exactly one charge
								// level.
								Game.xulinum = 1;
							}
						}
					}
					else {
						setAction(direction + 46, true); // 松开按键后释放
					}
					break;

				////
				case 46:
				case 47:
				case 48:
				case 49:
					// Resets the bar only when the release animation ends, then spawns the
					// projectile in the current direction and returns to standing.
					if (isActionOver()) {
						Game.xuli = 0;
						addPlayerSkill(51, direction, X熊猫人_Q气功炮效果[1]); // Q气功炮攻击
						setAction(direction, true);
					}
					break;
				///////////////
				case 50:
				case 51:
				case 52:
				case 53:
					if (isActionOver()) {
						// The same table entry gives both the buff ID and the index into the
						// duration table, so the two must stay in step.
						addBuff(X熊猫人_J酒神[2], direction, 持续Buff效果持续时间[X熊猫人_J酒神[2]]);
						setAction(direction, true);
					}
					break;
				////////////////
				case 54: // 泰山压顶
				case 55:
				case 56:
				case 57:
					if (isActionOver()) {
						setAction(direction, true);
					}
					else if (!ishaveBuffid(0)) {
						// The dash is applied only between pages [1] and [2] inclusive, and only
						// on frames where getDelay() is 0, at speed [3] along the facing. After
						// page [2], velocity is zeroed. The whole dash is skipped while buff 0 is
						// active.
						if (getActionPage() >= X熊猫人_T泰山压顶[1] && getDelay() == 0 && getActionPage() <= X熊猫人_T泰山压顶[2]) {
							switch (direction) { // 方向
								case UP:
									vz = -X熊猫人_T泰山压顶[3];
									break;
								case DOWN:
									vz = X熊猫人_T泰山压顶[3];
									break;
								case LEFT:
									vx = -X熊猫人_T泰山压顶[3];
									break;
								case RIGHT:
									vx = X熊猫人_T泰山压顶[3];
									break;
								default:
									break;
							}
						}
						else if (getActionPage() > X熊猫人_T泰山压顶[2]) {
							vz = 0;
							vx = 0;
						}
					}
					break;
				default:
					break;
			}
			// Physics runs after the state machine, so velocities set this frame take effect at
			// once.
			doPhysics(null);
		}
		updateAplayerSkillHurt();
	}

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
                    direction = UP;
                } else
                if(Game.isKeyHold(0x402))
                {
                    vz = 0;
                    vx = speed;
                    Game.Debug("右");
                    direction = RIGHT;
                } else
                if(Game.isKeyHold(0x808))
                {
                    vx = 0;
                    vz = speed;
                   Game.Debug("下");
                    direction = DOWN;
                } else
                if(Game.isKeyHold(0x201))
                {
                    vz = 0;
                    vx = -speed;
                    Game.Debug("左");
                    direction = LEFT;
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
                        direction = UP;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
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
                        direction = UP;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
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
                        direction = UP;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
                        setAction(7, true);
                       Game. Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
                        setAction(6, true);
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
                        direction = UP;
                        setAction(4, true);
                        Game.Debug("上");
                    }
                    else if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
                        setAction(7, true);
                        Game.Debug("右");
                    }
                    else if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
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
                                if(Game.role[Game.aplayerid].sp < 0)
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
                    direction = UP;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(Game.isKeyHold(0x808))
                {
                    direction = DOWN;
                    setAction(5, true);
                    Game.Debug("下");
                } else
                if(Game.isKeyHold(0x201))
                {
                    direction = LEFT;
                    setAction(6, true);
                    Game.Debug("左");
                }
                else if(Game.isKeyHold(0x402))
                {
                    direction = RIGHT;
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
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    } else
                    if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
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
                    direction = UP;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x808))
                    if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
                        setAction(6, true);
                        Game.Debug("左");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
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
                    direction = UP;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x201))
                    if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                        Game.Debug("下");
                    } else
                    if(Game.isKeyHold(0x402))
                    {
                        direction = RIGHT;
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
                    direction = UP;
                    setAction(4, true);
                    Game.Debug("上");
                }
                else if(!Game.isKeyHold(0x402))
                    if(Game.isKeyHold(0x808))
                    {
                        direction = DOWN;
                        setAction(5, true);
                       Game. Debug("下");
                    }
                    else if(Game.isKeyHold(0x201))
                    {
                        direction = LEFT;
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
	 * The order in each call is status updates (skipped while dying or reviving), death detection,
	 * updateSkill, the rune 28 dispel, the input and action state machine with physics, then skill
	 * damage.
	 */
	public void updatePlayer() {
		// Regeneration, the invincibility timer, hit checks and buff updates are paused while
		// dying (28) or reviving (29).
		if(getActionID()!=29 && getActionID()!=28)
		{
			updaterole_automatic_reply();//角色自动回血
			//角色无敌时间
			if (Game.iswudi) {
				Game.wudi_time++;
				if (Game.wudi_time >= Game.wudi_maxtime) {
					Game.wudi_time = 0;
					Game.iswudi = false;
				}
			}
			checkBeAttack();
			updateBuff();
		}

		// The action check makes death fire once. After setAction(28), this block is not
		// re-entered while hp stays 0.
		if (hp == 0 && getActionID() != 28&&getActionID()!=29) {// 角色死亡，进入死亡动作
			Game.die_num++;
			buff.removeAllElements();
			// Keeps the action id at death modulo 4. For the four-wide blocks from 0 to 27 this is
			// the facing, e.g. attack-left 10 gives 2.
			Game.fuhuo_action=getActionID()%4;
			setAction(28,true);
			// Each death opens at most one tutorial dialog, in a fixed order: entry 7, then 8,
			// then entries 9 and 10 on level 0 only. Each flag is set as its dialog opens, so
			// every dialog is shown once.
			if(!Game.LevelTaskMode[7])
			{
				Game.LevelTaskMode[7]=true;
				Game.OpenDialog(LEVELMODE_TASKBOX_800x480[7][0],LEVELMODE_TASKBOX_800x480[7][1],教程头像ID[7],教程头像位置[7],2);
			}
			else if(!Game.LevelTaskMode[8])
			{
				Game.LevelTaskMode[8]=true;
				Game.OpenDialog(LEVELMODE_TASKBOX_800x480[8][0],LEVELMODE_TASKBOX_800x480[8][1],教程头像ID[8],教程头像位置[8],2);
			}
		
			else if(Game.Level==0)
			{
				if(!Game.LevelTaskMode[9])
				{
					Game.LevelTaskMode[9]=true;
					Game.OpenDialog(LEVELMODE_TASKBOX_800x480[9][0],LEVELMODE_TASKBOX_800x480[9][1],教程头像ID[9],教程头像位置[9],2);
				}
				else if(!Game.LevelTaskMode[10])
				{
					Game.LevelTaskMode[10]=true;
					Game.OpenDialog(LEVELMODE_TASKBOX_800x480[10][0],LEVELMODE_TASKBOX_800x480[10][1],教程头像ID[10],教程头像位置[10],-1);
				}
			}
		}
		// Runs on every call, including during death and revive.
		updateSkill();
		
		//符纹的动作和当前状态
		if( (Game.ishaveRune(28)&&Game.isKeyPressed(4096) &&(Game.role[Game.aplayerid].skill[0].cooling_time==0) 
		&&(Game.role[Game.aplayerid].sp>=Game.role[Game.aplayerid].skill[0].sp_consume) 	)&&!buff.isEmpty())
		{
			for(int i=0;i<buff.size();i++)
			{
				Buff dd=(Buff)buff.elementAt(i);
				if(dd.id==T天赋符纹_剑士_冲刺_破晓_使用技能可以驱散状态[0]||dd.id==T天赋符纹_剑士_冲刺_破晓_使用技能可以驱散状态[1])
				{
					buff.removeElementAt(i);
					// Steps back after a removal so the element shifted into slot i is still
					// checked.
					i--;
				}
			}
		}
		
	
		// While buff 3 or 6 is present, the whole state machine is skipped, and doPhysics with it.
		// The player keeps the current action and gets neither input nor movement.
		if (!ishaveBuffid(3) && !ishaveBuffid(6)) {
		// Action ids come in blocks of four, one per facing (0 up, 1 down, 2 left, 3 right). 0–3
		// stand, 4–7 move, 8–11, 12–15, 16–19 and 20–23 are the four attack stages, 24–27 return
		// to standing, 37–40 dash, 41–44 and 45–48 are the two parts of 震慑, and 49–52 are 猎心剑. The
		// single ids are 28 death, 29 revive, and 34 and 35 for 旋风斩. The offsets below (+4, -8,
		// -12, +37, +41, +49) depend on this layout.
		switch (getActionID()) {
		case 0:// 站立
		case 1:
		case 2:
		case 3:
			direction = getActionID();
			// Normal attack is unavailable on level 0. From standing, attack comes first, then
			// movement (up, down, left, right), then skills 0, 3, 1 and 2. A held direction key
			// therefore blocks every skill cast.
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				if (getActionID() == 0) {
					setAction(8, true);
				} else if (getActionID() == 1) {
					setAction(9, true);
				}else if (getActionID() == 2) {
					setAction(10, true);
				}else if (getActionID() == 3) {
					setAction(11, true);
				}
					
				Game.Debug("攻击");
			} else if (Game.isKeyHold(260)) {
				direction = UP;
				setAction(4, true);
				Game.Debug("上");
			} else if (Game.isKeyHold(2056)) {
				direction = DOWN;
				setAction(5, true);
				Game.Debug("下");
			} else if (Game.isKeyHold(513)) {
				direction = LEFT;
				setAction(6, true);
				Game.Debug("左");
			} else if (Game.isKeyHold(1026)) {
				direction = RIGHT;
				setAction(7, true);
				Game.Debug("右");
			} 

			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					// Maps standing 0–3 to the dash 37–40 of the same facing.
					setAction(getActionID() + 37, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					// 旋风斩 uses the single id 34 for every facing.
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					// Maps standing 0–3 to 猎心剑 49–52 of the same facing.
					setAction(getActionID() + 49, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				// Skill 2 needs a living boss whose active box meets the skill box. Every boss in
				// the display list is tested, and each dead or out-of-range one prompts 目标不在范围. On
				// a hit, sp is spent, the player turns toward the boss and 41 + direction starts.
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								// The cooldown is the table value minus rune 27's buff_time,
								// narrowed to short, e.g. 300 - 60 = 240.
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			break;
		case 4:// 向上移动
			// While moving, attack comes first, then skills 3, 0, 1 and 2, then direction changes.
			// Holding the current direction's key leaves the action unchanged. Releasing all keys
			// stands in the same facing.
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(8, true);
				Game.Debug("攻击");
			} else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					// Each moving case hard-codes its own dash id: 37 up, 38 down, 39 left, 40
					// right.
					setAction(37, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(8192,1))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(49, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (!Game.isKeyHold(260)) {
				if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(0, true);
				}
			}
			break;
		case 5:// 向下移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(9, true);
				Game.Debug("攻击");
			}else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(38, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{ 
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(50, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{

				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				// The up key is tested before the current direction's key, so holding up overrides
				// the current move.
				direction = UP;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(2056)) {
				if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(1, true);
				}
			}
			break;
		case 6:// 向左移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(10, true);
				Game.Debug("攻击");
			}else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			
			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(39, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(51, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{
				
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				direction = UP;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(513)) {
				if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else {
					setAction(2, true);
				}
			}
			break;
		case 7:// 向右移动
			if (Game.Level != 0 && Game.isKeyHold(144)) {// 普通攻击
				setAction(11, true);
				Game.Debug("攻击");
			}
			else if (Game.ankeySkill(32768,3))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
					Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
					setAction(34, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}

			else if (Game.ankeySkill(4096,0))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
					Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
					setAction(40, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			

			else if (Game.ankeySkill(8192,1))
			{
				if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
					Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
					Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
					setAction(52, true);
				}else{
					Game.addMidPrompt("魔法不足");
				}
			}
			else if (Game.ankeySkill(16384,2))
			{
				
				for (int b = 0; b < Game.ActorDisplayTop; b++) 
				{
					Actor aboss=Game.ActorDisplayList[b];
					if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
						if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
						if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
						{
							if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
								Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
								int time=0;
								if(Game.ishaveRune(27))
								{
									time=Game.getRune(27).buff_time;
								}
								Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
								direction = getDirection(aboss.x,aboss.y, this);
								setAction(direction+41, true);
							}else{
								Game.addMidPrompt("魔法不足");
							 	
							}
						}else{
					 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
					 		continue;
					 	}
					} 
				    
				}
			}
			else if (Game.isKeyHold(260)) {
				direction = UP;
				setAction(4, true);
				Game.Debug("上");
			} else if (!Game.isKeyHold(1026)) {
				if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else {
					setAction(3, true);
				}
			}
			break;
		case 8:// 普通攻击第一段
		case 9:
		case 10:
		case 11:
			
			// The stage sound can only play on one page per stage (2, 3, 2 and 6 for the four
			// stages), and only when the random draw is below 30.
			if(getActionPage()==2 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(13, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				// Pressing attack in the last two pages of a stage queues the next stage. For
				// example, with getActionPageNum() of 8, any page from 6 on accepts it.
				// Game.isGotoAction is shared and is consumed when this stage ends.
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击1");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						// Uses direction because the current id is an attack stage, not a standing
						// id.
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					// After a stage ends, movement keys are tested in the order up, right, down,
					// left. This differs from the order used while standing.
					direction = UP;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else {// 返回站立

					// With no input, the stage falls back to standing in the same facing, e.g. 10
					// - 8 = 2 (stand left).
					setAction(getActionID() - 8, true);

				}
			}
			break;
		case 12:// 普通攻击第二段
		case 13:
		case 14:
		case 15:
			if(getActionPage()==3 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(14, 0);
			}
			
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {

				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击2");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					direction = UP;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 14 - 12 = 2.
					setAction(getActionID() - 12, true);
				}
			}
			break;
		case 16:// 普通攻击第三段
		case 17:
		case 18:
		case 19:
			
			if(getActionPage()==2 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(15, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					setAction(getActionID() + 4, true);
					Game.Debug("攻击3");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					}
				}
				else if (Game.isKeyHold(260)) {
					direction = UP;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 18 - 16 = 2.
					setAction(getActionID() - 16, true);
				}
			}
			break;
		case 20:// 普通攻击第四段
		case 21:
		case 22:
		case 23:
			if(getActionPage()==6 && Game.random(0, 0, 99)<30)
			{
				Game.Sv.playSound(16, 0);
			}
			if (Game.isKeyHold(144) || Game.isKeyPressed(144)) {
				if (getActionPage() >= getActionPageNum() - 2) {
					Game.isGotoAction = true;
				}
			}
			if (isActionOver()) {
				if (Game.isGotoAction) {
					// After the fourth stage, a queued attack wraps to the first stage with the
					// same facing, e.g. 22 - 12 = 10.
					setAction(getActionID() - 12, true);
					Game.Debug("攻击0");
					Game.isGotoAction = false;
				}
				// 各种技能
				else if (Game.ankeySkill(32768,3))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[3].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[3].sp_consume;
						Game.role[Game.aplayerid].skill[3].cooling_time = J剑士技能[3][10];
						setAction(34, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(4096,0))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[0].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[0].sp_consume;
						Game.role[Game.aplayerid].skill[0].cooling_time = J剑士技能[0][10];
						setAction(direction + 37, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				
				else if (Game.ankeySkill(8192,1))
				{
					if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[1].sp_consume) {
						Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[1].sp_consume;
						Game.role[Game.aplayerid].skill[1].cooling_time = J剑士技能[1][10];
						setAction(direction + 49, true);
					}else{
						Game.addMidPrompt("魔法不足");
					}
				}
				else if (Game.ankeySkill(16384,2))
				{
					
					for (int b = 0; b < Game.ActorDisplayTop; b++) 
					{
						Actor aboss=Game.ActorDisplayList[b];
						if (Game.isHaveBoss(aboss.animationID)) { //判断是否是boss
							if(aboss.hp==0){Game.addMidPrompt("目标不在范围");continue;}//boss hp为0 不允许释放技能
							if(IsIntersect(Game.getaplayer1_skill3_box(),aboss.getActiveBox()))
							{
								if (Game.role[Game.aplayerid].sp >= Game.role[Game.aplayerid].skill[2].sp_consume) {
									Game.role[Game.aplayerid].sp -= Game.role[Game.aplayerid].skill[2].sp_consume;
									int time=0;
									if(Game.ishaveRune(27))
									{
										time=Game.getRune(27).buff_time;
									}
									Game.role[Game.aplayerid].skill[2].cooling_time= (short)(J剑士技能[2][10]-time);
									direction = getDirection(aboss.x,aboss.y, this);
									setAction(direction+41, true);
								}else{
									Game.addMidPrompt("魔法不足");
								 	
								}
							}else{
						 		Game.addMidPrompt("目标不在范围");//boss超出范围 不允许释放技能
						 		continue;
						 	}
						} 
					    
					} 
				}
				else if (Game.isKeyHold(260)) {
					direction = UP;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction = RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction = DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction = LEFT;
					setAction(6, true);
					Game.Debug("左");
				} else {
					// Falls back to standing in the same facing, e.g. 22 - 20 = 2.
					setAction(getActionID() - 20, true);
				}
			}
			break;
		case 24:
			if (isActionOver()) {
				setAction(0, true);
			}
			break;
		case 25:
			if (isActionOver()) {
				setAction(1, true);
			}

			break;
		case 26:
			if (isActionOver()) {
				setAction(2, true);
			}

			break;
		case 27:
			if (isActionOver()) {
				setAction(3, true);
			}
			break;

		case 28:// 死亡--------------------------------------------------------
			if (isActionOver()) {
				// When the death animation ends, experience goes through updateExp with the
				// current role's exp and 1, and the revive countdown starts.
				Game.updateExp(Game.getRoleExp(Game.role[Game.aplayerid]), 1);
				setAction(29, true);
			}

			break;

		case 29:// 复活-------------------------------------------------------
			// Revive lasts fuhuo_maxtime calls. During it, direction keys set one axis of vx/vz
			// from speed and zero the other.
			Game.fuhuo_time++;
			
			if (Game.isKeyHold(260)) {
				vx = 0;
				vz = -speed;
				Game.Debug("上");
				direction = UP;
			} else if (Game.isKeyHold(1026)) {
				vz = 0;
				vx = speed;
				Game.Debug("右");
				direction = RIGHT;
			} else if (Game.isKeyHold(2056)) {
				vx = 0;
				vz = speed;
				Game.Debug("下");
				direction = DOWN;
			} else if (Game.isKeyHold(513)) {
				vz = 0;
				vx = -speed;
				Game.Debug("左");
				direction = LEFT;
			} else {
				vx = vz = 0;
			}

			if (Game.fuhuo_time >= Game.fuhuo_maxtime) {

				// The counter is cleared before respawn so the next death starts from zero.
				// Position returns to the level start, and y and z both take levelPlayerY.
				Game.fuhuo_time = 0;
				x = Game.levelPlayerX;
				z = y = Game.levelPlayerY;
				Game.initPlayer(Game.aplayerid);
				// hp and maxHp are both overwritten with Game.rolemaxhp.
				this.hp = maxHp = Game.rolemaxhp;
				Game.setFocus(this, false);
				setAction(0, true);

			}
			break;
		case 34:// 旋风斩
			if (isActionOver()) {
				// The shared counter is reset on entering 35, so each 旋风斩 gets its full duration.
				Game.xuanfengzhan_skill_time = 0;
				setAction(35,true);
			}
			break;
		case 35:
			// This local holds rune 26's bonus, not the counter. The counter is
			// Game.xuanfengzhan_skill_time.
			int runeBonusTime=0;
			
			if(Game.ishaveRune(26))
			{
				runeBonusTime=Game.getRune(26).buff_time;
			}
		
			// The spin lasts 48 updates plus the rune bonus, e.g. a bonus of 24 gives 72 updates.
			// After that, a held key starts moving; otherwise the player stands facing the last
			// direction.
			if (Game.xuanfengzhan_skill_time < runeBonusTime+48) {
				Game.xuanfengzhan_skill_time++;

				// With buff 0, direction keys are ignored and vx/vz keep their current values.
				if(!ishaveBuffid(0)) {
					if (Game.isKeyHold(260)) {
						// Movement during the spin uses a fixed 3 per axis, not speed.
						vz = -3;
						Game.Debug("上");
						direction=UP;
					} else if (Game.isKeyHold(1026)) {
						vx = 3;
						Game.Debug("右");
						direction=RIGHT;
					} else if (Game.isKeyHold(2056)) {
						vz = 3;
						Game.Debug("下");
						direction=DOWN;
					} else if (Game.isKeyHold(513)) {
						vx = -3;
						Game.Debug("左");
						direction=LEFT;
					}
					else{
						vx = vz = 0;
					}
				}
				
			} else {
				if (Game.isKeyHold(260)) {
					direction=UP;
					setAction(4, true);
					Game.Debug("上");
				} else if (Game.isKeyHold(1026)) {
					direction=RIGHT;
					setAction(7, true);
					Game.Debug("右");
				} else if (Game.isKeyHold(2056)) {
					direction=DOWN;
					setAction(5, true);
					Game.Debug("下");
				} else if (Game.isKeyHold(513)) {
					direction=LEFT;
					setAction(6, true);
					Game.Debug("左");
				}
				else{
					Game.Debug("direction="+direction);
					setAction(direction,true);
				}
			}
			break;
		case 37:
		case 38:
		case 39:
		case 40://冲刺--------------------------------------------------------
			//角色使用冲刺技能完成后回到站立动作
			if (isActionOver()) {
				// direction is a standing id 0–3, so this returns to standing.
				setAction(direction,true);
			}else{
				
				// Dash motion applies from page J剑士技能_C冲刺[1] up to page 5, and only on updates
				// where getDelay() is 0. The speed is read from index page - [1] + 2, e.g. with a
				// start page of 2, page 4 reads index 4. From page 6 on, velocity is zeroed.
				if(getActionPage()>=J剑士技能_C冲刺[1]&&getDelay()==0&&getActionPage()<6)
				{
					switch(direction){
					case UP://上
						vz=-J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case DOWN://下
						vz=J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case LEFT://左
						vx=-J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					case RIGHT://右
						vx=J剑士技能_C冲刺[getActionPage()-J剑士技能_C冲刺[1]+2];
						break;
					default:
						break;
					}
					// Buff 0 cancels this update's dash step.
					if(ishaveBuffid(0))
					{
						vz=0;
						vx=0;
					}
				}else 
					if(getActionPage()>=6){
						vz=0;
						vx=0;
					}
			}
			break;	
			
		case 41:// 震慑
		case 42:
		case 43:
		case 44:
			if (isActionOver()) {
				// Resets both skill effect sprites, puts Game.ABoss into its direction + 17
				// action, then moves to the follow-up 45–48.
				Game.aplayer1_skill3_act.setAction(0,true);
				Game.aplayer1_skill3_act1.setAction(0,true);
				Game.ABoss.setAction(Game.ABoss.direction+17, true);	
				setAction(getActionID() + 4, true);	
				
			}
			break;
		case 45:
		case 46:
		case 47:
		case 48:
			if (isActionOver()) {
				setAction(direction,true);
			}
			break;
		case 49:// 猎心剑----------------------------------------------------
		case 50:
		case 51:
		case 52:
			//角色使用猎心剑技能完成后回到站立动作
			if (isActionOver()) {
				// On finishing 猎心剑, buff 8 is added with the current direction before standing.
				addBuff((byte) 8,direction,0);
				setAction(direction,true);
			}
			break;
		default:
			break;
		}
		doPhysics(null);
		}
		// Runs on every call, including while dead, reviving or frozen by buff 3/6.
		updateAplayerSkillHurt();
	
	}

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
 							case UP:
 								dir = Game.checkField(x, y, Game.ABoss.x, Game.ABoss.y-24);
 								break;
 							case DOWN:
 								dir = Game.checkField(x, y, Game.ABoss.x, Game.ABoss.y+24);
 								break;
 							case LEFT:
 								dir = Game.checkField(x, y, Game.ABoss.x-24, Game.ABoss.y);
 								break;
 							case RIGHT:
 								dir = Game.checkField(x, y, Game.ABoss.x+24, Game.ABoss.y);
 								break;
 						}
 						// The tables are divided by 10000, so an entry of 10000 moves the full 24
 						// pixels per update. y is subtracted because screen y grows downward.
 						x += Game.cos2[dir]*24/10000;
 						y -= Game.sin2[dir]*24/10000;
 						switch(Game.ABoss.direction)
 						{
 							case UP:	
 								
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
 								
 							case DOWN:
 								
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
 								
 							case LEFT:
 								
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
 								
 							case RIGHT:
 								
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
 						// Uses <=, so a roll equal to crit still counts as critical.
 						if (Game.random(0, 0, 99) <= Game.boss.crit)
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
    	int roll = Game.random(0, 0, 100);
    	if(roll<33)
    	act.setAction(0, true);
    	else if(roll<66)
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
		int facing = (getActionID()%4);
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
		switch(facing)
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
		int facing = (getActionID()%4);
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
		switch(facing)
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
		act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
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
		act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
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

    public void addBulidFriendArrow(Actor act11) {
        // Any exception while building the arrow is printed and swallowed, so the caller carries
        // on with the frame.
        try {
            Actor act = null;
            // Only tower ids 33, 36, 38, 40 and 42 are handled here, and each spawns its own
            // projectile id.
            switch(this.animationID) {
            case 33: 
                act = Game.ActorActivate(66, 0, true);
                break;
            case 36: 
                act = Game.ActorActivate(70, 0, true);
                break;
            case 38: 
                act = Game.ActorActivate(72, 0, true);
                break;
            case 40: 
                act = Game.ActorActivate(74, 0, true);
                break;
            case 42: 
                act = Game.ActorActivate(76, 0, true);
            }
            act.copyPos(this);
            // Launch height comes from a table indexed from tower id 32. For example tower 33
            // reads entry 1.
            act.y = this.y + T塔发射位置[this.animationID-32];
            int act11y = 0;
            int spacex = 0;
            // The target's aim height is its y plus a per-kind centre offset. Each table is
            // indexed from its first id, so enemy soldiers subtract 7, friends 24, bosses 19,
            // buildings 30 and players 4. For example player id 5 reads Player重心[1]. Enemy
            // soldiers are tested first, then ids 4-6 as players. Anything that is not a friend or
            // boss is read as a building.
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + D敌方士兵重心[act11.animationID-7];
            }
            else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
                if (Game.isHaveFriend11(act11.animationID)) {
                    act11y = act11.y + J己方士兵重心[act11.animationID-24];
                }
                else {
                    if (Game.isHaveBoss(act11.animationID)) {
                        act11y = act11.y + Boss重心[act11.animationID-19];
                    }
                    else {
                        act11y = act11.y + J建筑重心[act11.animationID-30];
                    }
                }
            }
            else {
                act11y = act11.y + Player重心[act11.animationID-4];
            }
            spacex = act11.x - act.x;
            if (Game.isDoubleUpdate) {
                // Unit vector toward the target's centre. For example spacex 30 and a vertical gap
                // of 40 give a length of 50, so toalx is 0.6 and toaly is 0.8.
                act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
                act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            }
            // dir is computed in both update modes because the case-33 branch picks the arrow's
            // action from it.
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            switch(this.animationID) {
            case 33: 
                // Directions from 25 up to but not including 340 fall into seven 45-degree bands,
                // each with its own action: 25-69 gives 1, 70-114 gives 0, 115-159 gives 7,
                // 160-204 gives 6, 205-249 gives 5, 250-294 gives 4 and 295-339 gives 3. For
                // example dir 90 picks action 0.
                if (act.dir >= 25 && act.dir < 340) {
                    if (act.dir >= 25 && act.dir < 70) {
                        act.setAction(1, true);
                    }
                    else if (act.dir >= 70 && act.dir < 115) {
                        act.setAction(0, true);
                    }
                    else if (act.dir >= 115 && act.dir < 160) {
                        act.setAction(7, true);
                    }
                    else if (act.dir >= 160 && act.dir < 205) {
                        act.setAction(6, true);
                    }
                    else if (act.dir >= 205 && act.dir < 250) {
                        act.setAction(5, true);
                    }
                    else if (act.dir >= 250 && act.dir < 295) {
                        act.setAction(4, true);
                    }
                    else if (act.dir >= 295 && act.dir < 340) {
                        act.setAction(3, true);
                    }
                } else {
                    // Below 25 or from 340 up is the one band that wraps across 0/360, so it is
                    // tested as the complement instead of as a range.
                    act.setAction(2, true);
                }
                break;
            case 36: 
                act.setAction(0, true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 38: 
                act.setAction(0, true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 40: 
                act.setAction(0, true);
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 42: 
                act.setAction(0, true);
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
            Actor act = null;
            // Only tower ids 32, 34, 35, 37, 39 and 41 are handled here, and each spawns its own
            // projectile id.
            switch(this.animationID) {
            case 32: 
                act = Game.ActorActivate(65, 0, true);
                break;
            case 34: 
                act = Game.ActorActivate(67, 0, true);
                break;
            case 35: 
                act = Game.ActorActivate(69, 0, true);
                break;
            case 37: 
                act = Game.ActorActivate(71, 0, true);
                break;
            case 39: 
                act = Game.ActorActivate(73, 0, true);
                break;
            case 41: 
                act = Game.ActorActivate(75, 0, true);
            }
            act.copyPos(this);
            act.y = this.y + T塔发射位置[this.animationID-32];
            int act11y = 0;
            int spacex = 0;
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + D敌方士兵重心[act11.animationID-7];
            }
            else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
                if (Game.isHaveFriend11(act11.animationID)) {
                    act11y = act11.y + J己方士兵重心[act11.animationID-24];
                }
                else {
                    if (Game.isHaveBoss(act11.animationID)) {
                        act11y = act11.y + Boss重心[act11.animationID-19];
                    }
                    else {
                        act11y = act11.y + J建筑重心[act11.animationID-30];
                    }
                }
            }
            else {
                act11y = act11.y + Player重心[act11.animationID-4];
            }
            spacex = act11.x - act.x;
            if (Game.isDoubleUpdate) {
                act.toalx = (double)spacex / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
                act.toaly = (double)(act11y-act.y) / Math.sqrt((double)(spacex*spacex+(act11y-act.y)*(act11y-act.y)));
            }
            // dir is computed in both update modes because the case-32 branch picks the arrow's
            // action from it.
            act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
            switch(this.animationID) {
            case 32: 
                // Same seven 45-degree bands as the friendly tower-33 arrow. Anything below 25 or
                // from 340 up falls to action 2 below.
                if (act.dir >= 25 && act.dir < 340) {
                    if (act.dir >= 25 && act.dir < 70) {
                        act.setAction(1, true);
                    }
                    else if (act.dir >= 70 && act.dir < 115) {
                        act.setAction(0, true);
                    }
                    else if (act.dir >= 115 && act.dir < 160) {
                        act.setAction(7, true);
                    }
                    else if (act.dir >= 160 && act.dir < 205) {
                        act.setAction(6, true);
                    }
                    else if (act.dir >= 205 && act.dir < 250) {
                        act.setAction(5, true);
                    }
                    else if (act.dir >= 250 && act.dir < 295) {
                        act.setAction(4, true);
                    }
                    else if (act.dir >= 295 && act.dir < 340) {
                        act.setAction(3, true);
                    }
                } else {
                    act.setAction(2, true);
                }
                act.speed = 10;
                break;
            case 34: 
                act.setAction(0, true);
                act.finishX = act11.x;
                act.finishY = act11y;
                // This projectile keeps a fixed end point at the target's centre at the moment of
                // firing and travels at 16 instead of 10.
                act.direction = this.getDirection(act.finishX, act.finishY, act);
                act.speed = 16;
                break;
            case 35: 
                act.setAction(0, true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 37: 
                act.setAction(0, true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 39: 
                act.setAction(0, true);
                act.speed = 10;
                act.dir = Game.checkField(act.x, act.y, act11.x, act11y);
                break;
            case 41: 
                act.setAction(0, true);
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
        Actor act = Game.ActorActivate(56, 0, true);
        act.copyPos(this);
        // The launch height uses the shooter's own centre. Ids 4-6 are players and friends are
        // checked before enemy soldiers. Anything else is read as a building.
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly shot only aims at enemy soldiers or, failing that, buildings. Otherwise the
        // full friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + Player重心[act11.animationID-4];
        }
        // The projectile faces one of four ways taken from the shooter's action modulo 4: 0, 1, 2
        // and 3 map to actions 0, 4, 6 and 2. For example shooter action 5 gives ak 1, so the
        // projectile uses action 4.
        int ak = this.getActionID() % 4;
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
        }
        act.originX = act.x;
        act.originY = act.y;
        act.Frames = 0;
        act.speed = 10;
        act.BeAttackActor = act11;
    }
    public void addpoison(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(55, 0, true);
        act.copyPos(this);
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly cloud only aims at enemy soldiers or buildings. Otherwise the
        // friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + Player重心[act11.animationID-4];
        }
        // Shooter action modulo 4 picks the projectile's facing: 0, 1, 2 and 3 map to actions 0,
        // 4, 6 and 2.
        int ak = this.getActionID() % 4;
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
        }
        act.originX = act.x;
        act.originY = act.y;
        act.Frames = 0;
        act.speed = 10;
        act.BeAttackActor = act11;
    }
    public void addfire(Actor act11, boolean isFriend) {
        Actor act = Game.ActorActivate(54, 0, true);
        act.copyPos(this);
        if (this.animationID != 4 && this.animationID != 5 && this.animationID != 6) {
            if (Game.isHaveFriend11(this.animationID)) {
                act.y = this.y + J己方士兵重心[this.animationID-24];
            }
            else {
                if (Game.isHaveEnemy11(this.animationID)) {
                    act.y = this.y + D敌方士兵重心[this.animationID-7];
                }
                else {
                    act.y = this.y + J建筑重心[this.animationID-30];
                }
            }
        }
        else {
            act.y = this.y + Player重心[this.animationID-4];
        }
        act.isFriend = isFriend;
        int spacex = 0;
        int act11y = 0;
        // A friendly fireball only aims at enemy soldiers or buildings. Otherwise the
        // friend/boss/building/player lookup is used.
        if (isFriend) {
            if (Game.isHaveEnemy11(act11.animationID)) {
                act11y = act11.y + D敌方士兵重心[act11.animationID-7];
            }
            else {
                act11y = act11.y + J建筑重心[act11.animationID-30];
            }
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + Player重心[act11.animationID-4];
        }
        // Shooter action modulo 4 picks the projectile's facing: 0, 1, 2 and 3 map to actions 0,
        // 4, 6 and 2.
        int ak = this.getActionID() % 4;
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
        int cy = this.y + Boss重心[this.animationID-19];
        int act11y = 0;
        // The target lookup has no enemy-soldier or boss branch. Anything outside ids 4-6 that is
        // not a friend is read as a building.
        if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + J己方士兵重心[act11.animationID-24];
            }
            else {
                act11y = act11.y + J建筑重心[act11.animationID-30];
            }
        }
        else {
            act11y = act11.y + Player重心[act11.animationID-4];
        }
        int cc = Game.checkField(this.x, cy, act11.x, act11y);
        // 三发子弹，分别偏转 -45°、0°、+45°
        for (int i = 0; i < 3; ++i) {
            Actor act = Game.ActorActivate(58, 0, true);
            act.copyPos(this);
            if (Game.isHaveBoss(this.animationID)) {
                act.y = this.y + Boss重心[this.animationID-19];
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
        Actor act = Game.ActorActivate(57, 0, true);
        act.copyPos(this);
        if (Game.isHaveBoss(this.animationID)) {
            act.y = this.y + Boss重心[this.animationID-19];
        }
        int act11y = 0;
        int spacex;
        if (Game.isHaveEnemy11(act11.animationID)) {
            act11y = act11.y + D敌方士兵重心[act11.animationID-7];
        }
        else if (act11.animationID != 4 && act11.animationID != 5 && act11.animationID != 6) {
            if (Game.isHaveFriend11(act11.animationID)) {
                act11y = act11.y + J己方士兵重心[act11.animationID-24];
            }
            else {
                if (Game.isHaveBoss(act11.animationID)) {
                    act11y = act11.y + Boss重心[act11.animationID-19];
                }
                else {
                    act11y = act11.y + J建筑重心[act11.animationID-30];
                }
            }
        }
        else {
            act11y = act11.y + Player重心[act11.animationID-4];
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
                act.setAction(4, true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(5, true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(5, true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(5, true);
            }
            else if (spacex > spacey*2) {
                act.setAction(6, true);
            }
        }
        else if (act11y > act.y && act11.x > act.x) {
            if (spacey > spacex*2) {
                act.setAction(4, true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(3, true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(3, true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(3, true);
            }
            else if (spacex > spacey*2) {
                act.setAction(2, true);
            }
        }
        else if (act11y < act.y && act11.x > act.x) {
            if (spacey > spacex*2) {
                act.setAction(0, true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(1, true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(1, true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(1, true);
            }
            else if (spacex > spacey*2) {
                act.setAction(2, true);
            }
        }
        else if (act11y < act.y && act11.x < act.x) {
            if (spacey > spacex*2) {
                act.setAction(0, true);
            }
            else if (spacey <= spacex*2 && spacey > spacex) {
                act.setAction(7, true);
            }
            else if (spacey >= spacex/2 && spacey <= spacex/2+spacex) {
                act.setAction(7, true);
            }
            else if (spacex <= spacey*2 && spacex > spacey) {
                act.setAction(7, true);
            }
            else if (spacex > spacey*2) {
                act.setAction(6, true);
            }
        }
        act.speed = 10;
        act.originY = act.y;
        act.originX = act.x;
        act.Frames = 0;
        act.BeAttackActor = act11;
    }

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
		int facing = this.getActionID()%4;
		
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
		switch (facing) 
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
					
					 // Next-frame position. Its tile indices steer the tracking and turning
					 // updates below.
					 int nextX = x + vx + ax;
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
							 
							 int c,t,k;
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
						int c,t,k;
						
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
		return new short[] {
				(short)(anim.getAttBox(frame,0,isFlipX)+x),
				(short)(anim.getAttBox(frame,1,isFlipX)+y),
				(short)(anim.getAttBox(frame,2,isFlipX)+x),
				(short)(anim.getAttBox(frame,3,isFlipX)+y)
		};
	}
	
	public void updateEnemyArrow(){
		if (BeAttackActor !=null) {
			//目标超出攻击范围时重置
			if (!IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox()))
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
							case 34:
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
			if (!IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox()))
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
		 return new short[] { 
				 (short)(patrolBox[0]+x),
				 (short)(patrolBox[1]+y), 
				 (short)(patrolBox[2]+x),
				 (short)(patrolBox[3]+y)
		 };
	}
	
	/**
	 * Returns 0 or 1 only when the vertical gap is strictly larger (0 for a target above, 1
	 * below), otherwise 2 for a target at or left of the actor and 3 at or right. A tie such as
	 * dx=5, dy=5 counts as horizontal. The four inclusive quadrant tests cover every point, so -1
	 * is never returned, and a target on the actor's own spot gives 3.
	 */
	public int getDirection(int targetX, int targetY, Actor act){
		int facing = -1;
		if (targetY >= act.y && targetX >= act.x)
		{
			if (targetY-act.y > targetX-act.x) // 下
			{
				facing = DOWN;
			} else
			{
				facing = RIGHT;
			}
			// aspect is set on this actor, not on act; 4 to 7 record which quadrant matched.
			aspect = DOWN_RIGHT;
		}
		else if (targetY <= act.y && targetX <= act.x)
		{
			if(act.y-targetY>act.x-targetX) // 上
			{
				facing = UP; 
			}else
			{
				facing = LEFT;
			}  
			aspect = UP_LEFT;
		}
		else if (targetY <= act.y && targetX >= act.x)
		{
			if(act.y-targetY> targetX-act.x ) // 上
			{
				facing = UP;
			}else
			{
				facing = RIGHT;
			}  
			aspect = UP_RIGHT;
		}
		else if (targetY >= act.y && targetX <= act.x)
		{
			if(targetY-act.y>act.x-targetX ) // 下
			{
				facing = DOWN;
			}else
			{
				facing = LEFT;
			}
			aspect = DOWN_LEFT;
		}
	
		return facing;
		
	}

	public void update_friend_Melee() {
		// Hit checks and buff updates are skipped while the death action (16) plays, so a dying
		// actor takes no further hits or buff effects.
		if (getActionID() != 16) {
			checkBeAttack();
			// 更新拥有的buff
			updateBuff();
		}
		// 被攻击目标已死亡时清空；自身hp为0时改为死亡动画
		if (BeAttackActor != null && BeAttackActor.hp == 0) {
			BeAttackActor = null;
		}
		if (hp == 0) {
			if (getActionID() != 16) {
				BeAttackActor = null;
				setAction(16, true);
			}

		}
		
		// While buff 3 or 6 is held, any action of 4 or more falls back to its base action with
		// the same direction (e.g. 6 becomes 2). No AI or physics runs, but the death check below
		// still does.
		if (ishaveBuffid(3) || ishaveBuffid(6)) {
			if (hp != 0) {
				if (getActionID() % 4 != getActionID()) {
					setAction(getActionID() % 4 + 0, true);
				}
			}
		} else {
			// An action ID is a base plus a direction of 0 to 3: 0 idle, 4 walk, 8 attack, 12
			// another four-way action, and 16 death.
			switch (getActionID()) {
			case 0:
			case 1:
			case 2:
			case 3:
				if (Game.isHaveEnemy()) {
					find_attack_enemy(0);
				} else {
					if (state == 1) {
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
								-1, null);
					} else {
						Game.updateMapluxian(x, y, path, luxian_index, 3, -1,
								-1, null);
					}
					updateAi();
				}
				break;
				
				
			case 4:
			case 5:
			case 6:
			case 7:
				if (Game.isHaveEnemy()) {
					if (isCollidePhy) {
						
						//物理上的下一位置
						int tempX = vx + x + ax;
						int tempZ = z + vz + az;
						
						int checkrow = tempX / Game.tileWidth;
						int checkcolw = tempZ / Game.tileHeight;

						//规整位置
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
							getDirection(BeAttackActor.x, BeAttackActor.y, this);//设置方向
							updatefenkaizhuizong(checkrow,checkcolw);
							
							//找不到就出生点吧。
							if(path.isEmpty()){
								int targetX = Game.Enemy_originX + Game.tileWidth / 2;
								int targetY = Game.Enemy_originY + Game.tileWidth / 2;
								switch(Game.maplujingnum){
								case 1:
									targetX = Game.Enemy_originX + Game.tileWidth / 2;
									targetY = Game.Enemy_originY + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
									break;
								case 2:
									if(Game.random(0, 0, 99)<50){
										targetX = Game.Enemy_originX + Game.tileWidth / 2;
										targetY = Game.Enemy_originY + Game.tileWidth / 2;
										getDirection(targetX, targetY, this);
									}else{
										targetX = Game.Enemy_originX1 + Game.tileWidth / 2;
										targetY = Game.Enemy_originY1 + Game.tileWidth / 2;
										getDirection(targetX, targetY, this);
									}
									break;
								default:
									
									break;
								}
								Game.updateMapluxian(x,y,path,luxian_index,3,-1,-1,null);
							}//查询路线！
						} else {
							path.removeAllElements();
							
							int targetX = Game.Enemy_originX + Game.tileWidth / 2;
							int targetY = Game.Enemy_originY + Game.tileWidth / 2;

							switch(Game.maplujingnum){
							case 1:
								targetX = Game.Enemy_originX + Game.tileWidth / 2;
								targetY = Game.Enemy_originY + Game.tileWidth / 2;
								getDirection(targetX, targetY, this);
								break;
							case 2:
								if(Game.random(0, 0, 99)<50){
									targetX = Game.Enemy_originX + Game.tileWidth / 2;
									targetY = Game.Enemy_originY + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
								}else{
									targetX = Game.Enemy_originX1 + Game.tileWidth / 2;
									targetY = Game.Enemy_originY1 + Game.tileWidth / 2;
									getDirection(targetX, targetY, this);
								}
								break;
							default:
								
								break;
							}
							//方向查询
							updatezhuanxiang(checkrow,checkcolw);
							if(path.isEmpty()){
								Game.updateMapluxian(x,y,path,luxian_index,3,-1,-1,null);
							}
								
						}
						updateAi();

					} else {//不是物理
						find_attack_enemy(1);
					}
				} else {//没有敌人
					// Emptying the path moves the state from 1 to 2, then from 2 to 0. The route
					// mode requested below changes with it.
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
							if (state == 2) {
								state = 0;
							} else if (state == 1) {
								state = 2;
							}
						}
					}
					if(state==2){
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
								-1, null);
					}else if(state==0){
						Game.updateMapluxian(x, y, path, luxian_index, 3, -1,
								-1, null);
					}
				
					if (!path.isEmpty()) {
						BlockNode b = (BlockNode) path.elementAt(0);
						// This is the pixel centre of the tile. With tileWidth 16 and row 3, that
						// gives 3*16+8 = 56.
						mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
						mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
					}
					int dir = getDirection(mudix, mudiy, this);
					if (getActionID() != dir % 4 + 4) {
						this.setAction(dir % 4 + 4, true);
					}
				}
				break;
			case 8:
			case 9:
			case 10:
			case 11:
				if (isActionOver()) {
					if (Game.isHaveEnemy()) {
						if (Game.ishaveRune(49)) {
							// The cooldown reloads when an attack action ends. Row animationID-24
							// of the table gives the base, so animationID must be at least 24.
							// Rune 49 lowers it by its attack_speed.
							attacktime=Y友方士兵种类[animationID-24][6] - Game.getRune(49).attack_speed;

						} else {
							attacktime=Y友方士兵种类[animationID-24][6];

						}

						this.setAction(getActionID() % 4 + 0, true);
					}else{
						this.setAction(getActionID() % 4 + 0, true);
					}
				}
				break;
			case 12:
			case 13:
			case 14:
			case 15:
				if (isActionOver()) {
					this.setAction(getActionID() % 4 + 0, true);
				}
				break;
			default:
				break;
			}
			doPhysics(null);// 物理计算
		}
		switch (getActionID()) {

		case 16:
			// 死亡动画结束后标记删除
			if (isActionOver()) {
				Game.updateExp(1, 1);
				// Flag 64 is set only after the death action has finished, once experience has
				// been granted.
				this.setFlag(64, true);

			}
			break;
		default:
			break;
		}

	}
	/**
	 * This pops the reached waypoint and aims at the next one. The walk action is set only while
	 * not yet standing on the target.
	 */
	public				void updateAi() {
		if (!path.isEmpty()) {
			BlockNode b = (BlockNode) path.elementAt(0);
			mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
			mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
			if (x == mudix && y == mudiy) {
				if (path.length > 1) {
					path.removeElementAt(0);
					b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				} else if (path.length == 1) {
					path.removeAllElements();
				}
			}
		}
		int dir = getDirection(mudix, mudiy, this);
		if (x != mudix || y != mudiy) {
			if (getActionID() != dir % 4 + 4) {
				this.setAction(dir % 4 + 4, true);
			}
		}
	}
	/**
	 * Type 0 attacks or closes in. Type 1 only faces the target or pathfinds toward it. Returns
	 * the target, or null when there is none.
	 */
	public Actor find_attack_target(int type) {
		int i, dir;
		Actor actor;
		switch (type) {
		case 0:
			if (BeAttackActor == null) {
				// 先找攻击范围内的目标
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						BeAttackActor = actor;
						path.removeAllElements();
						dir = getDirection(actor.x, actor.y, this);
						// An attack starts only when attacktime is at or below zero. Until then it
						// drops by one per call while the actor faces the target in its idle
						// action.
						if (attacktime <= 0) {
							if (getActionID() != dir % 4 + 8) {
								this.setAction(dir % 4 + 8, true);
							}
						} else {
							--attacktime;
							if (getActionID() != dir % 4 + 0) {
								this.setAction(dir % 4 + 0, true);
							}
						}
						return actor;
					}
				}
				// 再找巡逻范围内、攻击范围外的目标，向其移动
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& !IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						state = 1;
						dir = getDirection(actor.x, actor.y, this);
						if (getActionID() != dir % 4 + 4) {
							this.setAction(dir % 4 + 4, true);
						}
						BeAttackActor = actor;
						return actor;
					}
				}
			} else {
				if (!IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
				if (IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					path.removeAllElements();
					dir = getDirection(BeAttackActor.x, BeAttackActor.y,
							this);
					if (attacktime <= 0) {
						if (getActionID() != dir % 4 + 8) {
							this.setAction(dir % 4 + 8, true);
						}
					} else {
						--attacktime;
						if (getActionID() != dir % 4 + 0) {
							this.setAction(dir % 4 + 0, true);
						}
					}
					return BeAttackActor;
				}
			}
			//没人
			if (state == 1) {
				path.removeAllElements();
				state = 2;
			}
			if(state==2){
				Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
						-1, null);
				if (!path.isEmpty()) {
					BlockNode b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				}
				
			}else if(state==0){
				Game.updateMapluxian(x, y, path, luxian_index, 0, -1,
						-1, null);
				if (!path.isEmpty()) {
					BlockNode b = (BlockNode) path.elementAt(0);
					mudix = b.row * Game.tileWidth + Game.tileWidth / 2;
					mudiy = b.column * Game.tileHeight + Game.tileWidth / 2;
				}
			}
			this.setAction(getDirection(mudix, mudiy, this) % 4 + 4, true);
			break;
		case 1:
			if (BeAttackActor == null) {
				// 先找攻击范围内的目标
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						BeAttackActor = actor;
						dir = getDirection(BeAttackActor.x, BeAttackActor.y, this);
						if (getActionID() != dir % 4 + 0) {
							this.setAction(dir % 4 + 0, true);
						}
						return actor;
					}
				}
				// 再找巡逻范围内、攻击范围外的目标，寻路追踪
				for (i = 0; i < Game.ActorDisplayTop; ++i) {
					actor = Game.ActorDisplayList[i];
					if (actor != this && Game.isHaveFriendid(actor)
							&& IsIntersect(getpatrolBox(), actor.getActiveBox())
							&& !IsIntersect(getAttBox(isHaveFlag(1)), actor.getActiveBox())) {
						if (state != 1) {
							path.removeAllElements();
							state = 1;
						}
						//规整位置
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
						Game.updateMapluxian(x, y, path, luxian_index, 2, -1, -1, actor);
						updateAi();
						BeAttackActor = actor;
						return actor;
					}
				}
			} else {
				if (IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())
						&& IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					dir = getDirection(BeAttackActor.x, BeAttackActor.y, this);
					if (getActionID() != dir % 4 + 0) {
						this.setAction(dir % 4 + 0, true);
					}
					return BeAttackActor;
				}
				if (!IsIntersect(getpatrolBox(), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
				// In type 1, a held target is dropped once it leaves the attack box, even while it
				// is still inside the patrol box.
				if (!IsIntersect(getAttBox(isHaveFlag(1)), BeAttackActor.getActiveBox())) {
					BeAttackActor = null;
					return null;
				}
			}
			if (state == 1 && path.isEmpty()) {
				state = 2;
			}
			//规整位置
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
					if (state == 1) {
						state = 2;
					}
				}
			}
			if(state==2){
				Game.updateMapluxian(x, y, path, luxian_index, 1, -1,
						-1, null);
			}else if(state==0){
				Game.updateMapluxian(x, y, path, luxian_index, 0, -1,
						-1, null);
			}
			updateAi();
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Chooses and faces a target among the display list, or moves along a route when none is in
	 * reach. Mode 0 and mode 1 differ in how they route; other modes do nothing and return null.
	 */
	public Actor find_attack_enemy(int mode){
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
		// Every path that falls through to here returns null.
		return null;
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
				  // A candidate tile must be in bounds for both occupiedTiles and mapData[2], since both
				  // are indexed. It must be 0 in occupiedTiles and not 1 in layer 2.
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&Game.occupiedTiles[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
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
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.occupiedTiles[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.occupiedTiles[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.occupiedTiles[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.occupiedTiles[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				break;
			case 1:
				  if(row2-1>=0&&Game.occupiedTiles[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.occupiedTiles[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.occupiedTiles[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&Game.occupiedTiles[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.occupiedTiles[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				break;
			case 2:
				  if(colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.occupiedTiles[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&Game.occupiedTiles[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.occupiedTiles[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.occupiedTiles[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2-1>=0&&Game.occupiedTiles[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				break;
				
			case 3:
				  if(colw2-1>=0&&Game.occupiedTiles[row2][colw2-1]==0&&Game.mapData[2][row2][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2-1>=0&&Game.occupiedTiles[row2-1][colw2-1]==0&&Game.mapData[2][row2-1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2-1>=0&&Game.occupiedTiles[row2+1][colw2-1]==0&&Game.mapData[2][row2+1][colw2-1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2-1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&Game.occupiedTiles[row2-1][colw2]==0&&Game.mapData[2][row2-1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&Game.occupiedTiles[row2+1][colw2]==0&&Game.mapData[2][row2+1][colw2]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2-1>=0&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2-1][colw2+1]==0&&Game.mapData[2][row2-1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2-1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(row2+1<Game.occupiedTiles.length&&row2+1<Game.mapData[2].length&&colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2+1][colw2+1]==0&&Game.mapData[2][row2+1][colw2+1]!=1){
					  path.removeAllElements();
					  Game.updateMapluxian(x, y, path, -1, 5, colw2+1,row2+1, null);
					  if(!path.isEmpty()){
						  return; 
					  } 
				  }
				  
				  if(colw2+1<Game.occupiedTiles[0].length&&colw2+1<Game.mapData[2][0].length&&Game.occupiedTiles[row2][colw2+1]==0&&Game.mapData[2][row2][colw2+1]!=1){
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

	/**
	 * 路径为空时按当前朝向随机尝试附近的空闲格子,找到可达路径后切换状态
	 */
	public void updatezhuanxiang(int row, int colw) {

		// This runs only while the actor has no path. Otherwise nothing changes. If no candidate
		// yields a path, the path stays empty and state keeps its old value.
		if (path.isEmpty()) {
			switch (getActionID() % 4) {
			// Facing 0 tries rows row±i in columns colw-1 and colw. For example, row 10, colw 7
			// and i 5 try (15,6), (15,7), (5,6), (5,7) when plus comes first.
			case 0:
				// Distances run from 5 tiles down to 2, so farther cells are tried first. An
				// offset of 1 along the facing axis is never tried. The first reachable target
				// ends the whole search through the labeled break.
				loop: for (int i = 5; i > 1; i--) {
					// The random draw only sets which side is tried first: +i before -i, or -i
					// before +i. The set of candidate cells is the same either way.
					if (Game.random(0, 0, 99) < 50) {
						// A candidate must be inside both occupiedTiles and mapData[2], must be 0 in
						// occupiedTiles, and must not be 1 in mapData[2]. Lower bounds use > 0, so row
						// or column 0 is never picked. The caller must pass a colw and row that
						// are valid in both grids.
						if (row + i < Game.occupiedTiles[0].length && row + i < Game.mapData[2][0].length
								&& colw - 1 > 0 && Game.occupiedTiles[colw - 1][row + i] == 0
								&& Game.mapData[2][colw - 1][row + i] != 1) {

							path.removeAllElements();
							// The target is passed as row, then column, which is the reverse of
							// the occupiedTiles[colw][row] indexing. The path is cleared first so that a
							// failed search leaves it empty, and the empty check below then moves
							// on to the next candidate.
							Game.updateMapluxian(x, y, path, -1, 5,
									row + i, colw - 1, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}
						}
						if (row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw][row + i] == 0
								&& Game.mapData[2][colw][row + i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}
						}

						if (path.isEmpty() && row - i > 0 && colw - 1 > 0
								&& Game.occupiedTiles[colw - 1][row - i] == 0
								&& Game.mapData[2][colw - 1][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw - 1, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}
						}
						if (path.isEmpty() && row - i > 0
								&& Game.occupiedTiles[colw][row - i] == 0
								&& Game.mapData[2][colw][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
					} else {
						if (row - i > 0 && colw - 1 > 0
								&& Game.occupiedTiles[colw - 1][row - i] == 0
								&& Game.mapData[2][colw - 1][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw - 1, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (row - i > 0
								&& Game.occupiedTiles[colw][row - i] == 0
								&& Game.mapData[2][colw][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}
						}
						if (path.isEmpty() && row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw - 1 > 0
								&& Game.occupiedTiles[colw - 1][row + i] == 0
								&& Game.mapData[2][colw - 1][row + i] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5,
									row + i, colw - 1, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw][row + i] == 0
								&& Game.mapData[2][colw][row + i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
					}
				}
				break;
			// Facing 1 mirrors facing 0 but uses column colw+1 instead of colw-1.
			case 1:
				loop: for (int i = 5; i > 1; i--) {
					if (Game.random(0, 0, 99) < 50) {
						if (row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw + 1 < Game.occupiedTiles.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.occupiedTiles[colw + 1][row + i] == 0
								&& Game.mapData[2][colw + 1][row + i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + i,
									colw + 1, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw][row + i] == 0
								&& Game.mapData[2][colw][row + i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && row - i > 0
								&& colw + 1 < Game.occupiedTiles.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.occupiedTiles[colw + 1][row - i] == 0
								&& Game.mapData[2][colw + 1][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw + 1, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && row - i > 0
								&& Game.occupiedTiles[colw][row - i] == 0
								&& Game.mapData[2][colw][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
					} else {
						if (row - i > 0 && colw + 1 < Game.occupiedTiles.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.occupiedTiles[colw + 1][row - i] == 0
								&& Game.mapData[2][colw + 1][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw + 1, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (row - i > 0
								&& Game.occupiedTiles[colw][row - i] == 0
								&& Game.mapData[2][colw][row - i] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw + 1 < Game.occupiedTiles.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.occupiedTiles[colw + 1][row + i] == 0
								&& Game.mapData[2][colw + 1][row + i] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5,
									row + i, colw + 1, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && row + i < Game.occupiedTiles[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw][row + i] == 0
								&& Game.mapData[2][colw][row + i] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + i,
									colw, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
					}
				}
				break;
			// Facing 2 varies the column by ±i and tries rows row-1 and row.
			case 2:
				loop: for (int i = 5; i > 1; i--) {
					if (Game.random(0, 0, 99) < 50) {
						if (colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& row - 1 > 0
								&& Game.occupiedTiles[colw + i][row - 1] == 0
								&& Game.mapData[2][colw + i][row - 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - 1,
									colw + i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& Game.occupiedTiles[colw + i][row] == 0
								&& Game.mapData[2][colw + i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									+ i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw - i > 0 && row - 1 > 0
								&& Game.occupiedTiles[colw - i][row - 1] == 0
								&& Game.mapData[2][colw - i][row - 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - 1,
									colw - i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw - i > 0
								&& Game.occupiedTiles[colw - i][row] == 0
								&& Game.mapData[2][colw - i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									- i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
					} else {
						if (colw - i > 0 && row - 1 > 0
								&& Game.occupiedTiles[colw - i][row - 1] == 0
								&& Game.mapData[2][colw - i][row - 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - 1,
									colw - i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (colw - i > 0 && Game.occupiedTiles[colw - i][row] == 0
								&& Game.mapData[2][colw - i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									- i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& row - 1 > 0
								&& Game.occupiedTiles[colw + i][row - 1] == 0
								&& Game.mapData[2][colw + i][row - 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row - 1,
									colw + i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& Game.occupiedTiles[colw + i][row] == 0
								&& Game.mapData[2][colw + i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									+ i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
					}
				}
				break;
			// Facing 3 varies the column by ±i and tries rows row+1 and row.
			case 3:
				loop: for (int i = 5; i > 1; i--) {

					if (Game.random(0, 0, 99) < 50) {
						if (colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& row + 1 < Game.occupiedTiles[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw + i][row + 1] == 0
								&& Game.mapData[2][colw + i][row + 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + 1,
									colw + i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& Game.occupiedTiles[colw + i][row] == 0
								&& Game.mapData[2][colw + i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									+ i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw - i > 0
								&& row + 1 < Game.occupiedTiles[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw - i][row + 1] == 0
								&& Game.mapData[2][colw - i][row + 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + 1,
									colw - i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw - i > 0
								&& Game.occupiedTiles[colw - i][row] == 0
								&& Game.mapData[2][colw - i][row] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									- i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
					} else {
						if (colw - i > 0
								&& row + 1 < Game.occupiedTiles[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw - i][row + 1] == 0
								&& Game.mapData[2][colw - i][row + 1] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + 1,
									colw - i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (colw - i > 0 && Game.occupiedTiles[colw - i][row] == 0
								&& Game.mapData[2][colw - i][row] != 1) {
							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									- i, null);
							if (!path.isEmpty()) {
								Game.Debug("-i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& row + 1 < Game.occupiedTiles[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.occupiedTiles[colw + i][row + 1] == 0
								&& Game.mapData[2][colw + i][row + 1] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row + 1,
									colw + i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
							}

						}
						if (path.isEmpty() && colw + i < Game.occupiedTiles.length
								&& colw + i < Game.mapData[2].length
								&& Game.occupiedTiles[colw + i][row] == 0
								&& Game.mapData[2][colw + i][row] != 1) {

							path.removeAllElements();
							Game.updateMapluxian(x, y, path, -1, 5, row, colw
									+ i, null);
							if (!path.isEmpty()) {
								Game.Debug("+i=" + i);
								state = 1;
								break loop;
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

	/**
	 * 是否身上有Buff
	 * @param id buff id
	 */
	public boolean ishaveBuff(int id) {
		for (int i = 0; i < buff.size(); i++) {
			Buff pp = (Buff) buff.elementAt(i);
			if (pp.id == id) {
				return true;
			}

		}
		return false;
	}

	/**
	 * 创建一个Buff
	 * @param id buff ID
	 * @param direction 方向
	 * @param maxtime 持续时间
	 */
	public void addBuff(byte id, int direction, int maxtime) {
		// The checks run in this order: the rune immunity for animationID 4, then the wudi
		// immunity, then the duplicate test. An immune actor therefore never gets the buff, even
		// if it has none yet.
		if (animationID == 4 && Game.ishaveRune(29)
				&& (id == T天赋符纹_剑士_荣耀守护_庇护_免疫Buff效果[0]
				|| id ==T天赋符纹_剑士_荣耀守护_庇护_免疫Buff效果[1]||id ==T天赋符纹_剑士_荣耀守护_庇护_免疫Buff效果[2]))
			return;
		// While Game.iswudi is set, actors with animationID 4, 5 or 6 accept only buffs 4 and 8.
		if ((animationID == 4 || animationID == 5 || animationID == 6)
				&& Game.iswudi && id != 4 && id != 8)
			return;
		// A buff that is already present is not added again, and its maxtime is not renewed. This
		// keeps ids unique in the buff list.
		if (ishaveBuff(id))
			return;

		Buff p = new Buff();

		p.id = id;
		// The casts wrap values outside the range. A maxtime above 32767 becomes negative.
		p.direction = (byte) direction;
		p.maxtime = (short) maxtime;
		buff.addElement(p);
		if (id == 4) {
			Game.getroleAttack();
			Game.Halo.setAction(3, true);
		}
		if (id == 8) {
			Game.Halo.setAction(0, true);
		}
		// These buffs reset the charge counters and replay the action numbered by direction, so
		// direction must be a valid action id.
		if (id == 0 || id == 3 || id == 11 ||id == 6) {
			Game.xulinum = 0;
			Game.xuli = 0;
			setAction(direction, true);
		}
	}

	/**
	 * 删除Buff
	 * @param id
	 */
	public void DelBuff(byte id) {
		for (int i = 0; i < buff.size(); i++) {
			Buff p = (Buff) buff.elementAt(i);
			// Only the first match is removed. This is enough because both add methods refuse
			// duplicate ids.
			if (p.id == id) {
				buff.removeElementAt(i);
				break;
			}
		}
	}

	public void addZhongduBuff(byte id, int spacetime, int maxtime, int hurt) {
		// Unlike addBuff, this skips the immunity checks and plays no action.
		if (ishaveBuff(id))
			return;

		Buff buffitem = new Buff();
		buffitem.id = id;
		buffitem.spacetime = (byte) spacetime;
		buffitem.maxtime = (short) maxtime;
		// The byte casts wrap past 127. For example, hurt 200 is stored as -56.
		buffitem.hurt = (byte) hurt;
		buff.addElement(buffitem);

	}

	/**
	 * 获取BOSS技能坐标
	 * 
	 * @param act
	 */
	public boolean getbossSkillcoordinate(Actor act) {
		int colw, row;
		Vector vec = new Vector();
		for (int i = 0; i < 4; i++) {
			vec.addElement(String.valueOf(i));
		}
		colw = act.x / Game.tileWidth;
		row = act.y / Game.tileHeight;

		for (int i = 0; i < 4; i++) {

			int ran = Game.random(0, 0, vec.size() - 1);
			// A drawn direction is taken out of the list, so the four attempts try each direction
			// once, in random order.
			int k = Integer.parseInt((String) vec.elementAt(ran));
			vec.removeElementAt(ran);
			int nextZ, nextX;
			switch (k) {
			case 0:
				// Each case moves the probe 4 tiles from act along one axis, replacing the column
				// and row computed before the loop.
				colw = (act.x + Game.tileWidth * 4) / Game.tileWidth;
				row = act.y / Game.tileHeight;
				break;
			case 1:
				// Integer division truncates toward zero. With tileWidth 16 and act.x 40,
				// (40-64)/16 is 0, not -2, and the > 0 test below rejects it.
				colw = (act.x - Game.tileWidth * 4) / Game.tileWidth;
				row = act.y / Game.tileHeight;
				break;
			case 2:
				colw = act.x / Game.tileWidth;
				row = (act.y - Game.tileHeight * 4) / Game.tileHeight;
				break;
			case 3:
				colw = act.x / Game.tileWidth;
				row = (act.y + Game.tileHeight * 4) / Game.tileHeight;
				break;
			}

			// Only mapData[2] is checked here, not occupiedTiles. Column and row 0 are excluded as in
			// updatezhuanxiang.
			if (row > 0 && colw > 0
					&& row < Game.occupiedTiles.length
					&& row < Game.mapData[2].length
					&& colw < Game.occupiedTiles[0].length
					&& colw < Game.mapData[2][0].length
					&& Game.mapData[2][row][colw] != 1) {
				// The point is the center of the tile. With tileHeight 16 and row 10, nextZ is
				// 168.
				nextZ = Game.tileHeight * row + Game.tileHeight / 2;
				nextX = Game.tileWidth * colw + Game.tileWidth / 2;
				if (!isCollidePhy(nextX, nextZ)
						&& !isCollideSprite(nextX, nextZ)
						&& !isCollideMap(nextX, nextZ)) {
					// This moves this actor, not act, and only when the point is free of physics,
					// sprite and map collisions. After four failures the position is left
					// unchanged and false is returned.
					y = nextZ;
					x = nextX;
					return true;
				}
			}

		}
		return false;
	}

    public void update_enemy_longrange() {
        // Action 16 is the death action. Hit checks and buffs stop once it starts.
        if (this.getActionID() != 16) {
            checkBeAttack();
            updateBuff();
        }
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
            if (ishaveBuffid(3)||ishaveBuffid(6)) {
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
                            int newX = x + vx + ax, newZ = z + vz + az;
                            // The tile is taken from the next position: column from z, row from x.
                            int colw = newZ / Game.tileHeight;
                            int row = newX / Game.tileWidth;
                            // Within 4 pixels of the waypoint, the actor snaps onto it so it can
                            // count as reached.
                            if (x <= mudix + 4 && x >= mudix - 4) {
                                x = mudix;
                            }

                            if (y <= mudiy + 4 && y >= mudiy - 4) {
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
                                getDirection(BeAttackActor.x,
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
                                            // Rolls below 50 choose the first friendly origin, the
                                            // rest the second.
                                            if (Game.random(0, 0, 99) < 50) {
                                                mudix = Game.Freind_originX
                                                        + Game.tileWidth / 2;
                                                mudiy = Game.Freind_originY
                                                        + Game.tileWidth / 2;
                                                getDirection(mudix, mudiy,
                                                        this);
                                            } else {
                                                mudix = Game.Freind_originX1
                                                        + Game.tileWidth / 2;
                                                mudiy = Game.Freind_originY1
                                                        + Game.tileWidth / 2;
                                                getDirection(mudix, mudiy,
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
                            setAction(getActionID() % 4, true);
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
                        // The test is inclusive, so a roll equal to Coin_drop_rate still drops
                        // coins.
                        if (Game.random(0, 0, 99) <= Game.Coin_drop_rate) {
                            this.addCoin(5);
                        }

                        // Flag 64 is set only after the death animation has finished.
                        this.setFlag(64, true);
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

                    return act_Attack;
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

                    return act_Attack;
                }
            }
        }
        return null;
    }

    public void updateBuff() {
        if (buff.isEmpty()) {
            return;
        }
        // Removing at i shifts later buffs down one slot, so i steps back with the removal and the
        // buff shifted into slot i still runs this call.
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
                        buff.removeElementAt(i--);
                    }
                }
                break;
                case 11: {
                    // bf.time indexes the knockback table, so it must start inside it. The buff
                    // ends when the table runs out.
                    updatejitui(Buff_P普通击退[bf.time], false, bf.direction);
                    bf.time++;
                    if (bf.time >= Buff_P普通击退.length) {
                        buff.removeElementAt(i--);
                    }

                }
                break;
                case 10: {
                    // Same as the normal knockback, but it walks the other table.
                    updatejitui(Buff_J无影脚击退[bf.time], false, bf.direction);
                    bf.time++;
                    if (bf.time >= Buff_J无影脚击退.length) {
                        buff.removeElementAt(i--);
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
                        buff.removeElementAt(i--);
                    }
                }
                break;
                case 4: {
                    bf.time++;
                    if (bf.time >= bf.maxtime) {
                        buff.removeElementAt(i--);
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
                        buff.removeElementAt(i--);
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
                                buff.removeElementAt(i--);
                            }

                        } else {
                            if (Game.role[Game.aplayerid].sp >= Game.roleskill_rongyaoshouhu_sp_num) {
                                Game.role[Game.aplayerid].sp -= Game.roleskill_rongyaoshouhu_sp_num;
                            } else {
                                buff.removeElementAt(i--);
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

            int dx = x - Game.APlayer.x;
            int dy = y - Game.APlayer.y;
            // Exp is given only if the player is alive and inside a 480 x 320 box centred on the
            // boss (240 each way in x, 160 in y).
            if (dx >= -240 && dx <= 240 && dy >= -160 && dy <= 160 && Game.APlayer.hp != 0) {
                Game.updateExp(Game.getBossExp(Game.boss), 0);
            }
            buff.removeAllElements();
            setAction(16, true);

            // The flag makes this task dialog open only the first time any boss dies.
            if (!Game.LevelTaskMode[2]) {
                Game.LevelTaskMode[2] = true;
                Game.OpenDialog(LEVELMODE_TASKBOX_800x480[2][0], LEVELMODE_TASKBOX_800x480[2][1], 教程头像ID[2], 教程头像位置[2], 2);
            }
        }
        // Buffs 3 and 6 freeze the AI. The state machine and doPhysics are skipped, but the death
        // and effect switch below still runs.
        if (ishaveBuffid(3) || ishaveBuffid(6)) // 檢查是否被眩暈或被冰凍
        {
            // Only the standing actions 0 to 3 satisfy id % 4 == id. Any other live action but the
            // carry (17-20) is cut to standing in the same facing.
            if (!(hp == 0 || getActionID() % 4 == getActionID() || (getActionID() >= 17 && getActionID() <= 20))) // 如果正在玩挂的动作状态,，一段动作完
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
                                    int levelChance = 0;

                                    if (Game.Level <= 20) {
                                        // The level bonus from column 10 is added only to skill
                                        // 1's threshold, and only on levels 20 and below. For
                                        // example, if column 7 is 30 and column 10 is 10, skill 1
                                        // fires on rolls of 40 or less there.
                                        levelChance = Boss种类[animationID - 19][10];
                                    }
                                    // Skill 1 is tried first. It needs a skill slot on this map
                                    // (column 6 not -1), zero cooldown and a learnt level. Skill 2
                                    // uses the same roll and is checked only when skill 1 was not
                                    // chosen. A cooldown is charged only when a skill action
                                    // actually starts.
                                    if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelChance) {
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
                                break;
                            }
                            if (attacktime <= 0) {
                                i = Game.random(0, 0, 99);
                                Game.DebugHurt("c=" + i);
                                Game.DebugHurt("Game.boss.skill1.cooling_time=" + (int) Game.boss.skill1.cooling_time);
                                Game.DebugHurt("Game.boss.skill2.cooling_time=" + (int) Game.boss.skill2.cooling_time);
                                int levelChance = 0;

                                if (Game.Level <= 20) {
                                    levelChance = Boss种类[animationID - 19][10];
                                }
                                if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelChance) {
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
                        int tmpx, row, colw, tmpz;
                        // row and colw are the tile indexes of the position after this frame's
                        // velocity and acceleration. z is used for the vertical tile axis.
                        tmpx = x + vx + ax;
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
                            getDirection(BeAttackActor.x, BeAttackActor.y, this);
                            updatefenkaizhuizong(row, colw);
                            if (path.isEmpty()) {
                                int xx = 0;
                                int yy = 0;
                                xx = Game.Freind_originX + Game.tileWidth / 2;
                                yy = Game.Freind_originY + Game.tileWidth / 2;
                                switch (Game.maplujingnum) {
                                    case 1:
                                        xx = Game.Freind_originX + Game.tileWidth / 2;
                                        yy = Game.Freind_originY + Game.tileWidth / 2;
                                        break;
                                    case 2:
                                        if (Game.random(0, 0, 99) < 50) {
                                            xx = Game.Freind_originX + Game.tileWidth / 2;
                                            yy = Game.Freind_originY + Game.tileWidth / 2;
                                            getDirection(xx, yy, this);
                                        } else {
                                            xx = Game.Freind_originX1 + Game.tileWidth / 2;
                                            yy = Game.Freind_originY1 + Game.tileWidth / 2;
                                            getDirection(xx, yy, this);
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
                            switch (Game.maplujingnum) {
                                case 1:
                                    xx = Game.Freind_originX + Game.tileWidth / 2;
                                    yy = Game.Freind_originY + Game.tileWidth / 2;
                                    break;
                                case 2:
                                    if (Game.random(0, 0, 99) < 50) {
                                        xx = Game.Freind_originX + Game.tileWidth / 2;
                                        yy = Game.Freind_originY + Game.tileWidth / 2;
                                        getDirection(xx, yy, this);
                                    } else {
                                        xx = Game.Freind_originX1 + Game.tileWidth / 2;
                                        yy = Game.Freind_originY1 + Game.tileWidth / 2;
                                        getDirection(xx, yy, this);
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
                                if (BeAttackActor == null) {
                                    setAction(getActionID() % 4 + 0, true);
                                    break;
                                }
                                if (attacktime <= 0) {
                                    i = Game.random(0, 0, 99);
                                    Game.DebugHurt("c=" + i);
                                    Game.DebugHurt("Game.boss.skill1.cooling_time=" + (int) Game.boss.skill1.cooling_time);
                                    Game.DebugHurt("Game.boss.skill2.cooling_time=" + (int) Game.boss.skill2.cooling_time);
                                    int levelChance = 0;

                                    if (Game.Level <= 20) {
                                        levelChance = Boss种类[animationID - 19][10];
                                    }
                                    if (D地图数据[Game.Level][6] != -1 && Game.boss.skill1.cooling_time == 0 && Game.boss.skill1.lv > 0 && i <= Boss种类[animationID - 19][7] + levelChance) {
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
                                        case UP:
                                            vz = -Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];

                                            break;
                                        case DOWN:
                                            vz = Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];
                                            break;
                                        case LEFT:
                                            vx = -Boss破坏神技能_C冲锋[getActionPage() - Boss破坏神技能_C冲锋[1] + 3];
                                            break;
                                        case RIGHT:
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
                if (Game.boss_fuhuo_time >= Boss种类[animationID - 19][9]) {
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

                            if (Game.random(0, 0, 99) < 50) {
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
                        if (Game.APlayer.direction == UP) {

                            dir = Game.checkField(this.x, this.y, Game.APlayer.x, Game.APlayer.y - 48);

                        } else if (Game.APlayer.direction == DOWN) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x, Game.APlayer.y + 48);
                        } else if (Game.APlayer.direction == LEFT) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x - 48, Game.APlayer.y);
                        } else if (Game.APlayer.direction == RIGHT) {
                            dir = Game.checkField(this.x, this.y, Game.APlayer.x + 48, Game.APlayer.y);
                        }
                        // cos2 and sin2 are scaled by 10000, so this moves 48 pixels along angle
                        // dir. For example, cos2 of 10000 adds 48 to x. y is subtracted because
                        // screen y grows downward.
                        this.x += Game.cos2[dir] * 48 / 10000;
                        this.y -= Game.sin2[dir] * 48 / 10000;


                        if (Game.APlayer.direction == UP) {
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
                                if (isCollidePhySkill(this.x, this.y) || isCollideMap(this.x, this.y)) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == DOWN) {
                            if (this.y <= Game.APlayer.y + 48) {
                                this.x = Game.APlayer.x;
                                this.y = Game.APlayer.y + 48;
                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                if (isCollidePhySkill(this.x, this.y) || isCollideMap(this.x, this.y)) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == LEFT) {
                            if (this.x >= Game.APlayer.x - 48) {
                                this.x = Game.APlayer.x - 48;
                                this.y = Game.APlayer.y;
                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                if (isCollidePhySkill(this.x, this.y) || isCollideMap(this.x, this.y)) {
                                    this.x = Game.APlayer.x;
                                    this.y = Game.APlayer.y;
                                    this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                    this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;

                                }
                                Game.aplayer1_skill3_act.setAction(2, true);
                            }
                        } else if (Game.APlayer.direction == RIGHT) {
                            if (this.x <= Game.APlayer.x + 48) {
                                this.x = Game.APlayer.x + 48;
                                this.y = Game.APlayer.y;

                                this.x = this.x / Game.tileWidth * Game.tileWidth + Game.tileWidth / 2;
                                this.y = this.y / Game.tileHeight * Game.tileHeight + Game.tileWidth / 2;
                                if (isCollidePhySkill(this.x, this.y) || isCollideMap(this.x, this.y)) {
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

	// boss远程逻辑更新方法
	public void update_boss_longrange() {
		// 更新boss技能
		updateBossSkill();
		
		// 死亡不能加buff
		if(getActionID() != 16){
			// 更新是否被攻击
			checkBeAttack();

			// 更新buff
			updateBuff();
			
			// 更新boss技能等级
			Game.BossTimeLv++;// 增加计数器
			int maplv = 0;
			// Column 3 of the map row picks the threshold column: up to 10 gives 0, 11 to 20 gives
			// 1, 21 to 30 gives 2, and 31 to 40 gives 3. Anything above 40 keeps 0.
			if(D地图数据[Game.Level][3] <= 10){
				maplv = 0;
			}else if(D地图数据[Game.Level][3] <= 20){
				maplv = 1;
			}else if(D地图数据[Game.Level][3] <= 30){
				maplv = 2;
			}else if(D地图数据[Game.Level][3] <= 40){
				maplv = 3;
			}
			
			for (int i=0;i<S_Boss时间帧数控制等级下限.length;i++) {
				// 计数器到达指定帧数时提升boss等级
				if (Game.BossTimeLv ==S_Boss时间帧数控制等级下限[i][maplv] && Game.boss.lv<(i+2)) {
					Game.boss.lv = i+2;
				}
			}
		}
		
		// 敌人攻击时,目标死亡处理
		if (BeAttackActor != null && BeAttackActor.hp == 0)
			BeAttackActor = null;

		// 死亡处理
		if ( hp == 0 && getActionID() != 16) {
			// 清除所有路径
			path.removeAllElements();
			BeAttackActor = null;
			// 生成灵魂石
			addlinghunshi(1);
			// 如果在主角附近,主角获得经验
			int sx = x - Game.APlayer.x;
			int sy = y - Game.APlayer.y;
			// Experience is granted only while the boss is within ±240 by ±160 of the player, a
			// 480 by 320 box, and the player is alive.
			if (sx >= -240 && sx <= 240 && sy >= -160 && sy <= 160&&Game.APlayer.hp!=0)
				Game.updateExp(Game.getBossExp(Game.boss), 0);

			// 清楚所有buff
			buff.removeAllElements();

			// Action 16 is death. Setting it here stops this block, checkBeAttack and the buff
			// updates from running on later frames.
			setAction(16, true);
			// The task dialog is shown only the first time a boss dies, then the flag stays set.
			if (!Game.LevelTaskMode[2]) {
				Game.LevelTaskMode[2] = true;
				Game.OpenDialog(
						LEVELMODE_TASKBOX_800x480[2][0],
						LEVELMODE_TASKBOX_800x480[2][1],
						教程头像ID[2],
						教程头像位置[2],
						2);
			}
		}
		// 有buff 3或6时不更新行动
		if( !ishaveBuffid(3)  && !ishaveBuffid(6)    ){
			// Action IDs come in groups of four, with the facing as id % 4: 0 to 3 idle, 4 to 7
			// moving, 8 to 11 attack, 21 to 28 skill animations. Action 16 and actions 17 to 20
			// are handled by the switch at the end.
			switch (getActionID()) {
			case 0:
			case 1:
			case 2:
			case 3:
				// 待机状态
				direction = getActionID() % 4;
				if (state == 4) {
					if (hp != maxHp) {
						// 获取需要攻击的人员
						Actor act = get_attack_target();
						if (act != null) {
							// 如果有人攻击他,则攻击
							path.removeAllElements();
							state = 3;
							BeAttackActor = act;

							// 如果已经等待结束
							if (attacktime <= 0) {
								int a = Game.random(0, 0, 99);
								
								// The boss row is animationID-19. Skill 1 fires when the roll is
								// at most column 7 plus column 10, and that bonus applies only on
								// levels up to 20. Skill 2 is tried only when skill 1 did not
								// fire, and it compares the same roll with column 8 and no bonus.
								// Either skill also needs a map slot other than -1, zero cooldown
								// and a level above 0.
								int levelChance = 0;
								
								if(Game.Level<=20){// 小于20关等级限制
									levelChance=Boss种类[animationID-19][10];
								}
							
								// 技能1
								if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0 &&Game.boss.skill1.lv>0 &&  a<=Boss种类[animationID-19][7]+levelChance  ){
									// 从四方向攻击
									int dic = getDirection(BeAttackActor.x,
											BeAttackActor.y, this);
			
									// 根据boss类型使用技能
									switch(animationID){
									case 20:// 美杜莎
										// 目标不是友方建筑时使用
										if(!Game.isHaveFriendBulid(BeAttackActor.animationID) && BeAttackActor.animationID!=30 ){
											
											// Medusa's skills refuse targets that are friendly
											// buildings or have animationID 30. Those targets get
											// the plain attack, 8 plus the facing, and no cooldown
											// is charged.
											Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
											
											setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
										}else{
											setAction(getDirection(BeAttackActor.x,
											BeAttackActor.y, this)%4+8,true);	
										}
										
										break;
									case 21:// 黑暗女巫
										Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
										
										setAction(dic%4+Boss暗影女妖_A奥术弹[0],
												true);
										break;
									}
								}// 技能2
								else if(D地图数据[Game.Level][7]!=-1 && Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 &&   a<=Boss种类[animationID-19][8] ){
									// 从四方向攻击
									int dic = getDirection(BeAttackActor.x,
											BeAttackActor.y, this);
									// 根据类型判断攻击
									switch(animationID){
									case 20:// 美杜莎
										// 目标不是友方建筑时使用
										if(!Game.isHaveFriendBulid(BeAttackActor.animationID) && BeAttackActor.animationID!=30){
											// 设置cd
											Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
											
											setAction(dic%4+Boss美杜莎技能_S石化[0],true);
											
											addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
										}else{
											setAction(getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
										}
										break;
									case 21:// 黑暗女妖
										// The dark witch's second skill targets only animationID
										// 4, 5 or 6, and only when getbossSkillcoordinate returns
										// true. The cooldown is charged only then, and the boss
										// takes its idle facing instead of an attack action.
										if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
											if(getbossSkillcoordinate(BeAttackActor)){
												
												Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
												
												setAction(dic%4,true);
											}else{
												setAction(getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);
											}
										
										}else{
											setAction(getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
										}
										break;
									}
								}else{
									// 执行攻击指令
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);
								}

							} else {
								// While waiting, one frame of attacktime is counted off per update
								// and the boss stands idle facing the same way.
								attacktime--;
								setAction(getActionID() % 4 + 0, true);
							}

						}
						// Returning here skips doPhysics and the death and respawn switch for this
						// frame. While in state 4 and below full hp, the boss stays in place
						// whether or not a target was found.
						return;
					}else{
						setAction(getActionID() % 4 + 4, true);
					}
				}

				// 判断是否低于逃跑生命值
				if (hp <= (maxHp * Game.boss.boss_escape_hp / 100)) {
					if (state != 5) {
						// 逃走
						// 清除路径,寻找地图逃跑路径
						path.removeAllElements();
						state = 5;
					}
				} else if (BeAttackActor == null) {

					// 获取攻击目标
					Actor act = get_attack_target();
					if (act != null) {
						// 如果有人攻击他,则攻击
						path.removeAllElements();
						state = 3;
						BeAttackActor = act;
					} else {
						// 获取追击人员
						act = get_track_target();
						// 存在追击人
						if (act != null) {
							// 追击
							if (state != 1) {
								path.removeAllElements();
								state = 1;
							}
							BeAttackActor = act;

						} else {
							// 否则巡逻
							if (state == 1 && path.isEmpty()) {
								// With no target at all, a chase whose path ran out, or an
								// unfinished attack, falls back to patrol.
								state = 2;
							}
							if(state == 3){
								state = 2;
							}
						}
					}
				} else if (IsIntersect(getpatrolBox(),
						BeAttackActor.getActiveBox())) {
					// 目标在巡逻范围内,如果攻击范围触及则攻击,否则追击
					if (IsIntersect(getAttBox(isHaveFlag(1)),
							BeAttackActor.getActiveBox())) {
						// 攻击
						// 及时清除路径
						path.removeAllElements();
						state = 3;
					} else {
						if (state != 1) {
							// 重新寻路
							path.removeAllElements();
							state = 1;
						}
					}
				} else {
					// 否则清除攻击目标
					BeAttackActor = null;
				}

				switch (state) {
				case 0:
					Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1,
							null);
					break;
				case 1:
					if (BeAttackActor != null)
						Game.updateMapluxian(x, y, path, luxian_index, 2, -1,
								-1, BeAttackActor);
					break;
				case 2:
					Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
							null);
					break;
				case 3:
					if (BeAttackActor == null) {
						setAction(getActionID() % 4 + 0, true);
						break;
					}
					// 如果已经等待结束
					if (attacktime <= 0) {
						int a = Game.random(0, 0, 99);
						Game.random(0, 0, 99);
						
						int levelChance = 0;
						
						if(Game.Level<=20){// 小于20关等级限制
							levelChance=Boss种类[animationID-19][10];
						}
					
						// 技能1
						if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0  &&Game.boss.skill1.lv>0  &&  a<=Boss种类[animationID-19][7]+levelChance){
							// 从四方向攻击
							int dic = getDirection(BeAttackActor.x,
									BeAttackActor.y, this);
	
							// 根据boss类型使用技能
							switch(animationID){
							case 20:// 美杜莎
								// 目标不是友方建筑时使用
								if(!Game.isHaveFriendBulid(BeAttackActor.animationID)  && BeAttackActor.animationID!=30  ){
									
									Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
	
									setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
								}
								
								break;
							case 21:// 黑暗女巫
								Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
								
								setAction(dic%4+Boss暗影女妖_A奥术弹[0],
										true);
								break;
							}
						}// 技能2
						else if(D地图数据[Game.Level][7]!=-1 &&  Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 && a<=Boss种类[animationID-19][8] ){
							// 从四方向攻击
							int dic = getDirection(BeAttackActor.x,
									BeAttackActor.y, this);
							// 根据类型判断攻击
							switch(animationID){
							case 20:// 美杜莎
								// 目标不是友方建筑时使用
								if(!Game.isHaveFriendBulid(BeAttackActor.animationID) && BeAttackActor.animationID!=30){
									// 设置cd
									Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
									
									setAction(dic%4+Boss美杜莎技能_S石化[0],true);
									
									addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x,
													BeAttackActor.y, this)%4+8,true);	
								}
								break;
							case 21:// 黑暗女妖
								
								if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
									if(getbossSkillcoordinate(BeAttackActor)){
										Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
										setAction(dic%4,true);
									}else{
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);
									}
									
								}else{
									// 从四方向攻击
									setAction(
											getDirection(BeAttackActor.x, 
													BeAttackActor.y, this)%4+8,true);	
								}
								break;
							}
						}else{	
							// 执行攻击指令
							// 从四方向攻击
							setAction(
									getDirection(BeAttackActor.x,
											BeAttackActor.y, this)%4+8,true);
						}
					} else {
						attacktime--;
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 4:

					break;
				// Escape always requests route index 1 rather than luxian_index.
				case 5:
					Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
					break;
				}

				// An attacking boss stands still; every other state moves along its path.
				if (state != 3)
					// 路径更新、移动
					updateAi();
				break;

			case 4:
			case 5:
			case 6:
			case 7:
				direction = getActionID() % 4;
				// 如果逃跑成功,取消逃跑
				if (state == 5) {
					// 如果逃跑路径结束
					if (path.isEmpty() && hp != maxHp) {
						setAction(getActionID() % 4 + 0, true);
						state = 4;
						// Escape ends once the route is used up and hp is still below max. State 4
						// then holds the boss in place, and the return skips physics and the
						// trailing switch for this frame.
						return;
					}

				}
				// Recovery ends once the boss moves, so the next idle frame does not re-enter the
				// stand-and-fight branch.
				if (state == 4) {
					state = 0;
				}
				// 跑步状态

				if (isCollidePhy) {
					int nx = x + vx + ax;
					int nz = z + vz + az;

					// 下一位置所在格子
					int colw = nz / Game.tileHeight;
					// This is the grid cell of the next position: row is taken from x and colw
					// from z, as updatefenkaizhuizong and updatezhuanxiang take them.
					int row = nx / Game.tileWidth;

					// Snapping to the waypoint within 4 px lets the exact comparison below
					// succeed: x 102 with mudix 100 becomes 100.
					if (x <= (mudix + 4) && x >= (mudix - 4)) {
						x = mudix;
					}
					if (y <= (mudiy + 4) && y >= (mudiy - 4)) {
						y = mudiy;
					}

					// 如果已经走到目的地修改路径
					if (x == mudix && y == mudiy) {
						// The reached waypoint is dropped. Dropping the last one empties the path,
						// which triggers a new route request below.
						if (path.size() > 1)
							path.removeElementAt(0);
						else if (path.size() == 1) {
							path.removeAllElements();
						}
					}
					
					if (BeAttackActor != null ) {
						
						getDirection(BeAttackActor.x, BeAttackActor.y, this);
						
						updatefenkaizhuizong(row, colw);
						
						if (path.isEmpty()) {
							int p1x = Game.Freind_originX + Game.tileWidth/2;
							int p1y = Game.Freind_originY+ Game.tileWidth/2;
							
							switch (Game.maplujingnum) {
							case 1:
								p1x = Game.Freind_originX + Game.tileWidth/2;
								p1y = Game.Freind_originY+ Game.tileWidth/2;
								break;
							case 2:
								if (Game.random(0, 0, 99) < 50) {
									p1x = Game.Freind_originX + Game.tileWidth/2;
									p1y = Game.Freind_originY+ Game.tileWidth/2;
								} else {
									p1x = Game.Freind_originX1 + Game.tileWidth/2;
									p1y = Game.Freind_originY1+ Game.tileWidth/2;
								}
								getDirection(p1x, p1y, this);
								break;
							}
							
							Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
									null);
						}
					} else {
						// 清除路径
						path.removeAllElements();
						
						int p1x = Game.Freind_originX + Game.tileWidth/2;
						int p1y = Game.Freind_originY+ Game.tileWidth/2;
						
						switch (Game.maplujingnum) {
						case 1:
							p1x = Game.Freind_originX + Game.tileWidth/2;
							p1y = Game.Freind_originY+ Game.tileWidth/2;
							break;
						case 2:
							if (Game.random(0, 0, 99) < 50) {
								p1x = Game.Freind_originX + Game.tileWidth/2;
								p1y = Game.Freind_originY+ Game.tileWidth/2;
							} else {
								p1x = Game.Freind_originX1 + Game.tileWidth/2;
								p1y = Game.Freind_originY1+ Game.tileWidth/2;
							}
							getDirection(p1x, p1y, this);
							break;
						}
						
						updatezhuanxiang(row, colw);

						if (path.isEmpty()) {
							Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
									null);
						}
					}
					updateAi();
				} else {
					if (hp <= (maxHp * Game.boss.boss_escape_hp / 100)) {
						if (state != 5) {
							// 逃走
							// 清除路径
							path.removeAllElements();
							state = 5;
						}
					} else if (BeAttackActor == null) {

						// 获取攻击目标
						Actor act = get_attack_target();
						if (act != null) {
							// 如果有人攻击他,则攻击
							path.removeAllElements();
							state = 3;
							BeAttackActor = act;
						} else {
							// 获取追击人员
							act = get_track_target();
							// 存在追击人
							if (act != null) {
								// 追击
								if (state != 1) {
									path.removeAllElements();
									state = 1;
								}
								BeAttackActor = act;

							} else {
								// 否则巡逻
								if (state == 1 && path.isEmpty()) {
									state = 2;
								}
							}
						}
					} else if (IsIntersect(getpatrolBox(),
							BeAttackActor.getActiveBox())) {
						// 目标在巡逻范围内,如果攻击范围触及则攻击,否则追击
						if (IsIntersect(getAttBox(isHaveFlag(1)),
								BeAttackActor.getActiveBox())) {
							// 攻击
							// 及时清除路径
							path.removeAllElements();
							state = 3;
						} else {
							if (state != 1) {
								// 重新寻路
								path.removeAllElements();
								state = 1;
							}
						}
					} else {
						// 否则清除攻击目标
						BeAttackActor = null;
					}

					switch (state) {
					case 0:
						Game.updateMapluxian(x, y, path, luxian_index, 0, -1, -1,
								null);
						break;
					case 1:
						if (BeAttackActor != null)
							Game.updateMapluxian(x, y, path, luxian_index, 2, -1,
									-1, BeAttackActor);
						break;
					case 2:
						Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1,
								null);
						break;
					case 3:
						if (BeAttackActor == null) {
							setAction(getActionID() % 4 + 0, true);
							break;
						}
						// 如果已经等待结束
						if (attacktime <= 0) {
							int a = Game.random(0, 0, 99);
							
							int levelChance = 0;
							
							if(Game.Level<=20){// 小于20关等级限制
								levelChance=Boss种类[animationID-19][10];
							}
						
							// 技能1
							if(D地图数据[Game.Level][6]!=-1 && Game.boss.skill1.cooling_time==0 &&Game.boss.skill1.lv>0 &&  a<=Boss种类[animationID-19][7]+levelChance ){
								// 从四方向攻击
								int dic = getDirection(BeAttackActor.x,
										BeAttackActor.y, this);
		
								// 根据boss类型使用技能
								switch(animationID){
								case 20:// 美杜莎
									// 目标不是友方建筑时使用
									if(!Game.isHaveFriendBulid(BeAttackActor.animationID) && BeAttackActor.animationID!=30 ){
										
										Game.boss.skill1.cooling_time = Boss美杜莎技能[Game.boss.skill1.id][0];
										
										setAction(dic%4+Boss美杜莎技能_S蛇葬[0],true);
										
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);	
									}
									
									break;
								case 21:// 黑暗女巫
									Game.boss.skill1.cooling_time = Boss暗影女妖技能[Game.boss.skill1.id][0];
									
									setAction(dic%4+Boss暗影女妖_A奥术弹[0],
											true);
									break;
								}
							}// 技能2
							else if(D地图数据[Game.Level][7]!=-1 && Game.boss.skill2.cooling_time==0 &&Game.boss.skill2.lv>0 && a<=Boss种类[animationID-19][8] ){
								// 从四方向攻击
								int dic = getDirection(BeAttackActor.x,
										BeAttackActor.y, this);
								// 根据类型判断攻击
								switch(animationID){
								case 20:// 美杜莎
									// 目标不是友方建筑时使用
									if(!Game.isHaveFriendBulid(BeAttackActor.animationID)  && BeAttackActor.animationID!=30 ){
										
										Game.boss.skill2.cooling_time = Boss美杜莎技能[Game.boss.skill2.id][0];
										
										setAction(dic%4+Boss美杜莎技能_S石化[0],true);
										
										addBossSkill(57,Boss美杜莎技能_S石化[1],this,true);
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x,
														BeAttackActor.y, this)%4+8,true);	
									}
									break;
								case 21:// 黑暗女妖
									
									if(BeAttackActor.animationID==4 ||BeAttackActor.animationID==5  ||BeAttackActor.animationID==6 ){
										if(getbossSkillcoordinate(BeAttackActor)){
											Game.boss.skill2.cooling_time = Boss暗影女妖技能[Game.boss.skill2.id][0];
											setAction(dic%4,true);
										}else{
											setAction(
													getDirection(BeAttackActor.x,
															BeAttackActor.y, this)%4+8,true);
										}
										
									}else{
										// 从四方向攻击
										setAction(
												getDirection(BeAttackActor.x, 
														BeAttackActor.y, this)%4+8,true);	
									}
									break;
								}
							}else{	
								// 执行攻击指令
								// 从四方向攻击
								setAction(
										getDirection(BeAttackActor.x,
												BeAttackActor.y, this)%4+8,true);
							}

						} else {
							attacktime--;
							setAction(getActionID() % 4 + 0, true);
						}

						break;
					case 4:
						break;
					case 5:

						Game.updateMapluxian(x, y, path, 1, 4, -1, -1, null);
						break;
					}

					if (state != 3)
						// 路径更新、移动
						updateAi();

				}

				break;
			case 8:
			case 9:
			case 10:
			case 11:
				
				// The hit is delivered only on action page 1 with delay 0, which is a single frame
				// of the attack animation. Without a target no damage is spawned.
				if(getActionPage()==1 && getDelay()==0 && this.BeAttackActor!=null){
					switch(this.animationID){
					case 20:// 美杜莎
						addbossmeidushaskill(this.BeAttackActor,false);
						break;
					case 21:// 暗影女妖
						addbossanyingnvyaoskill(this.BeAttackActor,false);
						break;
					}
				}
				
				// 攻击动作结束后进入等待
				if (isActionOver()) {
					// After the swing, attacktime is reloaded from column 6 of the boss row and
					// counted down while idle.
					attacktime = Boss种类[animationID-19][6];
					setAction(getActionID() % 4 + 0, true);
				}

				
				break;
			case 12:
			case 13:
			case 14:
			case 15:
				direction = getActionID() % 4;
				if (isActionOver()) {
					// 动画结束、等待0-3
					setAction(getActionID() % 4 + 0, true);
				}
				break;
			
			case 21:
			case 22:
			case 23:
			case 24:

				
				switch (animationID) {
				case 20:// 美杜莎
					if (isActionOver()) {
						setAction(direction + 0, true);
					}
					break;
				}
				
				break;
			case 25:
			case 26:
			case 27:
			case 28:
				
				switch(animationID){
				case 20:// 美杜莎
					
					if (isActionOver()) {
						if(BeAttackActor!=null)
							addBossSkill(57,Boss美杜莎技能_S蛇葬[1],BeAttackActor,true);
						setAction(direction + 0, true);
					}
					break;
				case 21://暗影女妖
					if(isActionOver()){
						addBossSkill(58,Boss暗影女妖_A奥术弹[1],this,true);
						setAction(direction + 0, true);
					}
					break;
				}
				
				break;
			}
			
			
			// A boss that died this frame gets no physics step.
			if(getActionID() != 16)
			
			// 物理更新
			this.doPhysics(null);
		}else{
			// 存活时恢复待机动作; the carry (17-20) goes on in the switch below
			if (hp != 0 && getActionID() % 4 != getActionID() && (getActionID() < 17 || getActionID() > 20)) {

				setAction(getActionID() % 4 + 0, true);

			}
		}
		
		
		// This switch runs every frame regardless of buffs, so death, respawn and being carried
		// keep progressing while action updates are blocked.
		switch(this.getActionID()){
			case 16:{// 如果死亡
			
				if (isActionOver()) {
					// 死亡动作结束
					int ccmoney;
					// The reward is 20/(deaths+1) with a floor of 5, using integer division: 20,
					// 10, 6, then 5 from the fourth death on.
					if (20/(Game.boss_die_num+1) < 5) {
						ccmoney = 5;
					} else {
						ccmoney = 20/(Game.boss_die_num+1);
					}
					addCoin(ccmoney);
					
					// The boss is parked at -500 on all three axes until it respawns.
					x=-500;
					y=-500;
					z=-500;
					BeAttackActor=null;
				}
					
				// 复活计时
				Game.boss_fuhuo_time++;
					
				if (Game.boss_fuhuo_time >= Boss种类[animationID-19][9]) {
					Game.boss_fuhuo_time = 0;
					// 复活
					Game.boss_die_num++;
					
					// The boss respawns at the centre of the enemy origin tile. With two routes,
					// each origin is picked on a roll against 50. z is set equal to y.
					switch (Game.maplujingnum) {
						case 1:
							x = Game.Enemy_originX + Game.tileWidth/2;
							z = y = Game.Enemy_originY+ Game.tileWidth/2;
							break;
						case 2:
							if (Game.random(0, 0, 99) < 50) {
								x = Game.Enemy_originX + Game.tileWidth/2;
								z = y = Game.Enemy_originY+ Game.tileWidth/2;
							} else {
								x = Game.Enemy_originX1 + Game.tileWidth/2;
								z = y = Game.Enemy_originY1+ Game.tileWidth/2;
							}
								break;
						}
					
					state = 0;
					// 满血复活
					maxHp = hp = Game.boss.hp = Game.boss.maxhp;
					// Leaving action 16 lets the death block above run again at the next kill.
					setAction(0, true);
				
				}
				break;
			}
			case 17:
			case 18:
			case 19:
			case 20:
				
				// Actions 17 to 20 carry the boss with the player's skill 3 effect: phase 0 winds
				// up, phase 1 flies, and phase 2 resolves the hit.
				switch(Game.aplayer1_skill3_act.getActionID()){
				case 0:
					if (Game.aplayer1_skill3_act.isActionOver()) {
						// 动作结束
						
						Game.aplayer1_skill3_act.setAction(1,true);
					}
					break;
				case 1:// 飞行动画
					
					switch(Game.APlayer.direction){
					case UP:
						// dir indexes the cos2 and sin2 tables, which are scaled by 10000. Each
						// frame therefore moves the boss 48 px toward the point 48 px beyond the
						// player on the player's facing: a cos2 of 10000 gives 48.
						dir = Game.checkField(x, y, Game.APlayer.x, Game.APlayer.y-48);
						break;
					case DOWN:
						dir = Game.checkField(x, y, Game.APlayer.x, Game.APlayer.y+48);
						break;
					case LEFT:
						dir = Game.checkField(x, y, Game.APlayer.x-48, Game.APlayer.y);
						break;
					case RIGHT:
						dir = Game.checkField(x, y,Game.APlayer.x+48, Game.APlayer.y);
						break;
					}
					// 角色向方向飞行
					x += Game.cos2[dir] * 48 / 10000;

					y -= Game.sin2[dir] * 48 / 10000;
					
					switch(Game.APlayer.direction){
					case UP:
						// The flight stops once that point is reached or passed, and the boss
						// snaps to that tile's centre: with tileWidth 32, x 70 becomes 64 + 16 =
						// 80. If the tile is blocked, the player's own tile is used.
						if(y >= (Game.APlayer.y-48)){
							x = Game.APlayer.x ;
							y = Game.APlayer.y -48;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case DOWN:
						if(y <= (Game.APlayer.y+48)){
							x = Game.APlayer.x ;
							y = Game.APlayer.y +48;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case LEFT:
						if(x >= (Game.APlayer.x-48)){
							x = Game.APlayer.x -48;
							y = Game.APlayer.y;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
					case RIGHT:
						if(x <= (Game.APlayer.x+48)){
							x = Game.APlayer.x +48;
							y = Game.APlayer.y;
							
							x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
							y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							
							if (isCollidePhySkill(x, y) || isCollideMap(x, y)) {
								x = Game.APlayer.x;
								y = Game.APlayer.y;
								x = x / Game.tileWidth * Game.tileWidth  + Game.tileWidth/2;// 中心
								y = y / Game.tileHeight* Game.tileHeight + Game.tileWidth/2;
							}
							Game.aplayer1_skill3_act.setAction(2,true);
						}
						break;
						
					}
					break;
				case 2:// 碰撞动画
					{
						this.path.removeAllElements();
						
						int g = Game.random(0, 0, 99);
						
						// 攻击特效
						RoleattackEnemyeffect();
						
						// A crit happens when g <= rolecrit. Damage is base times the skill value
						// for the level, divided by 100, and on a crit also times rolecrit_force /
						// 100: base 200 with value 150 gives 300, or 600 with force 200.
						if ( g <= Game.rolecrit) {
							// 暴击
							updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)
									* J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100
									* Game.rolecrit_force / 100, true, Game.APlayer);
							
							// With rune 31 the player also takes the same amount, passed negated.
							if(Game.ishaveRune(31)){
								Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid],
										Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100
										* Game.rolecrit_force / 100), true, null);
							}
						}else{
							updateHp(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid], Game.boss)
									* J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100, false,
									Game.APlayer);
							
							if(Game.ishaveRune(31)){
								Game.APlayer.updateHp(-(Game.getRoleAttackBossHurtNum(Game.role[Game.aplayerid],
										Game.boss) * J剑士技能[2][Game.role[Game.aplayerid].skill[2].lv] / 100),
										true, null);
							}
							
						}
						
						// Returning to the idle facing ends the carry.
						setAction(direction+0, true);
						break;
					}
				}
				
				break;
		}
		
		
	}

	/**
	 * Per-frame update for a melee enemy. Action IDs come in groups of four, and id % 4 gives the
	 * facing. For example 13 % 4 = 1, so finishing action 13 returns to idle pose 1.
	 */
	public void update_enemy_Melee() {

		// Skipped while dying, so a dead actor neither takes hits nor ticks its buffs.
		if (getActionID() != 16) {
			checkBeAttack();
			updateBuff();
		}

		if (BeAttackActor != null && BeAttackActor.hp == 0) {
			BeAttackActor = null;
		}
		// The action-16 guard makes this run once per death: soul reward, possible exp, then the
		// death animation.
		if (hp == 0 && getActionID() != 16) {
			BeAttackActor = null;
			addlinghunshi(0);
			int dx = this.x - Game.APlayer.x;
			int dy = this.y - Game.APlayer.y;
			// Exp is granted only when the kill is within 240 x 160 pixels of the player and the
			// player is alive.
			if (dx >= -240 && dx <= 240 && dy >= -160 && dy <= 160) {
				if (Game.APlayer.hp != 0) {
					Game.updateExp(1, 0);
				}
			}
			setAction(16, true);
		}
		// Buffs 3 and 6 freeze the state machine and physics. The else branch only forces the idle
		// pose of the same facing.
		if (!this.ishaveBuffid(3) && !this.ishaveBuffid(6)) {

			switch (getActionID()) {
				case 15 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 14 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 13 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 12 :
					if (isActionOver()) {
						setAction(getActionID() % 4 + 0, true);
					}
					break;
				case 11 :
				case 10 :
				case 9 :
				case 8 :
					if (isActionOver()) {
						// Reloads the attack cooldown from column 6 of the soldier table. Row =
						// animationID - 7, so soldier types must start at 7.
						attacktime = D敌方士兵种类[animationID - 7][6];
						setAction(getActionID() % 4 + 0, true);
					}
					
					break;
				case 7 :
				case 6 :
				case 5 :
				case 4 :
					if (isCollidePhy)
					{																														
						// Predicts the next position from velocity plus acceleration. The tile row
						// comes from x, the column from z.
						int xx=x + vx + ax;
						int zz=z + vz + az;
		
						int colw = zz / Game.tileHeight;
						int row  = xx / Game.tileWidth;
						// 4-pixel tolerance so a step that overshoots the waypoint still counts as
						// arrival.
						if (x <= mudix + 4 && x >= mudix - 4) {
							x = mudix;
						}
						if (y <= mudiy + 4 && y >= mudiy - 4) {
							y = mudiy;
						}
						if (x == mudix && y == mudiy) {
							// Pops the reached node. The last node clears the list, so an empty
							// path means a new route is needed.
							if (path.length > 1) {
								path.removeElementAt(0);
							} else if (path.length == 1)
								path.removeAllElements();
						}

						if(BeAttackActor!=null){
							getDirection(BeAttackActor.x, BeAttackActor.y, this);
							updatefenkaizhuizong(row, colw);
							if (path.isEmpty()) {
		
								int Player1x = Game.Freind_originX + Game.tileWidth / 2;
								int Player1y = Game.Freind_originY + Game.tileWidth / 2;
								switch (Game.maplujingnum) {
									case 2 :
										if (Game.random(0, 0, 99) < 50) {
											Player1x = Game.Freind_originX + Game.tileWidth / 2;
											Player1y = Game.Freind_originY + Game.tileWidth / 2;
											getDirection(Player1x, Player1y, this);
										} else {
											Player1x = Game.Freind_originX1 + Game.tileWidth / 2;
											Player1y = Game.Freind_originY1 + Game.tileWidth / 2;
											getDirection(Player1x, Player1y, this);
										}
										break;
									case 1 :
										Player1x = Game.Freind_originX + Game.tileWidth / 2;
										Player1y = Game.Freind_originY + Game.tileWidth / 2;
										break;
									default :
										break;
								}
								// Asks for a fresh route only when the current one is used up.
								Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
							}
						}
						else{
							path.removeAllElements();
							int Player1x = Game.Freind_originX + Game.tileWidth / 2;
							int Player1y = Game.Freind_originY + Game.tileWidth / 2;
							switch (Game.maplujingnum) {
								case 2 :
									if (Game.random(0, 0, 99) < 50) {
										Player1x = Game.Freind_originX + Game.tileWidth / 2;
										Player1y = Game.Freind_originY + Game.tileWidth / 2;
										getDirection(Player1x, Player1y, this);
									} else {
										Player1x = Game.Freind_originX1 + Game.tileWidth / 2;
										Player1y = Game.Freind_originY1 + Game.tileWidth / 2;
										getDirection(Player1x, Player1y, this);
									}
									break;
								case 1 :
									Player1x = Game.Freind_originX + Game.tileWidth / 2;
									Player1y = Game.Freind_originY + Game.tileWidth / 2;
									break;
								default :
									break;
							}
							updatezhuanxiang(row, colw);
							if (path.isEmpty()) {
								Game.updateMapluxian(x, y, path, luxian_index, 1, -1, -1, null);
							}
						}
						updateAi();
					}
					else
					{
						find_attack_target(1);
					}
					break;
				case 3 :
					find_attack_target(0);
					break;
				case 2 :
					find_attack_target(0);
					
					break;
				case 1 :
					find_attack_target(0);
					break;
				case 0 :
					find_attack_target(0);
					
					break;
				default :
					break;
			}
			doPhysics(null);
		} else {
			if (hp != 0) {
				if (getActionID() % 4 != getActionID()) {
					setAction(getActionID() % 4 + 0, true);
				}
			}
		}

		switch (getActionID()) {
			case 16 :
				if (isActionOver()) {
					// Coin drop roll. Game.Coin_drop_rate is compared on the same 0..99 scale.
					if (Game.random(0, 0, 99) <= Game.Coin_drop_rate) {
						addCoin(5);
					}

					// Flag 64 is set once the death animation has finished.
					setFlag(64, true);
				}
				break;
			default :
				
				break;
		}
	}

	public void npcTrigger() {
	}

	public void npcAi() {
		// Nested rolls: roughly a 20% chance to act at all, then a coin flip between turning and
		// stepping (action + 4).
		if (Game.random(0, 0, 100) < 20) {
			if (Game.random(0, 0, 100) > 50) {
				changeDirection();
			} else {
				setAction(getActionID() + 4, true);
			}
		}
	}

	public void changeDirection() {
		// Scales a 0..399 roll down to an idle facing 0..3. For example 250 / 100 = 2.
		setAction(Game.random(0, 0, 399) / 100 + 0, true);
	}

	/**
	 * Steps along whichever axis is farther from the player. Ties go to the horizontal axis, and
	 * nothing happens when both distances are 0.
	 */
	public void npcTrace() {
		int xdis = Math.abs(x - Game.APlayer.x);
		int ydis = Math.abs(y - Game.APlayer.y);
		if (xdis >= ydis) {
			if (xdis > 0) {
				if (x > Game.APlayer.x) {
					// 6 when the player lies at lower x, 7 when at higher x. Likewise 4 and 5 on
					// y.
					setAction(6, true);
				} else {
					setAction(7, true);
				}
			}
		} else {
			if (ydis > 0) {
				if (y > Game.APlayer.y) {
					setAction(4, true);
				} else {
					setAction(5, true);
				}
			}
		}
	}

	/**
	 * Draws HP bars, buff icons and floating buff text. It also advances each buff's vy, so it
	 * must run once per frame.
	 */
	public void drawHP(Graphics g) {
		// 18 pixels left of the actor, to centre a 30-pixel bar.
		int x = this.x - 18 - Game.cameraX1;
		int y = this.y - Game.cameraY1;

		if (animationID == 6 || animationID == 4 || animationID == 5) {
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				// Hero text rises 2 pixels a frame and is gone after 8 frames. Other units rise 1
				// pixel a frame, 16 frames.
				tempBuff.vy -= 2;
				// Only ids below 8 have an icon in image 178.
				if(tempBuff.id<8){
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - 70, 0, 0, 16, 16);
				}
				
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				// Text is drawn only until vy reaches -16. After that the clamp keeps it hidden.
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
			if (Game.iswudi) {
				g.drawImage(Game.loadImage(89), x - 8, y - 80, 0);
			}
		} else if (Game.isHaveEnemy11(animationID)) {

			// The bar offset table is indexed from the first id of each group: soldiers 7, allies
			// 24, bosses 19, towers 32, bases 30.
			g.drawImage(Game.loadImage(165), x, y - S士兵血条框[animationID - 7], 0);
			// Width = hp * 30 / maxHp, for example 50 * 30 / 200 = 7 pixels. maxHp must not be 0.
			if (hp * 30 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(166), x + 1, y + 1 - S士兵血条框[animationID - 7], 0, 0, hp * 30 / maxHp, 2);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(166), x + 1, y + 1 - S士兵血条框[animationID - 7], 0, 0, 1, 2);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - S士兵血条框[animationID - 7] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
		} else if (Game.isHaveFriend11(animationID)) {

			g.drawImage(Game.loadImage(165), x, y - W己方士兵血条框[animationID - 24], 0);
			if (hp * 30 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(167), x + 1, y + 1 - W己方士兵血条框[animationID - 24], 0, 0, hp * 30 / maxHp, 2);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(167), x + 1, y + 1 - W己方士兵血条框[animationID - 24], 0, 0, 1, 2);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - W己方士兵血条框[animationID - 24] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}

		} else if (Game.isHaveBoss(animationID)) {

			g.drawImage(Game.loadImage(162), x, y - Boss血条框[animationID - 19], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - Boss血条框[animationID - 19], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - Boss血条框[animationID - 19], 0, 0, 1, 3);
			}
			for (int i = 0; i < buff.length; i++) {
				Buff tempBuff = (Buff) buff.elementAt(i);
				if (tempBuff.id < 8) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(178), x + i * 20, y - Boss血条框[animationID - 19] - 20, 0, 0, 16, 16);
				}
				tempBuff.vy--;
				if (tempBuff.vy < -16) {
					tempBuff.vy = -16;
				}
				if (tempBuff.vy > -16) {
					Game.drawFrame(g, tempBuff.id, Game.loadImage(588), x + i * 20, y - 70 + tempBuff.vy, 0, 0, 27, 14);
				}
			}
		} else if (Game.isHaveEnemyBulid(this)) {

			g.drawImage(Game.loadImage(162), x, y - J箭塔血条框[animationID - 32], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, 1, 3);
			}

		} else if (animationID == 31) {

			g.drawImage(Game.loadImage(162), x, y - J基地血条框[animationID - 30], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(163), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, 1, 3);
			}

		} else if (Game.isHaveFriendBulid(this)) {

			g.drawImage(Game.loadImage(162), x, y - J箭塔血条框[animationID - 32], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J箭塔血条框[animationID - 32], 0, 0, 1, 3);
			}

		} else if (animationID == 30) {

			g.drawImage(Game.loadImage(162), x, y - J基地血条框[animationID - 30], 0);
			if (hp * 35 / maxHp > 0) {
				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, hp * 35 / maxHp, 3);
			} else if (hp > 0) {

				Game.drawFrame(g, 0, Game.loadImage(164), x + 1, y + 1 - J基地血条框[animationID - 30], 0, 0, 1, 3);
			}

		}
		if (animationID == 6&&Game.xuli>0) {//蓄力条

			g.drawImage(Game.loadImage(165), x, y - 56, 0);
			// Charge bar width scales Game.xuli against X熊猫人_Q气功炮[1] over 30 pixels.
			if (Game.xuli * 30 /X熊猫人_Q气功炮[1] > 0) {
				Game.drawFrame(g, 0, Game.loadImage(168), x + 1, y + 1 - 56, 0, 0, Game.xuli * 30 /X熊猫人_Q气功炮[1], 2);
			}
			if(Game.xulinum>0){
				// Glyph width = 144 / 12 characters = 12 pixels.
				Game.drawString(g, Game.loadImage(491), String.valueOf(Game.xulinum), "0123456789+:", x + 2+30 , y + 1 - 58, 144 / "0123456789+:".length(), 19, Graphics.TOP | Graphics.HCENTER, 1, 0);
			}
			System.out.println("Game.xuli="+Game.xuli);
		}
	}

	/**
	 * Flag 80 hides the actor entirely. Otherwise this draws the shadow (image 103), the sprite,
	 * the HP bar and any effects.
	 */
	public void draw(Graphics g) {
		if(!this.isHaveFlag(80)){
			int x = this.x - Game.cameraX1;
			int y = this.y - Game.cameraY1;
			switch (animationID) {
				case 4 :
				case 5 :
				case 6 :
				case 24 :
				case 25 :
				case 26 :
				case 27 :
				case 28 :
				case 29 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					if(animationID==4||animationID==5||animationID==6){
						if(ishaveBuffid(8)||ishaveBuffid(4)){
							Game.Halo.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
						}
						
					}
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					// HP bars are hidden on levels 0 and 42.
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					if(animationID==4||animationID==5||animationID==6){
						if(Game.iseffect_rolelevelup){//升级效果
							Game.effect_levelup[0].draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							// The level-up effect advances only while drawn, and it clears its own
							// flag when it finishes.
							Game.effect_levelup[0].nextFrame();
							if(Game.effect_levelup[0].isActionOver()){
								Game.iseffect_rolelevelup=false;
							}
						}
					}
					break;
				case 7 :
				case 8 :
				case 9 :
				case 10 :
				case 11 :
				case 12 :
				case 13 :
				case 14 :
				case 15 :
				case 16 :
				case 17 :
				case 18 :
				case 19 :
				case 20 :
				case 21 :
				case 22 :
				case 23 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					if((animationID==19||
					   animationID==20||animationID==21||
					   animationID==22||animationID==23)&&Game.iseffect_bosslevelup){//升级效果
						Game.effect_levelup[1].draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
						Game.effect_levelup[1].nextFrame();
						if(Game.effect_levelup[1].isActionOver()){
							Game.iseffect_bosslevelup=false;
						}
					}
					// Path overlay is shown only when Game.isOpenRect is set. Node row maps to x,
					// column to y.
					if (!path.isEmpty() && Game.isOpenRect) {
						for (int i = 0; i < path.length; i++) {
							BlockNode b = (BlockNode) path.elementAt(i);
							int x1, y1;
							x1 = b.row * Game.tileWidth;
							y1 = b.column * Game.tileHeight;
							g.setColor(0xff0000);
							g.fillRect(x1 - Game.cameraX1, y1 - Game.cameraY1, Game.tileWidth, Game.tileHeight);
						}
					}
					break;
				case 69 :
				case 70 :
				case 71 :
				case 72 :
				case 73 :
				case 74 :
				case 75 :
				case 76 :
					// IDs 69..76 have no shadow and report their screen position for the speed
					// line.
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					Game.getInstance().addStar(3, x, y, 2, dir);
					Game.getInstance().SpeedLine_X1 = x;
					Game.getInstance().SpeedLine_Y1 = y;
					break;
				case 94 :
				case 95 :
				case 96 :
				case 97 :
				case 98 :
				case 99 :
				case 100 :
				case 101 :
					g.drawImage(Game.loadImage(103), x - 24, y - 12, 0);
					this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					break;
				default :
					if (isDistortion) {
						DistortionTime++;
						// Distortion alternates modes over a cycle of MaxDistortionTime frames.
						// The first DistortionIntervalTime frames of each cycle use the flat alpha
						// overlay.
						if (DistortionTime % MaxDistortionTime < DistortionIntervalTime) {
							this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							g.drawRegion(Game.createAlphaImage(Game.SpriteImage, 0xffffff), 0, 0, Game.SpriteImage.getWidth(), Game.SpriteImage.getHeight(), 0, x - Game.SpriteImage.getWidth() / 2, y - Game.SpriteImage.getHeight(), 0);
						} else {
							this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
							Game.ActorImage.draw(g, Game.createAlphaImage(Game.SpriteImage, 0xffffff), x - Game.ActorImage.getWidth() / 2, y - Game.ActorImage.getHeight(), Graphics.TOP | Graphics.HCENTER);
							Game.ActorImage.update();
						}
					} else {
						this.draw(g, x, y, isHaveFlag(1), isHaveFlag(2), isDistortion);
					}
					if (hp != 0&&Game.Level!=42&&Game.Level!=0) {
						drawHP(g);
					}
					
					break;
			}

		}

	}
}
