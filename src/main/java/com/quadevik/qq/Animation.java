/*
 * Loads sprite animation data, then plays and draws it. Three loaders fill the same arrays from
 * different layouts. read(String) takes a width-coded resource with image names, readVt a fixed
 * layout under /assets, and read(DataInputStream) the width-coded layout with numeric image IDs.
 * Modules are image rectangles, frames place modules as sprites, and actions list frame IDs with
 * durations. nextFrame steps a caller-held control array through an action, and drawFrame renders
 * one frame with mirroring.
 */
package com.quadevik.qq;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.GCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Animation implements GameConfig 
{
	/**
	 * Five bytes per action: an enable value from the flag's high nibble, then four values read
	 * only when its low nibble is nonzero, else left 0; readVt stores five raw bytes instead.
	 */
	private byte[] mechModel;	// 装备模型动作
	public String file;
	public String[] names;
	public int[] imageID;
	public int flags;
	// 常量 
	
	public static final int BYTE = 0;		// 类型Format	
	public static final int SHORT = 1;
	public static final int INT = 2;

	/**
	 * Indexes into the int[4] control array used by nextFrame: current frame ID, action, page
	 * within the action and delay count.
	 */
	public static final int FRAME_ID = 0;	// 索引
	public static final int ACTION_ID = 1;
	public static final int PAGE_ID = 2;
	
	public static final int DELAY_COUNT = 3;
	public static final int BOX_L = 0;
	public static final int BOX_T = 1;
	public static final int BOX_R = 2;
	public static final int BOX_B = 3;
	/**
	 * A sprite entry is flags, module index, x offset and y offset, as drawFrame reads them.
	 */
	public static final byte EXTEND_PER_SPRITE		= 4;		// Sprites Count	每个Sprite的数据个数
	public static final byte EXTEND_PER_COLBOX		= 4;		// Attack Box&Collide BOX		碰撞盒
	public static final byte EXTEND_PER_ATTBOX		= 4;		// Attack Box&Collide BOX		碰撞盒
	public static final byte EXTEND_PER_ACTION		= 2;		// 每个Action的数据个数
	/**
	 * A module entry is image index, x and y in the image, width and height.
	 */
	public static final byte EXTEND_PER_MODULE		= 5;		// Module Count
	public static final byte EXTEND_PER_MECH_MODULE	= 5;		// 装备Module Count
	
	// 变量 
	private short[] mods;
	/**
	 * frms holds one sprite list per frame; acts holds frame ID and duration pairs per action,
	 * with frmN giving each action's pair count.
	 */
	private short[][] frms;	
	private short[][] acts;
	private short[][] aBox;
	private short[][] cBox;
	private byte[] frmN;
	
	public void read(String file) throws IOException				// 数据编号方式
	{
		this.file =file;
		DataInputStream dis = new DataInputStream(file.getClass().getResourceAsStream(file));		
		// Width codes pick how later values are read: 0 is one byte, 1 two bytes, anything else a
		// four-byte int.
		int imagesNum			= read(dis, BYTE, true);			// 图片数目
		int modulesNumPackedUsed= read(dis, BYTE, true);			// 模块数据格式
		int modulesNum			= read(dis, SHORT, true);		// 模块数目
		int colsPackedUsed		= read(dis, BYTE, true);			// 碰撞盒部分 
		int framesNum			= read(dis, SHORT, true);		// 帧数目
		int framesPackedUsed	= read(dis, BYTE, true);			// 帧（Sprite）数据 DATA PACK 类型	
		int actsPackedUsed		= read(dis, BYTE, true);			// Action 数据 DATA PACK 类型
		int actsNum				= read(dis, SHORT, true);		// 动作数目
		int mechModuleP			= read(dis, BYTE, true);			// 装备模块数据格式
		names = new String[imagesNum];							// IMG名字	
		for (int i = 0; i < imagesNum; i++)
		{
			names[i] = dis.readUTF();				
		}
		mods	= new short[EXTEND_PER_MODULE * modulesNum];						// 模块信息
		for (int i = 0; i < EXTEND_PER_MODULE * modulesNum; i++) 
		{
			mods[i] = (short)read(dis, modulesNumPackedUsed, true);	// 模块信息
		}
		frms = new short[framesNum][];
		aBox = new short[framesNum][];
		cBox = new short[framesNum][];
		for (int j = 0; j < framesNum; j++)
		{
			// Read signed: a nonzero high nibble means four attack box values follow and a nonzero
			// low nibble four collide box values, both using the box width code; a missing box
			// stays all zeros.
			int oppLen = read(dis, BYTE, false);			
			aBox[j] = new short[EXTEND_PER_ATTBOX];		// Attack Box
			cBox[j] = new short[EXTEND_PER_COLBOX];		// Collide BOX
			
			if (((oppLen >> 4) & 0xff) > 0)
			{		
				for(int k = 0; k < EXTEND_PER_ATTBOX; k++)
				{
					aBox[j][k] = (short)read(dis, colsPackedUsed, false);
				}
			}
			if ((oppLen & 0x0f)  > 0) 
			{		
				for(int k = 0; k < EXTEND_PER_COLBOX; k++)
				{
					cBox[j][k] = (short)read(dis, colsPackedUsed, false);
				}			
			}			
						
			int spritesNum = read(dis, SHORT, true);		
			frms[j] = new short[spritesNum * EXTEND_PER_SPRITE];
			
			for (int i = 0; i < spritesNum * EXTEND_PER_SPRITE; i ++)		// spritesNum * EXTEND_PER_SPRITE 为第(i)个Sprite的信息个数
			{	
				// A sprite's flags field is always an unsigned byte; module index and offsets use
				// the frame width code and are signed.
				if (i % EXTEND_PER_SPRITE == FRAME_ID)				
				{	
					frms[j][i] = (short)read(dis, BYTE, true);		//第i个Sprite的标志
				}
				else
				{
					frms[j][i] = (short)read(dis, framesPackedUsed, false);
				}
			}			
		}
		
		acts = new short[actsNum][];
		frmN = new byte[actsNum];
		mechModel = new byte[actsNum * EXTEND_PER_MECH_MODULE];
		for (int m = 0; m < actsNum; m ++)
		{
			// frmN keeps the pair count for nextFrame; acts gets two slots per pair.
			int frmGrp = read(dis, SHORT, false);		// FrameGroup Number			
			frmN[m] = (byte)frmGrp;
			acts[m] = new short[frmGrp * EXTEND_PER_ACTION];
			
			for(int n = 0; n < frmGrp; n ++)			// 动作的帧Group中的各个帧的在Sprite中的ID和帧持续时间
			{
				acts[m][n * 2] = (short)read(dis, actsPackedUsed, false);			// Action 包含的第n Sprite ID 图片帧 
				acts[m][n * 2 + 1] = (short)read(dis, BYTE, false);					// Sprite持续时间
			}
			
			// 组合高位 4位 ： mechModule启用标志
			// 低位 4位 ： 是否带有mechModule数据
			int flag = read(dis, BYTE, false);
			mechModel[m * 5] = (byte) ((flag & 0xF0) >> 4);
			
			if ((flag & 0x0f)!= 0)
			{				
				mechModel[m * 5 + 1] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 2] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 3] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 4] = (byte) read(dis, mechModuleP, false);
			}
		}
		dis.close();
		dis = null;
		System.gc();
	}
	
	public void readVt(String file) throws IOException
	{
		this.file =file;
		// Fixed layout: int flags, then byte and short counts with short values, single skipped
		// bytes or a short before some sections; every frame stores both boxes unconditionally.
		DataInputStream dis =  new DataInputStream(GCanvas.gcanvas.getClass().getResourceAsStream("/assets"+file));
		flags	= dis.readInt();
		int imagesNum	= dis.readByte();
		names = new String[imagesNum];
		for (int i = 0; i < imagesNum; i++)
		{
			names[i] = dis.readUTF();
		}
		
		int modulesNum	= dis.readShort();	//模块信息	
		dis.readByte();
		mods		= new short[EXTEND_PER_MODULE*modulesNum];		// 模块信息
		for (int i = 0; i < EXTEND_PER_MODULE*modulesNum; i++) 
		{
			mods[i]=dis.readShort();
		}
		//frm
		int framesNum	= dis.readShort();					// 帧数目
		dis.readByte();
		frms=new short[framesNum][];
		aBox = new short[framesNum][];
		cBox = new short[framesNum][];
		// 碰撞盒部分
		for (int j = 0; j < framesNum; j++)
		{			
			aBox[j] = new short[EXTEND_PER_ATTBOX];		//Attack Box
			cBox[j] = new short[EXTEND_PER_COLBOX];		//Collide BOX
			for(int k = 0; k < EXTEND_PER_ATTBOX; k++)
			{
				aBox[j][k] = dis.readShort();
			}
			for(int k = 0; k < EXTEND_PER_COLBOX; k++)
			{
				cBox[j][k] = dis.readShort();
			}						
		}
		//sp
		dis.readShort();
		for (int j = 0; j < framesNum; j++)
		{	
			// Sprite counts here are signed single bytes, and every sprite field is a short, flags
			// included.
			int spritesNum = dis.readByte();	
			frms[j] = new short[spritesNum * EXTEND_PER_SPRITE];
			
			for (int i = 0; i < spritesNum*EXTEND_PER_SPRITE; i ++)		// spritesNum * EXTEND_PER_SPRITE 为第(i)个Sprite的信息个数
			{				
				frms[j][i] = dis.readShort();
			}
		}
		// 装备模块
		int actsNum	= dis.readByte();	
		dis.readByte();
		// The mech block precedes the actions with its own count, and its five bytes per action
		// are stored as read, with no nibble split.
		mechModel = new byte[actsNum*EXTEND_PER_MECH_MODULE];
		for (int i = 0; i < actsNum; i++) 
		{
			for (int j = 0; j < EXTEND_PER_MECH_MODULE; j++) 
			{
				mechModel[i*EXTEND_PER_MECH_MODULE+j] = dis.readByte();
			}		
		}
		//动作
		actsNum	= dis.readByte();
		acts = new short[actsNum][];			// 动作数目
		frmN = new byte[actsNum];
		for (int i = 0; i < actsNum; i++) 
		{
			short frameCount	= dis.readByte();			// 动作的帧数
			//动作长度
			frmN[i] = (byte)frameCount;
			acts[i]=new short[frameCount*EXTEND_PER_ACTION];
			
			for (int j = 0; j < frameCount; j++) 
			{
				for (int j2 = 0; j2 < EXTEND_PER_ACTION; j2++) 
				{
					acts[i][j*2+j2]=dis.readShort();
				}
			}
		}
		dis.close();
		dis=null;
		System.gc();
	}
	
	public void read(DataInputStream dis) throws Exception
	{
		// This layout starts with an int of flags and puts the image count after the width codes,
		// followed by unsigned-short image IDs in place of names; the rest matches read(String).
		// The stream is left open for the caller.
		flags	= dis.readInt();
		
		int modulesNumPackedUsed= read(dis, BYTE, true);		// 模块数据格式
		int modulesNum			= read(dis, SHORT, true);			// 模块数目
		int colsPackedUsed		= read(dis, BYTE, true);			// 碰撞盒部分 
		int framesNum			= read(dis, SHORT, true);		// 帧数目
		int framesPackedUsed	= read(dis, BYTE, true);			// 帧（Sprite）数据 DATA PACK 类型	
		int actsPackedUsed		= read(dis, BYTE, true);			// Action 数据 DATA PACK 类型
		int actsNum				= read(dis, SHORT, true);		// 动作数目
		int mechModuleP			= read(dis, BYTE, true);			// 装备模块数据格式
		
		int imagesNum			= read(dis, BYTE, true);		// IMG数目		
		imageID = new int[imagesNum];							// IMG ID
		for (int i = 0; i < imagesNum; i++)
		{
			imageID[i] = dis.readUnsignedShort();				
		}
		mods	= new short[EXTEND_PER_MODULE*modulesNum];		// 模块信息
		for (int i = 0; i < EXTEND_PER_MODULE*modulesNum; i++) 
		{
			mods[i] = (short)read(dis, modulesNumPackedUsed, true);	//模块信息
		}
		
		frms = new short[framesNum][];
		aBox = new short[framesNum][];
		cBox = new short[framesNum][];
		for (int j = 0; j < framesNum; j++)
		{
			int oppLen = read(dis, BYTE, false);
			aBox[j] = new short[EXTEND_PER_ATTBOX];// Attack Box
			cBox[j] = new short[EXTEND_PER_COLBOX];// Collide BOX

			if (((oppLen >> 4) & 0xff) > 0)
			{
				for (int k = 0; k < EXTEND_PER_ATTBOX; k++) {
					aBox[j][k] = (short) read(dis, colsPackedUsed, false);
				}
			}
			if ((oppLen & 0x0f) > 0) {
				for (int k = 0; k < EXTEND_PER_COLBOX; k++) {
					cBox[j][k] = (short) read(dis, colsPackedUsed, false);
				}
			}

			int spritesNum = read(dis, SHORT, true);		
			frms[j] = new short[spritesNum * EXTEND_PER_SPRITE];

			for (int i = 0; i < spritesNum * EXTEND_PER_SPRITE; i++)		// spritesNum * EXTEND_PER_SPRITE 为第(i)个Sprite的信息个数
			{
				if (i % EXTEND_PER_SPRITE == FRAME_ID)
				{
					frms[j][i] = (short) read(dis, BYTE, true);		// 第i个Sprite的标志
				}
				else 
				{
					frms[j][i] = (short) read(dis, framesPackedUsed, false);
				}
			}
		}
		
		acts = new short[actsNum][];
		frmN = new byte[actsNum];
		mechModel = new byte[actsNum * EXTEND_PER_MECH_MODULE];
		for (int m = 0; m < actsNum; m++)
		{
			int frmGrp = read(dis, SHORT, false);		// FrameGroup Number			
			frmN[m] = (byte)frmGrp;
			acts[m] = new short[frmGrp * EXTEND_PER_ACTION];

			for(int n = 0; n < frmGrp; n++)			// 动作的帧Group中的各个帧的在Sprite中的ID和帧持续时间
			{
				acts[m][n * 2] = (short)read(dis, actsPackedUsed, false);					// Action 包含的第n Sprite ID 图片帧 
				acts[m][n * 2 + 1] = (short)read(dis, BYTE, false);					// Sprite持续时间
			}
			
			int flag = read(dis, BYTE, false);
			mechModel[m * 5] = (byte) ((flag & 0xF0) >> 4);
			
			if ((flag & 0x0f) != 0)
			{				
				mechModel[m * 5 + 1] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 2] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 3] = (byte) read(dis, mechModuleP, false);
				mechModel[m * 5 + 4] = (byte) read(dis, mechModuleP, false);
			}
		}
	}

	// 读取数值 ： 数据格式类型
	private static int read(DataInputStream dis, int dataType, boolean isUnsigned) throws IOException
	{
		// BYTE ： 1字节   SHORT ： 2字节  INT ： 4字节
		return dataType == BYTE? (isUnsigned? dis.readUnsignedByte():dis.readByte()) : 
			   dataType == SHORT? (isUnsigned? dis.readUnsignedShort():dis.readShort()):dis.readInt();
	}
	
	public int getFrame(int act, int frmNum)
	{		
		// Pairs sit at even and odd slots, so page 3 reads its frame ID at index 6 and its
		// duration at index 7.
		return acts[act][frmNum << 1];
	}
	
	public boolean nextFrame(int[] frmctrl,boolean isCycle)
	{		
		boolean isnext = false;
		// Each call counts one tick; when the count reaches the page's duration the page advances
		// and the count resets, so with duration 3 only every third call moves on. Past the last
		// page a cycling action wraps to 0 and a non-cycling one stays on its last page; both
		// return true, the latter again each time that page's duration elapses.
		frmctrl[DELAY_COUNT]++;
		if (frmctrl[DELAY_COUNT] >= acts[frmctrl[ACTION_ID]][(frmctrl[PAGE_ID] << 1) + 1])
		{	
			frmctrl[PAGE_ID]++;
			if (frmctrl[PAGE_ID]>frmN[frmctrl[ACTION_ID]] -1)
			{
				isnext=true;
				if (isCycle)// 循环播放
				{
					frmctrl[PAGE_ID] = 0;
				}
				else // 不循环播放
				{
					frmctrl[PAGE_ID] --;
				}
			}
			frmctrl[FRAME_ID] = getFrame(frmctrl[ACTION_ID], frmctrl[PAGE_ID]);
			frmctrl[DELAY_COUNT] = 0;
		}
		return isnext;
	}
	
	// x, y 象素级别
	public void drawFrame(Graphics g, Image[] images, int x, int y, int frameID, boolean xRefl, boolean yRefl, boolean distortion)
	{
		short[] sprites = frms[frameID];
		

		for (int i = 0; i < sprites.length; i += EXTEND_PER_SPRITE)
		{
			int mod = sprites[i + 1] * EXTEND_PER_MODULE;
			int flagsMods = sprites[i] & 0xff;
			
			// modules
			int imageIndex	= mods[mod];	// 图片索引
			int modulesX	= mods[mod + 1];	// 模块在图片中的坐标
			int modulesY	= mods[mod + 2];
			int w			= mods[mod + 3];	// 模块宽
			int h			= mods[mod + 4];	// 模块高
			
			// Caller reflection and the sprite's bits 0x01 and 0x02 combine by XOR, so a sprite
			// mirrored in the data shows unmirrored when the caller mirrors too; bit 0x04 swaps
			// width and height.
			boolean bMtx = (xRefl ^ ((flagsMods & 0x01) != 0));
			boolean bMty = (yRefl ^ ((flagsMods & 0x02) != 0));
			boolean bSwap= (flagsMods & 0x04) != 0;

			int sx = xRefl ?x - sprites[i + 2] : x + sprites[i + 2];
			int sy = yRefl ?y - sprites[i + 3] : y + sprites[i + 3];
			
			int rw = bSwap ? h : w;
			int rh = bSwap ? w : h;
			
			// The corner shifts back by the drawn width when exactly one of x-mirror and swap
			// holds, and by the height when y-mirrored. For x=100, offset 10, width 20, caller
			// x-mirror and flags 0: sx goes 90 then 70, spanning 70 to 90, the mirror of 110 to
			// 130.
			if (!(bMtx ^ bSwap))
			{
				rw = 0;
			}
			
			sx = sx - rw;
			if (!bMty)
			{
				rh = 0;
			}
			
			sy = sy - rh;

			// Modules wholly off screen are skipped; a swapped module is drawn h wide and w high.
			if (Sprite.intersectRect(sx, sy, bSwap ? h : w, bSwap ? w : h, 0, 0, Game.WIDTH, Game.HEIGHT))
			{
				int drawMode;
				// Codes passed to Game.drawRegion: without swap, 2 adds x-mirror and 1 y-mirror;
				// with swap, base 4 plus 1 when not x-mirrored and 2 when y-mirrored, so swap
				// alone gives 5.
				if (bSwap)
				{
					drawMode = 4 + (bMtx ? 0 : 1) + (bMty ? 2 : 0);
				}
				else
				{
					drawMode = (bMtx ? 2 : 0) + (bMty ? 1 : 0);
				}

				Game.drawRegion(g, images[imageIndex], modulesX,modulesY, w, h, drawMode, sx, sy,0,distortion,x,y);
			}
		}
	}
	
	/**
	 * Getters return the internal arrays, so changes made through them alter this animation's
	 * data.
	 */
	public short[][] getABox() 
	{
		return aBox;
	}

	public short[][] getActs() 
	{
		return acts;
	}

	
	public short[][] getCBox() 
	{
		return cBox;
	}
	
	public byte[] getFrmNumber() 
	{
		return frmN;
	}

	public short[][] getFrms() 
	{
		return frms;
	}
	
	public byte[] getMechModel() 
	{
		return mechModel;
	}
	
	public short[] getMods() 
	{
		return mods;
	}
	
	/**
	 * Under x reflection, left and right swap and change sign: stored left -5 and right 15 come
	 * back as left -15 and right 5. Top and bottom are returned as stored.
	 */
	public short getAttBox(int frame, int pos, boolean xRefl) 
	{
		if (xRefl) 
		{
			if (pos == BOX_L)
			{
				return (short) -aBox[frame][BOX_R];
			}
			else if (pos == BOX_R)
			{
				return (short) -aBox[frame][BOX_L];
			}
		}
		return aBox[frame][pos];
	}

	
	
	/**
	 * Same mirroring as getAttBox, applied to the collide box.
	 */
	public short getColBox(int frame, int pos, boolean xRefl) 
	{
		if(xRefl)
		{
			if( pos==BOX_L)
			{
				return (short) -cBox[frame][BOX_R];
			}
			else if( pos==BOX_R)
			{
				return (short) -cBox[frame][BOX_L];
			}
		}
		return cBox[frame][pos];
	}	
}
