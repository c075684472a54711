/*
 * Holds the starting state of one particle line. The constructor picks its angle, radius, length,
 * speed and star kind by type. It sets the start point in x2/y2 and zeroes x1/y1. getRandom draws
 * from one shared static generator.
 */
package com.quadevik.qq;

import java.util.Random;

public class SpeedLine implements GameConfig {
	/**
	 * The generator is seeded from the clock, so each run gets a different sequence, and it is
	 * shared by every instance.
	 */
	public static Random random=new Random(System.currentTimeMillis());
	//当前偏移角度

	
	double Angle;

	//长度
	int Length;
	
	int Speed;
	int Frames;
	int type;
	int Star_type;

	//生存期
	int timeCount;
	
	//超出边界标志
	boolean is_Out_of_bounds;
	byte Fram = 0;
	int dir;
	int Radius;
	public SpeedLine(int type, int x, int y,int direction) {

		this.type = type;
		
		// A type outside 0–3 matches no case and leaves every field at its Java default.
		switch (type) {
		//普通
		case 0:
			// getRandom is inclusive, so the angle is a whole degree from 0 to 360, converted to
			// radians.
			Angle = Math.toRadians(getRandom(0, 360));
			Radius = getRandom(5, 10);
			Length = getRandom(15, 50);
			Frames = 0;
			Speed = 5;
			is_Out_of_bounds = false;
			
			x1 = 0;
			y1 = 0;

			x2 = x;
			y2 = y;
			Star_type=getRandom(0, 3);
			Fram = 0;
			break;
		//屏幕随机
		case 1:
			Angle = Math.toRadians(getRandom(220, 320));
			Radius = getRandom(2, 8);
			Length = getRandom(15, 50);
			Frames = 0;
			Speed = 5;
			is_Out_of_bounds = false;
			
			x1 = 0;
			y1 = 0;
			
			x2 = x;
			y2 = y;
			Star_type=0;
			Fram = 0;
			break;
		//属性面板
		case 2:
			// This case stores the direction and never sets Angle, so it stays 0.0.
			dir=direction;
			Radius = getRandom(2, 8);
			Length = getRandom(15, 50);
			Frames = 0;
			Speed = 0;
			is_Out_of_bounds = false;
			x1 = 0;
			y1 = 0;
			x2 = x-5-Game.random(2, 0,4);
			y2 = y-7-Game.random(2, 0,4);
			Star_type=0;
			Fram = 0;
			break;
		case 3:
			Angle = 0;
			Radius = 0;
			Length = 0;
			Frames = 0;
			Speed = 5;
			is_Out_of_bounds = false;
			x1 = 0;
			y1 = 0;
			x2 = x;
			y2 = y;
			// 星型
			Star_type=getRandom(0, 3);
			Fram  = 0;
			break;
		}

	}
//更新新点位置
	int x1;
	int x2;
	int y1;
	int y2;
	
	public static int getRandom(int min,int max){
		// The unsigned shift clears the sign bit, so the modulo is never negative. The result
		// covers min..max inclusive: for getRandom(5, 10) the span is 6, giving 0..5 plus 5, so
		// 5..10.
		return (random.nextInt() >>> 1)%(max+1-min)+min;
	}
	
}
