package com.quadevik.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import javax.microedition.MicroeditionTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Level 1's story: records 6 waker, 7 trailer, 8 script, 9 choice, 10 NPC, 11 trailer track, 12-15 actors they show. */
@RunWith(MicroeditionTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTest {
	Game game;

	@Before
	public void start() {
		Play.launch();
		game = Game.getInstance();
		Game.iSelectAplayer = Game.aplayerid = 0;
		Game.Level = 1;
		Game.startLevel();
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			game.run_android();
	}

	/** Walks the hero down onto the NPC, which starts the script and its dialog. */
	void meetNpc() {
		game.keyPressed(Game.DOWN);
		ticks(22);
		game.keyReleased(Game.DOWN);
	}

	@Test
	public void trailerMovesActorsAndCameraThenSkipGivesHeroControl() {
		Actor camera = Game.ActorList[7], track = Game.ActorList[11], hero = Game.APlayer;
		game.keyPressed(Game.RIGHT);
		ticks(20);
		game.keyReleased(Game.RIGHT);
		assertTrue(Game.IsRuningTrailer);
		int x = track.x, heroX = hero.x;
		ticks(8);
		assertTrue(track.x > x);
		assertEquals(camera.x - Game.WIDTH / 2, Game.cameraX1);
		assertEquals(heroX, hero.x);
		game.keyPressed(-5);
		ticks(1);
		game.keyReleased(-5);
		assertFalse(Game.IsRuningTrailer);
		assertEquals(704, track.x);
		assertFalse(Game.ActorList[15].isHaveFlag(16));
		game.keyPressed(Game.LEFT);
		ticks(3);
		assertTrue(hero.x < heroX);
		assertEquals(0, Game.cameraX1);
	}

	@Test
	public void npcShowsItsHint() {
		meetNpc();
		assertEquals(Game.STRING_NPC[2], Game.ActorList[10].SceneNpcStrHintString);
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		game.draw(new Canvas(b));
	}

	@Test
	public void scriptDialogWaitsForCloseThenWakes() {
		Actor woken = Game.ActorList[14];
		meetNpc();
		assertTrue(Game.IsDialog);
		ticks(30);
		assertTrue(Game.IsDialog);
		assertTrue(woken.isHaveFlag(16));
		game.keyPressed(-5);
		ticks(15);
		assertFalse(Game.IsDialog);
		assertFalse(woken.isHaveFlag(16));
		assertFalse(Game.ScriptIsRuning);
	}

	@Test
	public void choiceWakesThePickedOption() {
		meetNpc();
		game.keyPressed(-5);
		ticks(15);
		assertTrue(Game.bIsDifferenMenuOpen);
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		game.draw(new Canvas(b));
		game.keyPressed(Game.DOWN);
		ticks(1);
		game.keyPressed(-5);
		ticks(2);
		assertFalse(Game.bIsDifferenMenuOpen);
		assertFalse(Game.ActorList[13].isHaveFlag(16));
		assertTrue(Game.ActorList[12].isHaveFlag(16));
	}
}
