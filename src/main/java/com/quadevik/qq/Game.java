/*
 * Runs a small lane-battle game on an 800x480 canvas, where almost every piece of state is static
 * and shared by all callers. The constructor precomputes the trig tables and loads every
 * animation. run_android is called once per frame: on the menu screens it moves the choice, and
 * confirmMenu leads to startLevel. startLevel reads the level binary, sets up the records and then
 * the actors, in that order. During play, tick runs updateStory, the actor updates, removals,
 * waves and the camera, and paint draws the tiles, the actors sorted by y, the HUD and the
 * dialogs.
 */
package com.quadevik.qq;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;

import com.melnonor.MelnoNor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.lcdui.GCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * There is one canvas, held in instance; input callbacks arrive on it and turn into key bits that
 * the static update code reads.
 */
public class Game extends GCanvas implements GameConfig {
	/**
	 * Set by the constructor; getInstance returns null before one is built.
	 */
	static Game instance;
	Main main;
	/**
	 * WIDTH and HEIGHT are the logical buffer size; every drawing and touch coordinate below is in
	 * these units.
	 */
	public static int WIDTH = 800;
	public static int HEIGHT = 480;
	public static int Level;
	public static int iSelectAplayer;
	public static int aplayerid;
	public static boolean isNewGame = true;
	public static boolean isPause;
	public static boolean isOpenedGameMenu;
	public static boolean isColor;
	public static boolean isCourse;
	public static boolean isOpenRect;
	public static boolean isColled;
	public static boolean isIsoPhy;
	public static boolean isNewAnimation = true;
	public static boolean isDoubleUpdate;
	public static boolean isScreenShake;
	public static boolean isGotoAction;
	/**
	 * Top-left of the view in map pixels; paint subtracts it from each world position.
	 */
	public static int cameraX1;
	public static int cameraY1;
	public static boolean cameraAdjusted;
	public static Object EffectFire;
	/**
	 * startLevel clears this and then dereferences it once the level's actors have loaded, so
	 * every level must contain an actor that sets it.
	 */
	public static Actor APlayer;
	public static Actor ABoss;
	public static Actor Halo;
	public static Actor[] effect_levelup;
	public static Actor aplayer1_skill3_act;
	public static Actor aplayer1_skill3_act1;
	public static Actor boss4_skill1_act;
	public static Actor boss4_skill1_act1;
	public static Image SpriteImage;
	public static WaveImage ActorImage;
	/**
	 * The whole level file, kept so that ActorOffset can point into it after loadLevel returns.
	 */
	public static byte[] s_originData;
	/**
	 * Byte offset of each scene actor's record. Its length is also the number of ActorList slots
	 * reserved for scene actors.
	 */
	public static int[] ActorOffset;
	/**
	 * Four shorts per actor: the box of actor k sits at indices k<<2 to (k<<2)+3, so actor 2 uses
	 * 8..11.
	 */
	public static short[] ActiveBoxs;
	public static short[] PatrolBoxs;
	/**
	 * The slot index is the actor's id. refreshDisplayList and the removal loop both rely on
	 * ActorList[a.id] == a.
	 */
	public static Actor[] ActorList;
	/**
	 * The live, visible actors packed at the front; ActorDisplayTop counts them and the rest of
	 * the array is null.
	 */
	public static Actor[] ActorDisplayList;
	public static int ActorDisplayTop;
	public static Animation[] AnimAllList;
	public static Image[] ImgAnimationAllList;
	/**
	 * mapData[layer][row][col], with one value per tile read from the level file.
	 */
	public static short[][][] mapData;
	public static short[][] occupiedTiles;
	public static int tileWidth;
	public static int tileHeight;
	public static int mapWidth;
	public static int mapHeight;
	public static int maplujingnum;
	public static int Enemy_originX;
	public static int Enemy_originY;
	public static int Enemy_originX1;
	public static int Enemy_originY1;
	public static int Freind_originX;
	public static int Freind_originY;
	public static int Freind_originX1;
	public static int Freind_originY1;
	public static int levelPlayerX;
	public static int levelPlayerY;
	/**
	 * Sine and cosine of whole degrees 0..360, scaled by 10000: sin2[30] is 5000 and cos2[90]
	 * rounds to 0.
	 */
	public static int[] sin2 = new int[361];
	public static int[] cos2 = new int[361];
	public int SpeedLine_X1;
	public int SpeedLine_Y1;

	/**
	 * Runs once: screen setup, tables, every animation, then music. An animation that fails to
	 * load aborts construction.
	 */
	public Game(Context context, Main main) {
		super(context);
		instance = this;
		this.main = main;
		// The game is drawn on an 800x480 buffer that is scaled to the screen.
		Screen_w = context.getResources().getDisplayMetrics().widthPixels;
		Screen_h = context.getResources().getDisplayMetrics().heightPixels;
		SetScreen(true, false, false, false, false, false, false, 0, 0, WIDTH, HEIGHT);
		for (int i = 0; i <= 360; i++) {
			// Rounding rather than truncating keeps exact values exact, for example sin2[90] =
			// 10000.
			sin2[i] = (int) Math.round(Math.sin(Math.toRadians(i)) * 10000);
			cos2[i] = (int) Math.round(Math.cos(Math.toRadians(i)) * 10000);
		}
		// The array index is the animationID. Null entries leave their slot null, and a repeated
		// path is read again into its own Animation.
		AnimAllList = new Animation[ANIM_FILES.length];
		for (int i = 0; i < ANIM_FILES.length; i++)
			if (ANIM_FILES[i] != null)
				try {
					AnimAllList[i] = new Animation();
					AnimAllList[i].readVt(ANIM_FILES[i]);
				} catch (IOException e) {
					// The failing file name becomes the exception message, so a missing .vt stops
					// the game at once.
					throw new RuntimeException(ANIM_FILES[i], e);
				}
		// Only the slots are allocated here; no image is loaded by this constructor.
		ImgAnimationAllList = new Image[World.ANIM_IMAGES.length];
		Sv = new MelnoNor();
		Sv.initMelnoNor(context);
		mediaPlayer = new MediaPlayer[] {MediaPlayer.create(context, R.raw.music)};
		// Play starts at the hero choice screen.
		gameState = 0;
	}

	/** The .vt file of each animationID, null where none is shipped. */
	public static final String[] ANIM_FILES = {
		"/TrailerCamera.vt", "/Script.vt", "/waker.vt", "/sys_fenqi.vt", "/player00.vt",	// 0
		"/player01.vt", "/player02.vt", "/enemy00_kuloubing.vt", "/enemy01_kulougongbing.vt", "/enemy02_youling.vt",	// 5
		"/enemy03_duyanjumo.vt", "/enemy04_hanbingnvyao.vt", "/enemy05_suibingzhe.vt", "/enemy06_diyuquan.vt", "/enemy07_qilinlong.vt",	// 10
		"/enemy08_juduzhizhu.vt", "/enemy09_wanglingshuyao.vt", "/enemy10_dianjiachong.vt", "/enemy11_anyingfashi.vt", "/boss00_kulouwang.vt",	// 15
		"/boss01_meidusha.vt", "/boss02_anyingnvyao.vt", "/boss03_shenpanzhe.vt", "/boss04_pohuaishen.vt", "/troop00_zhanshi.vt",	// 20
		"/troop01_shengqi.vt", "/troop02_mofashi.vt", "/troop03_shushi.vt", "/troop04_gongjianshou.vt", "/troop05_wuseng.vt",	// 25
		"/build00_linghunshengdian.vt", "/build01_xieezhimen.vt", "/build02_difangjianta.vt", "/build03_jifangjianta.vt", null,	// 30
		"/build06_huoyanta.vt", "/build06_huoyanta_our.vt", "/build07_wenyita.vt", "/build07_wenyita_our.vt", "/build08_hanbingta.vt",	// 35
		"/build08_hanbingta_our.vt", "/build09_mofata.vt", "/build09_mofata_our.vt", "/skill01_shengguangchuji.vt", "/skill03_shenzhishou.vt",	// 40
		"/skill03_shenzhishou_cover.vt", "/skill11_binghuan_bottom.vt", "/skill12_baofengxue.vt", "/skill12_baofengxue_bottom.vt", "/skill13_xianji.vt",	// 45
		"/skill13_xianji_bottom.vt", "/skill21_qigongpao.vt", "/enemy01_kulougongbing_skill.vt", "/enemy04_hanbingnvyao_skill.vt", "/enemy07_qilinlong_skill.vt",	// 50
		"/enemy08_juduzhizhu_skill.vt", "/enemy11_anyingfashi_skill.vt", "/boss01_meidusha_skill.vt", "/boss02_anyingnvyao_skill.vt", "/boss03_shenpanzhe_skill.vt",	// 55
		"/boss04_pohuaishen_skill.vt", "/boss04_pohuaishen_skill_cover.vt", "/troop02_mofashi_skill.vt", "/troop03_shushi_skill.vt", "/troop04_gongjianshou_skill.vt",	// 60
		"/build02_difangjianta_skill.vt", "/build03_jifangjianta_skill.vt", null, null, "/build06_huoyanta_skill.vt",	// 65
		"/build06_huoyanta_skill.vt", "/build07_wenyita_skill.vt", "/build07_wenyita_skill.vt", "/build08_hanbingta_skill.vt", "/build08_hanbingta_skill.vt",	// 70
		"/build09_mofata_skill.vt", "/build09_mofata_skill.vt", "/scene02_shu.vt", null, null,	// 75
		"/scene00_penquan.vt", null, null, "/scene00_shixiang.vt", "/scene_suigu.vt",	// 80
		null, null, null, null, null,	// 85
		null, null, null, "/scene02_shuipao.vt", "/npc.vt",	// 90
		"/npc_nvshen.vt", "/npc_player0.vt", "/npc_player00.vt", "/npc_player01.vt", "/npc_player02.vt",	// 95
		"/npc_player1.vt", "/npc_player2.vt", "/effect_attack0.vt", "/effect_attack1.vt", "/effect_attack2.vt",	// 100
		"/effect_linghunshi.vt", "/effect_guanghuan.vt", "/effect_recover.vt", null, null,	// 105
		null, "/logic_coin.vt", null, null, null,	// 110
		null, null, null, null, null,	// 115
		null, "/effect_levelup.vt", null, null, null,	// 120
		null, null, null,	// 125
	};

	/**
	 * Returns the canvas last constructed.
	 */
	public static Game getInstance() {
		return instance;
	}

	/**
	 * Level file layout (big-endian, "/assets/levelN.bin", kept whole as s_originData):
	 * short cols, rows, tile; 3 layers of rows x cols bytes (mapData[layer][y][x]; layers 0 and 1
	 * drawn colours, layer 2 physics: 0 open, 1 wall, 10 lane); byte lanes; 8 shorts Enemy_originX,
	 * Enemy_originY, Enemy_originX1, Enemy_originY1, Freind_originX, Freind_originY,
	 * Freind_originX1, Freind_originY1 (tile top-left px); 2 shorts levelPlayerX, levelPlayerY;
	 * short actorCount and the actor records as loadActor reads them, each starting with its own
	 * length, active box at +16 and patrol box at +24 (4 shorts each); byte trailersCount, each a
	 * short duration, byte tracks, each track a short scene id, byte keyframes and 10 bytes a
	 * keyframe; byte scriptsCount, each a short scene id of its script actor, byte commands and 7
	 * bytes a command (byte op, short a, b, c).
	 */
	static void loadLevel(int level) {
		// For example, level 3 reads "/assets/level3.bin". A missing file throws from readAll.
		byte[] buf = readAll("/assets/level" + level + ".bin");
		s_originData = buf;
		int cols = ReadShort(buf, 0);
		int rows = ReadShort(buf, 2);
		// Tiles are square, so one short sets both tile sizes.
		tileWidth = tileHeight = ReadShort(buf, 4);
		// Map size in pixels: 40 columns of 32-pixel tiles give a mapWidth of 1280.
		mapWidth = cols * tileWidth;
		mapHeight = rows * tileHeight;
		// o is the read cursor. It starts past the three header shorts and every block below
		// advances it.
		int o = 6;
		mapData = new short[3][rows][cols];
		// The three layers are stored one after another, each row by row, one signed byte per
		// tile.
		for (int l = 0; l < 3; l++)
			for (int y = 0; y < rows; y++)
				for (int x = 0; x < cols; x++)
					mapData[l][y][x] = buf[o++];
		// occupiedTiles starts as all zeros on every level.
		occupiedTiles = new short[rows][cols];
		// spawnWave takes wave % maplujingnum, so a level needs at least one lane.
		maplujingnum = buf[o++];
		Enemy_originX = ReadShort(buf, o);
		Enemy_originY = ReadShort(buf, o + 2);
		Enemy_originX1 = ReadShort(buf, o + 4);
		Enemy_originY1 = ReadShort(buf, o + 6);
		Freind_originX = ReadShort(buf, o + 8);
		Freind_originY = ReadShort(buf, o + 10);
		Freind_originX1 = ReadShort(buf, o + 12);
		Freind_originY1 = ReadShort(buf, o + 14);
		levelPlayerX = ReadShort(buf, o + 16);
		levelPlayerY = ReadShort(buf, o + 18);
		// Skips the ten shorts read just above.
		o += 20;
		int count = ReadShort(buf, o);
		o += 2;
		ActorOffset = new int[count];
		ActiveBoxs = new short[count << 2];
		PatrolBoxs = new short[count << 2];
		for (int k = 0; k < count; k++) {
			// Points at the record's own length short, which is where loadActor(k) starts reading.
			ActorOffset[k] = o;
			for (int i = 0; i < 4; i++) {
				// Both boxes are read from fixed offsets inside each record, whatever the record's
				// length.
				ActiveBoxs[(k << 2) + i] = (short) ReadShort(buf, o + 16 + i * 2);
				PatrolBoxs[(k << 2) + i] = (short) ReadShort(buf, o + 24 + i * 2);
			}
			// The length counts from the record's first byte, length field included, so o lands on
			// the next record.
			o += ReadShort(buf, o);
		}
		// Counts are single signed bytes, read with buf[o++], unlike the shorts.
		TrailersCount = buf[o++];
		TrailersDuration = new int[TrailersCount];
		TrailersTimeLinesCount = new int[TrailersCount];
		TrailersTimeLinesActorID = new int[TrailersCount][];
		Trailers = new byte[TrailersCount][][];
		for (int i = 0; i < TrailersCount; i++) {
			TrailersDuration[i] = ReadShort(buf, o);
			TrailersTimeLinesCount[i] = buf[o + 2];
			o += 3;
			TrailersTimeLinesActorID[i] = new int[TrailersTimeLinesCount[i]];
			Trailers[i] = new byte[TrailersTimeLinesCount[i]][];
			for (int j = 0; j < TrailersTimeLinesCount[i]; j++) {
				TrailersTimeLinesActorID[i][j] = ReadShort(buf, o);
				// Each keyframe is 10 bytes: 3 keyframes copy 30 bytes and move o on by 33. The
				// copy lets the trailer outlive buf.
				Trailers[i][j] = new byte[buf[o + 2] * 10];
				System.arraycopy(buf, o + 3, Trailers[i][j], 0, Trailers[i][j].length);
				o += 3 + Trailers[i][j].length;
			}
		}
		// Script blocks follow the trailers. Each one is a scene id, a command count, and 7 bytes
		// per command, which runScript decodes.
		int scripts = buf[o++];
		ScriptActorIds = new int[scripts];
		Scripts = new byte[scripts][];
		for (int i = 0; i < scripts; i++) {
			ScriptActorIds[i] = ReadShort(buf, o);
			Scripts[i] = new byte[buf[o + 2] * 7];
			System.arraycopy(buf, o + 3, Scripts[i], 0, Scripts[i].length);
			o += 3 + Scripts[i].length;
		}
		// No script is selected after a load; startScript picks one.
		ScriptCurrentId = -1;
	}

	/**
	 * Reads a class-path resource whole, 4096 bytes at a time. A missing resource gives a null
	 * stream, whose NullPointerException is caught like any I/O error and rethrown with the path.
	 */
	static byte[] readAll(String path) {
		try {
			InputStream in = Game.class.getResourceAsStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;)
				out.write(b, 0, n);
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			throw new RuntimeException(path, e);
		}
	}

	/**
	 * Big-endian. n == 4 reads a full int, and any other n reads two bytes. Bytes FF FE give -2
	 * when signed and 65534 when not.
	 */
	public static int ReadNumber(byte[] b, int off, int n, boolean signed) {
		if (n == 4)
			return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
		return signed ? (short) (((b[off] & 0xff) << 8) | (b[off + 1] & 0xff)) : ((b[off] & 0xff) << 8) | (b[off + 1] & 0xff);
	}

	public static int ReadShort(byte[] b, int off) {
		return ReadNumber(b, off, 2, true);
	}

	/**
	 * The byte is sign-extended, so 0xFF reads as -1.
	 */
	public static int ReadByte(byte[] b, int off) {
		return b[off];
	}

	/** Inclusive: random(0, 0, 99) gives 0..99. */
	public static int random(int mode, int min, int max) {
		return min + (int) (Math.random() * (max - min + 1));
	}

	/** The angle 0..359 from (x1,y1) towards (x2,y2) for cos2 and sin2, with 90 up the screen. */
	public static int checkField(int x1, int y1, int x2, int y2) {
		// y1 - y2 flips screen y so that up is positive. atan2 gives -180..180 and (a + 360) % 360
		// maps that to 0..359: towards (x1, y1 - 10) gives 90, and a rounded 360 wraps to 0.
		int a = (int) Math.round(Math.toDegrees(Math.atan2(y1 - y2, x2 - x1)));
		return (a + 360) % 360;
	}

	public static int Xy2IsoXy(int x, int z) {
		// x goes in the high 16 bits and z in the low 16; the mask stops a negative z spilling
		// into x. (3, 5) packs to 0x30005.
		return (x << 16) | (z & 0xFFFF);
	}

	public static void Debug(String s) {
		// These loggers print only in debug builds.
		if (BuildConfig.DEBUG)
			Log.d("Game", s);
	}

	public static void DebugHurt(String s) {
		if (BuildConfig.DEBUG)
			Log.d("Hurt", s);
	}

	public static void DebugInt(int i) {
		if (BuildConfig.DEBUG)
			Log.d("Game", "" + i);
	}

	/** 0 hero choice, 1 sound question, 2 a level in play, 13 defeat, 15 victory. */
	static int gameState;
	static int menuIndex;
	/**
	 * keyHold holds the keys that are down, keyPress the keys pressed since the last frame
	 * (cleared by run_android), and touchHold the bits from the on-screen controls.
	 */
	static int keyHold, keyPress, touchHold;
	static int[] touchBit = new int[8];
	static Actor focusActor;
	/**
	 * shakeTime is the shake amplitude in pixels, waveTime counts ticks to the next wave, wave
	 * counts the waves sent, and bossLv is the boss level last seen by tick.
	 */
	static int shakeTime, waveTime, wave, bossLv;
	static String midPrompt, downPrompt;
	static int midPromptTime, downPromptTime;
	static ArrayList<int[]> hurtNums = new ArrayList<int[]>();
	static ArrayList<SpeedLine> stars = new ArrayList<SpeedLine>();
	/**
	 * Cache for loadImage(int), indexed like Res.resNames.
	 */
	static Image[] resImages = new Image[Res.resNames.length];
	/**
	 * Size of ActorList and ActorDisplayList. The scene actors plus every spawned actor must fit
	 * within it.
	 */
	static final int MAX_ACTORS = 400;
	/** The touch controls: centre x, y and radius of the stick, the attack button and skills 0-3. */
	static final int[][] BUTTONS = {{90, 390, 70}, {720, 410, 50}, {590, 435, 30}, {610, 340, 30}, {690, 300, 30}, {770, 300, 28}};
	/**
	 * The key bit each button sets. Entry 0 is unused because the stick sets direction bits. The
	 * attack button is fire (16), and the skills are the bits of keys 1, 3, 7 and 9.
	 */
	static final int[] BUTTON_KEYS = {0, 16, 4096, 8192, 16384, 32768};

	/**
	 * Called each frame. keyPress is cleared after use, so each press acts on exactly one frame,
	 * whether a tick or a menu step.
	 */
	public void run_android() {
		if (gameState == 2) {
			if (!isPause)
				tick();
		} else if (isKeyPressed(16 | 128)) {
			// Fire or key 5 confirms.
			confirmMenu();
		} else if (isKeyPressed(4 | 1)) {
			// Up or left steps back; on the hero screen 0 goes to 2, 1 to 0 and 2 to 1.
			menuIndex = (menuIndex + 2) % 3 % (gameState == 0 ? 3 : 2);
		} else if (isKeyPressed(8 | 2)) {
			// Down or right steps forward and wraps, so 2 goes to 0 on the hero screen.
			menuIndex = (menuIndex + 1) % (gameState == 0 ? 3 : 2);
		}
		keyPress = 0;
		repaint();
	}

	/** The start, sound and result screens take their choice. */
	static void confirmMenu() {
		// State 0 stores the chosen hero (0..2) and moves to the sound question. State 1 turns
		// sound and music on for option 0 and off for option 1, then starts level 1.
		if (gameState == 0) {
			iSelectAplayer = aplayerid = menuIndex;
			gameState = 1;
			menuIndex = 0;
		} else if (gameState == 1) {
			isSoundOpened = isSoundMusic = menuIndex == 0;
			Level = 1;
			startLevel();
		} else {
			// On the result screens, victory (15) moves to the next level and defeat replays the
			// same one. Passing level 5 returns to the hero screen with isNewGame set, so
			// initRecords builds fresh heroes.
			if (gameState == 15)
				Level++;
			if (Level > 5) {
				gameState = 0;
				Level = 0;
				isNewGame = true;
			} else
				startLevel();
		}
	}

	/**
	 * The order matters. loadLevel fills the arrays that AStar, the actors and the records read.
	 * initRecords must run before the actors, because setupUnit reads the enemy and friend records
	 * and initRecords clears APlayer.
	 */
	static void startLevel() {
		loadLevel(Level);
		AStar.init(mapData[2]);
		initRecords();
		// Syncs bossLv, so the first tick does not call initBoss again for the level it already
		// has.
		bossLv = boss.lv;
		// Fresh arrays drop every actor from the previous level.
		ActorList = new Actor[MAX_ACTORS];
		ActorDisplayList = new Actor[MAX_ACTORS];
		ActorDisplayTop = 0;
		APlayer = ABoss = null;
		for (int k = 0; k < ActorOffset.length; k++) {
			Actor a = new Actor();
			// Actor k reads record k and takes slot k, so its id matches its index in ActorOffset.
			a.loadActor(k);
			a.init();
			setupUnit(a);
			ActorList[k] = a;
		}
		// Fills both the hero's actor and its record to the hp that initPlayer computed.
		APlayer.hp = APlayer.maxHp = role[aplayerid].hp = rolemaxhp;
		// Helper actors with id -1 never enter ActorList, so the display list and the removal loop
		// never see them. tick advances their frames and paintLevel draws them where needed.
		Halo = new Actor().Activate(-1, 106, 0, 0);
		aplayer1_skill3_act = new Actor().Activate(-1, 44, 0, 0);
		aplayer1_skill3_act1 = new Actor().Activate(-1, 45, 0, 0);
		boss4_skill1_act = new Actor().Activate(-1, 60, 0, 0);
		boss4_skill1_act1 = new Actor().Activate(-1, 61, 0, 0);
		// updateExp plays entry 0 for the hero's side and entry 1 for the boss's side.
		effect_levelup = new Actor[] {new Actor().Activate(-1, 121, 0, 0), new Actor().Activate(-1, 121, 0, 0)};
		hurtNums.clear();
		stars.clear();
		midPrompt = downPrompt = null;
		focusActor = APlayer;
		cameraAdjusted = false;
		wave = shakeTime = 0;
		// spawnWave pre-increments, so starting at 80 sends the first wave on the 20th tick.
		waveTime = 80;
		isScreenShake = isPause = isOpenedGameMenu = false;
		IsDialog = bIsDifferenMenuOpen = IsXuanzeDialog = ScriptIsRuning = IsRuningTrailer = isScriptMoveActor = false;
		isNewGame = false;
		gameState = 2;
		// The display list and the camera need the actors and APlayer, so they come last, before
		// the music.
		refreshDisplayList();
		updateCamera();
		Sv.playMusic(0);
	}

	/** Gives a soldier its kind's record: type, hp, speed, and the state and sight its AI needs. */
	static void setupUnit(Actor a) {
		if (isHaveEnemy11(a.animationID)) {
			a.type = a.animationID - 7;
			a.maxHp = a.hp = enemy[a.type].hp;
			a.speed = enemy[a.type].speed;
		} else if (isHaveFriend11(a.animationID)) {
			a.type = a.animationID - 24;
			a.maxHp = a.hp = friend[a.type].hp;
			a.speed = friend[a.type].speed;
			a.isFriend = true;
		} else if (!isHaveBoss(a.animationID))
			return;
		a.state = 0;
	}

	/** One tick of play, in the order the actors rely on. */
	static void tick() {
		updateStory();
		// Updates run over a snapshot, so actors that ActorActivate spawns during this pass are
		// not updated until the next tick.
		Actor[] list = new Actor[ActorDisplayTop];
		System.arraycopy(ActorDisplayList, 0, list, 0, ActorDisplayTop);
		for (int i = 0; i < list.length; i++)
			if (list[i].anim != null)
				list[i].update();
		Halo.nextFrame();
		aplayer1_skill3_act.nextFrame();
		aplayer1_skill3_act1.nextFrame();
		boss4_skill1_act.nextFrame();
		boss4_skill1_act1.nextFrame();
		boolean removed = false;
		// Flag 64 marks an actor for removal. Freeing its slot lets ActorActivate reuse it.
		for (int k = 0; k < MAX_ACTORS; k++) {
			Actor a = ActorList[k];
			if (a != null && a.isHaveFlag(64)) {
				ActorList[k] = null;
				a.destroy();
				removed = true;
			}
		}
		// The display list is rebuilt only when something was actually removed.
		if (removed)
			refreshDisplayList();
		// The boss's level rises with time in its own update and with experience; its stats follow.
		if (boss.lv != bossLv) {
			bossLv = boss.lv;
			initBoss();
		}
		// Waves and the camera run after the removals, so the enemy and friend caps count only
		// actors still alive.
		spawnWave();
		updateCamera();
		if (midPromptTime > 0)
			midPromptTime--;
		if (downPromptTime > 0)
			downPromptTime--;
		// h[4] counts down from 20 and the entry is dropped at 0. Walking backwards keeps each
		// removal from skipping the next entry.
		for (int i = hurtNums.size() - 1; i >= 0; i--)
			if (--hurtNums.get(i)[4] <= 0)
				hurtNums.remove(i);
		// A star drifts by Speed along Angle (radians) and is removed once timeCount passes 10.
		for (int i = stars.size() - 1; i >= 0; i--) {
			SpeedLine s = stars.get(i);
			s.x1 += (int) (s.Speed * Math.cos(s.Angle));
			s.y1 += (int) (s.Speed * Math.sin(s.Angle));
			if (++s.timeCount > 10)
				stars.remove(i);
		}
	}

	/** Every 100 ticks one soldier of each side marches from its end of a lane, kinds in turn. */
	static void spawnWave() {
		// Pre-increment, then reset to 0: one wave every 100 ticks.
		if (++waveTime < 100)
			return;
		waveTime = 0;
		// With two lanes the waves alternate between lane 0 and lane 1. Any lane other than 0 uses
		// the *1 origins.
		int lane = wave % maplujingnum;
		int enemies = 0, friends = 0;
		for (int i = 0; i < ActorDisplayTop; i++) {
			if (isHaveEnemy11(ActorDisplayList[i].animationID))
				enemies++;
			if (isHaveFriend11(ActorDisplayList[i].animationID))
				friends++;
		}
		// Each side is capped at 12 soldiers on screen. Wave 13 sends enemy kind 8 (13 % 12 = 1)
		// and friend kind 25 (13 % 6 = 1).
		if (enemies < 12)
			spawnUnit(7 + wave % 12, lane == 0 ? Enemy_originX : Enemy_originX1, lane == 0 ? Enemy_originY : Enemy_originY1, lane);
		if (friends < 12)
			spawnUnit(24 + wave % 6, lane == 0 ? Freind_originX : Freind_originX1, lane == 0 ? Freind_originY : Freind_originY1, lane);
		wave++;
	}

	/**
	 * Origins are tile top-left pixels, so adding half a tile centres the unit: origin 64 with
	 * 32-pixel tiles gives 80.
	 */
	static void spawnUnit(int animationID, int x, int y, int lane) {
		Actor a = ActorActivate(animationID, 0, true);
		a.x = a.originX = x + tileWidth / 2;
		a.y = a.z = a.originY = y + tileHeight / 2;
		a.luxian_index = lane;
		// Every spawned unit gets the same fixed box, -160..160 on both axes.
		a.patrolBox = new short[] {-160, -160, 160, 160};
		// setupUnit runs after placement and fills type, hp, speed and state from the records.
		setupUnit(a);
	}

	/**
	 * Centres the focus actor and clamps to the map. On a 1280-wide map, x = 1200 gives min(800,
	 * 480) = 480. A map narrower than 800 gives max(0, negative) = 0.
	 */
	static void updateCamera() {
		if (focusActor != null && focusActor.anim != null) {
			cameraX1 = Math.max(0, Math.min(focusActor.x - WIDTH / 2, mapWidth - WIDTH));
			cameraY1 = Math.max(0, Math.min(focusActor.y - HEIGHT / 2, mapHeight - HEIGHT));
			cameraAdjusted = true;
		}
		// Shake is added after the clamp, so the view can move up to shakeTime pixels past the
		// map's edge.
		if (isScreenShake) {
			cameraX1 += random(0, -shakeTime, shakeTime);
			cameraY1 += random(0, -shakeTime, shakeTime);
		}
	}

	/**
	 * The whole buffer is cleared every frame. During play paintLevel draws everything, and the
	 * other states draw their menus here.
	 */
	protected void paint(Graphics g) {
		g.setClip(0, 0, WIDTH, HEIGHT);
		g.setColor(0x203020);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		g.setFontSize(24);
		if (gameState == 2) {
			paintLevel(g);
			return;
		}
		g.setColor(0xffffff);
		if (gameState == 0) {
			g.drawString(FONT_START[0], WIDTH / 2, 60, Graphics.TOP | Graphics.HCENTER);
			for (int i = 0; i < 3; i++) {
				// Three 300x70 buttons at y 130, 230 and 330; pointerPressed tests the same y
				// bands.
				g.setColor(i == menuIndex ? 0x3060ff : 0x404060);
				g.fillRect(250, 130 + i * 100, 300, 70);
				g.setColor(0xffffff);
				g.drawString(HERO_NAME[i], WIDTH / 2, 150 + i * 100, Graphics.TOP | Graphics.HCENTER);
			}
			return;
		}
		// State 1 asks about music, 13 shows FONT_REPRISE, and every other state shows the level
		// line with FONT_WORD03.
		g.drawString(gameState == 1 ? EX_MUSIC : gameState == 13 ? FONT_REPRISE : FONT_MAPINFO1 + Level + FONT_MAPINFO2 + FONT_WORD03,
				WIDTH / 2, 120, Graphics.TOP | Graphics.HCENTER);
		if (gameState == 1) {
			for (int i = 0; i < 2; i++) {
				g.setColor(i == menuIndex ? 0x3060ff : 0x404060);
				// The two buttons start at x 180 and 440 and are 180 wide; pointerPressed tests
				// the same rectangles.
				g.fillRect(180 + i * 260, 250, 180, 70);
				g.setColor(0xffffff);
				g.drawString(FONT_MENUBUTTON[i], 270 + i * 260, 270, Graphics.TOP | Graphics.HCENTER);
			}
		} else
			g.drawString(PRESS_ANY_KEY, WIDTH / 2, 300, Graphics.TOP | Graphics.HCENTER);
	}

	static void paintLevel(Graphics g) {
		// Draws only the tiles inside the view. With camera x 480 and 32-pixel tiles it starts at
		// column 15 and stops when a tile's left edge reaches 1280.
		int tx0 = Math.max(0, cameraX1 / tileWidth), ty0 = Math.max(0, cameraY1 / tileHeight);
		for (int l = 0; l < 2; l++)
			for (int ty = ty0; ty < mapData[l].length && ty * tileHeight < cameraY1 + HEIGHT; ty++)
				for (int tx = tx0; tx < mapData[l][ty].length && tx * tileWidth < cameraX1 + WIDTH; tx++)
					if (mapData[l][ty][tx] != 0) {
						// Value 0 is empty and skipped; other values pick a colour by value modulo
						// the table size.
						g.setColor(TILE_COLORS[mapData[l][ty][tx] % TILE_COLORS.length]);
						g.fillRect(tx * tileWidth - cameraX1, ty * tileHeight - cameraY1, tileWidth, tileHeight);
					}
		// Drawn far (small y) first.
		Actor[] list = new Actor[ActorDisplayTop];
		// An insertion sort by y into a fresh array. The test is strict, so actors with equal y
		// keep their display-list order.
		for (int n = 0; n < list.length; n++) {
			int i = n;
			while (i > 0 && list[i - 1].y > ActorDisplayList[n].y) {
				list[i] = list[i - 1];
				i--;
			}
			list[i] = ActorDisplayList[n];
		}
		for (int i = 0; i < list.length; i++)
			list[i].draw(g);
		// The swordsman's hand carries the boss in its actions 17-20; boss 23's skill pulls the hero in 30-33.
		if (ABoss != null && ABoss.getActionID() >= 17 && ABoss.getActionID() <= 20) {
			aplayer1_skill3_act.draw(g, ABoss.x - cameraX1, ABoss.y - cameraY1, false, false, false);
			aplayer1_skill3_act1.draw(g, ABoss.x - cameraX1, ABoss.y - cameraY1, false, false, false);
		}
		if (APlayer.getActionID() >= 30 && APlayer.getActionID() <= 33) {
			boss4_skill1_act.draw(g, APlayer.x - cameraX1, APlayer.y - cameraY1, false, false, false);
			boss4_skill1_act1.draw(g, APlayer.x - cameraX1, APlayer.y - cameraY1, false, false, false);
		}
		// HP bars come after all the sprites so that sprites never cover them.
		for (int i = 0; i < list.length; i++)
			list[i].drawHP(g);
		g.setFontSize(20);
		for (int i = 0; i < hurtNums.size(); i++) {
			int[] h = hurtNums.get(i);
			// A miss is white, a crit gold and other hits red. The number rises 19 pixels as h[4]
			// counts down from 20.
			g.setColor(h[0] == 0 ? 0xffffff : h[1] != 0 ? 0xffd700 : 0xff4040);
			g.drawString(h[0] == 0 ? "miss" : "" + h[0], h[2] - cameraX1, h[3] - cameraY1 - 60 + h[4], Graphics.TOP | Graphics.HCENTER);
		}
		g.setColor(0xffffa0);
		for (int i = 0; i < stars.size(); i++) {
			SpeedLine s = stars.get(i);
			// tick moves only x1 and y1, so each star is drawn at x2 plus that offset.
			g.fillRect(s.x2 + s.x1 - cameraX1, s.y2 + s.y1 - cameraY1, 3, 3);
		}
		for (int i = 0; i < ActorDisplayTop; i++) {
			Actor a = ActorDisplayList[i];
			if (a.SceneNpcStrHintString != null) {
				g.setColor(0xffffff);
				g.drawString(a.SceneNpcStrHintString, a.x - cameraX1, a.y - cameraY1 - 90, Graphics.TOP | Graphics.HCENTER);
			}
		}
		// The HUD reads the hero's record rather than its actor. A bar is 200 * hp / max, so 300
		// of 600 gives 100 pixels; Math.max(1, ...) avoids dividing by zero.
		APlayer r = role[aplayerid];
		g.setColor(0x000000);
		g.fillRect(10, 10, 204, 36);
		g.setColor(0xd02020);
		g.fillRect(12, 12, 200 * r.hp / Math.max(1, rolemaxhp), 15);
		g.setColor(0x2040e0);
		g.fillRect(12, 29, 200 * r.sp / Math.max(1, rolemaxsp), 15);
		g.setColor(0xffffff);
		g.setFontSize(18);
		g.drawString("Lv" + r.lv + "  " + HERO_NAME[aplayerid] + "  " + FONT_MAPINFO1 + Level + FONT_MAPINFO2, 225, 12, Graphics.TOP | Graphics.LEFT);
		g.drawString(GET_MONEY + " " + money + "   " + GET_SOUL + " " + iSoul_stone, 225, 32, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < BUTTONS.length; i++) {
			int[] b = BUTTONS[i];
			// Buttons 2..5 show skills 0..3. A cooling skill is grey and shows its remaining
			// cooling_time; otherwise it shows its number 1..4. An arc equal to the diameter draws
			// a circle.
			g.setColor(i == 0 ? 0x305030 : i == 1 ? 0xa03030 : r.skill[i - 2].cooling_time > 0 ? 0x505050 : 0x3050c0);
			g.fillRoundRect(b[0] - b[2], b[1] - b[2], b[2] * 2, b[2] * 2, b[2] * 2, b[2] * 2);
			g.setColor(0xffffff);
			g.drawString(i == 0 ? "" : i == 1 ? FONT_START[0] : r.skill[i - 2].cooling_time > 0 ? "" + r.skill[i - 2].cooling_time : "" + (i - 1),
					b[0], b[1] - 10, Graphics.TOP | Graphics.HCENTER);
		}
		g.setFontSize(22);
		// Each prompt stays for the 40 ticks set by addMidPrompt and addDownPrompt.
		if (midPromptTime > 0) {
			g.setColor(0xffff60);
			g.drawString(midPrompt, WIDTH / 2, 140, Graphics.TOP | Graphics.HCENTER);
		}
		if (downPromptTime > 0) {
			g.setColor(0xffd700);
			g.drawString(downPrompt, WIDTH / 2, 380, Graphics.TOP | Graphics.HCENTER);
		}
		// Dialogs and menus are drawn last, above the HUD.
		drawStory(g);
	}

	/**
	 * Entry 0 is never used because empty tiles are skipped.
	 */
	static final int[] TILE_COLORS = {0, 0x3a5a2a, 0x6a6a6a, 0x8a7a50, 0x2a4a7a};

	/** Key bits: each direction and fire are a D-pad bit and a number-key bit, skills keys 1, 3, 7, 9. */
	static int keyBit(int keyCode) {
		// Each key owns one bit, so any combination can be held at once. Unlisted codes give 0 and
		// change nothing.
		switch (keyCode) {
		case LEFT: return 1;
		case RIGHT: return 2;
		case UP: return 4;
		case DOWN: return 8;
		case -5: return 16;
		case -6: return 32;
		case -7: return 64;
		case KEY_NUM5: return 128;
		case KEY_NUM2: return 256;
		case KEY_NUM4: return 512;
		case KEY_NUM6: return 1024;
		case KEY_NUM8: return 2048;
		case KEY_NUM1: return 4096;
		case KEY_NUM3: return 8192;
		case KEY_NUM7: return 16384;
		case KEY_NUM9: return 32768;
		case KEY_NUM0: return 65536;
		case KEY_STAR: return 131072;
		case KEY_POUND: return 262144;
		}
		return 0;
	}

	protected void keyPressed(int keyCode) {
		// A press sets both masks and a release clears only keyHold, so even a press shorter than
		// one frame still acts once through keyPress.
		keyHold |= keyBit(keyCode);
		keyPress |= keyBit(keyCode);
	}

	protected void keyReleased(int keyCode) {
		keyHold &= ~keyBit(keyCode);
	}

	/**
	 * Repeats are ignored; a held key is seen through keyHold.
	 */
	protected void keyRepeated(int keyCode) {
	}

	/** Touches work in logical coordinates: the start and result screens take taps, play takes the controls. */
	protected void pointerPressed(int x, int y) {
		// Screen pixels are divided by Mat_w and Mat_h into the buffer's units.
		x = (int) (x / Mat_w);
		y = (int) (y / Mat_h);
		if (gameState == 0 || gameState == 1) {
			for (int i = 0; i < (gameState == 0 ? 3 : 2); i++)
				if (gameState == 0 ? y > 130 + i * 100 && y < 200 + i * 100 : x > 180 + i * 260 && x < 360 + i * 260 && y > 250 && y < 320) {
					menuIndex = i;
					keyPress |= 16;
				}
		} else if (gameState != 2)
			keyPress |= 16;
		else if (!storyTouch(x, y))
			pointerDragged((int) (x * Mat_w), (int) (y * Mat_h));
	}

	protected void pointerDragged(int x, int y) {
		if (gameState != 2)
			return;
		x = (int) (x / Mat_w);
		y = (int) (y / Mat_h);
		int old = touchHold;
		// touchHold is rebuilt from scratch on each move. On the stick, the larger axis picks the
		// direction: (60, 380) gives dx -30 and dy -10, so left (1).
		touchHold = 0;
		for (int i = 0; i < BUTTONS.length; i++) {
			int dx = x - BUTTONS[i][0], dy = y - BUTTONS[i][1], r = BUTTONS[i][2];
			if (dx * dx + dy * dy <= r * r)
				touchHold |= i > 0 ? BUTTON_KEYS[i] : Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 1 : 2) : (dy < 0 ? 4 : 8);
		}
		// Bits that are newly covered also count as presses, so sliding onto a skill button fires
		// it once.
		keyPress |= touchHold & ~old;
	}

	protected void pointerReleased(int x, int y) {
		// Lifting any finger clears every touch bit.
		touchHold = 0;
	}

	/**
	 * Resuming clears the pause. Music restarts only during play.
	 */
	protected void showNotify() {
		isPause = isOpenedGameMenu = false;
		if (gameState == 2)
			Sv.playMusic(0);
	}

	/**
	 * Hiding pauses the game and opens the in-game menu flag only during play.
	 */
	protected void hideNotify() {
		isPause = true;
		isOpenedGameMenu = gameState == 2;
		Sv.pauseMusic(0);
	}

	/**
	 * Arguments a and o are ignored. Held input is dropped so no key carries into the new state.
	 */
	public void setState(byte state, int a, Object o) {
		gameState = state;
		keyHold = touchHold = 0;
		Sv.pauseMusic(0);
	}

	public static boolean isKeyHold(int mask) {
		// True for keys held, pressed this frame, or touched.
		return ((keyHold | keyPress | touchHold) & mask) != 0;
	}

	public static boolean isKeyPressed(int mask) {
		return (keyPress & mask) != 0;
	}

	public static void clearKey() {
		keyHold = keyPress = touchHold = 0;
	}

	/** A skill key starts its skill when the skill has cooled down; otherwise the player is told so. */
	public static boolean ankeySkill(int mask, int skill) {
		// A true result only tells the caller to start the skill; sp and cooling_time are not
		// changed here.
		if (!isKeyPressed(mask))
			return false;
		if (role[aplayerid].skill[skill].cooling_time > 0) {
			addMidPrompt(SS_SKILLTIME);
			return false;
		}
		return true;
	}

	public static void setFocus(Actor actor, boolean b) {
		// The camera follows this actor from the next updateCamera; b is ignored.
		focusActor = actor;
	}

	/**
	 * The shake lasts, n pixels either way, until CloseScreenShake is called.
	 */
	public static void OpenScreenShake(int n) {
		isScreenShake = true;
		shakeTime = n;
	}

	public static void CloseScreenShake() {
		isScreenShake = false;
		shakeTime = 0;
	}

	/** Takes a free slot after the scene actors; the new actor joins the display list at once. */
	public static Actor ActorActivate(int animationID, int action, boolean b) {
		// The search starts after the scene actors, so their slots are never handed to spawned
		// actors. action is passed to Activate and b is ignored.
		int k = ActorOffset.length;
		while (ActorList[k] != null)
			k++;
		Actor a = new Actor().Activate(k, animationID, action, 0);
		ActorList[k] = a;
		refreshDisplayList();
		return a;
	}

	/**
	 * The live, shown actors of ActorList. Those already listed keep their order and new ones go
	 * to the end, so a scan of the list that spawns an actor never meets the same actor twice.
	 */
	public static void refreshDisplayList() {
		boolean[] listed = new boolean[MAX_ACTORS];
		int n = 0;
		for (int i = 0; i < ActorDisplayTop; i++) {
			Actor a = ActorDisplayList[i];
			// An actor stays only while it still owns its slot, has an animation, and has neither
			// flag 16 nor flag 64. With [A, B, C], B flagged 64 and a new D in slot 5, the result
			// is [A, C, D].
			if (a.id >= 0 && ActorList[a.id] == a && a.anim != null && !a.isHaveFlag(16 | 64)) {
				ActorDisplayList[n++] = a;
				listed[a.id] = true;
			}
		}
		// Actors not yet listed are appended in slot order.
		for (int k = 0; k < MAX_ACTORS; k++) {
			Actor a = ActorList[k];
			if (a != null && !listed[k] && a.anim != null && !a.isHaveFlag(16 | 64))
				ActorDisplayList[n++] = a;
		}
		// Nulls the old tail so that no stale actor stays reachable through the array.
		for (int i = n; i < ActorDisplayTop; i++)
			ActorDisplayList[i] = null;
		ActorDisplayTop = n;
	}

	/** 0 outside the map or on a wall, so a hero cannot step there; 1 elsewhere. */
	public static int GetTileID(int x, int z, int layer, boolean iso, boolean b) {
		if (x < 0 || z < 0 || x >= mapWidth || z >= mapHeight)
			return 0;
		// Positions are map pixels and the caller picks the layer: with 32-pixel tiles, (70, 40)
		// reads row 1, column 2. iso and b are ignored.
		return mapData[layer][z / tileHeight][x / tileWidth] == 1 ? 0 : 1;
	}

	/**
	 * Fills path through AStar with the mode as its role type. Mode 5 goes to (tileX, tileY), mode 2
	 * to the target; the others lead along lane luxian: a soldier of ours and a boss going home
	 * (modes 1 and 4) to the enemy end, an enemy soldier to our end, a boss in mode 0 stays. A unit
	 * that should stand still gets its own tile.
	 */
	public static void updateMapluxian(int x, int y, Vector path, int luxian, int mode, int tileX, int tileY, Actor target) {
		// Start tile of the unit. The goal defaults to (tileX, tileY), which mode 5 uses as given.
		int sx = x / tileWidth, sy = y / tileHeight;
		int gx = tileX, gy = tileY;
		if (mode == 2) {
			if (target == null)
				return;
			gx = target.x / tileWidth;
			gy = target.y / tileHeight;
			// Re-plans only when the path's last node is no longer the target's tile. A node's row
			// is compared with the x tile and its column with the y tile.
			if (!path.isEmpty()) {
				BlockNode last = (BlockNode) path.elementAt(path.size() - 1);
				if (last.row == gx && last.column == gy)
					return;
			}
		} else if (mode != 5) {
			// Lane modes plan only once the old path is used up.
			if (!path.isEmpty())
				return;
			Actor self = null;
			// The owner is found by path identity among the displayed actors. With no owner it is
			// treated as not an enemy and heads for the enemy end.
			for (int i = 0; i < ActorDisplayTop; i++)
				if (ActorDisplayList[i].path == path)
					self = ActorDisplayList[i];
			boolean enemyEnd = self == null || !isHaveEnemyid(self);
			// Lane 1 is used only on maps with more than one lane; otherwise every unit takes lane
			// 0.
			boolean lane1 = luxian == 1 && maplujingnum > 1;
			gx = (enemyEnd ? (lane1 ? Enemy_originX1 : Enemy_originX) : (lane1 ? Freind_originX1 : Freind_originX)) / tileWidth;
			gy = (enemyEnd ? (lane1 ? Enemy_originY1 : Enemy_originY) : (lane1 ? Freind_originY1 : Freind_originY)) / tileHeight;
			if (self != null && isHaveBoss(self.animationID) && mode == 0) {
				gx = sx;
				gy = sy;
			}
		}
		AStar.find(sx, sy, gx, gy, path, mode);
		// When AStar.find leaves the path empty, a single node on the unit's own tile makes it
		// stand still. Mode 5 may stay empty.
		if (path.isEmpty() && mode != 5)
			path.addElement(new BlockNode(sx, sy, null));
	}

	/** Whether anything of the enemy side is left to fight. */
	public static boolean isHaveEnemy() {
		// Bosses count whatever their hp.
		for (int i = 0; i < ActorDisplayTop; i++)
			if (isHaveEnemyid(ActorDisplayList[i]) || isHaveBoss(ActorDisplayList[i].animationID))
				return true;
		return false;
	}

	public static boolean isHaveEnemy11(int id) {
		// These ranges match ANIM_FILES: enemies 7-18 (types 0-11), bosses 19-23, troops 24-29
		// (types 0-5).
		return id >= 7 && id <= 18;
	}

	public static boolean isHaveFriend11(int id) {
		return id >= 24 && id <= 29;
	}

	public static boolean isHaveBoss(int id) {
		return id >= 19 && id <= 23;
	}

	public static boolean isHaveEnemyBulid(int id) {
		return id == 32 || id == 34 || id == 35 || id == 37 || id == 39 || id == 41;
	}

	public static boolean isHaveEnemyBulid(Actor a) {
		return isHaveEnemyBulid(a.animationID);
	}

	public static boolean isHaveFriendBulid(int id) {
		return id == 33 || id == 36 || id == 38 || id == 40 || id == 42;
	}

	public static boolean isHaveFriendBulid(Actor a) {
		return isHaveFriendBulid(a.animationID);
	}

	/** The enemy side's live targets but its boss: soldiers, towers and the base. */
	public static boolean isHaveEnemyid(Actor a) {
		// hp of exactly 0 counts as dead. Animation 31 is the enemy base.
		return a.hp != 0 && (isHaveEnemy11(a.animationID) || isHaveEnemyBulid(a) || a.animationID == 31);
	}

	/** Our side's live targets: the hero, soldiers, towers and the base. */
	public static boolean isHaveFriendid(Actor a) {
		// Heroes are animations 4-6 and the base is 30.
		return a.hp != 0 && (a.animationID >= 4 && a.animationID <= 6 || isHaveFriend11(a.animationID) || isHaveFriendBulid(a) || a.animationID == 30);
	}

	public static int getWorldImageId(String name) {
		// A linear search by name; an unknown name gives -1.
		for (int i = 0; i < World.ANIM_IMAGES.length; i++)
			if (World.ANIM_IMAGES[i].equals(name))
				return i;
		return -1;
	}

	/** Images ship under /assets on the class path, like the animations. */
	public static Image loadImage(String path) {
		// A missing image throws at once with its path, instead of failing later on a null stream.
		InputStream in = Game.class.getResourceAsStream("/assets" + path);
		if (in == null)
			throw new RuntimeException("missing image " + path);
		return Image.createImage(in);
	}

	public static Image loadImage(int resId) {
		// Each resource id is loaded once and then served from resImages.
		if (resImages[resId] == null)
			resImages[resId] = loadImage(Res.resNames[resId]);
		return resImages[resId];
	}

	/** A copy in which every pixel of the given colour is transparent. */
	public static Image createAlphaImage(Image img, int color) {
		// Only RGB is compared, so the key matches whatever its alpha. Matching pixels become 0,
		// which is transparent.
		Bitmap b = img.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		for (int y = 0; y < b.getHeight(); y++)
			for (int x = 0; x < b.getWidth(); x++)
				if ((b.getPixel(x, y) & 0xffffff) == color)
					b.setPixel(x, y, 0);
		return Image.createImage(b);
	}

	public static void drawRegion(Graphics g, Image img, int sx, int sy, int w, int h, int transform, int dx, int dy, int anchor, boolean distortion, int ax, int ay) {
		// distortion, ax and ay are ignored.
		g.drawRegion(img, sx, sy, w, h, transform, dx, dy, anchor);
	}

	/** Cell frame of a strip of w x h cells, row by row; a narrower w draws part of the cell. */
	public static void drawFrame(Graphics g, int frame, Image img, int x, int y, int a, int b, int w, int h) {
		if (w <= 0)
			return;
		// A 256-wide image with w 64 has 4 columns, so frame 6 is column 2, row 1. An image
		// narrower than w still counts as one column. a and b are ignored.
		int cols = Math.max(1, img.getWidth() / w);
		g.drawRegion(img, frame % cols * w, frame / cols * h, w, h, 0, x, y, 0);
	}

	/** A string of bitmap glyphs: character i of charset is cell i of the font strip. */
	public static void drawString(Graphics g, Image font, String s, String charset, int x, int y, int cw, int ch, int anchor, int a, int b) {
		// Glyphs are cw wide, so centring "12" with cw 10 at x 100 starts at 90. Only the first
		// row of the strip is used, and characters missing from charset leave a blank cell.
		if ((anchor & Graphics.HCENTER) != 0)
			x -= s.length() * cw / 2;
		for (int i = 0; i < s.length(); i++) {
			int c = charset.indexOf(s.charAt(i));
			if (c >= 0)
				g.drawRegion(font, c * cw, 0, cw, ch, 0, x + i * cw, y, 0);
		}
	}

	public static void addMidPrompt(String s) {
		// A new prompt replaces the one showing and restarts its 40 ticks.
		midPrompt = s;
		midPromptTime = 40;
	}

	public static void addDownPrompt(String s) {
		downPrompt = s;
		downPromptTime = 40;
	}

	/** A floating number at a world point: 0 shows a miss. Entries: n, crit, x, y, ticks left. */
	public static void hurtNum(int n, boolean crit, int x, int y) {
		// Each number lives 20 ticks, counted down by tick.
		hurtNums.add(new int[] {n, crit ? 1 : 0, x, y, 20});
	}

	/**
	 * count identical stars are added; tick moves them and removes them.
	 */
	public void addStar(int type, int x, int y, int count, int dir) {
		for (int i = 0; i < count; i++)
			stars.add(new SpeedLine(type, x, y, dir));
	}

	/**
	 * role holds one record per hero, enemy one per enemy kind (12) and friend one per troop kind
	 * (6). The role* values mirror the chosen hero's record.
	 */
	public static APlayer[] role;
	public static Enemy[] enemy;
	public static Friend[] friend;
	public static Boss boss;
	public static Bulid bulid_our_base;
	public static Bulid bulid_enemy_base;
	public static Bulid bulid_our_arrow_base;
	public static Bulid bulid_enemy_arrow_base;
	public static int rolehit;
	public static int roledodge;
	public static int rolecrit;
	public static int rolecrit_force;
	public static int rolemaxhp;
	public static int rolemaxsp;
	public static int roleblood_return;
	public static int rolemagic_return;
	public static int roleskill_aoshushexian_sp_num;
	public static int roleskill_rongyaoshouhu_sp_num;
	public static int roleskill_jianshang_num;
	public static int money;
	public static int iSoul_stone;
	public static int Coin_drop_rate;
	public static boolean iswudi;
	public static int wudi_time;
	public static int wudi_maxtime;
	public static int fuhuo_time;
	public static int fuhuo_maxtime;
	public static int fuhuo_action;
	public static int die_num;
	public static int boss_die_num;
	public static int boss_fuhuo_time;
	public static int BossTimeLv;
	public static int bossskilltime;
	public static int meidusha_skill_time;
	public static int xuanfengzhan_skill_time;
	public static int xuli;
	public static int xulinum;
	public static boolean isTipBeAttack;
	public static boolean complete_dota;
	public static boolean iseffect_rolelevelup;
	public static boolean iseffect_bosslevelup;

	/** Experience that takes a hero or the boss past level lv. */
	static int maxExp(int lv) {
		// Level 3 needs 30 experience to reach level 4.
		return 10 * lv;
	}

	/**
	 * The level's records and counters, before its actors load. Soldiers, towers, bases and the
	 * boss grow with Level; the hero keeps lv, exp, money and soul stones from level to level.
	 */
	static void initRecords() {
		// Heroes, money and soul stones are created only for a new game or on first use; otherwise
		// they carry over.
		if (role == null || isNewGame) {
			role = new APlayer[3];
			for (int i = 0; i < 3; i++) {
				role[i] = new APlayer();
				role[i].id = (byte) i;
				for (int k = 0; k < 4; k++) {
					role[i].skill[k] = new Skill();
					role[i].skill[k].id = (short) k;
					// Skills cost 20, 30, 40 and 50 sp.
					role[i].skill[k].sp_consume = 20 + k * 10;
				}
			}
			money = iSoul_stone = 0;
		}
		// Every level starts with all cooldowns cleared.
		for (int i = 0; i < 3; i++)
			for (int k = 0; k < 4; k++)
				role[i].skill[k].cooling_time = 0;
		enemy = new Enemy[12];
		for (int k = 0; k < 12; k++) {
			Enemy e = enemy[k] = new Enemy();
			e.id = (byte) k;
			e.speed = 4;
			// On level 3 a soldier has hp 160, attack 24 and def 5; friends use the same figures.
			e.hp = 100 + Level * 20;
			e.attack = 15 + Level * 3;
			e.def = 2 + Level;
			e.hit = 80;
			e.dodge = 5;
			e.crit = 5;
			e.crit_force = 150;
		}
		friend = new Friend[6];
		for (int k = 0; k < 6; k++) {
			Friend f = friend[k] = new Friend();
			f.id = (byte) k;
			f.speed = 4;
			f.hp = 100 + Level * 20;
			f.attack = 15 + Level * 3;
			f.def = 2 + Level;
			f.hit = 80;
			f.dodge = 5;
			f.crit = 5;
			f.crit_force = 150;
			f.buff_hit = 20;
		}
		// The boss is a new object every level, so its lv and exp never carry over.
		boss = new Boss();
		boss.skill1.id = 0;
		boss.skill2.id = 1;
		boss.skill1.lv = boss.skill2.lv = 1;
		boss.skill1_hurt = 150;
		boss.skill2_hurt = 120;
		boss.skill2_bufftime = 40;
		boss.boss_escape_hp = 20;
		boss.hit = 90;
		boss.dodge = 5;
		boss.crit = 10;
		boss.crit_force = 150;
		initBoss();
		// On level 2 each base has 4000 hp, def 12 and attack 40, and each arrow tower 1400 hp,
		// def 7 and attack 40.
		bulid_our_base = newBulid(3000 + Level * 500, 10 + Level, 30 + Level * 5);
		bulid_enemy_base = newBulid(3000 + Level * 500, 10 + Level, 30 + Level * 5);
		bulid_our_arrow_base = newBulid(1000 + Level * 200, 5 + Level, 30 + Level * 5);
		bulid_enemy_arrow_base = newBulid(1000 + Level * 200, 5 + Level, 30 + Level * 5);
		xuli = xulinum = die_num = boss_die_num = boss_fuhuo_time = BossTimeLv = bossskilltime = 0;
		meidusha_skill_time = xuanfengzhan_skill_time = fuhuo_time = wudi_time = 0;
		iswudi = iseffect_rolelevelup = iseffect_bosslevelup = false;
		complete_dota = isTipBeAttack = true;
		fuhuo_maxtime = 100;
		wudi_maxtime = 60;
		Coin_drop_rate = 30;
		roleskill_aoshushexian_sp_num = 2;
		roleskill_rongyaoshouhu_sp_num = 5;
		roleskill_jianshang_num = 50;
		// The last level's hero, and its buffs, are gone.
		APlayer = null;
		// Runs after APlayer is cleared, so getroleAttack skips the buff check.
		initPlayer(aplayerid);
	}

	static Bulid newBulid(int hp, int def, int attack) {
		Bulid b = new Bulid();
		b.hp = b.maxhp = hp;
		b.def = def;
		b.attack = attack;
		return b;
	}

	/** The boss's stats for its lv on this level. */
	static void initBoss() {
		// On level 2 at lv 3: hp 2000 + 2000 + 1000 = 5000, attack 90, def 13. Every call refills
		// hp.
		boss.maxhp = boss.hp = 2000 + Level * 1000 + (boss.lv - 1) * 500;
		boss.attack = 50 + Level * 10 + (boss.lv - 1) * 10;
		boss.def = 5 + Level * 2 + (boss.lv - 1) * 2;
	}

	/** The hero's stats for its lv (no runes), hp and sp full. */
	public static void initPlayer(int id) {
		APlayer r = role[id];
		// At lv 1: maxhp 600, maxsp 220, def 7, blood_return 6 and magic_return 3.
		r.maxhp = rolemaxhp = 500 + r.lv * 100;
		r.maxsp = rolemaxsp = 200 + r.lv * 20;
		r.maxexp = maxExp(r.lv);
		r.def = 5 + r.lv * 2;
		r.hit = rolehit = 90;
		r.dodge = roledodge = 5;
		r.crit = rolecrit = 10;
		r.crit_force = rolecrit_force = 150;
		r.blood_return = roleblood_return = 5 + r.lv;
		r.magic_return = rolemagic_return = 2 + r.lv;
		for (int k = 0; k < 4; k++)
			r.skill[k].lv = (byte) Math.min(9, r.lv - 1);
		r.hp = rolemaxhp;
		r.sp = rolemaxsp;
		// Attack comes last and reads role[aplayerid], which is the record just filled.
		getroleAttack();
	}

	/** The hero's attack for its lv; buff 4 adds half. */
	public static void getroleAttack() {
		APlayer r = role[aplayerid];
		// At lv 2 attack is 50; buff 4 raises it to 75.
		r.attack = 30 + r.lv * 10;
		if (APlayer != null && APlayer.ishaveBuffid(4))
			r.attack += r.attack / 2;
	}

	public static int getRoleAttackEnemyHurtNum(APlayer a, Enemy e) {
		// Every damage formula here is the attacker's attack minus the defender's def, with a
		// floor of 1: attack 30 against def 45 still deals 1.
		return Math.max(1, a.attack - e.def);
	}

	public static int getRoleAttackBossHurtNum(APlayer a, Boss b) {
		return Math.max(1, a.attack - b.def);
	}

	public static int getRoleAttackBulidHurtNum(APlayer a, Bulid b) {
		return Math.max(1, a.attack - b.def);
	}

	public static int getEnemyAttackRoleHurtNum(Enemy e, APlayer a) {
		return Math.max(1, e.attack - a.def);
	}

	public static int getEnemyAttackFriendHurtNum(Enemy e, Friend f) {
		return Math.max(1, e.attack - f.def);
	}

	public static int getEnemyAttackBulidHurtNum(Enemy e, Bulid b) {
		return Math.max(1, e.attack - b.def);
	}

	public static int getBossAttackRoleHurtNum(Boss b, APlayer a) {
		return Math.max(1, b.attack - a.def);
	}

	public static int getBossAttackFriendHurtNum(Boss b, Friend f) {
		return Math.max(1, b.attack - f.def);
	}

	public static int getBossAttackBulidHurtNum(Boss b, Bulid u) {
		return Math.max(1, b.attack - u.def);
	}

	public static int getFriendAttackEnemyHurtNum(Friend f, Enemy e) {
		return Math.max(1, f.attack - e.def);
	}

	public static int getFriendAttackBossHurtNum(Friend f, Boss b) {
		return Math.max(1, f.attack - b.def);
	}

	public static int getFriendAttackBulidHurtNum(Friend f, Bulid b) {
		return Math.max(1, f.attack - b.def);
	}

	public static int getBulidAttackRoleHurtNum(Bulid b, APlayer a) {
		return Math.max(1, b.attack - a.def);
	}

	public static int getBulidAttackFriendHurtNum(Bulid b, Friend f) {
		return Math.max(1, b.attack - f.def);
	}

	public static int getBulidAttackEnemyHurtNum(Bulid b, Enemy e) {
		return Math.max(1, b.attack - e.def);
	}

	public static int getBulidAttackBossHurtNum(Bulid b, Boss o) {
		return Math.max(1, b.attack - o.def);
	}

	/** A sum of products of whole numbers, "num" standing for name: ("2", 100, "100+num*50") is 200. */
	public static int GetString_Formula(String name, int value, String formula) {
		// value is ignored. Only '+' and '*' are understood, and any other character makes
		// Integer.parseInt throw: ("3", 0, "2*num+5") gives 11.
		String[] terms = formula.replace("num", name).split("\\+");
		int sum = 0;
		for (int i = 0; i < terms.length; i++) {
			String[] factors = terms[i].split("\\*");
			int p = 1;
			for (int j = 0; j < factors.length; j++)
				p *= Integer.parseInt(factors[j].trim());
			sum += p;
		}
		return sum;
	}

	public static void addAplayerSp(int n) {
		// sp is capped at rolemaxsp.
		role[aplayerid].sp = Math.min(rolemaxsp, role[aplayerid].sp + n);
	}

	/** Every troop's special skill is at level 1; a negative level would lock it. */
	public static int getFriendlv(int k) {
		return friend[k].skilllv;
	}

	public static boolean ishaveRune(int id) {
		return getRune(id) != null;
	}

	/** The hero's rune of this id in any slot, or null. */
	public static Rune getRune(int id) {
		APlayer r = role[aplayerid];
		// Slot groups are searched in this order and the first rune with the id wins; empty slots
		// are skipped.
		Rune[][] slots = {r.attribute_rune, r.skill_rune, r.friend_rune, r.dagoba_rune};
		for (int i = 0; i < slots.length; i++)
			for (int j = 0; j < slots[i].length; j++)
				if (slots[i][j] != null && slots[i][j].id == id)
					return slots[i][j];
		return null;
	}

	/** Coins inside this box around the hero fly to it. */
	public static short[] getCoin_box(Actor a) {
		// The box is 192 wide, reaching 128 above the hero and 64 below it.
		return new short[] {(short) (a.x - 96), (short) (a.y - 128), (short) (a.x + 96), (short) (a.y + 64)};
	}

	public static void addMoney(int n, boolean b) {
		// b is ignored.
		money += n;
	}

	/**
	 * Side 0 is the hero's: kills near it. Side 1 is the enemy side's, which raises the boss:
	 * dead friends, towers and heroes. Each level-up plays the effect; the hero's stats are
	 * recomputed here, the boss's by the tick, which sees every change of its level.
	 */
	public static void updateExp(int exp, int side) {
		if (side == 0) {
			APlayer r = role[aplayerid];
			r.exp += exp;
			if (r.exp < r.maxexp)
				return;
			// The loop handles several levels at once. At lv 1 with maxexp 10, gaining 35 leaves
			// 25 at lv 2 (needs 20), then 5 at lv 3.
			while (r.exp >= r.maxexp) {
				r.exp -= r.maxexp;
				r.maxexp = maxExp(++r.lv);
			}
			initPlayer(aplayerid);
			// Both the record and the actor are refilled to the new maximum.
			APlayer.hp = APlayer.maxHp = rolemaxhp;
			iseffect_rolelevelup = true;
		} else {
			boss.exp += exp;
			if (boss.exp < maxExp(boss.lv))
				return;
			// The same loop for the boss. Its stats are not touched here: tick sees the new lv and
			// calls initBoss.
			while (boss.exp >= maxExp(boss.lv))
				boss.exp -= maxExp(boss.lv++);
			iseffect_bosslevelup = true;
		}
		// Entry side of effect_levelup restarts at action 0.
		effect_levelup[side].setAction(0, true);
	}

	/** What the enemy side earns when the hero dies. */
	public static int getRoleExp(APlayer a) {
		// A level 4 hero is worth 20.
		return 5 * a.lv;
	}

	/** What the hero earns for the boss. */
	public static int getBossExp(Boss b) {
		// A level 2 boss is worth 40.
		return 20 + 10 * b.lv;
	}

	/** The reach of the swordsman's 神之手 around the hero. */
	public static short[] getaplayer1_skill3_box() {
		// A 640x400 area centred on the hero.
		return new short[] {(short) (APlayer.x - 320), (short) (APlayer.y - 200), (short) (APlayer.x + 320), (short) (APlayer.y + 200)};
	}

	/** The reach of the boss's skill 1 around it. */
	public static short[] getboss_skill1_box() {
		// A 400x240 area centred on the boss.
		return new short[] {(short) (ABoss.x - 200), (short) (ABoss.y - 120), (short) (ABoss.x + 200), (short) (ABoss.y + 120)};
	}

	/**
	 * Filled by loadLevel; trailer i is described by entry i of each of these arrays.
	 */
	public static int TrailersCount;
	public static int[] TrailersDuration;
	public static int[] TrailersTimeLinesCount;
	public static int[][] TrailersTimeLinesActorID;
	public static byte[][][] Trailers;
	public static int TrailerCurrentIndex;
	public static int TrailerCurrentFrame;
	public static Actor TrailerCurrentCameraActor;
	public static boolean IsRuningTrailer;
	public static boolean IsPausingTrailer;
	public static boolean IsSkippingTrailer;
	/**
	 * Entry i is the scene id of the actor that Scripts[i] belongs to.
	 */
	public static int[] ScriptActorIds;
	static byte[][] Scripts;
	/**
	 * -1 means no script is selected.
	 */
	public static int ScriptCurrentId = -1;
	public static int ScriptCurrentFunLine;
	public static boolean ScriptIsRuning;
	public static boolean isScriptMoveActor;
	public static boolean KeyWait;
	public static boolean IsDialog;
	public static boolean[] LevelTaskMode = new boolean[11];
	public static boolean IsHint;
	public static boolean IsTextHint;
	public static boolean IsXuanzeDialog;
	public static boolean bIsDifferenMenuOpen;
	public int iDifferenceIndex;

	static String dialogName, dialogText;
	static int dialogAvatarPos;
	static String menuTitle;
	static String[] menuItems;
	static int menuCount;
	/** Ticks waited by the running script command, or 1 once its dialog is open. */
	static int scriptWait;

	/**
	 * Each tick of play, before the actors: dialogs, menus and scripts take their keys. Fire (or 5)
	 * closes a dialog or picks the menu option, up and down move in the menu, any key skips a
	 * trailer; the camera is the hero's again when no trailer or script holds it.
	 */
	static void updateStory() {
		if (IsDialog) {
			if (isKeyPressed(16 | 128)) {
				IsDialog = false;
				// Clearing the keys stops the fire that closed the dialog from also acting when
				// the actors update later in this tick.
				clearKey();
			}
		} else if (bIsDifferenMenuOpen) {
			if (isKeyPressed(4 | 256))
				instance.iDifferenceIndex = (instance.iDifferenceIndex + menuCount - 1) % menuCount;
			else if (isKeyPressed(8 | 2048))
				instance.iDifferenceIndex = (instance.iDifferenceIndex + 1) % menuCount;
			else if (isKeyPressed(16 | 128))
				closeMenu();
		} else if (IsRuningTrailer && keyPress != 0) {
			// Any key during a trailer sets the skip flag and is used up.
			IsSkippingTrailer = true;
			clearKey();
		}
		// The camera goes back to the hero whenever no trailer or script holds it.
		if (!IsRuningTrailer && !ScriptIsRuning)
			setFocus(APlayer, true);
	}

	static void closeMenu() {
		// iDifferenceIndex keeps the picked option after the menu closes. Clearing keys stops the
		// confirming key from reaching play.
		bIsDifferenMenuOpen = IsXuanzeDialog = false;
		clearKey();
	}

	/** A tap during play; true when a dialog or menu took it. A tap on an option picks it. */
	static boolean storyTouch(int x, int y) {
		if (IsDialog) {
			IsDialog = false;
			return true;
		}
		if (bIsDifferenMenuOpen) {
			for (int i = 0; i < menuCount; i++)
				if (x > 270 && x < 530 && y > 180 + i * 56 && y < 226 + i * 56) {
					instance.iDifferenceIndex = i;
					closeMenu();
				}
			return true;
		}
		if (IsRuningTrailer) {
			IsSkippingTrailer = true;
			return true;
		}
		return false;
	}

	/** The dialog: a box at the bottom, a square for the portrait on its side, the speaker and the text wrapped. */
	static void drawStory(Graphics g) {
		if (IsDialog) {
			g.setColor(0x202040);
			g.fillRoundRect(20, 330, 760, 140, 20, 20);
			g.setColor(0xc0a060);
			g.fillRect(dialogAvatarPos == 0 ? 30 : 660, 340, 110, 110);
			int x = dialogAvatarPos == 0 ? 160 : 40;
			g.setColor(0xffd700);
			g.setFontSize(22);
			g.drawString(dialogName, x, 340, Graphics.TOP | Graphics.LEFT);
			g.setColor(0xffffff);
			// The text wraps every 27 characters with 28-pixel lines, so 60 characters fill 3
			// lines (27, 27, 6).
			for (int i = 0; i * 27 < dialogText.length(); i++)
				g.drawString(dialogText.substring(i * 27, Math.min(dialogText.length(), i * 27 + 27)), x, 370 + i * 28, Graphics.TOP | Graphics.LEFT);
		}
		if (bIsDifferenMenuOpen) {
			g.setColor(0x202040);
			// The box grows by 56 pixels for each option.
			g.fillRoundRect(250, 120, 300, 70 + menuCount * 56, 20, 20);
			g.setFontSize(22);
			g.setColor(0xffd700);
			g.drawString(menuTitle, WIDTH / 2, 135, Graphics.TOP | Graphics.HCENTER);
			for (int i = 0; i < menuCount; i++) {
				g.setColor(i == instance.iDifferenceIndex ? 0x3060ff : 0x404060);
				g.fillRect(270, 180 + i * 56, 260, 46);
				g.setColor(0xffffff);
				g.drawString(menuItems[i], WIDTH / 2, 190 + i * 56, Graphics.TOP | Graphics.HCENTER);
			}
		}
	}

	/** The scene actor with this scene id; the hero when there is none. */
	public static Actor GetScriptActor(int sceneId) {
		// Scans every slot, spawned actors included; the first match wins.
		for (int k = 0; k < ActorList.length; k++)
			if (ActorList[k] != null && ActorList[k].actorInSceneID == sceneId)
				return ActorList[k];
		return APlayer;
	}

	public static void startScript(int no, int sceneId) {
		// Starts at the first command with no wait. sceneId is ignored.
		ScriptCurrentId = no;
		ScriptCurrentFunLine = scriptWait = 0;
	}

	/** One step of the running script: a command either finishes and moves to the next line, or waits. */
	public static void runScript() {
		byte[] s = Scripts[ScriptCurrentId];
		// A command is 7 bytes: op at +0 and a, b, c as signed shorts at +1, +3 and +5.
		int o = ScriptCurrentFunLine * 7;
		int a = ReadShort(s, o + 1), b = ReadShort(s, o + 3), c = ReadShort(s, o + 5);
		switch (s[o]) {
		case 0:
			// Op 0 ends the script without moving the line on.
			ScriptIsRuning = false;
			return;
		case 1:
			if (scriptWait == 0) {
				// The dialog opens on the first call only (scriptWait becomes 1), taking entry a
				// of the tables. The command then waits until the dialog is closed.
				OpenDialog(LEVELMODE_TASKBOX_800x480[a][0], LEVELMODE_TASKBOX_800x480[a][1], 教程头像ID[a], 教程头像位置[a], 2);
				scriptWait = 1;
			}
			if (IsDialog)
				return;
			break;
		case 2:
			GetScriptActor(a).enableAi();
			break;
		case 3:
			Actor actor = GetScriptActor(a);
			// Moves at most 4 pixels per axis per call, so x goes 10, 14, 18, 21 to reach 21. z
			// follows y.
			actor.x += Math.max(-4, Math.min(4, b - actor.x));
			actor.y += Math.max(-4, Math.min(4, c - actor.y));
			actor.z = actor.y;
			isScriptMoveActor = actor.x != b || actor.y != c;
			if (isScriptMoveActor)
				return;
			break;
		case 4:
			setFocus(GetScriptActor(a), true);
			break;
		case 5:
			// Finishes on the a-th call: with a = 3 it returns on counts 1 and 2 and moves on at
			// 3. An a of 1 or less finishes at once.
			if (++scriptWait < a)
				return;
			break;
		}
		// Any finished or unknown op resets the wait and moves to the next command.
		scriptWait = 0;
		ScriptCurrentFunLine++;
	}

	/** The portrait is drawn as a plain square on side avatarPos (0 left); next is not used: closing just closes. */
	public static void OpenDialog(String name, String text, int avatarId, int avatarPos, int next) {
		// avatarId is ignored along with next.
		dialogName = name;
		dialogText = text;
		dialogAvatarPos = avatarPos;
		IsDialog = true;
	}

	/** Options are the non-empty strings from option0 on; the world waits (IsXuanzeDialog) until one is picked. */
	public void OpenDifferenceMenu(short id, String title, String option0, String option1, String option2, String option3) {
		menuTitle = title;
		menuItems = new String[] {option0, option1, option2, option3};
		// Counts only the leading non-empty options: ("A", "B", "", "C") gives 2. id is ignored.
		for (menuCount = 0; menuCount < 4 && menuItems[menuCount].length() > 0; menuCount++)
			;
		iDifferenceIndex = 0;
		bIsDifferenMenuOpen = IsXuanzeDialog = true;
	}

	/** The NPCs 94-101. */
	public static boolean IsHaveDialogNpc(int animationID) {
		return animationID >= 94 && animationID <= 101;
	}

	/** Choice texts are STRING_NPC entries; id 0 ("无", none), as for the NPC hints, gives no text. */
	public static String LoadString(short id) {
		// Any id of 0 or below gives the empty string.
		return id > 0 ? STRING_NPC[id] : "";
	}

	/**
	 * Sv plays and pauses music index 0 for the whole game.
	 */
	public static MelnoNor Sv;
	public static MediaPlayer[] mediaPlayer;
	public static boolean isSoundOpened;
	public static boolean isSoundMusic;

	/**
	 * The answer of an order placed by Main.checkSms: item SMS_ID[smsnowid] + 1 of GAME_SMS_TEXT
	 * is applied where this game holds it (3 revive, 4, 5 and 8 gold, 6, 7 and 9 soul stones).
	 */
	public void updateSMS(boolean ok) {
		// The pending flag clears whatever the result.
		issmsstate = false;
		if (!ok) {
			addMidPrompt("购买失败");
			return;
		}
		int item = main.SMS_ID[main.smsnowid] + 1;
		if (item == 3 && APlayer != null) {
			// Revive: full stats and hp, fuhuo_time back to 0, action 0, and iswudi starting from
			// wudi_time 0.
			initPlayer(aplayerid);
			APlayer.hp = APlayer.maxHp = rolemaxhp;
			fuhuo_time = 0;
			APlayer.setAction(0, true);
			iswudi = true;
			wudi_time = 0;
		}
		if (item == 4 || item == 5 || item == 8)
			addMoney(item == 4 ? 8000 : item == 5 ? 18000 : 40000, false);
		if (item == 6 || item == 7 || item == 9)
			iSoul_stone += item == 6 ? 8000 : item == 7 ? 18000 : 40000;
		addMidPrompt(SMS_SAVE_S);
	}
}
