/*
 * Launches Main through Play at a fixed 800x480 landscape mdpi configuration and checks how the
 * MIDlet layer handles the back key's exit dialog, picking a hero by touch, a game-action mapping,
 * killing the process and logging flings. Touches go straight to Main.game. Game state is read by
 * reflection from static fields of Main.game's class. Play.frames is called between input and
 * assertions, so work queued by the input has run when the checks are made.
 */
package javax.microedition.midlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.quadevik.qq.Game;
import com.quadevik.qq.Main;
import com.quadevik.qq.Play;

import java.time.Duration;

import javax.microedition.MicroeditionTestRunner;
import javax.microedition.lcdui.GCanvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(MicroeditionTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MIDletTest {
	Main main;
	ActivityController<Main> controller;

	@Before
	public void start() {
		// The controller is kept for lifecycle calls such as pause in exitThenPauseClosesQuietly.
		controller = Play.launch();
		main = controller.get();
		Play.frames(1);
	}

	static void touch(int action, long time, float x, float y) {
		// Each event uses its own time as both down time and event time, with meta state 0.
		Main.game.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	static int gameState() {
		// The tests expect 0 on the start screen and 1 once a hero is confirmed.
		return ReflectionHelpers.getStaticField(Main.game.getClass(), "gameState");
	}

	/** A tap on the start screen's second hero row: the press picks the row, the next tick confirms it. */
	static void tapSecondHero() {
		long t = SystemClock.uptimeMillis();
		// These coordinates are pixels. The mdpi qualifier makes them equal to dp, so the tap
		// lands on the same row on every run.
		touch(MotionEvent.ACTION_DOWN, t, 400, 260);
		touch(MotionEvent.ACTION_UP, t + 20, 400, 260);
	}

	AlertDialog back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The tests take the latest dialog to be the one the back key opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void backOpensExitDialogAndPausesLoop() {
		AlertDialog dialog = back();
		assertTrue(dialog.isShowing());
		assertTrue(MIDlet.isDKSystemOpen);
		Play.frames(1);
		// With nothing scheduled on the main looper, the frame loop has stopped rescheduling
		// itself while the dialog is open.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		tapSecondHero();
		Play.frames(5);
		// Five frames pass and the state is still 0, so the tap made during the dialog has not
		// been confirmed.
		assertEquals(0, gameState());
	}

	@Test
	public void negativeButtonResumesLoop() {
		AlertDialog dialog = back();
		tapSecondHero();
		// The press made while the dialog was open is not lost: once the loop resumes, it is
		// confirmed within two frames and the state becomes 1.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Play.frames(2);
		assertFalse(dialog.isShowing());
		assertFalse(MIDlet.isDKSystemOpen);
		assertEquals(1, gameState());
	}

	@Test
	public void exitThenPauseClosesQuietly() {
		main.exit();
		controller.pause();
		// The only check is that the activity finishes when it is paused after exit.
		assertTrue(main.isFinishing());
	}

	@Test
	public void centreKeyIsFire() {
		// The test expects the raw key code -5 to map to FIRE.
		assertEquals(GCanvas.FIRE, Main.game.getGameAction(-5));
	}

	@Test
	public void positiveButtonKillsProcess() {
		back().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Play.frames(1);
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void tapPicksAndConfirmsHero() {
		tapSecondHero();
		// The press alone sets menuIndex to 1, the zero-based second row, before any frame. The
		// next frame confirms it, which sets gameState and Game.aplayerid to 1.
		assertEquals(1, (int) ReflectionHelpers.getStaticField(Main.game.getClass(), "menuIndex"));
		Play.frames(1);
		assertEquals(1, gameState());
		assertEquals(1, Game.aplayerid);
	}

	@Test
	public void flingIsLogged() {
		long t = SystemClock.uptimeMillis();
		// Two strokes of 180 px, 100 ms apart: the first moves up from y 400 to 220, the second
		// down from 100 to 280, and each takes 30 ms.
		touch(MotionEvent.ACTION_DOWN, t, 400, 400);
		touch(MotionEvent.ACTION_MOVE, t + 10, 400, 340);
		touch(MotionEvent.ACTION_MOVE, t + 20, 400, 280);
		touch(MotionEvent.ACTION_UP, t + 30, 400, 220);
		touch(MotionEvent.ACTION_DOWN, t + 100, 400, 100);
		touch(MotionEvent.ACTION_MOVE, t + 110, 400, 160);
		touch(MotionEvent.ACTION_MOVE, t + 120, 400, 220);
		touch(MotionEvent.ACTION_UP, t + 130, 400, 280);
		// The messages are joined with ';' so that a failed assertion shows the whole MyGesture
		// log.
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyGesture"))
			log += item.msg + ";";
		assertTrue(log, log.contains("Fling up") && log.contains("Fling down"));
	}
}
