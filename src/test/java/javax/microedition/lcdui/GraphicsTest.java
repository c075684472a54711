/*
 * Checks two Graphics drawing paths on real pixels, under Robolectric's native graphics:
 * drawRegion's transform and anchor handling, and drawBufferScale's scaling by GCanvas.Mat_w and
 * Mat_h. Each test paints into a fresh Image and reads its Bitmap.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import javax.microedition.MicroeditionTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(MicroeditionTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {
	@Test
	public void drawRegionMirrorsAndRotates() {
		// 3x2 blue source with one red pixel at its top-left corner.
		Image src = Image.createImage(3, 2);
		src.getBitmap().eraseColor(Color.BLUE);
		src.getBitmap().setPixel(0, 0, Color.RED);
		Image dst = Image.createImage(8, 8);
		Graphics g = dst.getGraphics();
		// With transform 2 and TOP|LEFT at (0, 0), the test expects the red pixel to move from x 0
		// to x 2, that is, x becomes 2 - x across the 3-wide region.
		g.drawRegion(src, 0, 0, 3, 2, 2, 0, 0, Graphics.TOP | Graphics.LEFT);
		Bitmap b = dst.getBitmap();
		assertEquals(Color.RED, b.getPixel(2, 0));
		assertEquals(Color.BLUE, b.getPixel(0, 0));
		// ROT90 gives a 2x3 region; anchored bottom-right at (8, 8) it starts at (6, 5), and the
		// top-left corner turns to the top-right.
		g.drawRegion(src, 0, 0, 3, 2, 5, 8, 8, Graphics.BOTTOM | Graphics.RIGHT);
		assertEquals(Color.RED, b.getPixel(7, 5));
		assertEquals(Color.BLUE, b.getPixel(6, 5));
		assertEquals(Color.BLUE, b.getPixel(6, 7));
		// The region covers x 6..7 and y 5..7, so (5, 7) was never drawn and keeps the fresh
		// image's value 0.
		assertEquals(0, b.getPixel(5, 7));
	}

	@Test
	public void bufferIsScaledByMat() {
		Image buf = Image.createImage(2, 1);
		buf.getBitmap().setPixel(1, 0, Color.RED);
		Image screen = Image.createImage(8, 8);
		// Mat_w and Mat_h are static and shared by every test in the sandbox, so they are reset
		// right after the draw, before any assertion can fail.
		GCanvas.Mat_w = 2f;
		GCanvas.Mat_h = 3f;
		screen.getGraphics().drawBufferScale(buf);
		GCanvas.Mat_w = GCanvas.Mat_h = 1f;
		Bitmap b = screen.getBitmap();
		// Scaled by 2 and 3, buffer pixel (1, 0) covers x 2..3 and y 0..2, so (2, 0) and (3, 2)
		// are red, while (1, 0), (4, 0) and (2, 3) lie outside it.
		assertEquals(Color.RED, b.getPixel(2, 0));
		assertEquals(Color.RED, b.getPixel(3, 2));
		assertEquals(0, b.getPixel(1, 0));
		assertEquals(0, b.getPixel(2, 3));
		assertEquals(0, b.getPixel(4, 0));
	}
}
