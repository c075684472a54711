package com.quadevik.qq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.MicroeditionTestRunner;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The frame of the game through Main: start, levels, walking, waves, results, and the level data. */
@RunWith(MicroeditionTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	Main main;

	@Before
	public void start() {
		main = Play.launch().get();
	}

	static void ticks(int n) {
		Play.frames(n);
	}

	void key(int code, int frames) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		ticks(frames);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		ticks(1);
	}

	static void play(int hero, int level) {
		Game.iSelectAplayer = Game.aplayerid = hero;
		Game.Level = level;
		Game.startLevel();
	}

	static Actor find(int animationID) {
		for (int i = 0; i < Game.ActorDisplayTop; i++)
			if (Game.ActorDisplayList[i].animationID == animationID)
				return Game.ActorDisplayList[i];
		return null;
	}

	@Test
	public void startScreenThenLevelOneWithItsActors() {
		assertEquals(0, Game.gameState);
		key(KeyEvent.KEYCODE_DPAD_DOWN, 1);
		key(KeyEvent.KEYCODE_DPAD_CENTER, 1);
		assertEquals(1, Game.iSelectAplayer);
		key(KeyEvent.KEYCODE_DPAD_CENTER, 1);
		assertEquals(2, Game.gameState);
		assertEquals(1, Game.Level);
		assertEquals(5, Game.APlayer.animationID);
		assertNotNull(find(30));
		assertNotNull(find(31));
		assertNotNull(find(33));
		assertEquals(19, Game.ABoss.animationID);
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Main.game.draw(new Canvas(b));
		assertEquals(0xffd02020, b.getPixel(20, 18));
	}

	@Test
	public void heroWalksWithKeysAndStickAndStopsAtWall() {
		play(0, 1);
		Game.APlayer.x = 700;
		Game.APlayer.y = Game.APlayer.z = 200;
		key(KeyEvent.KEYCODE_DPAD_RIGHT, 5);
		assertTrue(Game.APlayer.x > 720);
		key(KeyEvent.KEYCODE_DPAD_UP, 60);
		int top = Game.APlayer.y;
		assertTrue(top < 200 && top >= Game.tileHeight);
		key(KeyEvent.KEYCODE_DPAD_UP, 10);
		assertEquals(top, Game.APlayer.y);
		int x = Game.APlayer.x;
		long t = SystemClock.uptimeMillis();
		Main.game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 390, 0));
		ticks(5);
		Main.game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 390, 0));
		assertTrue(Game.APlayer.x < x);
	}

	@Test
	public void waveSoldierWalksItsLaneTowardOurSide() {
		play(0, 1);
		ticks(25);
		Actor soldier = find(7);
		assertNotNull(soldier);
		assertEquals(Game.enemy[0].hp, soldier.hp);
		int x = soldier.x;
		ticks(40);
		assertTrue(soldier.x < x - 50);
		assertEquals(Game.Enemy_originY + Game.tileHeight / 2, soldier.y);
	}

	@Test
	public void fallenBaseOpensResultScreen() {
		play(0, 1);
		find(31).hp = 0;
		ticks(60);
		assertEquals(15, Game.gameState);
		key(KeyEvent.KEYCODE_DPAD_CENTER, 1);
		assertEquals(2, Game.Level);
		assertEquals(2, Game.gameState);
		find(30).hp = 0;
		ticks(60);
		assertEquals(13, Game.gameState);
		key(KeyEvent.KEYCODE_DPAD_CENTER, 1);
		assertEquals(2, Game.Level);
	}

	@Test
	public void bossLevelRisesWithTimeAndItsStatsFollow() {
		play(0, 1);
		int attack = Game.boss.attack;
		Game.BossTimeLv = GameConfig.S_Boss时间帧数控制等级下限[0][0] - 1;
		ticks(2);
		assertEquals(2, Game.boss.lv);
		assertTrue(Game.boss.attack > attack);
	}

	@Test
	public void enemySoldierTakesItsHurtBoxFromTheTable() {
		Actor a = new Actor().Activate(-1, 9, 0, 0);
		a.x = 100;
		a.y = a.z = 200;
		assertArrayEquals(new short[] {84, 152, 116, 200}, a.getActiveBox());
		// Reused for a scene actor, it takes the scene's box and leaves the table's row as it was.
		play(0, 1);
		a.destroy();
		a.loadActor(0);
		assertArrayEquals(new short[] {-16, -48, 16, 0}, GameConfig.D敌方士兵受攻击框[2]);
	}

	@Test
	public void swappedModuleAtTheScreenEdgeIsDrawn() {
		// A 10x100 module turned a quarter: drawn 100 wide and 10 high from x -50, half on screen.
		Animation an = new Animation();
		ReflectionHelpers.setField(an, "mods", new short[] {0, 0, 0, 10, 100});
		ReflectionHelpers.setField(an, "frms", new short[][] {{4, 0, 50, 5}});
		Image module = Image.createImage(10, 100);
		module.getBitmap().eraseColor(Color.RED);
		Image screen = Image.createImage(800, 480);
		an.drawFrame(screen.getGraphics(), new Image[] {module}, 0, 0, 0, false, false, false);
		assertEquals(Color.RED, screen.getBitmap().getPixel(20, 10));
	}

	@Test
	public void medusaShotOnABossSitsAtTheBossCentre() {
		play(0, 2);
		Actor boss = Game.ABoss;
		boss.addBossSkill(57, 8, boss, true);
		assertEquals(boss.y + GameConfig.Boss重心[1], find(57).y);
	}

	@Test
	public void shadowBossTeleportsFourTilesFromAHeroAnywhereOnTheMap() {
		play(0, 3);
		Actor boss = Game.ABoss;
		int t = Game.tileWidth;
		Game.APlayer.x = 30 * t + t / 2;
		Game.APlayer.y = Game.APlayer.z = 7 * t + t / 2;
		assertTrue(boss.getbossSkillcoordinate(Game.APlayer));
		int dx = Math.abs(boss.x - Game.APlayer.x), dy = Math.abs(boss.y - Game.APlayer.y);
		assertEquals(4 * t, dx + dy);
	}

	@Test
	public void everyLevelsBossFightsAndEveryWaveKindTakesTheField() {
		for (int level = 1; level <= 5; level++) {
			play(0, level);
			Actor boss = Game.ABoss;
			assertEquals(18 + level, boss.animationID);
			Game.APlayer.x = boss.x - 40;
			Game.APlayer.y = Game.APlayer.z = boss.y;
			boolean fought = false;
			for (int i = 0; i < 80 && !fought; i++) {
				ticks(1);
				fought = boss.getActionID() >= 8 && boss.getActionID() <= 11 || boss.getActionID() >= 21;
			}
			assertTrue("boss " + boss.animationID, fought);
		}
		for (int i = 0; i < 12; i++) {
			Game.waveTime = 99;
			Game.spawnWave();
		}
		for (int id = 7; id <= 29; id++)
			if (id < 19 || id > 23)
				assertNotNull("kind " + id, find(id));
	}
}
