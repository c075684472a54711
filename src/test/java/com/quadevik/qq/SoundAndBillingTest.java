package com.quadevik.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgamePay;

import javax.microedition.MicroeditionTestRunner;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(MicroeditionTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SoundAndBillingTest {
	/** Each hero's four attack sounds, in the order of its combo stages. */
	static final int[][] ATTACK_SOUNDS = {
		{R.raw.voice_player0attack0, R.raw.voice_player0attack1, R.raw.voice_player0attack2, R.raw.voice_player0attack3},
		{R.raw.voice_player1attack0, R.raw.voice_player1attack1, R.raw.voice_player1attack2, R.raw.voice_player1attack3},
		{R.raw.voice_player2attack0, R.raw.voice_player2attack1, R.raw.voice_player2attack2, R.raw.voice_player2attack3}};

	@Before
	public void reset() {
		Main.MMANDDX = 0;
		Game.midPrompt = null;
	}

	@After
	public void unpaid() {
		Purchase.answerWith(Purchase.NOT_PAID);
		EgamePay.answerPaid(false);
	}

	static ActivityController<Main> start(String subscriberId) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId(subscriberId);
		return Play.launch();
	}

	static void level(int hero, boolean sound) {
		Game.iSelectAplayer = Game.aplayerid = hero;
		Game.isSoundOpened = Game.isSoundMusic = sound;
		Game.Level = 1;
		Game.startLevel();
	}

	/** Holds attack long enough for the hero's combo to pass its sound pages many times. */
	static void attack(Main main) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		Play.frames(400);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
	}

	static boolean played(int hero) {
		SoundPool pool = ReflectionHelpers.getField(Game.Sv, "soundPool");
		boolean any = false;
		for (int id : ATTACK_SOUNDS[hero])
			any |= shadowOf(pool).wasResourcePlayed(id);
		return any;
	}

	@Test
	public void eachHeroAttackPlaysItsSound() {
		Main main = start(null).get();
		for (int hero = 0; hero < 3; hero++) {
			level(hero, true);
			attack(main);
			assertTrue("hero " + hero, played(hero));
		}
	}

	@Test
	public void soundOffIsSilent() {
		Main main = start(null).get();
		level(0, false);
		attack(main);
		assertFalse(played(0));
		assertFalse(Game.mediaPlayer[0].isPlaying());
	}

	@Test
	public void musicStartsWithLevelAndPausesWithActivity() {
		ActivityController<Main> c = start(null);
		level(0, true);
		assertTrue(Game.mediaPlayer[0].isPlaying());
		c.pause();
		assertFalse(Game.mediaPlayer[0].isPlaying());
	}

	static void order(Main main, int id) {
		main.checkSms(id);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidMobileOrderGrantsNothing() {
		Main main = start("460001234567890").get();
		int money = Game.money, soul = Game.iSoul_stone;
		order(main, 6);
		assertEquals("购买失败", Game.midPrompt);
		assertEquals(money, Game.money);
		assertEquals(soul, Game.iSoul_stone);
	}

	@Test
	public void unpaidTelecomOrderGrantsNothing() {
		Main main = start("460031234567890").get();
		int money = Game.money, soul = Game.iSoul_stone;
		order(main, 7);
		assertEquals("购买失败", Game.midPrompt);
		assertEquals(money, Game.money);
		assertEquals(soul, Game.iSoul_stone);
	}

	@Test
	public void noOperatorOrdersNothing() {
		Main main = start("460011234567890").get();
		int money = Game.money;
		order(main, 6);
		assertNull(Game.midPrompt);
		assertEquals(money, Game.money);
	}

	@Test
	public void paidMobileOrderGrantsGold() {
		Main main = start("460001234567890").get();
		Purchase.answerWith(102);
		int money = Game.money;
		order(main, 6);
		assertEquals(money + 18000, Game.money);
		assertEquals(GameConfig.SMS_SAVE_S, Game.midPrompt);
	}

	@Test
	public void paidTelecomOrderGrantsSoulStones() {
		Main main = start("460031234567890").get();
		EgamePay.answerPaid(true);
		int soul = Game.iSoul_stone;
		order(main, 7);
		assertEquals(soul + 8000, Game.iSoul_stone);
		assertEquals(GameConfig.SMS_SAVE_S, Game.midPrompt);
	}
}
