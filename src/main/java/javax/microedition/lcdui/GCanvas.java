/*
 * Emulates a MIDP-style canvas on an Android View. Subclasses implement the abstract paint, key
 * and pointer callbacks, and this class forwards Android key, touch, focus and draw events to
 * them. SetScreen and GetScreen, which the constructor runs, store configuration in static flags
 * and derive the scale factors Mat_w and Mat_h and the centring offsets Trans_X and Trans_Y.
 * onDraw, changenum, ChangeImage and Scope all read these values. When isNoChange is false, paint
 * draws into an off-screen image at the design size, which is then drawn scaled; otherwise it
 * draws straight onto the canvas.
 */
package javax.microedition.lcdui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import javax.microedition.midlet.MIDlet;

public abstract class GCanvas extends View {
	/**
	 * The digit, star and pound values are the character codes of '0'–'9', '*' and '#'.
	 */
	public static final int KEY_NUM0 = 48;//
	public static final int KEY_NUM1 = 49;//
	public static final int KEY_NUM2 = 50;//
	public static final int KEY_NUM3 = 51;//
	public static final int KEY_NUM4 = 52;//
	public static final int KEY_NUM5 = 53;//
	public static final int KEY_NUM6 = 54;//
	public static final int KEY_NUM7 = 55;//
	public static final int KEY_NUM8 = 56;//
	public static final int KEY_NUM9 = 57;//

	public static final int KEY_STAR = 42;//
	public static final int KEY_POUND = 35;//
	/**
	 * The direction codes are negative so they cannot clash with the character codes above.
	 */
	public static final int UP = -1;
	public static final int DOWN = -2;
	public static final int LEFT = -3;
	public static final int RIGHT = -4;
	public static final int FIRE = 8;
	public static GCanvas gcanvas;
	// 通用对话框类型
	public static final int Tiptype_alert = 1;
	public static final int Tiptype_load = 2;
	public static final int Tiptype_sms = 3;
	// 通用对话框功能
	public static final int alerttype_exit = 1;
	/**
	 * With these defaults nothing is scaled, translated or buffered, and the corner markers are
	 * drawn.
	 */
	private static boolean isNoChange = true;
	private static boolean istranslate = false;
	private static boolean usetip = true;
	public static int Laststate=0;
	private Graphics DK_G;
	private Graphics bufGraphics;
	private Image bufImage;// 缓存
	private int Trans_X, Trans_Y;
	public static boolean IS_MIDRUN = false;
	public static boolean is5 = false, issmsstate = false;
	private static ProgressDialog myloaddialog;
	/**
	 * keycode and keytime hold a pending deferred release that SetReleased records and onDraw
	 * fires.
	 */
	private static int keycode;
	private static long keytime = 0;
	public static int Screen_w, Screen_h;
	public static boolean otherSdkParameter_1 = false;
	public static boolean otherSdkParameter_2 = false;
	public static boolean use_Handler;// 使用线程
	private static boolean use_DSCREEN_W, use_DSCREEN_H;// 使用设置的尺寸
	// 缩放比例
	public static float Mat_w = 1f, Mat_h = 1f;
	protected abstract void pointerDragged(int x, int y);

	protected abstract void pointerReleased(int x, int y);

	protected abstract void pointerPressed(int x, int y);

	/**
	 * Item_Y and Item_index are parallel arrays that switchindex_1 reads; F_index is its fallback
	 * result.
	 */
	public static int[] Item_Y, Item_index;
	public static int ItemY = 0, F_index = 0;

	/**
	 * Time in milliseconds that the most recent onDraw took.
	 */
	long roundtime;

	protected abstract void hideNotify();

	protected abstract void showNotify();

	protected abstract void paint(Graphics g);

	protected abstract void keyRepeated(int keyCode);

	protected abstract void keyReleased(int keyCode);

	protected abstract void keyPressed(int keyCode);

	public abstract void run_android();

	public GCanvas(Context context) {
		super(context);
		gcanvas = this;
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		// Field initializers have run by this point, so SetScreen receives D_SW=0, D_SH=0, SW=240
		// and SH=320, along with the current static flags.
		SetScreen(use_Handler, IS_MIDRUN, isNoChange, istranslate, usetip, use_DSCREEN_W, use_DSCREEN_H, D_SW, D_SH,
				SW, SH);
	}

	// 转化键值
	public int getGameAction(int keycode) {
		// Key codes from onKeyDown already are the action values, except the centre key's -5,
		// which is FIRE.
		return keycode == -5 ? FIRE : keycode;
	}

	// 得到画布
	public Graphics getGraphics() {
		return new Graphics(true);
	}

	// 设置全屏
	public void setFullScreenMode(boolean isfull) {

	}
	// 刷新
	public void repaint() {
		// invalidate must be called on the UI thread; postInvalidate can be called from any
		// thread.
		if (use_Handler) {
			invalidate();
		} else
			postInvalidate();

	}
	public void serviceRepaints(){
	}
	

	// 设置屏幕
	private int D_SW = 0, D_SH = 0, SW = 240, SH = 320;

	/**
	 * Stores the flags into static fields and the sizes into instance fields, then derives scale,
	 * buffer and offsets. It can be called again later to reconfigure the canvas.
	 */
	public void SetScreen(boolean use_Handler, boolean IS_MIDRUN, boolean isNoChange, boolean istranslate,
			boolean usetip, boolean use_DSCREEN_W, boolean use_DSCREEN_H, int D_SW, int D_SH, int SW, int SH) {
		GCanvas.use_Handler = use_Handler;
		GCanvas.IS_MIDRUN = IS_MIDRUN;
		GCanvas.isNoChange = isNoChange;
		GCanvas.istranslate = istranslate;
		GCanvas.usetip = usetip;
		GCanvas.use_DSCREEN_W = use_DSCREEN_W;
		GCanvas.use_DSCREEN_H = use_DSCREEN_H;
		this.D_SW = D_SW;
		this.D_SH = D_SH;
		this.SW = SW;
		this.SH = SH;
		GetScreen(SW, SH);
	}

	/**
	 * Example: with use_DSCREEN_W set, D_SW=480 and w=240, Mat_w = 480/240 = 2.0. If neither
	 * branch applies, Mat_w keeps its earlier value.
	 */
	private void GetScreen(int w, int h) {
		if (use_DSCREEN_W)
			Mat_w = (D_SW) / (float) w;
		else if (!isNoChange)
			Mat_w = (Screen_w) / (float) w;
		if (use_DSCREEN_H)
			Mat_h = (D_SH) / (float) h;
		else if (!isNoChange)
			Mat_h = (Screen_h) / (float) h;

		DK_G = new Graphics();
		if (!isNoChange) {
			// The buffer has the design size; onDraw scales it up to the view.
			bufImage = Image.createImage(w, h);
			bufGraphics = bufImage.getGraphics();
		}
		// Centring example: Screen_w=480, w=240 and isNoChange set give Trans_X = (480-240)>>1 =
		// 120.
		if (istranslate) {
			if (use_DSCREEN_W)
				Trans_X = (Screen_w - D_SW) >> 1;
			else if (isNoChange)
				Trans_X = (Screen_w - w) >> 1;
			if (use_DSCREEN_H)
				Trans_Y = (Screen_h - D_SH) >> 1;
			else if (isNoChange)
				Trans_Y = (Screen_h - h) >> 1;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean isFocus) {
		if (isFocus)
			showNotify();
		else
			hideNotify();
	}

	// 绘制画面
	@Override
	public void onDraw(Canvas canvas) {
		long stime = System.currentTimeMillis();
		// While issmsstate is set, nothing is translated or painted.
		if (istranslate && !issmsstate)
			canvas.translate(Trans_X, Trans_Y);
		DK_G.setGraphics(canvas);
		
			if (isNoChange) {
				if (!issmsstate)
					paint(DK_G);
			} else {
				if (!issmsstate) {
					paint(bufGraphics);
					DK_G.drawBufferScale(bufImage);
				}

			}
		// Two green 50×40 rounded boxes are drawn in the bottom corners. Subtracting Trans_X and
		// Trans_Y undoes the canvas translation so the clip and the boxes line up with the real
		// view edges.
		if (usetip && !issmsstate) {
			DK_G.setClip(-Trans_X, -Trans_Y, Screen_w, Screen_h);
			DK_G.setColor(0x00ff00);
			DK_G.fillRoundRect(-Trans_X, Screen_h - Trans_Y - 40, 50, 40, 5, 5);
			DK_G.fillRoundRect(Screen_w - Trans_X - 50, Screen_h - Trans_Y - 40, 50, 40, 5, 5);
		}
		roundtime = System.currentTimeMillis() - stime;
		// The deferred release fires once, after more than twice the last draw time has passed.
		// Example: keytime=1000, stime=1030, roundtime=10 gives 30 > 20, so keyReleased runs and
		// keytime resets to 0.
		if (keytime > 0 && (stime - keytime) > roundtime * 2) {
			keytime = 0;
			keyReleased(keycode);
		}
	}

	public void SetReleased(int key, long currenttime) {
		keycode = key;
		keytime = currenttime;
	}

	// 按键响应设置
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// During issmsstate, presses are consumed but not forwarded; onKeyUp has no such check.
		if (issmsstate)
			return true;
		// Keys not listed, including digits 2, 4, 6 and 8, return false so Android handles them.
		// Search is consumed with no effect.
		boolean down = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_SOFT_LEFT:// 左软键
			// Soft keys map to -6 and -7 and the centre key to -5, which getGameAction turns into
			// FIRE.
			keyPressed(-6);
			break;
		case KeyEvent.KEYCODE_SOFT_RIGHT:// 右软键
			keyPressed(-7);
			break;
		case KeyEvent.KEYCODE_3:// 3键
			keyPressed(KEY_NUM3);
			break;
		case KeyEvent.KEYCODE_5:// 5键
			keyPressed(KEY_NUM5);
			break;
		case KeyEvent.KEYCODE_7:// 7键
			keyPressed(KEY_NUM7);
			break;
		case KeyEvent.KEYCODE_9:// 9键
			keyPressed(KEY_NUM9);
			break;
		case KeyEvent.KEYCODE_0:// 0键
			keyPressed(KEY_NUM0);
			break;
		case KeyEvent.KEYCODE_BACK:// 返回键
			// Back opens the exit confirmation instead of reaching keyPressed; the dialog's
			// negative button clears isDKSystemOpen again.
			showTIP(Tiptype_alert, "退出", "确定退出？", "确定", "返回", alerttype_exit);
			MIDlet.isDKSystemOpen = true;
			break;
		case KeyEvent.KEYCODE_1:// 1键
			keyPressed(KEY_NUM1);
			break;
		case KeyEvent.KEYCODE_STAR:// *键
			keyPressed(KEY_STAR);
			break;
		case KeyEvent.KEYCODE_POUND:// #键
			keyPressed(KEY_POUND);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:// 左键
			keyPressed(LEFT);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:// 右键
			keyPressed(RIGHT);
			break;
		case KeyEvent.KEYCODE_DPAD_UP:// 上键
			keyPressed(UP);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:// 下键
			keyPressed(DOWN);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:// 纵中（确定）键
			keyPressed(-5);
			break;
		case KeyEvent.KEYCODE_SEARCH:
			break;
		default:
			down= false;	
		}
		
		return down;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		boolean up = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_SOFT_LEFT:// 左软键
			keyReleased(-6);
			break;
		case KeyEvent.KEYCODE_SOFT_RIGHT:// 右软键
			keyReleased(-7);
			break;
		case KeyEvent.KEYCODE_3:// 3键
			keyReleased(KEY_NUM3);
			break;
		case KeyEvent.KEYCODE_5:// 5键
			keyReleased(KEY_NUM5);
			break;
		case KeyEvent.KEYCODE_7:// 7键
			keyReleased(KEY_NUM7);
			break;
		case KeyEvent.KEYCODE_9:// 9键
			keyReleased(KEY_NUM9);
			break;
		case KeyEvent.KEYCODE_0:// 0键
			keyReleased(KEY_NUM0);
			break;
		case KeyEvent.KEYCODE_1:// 1键
			keyReleased(KEY_NUM1);
			break;
		case KeyEvent.KEYCODE_STAR:// *键
			keyReleased(KEY_STAR);
			break;
		case KeyEvent.KEYCODE_POUND:// #键
			keyReleased(KEY_POUND);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:// 左键
			keyReleased(LEFT);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:// 右键
			keyReleased(RIGHT);
			break;
		case KeyEvent.KEYCODE_DPAD_UP:// 上键
			keyReleased(UP);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:// 下键
			keyReleased(DOWN);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:// 纵中（确定）键
			keyReleased(-5);
			break;
		case KeyEvent.KEYCODE_SEARCH:
		// Back and Search releases are consumed without a keyReleased call, matching onKeyDown,
		// which never sends them to keyPressed.
		case KeyEvent.KEYCODE_BACK:// 返回键
			break;
		default:
			up= false;	
		}
		
		return up;
	}
	// 触摸响应：按下、拖动、抬起交给 pointerPressed、pointerDragged、pointerReleased（屏幕像素坐标）
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// These are raw view pixels, not corrected for Trans or scale; Scope applies that
		// correction.
		int x = (int) event.getX(), y = (int) event.getY();
		// Other actions, such as cancel, are ignored but still reported as handled.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
			pointerReleased(x, y);
			break;
		}
		return true;
	}
	// 按比例缩放图片
	public static Image ChangeImage(Image img) {
		// Scaling happens only in the buffered mode, using the same Mat_w and Mat_h as the screen
		// buffer, with filtering on.
		if (!isNoChange) {
			Matrix matrix = new Matrix();
			matrix.postScale(Mat_w, Mat_h);
			img = Image.createImage(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
		}
		return img;
	}

	public static Image CreateMatriximage(Image img, int Alpha) {
		Matrix matrix = new Matrix();
		// Rotates by Alpha degrees around the image centre.
		matrix.postRotate(Alpha, img.getWidth() >> 1, img.getHeight() >> 1);
		return Image.createImage(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);

	}

	/**
	 * 换算数据 true 为水平线，falses为垂直数据
	 */
	public static int changenum(int num, boolean isW) {
		// Truncates toward zero. Example: with Mat_w=1.5, num=5 becomes (int)7.5 = 7.
		if (!isNoChange)
			if (isW)
				num = (int) (num * Mat_w);
			else
				num = (int) (num * Mat_h);

		return num;

	}

	public boolean Scope_LR(int dest_x, int dest_y, int x1, int x2, int y1, int y2) {
		// The bounds are strict, so a point exactly on an edge is outside.
		return (dest_x > x1 && dest_x < x2 && dest_y > y1 && dest_y < y2);
	}

	public boolean Scope(int dest_x, int dest_y, int x1, int x2, int y1, int y2) {
		// Converts the design-space bounds to screen pixels. Example: with Mat_w=1 and
		// Trans_X=120, x1=10 means dest_x must exceed 130.
		return (dest_x > changenum(x1, true) + Trans_X && dest_x < changenum(x2, true) + Trans_X
				&& dest_y > changenum(y1, false) + Trans_Y && dest_y < changenum(y2, false) + Trans_Y);
	}

	/**
	 * Checks the first num rows, each a full-width band from Item_Y[i] to Item_Y[i]+stepH. The
	 * first hit sets is5 and returns Item_index[i]; with no hit, is5 is false and F_index is
	 * returned. num must not exceed either array's length.
	 */
	public int switchindex_1(int X, int Y, int stepH, int num) {
		for (int i = 0; i < num; i++)
			if (Scope(X, Y, 0, Screen_w, Item_Y[i], Item_Y[i] + stepH)) {
				is5 = true;
				return Item_index[i];
			} else
				is5 = false;
		return F_index;
	}

	// 创建一个通用的对话框标准。
	public static void showTIP(int tiptype, String tip, String message, String left, String right, final int alerttype) {
		switch (tiptype) {
		case Tiptype_alert:

			// Alert and sms dialogs use MIDlet.mid_dk as their context, while the load dialog uses
			// this canvas's context.
			new AlertDialog.Builder(MIDlet.mid_dk).setTitle(tip).setMessage(message)
					.setPositiveButton(left, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							switch (alerttype) {

							case alerttype_exit:
								// Confirming exit ends the whole process at once.
								android.os.Process.killProcess(android.os.Process.myPid());
								break;
							}
						}
					}).setNegativeButton(right, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							switch (alerttype) {

							case alerttype_exit:
								// Cancelling restarts the game only in Handler mode, then clears
								// the open-dialog flag set by onKeyDown.
								if (use_Handler)
									MIDlet.mid_dk.android_start(true);
								
								MIDlet.isDKSystemOpen=false;
								break;
							}
						}
					}).setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							// Menu, Back and Search are swallowed so the dialog can only be closed
							// with its buttons.
							switch (keyCode) {
							case KeyEvent.KEYCODE_MENU:
							case KeyEvent.KEYCODE_BACK:
							case KeyEvent.KEYCODE_SEARCH:
								return true;
							}
							return false;
						}
					}).show();
			// The game is paused after the dialog is shown; the negative button is what resumes
			// it.
			if (alerttype == alerttype_exit)
				MIDlet.mid_dk.android_pause();
			break;
		case Tiptype_load:
			// Shows an indeterminate progress dialog and keeps it in a static field so LoadOK can
			// dismiss it.
			myloaddialog = ProgressDialog.show(gcanvas.getContext(), tip, message, true);
			break;
		case Tiptype_sms:
			// The positive button of this dialog does nothing; the negative one acts like the exit
			// dialog's.
			new AlertDialog.Builder(MIDlet.mid_dk).setTitle(tip).setMessage(message)
					.setPositiveButton(left, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							switch (alerttype) {
							}
						}
					}).setNegativeButton(right, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							switch (alerttype) {
							case alerttype_exit:
								if (use_Handler)
									MIDlet.mid_dk.android_start(true);
								MIDlet.isDKSystemOpen=false;
								break;
							}
						}
					}).setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							switch (keyCode) {
							case KeyEvent.KEYCODE_MENU:
							case KeyEvent.KEYCODE_BACK:
							case KeyEvent.KEYCODE_SEARCH:
								return true;
							}
							return false;
						}
					}).show();
			if (alerttype == alerttype_exit)
				MIDlet.mid_dk.android_pause();
			break;
		default:
			;
		}

	}
	/**
	 * 关闭通用的对活框。
	 */
	public static void LoadOK() {
		// Must follow a showTIP call with Tiptype_load, because myloaddialog is null until then.
		myloaddialog.dismiss();
	}

	/**
	 * Only triggers a repaint through repaint().
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		repaint();
	}
}
