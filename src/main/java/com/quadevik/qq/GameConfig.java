/*
 * Holds the game's balance and layout tables as constants on an interface, so any class
 * implementing GameConfig (which also brings in DataFont and DataString) reads them by bare name.
 * Rows are indexed by actor id minus the first id of its group, by buff id, by skill and level, or
 * by a band of map levels, so each array's length must match the id range listed above it. Every
 * value is a plain literal except the portrait ids taken from Res.
 */
package com.quadevik.qq;

/**
 * Tables the actors read. Times are in ticks (one tick is 50 ms), chances in percent against
 * Game.random(0,0,99), buff ids as in Buff/updateBuff.
 *
 * Placeholder art: every actor is drawn at its foot point (x,y). Sizes (width x height, body
 * centre above the foot):
 *   heroes 4-6: 48 x 64, centre 32;
 *   enemy soldiers 7-18 and friend soldiers 24-29: 32 x 48, centre 24;
 *   bosses 19-23: 64 x 96, centre 48;
 *   bases 30 (ours) and 31 (enemy): 96 x 128, centre 64;
 *   towers 32-42: 48 x 96, centre 48, shots leave 80 above the foot.
 * So a 重心 entry is minus the centre height, a hurt box is {left, top, right, bottom} from the
 * foot (x,z), and an HP bar is drawn 8 pixels above the top of the shape.
 * Action pages the tables name (page 0 is the first): hero attack stage 4 (actions 20-23) shakes
 * on page 1; swordsman dash 37-40 moves on pages 1-5; panda 无影脚 34-37 hits on page 1, qigong
 * release 46-49 shakes on page 1, 泰山压顶 54-57 moves on pages 1-2 and shakes on page 3; mage
 * blizzard 50-53 spawns effect 47 on page 1; sacrifice effect 49 shakes on page 1 of action 1;
 * boss 23 charge 21-24 moves on pages 1-3.
 */
public interface GameConfig extends DataFont, DataString {

	/**
	 * Centre heights, added to y: heroes from id 4, enemy soldiers from 7, bosses from 19, friend
	 * soldiers from 24, buildings from 30 (bases 30-31, towers 32-42).
	 */
	int[] Player重心 = {-32, -32, -32};
	/**
	 * Row = id - 7, so soldier 7 is row 0 and soldier 18 is row 11; -24 is half of the 48-pixel
	 * body height.
	 */
	int[] D敌方士兵重心 = {-24, -24, -24, -24, -24, -24, -24, -24, -24, -24, -24, -24};
	/**
	 * Five rows for bosses 19-23; -48 is half of the 96-pixel height.
	 */
	int[] Boss重心 = {-48, -48, -48, -48, -48};
	/**
	 * Six rows for friend soldiers 24-29, row = id - 24.
	 */
	int[] J己方士兵重心 = {-24, -24, -24, -24, -24, -24};
	/**
	 * Row = id - 30: rows 0-1 are the two bases (half of 128 is 64) and rows 2-12 are the eleven
	 * towers 32-42 (half of 96).
	 */
	int[] J建筑重心 = {-64, -64, -48, -48, -48, -48, -48, -48, -48, -48, -48, -48, -48};
	/**
	 * Shot launch height of towers 32-42, added to y.
	 */
	int[] T塔发射位置 = {-80, -80, -80, -80, -80, -80, -80, -80, -80, -80, -80};

	/**
	 * HP bar heights above the foot: enemy soldiers 7-18, friend soldiers 24-29, bosses 19-23,
	 * towers 32-42, bases 30-31.
	 */
	int[] S士兵血条框 = {56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56};
	/**
	 * Each bar height is the body height plus 8 pixels: 48 + 8 = 56 for soldiers.
	 */
	int[] W己方士兵血条框 = {56, 56, 56, 56, 56, 56};
	/**
	 * 96 + 8 = 104 for bosses, and the towers share the same 96-pixel height and bar.
	 */
	int[] Boss血条框 = {104, 104, 104, 104, 104};
	int[] J箭塔血条框 = {104, 104, 104, 104, 104, 104, 104, 104, 104, 104, 104};
	/**
	 * 128 + 8 = 136; row 0 is our base 30 and row 1 the enemy base 31.
	 */
	int[] J基地血条框 = {136, 136};

	/**
	 * Hurt boxes {left, top, right, bottom} from the foot, given by Activate to spawned enemy
	 * soldiers, bosses and friend soldiers.
	 */
	short[][] D敌方士兵受攻击框 = {
			{-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0},
			{-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0},
			{-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0}};
	/**
	 * Half the 64-pixel width on each side and the full 96-pixel height upward, so the box spans
	 * x-32..x+32 and z-96..z.
	 */
	short[][] Boss受攻击框 = {
			{-32, -96, 32, 0}, {-32, -96, 32, 0}, {-32, -96, 32, 0}, {-32, -96, 32, 0},
			{-32, -96, 32, 0}};
	/**
	 * Same 32 x 48 box as the enemy soldiers, indexed id - 24.
	 */
	short[][] J己方士兵受攻击框 = {
			{-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0}, {-16, -48, 16, 0},
			{-16, -48, 16, 0}, {-16, -48, 16, 0}};

	/**
	 * Soldier kinds, enemy from id 7 and friend from id 24: [6] ticks between attacks.
	 */
	int[][] D敌方士兵种类 = {
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20},
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20},
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20},
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}};
	/**
	 * 20 ticks of 50 ms give one attack per second.
	 */
	int[][] Y友方士兵种类 = {
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20},
			{0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}, {0, 0, 0, 0, 0, 0, 20}};
	/**
	 * Buff an enemy soldier deals (row = id - 7): [0] buff id, [1] chance. The melee hit only
	 * hurts with 2, 3, 5, 9, 11 or 12; the spider's 1 serves its poison shot.
	 */
	byte[][] S_D敌方士兵buff = {
			{9, 20}, {2, 20}, {12, 20}, {11, 20}, {5, 20}, {3, 20},
			{2, 20}, {9, 20}, {1, 20}, {5, 20}, {3, 20}, {12, 20}};

	/**
	 * Boss kinds (row = id - 19): [6] ticks between attacks, [7] skill 1 chance, [8] skill 2
	 * chance, [9] ticks to respawn, [10] extra skill 1 chance on levels up to 20.
	 */
	int[][] Boss种类 = {
			{0, 0, 0, 0, 0, 0, 20, 30, 60, 600, 10},
			{0, 0, 0, 0, 0, 0, 20, 30, 60, 600, 10},
			{0, 0, 0, 0, 0, 0, 20, 30, 60, 600, 10},
			{0, 0, 0, 0, 0, 0, 20, 30, 60, 600, 10},
			{0, 0, 0, 0, 0, 0, 20, 30, 60, 600, 10}};
	/**
	 * Boss skill cooldowns by Game.boss.skillN.id: row 0 skill 1, row 1 skill 2.
	 */
	short[][] Boss骷髅王技能 = {{200}, {300}};
	/**
	 * Each boss has its own pair: 200 ticks is 10 s between skill 1 uses and 300 ticks is 15 s for
	 * skill 2.
	 */
	short[][] Boss美杜莎技能 = {{200}, {300}};
	short[][] Boss暗影女妖技能 = {{200}, {300}};
	short[][] Boss审判者技能 = {{200}, {300}};
	short[][] Boss破坏神技能 = {{200}, {300}};
	/**
	 * Per-boss skills: [0] first boss action (25 skill 1, 21 skill 2), [1] action of the effect
	 * actor 57, 58 or 59, [2] how long that effect stays.
	 */
	int[] Boss美杜莎技能_S蛇葬 = {25, 20, 40};
	/**
	 * Only two entries, so no stay time is listed for this effect.
	 */
	int[] Boss美杜莎技能_S石化 = {21, 16};
	int[] Boss暗影女妖_A奥术弹 = {25, 2};
	int[] Boss审判者_G骨魂 = {25, 0};
	/**
	 * The 骨盾 effect stays 60 ticks, three seconds.
	 */
	int[] Boss审判者_G骨盾 = {21, 1, 60};
	/**
	 * Destroyer charge: [0] first action, [1] to [2] moving pages, then one speed per page.
	 */
	int[] Boss破坏神技能_C冲锋 = {21, 1, 3, 8, 12, 8};
	/**
	 * Ticks at which the boss reaches level i + 2, one column per band of ten map levels.
	 */
	int[][] S_Boss时间帧数控制等级下限 = {
			{1200, 1200, 1200, 1200},
			{2400, 2400, 2400, 2400},
			{3600, 3600, 3600, 3600}};

	/**
	 * Levels, row = Game.Level (0 is no level): [3] map level 1..50, [6] and [7] boss skill 1
	 * and 2 (the skill row, -1 = off).
	 */
	int[][] D地图数据 = {
			{0, 0, 0, 0, 0, 0, -1, -1},
			{0, 0, 0, 1, 0, 0, 0, 1},
			{0, 0, 0, 2, 0, 0, 0, 1},
			{0, 0, 0, 3, 0, 0, 0, 1},
			{0, 0, 0, 4, 0, 0, 0, 1},
			{0, 0, 0, 5, 0, 0, 0, 1}};

	/**
	 * Our base heals the allies in its attack box by [0] % of max hp every [1] ticks, and the
	 * hero's sp by S_Y友方基地回蓝量[0] %. The enemy base heals by S_D敌方基地属性[band][1] %,
	 * one row per band of five map levels.
	 */
	int[] S_Y友方基地回复量 = {5, 20};
	/**
	 * By the hp line above, an ally with 1000 max hp gets 5 % = 50 hp every 20 ticks, once per
	 * second.
	 */
	int[] S_Y友方基地回蓝量 = {5};
	/**
	 * Ten rows cover map levels 1-50: level 12 lies in the third band, row 2, which heals 7 %.
	 */
	int[][] S_D敌方基地属性 = {
			{0, 5}, {0, 6}, {0, 7}, {0, 8}, {0, 9},
			{0, 10}, {0, 11}, {0, 12}, {0, 13}, {0, 14}};
	/**
	 * Chance of the enemy tower shot buffs: row 2 magic, 3 ice, 4 fire, 5 plague.
	 */
	int[][] D敌方箭塔种类 = {{0, 0}, {0, 0}, {0, 30}, {0, 30}, {0, 30}, {0, 30}};

	/**
	 * Buff duration by buff id.
	 */
	int[] 持续Buff效果持续时间 = {40, 100, 60, 30, 200, 60, 40, 100, 200, 100, 6, 4, 60, 60};
	/**
	 * Knock-back pixels per tick; the length is the buff's length.
	 */
	int[] Buff_P普通击退 = {8, 6, 4, 2};
	/**
	 * Six steps push 16+12+8+6+4+2 = 48 pixels, against 8+6+4+2 = 20 for the normal push;
	 * 持续Buff效果持续时间[10] is 6, the same as this length, and 无影脚 deals buff 10.
	 */
	int[] Buff_J无影脚击退 = {16, 12, 8, 6, 4, 2};

	/**
	 * Hero skills [skill][lv]: damage percent for skill level 0..9, [skill][10] cooldown.
	 */
	short[][] J剑士技能 = {
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 100},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 300},
			{50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 400}};
	/**
	 * Example: mage skill 0 at level 4 deals 70 % and then waits 100 ticks, five seconds, before
	 * it can be used again.
	 */
	short[][] F法师技能 = {
			{50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200},
			{50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 300},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 400}};
	/**
	 * Columns 0-9 rise by 10 points from 100, so level 9 hits at 190 %; the last column holds
	 * cooldowns of 100-400 ticks, 5-20 s.
	 */
	short[][] X熊猫人技能 = {
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 100},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 300},
			{100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 400}};
	/**
	 * Swordsman dash: [1] first moving page, [page - [1] + 2] speed up to page 5.
	 */
	int[] J剑士技能_C冲刺 = {0, 1, 8, 12, 12, 12, 8};
	/**
	 * Mage: ice ring [0] buff id, [1] chance; blizzard [1] page that spawns it; sacrifice [0]
	 * ticks, [1] divisor of the damage per tick.
	 */
	int[] F法师技能_B冰环 = {0, 30};
	/**
	 * Page 1 of the blizzard actions 50-53 is where effect 47 appears.
	 */
	int[] F法师技能_B暴风雪 = {0, 1};
	/**
	 * A damage of 200 is dealt as 200 / 10 = 20 per tick over 60 ticks, three seconds.
	 */
	int[] F法师技能_X献祭 = {60, 10};
	/**
	 * Panda: 无影脚 [1] hitting page, [2] damage factor, [3] buff id, [4] chance; qigong [1] full
	 * charge, [2] charge per tick, [3] extra charge levels; qigong shot [1] distance ahead;
	 * 泰山压顶 [1] to [2] moving pages, [3] speed; 酒神 [2] buff id.
	 */
	int[] X熊猫人_W无影脚 = {0, 1, 2, 10, 30};
	/**
	 * From empty to the full 100 at 5 per tick takes 20 ticks, one second; [3] allows one further
	 * charge level.
	 */
	int[] X熊猫人_Q气功炮 = {0, 100, 5, 1};
	/**
	 * The qigong shot appears 40 pixels ahead of the panda.
	 */
	int[] X熊猫人_Q气功炮效果 = {0, 40};
	/**
	 * Moves at 12 on pages 1 and 2; 熊猫人_泰山压顶震屏 then shakes on page 3.
	 */
	int[] X熊猫人_T泰山压顶 = {0, 1, 2, 12};
	/**
	 * Buff 4 lasts 200 ticks, ten seconds, by 持续Buff效果持续时间.
	 */
	byte[] X熊猫人_J酒神 = {0, 0, 4};

	/**
	 * Talent runes: [0] buff id, [1] chance (地震: duration; 审判: page); 破晓 and 庇护 list buff
	 * ids.
	 */
	int[] T天赋符纹_剑士_冲刺_猛击_开启Buff = {3, 30};
	/**
	 * 猛击 above gives buff 3, lasting 30 ticks, at 30 %; 破晓 here lists buff ids 3 and 6, and 庇护
	 * below lists 3, 5 and 6.
	 */
	int[] T天赋符纹_剑士_冲刺_破晓_使用技能可以驱散状态 = {3, 6};
	int[] T天赋符纹_剑士_荣耀守护_庇护_免疫Buff效果 = {3, 5, 6};
	/**
	 * Buff 5 at 30 %, lasting 60 ticks.
	 */
	int[] T天赋符纹_法师_暴风雪_寒流_作用 = {5, 30};
	int[] T天赋符纹_法师_献祭_审判_触发暴击 = {0, 1};
	/**
	 * Buff 10 at 50 %, the same buff 无影脚 itself deals at 30 % through X熊猫人_W无影脚[3] and [4].
	 */
	int[] T天赋符纹_熊猫人_无影脚_降龙_开启Buff = {10, 50};
	/**
	 * Here [1] is a duration rather than a chance: buff 3 for 40 ticks, two seconds.
	 */
	int[] T天赋符纹_熊猫人_泰山压顶_地震_开启Buff = {3, 40};
	/**
	 * Faith runes: [0] the tower that replaces our arrow tower 33, [1] buff id; magic [2]
	 * duration; ice [2] chance; plague [2] chance, [3] duration, [4] ticks between hurts.
	 */
	byte[] X信仰符纹_魔法增幅_作用 = {42, 3, 40};
	/**
	 * Ice: tower 40 replaces tower 33 and deals buff 6 at 30 %.
	 */
	byte[] X信仰符纹_寒冰增幅_作用 = {40, 6, 30};
	/**
	 * Fire: tower 36 deals buff 11; no chance column is given.
	 */
	byte[] X信仰符纹_火焰增幅_作用 = {36, 11};
	/**
	 * Plague: buff 1 at 30 % lasts 100 ticks and hurts every 10 ticks, ten hurts in all; these
	 * tables are bytes, so each value must stay within -128..127.
	 */
	byte[] X信仰符纹_瘟疫增幅_作用 = {38, 1, 30, 100, 10};

	/**
	 * Screen shakes: {action, page, strength}.
	 */
	int[][] 剑士_攻击震屏 = {{20, 1, 2}, {21, 1, 2}, {22, 1, 2}, {23, 1, 2}};
	/**
	 * One row per basic attack action 20-23, each shaking with strength 2 on page 1, the same for
	 * all three heroes.
	 */
	int[][] 法师_攻击震屏 = {{20, 1, 2}, {21, 1, 2}, {22, 1, 2}, {23, 1, 2}};
	int[][] 熊猫人_攻击震屏 = {{20, 1, 2}, {21, 1, 2}, {22, 1, 2}, {23, 1, 2}};
	/**
	 * 泰山压顶 shakes harder, strength 3, on page 3, after its moving pages 1-2.
	 */
	int[][] 熊猫人_泰山压顶震屏 = {{54, 3, 3}, {55, 3, 3}, {56, 3, 3}, {57, 3, 3}};
	int[][] 熊猫人_震屏技能 = {{46, 1, 3}, {47, 1, 3}, {48, 1, 3}, {49, 1, 3}};
	/**
	 * A single {action, page, strength} rather than rows: action 1 of effect 49, page 1, strength
	 * 2.
	 */
	int[] 法师_震屏技能 = {1, 1, 2};

	/**
	 * Portrait (Res id) and its side (0 left) for each LEVELMODE_TASKBOX_800x480 dialog.
	 */
	int[] 教程头像ID = {
			Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG,
			Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG,
			Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG, Res.AVATOR00_PNG};
	/**
	 * Needs one entry per 教程头像ID entry, twelve dialogs; 0 puts the portrait on the left.
	 */
	int[] 教程头像位置 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	/**
	 * GetFont colours: 12-pixel gradients, top rows first (lengths divide 12), and the 16-pixel
	 * colour of each type 0-8.
	 */
	int[] FONTCOLOR_GREEN = {0x80FF80, 0x00C000};
	/**
	 * A two-colour gradient splits the 12 rows into 6 rows per colour; a three-colour array would
	 * give 4 each.
	 */
	int[] FONTCOLOR_YELLOW = {0xFFFF80, 0xE0C000};
	int[] FONTCOLOR_SILVER = {0xFFFFFF, 0xA0A0A0};
	int[] FONTCOLOR_GOLDEN = {0xFFE080, 0xC08000};
	int[] FONTCOLOR_RED = {0xFF8080, 0xC00000};
	int[] FONTCOLOR_PURPLE = {0xE080FF, 0x8000C0};
	int[] FONTCOLOR_BLUE = {0x80C0FF, 0x0040C0};
	/**
	 * Index = type: entries 0-4, 7 and 8 equal the second colour of green, yellow, silver, golden,
	 * red, purple and blue, while 5 and 6 have no gradient above.
	 */
	int[] COLOR_UI = {0x00C000, 0xE0C000, 0xA0A0A0, 0xC08000, 0xC00000, 0xC7C7C7, 0x000000, 0x8000C0, 0x0040C0};
}
