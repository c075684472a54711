package com.quadevik.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.MicroeditionTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Combat, rewards and progression, played through the actors' own update on level 1. */
@RunWith(MicroeditionTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CombatTest {
	static final int RIGHT = 3;
	static final int[] SKILL_KEYS = {4096, 8192, 16384, 32768};
	static Actor hero;

	@Before
	public void launch() {
		Play.launch();
	}

	/** Level 1 (or level) with hero id, no waves, tutorials or crits; of the scene only the hero and the kinds in keep stay. */
	static void start(int id, int... keep) {
		startAt(1, id, keep);
	}

	static void startAt(int level, int id, int... keep) {
		Game.iSelectAplayer = Game.aplayerid = id;
		Game.Level = level;
		Game.isNewGame = true;
		Arrays.fill(Game.LevelTaskMode, true);
		Game.startLevel();
		hero = Game.APlayer;
		// The scene starts it standing to the right (action 3); skills aim by direction.
		hero.direction = RIGHT;
		for (int k = 0; k < Game.MAX_ACTORS; k++) {
			Actor a = Game.ActorList[k];
			if (a != null && a != hero && (keep.length == 0 || Arrays.binarySearch(keep, a.animationID) < 0))
				Game.ActorList[k] = null;
		}
		Game.refreshDisplayList();
		Game.waveTime = -1000000;
		Game.rolecrit = -1;
		Game.clearKey();
	}

	/** A soldier standing dx to the right of the hero. */
	static Actor unit(int animationID, int dx) {
		Actor a = Game.ActorActivate(animationID, 0, true);
		a.x = a.originX = hero.x + dx;
		a.y = a.z = a.originY = hero.y;
		a.patrolBox = new short[] {-160, -160, 160, 160};
		Game.setupUnit(a);
		return a;
	}

	/** One tick of play; keys held stay held, presses last one tick. */
	static void tick() {
		Main.game.run_android();
	}

	/** Ticks until a's hp falls below before, at most n ticks; returns the drop. */
	static int hurt(Actor a, int before, int n) {
		for (int t = 0; t < n && a.hp >= before; t++)
			tick();
		return before - a.hp;
	}

	static int[] lastHurtNum() {
		return Game.hurtNums.get(Game.hurtNums.size() - 1);
	}

	@Test
	public void heroHitHurtsByFormulaAndMissShowsZero() {
		start(0);
		Actor e = unit(7, 40);
		Game.keyHold = 16;
		int base = Game.role[0].attack - Game.enemy[0].def;
		assertEquals(base, hurt(e, e.maxHp, 30));
		assertEquals(base, lastHurtNum()[0]);
		// Only the light effect 43 rolls rolehit against dodge.
		Game.keyHold = 0;
		Game.rolehit = -1000;
		Actor far = unit(7, 300);
		Game.ActorActivate(43, 0, true).copyPos(far);
		Game.hurtNums.clear();
		for (int t = 0; t < 10 && Game.hurtNums.isEmpty(); t++)
			tick();
		assertEquals(0, lastHurtNum()[0]);
		assertEquals(far.maxHp, far.hp);
	}

	@Test
	public void eachSkillCostsSpStartsCooldownAndHurts() {
		short[][][] tables = {GameConfig.J剑士技能, GameConfig.F法师技能, GameConfig.X熊猫人技能};
		for (int h = 0; h < 3; h++)
			for (int k = 0; k < 4; k++) {
				start(h, 19);
				Actor target = h == 0 && k == 2 ? GameTest.find(19) : unit(7, 40);
				if (target.animationID == 19) {
					target.x = hero.x + 120;
					target.y = target.z = hero.y;
				}
				APlayer r = Game.role[h];
				Skill s = r.skill[k];
				Game.keyPress = SKILL_KEYS[k];
				tick();
				assertEquals(h + "/" + k, Game.rolemaxsp - s.sp_consume, r.sp);
				assertEquals(h + "/" + k, tables[h][k][10], s.cooling_time);
				assertTrue(h + "/" + k, hurt(target, target.maxHp, 80) > 0);
				for (int t = 0; t < 80 && hero.getActionID() > 3; t++)
					tick();
				r.sp = 0;
				s.cooling_time = 0;
				Game.midPrompt = null;
				Game.keyPress = SKILL_KEYS[k];
				tick();
				assertEquals(h + "/" + k, "魔法不足", Game.midPrompt);
				assertEquals(0, s.cooling_time);
			}
	}

	@Test
	public void towerShootsEnemyInRange() {
		start(0, 33);
		Actor tower = GameTest.find(33);
		hero.x = 1000;
		Actor e = unit(7, 0);
		e.x = tower.x + 150;
		e.y = e.z = tower.y;
		assertEquals(Game.bulid_our_arrow_base.attack - Game.enemy[0].def, hurt(e, e.maxHp, 60));
	}

	@Test
	public void killRewardsCoinSoulStoneAndLevelUp() {
		start(0);
		APlayer r = Game.role[0];
		r.exp = r.maxexp - 1;
		int maxhp = Game.rolemaxhp;
		Game.Coin_drop_rate = 99;
		Actor e = unit(7, 60);
		e.hp = 0;
		for (int t = 0; t < 120 && (Game.money == 0 || Game.iSoul_stone == 0); t++)
			tick();
		assertEquals(5, Game.money);
		assertEquals(1, Game.iSoul_stone);
		assertEquals(2, r.lv);
		assertEquals(0, r.exp);
		assertTrue(Game.rolemaxhp > maxhp);
		assertEquals(Game.rolemaxhp, hero.maxHp);
		assertEquals(Game.rolemaxhp, r.hp);
	}

	@Test
	public void deadHeroRevivesAtTheStartAfterFuhuoMaxtime() {
		start(0);
		hero.x += 100;
		hero.hp = Game.role[0].hp = 0;
		int t = 0;
		for (int d = 0; d < 100 && hero.getActionID() != 29; d++)
			tick();
		// The enemy side earned the hero's exp.
		assertEquals(Game.getRoleExp(Game.role[0]), Game.boss.exp);
		for (; hero.hp == 0 && t < 500; t++)
			tick();
		assertEquals(Game.fuhuo_maxtime, t);
		assertEquals(1, Game.die_num);
		assertEquals(Game.levelPlayerX, hero.x);
		assertEquals(Game.levelPlayerY, hero.y);
		assertEquals(Game.rolemaxhp, hero.hp);
		assertEquals(Game.rolemaxhp, Game.role[0].hp);
	}

	@Test
	public void bossUsesBothSkillsAndFleesAtEscapeHp() {
		start(0, 19);
		Actor boss = GameTest.find(19);
		boss.x = hero.x + 60;
		boss.y = boss.z = hero.y;
		Game.rolemaxhp = hero.maxHp = hero.hp = Game.role[0].hp = 1000000;
		boolean skill1 = false, skill2 = false;
		for (int t = 0; t < 2000 && !(skill1 && skill2); t++) {
			tick();
			// Each skill's action starts with its cooldown.
			skill1 |= boss.getActionID() >= 25 && boss.getActionID() <= 28 && Game.boss.skill1.cooling_time > 0;
			skill2 |= boss.getActionID() >= 21 && boss.getActionID() <= 24 && Game.boss.skill2.cooling_time > 0;
		}
		assertTrue(skill1 && skill2);
		assertTrue(hero.hp < 1000000);
		boss.hp = boss.maxHp * Game.boss.boss_escape_hp / 100;
		for (int t = 0; t < 40 && boss.state != 5; t++)
			tick();
		assertEquals(5, boss.state);
	}

	@Test
	public void critDodgeAndInvincibility() {
		start(0);
		Actor e = unit(7, 40);
		Game.rolecrit = 1000;
		Game.keyHold = 16;
		int base = Game.role[0].attack - Game.enemy[0].def;
		assertEquals(base * Game.rolecrit_force / 100, hurt(e, e.maxHp, 30));
		assertEquals(1, lastHurtNum()[1]);
		// The enemy fights back: it misses a hero with high dodge, and an invincible one takes nothing.
		Game.keyHold = 0;
		e.hp = e.maxHp = 100000;
		Game.roledodge = 1000;
		int attacks = 0;
		for (int t = 0; t < 100; t++, tick())
			if (e.getActionID() >= 8 && e.getActionID() <= 11)
				attacks++;
		assertTrue(attacks > 0);
		assertEquals(Game.rolemaxhp, hero.hp);
		Game.roledodge = -1000;
		Game.iswudi = true;
		for (int t = 0; t < Game.wudi_maxtime - 1; t++)
			tick();
		assertEquals(Game.rolemaxhp, hero.hp);
		assertTrue(Game.iswudi);
		tick();
		assertTrue(!Game.iswudi);
		assertTrue(hurt(hero, Game.rolemaxhp, 60) > 0);
	}

	@Test
	public void stunSlowPoisonAndKnockBack() {
		start(0);
		Game.keyHold = 2;
		int x = hero.x;
		tick();
		tick();
		int step = hero.x - x;
		assertTrue(step > 0);
		hero.addBuff((byte) 3, RIGHT, 10);
		x = hero.x;
		for (int t = 0; t < 8; t++)
			tick();
		assertEquals(x, hero.x);
		for (int t = 0; t < 4; t++)
			tick();
		hero.addBuff((byte) 5, RIGHT, 40);
		x = hero.x;
		tick();
		tick();
		assertEquals(step / 2, hero.x - x);
		// Walking down under the slow, the drawn y keeps to the depth z.
		Game.keyHold = 8;
		tick();
		tick();
		assertEquals(hero.z, hero.y);
		Game.keyHold = 0;
		Actor e = unit(7, 400);
		e.addZhongduBuff((byte) 1, 10, 100, 10);
		assertEquals(e.maxHp / 10, hurt(e, e.maxHp, 10));
		// A stunned soldier stays put, but a knock-back to the right still pushes it 8+6+4+2 px.
		e.addBuff((byte) 3, 2, 40);
		x = e.x;
		for (int t = 0; t < 4; t++)
			tick();
		assertEquals(x, e.x);
		e.addBuff((byte) 11, 2, 3);
		for (int t = 0; t < 5; t++)
			tick();
		assertEquals(x + 20, e.x);
	}

	@Test
	public void knockBackStopsAtWallsAndTheMapEdge() {
		start(0);
		int t = Game.tileWidth;
		Actor e = unit(7, 400);
		e.x = 10 * t + t / 2;
		e.y = e.z = t + t / 2;
		e.updatejitui(3 * t, false, 1);
		assertEquals(t + t / 2, e.y);
		e.y = e.z = 7 * t + t / 2;
		Game.mapData[2][7][11] = 1;
		e.updatejitui(3 * t, false, 2);
		assertEquals(10 * t + t / 2, e.x);
	}

	@Test
	public void bossWhoseTargetLeftItsPatrolBoxStands() {
		// Levels 1 and 2: the melee boss 19 and the long-range boss 20, standing and moving.
		for (int level = 1; level <= 2; level++)
			for (int action = 0; action <= 4; action += 4) {
				startAt(level, 0, 18 + level);
				Actor boss = GameTest.find(18 + level);
				boss.setAction(action, true);
				boss.state = 3;
				boss.attacktime = 0;
				boss.BeAttackActor = hero;
				hero.x = boss.x - 30 * Game.tileWidth;
				tick();
				assertEquals(null, boss.BeAttackActor);
				assertEquals(0, boss.getActionID());
			}
	}

	@Test
	public void stunnedBossIsStillCarriedAndHurt() {
		for (int level = 1; level <= 2; level++) {
			startAt(level, 0, 18 + level);
			Actor boss = GameTest.find(18 + level);
			boss.addBuff((byte) 3, 0, 200);
			Game.aplayer1_skill3_act.setAction(0, true);
			boss.setAction(17, true);
			assertTrue("boss " + boss.animationID, hurt(boss, boss.maxHp, 100) > 0);
		}
	}
}
