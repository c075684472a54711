/*
 * Drives one frame-animated sprite over a shared Animation and image array. setAction starts an
 * action and nextFrame advances it, with the playback position kept in the four-slot actions
 * array. draw renders the current frame, or a frame fixed by setFrame. The box getters turn the
 * current frame's attack and collision boxes into absolute or relative coordinates. The static
 * helpers test overlap or containment of two rectangles.
 */
package com.quadevik.qq;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {
	public Animation anim;
	public int x, y;
	/** 精灵z坐标 */
	public int z;
	public int w,h;
	/** 帧动画资源 */
	public Image[] imgs;
	/** 当前帧图片 */
	private int frame = -1;
	/** 动画播放相关数组 */
	private final int[] actions = new int[4];
	/** 动作是否循环 */
	private boolean isCycle = true;
	/** 动作播放完毕标志 */
	private boolean isActionOver;
	/** 本精灵不显示 */
	private boolean isHide;
	/** 攻击及碰撞框(不显示) */
	private boolean isHideBox;
	
	/**
	 * Set by setAction so that the first nextFrame call keeps the new action's first frame on
	 * screen instead of advancing past it.
	 */
	private boolean isFirstFrame; 
	
	//特效相关变量
	public int MaxDistortionTime;
	public boolean isDistortion;	//true表示要失真 false表示不失真
	public int DistortionTime;		//失真Cycle间隔
	public int DistortionIntervalTime;
	
	public boolean isHideBox() {
		return isHideBox;
	}
	
	public void setHideBox(boolean isHideBox) {
		this.isHideBox = isHideBox;
	}
	
	public boolean isActionOver() {
		return isActionOver;
	}

	public void setAction(int actionId, boolean forceChange, boolean isCycle) {
		// Repeating the same action without forceChange does nothing, so calling this every tick
		// does not restart playback.
		if (actionId != actions[Animation.ACTION_ID] || forceChange) {
			actions[Animation.FRAME_ID] = actions[Animation.PAGE_ID] = 0;
			actions[Animation.DELAY_COUNT] = 0;
			actions[Animation.ACTION_ID] = actionId;
			// The frame id is looked up for page 0 of the new action, after the page was reset
			// above.
			actions[Animation.FRAME_ID] = anim.getFrame(actions[Animation.ACTION_ID], actions[Animation.PAGE_ID]);
			isActionOver = false;
			// Drops any frame fixed by setFrame, so draw follows the action again.
			frame = -1;
			this.isCycle = isCycle;
			isFirstFrame = true;
		}
	}

	public void nextFrame() {
		if (isFirstFrame) {
			isFirstFrame = false; 
		} else {
			// The boolean from anim.nextFrame becomes isActionOver, which callers read through
			// isActionOver().
			isActionOver = anim.nextFrame(actions, isCycle);
		}
	}

	public void draw(Graphics g, int x, int y, boolean isFlipX,
			boolean isFlipY,boolean isDistortion) {
		if (!isHide) {
			// A frame set with setFrame (anything but -1) overrides the action's current frame.
			drawFrame(g, x, y, frame != -1 ? frame : actions[Animation.FRAME_ID], isFlipX,
					isFlipY,isDistortion);
		}
	}
	
	public void drawFrame(Graphics g, int x, int y, int frameIndex,
			boolean isFlipX, boolean isFlipY,boolean isDistortion) {
		if (!isHide) {
			anim.drawFrame(g, imgs, x, y, frameIndex, isFlipX, isFlipY,isDistortion);
		}
	}
	
	/**
	 * @return 资源图片
	 */
	public Image[] getImgs() {
		return imgs;
	}
	
	/**
	 * 设置资源图片
	 * @param img
	 */
	public void setImgs(Image[] img) {
		this.imgs = img;
	}

	public Sprite() {
	}
	
	public Sprite(Animation anim, Image[] images) {
		setAnimation(anim);
		setImgs(images);
	}

	public void releaseImages() {
		imgs = null;
	}

	public void setAnimation(Animation anim) {
		this.anim = anim;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getActionID() {
		return actions[Animation.ACTION_ID];
	}

	public int getActionPage() {
		return actions[Animation.PAGE_ID];
	}
	public int getDelay() {
		return actions[Animation.DELAY_COUNT];
	}
	public int getFrame() {
		return actions[Animation.FRAME_ID];
	}

	public int getActionPageNum() {
		return anim.getFrmNumber()[actions[Animation.ACTION_ID]];
	}

	public int getAttBox(int border, boolean isFlipX) {
		return anim.getAttBox(actions[Animation.FRAME_ID], border, isFlipX);
	}

	public int getColBox(int border, boolean isFlipX) {
		return anim.getColBox(actions[Animation.FRAME_ID], border, isFlipX);
	}

	// 攻防碰撞盒边界临时变量
	private final short[] attBoxTmp = new short[4];
	private final short[] colBoxTmp = new short[4];

	/**
	 * 返回绝对坐标
	 * 
	 * @param isFlipX
	 *            是否翻转
	 * @return 攻击碰撞盒(x, y, x2, y2)
	 */
	public short[] getAttBox(boolean isFlipX) {
		int frame = this.actions[Animation.FRAME_ID];
		attBoxTmp[0] = (short) (anim.getAttBox(frame, Animation.BOX_L, isFlipX) + x);
		attBoxTmp[1] = (short) (anim.getAttBox(frame, Animation.BOX_T, isFlipX) + y);
		attBoxTmp[2] = (short) (anim.getAttBox(frame, Animation.BOX_R, isFlipX) + x);
		attBoxTmp[3] = (short) (anim.getAttBox(frame, Animation.BOX_B, isFlipX) + y);
		return attBoxTmp;
	}
	/**
	 * 返回相对坐标
	 * @param isFlipX
	 * @return
	 */
	public short[] getAttackBox(boolean isFlipX){
		int frame = this.actions[Animation.FRAME_ID];
		// Unlike getAttBox(boolean), this allocates a new array each call and does not add the
		// sprite position.
		return new short[] {anim.getAttBox(frame, Animation.BOX_L, isFlipX),
				anim.getAttBox(frame, Animation.BOX_T, isFlipX),
				anim.getAttBox(frame, Animation.BOX_R, isFlipX),
				anim.getAttBox(frame, Animation.BOX_B, isFlipX)};
	}
	/**
	 * 返回绝对坐标
	 * 
	 * @param isFlipX
	 *            是否翻转
	 * @return 碰撞盒(x, y, x2, y2)
	 */
	public short[] getColBox(boolean isFlipX) {
		int frame = this.actions[Animation.FRAME_ID];

		colBoxTmp[0] = (short) (anim.getColBox(frame, Animation.BOX_L, isFlipX) + x);
		colBoxTmp[1] = (short) (anim.getColBox(frame, Animation.BOX_T, isFlipX) + y);
		colBoxTmp[2] = (short) (anim.getColBox(frame, Animation.BOX_R, isFlipX) + x);
		colBoxTmp[3] = (short) (anim.getColBox(frame, Animation.BOX_B, isFlipX) + y);
		return colBoxTmp;
	}

	/**
	 * 碰测撞. 两个矩形重叠则碰测成功
	 * 
	 * @param aL
	 *            矩形A左X坐标
	 * @param aT
	 *            矩形A上Y坐标
	 * @param aR
	 *            矩形A右X坐标
	 * @param aB
	 *            矩形A下Y坐标
	 * @param bL
	 *            矩形B左X坐标
	 * @param bT
	 *            矩形B上Y坐标
	 * @param bR
	 *            矩形B右X坐标
	 * @param bB
	 *            矩形B下Y坐标
	 * @return true 成功 false失败
	 */
	public boolean collide(int aL, int aT, int aR, int aB, int bL, int bT,
			int bR, int bB) {
		// A hidden sprite or one with hidden boxes never collides, whatever the coordinates.
		if (isHideBox || isHide) {
			return false;
		}
		// A box with zero width and zero height counts as no box. For example, (5,5,5,5) never
		// hits anything.
		if (aL == aR && aT == aB || bL == bR && bT == bB) {
			return false;
		}
		// The comparisons are strict, so boxes that only share an edge do not collide. For
		// example, aR=10 and bL=10 gives false.
		return bL < aR && bT < aB && bR > aL && bB > aT;
	}

	/**
	 * 碰测撞. 两个矩形相交则碰测成功
	 * 
	 * @param x原图坐标X
	 * @param y原图坐标Y
	 * @param w原图宽度
	 * @param h原图高度
	 * @param toX与原图重叠区域坐标X
	 * @param toY与原图重叠区域坐标Y
	 * @param towidth与原图重叠区域宽度
	 * @param toheight与原图重叠区域高度
	 * @return true 成功 false失败
	 */
	public static boolean intersectRect(int x, int y, int w, int h, int toX,
			int toY, int towidth, int toheight) {
		// The comparisons are inclusive, so touching edges count. For example, x=0, w=10 and
		// toX=10 gives true.
		return toY + toheight >= y && toY <= y + h && toX + towidth >= x
				&& toX <= x + w;
	}
	/**
	 * 是否区域大包含小区域
	 * 
	 * @param x原图坐标X
	 * @param y原图坐标Y
	 * @param w原图宽度
	 * @param h原图高度
	 * @param toX小图区域坐标X
	 * @param toY小图区域坐标Y
	 * @param towidth小图区域宽度
	 * @param toheight小图区域高度
	 * @return true 成功 false失败
	 */
	public static boolean inclusionRect(int x, int y, int w, int h, int toX,
			int toY, int towidth, int toheight) {
		// Edges may coincide. An inner rectangle equal to the outer one returns true.
		return toY >= y && toY + toheight <= y + h && toX >= x
				&& toX + towidth <= x + w;
	}

	public boolean isCycle() {
		return isCycle;
	}

	public void setCycle(boolean isCycle) {
		this.isCycle = isCycle;
	}

	/**
	 * @return 本精灵动画总数
	 */
	public int getActionSize() {
		return anim.getActs().length;
	}
	public void setActionOver(boolean isActionOver) {
		this.isActionOver=isActionOver;
	}
	public void resetActions(){
		actions[Animation.FRAME_ID] = 0;
		actions[Animation.ACTION_ID] = 0;
		actions[Animation.PAGE_ID] = 0;
		actions[Animation.DELAY_COUNT] = 0;
		// Clearing isFirstFrame means the next nextFrame advances at once. isActionOver and any
		// frame set by setFrame are left unchanged.
		isFirstFrame = false;
	}
}
