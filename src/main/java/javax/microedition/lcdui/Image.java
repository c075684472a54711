package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.io.InputStream;

public class Image {
	private Bitmap bitmap;

	// 可绘制的空白图片
	public static Image createImage(int w, int h) {
		return createImage(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
	}

	public static Image createImage(Image img, int x, int y, int w, int h, Matrix matrix, boolean filter) {
		return createImage(Bitmap.createBitmap(img.bitmap, x, y, w, h, matrix, filter));
	}

	public static Image createImage(InputStream in) {
		return createImage(BitmapFactory.decodeStream(in));
	}

	public static Image createImage(Bitmap bitmap) {
		Image img = new Image();
		img.bitmap = bitmap;
		return img;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	// Draws into the bitmap, which must be mutable (createImage(int, int)).
	public Graphics getGraphics() {
		Graphics g = new Graphics();
		g.setGraphics(new Canvas(bitmap));
		return g;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
