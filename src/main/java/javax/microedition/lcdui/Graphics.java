/*
 * Turns MIDP-style drawing calls into Android Canvas calls. setGraphics must bind a canvas first,
 * since every draw method uses it and it starts null; it also records the save count that setClip
 * returns to. One shared Paint carries the colour and text size set by setColor and setFontSize
 * into every fill, line and text call, and anchorX and anchorY turn MIDP anchor flags into a
 * top-left point before drawing.
 */
package javax.microedition.lcdui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;
	// MIDP Sprite transforms 0-7 as {a, b, c, d}: a source point (x, y) of the region lands at
	// (a*x + b*y, c*x + d*y), shifted back into the transformed size.
	private static final int[][] TRANS = { { 1, 0, 0, 1 }, { 1, 0, 0, -1 }, { -1, 0, 0, 1 }, { -1, 0, 0, -1 },
			{ 0, 1, 1, 0 }, { 0, -1, 1, 0 }, { 0, 1, -1, 0 }, { 0, -1, -1, 0 } };
	private Canvas canvas;
	private Paint paint = new Paint();
	private int clipSave;

	public Graphics() {
	}

	// 未绑定画布，setGraphics 之后才能绘制
	public Graphics(boolean unbound) {
	}

	public void setGraphics(Canvas canvas) {
		this.canvas = canvas;
		clipSave = canvas.getSaveCount();
	}

	// 按 Mat_w、Mat_h 缩放绘制缓存
	public void drawBufferScale(Image img) {
		Matrix matrix = new Matrix();
		matrix.setScale(GCanvas.Mat_w, GCanvas.Mat_h);
		canvas.drawBitmap(img.getBitmap(), matrix, null);
	}

	public void setClip(int x, int y, int w, int h) {
		// The clip replaces the previous one, as in MIDP.
		canvas.restoreToCount(clipSave);
		// Saving before clipping lets the next setClip's restoreToCount drop this clip; clipRect
		// alone only narrows, so two calls would intersect.
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void setColor(int rgb) {
		// MIDP colours carry no alpha and Android treats a zero top byte as transparent, so
		// 0x00C000 becomes the opaque 0xFF00C000.
		paint.setColor(0xff000000 | rgb);
	}

	public void setFontSize(int size) {
		paint.setTextSize(size);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		// MIDP arcs are diameters, Android's are radii.
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		canvas.drawBitmap(img.getBitmap(), anchorX(x, img.getWidth(), anchor), anchorY(y, img.getHeight(), anchor), null);
	}

	public void drawRegion(Image src, int sx, int sy, int w, int h, int transform, int dx, int dy, int anchor) {
		int[] t = TRANS[transform];
		// Transforms 4-7 swap width and height; the anchor applies to the transformed size.
		int tw = transform < 4 ? w : h, th = transform < 4 ? h : w;
		Matrix matrix = new Matrix();
		// A row-major 3x3 matrix in which a mirrored axis gets the region's width or height as
		// offset: transform 5 maps (x, y) to (h - y, x), so a 32 x 48 region lands in 0..48 x
		// 0..32.
		matrix.setValues(new float[] { t[0], t[1], t[0] < 0 ? w : t[1] < 0 ? h : 0, t[2], t[3],
				t[2] < 0 ? w : t[3] < 0 ? h : 0, 0, 0, 1 });
		matrix.postTranslate(anchorX(dx, tw, anchor), anchorY(dy, th, anchor));
		// save and restore keep the concatenated matrix from affecting later draws.
		canvas.save();
		canvas.concat(matrix);
		canvas.drawBitmap(src.getBitmap(), new Rect(sx, sy, sx + w, sy + h), new Rect(0, 0, w, h), null);
		canvas.restore();
	}

	public void drawString(String str, int x, int y, int anchor) {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// Android draws text from its baseline; other anchors go through the text's top.
		if ((anchor & BASELINE) == 0)
			y = anchorY(y, fm.descent - fm.ascent, anchor) - fm.ascent;
		canvas.drawText(str, anchorX(x, (int) paint.measureText(str), anchor), y, paint);
	}

	/**
	 * HCENTER wins over RIGHT, and LEFT or no flag keeps x; anchorY likewise lets BASELINE fall
	 * through as the top.
	 */
	private static int anchorX(int x, int w, int anchor) {
		if ((anchor & HCENTER) != 0)
			return x - w / 2;
		if ((anchor & RIGHT) != 0)
			return x - w;
		return x;
	}

	private static int anchorY(int y, int h, int anchor) {
		if ((anchor & VCENTER) != 0)
			return y - h / 2;
		if ((anchor & BOTTOM) != 0)
			return y - h;
		return y;
	}
}
