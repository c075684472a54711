package com.quadevik.qq;

/**
 * Actor adds movement speed, hit points and per-animationID setup on top of Sprite; init() must
 * run after animationID is set.
 */
public class Actor extends Sprite implements GameConfig {

    short speed = 0;
    boolean isCollidePhy;
    int animationID;
    public int luxian_index;
    int hp;
    int maxHp;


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
                    for (int i = 0; i < num; i++) {
                        // Map cells are read as [layer][y tile][x tile]. k ends as the last
                        // scanned index whose layer-2 cell is not 1, not the first.
                        if (Game.mapData[2][colw + i][row] != 1) {
                            k = i;
                        }

                    }
                    break;

                case 1:
                    for (int i = 0; i < num; i++) {
                        if (Game.mapData[2][colw - i][row] != 1) {
                            k = i;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < num; i++) {
                        if (Game.mapData[2][colw][row + i] != 1) {
                            k = i;
                        }
                    }
                    break;
                case 3:
                    for (int i = 0; i < num; i++) {
                        if (Game.mapData[2][colw][row - i] != 1) {
                            k = i;
                        }

                    }
                    break;
            }
        }

        // Nothing moves unless at least one scanned cell was not 1.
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

        boolean isCollide = false;
        // The box edges come from the current frame's CBox offsets: 0 left, 1 top, 2 right, 3
        // bottom. Any edge at or beyond 0 or the map size counts as a collision, so an edge
        // exactly on 0 collides.
        int leftx = nextX + anim.getCBox()[getFrame()][0];
        int rightx = nextX + anim.getCBox()[getFrame()][2];
        int upy = nextZ + anim.getCBox()[getFrame()][1];
        int downy = nextZ + anim.getCBox()[getFrame()][3];
        // 根据像素判断碰撞
        if (leftx > 0 && leftx < Game.mapWidht && upy > 0 && upy < Game.mapHeight && rightx > 0 && rightx < Game.mapWidht && downy > 0 && downy < Game.mapHeight) {
            isCollide = false;
        } else {
            isCollide = true;
        }
        return isCollide;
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
            return isdown;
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

}
