/*
 * Draws glyphs from a one-bit font bitmap onto an MIDP Graphics one pixel at a time. It picks each
 * row's colour from the colour tables it gets by implementing GameConfig.
 */
package com.quadevik.qq;

import javax.microedition.lcdui.Graphics;

public class GetFont implements GameConfig{

	/**
	 * mat holds matsize rows of two bytes each, so it needs at least 2*matsize bytes. Each set bit
	 * becomes a 1x1 fillRect at (x+column, y+row). With matsize 12 the colour is chosen per row
	 * from type, with 16 it is COLOR_UI[type], and any other size keeps the Graphics' current
	 * colour.
	 */
	void drawmat(byte mat[],Graphics g,int matsize,int x,int y,int type){
		int value = 0;
		
		for(int i=0;i<matsize;i++){
			if(matsize ==12){
				switch(type){
				case 0:
				{
					// Row i uses palette entry i/(12/length). With a four-entry table, 12/4 is 3,
					// so rows 0-2 take entry 0 and rows 9-11 take entry 3. The index stays in
					// range when the table length divides 12.
					g.setColor(FONTCOLOR_GREEN[(i)/(matsize/FONTCOLOR_GREEN.length)]);
					break;
				}
				case 1:
				{
					g.setColor(FONTCOLOR_YELLOW[(i)/(matsize/FONTCOLOR_YELLOW.length)]);
					break;
				}
				case 2:
				{
					g.setColor(FONTCOLOR_SILVER[(i)/(matsize/FONTCOLOR_SILVER.length)]);
					break;
				}
				case 3:
				{
					g.setColor(FONTCOLOR_GOLDEN[(i)/(matsize/FONTCOLOR_GOLDEN.length)]);
					break;
				}
				case 4:
				{
					g.setColor(FONTCOLOR_RED[(i)/(matsize/FONTCOLOR_RED.length)]);
					break;
				}
				case 5:
				{

					g.setColor(0xC7C7C7);
					break;
				}
				case 6:
				{

					g.setColor(0x000000);
					break;
				}
				case 7:
				{
					g.setColor(FONTCOLOR_PURPLE[(i)/(matsize/FONTCOLOR_PURPLE.length)]);
					break;
				}
				case 8:
				{
					g.setColor(FONTCOLOR_BLUE[(i)/(matsize/FONTCOLOR_BLUE.length)]);
					break;
				}
				default:{
					// A type outside 0-8 is used directly as a 0xRRGGBB colour.
					g.setColor(type);
					break;
				}
				}
			}else if(matsize ==16){

				g.setColor(COLOR_UI[type]);
				
			}
			// each row is a 16-bit mask stored as two bytes, high byte first
			value = mat[i<<1] & 0x00ff;
			value = value << 8 | mat[(i<<1)+1] & 0x00ff;
			for(int j=0;j<matsize;j++){
				// Bits are tested from the top down, so a 12-wide glyph uses only the high 12 bits
				// of each row. For example, bytes 0xF0,0x00 give 0xF000 and fill columns 0-3.
				if((0x8000>>j&value)!=0){
					g.fillRect(x+j, y+i, 1, 1);
				}
			}
		}
	}
		
}
