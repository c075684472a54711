package com.quadevik.qq;

import java.util.Vector;

public class Actor extends Sprite implements GameConfig {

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
						// A candidate must be inside both mapdata and mapData[2], must be 0 in
						// mapdata, and must not be 1 in mapData[2]. Lower bounds use > 0, so row
						// or column 0 is never picked. The caller must pass a colw and row that
						// are valid in both grids.
						if (row + i < Game.mapdata[0].length && row + i < Game.mapData[2][0].length
								&& colw - 1 > 0 && Game.mapdata[colw - 1][row + i] == 0
								&& Game.mapData[2][colw - 1][row + i] != 1) {

							path.removeAllElements();
							// The target is passed as row, then column, which is the reverse of
							// the mapdata[colw][row] indexing. The path is cleared first so that a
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
						if (row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.mapdata[colw][row + i] == 0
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
								&& Game.mapdata[colw - 1][row - i] == 0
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
								&& Game.mapdata[colw][row - i] == 0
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
								&& Game.mapdata[colw - 1][row - i] == 0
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
								&& Game.mapdata[colw][row - i] == 0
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
						if (path.isEmpty() && row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw - 1 > 0
								&& Game.mapdata[colw - 1][row + i] == 0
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
						if (path.isEmpty() && row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.mapdata[colw][row + i] == 0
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
						if (row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw + 1 < Game.mapdata.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.mapdata[colw + 1][row + i] == 0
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
						if (row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.mapdata[colw][row + i] == 0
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
								&& colw + 1 < Game.mapdata.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.mapdata[colw + 1][row - i] == 0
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
								&& Game.mapdata[colw][row - i] == 0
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
						if (row - i > 0 && colw + 1 < Game.mapdata.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.mapdata[colw + 1][row - i] == 0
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
								&& Game.mapdata[colw][row - i] == 0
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
						if (path.isEmpty() && row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& colw + 1 < Game.mapdata.length
								&& colw + 1 < Game.mapData[2].length
								&& Game.mapdata[colw + 1][row + i] == 0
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
						if (path.isEmpty() && row + i < Game.mapdata[0].length
								&& row + i < Game.mapData[2][0].length
								&& Game.mapdata[colw][row + i] == 0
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
						if (colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& row - 1 > 0
								&& Game.mapdata[colw + i][row - 1] == 0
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
						if (colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& Game.mapdata[colw + i][row] == 0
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
								&& Game.mapdata[colw - i][row - 1] == 0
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
								&& Game.mapdata[colw - i][row] == 0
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
								&& Game.mapdata[colw - i][row - 1] == 0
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
						if (colw - i > 0 && Game.mapdata[colw - i][row] == 0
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
						if (path.isEmpty() && colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& row - 1 > 0
								&& Game.mapdata[colw + i][row - 1] == 0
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
						if (path.isEmpty() && colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& Game.mapdata[colw + i][row] == 0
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
						if (colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& row + 1 < Game.mapdata[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.mapdata[colw + i][row + 1] == 0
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
						if (colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& Game.mapdata[colw + i][row] == 0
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
								&& row + 1 < Game.mapdata[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.mapdata[colw - i][row + 1] == 0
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
								&& Game.mapdata[colw - i][row] == 0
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
								&& row + 1 < Game.mapdata[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.mapdata[colw - i][row + 1] == 0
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
						if (colw - i > 0 && Game.mapdata[colw - i][row] == 0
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
						if (path.isEmpty() && colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& row + 1 < Game.mapdata[0].length
								&& row + 1 < Game.mapData[2][0].length
								&& Game.mapdata[colw + i][row + 1] == 0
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
						if (path.isEmpty() && colw + i < Game.mapdata.length
								&& colw + i < Game.mapData[2].length
								&& Game.mapdata[colw + i][row] == 0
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
	 * state stays -1 until updatezhuanxiang finds a path and sets it to 1.
	 */
	int animationID, state = -1;

	boolean isCollidePhy;

	/** 精灵A星寻路 */
	public Vector path = new Vector();

	public Vector buff = new Vector();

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
			// Every attempt draws from all four direction numbers, because nothing is removed from
			// the list. The same direction can come up more than once in the four attempts, and a
			// direction may never be tried.
			int k = Integer.parseInt((String) vec.elementAt(ran));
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

			// Only mapData[2] is checked here, not mapdata. Column and row 0 are excluded as in
			// updatezhuanxiang.
			if (row > 0 && colw > 0
					&& row < Game.mapdata[0].length
					&& row < Game.mapData[2][0].length
					&& colw < Game.mapdata.length
					&& colw < Game.mapData[2].length
					&& Game.mapData[2][colw][row] != 1) {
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

}
