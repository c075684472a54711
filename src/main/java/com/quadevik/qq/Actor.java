package com.quadevik.qq;

import javax.microedition.lcdui.Image;

public class Actor extends Sprite implements GameConfig {
    public static final int DOWN = 1;
    public static final int DOWN_LEFT = 7;
    public static final int DOWN_RIGHT = 4;
    public static final int FALSE = 0;
    public static final int LEFT = 2;
    public static final int NULL = -1;
    public static final int RIGHT = 3;
    public static final int ST_DATA_ACTION = 0;
    public static final int ST_DATA_ANIMAITION = 2;
    public static final int ST_DATA_ATTACK_POWER = 1;
    public static final int ST_DATA_CYCLE = 5;
    public static final int ST_DATA_LIMIT_MOVE = 4;
    public static final int ST_DATA_MAIGC = 3;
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
    Actor BeAttackActor;
    int Frames;
    String SceneNpcStrHintString;
    public int actorInSceneID;
    int aiStep;
    int aiTick;
    int animationID;
    int aspect;
    int attacktime;
    int ax;
    int ay;
    int az;
    Actor collideActor;
    int coordinateZ;
    int dir;
    int direction;
    Actor faceActor;
    int finishX;
    int finishY;
    int flagBackup;
    Actor friendActor;
    int height;
    int hp;
    int id;
    boolean isActionInAir;
    boolean isBeAttack;
    boolean isCollidePhy;
    boolean isFriend;
    Actor linkBy;
    public int luxian_index;
    int maxHp;
    public int mudix;
    public int mudiy;
    int nPrar;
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
    int vx;
    int vy;
    int vz;
    short speed = 0;
    public short xianji_skill_time = 0;
    int flag = 0;
    int layerDepth = 1;
    int wakeringID = -1;
    short[] blockBox = new short[4];
    short[] TempBlockBox = new short[4];
    short[] activeBox = new short[4];
    short[] patrolBox = new short[4];
    short[] TempActiveBox = new short[4];
    int iHideTimeMax = 500;
    int state = -1;
    int currentKeyFrameIndex = 0;
    public Vector path = new Vector();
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
            animationID = animationID + 128 + 128;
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
                    int imgId = Game.getWorldImaeid(anim.names[u]);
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
                    int imgId = Game.getWorldImaeid(anim.names[u]);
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

    public boolean isHaveFlag(int step) {
        return (flag & step) != 0;
    }

    public void setFlag(int AFlag, boolean state) {
        if (state) {
            flag |= AFlag;
        } else {
            flag &= AFlag ^ -1;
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
        this.flag &= state ^ -1;
    }

    /**
     * Every element is followed by a comma, including the last: {1,2} gives "1,2,".
     */
    public static String ArrayTostring(short[] arr) {
        String buff = "";
        for (int i = 0; i < arr.length; i++) {
            buff = new StringBuilder(String.valueOf(buff)).append(arr[i]).append(",").toString();
        }
        return buff;
    }

    /**
     * The parts are OR-ed together, so 2|1 gives 3. A target to the lower left therefore returns
     * the same 3 as one to the right, and only 2 or 3 are ever returned.
     */
    public int getFollowDir(Actor targte) {
        int ret = 0;
        if (this.x >= targte.x) {
            ret |= 2;
        } else if (this.x < targte.x) {
            ret |= 3;
        }
        if (this.z >= targte.z) {
            ret |= 0;
        } else if (this.z < targte.z) {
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
            Actor waker;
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
                        waker = getParaActor(1);
                        if (waker.isHaveFlag(8) && this.wakeringID == -1) {
                            this.linkBy = this;
                            waker.enableAi();
                            if (waker.y != waker.z) {
                                waker.y = this.z;
                                waker.vx = 0;
                            }
                            this.wakeringID = waker.id;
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
                    actor = getParaActor(0);
                    if (actor == null) {
                        actor = Game.APlayer;
                    }
                    // wakeringID is reset to -1 right after firing, so this test holds and the
                    // target is woken on every call.
                    if (this.wakeringID != getActionID()) {
                        setFlag(8, true);
                        waker = getParaActor(1);
                        this.linkBy = this;
                        waker.enableAi();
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
        Game.IsPauseingTrailer = false;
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
        if (!Game.IsPauseingTrailer) {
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
            int aid = Game.TrailersTimeLinesActorID[Game.TrailerCurrentIndex][i];
            Actor tmp = Game.GetScriptActor(aid);
            if (tmp.animationID == -1 || tmp.animationID == 4 || tmp.animationID == 5 || tmp.animationID == 6) {
                tmp = Game.APlayer;
            }
            if (tmp != null) {
                // Actors with animation 0 are advanced here explicitly.
                if (tmp != null && tmp.animationID == 0) {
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
                    if (frame == Game.ReadShort(trailer, index + 0)) {
                        int t = Game.ReadByte(trailer, index + 9);
                        tmp.setFlag(1, (t & 1) != 0);
                        tmp.setFlag(16, (t & 2) != 0);
                        tmp.setAction(Game.ReadShort(trailer, index + 2), true, true);
                        tmp.x = Game.ReadShort(trailer, index + 5);
                        tmp.y = Game.ReadShort(trailer, index + 7);
                        tmp.z = tmp.y;
                    } else if (frame <= Game.ReadShort(trailer, (trailer.length - 10) + 0) && (frame <= Game.ReadShort(trailer, index + 0) || frame >= Game.ReadShort(trailer, (index + 0) + 10))) {
                        if (frame >= Game.ReadShort(trailer, (index + 0) + 10)) {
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
                        int frames = Game.ReadShort(trailer, (index + 0) + 10) - Game.ReadShort(trailer, index + 0);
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
}
