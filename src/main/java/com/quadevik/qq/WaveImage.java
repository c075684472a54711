/*
 * Draws an image as a horizontal wave, shifting each one-pixel row sideways by an amount read from
 * an integer sine table. The constructor records the image size and gives every row its own
 * starting phase. Each call to update advances all row phases by the step set through SetWidth and
 * turns them into pixel offsets. draw then blits the rows at those offsets. SetCurvature must be
 * given a nonzero divisor before the first update, because cmSin divides by it; that divisor is
 * static, so it is shared by every instance.
 */
package com.quadevik.qq;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WaveImage {
	/**
	 * Both arrays have one slot per row: linePosProgress holds the row's running phase, and
	 * linePosX holds the horizontal pixel offset that draw applies.
	 */
	private int[] linePosProgress, linePosX;

	/**
	 * These come from the constructor's image, so any image later passed to draw is read using
	 * these bounds.
	 */
	private int clipHeight, imgWidth, imgHeight;

	/**
	 * Phase added to every row per update; 0 freezes the wave and a negative value runs it
	 * backwards.
	 */
	private int Distortions_about_stretching;

	/**
	 * Divisor applied to the table value in cmSin; larger values give smaller sideways offsets. It
	 * is static, so a change affects all instances.
	 */
	private static int Twisted_stretch_curvature;

	private int clipLevel = 1;

	/**
	 * 1024 entries covering one full period, with values from -4095 to 4095.
	 */
	private static short[] sinTable;

	static { // 加载sin表

		// Filled once at class load, so the table is ready before any instance can call cmSin.
		initSinTable();

	}

	/**
	 * clipLevel still holds its initializer of 1 here, so the rows come out one pixel high.
	 */
	public WaveImage(Image img) throws Exception {

		if (clipLevel < 0 || clipLevel > 100) {

			throw new Exception();

		}

		setClipLevel(clipLevel);

		init(img);

	}

	/**
	 * Row i is copied from source y i*clipHeight and drawn at x plus linePosX[i], so update must
	 * already have filled the offsets for the wave to appear.
	 */
	public void draw(Graphics g, Image image, int x, int y, int anchor) {

		int clipHeight = this.clipHeight;

		int imgWidth = this.imgWidth;

		// 从底部开始往上绘制

		for (int i = linePosX.length - 1; i >= 0; i--) {

			// The region is 1 pixel high, which matches the row step only while clipHeight is 1;
			// transform 0 copies the row unrotated.
			g.drawRegion(image, 0, i * clipHeight, imgWidth,

			1, 0,

			linePosX[i] + x, i * clipHeight + y,

			Graphics.TOP | Graphics.LEFT);

		}
	}

	/**
	 * Phases grow without bound and may overflow int. The wave still stays continuous, because
	 * cmSin keeps only the low bits and 2^32 is a multiple of 1024.
	 */
	public void update() {

		for (int i = linePosX.length - 1; i >= 0; i--) {

			// Each row keeps its initial offset of i from its neighbours, and this keeps the wave
			// shape fixed while it travels.
			linePosProgress[i] += Distortions_about_stretching;

			// Example: phase 3 with curvature 100 gives sinTable[48] = 1189, and 1189 / 100 = 11
			// pixels.
			linePosX[i] = cmSin(linePosProgress[i]);

		}

	}

	/**
	 * Sets the per-update phase step.
	 */
	public void SetWidth(int width) {

		this.Distortions_about_stretching = width;

	}

	/**
	 * Must be nonzero before update runs, since integer division by 0 throws ArithmeticException.
	 */
	public void SetCurvature(int Curvature) {

		Twisted_stretch_curvature = Curvature;

	}

	public int getWidth() {

		return imgWidth;

	}

	public int getHeight() {

		return imgHeight;

	}

	private void setClipLevel(int clipLevel) {

		this.clipLevel = clipLevel;

	}

	/**
	 * Called once from the constructor, after clipHeight's source value has been set.
	 */
	private void init(Image image) {

		this.imgWidth = image.getWidth();

		this.imgHeight = image.getHeight();

		this.clipHeight = this.clipLevel;

		// Integer division drops any partial row at the bottom; an image 0 pixels high gives empty
		// arrays, so update and draw do nothing.
		this.linePosX = new int[image.getHeight() / this.clipHeight];

		this.linePosProgress = new int[this.linePosX.length];

		for (int i = 0; i < this.linePosProgress.length; i++) {

			// Starting phases of 0, 1, 2, ... step the table index by 16 per row, so 64
			// consecutive rows span one full period.
			this.linePosProgress[i] = i;

		}

	}

	/**
	 * Maps a phase to a signed pixel offset by table lookup, with no floating point.
	 */
	private static int cmSin(int angle) {

		int index;

		angle = angle * 16;// 扩大16倍，加快波动

		// Masking, unlike %, also yields 0..1023 for negative angles. Example: -1 gives -16, and
		// -16 & 0x3FF = 1008.
		index = angle & 0x03FF; // 最长循环长度为1024

		// Java division truncates toward zero, so sinTable[1008] = -376 divided by 100 gives -3.
		return sinTable[index] / Twisted_stretch_curvature;

	}

	/**
	 * Only the first 256 entries are written by hand; the rest are derived by mirroring and
	 * negation.
	 */
	private static void initSinTable() {

		sinTable = new short[1024];

		int index = 0;

		// Indices 0 to 255, rising from 0 to 4095.
		sinTable[index++] = 0;

		sinTable[index++] = 25;

		sinTable[index++] = 50;

		sinTable[index++] = 75;

		sinTable[index++] = 100;

		sinTable[index++] = 125;

		sinTable[index++] = 150;

		sinTable[index++] = 175;

		sinTable[index++] = 200;

		sinTable[index++] = 226;

		sinTable[index++] = 251;

		sinTable[index++] = 276;

		sinTable[index++] = 301;

		sinTable[index++] = 326;

		sinTable[index++] = 351;

		sinTable[index++] = 376;

		sinTable[index++] = 401;

		sinTable[index++] = 426;

		sinTable[index++] = 451;

		sinTable[index++] = 476;

		sinTable[index++] = 501;

		sinTable[index++] = 526;

		sinTable[index++] = 551;

		sinTable[index++] = 576;

		sinTable[index++] = 601;

		sinTable[index++] = 625;

		sinTable[index++] = 650;

		sinTable[index++] = 675;

		sinTable[index++] = 700;

		sinTable[index++] = 725;

		sinTable[index++] = 749;

		sinTable[index++] = 774;

		sinTable[index++] = 799;

		sinTable[index++] = 823;

		sinTable[index++] = 848;

		sinTable[index++] = 872;

		sinTable[index++] = 897;

		sinTable[index++] = 921;

		sinTable[index++] = 946;

		sinTable[index++] = 970;

		sinTable[index++] = 995;

		sinTable[index++] = 1019;

		sinTable[index++] = 1043;

		sinTable[index++] = 1068;

		sinTable[index++] = 1092;

		sinTable[index++] = 1116;

		sinTable[index++] = 1140;

		sinTable[index++] = 1164;

		sinTable[index++] = 1189;

		sinTable[index++] = 1213;

		sinTable[index++] = 1237;

		sinTable[index++] = 1260;

		sinTable[index++] = 1284;

		sinTable[index++] = 1308;

		sinTable[index++] = 1332;

		sinTable[index++] = 1356;

		sinTable[index++] = 1379;

		sinTable[index++] = 1403;

		sinTable[index++] = 1427;

		sinTable[index++] = 1450;

		sinTable[index++] = 1474;

		sinTable[index++] = 1497;

		sinTable[index++] = 1520;

		sinTable[index++] = 1544;

		sinTable[index++] = 1567;

		sinTable[index++] = 1590;

		sinTable[index++] = 1613;

		sinTable[index++] = 1636;

		sinTable[index++] = 1659;

		sinTable[index++] = 1682;

		sinTable[index++] = 1705;

		sinTable[index++] = 1728;

		sinTable[index++] = 1751;

		sinTable[index++] = 1773;

		sinTable[index++] = 1796;

		sinTable[index++] = 1819;

		sinTable[index++] = 1841;

		sinTable[index++] = 1864;

		sinTable[index++] = 1886;

		sinTable[index++] = 1908;

		sinTable[index++] = 1930;

		sinTable[index++] = 1952;

		sinTable[index++] = 1975;

		sinTable[index++] = 1997;

		sinTable[index++] = 2018;

		sinTable[index++] = 2040;

		sinTable[index++] = 2062;

		sinTable[index++] = 2084;

		sinTable[index++] = 2105;

		sinTable[index++] = 2127;

		sinTable[index++] = 2148;

		sinTable[index++] = 2170;

		sinTable[index++] = 2191;

		sinTable[index++] = 2212;

		sinTable[index++] = 2233;

		sinTable[index++] = 2254;

		sinTable[index++] = 2275;

		sinTable[index++] = 2296;

		sinTable[index++] = 2317;

		sinTable[index++] = 2337;

		sinTable[index++] = 2358;

		sinTable[index++] = 2379;

		sinTable[index++] = 2399;

		sinTable[index++] = 2419;

		sinTable[index++] = 2439;

		sinTable[index++] = 2460;

		sinTable[index++] = 2480;

		sinTable[index++] = 2500;

		sinTable[index++] = 2519;

		sinTable[index++] = 2539;

		sinTable[index++] = 2559;

		sinTable[index++] = 2578;

		sinTable[index++] = 2598;

		sinTable[index++] = 2617;

		sinTable[index++] = 2637;

		sinTable[index++] = 2656;

		sinTable[index++] = 2675;

		sinTable[index++] = 2694;

		sinTable[index++] = 2713;

		sinTable[index++] = 2732;

		sinTable[index++] = 2750;

		sinTable[index++] = 2769;

		sinTable[index++] = 2787;

		sinTable[index++] = 2806;

		sinTable[index++] = 2824;

		sinTable[index++] = 2842;

		sinTable[index++] = 2860;

		sinTable[index++] = 2878;

		sinTable[index++] = 2896;

		sinTable[index++] = 2914;

		sinTable[index++] = 2931;

		sinTable[index++] = 2949;

		sinTable[index++] = 2966;

		sinTable[index++] = 2983;

		sinTable[index++] = 3000;

		sinTable[index++] = 3018;

		sinTable[index++] = 3034;

		sinTable[index++] = 3051;

		sinTable[index++] = 3068;

		sinTable[index++] = 3085;

		sinTable[index++] = 3101;

		sinTable[index++] = 3117;

		sinTable[index++] = 3134;

		sinTable[index++] = 3150;

		sinTable[index++] = 3166;

		sinTable[index++] = 3182;

		sinTable[index++] = 3197;

		sinTable[index++] = 3213;

		sinTable[index++] = 3229;

		sinTable[index++] = 3244;

		sinTable[index++] = 3259;

		sinTable[index++] = 3274;

		sinTable[index++] = 3289;

		sinTable[index++] = 3304;

		sinTable[index++] = 3319;

		sinTable[index++] = 3334;

		sinTable[index++] = 3348;

		sinTable[index++] = 3363;

		sinTable[index++] = 3377;

		sinTable[index++] = 3391;

		sinTable[index++] = 3405;

		sinTable[index++] = 3419;

		sinTable[index++] = 3433;

		sinTable[index++] = 3447;

		sinTable[index++] = 3460;

		sinTable[index++] = 3473;

		sinTable[index++] = 3487;

		sinTable[index++] = 3500;

		sinTable[index++] = 3513;

		sinTable[index++] = 3526;

		sinTable[index++] = 3538;

		sinTable[index++] = 3551;

		sinTable[index++] = 3563;

		sinTable[index++] = 3576;

		sinTable[index++] = 3588;

		sinTable[index++] = 3600;

		sinTable[index++] = 3612;

		sinTable[index++] = 3624;

		sinTable[index++] = 3635;

		sinTable[index++] = 3647;

		sinTable[index++] = 3658;

		sinTable[index++] = 3669;

		sinTable[index++] = 3680;

		sinTable[index++] = 3691;

		sinTable[index++] = 3702;

		sinTable[index++] = 3713;

		sinTable[index++] = 3723;

		sinTable[index++] = 3734;

		sinTable[index++] = 3744;

		sinTable[index++] = 3754;

		sinTable[index++] = 3764;

		sinTable[index++] = 3774;

		sinTable[index++] = 3784;

		sinTable[index++] = 3793;

		sinTable[index++] = 3803;

		sinTable[index++] = 3812;

		sinTable[index++] = 3821;

		sinTable[index++] = 3830;

		sinTable[index++] = 3839;

		sinTable[index++] = 3848;

		sinTable[index++] = 3856;

		sinTable[index++] = 3864;

		sinTable[index++] = 3873;

		sinTable[index++] = 3881;

		sinTable[index++] = 3889;

		sinTable[index++] = 3897;

		sinTable[index++] = 3904;

		sinTable[index++] = 3912;

		sinTable[index++] = 3919;

		sinTable[index++] = 3926;

		sinTable[index++] = 3933;

		sinTable[index++] = 3940;

		sinTable[index++] = 3947;

		sinTable[index++] = 3954;

		sinTable[index++] = 3960;

		sinTable[index++] = 3967;

		sinTable[index++] = 3973;

		sinTable[index++] = 3979;

		sinTable[index++] = 3985;

		sinTable[index++] = 3990;

		sinTable[index++] = 3996;

		sinTable[index++] = 4001;

		sinTable[index++] = 4007;

		sinTable[index++] = 4012;

		sinTable[index++] = 4017;

		sinTable[index++] = 4022;

		sinTable[index++] = 4026;

		sinTable[index++] = 4031;

		sinTable[index++] = 4035;

		sinTable[index++] = 4039;

		sinTable[index++] = 4043;

		sinTable[index++] = 4047;

		sinTable[index++] = 4051;

		sinTable[index++] = 4055;

		sinTable[index++] = 4058;

		sinTable[index++] = 4062;

		sinTable[index++] = 4065;

		sinTable[index++] = 4068;

		sinTable[index++] = 4071;

		sinTable[index++] = 4073;

		sinTable[index++] = 4076;

		sinTable[index++] = 4078;

		sinTable[index++] = 4080;

		sinTable[index++] = 4082;

		sinTable[index++] = 4084;

		sinTable[index++] = 4086;

		sinTable[index++] = 4088;

		sinTable[index++] = 4089;

		sinTable[index++] = 4091;

		sinTable[index++] = 4092;

		sinTable[index++] = 4093;

		sinTable[index++] = 4094;

		sinTable[index++] = 4094;

		sinTable[index++] = 4095;

		sinTable[index++] = 4095;

		sinTable[index++] = 4095;

		// Mirrors the rise: index 256 copies 255 and index 511 copies 0, so the values fall back
		// to 0.
		for (int i = 256; i < 512; i++) {

			sinTable[i] = sinTable[511 - i];

		}

		// The second half is the negated first half. For example, sinTable[1008] = -sinTable[496]
		// = -sinTable[15] = -376.
		for (int i = 512; i < 1024; i++) {

			sinTable[i] = (short) -sinTable[i - 512];

		}

	}

}
