package javax.microedition.midlet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import javax.microedition.lcdui.GCanvas;

public abstract class MIDlet extends Activity {
	public static MIDlet mid_dk;
	public static boolean isDKSystemOpen;
	private final Handler handler = new Handler(Looper.getMainLooper());
	// 游戏循环：每 50 毫秒一帧，在主线程上运行
	private final Runnable tick = new Runnable() {
		public void run() {
			// The next tick is posted first, so android_pause during this tick stops the loop.
			handler.postDelayed(this, 50);
			if (GCanvas.gcanvas != null)
				GCanvas.gcanvas.run_android();
			run_android();
		}
	};

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mid_dk = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			startApp();
			android_start(true);
		} catch (MIDletStateChangeException e) {
			// As in MIDP, a MIDlet that refuses to start stays paused.
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		android_pause();
		pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			destroyApp(true);
		} catch (MIDletStateChangeException e) {
		}
	}

	// 启动游戏循环；已在运行时不会重复启动（所有调用都传 true）
	public void android_start(boolean start) {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, 50);
	}

	// 暂停游戏循环
	public void android_pause() {
		handler.removeCallbacks(tick);
	}

	public final void notifyDestroyed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return menuitemSelected(item);
	}

	public boolean menuitemSelected(MenuItem item) {
		return false;
	}

	// 每帧调用一次
	protected void run_android() {
	}
}
