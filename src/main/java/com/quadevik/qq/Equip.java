/*
 * Equipment record; the constructor sets type to -1 and drawIcon draws nothing.
 */
package com.quadevik.qq;

import javax.microedition.lcdui.Graphics;

public class Equip {
	public int lv;
	public short type = -1;
    public short havesoul_stone;    //需要拥有的灵魂石个数
	
	public Equip() {
		this.type = -1;
	}
    public void drawIcon(Graphics g, int x, int y) {
    } 
	
}
