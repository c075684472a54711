/*
 * Maps each game resource to an int index and, for images, to width and height numbers, all held
 * as static fields of Res, which has no methods and no instance state. The resNames array at the
 * end turns an index back into a path string: the value of each index constant equals the position
 * of its file in resNames, from A_BIN at 0 to Z1_1_VT at 621, so the array holds 622 paths and
 * resNames[Res.X] gives the file for constant X. The array order binds a name to a file, not the
 * order in which the constants are declared. Nothing here opens, loads or checks a file, and the
 * sizes are plain numbers kept beside each index.
 */
package com.quadevik.qq;

// define all RES

public class Res {
    /**
     * Index 0 is the first slot of resNames, "/a.bin". Entries for .bin and .vt files get only an
     * index field and never a _W or _H pair; those pairs appear only beside .png and .jpg entries.
     */
    public static  final int A_BIN = 0;
    /**
     * Image entries follow a three-field pattern: the index, then NAME_W, then NAME_H. Here index
     * 1 selects "/avator00.png" and the pair records 261 by 223. The numbers are typed in by hand
     * and not read from the file, so replacing the picture without editing them leaves the old
     * numbers in use.
     */
    public static  final int AVATOR00_PNG = 1;
    public static final int AVATOR00_PNG_W = 261;
    public static final int AVATOR00_PNG_H = 223;
    public static  final int AVATOR01_PNG = 2;
    public static final int AVATOR01_PNG_W = 322;
    public static final int AVATOR01_PNG_H = 225;
    public static  final int AVATOR02_PNG = 3;
    public static final int AVATOR02_PNG_W = 270;
    public static final int AVATOR02_PNG_H = 255;
    public static  final int AVATOR03_PNG = 4;
    public static final int AVATOR03_PNG_W = 330;
    public static final int AVATOR03_PNG_H = 209;
    public static  final int AVATOR04_PNG = 5;
    public static final int AVATOR04_PNG_W = 212;
    public static final int AVATOR04_PNG_H = 215;
    public static  final int AVATOR05_PNG = 6;
    public static final int AVATOR05_PNG_W = 224;
    public static final int AVATOR05_PNG_H = 255;
    public static  final int AVATOR06_PNG = 7;
    public static final int AVATOR06_PNG_W = 203;
    public static final int AVATOR06_PNG_H = 251;
    public static  final int AVATOR07_PNG = 8;
    public static final int AVATOR07_PNG_W = 264;
    public static final int AVATOR07_PNG_H = 206;
    public static  final int AVATOR08_PNG = 9;
    public static final int AVATOR08_PNG_W = 280;
    public static final int AVATOR08_PNG_H = 233;
    public static  final int AVATOR09_PNG = 10;
    /**
     * AVATOR09 to AVATOR11 (indices 10 to 12) record much smaller sizes than AVATOR00 to AVATOR08:
     * 79 by 77, 75 by 73 and 78 by 77, against widths from 203 to 330 for the first nine.
     */
    public static final int AVATOR09_PNG_W = 79;
    public static final int AVATOR09_PNG_H = 77;
    public static  final int AVATOR10_PNG = 11;
    public static final int AVATOR10_PNG_W = 75;
    public static final int AVATOR10_PNG_H = 73;
    public static  final int AVATOR11_PNG = 12;
    public static final int AVATOR11_PNG_W = 78;
    public static final int AVATOR11_PNG_H = 77;
    /**
     * Index 13 comes right after the last avatar index, 12, and selects "/bi.bin"; like A_BIN it
     * has no size fields.
     */
    public static  final int BI_BIN = 13;
    /**
     * Each character group lists its sheet image, its .vt entry and its extra images with
     * consecutive indices in the same order as resNames. For BOSS00 that is 14 for
     * "/boss00_kulouwang.png" (204 by 170), 15 for the .vt file and 16 for the skill image.
     */
    public static  final int BOSS00_KULOUWANG_PNG = 14;
    public static final int BOSS00_KULOUWANG_PNG_W = 204;
    public static final int BOSS00_KULOUWANG_PNG_H = 170;
    public static  final int BOSS00_KULOUWANG_VT = 15;
    /**
     * BOSS00 has a skill image but no skill .vt constant, so the next index, 17, already belongs
     * to BOSS01.
     */
    public static  final int BOSS00_KULOUWANG_SKILL_PNG = 16;
    public static final int BOSS00_KULOUWANG_SKILL_PNG_W = 327;
    public static final int BOSS00_KULOUWANG_SKILL_PNG_H = 198;
    /**
     * BOSS01 takes four consecutive indices, 17 to 20: sheet, .vt, skill image and skill .vt,
     * matching "/boss01_meidusha.png" through "/boss01_meidusha_skill.vt" in resNames. The sheet
     * records 225 by 260 and the skill image 280 by 246.
     */
    public static  final int BOSS01_MEIDUSHA_PNG = 17;
    public static final int BOSS01_MEIDUSHA_PNG_W = 225;
    public static final int BOSS01_MEIDUSHA_PNG_H = 260;
    public static  final int BOSS01_MEIDUSHA_VT = 18;
    public static  final int BOSS01_MEIDUSHA_SKILL_PNG = 19;
    public static final int BOSS01_MEIDUSHA_SKILL_PNG_W = 280;
    public static final int BOSS01_MEIDUSHA_SKILL_PNG_H = 246;
    public static  final int BOSS01_MEIDUSHA_SKILL_VT = 20;
    /**
     * BOSS02 spans seven indices, 21 to 27: sheet, .vt, skill image, skill .vt, SKILL1, SKILL2 and
     * MOON. The sheet records 334 by 194.
     */
    public static  final int BOSS02_ANYINGNVYAO_PNG = 21;
    public static final int BOSS02_ANYINGNVYAO_PNG_W = 334;
    public static final int BOSS02_ANYINGNVYAO_PNG_H = 194;
    public static  final int BOSS02_ANYINGNVYAO_VT = 22;
    public static  final int BOSS02_ANYINGNVYAO_SKILL_PNG = 23;
    public static final int BOSS02_ANYINGNVYAO_SKILL_PNG_W = 193;
    public static final int BOSS02_ANYINGNVYAO_SKILL_PNG_H = 83;
    public static  final int BOSS02_ANYINGNVYAO_SKILL_VT = 24;
    public static  final int BOSS02_ANYINGNVYAO_SKILL1_PNG = 25;
    public static final int BOSS02_ANYINGNVYAO_SKILL1_PNG_W = 112;
    public static final int BOSS02_ANYINGNVYAO_SKILL1_PNG_H = 134;
    /**
     * SKILL1 and SKILL2 record the same size, 112 by 134, but keep separate indices, 25 and 26, so
     * each names its own file: "/boss02_anyingnvyao_skill1.png" and
     * "/boss02_anyingnvyao_skill2.png".
     */
    public static  final int BOSS02_ANYINGNVYAO_SKILL2_PNG = 26;
    public static final int BOSS02_ANYINGNVYAO_SKILL2_PNG_W = 112;
    public static final int BOSS02_ANYINGNVYAO_SKILL2_PNG_H = 134;
    /**
     * Index 27 selects "/boss02_moon.png" at 56 by 55 and is the last BOSS02 entry; 28 starts
     * BOSS03.
     */
    public static  final int BOSS02_MOON_PNG = 27;
    public static final int BOSS02_MOON_PNG_W = 56;
    public static final int BOSS02_MOON_PNG_H = 55;
    /**
     * BOSS03 spans indices 28 to 32. The sheet at 28 records 286 by 280, and its .vt entry is 29.
     */
    public static  final int BOSS03_SHENPANZHE_PNG = 28;
    public static final int BOSS03_SHENPANZHE_PNG_W = 286;
    public static final int BOSS03_SHENPANZHE_PNG_H = 280;
    public static  final int BOSS03_SHENPANZHE_VT = 29;
    /**
     * SHENPANZHE1 sits at 30, between the .vt at 29 and the skill image at 31, just as
     * "/boss03_shenpanzhe1.png" sits between those two paths in resNames. Reordering these
     * declarations would not change the mapping, but reordering the array would.
     */
    public static  final int BOSS03_SHENPANZHE1_PNG = 30;
    public static final int BOSS03_SHENPANZHE1_PNG_W = 297;
    public static final int BOSS03_SHENPANZHE1_PNG_H = 198;
    public static  final int BOSS03_SHENPANZHE_SKILL_PNG = 31;
    public static final int BOSS03_SHENPANZHE_SKILL_PNG_W = 170;
    public static final int BOSS03_SHENPANZHE_SKILL_PNG_H = 110;
    public static  final int BOSS03_SHENPANZHE_SKILL_VT = 32;
    /**
     * BOSS04 spans seven indices, 33 to 39. The sheet records 308 by 285, and the two EMOZHISHOU
     * images at 35 and 36 record 157 by 160 and 110 by 55.
     */
    public static  final int BOSS04_POHUAISHEN_PNG = 33;
    public static final int BOSS04_POHUAISHEN_PNG_W = 308;
    public static final int BOSS04_POHUAISHEN_PNG_H = 285;
    public static  final int BOSS04_POHUAISHEN_VT = 34;
    public static  final int BOSS04_POHUAISHEN_EMOZHISHOU_PNG = 35;
    public static final int BOSS04_POHUAISHEN_EMOZHISHOU_PNG_W = 157;
    public static final int BOSS04_POHUAISHEN_EMOZHISHOU_PNG_H = 160;
    public static  final int BOSS04_POHUAISHEN_EMOZHISHOU2_PNG = 36;
    public static final int BOSS04_POHUAISHEN_EMOZHISHOU2_PNG_W = 110;
    public static final int BOSS04_POHUAISHEN_EMOZHISHOU2_PNG_H = 55;
    /**
     * The BOSS04 skill image, at 491 by 261, records the widest size among the BOSS images.
     */
    public static  final int BOSS04_POHUAISHEN_SKILL_PNG = 37;
    public static final int BOSS04_POHUAISHEN_SKILL_PNG_W = 491;
    public static final int BOSS04_POHUAISHEN_SKILL_PNG_H = 261;
    public static  final int BOSS04_POHUAISHEN_SKILL_VT = 38;
    /**
     * Index 39, "/boss04_pohuaishen_skill_cover.vt", is the last boss entry; 40 starts the BUILD
     * entries.
     */
    public static  final int BOSS04_POHUAISHEN_SKILL_COVER_VT = 39;
    /**
     * In BUILD00 the .vt entry comes first at 40, followed by the two images at 41 and 42, because
     * "/build00_linghunshengdian.vt" precedes "/build00_linghunshengdian0.png" in resNames. Image
     * 0 records 55 by 116 and image 1 records 121 by 58.
     */
    public static  final int BUILD00_LINGHUNSHENGDIAN_VT = 40;
    public static  final int BUILD00_LINGHUNSHENGDIAN0_PNG = 41;
    public static final int BUILD00_LINGHUNSHENGDIAN0_PNG_W = 55;
    public static final int BUILD00_LINGHUNSHENGDIAN0_PNG_H = 116;
    public static  final int BUILD00_LINGHUNSHENGDIAN1_PNG = 42;
    public static final int BUILD00_LINGHUNSHENGDIAN1_PNG_W = 121;
    public static final int BUILD00_LINGHUNSHENGDIAN1_PNG_H = 58;
    /**
     * BUILD01 uses the same layout as BUILD00: .vt at 43, then image 0 at 44 (61 by 161) and image
     * 1 at 45 (252 by 57).
     */
    public static  final int BUILD01_XIEEZHIMEN_VT = 43;
    public static  final int BUILD01_XIEEZHIMEN0_PNG = 44;
    public static final int BUILD01_XIEEZHIMEN0_PNG_W = 61;
    public static final int BUILD01_XIEEZHIMEN0_PNG_H = 161;
    public static  final int BUILD01_XIEEZHIMEN1_PNG = 45;
    public static final int BUILD01_XIEEZHIMEN1_PNG_W = 252;
    public static final int BUILD01_XIEEZHIMEN1_PNG_H = 57;
    /**
     * BUILD02 spans 46 to 49 with the image before its .vt: sheet 46 (42 by 108), .vt 47, skill
     * image 48 (65 by 18), skill .vt 49.
     */
    public static  final int BUILD02_DIFANGJIANTA_PNG = 46;
    public static final int BUILD02_DIFANGJIANTA_PNG_W = 42;
    public static final int BUILD02_DIFANGJIANTA_PNG_H = 108;
    public static  final int BUILD02_DIFANGJIANTA_VT = 47;
    public static  final int BUILD02_DIFANGJIANTA_SKILL_PNG = 48;
    public static final int BUILD02_DIFANGJIANTA_SKILL_PNG_W = 65;
    public static final int BUILD02_DIFANGJIANTA_SKILL_PNG_H = 18;
    public static  final int BUILD02_DIFANGJIANTA_SKILL_VT = 49;
    /**
     * BUILD03 repeats the BUILD02 sizes exactly, 42 by 108 and 65 by 18, but at its own indices 50
     * to 53, so each group still reads its own files.
     */
    public static  final int BUILD03_JIFANGJIANTA_PNG = 50;
    public static final int BUILD03_JIFANGJIANTA_PNG_W = 42;
    public static final int BUILD03_JIFANGJIANTA_PNG_H = 108;
    public static  final int BUILD03_JIFANGJIANTA_VT = 51;
    public static  final int BUILD03_JIFANGJIANTA_SKILL_PNG = 52;
    public static final int BUILD03_JIFANGJIANTA_SKILL_PNG_W = 65;
    public static final int BUILD03_JIFANGJIANTA_SKILL_PNG_H = 18;
    public static  final int BUILD03_JIFANGJIANTA_SKILL_VT = 53;
    /**
     * The numbers inside the names jump from BUILD03 to BUILD06, but the indices continue without
     * a gap, 53 then 54, so a name's number never predicts its index. BUILD06 spans 54 to 58, with
     * the skill .vt at 56 placed before the two skill images.
     */
    public static  final int BUILD06_HUOYANTA_PNG = 54;
    public static final int BUILD06_HUOYANTA_PNG_W = 26;
    public static final int BUILD06_HUOYANTA_PNG_H = 76;
    public static  final int BUILD06_HUOYANTA_VT = 55;
    public static  final int BUILD06_HUOYANTA_SKILL_VT = 56;
    public static  final int BUILD06_HUOYANTA_SKILL1_PNG = 57;
    public static final int BUILD06_HUOYANTA_SKILL1_PNG_W = 222;
    public static final int BUILD06_HUOYANTA_SKILL1_PNG_H = 61;
    public static  final int BUILD06_HUOYANTA_SKILL2_PNG = 58;
    public static final int BUILD06_HUOYANTA_SKILL2_PNG_W = 154;
    public static final int BUILD06_HUOYANTA_SKILL2_PNG_H = 87;
    /**
     * BUILD07 spans 59 to 63 in the same order as BUILD06: sheet (42 by 70), .vt, skill .vt,
     * SKILL1 (313 by 58), SKILL2 (235 by 64).
     */
    public static  final int BUILD07_WENYITA_PNG = 59;
    public static final int BUILD07_WENYITA_PNG_W = 42;
    public static final int BUILD07_WENYITA_PNG_H = 70;
    public static  final int BUILD07_WENYITA_VT = 60;
    public static  final int BUILD07_WENYITA_SKILL_VT = 61;
    public static  final int BUILD07_WENYITA_SKILL1_PNG = 62;
    public static final int BUILD07_WENYITA_SKILL1_PNG_W = 313;
    public static final int BUILD07_WENYITA_SKILL1_PNG_H = 58;
    public static  final int BUILD07_WENYITA_SKILL2_PNG = 63;
    public static final int BUILD07_WENYITA_SKILL2_PNG_W = 235;
    public static final int BUILD07_WENYITA_SKILL2_PNG_H = 64;
    /**
     * BUILD08 spans 64 to 68: sheet (52 by 80), .vt, skill .vt, SKILL1 (60 by 42), SKILL2 (223 by
     * 96).
     */
    public static  final int BUILD08_HANBINGTA_PNG = 64;
    public static final int BUILD08_HANBINGTA_PNG_W = 52;
    public static final int BUILD08_HANBINGTA_PNG_H = 80;
    public static  final int BUILD08_HANBINGTA_VT = 65;
    public static  final int BUILD08_HANBINGTA_SKILL_VT = 66;
    public static  final int BUILD08_HANBINGTA_SKILL1_PNG = 67;
    public static final int BUILD08_HANBINGTA_SKILL1_PNG_W = 60;
    public static final int BUILD08_HANBINGTA_SKILL1_PNG_H = 42;
    public static  final int BUILD08_HANBINGTA_SKILL2_PNG = 68;
    public static final int BUILD08_HANBINGTA_SKILL2_PNG_W = 223;
    public static final int BUILD08_HANBINGTA_SKILL2_PNG_H = 96;
    /**
     * BUILD09 spans 69 to 73: sheet (29 by 78), .vt, skill .vt, SKILL1 (245 by 59), SKILL2 (282 by
     * 64).
     */
    public static  final int BUILD09_MOFATA_PNG = 69;
    public static final int BUILD09_MOFATA_PNG_W = 29;
    public static final int BUILD09_MOFATA_PNG_H = 78;
    public static  final int BUILD09_MOFATA_VT = 70;
    public static  final int BUILD09_MOFATA_SKILL_VT = 71;
    public static  final int BUILD09_MOFATA_SKILL1_PNG = 72;
    public static final int BUILD09_MOFATA_SKILL1_PNG_W = 245;
    public static final int BUILD09_MOFATA_SKILL1_PNG_H = 59;
    public static  final int BUILD09_MOFATA_SKILL2_PNG = 73;
    public static final int BUILD09_MOFATA_SKILL2_PNG_W = 282;
    public static final int BUILD09_MOFATA_SKILL2_PNG_H = 64;
    /**
     * Three shared building images close the BUILD run: DESTROYED at 74 (77 by 44), DIE at 75 (318
     * by 87) and TAZUO at 76 (28 by 92).
     */
    public static  final int BUILD_DESTROYED_PNG = 74;
    public static final int BUILD_DESTROYED_PNG_W = 77;
    public static final int BUILD_DESTROYED_PNG_H = 44;
    public static  final int BUILD_DIE_PNG = 75;
    public static final int BUILD_DIE_PNG_W = 318;
    public static final int BUILD_DIE_PNG_H = 87;
    public static  final int BUILD_TAZUO_PNG = 76;
    public static final int BUILD_TAZUO_PNG_W = 28;
    public static final int BUILD_TAZUO_PNG_H = 92;
    /**
     * Index 77 selects "/c.bin" and, like the other .bin entries, carries no size.
     */
    public static  final int C_BIN = 77;
    /**
     * COVER0 is index 78, "/cover0.jpg", recorded at 800 by 480, the same pair as
     * MENUUI_FRAME00_JPG, MENUUI_FRAME58_JPG and LOADING0_JPG.
     */
    public static  final int COVER0_JPG = 78;
    public static final int COVER0_JPG_W = 800;
    public static final int COVER0_JPG_H = 480;
    /**
     * CP is index 79, "/cp.png", at 458 by 92.
     */
    public static  final int CP_PNG = 79;
    public static final int CP_PNG_W = 458;
    public static final int CP_PNG_H = 92;
    /**
     * EFFECT_ATTACK0 to ATTACK2 each pair an image with a .vt entry (80 and 81, 82 and 83, 84 and
     * 85), while ATTACK3 has only the image at 86, so the next index, 87, goes to GUANGHUAN.
     */
    public static  final int EFFECT_ATTACK0_PNG = 80;
    public static final int EFFECT_ATTACK0_PNG_W = 43;
    public static final int EFFECT_ATTACK0_PNG_H = 149;
    public static  final int EFFECT_ATTACK0_VT = 81;
    public static  final int EFFECT_ATTACK1_PNG = 82;
    public static final int EFFECT_ATTACK1_PNG_W = 87;
    public static final int EFFECT_ATTACK1_PNG_H = 28;
    public static  final int EFFECT_ATTACK1_VT = 83;
    public static  final int EFFECT_ATTACK2_PNG = 84;
    public static final int EFFECT_ATTACK2_PNG_W = 30;
    public static final int EFFECT_ATTACK2_PNG_H = 115;
    public static  final int EFFECT_ATTACK2_VT = 85;
    public static  final int EFFECT_ATTACK3_PNG = 86;
    public static final int EFFECT_ATTACK3_PNG_W = 41;
    public static final int EFFECT_ATTACK3_PNG_H = 84;
    /**
     * GUANGHUAN takes 87 for its image (145 by 36) and 88 for its .vt; INVINCIBLE follows at 89
     * with no .vt entry.
     */
    public static  final int EFFECT_GUANGHUAN_PNG = 87;
    public static final int EFFECT_GUANGHUAN_PNG_W = 145;
    public static final int EFFECT_GUANGHUAN_PNG_H = 36;
    public static  final int EFFECT_GUANGHUAN_VT = 88;
    public static  final int EFFECT_INVINCIBLE_PNG = 89;
    public static final int EFFECT_INVINCIBLE_PNG_W = 57;
    public static final int EFFECT_INVINCIBLE_PNG_H = 25;
    /**
     * LEVELUP takes 90 and 91. LINGHUNSHI puts its .vt first at 92, followed by images 0 and 1 at
     * 93 and 94, following the same path order as BUILD00.
     */
    public static  final int EFFECT_LEVELUP_PNG = 90;
    public static final int EFFECT_LEVELUP_PNG_W = 143;
    public static final int EFFECT_LEVELUP_PNG_H = 98;
    public static  final int EFFECT_LEVELUP_VT = 91;
    public static  final int EFFECT_LINGHUNSHI_VT = 92;
    public static  final int EFFECT_LINGHUNSHI0_PNG = 93;
    public static final int EFFECT_LINGHUNSHI0_PNG_W = 24;
    public static final int EFFECT_LINGHUNSHI0_PNG_H = 24;
    public static  final int EFFECT_LINGHUNSHI1_PNG = 94;
    public static final int EFFECT_LINGHUNSHI1_PNG_W = 296;
    public static final int EFFECT_LINGHUNSHI1_PNG_H = 42;
    /**
     * PARKLE0 to PARKLE3 take 95 to 98 and all record 66 by 14; only the index tells them apart.
     */
    public static  final int EFFECT_PARKLE0_PNG = 95;
    public static final int EFFECT_PARKLE0_PNG_W = 66;
    public static final int EFFECT_PARKLE0_PNG_H = 14;
    public static  final int EFFECT_PARKLE1_PNG = 96;
    public static final int EFFECT_PARKLE1_PNG_W = 66;
    public static final int EFFECT_PARKLE1_PNG_H = 14;
    public static  final int EFFECT_PARKLE2_PNG = 97;
    public static final int EFFECT_PARKLE2_PNG_W = 66;
    public static final int EFFECT_PARKLE2_PNG_H = 14;
    public static  final int EFFECT_PARKLE3_PNG = 98;
    public static final int EFFECT_PARKLE3_PNG_W = 66;
    public static final int EFFECT_PARKLE3_PNG_H = 14;
    /**
     * RECOVER (99, 100) and SKILLREADY (101, 102) each pair an image with a .vt entry; YINGZI at
     * 103 has the image only.
     */
    public static  final int EFFECT_RECOVER_PNG = 99;
    public static final int EFFECT_RECOVER_PNG_W = 32;
    public static final int EFFECT_RECOVER_PNG_H = 34;
    public static  final int EFFECT_RECOVER_VT = 100;
    public static  final int EFFECT_SKILLREADY_PNG = 101;
    public static final int EFFECT_SKILLREADY_PNG_W = 83;
    public static final int EFFECT_SKILLREADY_PNG_H = 110;
    public static  final int EFFECT_SKILLREADY_VT = 102;
    public static  final int EFFECT_YINGZI_PNG = 103;
    public static final int EFFECT_YINGZI_PNG_W = 49;
    public static final int EFFECT_YINGZI_PNG_H = 25;
    /**
     * ENEMY00 spans 104 to 106: sheet (186 by 213), .vt and skill image (91 by 125).
     */
    public static  final int ENEMY00_KULOUBING_PNG = 104;
    public static final int ENEMY00_KULOUBING_PNG_W = 186;
    public static final int ENEMY00_KULOUBING_PNG_H = 213;
    public static  final int ENEMY00_KULOUBING_VT = 105;
    public static  final int ENEMY00_KULOUBING_SKILL_PNG = 106;
    public static final int ENEMY00_KULOUBING_SKILL_PNG_W = 91;
    public static final int ENEMY00_KULOUBING_SKILL_PNG_H = 125;
    /**
     * ENEMY01 spans 107 to 111. Its skill .vt at 109 comes before the SKILL0 and SKILL1 images at
     * 110 and 111, matching "/enemy01_kulougongbing_skill.vt" preceding "_skill0.png" in resNames.
     */
    public static  final int ENEMY01_KULOUGONGBING_PNG = 107;
    public static final int ENEMY01_KULOUGONGBING_PNG_W = 193;
    public static final int ENEMY01_KULOUGONGBING_PNG_H = 197;
    public static  final int ENEMY01_KULOUGONGBING_VT = 108;
    public static  final int ENEMY01_KULOUGONGBING_SKILL_VT = 109;
    public static  final int ENEMY01_KULOUGONGBING_SKILL0_PNG = 110;
    public static final int ENEMY01_KULOUGONGBING_SKILL0_PNG_W = 87;
    public static final int ENEMY01_KULOUGONGBING_SKILL0_PNG_H = 84;
    public static  final int ENEMY01_KULOUGONGBING_SKILL1_PNG = 111;
    public static final int ENEMY01_KULOUGONGBING_SKILL1_PNG_W = 65;
    public static final int ENEMY01_KULOUGONGBING_SKILL1_PNG_H = 18;
    /**
     * ENEMY02 takes 112 to 114 and ENEMY03 takes 115 to 117, each with sheet, .vt and skill image
     * and no skill .vt.
     */
    public static  final int ENEMY02_YOULING_PNG = 112;
    public static final int ENEMY02_YOULING_PNG_W = 313;
    public static final int ENEMY02_YOULING_PNG_H = 168;
    public static  final int ENEMY02_YOULING_VT = 113;
    public static  final int ENEMY02_YOULING_SKILL_PNG = 114;
    public static final int ENEMY02_YOULING_SKILL_PNG_W = 163;
    public static final int ENEMY02_YOULING_SKILL_PNG_H = 124;
    public static  final int ENEMY03_DUYANJUMO_PNG = 115;
    public static final int ENEMY03_DUYANJUMO_PNG_W = 170;
    public static final int ENEMY03_DUYANJUMO_PNG_H = 272;
    public static  final int ENEMY03_DUYANJUMO_VT = 116;
    public static  final int ENEMY03_DUYANJUMO_SKILL_PNG = 117;
    public static final int ENEMY03_DUYANJUMO_SKILL_PNG_W = 121;
    public static final int ENEMY03_DUYANJUMO_SKILL_PNG_H = 98;
    /**
     * ENEMY04 spans 118 to 122. The extra image HANBINGNVYAO1 at 120 sits between the .vt at 119
     * and the skill image at 121, and the skill .vt closes the group at 122.
     */
    public static  final int ENEMY04_HANBINGNVYAO_PNG = 118;
    public static final int ENEMY04_HANBINGNVYAO_PNG_W = 275;
    public static final int ENEMY04_HANBINGNVYAO_PNG_H = 107;
    public static  final int ENEMY04_HANBINGNVYAO_VT = 119;
    public static  final int ENEMY04_HANBINGNVYAO1_PNG = 120;
    public static final int ENEMY04_HANBINGNVYAO1_PNG_W = 89;
    public static final int ENEMY04_HANBINGNVYAO1_PNG_H = 30;
    public static  final int ENEMY04_HANBINGNVYAO_SKILL_PNG = 121;
    public static final int ENEMY04_HANBINGNVYAO_SKILL_PNG_W = 252;
    public static final int ENEMY04_HANBINGNVYAO_SKILL_PNG_H = 130;
    public static  final int ENEMY04_HANBINGNVYAO_SKILL_VT = 122;
    /**
     * ENEMY05 (123 to 125) and ENEMY06 (126 to 128) follow the three-entry layout. ENEMY05's sheet
     * records 132 by 286.
     */
    public static  final int ENEMY05_SUIBINGZHE_PNG = 123;
    public static final int ENEMY05_SUIBINGZHE_PNG_W = 132;
    public static final int ENEMY05_SUIBINGZHE_PNG_H = 286;
    public static  final int ENEMY05_SUIBINGZHE_VT = 124;
    public static  final int ENEMY05_SUIBINGZHE_SKILL_PNG = 125;
    public static final int ENEMY05_SUIBINGZHE_SKILL_PNG_W = 236;
    public static final int ENEMY05_SUIBINGZHE_SKILL_PNG_H = 65;
    public static  final int ENEMY06_DIYUQUAN_PNG = 126;
    public static final int ENEMY06_DIYUQUAN_PNG_W = 109;
    public static final int ENEMY06_DIYUQUAN_PNG_H = 140;
    public static  final int ENEMY06_DIYUQUAN_VT = 127;
    public static  final int ENEMY06_DIYUQUAN_SKILL_PNG = 128;
    public static final int ENEMY06_DIYUQUAN_SKILL_PNG_W = 217;
    public static final int ENEMY06_DIYUQUAN_SKILL_PNG_H = 92;
    /**
     * ENEMY07 (129 to 132) and ENEMY08 (133 to 136) add a skill .vt as a fourth entry after the
     * skill image.
     */
    public static  final int ENEMY07_QILINLONG_PNG = 129;
    public static final int ENEMY07_QILINLONG_PNG_W = 198;
    public static final int ENEMY07_QILINLONG_PNG_H = 147;
    public static  final int ENEMY07_QILINLONG_VT = 130;
    public static  final int ENEMY07_QILINLONG_SKILL_PNG = 131;
    public static final int ENEMY07_QILINLONG_SKILL_PNG_W = 278;
    public static final int ENEMY07_QILINLONG_SKILL_PNG_H = 133;
    public static  final int ENEMY07_QILINLONG_SKILL_VT = 132;
    public static  final int ENEMY08_JUDUZHIZHU_PNG = 133;
    public static final int ENEMY08_JUDUZHIZHU_PNG_W = 63;
    public static final int ENEMY08_JUDUZHIZHU_PNG_H = 101;
    public static  final int ENEMY08_JUDUZHIZHU_VT = 134;
    public static  final int ENEMY08_JUDUZHIZHU_SKILL_PNG = 135;
    public static final int ENEMY08_JUDUZHIZHU_SKILL_PNG_W = 387;
    public static final int ENEMY08_JUDUZHIZHU_SKILL_PNG_H = 77;
    public static  final int ENEMY08_JUDUZHIZHU_SKILL_VT = 136;
    /**
     * ENEMY09 (137 to 139) and ENEMY10 (140 to 142) use the three-entry layout again. The ENEMY10
     * images are short: 112 by 28 for the sheet and 71 by 14 for the skill.
     */
    public static  final int ENEMY09_WANGLINGSHUYAO_PNG = 137;
    public static final int ENEMY09_WANGLINGSHUYAO_PNG_W = 413;
    public static final int ENEMY09_WANGLINGSHUYAO_PNG_H = 148;
    public static  final int ENEMY09_WANGLINGSHUYAO_VT = 138;
    public static  final int ENEMY09_WANGLINGSHUYAO_SKILL_PNG = 139;
    public static final int ENEMY09_WANGLINGSHUYAO_SKILL_PNG_W = 136;
    public static final int ENEMY09_WANGLINGSHUYAO_SKILL_PNG_H = 56;
    public static  final int ENEMY10_DIANJIACHONG_PNG = 140;
    public static final int ENEMY10_DIANJIACHONG_PNG_W = 112;
    public static final int ENEMY10_DIANJIACHONG_PNG_H = 28;
    public static  final int ENEMY10_DIANJIACHONG_VT = 141;
    public static  final int ENEMY10_DIANJIACHONG_SKILL_PNG = 142;
    public static final int ENEMY10_DIANJIACHONG_SKILL_PNG_W = 71;
    public static final int ENEMY10_DIANJIACHONG_SKILL_PNG_H = 14;
    /**
     * ENEMY11 spans 143 to 146. Its sheet, at 522 by 201, records the widest size among the ENEMY
     * sheets.
     */
    public static  final int ENEMY11_ANYINGFASHI_PNG = 143;
    public static final int ENEMY11_ANYINGFASHI_PNG_W = 522;
    public static final int ENEMY11_ANYINGFASHI_PNG_H = 201;
    public static  final int ENEMY11_ANYINGFASHI_VT = 144;
    public static  final int ENEMY11_ANYINGFASHI_SKILL_PNG = 145;
    public static final int ENEMY11_ANYINGFASHI_SKILL_PNG_W = 136;
    public static final int ENEMY11_ANYINGFASHI_SKILL_PNG_H = 48;
    public static  final int ENEMY11_ANYINGFASHI_SKILL_VT = 146;
    /**
     * FONT12 is an index-only .vt entry at 147.
     */
    public static  final int FONT12_VT = 147;
    /**
     * The GAMEUI images run from 148 to 175. ATTACKSTICK0 and 1 take 148 and 149, recorded at 121
     * by 121 and 61 by 62.
     */
    public static  final int GAMEUI_ATTACKSTICK0_PNG = 148;
    public static final int GAMEUI_ATTACKSTICK0_PNG_W = 121;
    public static final int GAMEUI_ATTACKSTICK0_PNG_H = 121;
    public static  final int GAMEUI_ATTACKSTICK1_PNG = 149;
    public static final int GAMEUI_ATTACKSTICK1_PNG_W = 61;
    public static final int GAMEUI_ATTACKSTICK1_PNG_H = 62;
    /**
     * AVATAR0 to 2 take 150 to 152. AVATAR1 and AVATAR2 record the same 139 by 19, so code that
     * draws one over the other can rely on matching sizes as long as both pairs stay equal.
     */
    public static  final int GAMEUI_AVATAR0_PNG = 150;
    public static final int GAMEUI_AVATAR0_PNG_W = 275;
    public static final int GAMEUI_AVATAR0_PNG_H = 122;
    public static  final int GAMEUI_AVATAR1_PNG = 151;
    public static final int GAMEUI_AVATAR1_PNG_W = 139;
    public static final int GAMEUI_AVATAR1_PNG_H = 19;
    public static  final int GAMEUI_AVATAR2_PNG = 152;
    public static final int GAMEUI_AVATAR2_PNG_W = 139;
    public static final int GAMEUI_AVATAR2_PNG_H = 19;
    /**
     * BLACKLAYER is 153 at 80 by 80. DEAD, DEADWORD and DEADWORD1 follow at 154 to 156.
     */
    public static  final int GAMEUI_BLACKLAYER_PNG = 153;
    public static final int GAMEUI_BLACKLAYER_PNG_W = 80;
    public static final int GAMEUI_BLACKLAYER_PNG_H = 80;
    public static  final int GAMEUI_DEAD_PNG = 154;
    public static final int GAMEUI_DEAD_PNG_W = 293;
    public static final int GAMEUI_DEAD_PNG_H = 202;
    public static  final int GAMEUI_DEADWORD_PNG = 155;
    public static final int GAMEUI_DEADWORD_PNG_W = 527;
    public static final int GAMEUI_DEADWORD_PNG_H = 40;
    public static  final int GAMEUI_DEADWORD1_PNG = 156;
    public static final int GAMEUI_DEADWORD1_PNG_W = 397;
    public static final int GAMEUI_DEADWORD1_PNG_H = 31;
    /**
     * DIALOG0 to 3 take 157 to 160. DIALOG0 records 341 by 210, and the other three are smaller
     * pieces.
     */
    public static  final int GAMEUI_DIALOG0_PNG = 157;
    public static final int GAMEUI_DIALOG0_PNG_W = 341;
    public static final int GAMEUI_DIALOG0_PNG_H = 210;
    public static  final int GAMEUI_DIALOG1_PNG = 158;
    public static final int GAMEUI_DIALOG1_PNG_W = 65;
    public static final int GAMEUI_DIALOG1_PNG_H = 48;
    public static  final int GAMEUI_DIALOG2_PNG = 159;
    public static final int GAMEUI_DIALOG2_PNG_W = 63;
    public static final int GAMEUI_DIALOG2_PNG_H = 48;
    public static  final int GAMEUI_DIALOG3_PNG = 160;
    public static final int GAMEUI_DIALOG3_PNG_W = 156;
    public static final int GAMEUI_DIALOG3_PNG_H = 68;
    /**
     * EXP0 is 161 at 154 by 5. HPBIG0 to 2 take 162 to 164: HPBIG0 records 37 by 5 and the other
     * two record 35 by 3, each 2 smaller in both directions.
     */
    public static  final int GAMEUI_EXP0_PNG = 161;
    public static final int GAMEUI_EXP0_PNG_W = 154;
    public static final int GAMEUI_EXP0_PNG_H = 5;
    public static  final int GAMEUI_HPBIG0_PNG = 162;
    public static final int GAMEUI_HPBIG0_PNG_W = 37;
    public static final int GAMEUI_HPBIG0_PNG_H = 5;
    public static  final int GAMEUI_HPBIG1_PNG = 163;
    public static final int GAMEUI_HPBIG1_PNG_W = 35;
    public static final int GAMEUI_HPBIG1_PNG_H = 3;
    public static  final int GAMEUI_HPBIG2_PNG = 164;
    public static final int GAMEUI_HPBIG2_PNG_W = 35;
    public static final int GAMEUI_HPBIG2_PNG_H = 3;
    /**
     * HPSMALL0 to 3 take 165 to 168. HPSMALL0 records 32 by 4 and the other three record 30 by 2,
     * again 2 smaller in both directions.
     */
    public static  final int GAMEUI_HPSMALL0_PNG = 165;
    public static final int GAMEUI_HPSMALL0_PNG_W = 32;
    public static final int GAMEUI_HPSMALL0_PNG_H = 4;
    public static  final int GAMEUI_HPSMALL1_PNG = 166;
    public static final int GAMEUI_HPSMALL1_PNG_W = 30;
    public static final int GAMEUI_HPSMALL1_PNG_H = 2;
    public static  final int GAMEUI_HPSMALL2_PNG = 167;
    public static final int GAMEUI_HPSMALL2_PNG_W = 30;
    public static final int GAMEUI_HPSMALL2_PNG_H = 2;
    public static  final int GAMEUI_HPSMALL3_PNG = 168;
    public static final int GAMEUI_HPSMALL3_PNG_W = 30;
    public static final int GAMEUI_HPSMALL3_PNG_H = 2;
    /**
     * MINIMAP is 169 (108 by 112). MOVESTICK0 and 1 take 170 and 171 (186 by 185 and 72 by 69).
     */
    public static  final int GAMEUI_MINIMAP_PNG = 169;
    public static final int GAMEUI_MINIMAP_PNG_W = 108;
    public static final int GAMEUI_MINIMAP_PNG_H = 112;
    public static  final int GAMEUI_MOVESTICK0_PNG = 170;
    public static final int GAMEUI_MOVESTICK0_PNG_W = 186;
    public static final int GAMEUI_MOVESTICK0_PNG_H = 185;
    public static  final int GAMEUI_MOVESTICK1_PNG = 171;
    public static final int GAMEUI_MOVESTICK1_PNG_W = 72;
    public static final int GAMEUI_MOVESTICK1_PNG_H = 69;
    /**
     * GAMEUI_SKILL0_PNG and its two size fields are declared without final. They are plain static
     * variables: any class can assign them at run time, every reader sees the current value, and
     * they are not constant expressions, so they cannot be used as switch case labels. Index 172
     * selects "/gameui_skill0.png" only while the field still holds 172.
     */
    public static int GAMEUI_SKILL0_PNG = 172;
    public static int GAMEUI_SKILL0_PNG_W = 74;
    public static int GAMEUI_SKILL0_PNG_H = 75;
    /**
     * GAMEUI_SKILL1_PNG is final at 173, but its width and height (43 by 43) are non-final static
     * fields that can be reassigned.
     */
    public static  final int GAMEUI_SKILL1_PNG = 173;
    public static int GAMEUI_SKILL1_PNG_W = 43;
    public static int GAMEUI_SKILL1_PNG_H = 43;
    /**
     * GAMEUI_SKILL2 is fully final: index 174 with 33 by 34.
     */
    public static  final int GAMEUI_SKILL2_PNG = 174;
    public static final int GAMEUI_SKILL2_PNG_W = 33;
    public static final int GAMEUI_SKILL2_PNG_H = 34;
    /**
     * GAMEUI_SKILL3_PNG is final at 175, while its 68 by 68 size fields are non-final, the same
     * mix as GAMEUI_SKILL1.
     */
    public static  final int GAMEUI_SKILL3_PNG = 175;
    public static int GAMEUI_SKILL3_PNG_W = 68;
    public static int GAMEUI_SKILL3_PNG_H = 68;
    /**
     * GAME_START takes 176 for "/game_start.png" (146 by 194) and 177 for its .vt.
     */
    public static  final int GAME_START_PNG = 176;
    public static final int GAME_START_PNG_W = 146;
    public static final int GAME_START_PNG_H = 194;
    public static  final int GAME_START_VT = 177;
    /**
     * The ICON images run from 178 to 199. BUFF is 178 at 128 by 16.
     */
    public static  final int ICON_BUFF_PNG = 178;
    public static final int ICON_BUFF_PNG_W = 128;
    public static final int ICON_BUFF_PNG_H = 16;
    /**
     * EQUIP0 to 2 take 179 to 181, and all record 540 by 130.
     */
    public static  final int ICON_EQUIP0_PNG = 179;
    public static final int ICON_EQUIP0_PNG_W = 540;
    public static final int ICON_EQUIP0_PNG_H = 130;
    public static  final int ICON_EQUIP1_PNG = 180;
    public static final int ICON_EQUIP1_PNG_W = 540;
    public static final int ICON_EQUIP1_PNG_H = 130;
    public static  final int ICON_EQUIP2_PNG = 181;
    public static final int ICON_EQUIP2_PNG_W = 540;
    public static final int ICON_EQUIP2_PNG_H = 130;
    /**
     * ITEM (182) and ITEMMINI (183) are both 260 wide. ITEMMINI records half the height, 140
     * against 280.
     */
    public static  final int ICON_ITEM_PNG = 182;
    public static final int ICON_ITEM_PNG_W = 260;
    public static final int ICON_ITEM_PNG_H = 280;
    public static  final int ICON_ITEMMINI_PNG = 183;
    public static final int ICON_ITEMMINI_PNG_W = 260;
    public static final int ICON_ITEMMINI_PNG_H = 140;
    /**
     * RUNE0 to 3 take 184 to 187. All are 20 high, with widths 80, 480, 140 and 200.
     */
    public static  final int ICON_RUNE0_PNG = 184;
    public static final int ICON_RUNE0_PNG_W = 80;
    public static final int ICON_RUNE0_PNG_H = 20;
    public static  final int ICON_RUNE1_PNG = 185;
    public static final int ICON_RUNE1_PNG_W = 480;
    public static final int ICON_RUNE1_PNG_H = 20;
    public static  final int ICON_RUNE2_PNG = 186;
    public static final int ICON_RUNE2_PNG_W = 140;
    public static final int ICON_RUNE2_PNG_H = 20;
    public static  final int ICON_RUNE3_PNG = 187;
    public static final int ICON_RUNE3_PNG_W = 200;
    public static final int ICON_RUNE3_PNG_H = 20;
    /**
     * RUNECOLOR0 to 3 take 188 to 191, with sizes 200 by 55, 240 by 54, 200 by 50 and 200 by 53.
     */
    public static  final int ICON_RUNECOLOR0_PNG = 188;
    public static final int ICON_RUNECOLOR0_PNG_W = 200;
    public static final int ICON_RUNECOLOR0_PNG_H = 55;
    public static  final int ICON_RUNECOLOR1_PNG = 189;
    public static final int ICON_RUNECOLOR1_PNG_W = 240;
    public static final int ICON_RUNECOLOR1_PNG_H = 54;
    public static  final int ICON_RUNECOLOR2_PNG = 190;
    public static final int ICON_RUNECOLOR2_PNG_W = 200;
    public static final int ICON_RUNECOLOR2_PNG_H = 50;
    public static  final int ICON_RUNECOLOR3_PNG = 191;
    public static final int ICON_RUNECOLOR3_PNG_W = 200;
    public static final int ICON_RUNECOLOR3_PNG_H = 53;
    /**
     * ICON_SKILL0 to 2 take 192 to 194 and record 216 by 54. They are separate from the two-digit
     * ICON_SKILL00 to ICON_SKILL23 entries at 607 to 618.
     */
    public static  final int ICON_SKILL0_PNG = 192;
    public static final int ICON_SKILL0_PNG_W = 216;
    public static final int ICON_SKILL0_PNG_H = 54;
    public static  final int ICON_SKILL1_PNG = 193;
    public static final int ICON_SKILL1_PNG_W = 216;
    public static final int ICON_SKILL1_PNG_H = 54;
    public static  final int ICON_SKILL2_PNG = 194;
    public static final int ICON_SKILL2_PNG_W = 216;
    public static final int ICON_SKILL2_PNG_H = 54;
    /**
     * ICON_SKILL03_PNG_W and ICON_SKILL03_PNG_H are non-final and declared here, while their index
     * ICON_SKILL03_PNG is declared much further down with value 610, which resNames maps to
     * "/new_image/icon_skill03.png". Their 54 by 54 differs from the 340 by 44 recorded for the
     * other ICON_SKILL entries from 607 to 618.
     */
    public static int ICON_SKILL03_PNG_W = 54;
    public static int ICON_SKILL03_PNG_H = 54;
    /**
     * SKILLSMALL0 to 2 take 195 to 197 and record the same 216 by 54 as ICON_SKILL0 to 2.
     */
    public static  final int ICON_SKILLSMALL0_PNG = 195;
    public static final int ICON_SKILLSMALL0_PNG_W = 216;
    public static final int ICON_SKILLSMALL0_PNG_H = 54;
    public static  final int ICON_SKILLSMALL1_PNG = 196;
    public static final int ICON_SKILLSMALL1_PNG_W = 216;
    public static final int ICON_SKILLSMALL1_PNG_H = 54;
    public static  final int ICON_SKILLSMALL2_PNG = 197;
    public static final int ICON_SKILLSMALL2_PNG_W = 216;
    public static final int ICON_SKILLSMALL2_PNG_H = 54;
    /**
     * TROOP (198, 480 by 100) and TROOPSKILL (199, 324 by 54) close the ICON run.
     */
    public static  final int ICON_TROOP_PNG = 198;
    public static final int ICON_TROOP_PNG_W = 480;
    public static final int ICON_TROOP_PNG_H = 100;
    public static  final int ICON_TROOPSKILL_PNG = 199;
    public static final int ICON_TROOPSKILL_PNG_W = 324;
    public static final int ICON_TROOPSKILL_PNG_H = 54;
    /**
     * The LOGIC entries run from 200 to 230. BOX takes 200 for its image (48 by 24) and 201 for
     * its .vt.
     */
    public static  final int LOGIC_BOX_PNG = 200;
    public static final int LOGIC_BOX_PNG_W = 48;
    public static final int LOGIC_BOX_PNG_H = 24;
    public static  final int LOGIC_BOX_VT = 201;
    /**
     * BOX1 to BOX3 take 202 to 204. BOX3 records 1026 by 242.
     */
    public static  final int LOGIC_BOX1_PNG = 202;
    public static final int LOGIC_BOX1_PNG_W = 97;
    public static final int LOGIC_BOX1_PNG_H = 92;
    public static  final int LOGIC_BOX2_PNG = 203;
    public static final int LOGIC_BOX2_PNG_W = 167;
    public static final int LOGIC_BOX2_PNG_H = 146;
    public static  final int LOGIC_BOX3_PNG = 204;
    public static final int LOGIC_BOX3_PNG_W = 1026;
    public static final int LOGIC_BOX3_PNG_H = 242;
    /**
     * CHUANSONG is an index-only .vt at 205. COIN takes 206 (15 by 14) and 207, and COURSE puts
     * its .vt at 208 before images 01 and 02 at 209 and 210.
     */
    public static  final int LOGIC_CHUANSONG_VT = 205;
    public static  final int LOGIC_COIN_PNG = 206;
    public static final int LOGIC_COIN_PNG_W = 15;
    public static final int LOGIC_COIN_PNG_H = 14;
    public static  final int LOGIC_COIN_VT = 207;
    public static  final int LOGIC_COURSE_VT = 208;
    public static  final int LOGIC_COURSE01_PNG = 209;
    public static final int LOGIC_COURSE01_PNG_W = 56;
    public static final int LOGIC_COURSE01_PNG_H = 100;
    public static  final int LOGIC_COURSE02_PNG = 210;
    public static final int LOGIC_COURSE02_PNG_W = 94;
    public static final int LOGIC_COURSE02_PNG_H = 250;
    /**
     * GIFT takes 211 and 212, GIFT_WORD 213 and LOTTERY 214.
     */
    public static  final int LOGIC_GIFT_PNG = 211;
    public static final int LOGIC_GIFT_PNG_W = 246;
    public static final int LOGIC_GIFT_PNG_H = 81;
    public static  final int LOGIC_GIFT_VT = 212;
    public static  final int LOGIC_GIFT_WORD_PNG = 213;
    public static final int LOGIC_GIFT_WORD_PNG_W = 71;
    public static final int LOGIC_GIFT_WORD_PNG_H = 100;
    public static  final int LOGIC_LOTTERY_PNG = 214;
    public static final int LOGIC_LOTTERY_PNG_W = 107;
    public static final int LOGIC_LOTTERY_PNG_H = 53;
    /**
     * SHOP and SKILL0 to SKILL3 are five consecutive index-only .vt entries, 215 to 219.
     */
    public static  final int LOGIC_SHOP_VT = 215;
    public static  final int LOGIC_SKILL0_VT = 216;
    public static  final int LOGIC_SKILL1_VT = 217;
    public static  final int LOGIC_SKILL2_VT = 218;
    public static  final int LOGIC_SKILL3_VT = 219;
    /**
     * SMSICON puts its .vt at 220, followed by images 0 to 3 at 221 to 224, all 62 high, then
     * SMSICONFRAME at 225 (19 by 10).
     */
    public static  final int LOGIC_SMSICON_VT = 220;
    public static  final int LOGIC_SMSICON0_PNG = 221;
    public static final int LOGIC_SMSICON0_PNG_W = 140;
    public static final int LOGIC_SMSICON0_PNG_H = 62;
    public static  final int LOGIC_SMSICON1_PNG = 222;
    public static final int LOGIC_SMSICON1_PNG_W = 228;
    public static final int LOGIC_SMSICON1_PNG_H = 62;
    public static  final int LOGIC_SMSICON2_PNG = 223;
    public static final int LOGIC_SMSICON2_PNG_W = 186;
    public static final int LOGIC_SMSICON2_PNG_H = 62;
    public static  final int LOGIC_SMSICON3_PNG = 224;
    public static final int LOGIC_SMSICON3_PNG_W = 168;
    public static final int LOGIC_SMSICON3_PNG_H = 62;
    public static  final int LOGIC_SMSICONFRAME_PNG = 225;
    public static final int LOGIC_SMSICONFRAME_PNG_W = 19;
    public static final int LOGIC_SMSICONFRAME_PNG_H = 10;
    /**
     * START puts its .vt at 226, followed by START1 and START2 at 227 and 228. WORLDMAPARROW takes
     * 229 (16 by 22) and 230.
     */
    public static  final int LOGIC_START_VT = 226;
    public static  final int LOGIC_START1_PNG = 227;
    public static final int LOGIC_START1_PNG_W = 101;
    public static final int LOGIC_START1_PNG_H = 107;
    public static  final int LOGIC_START2_PNG = 228;
    public static final int LOGIC_START2_PNG_W = 622;
    public static final int LOGIC_START2_PNG_H = 202;
    public static  final int LOGIC_WORLDMAPARROW_PNG = 229;
    public static final int LOGIC_WORLDMAPARROW_PNG_W = 16;
    public static final int LOGIC_WORLDMAPARROW_PNG_H = 22;
    public static  final int LOGIC_WORLDMAPARROW_VT = 230;
    /**
     * The MENUUI_FRAME entries that live directly under the root run from 231 to 355, starting
     * with FRAME00, "/menuui_frame00.jpg", at 800 by 480.
     */
    public static  final int MENUUI_FRAME00_JPG = 231;
    public static final int MENUUI_FRAME00_JPG_W = 800;
    public static final int MENUUI_FRAME00_JPG_H = 480;
    public static  final int MENUUI_FRAME01_PNG = 232;
    public static final int MENUUI_FRAME01_PNG_W = 401;
    public static final int MENUUI_FRAME01_PNG_H = 182;
    public static  final int MENUUI_FRAME02_PNG = 233;
    public static final int MENUUI_FRAME02_PNG_W = 401;
    public static final int MENUUI_FRAME02_PNG_H = 175;
    public static  final int MENUUI_FRAME03_PNG = 234;
    public static final int MENUUI_FRAME03_PNG_W = 140;
    public static final int MENUUI_FRAME03_PNG_H = 110;
    public static  final int MENUUI_FRAME04_PNG = 235;
    public static final int MENUUI_FRAME04_PNG_W = 453;
    public static final int MENUUI_FRAME04_PNG_H = 313;
    /**
     * No FRAME05 constant exists, so FRAME06 follows FRAME04 directly: 235 then 236.
     */
    public static  final int MENUUI_FRAME06_PNG = 236;
    public static final int MENUUI_FRAME06_PNG_W = 318;
    public static final int MENUUI_FRAME06_PNG_H = 371;
    public static  final int MENUUI_FRAME07_PNG = 237;
    public static final int MENUUI_FRAME07_PNG_W = 285;
    public static final int MENUUI_FRAME07_PNG_H = 253;
    public static  final int MENUUI_FRAME08_PNG = 238;
    public static final int MENUUI_FRAME08_PNG_W = 24;
    public static final int MENUUI_FRAME08_PNG_H = 249;
    public static  final int MENUUI_FRAME09_PNG = 239;
    public static final int MENUUI_FRAME09_PNG_W = 73;
    public static final int MENUUI_FRAME09_PNG_H = 74;
    public static  final int MENUUI_FRAME10_PNG = 240;
    public static final int MENUUI_FRAME10_PNG_W = 54;
    public static final int MENUUI_FRAME10_PNG_H = 54;
    /**
     * The indices follow the path order in resNames, not numeric order: after
     * "/menuui_frame10.png" at 240 come "/menuui_frame100.png" to "/menuui_frame109.png" at 241 to
     * 250. That is why FRAME100 is 241 here and FRAME11 only appears at 251.
     */
    public static  final int MENUUI_FRAME100_PNG = 241;
    public static final int MENUUI_FRAME100_PNG_W = 63;
    public static final int MENUUI_FRAME100_PNG_H = 66;
    public static  final int MENUUI_FRAME101_PNG = 242;
    public static final int MENUUI_FRAME101_PNG_W = 63;
    public static final int MENUUI_FRAME101_PNG_H = 66;
    public static  final int MENUUI_FRAME102_PNG = 243;
    public static final int MENUUI_FRAME102_PNG_W = 63;
    public static final int MENUUI_FRAME102_PNG_H = 65;
    public static  final int MENUUI_FRAME103_PNG = 244;
    public static final int MENUUI_FRAME103_PNG_W = 63;
    public static final int MENUUI_FRAME103_PNG_H = 65;
    public static  final int MENUUI_FRAME104_PNG = 245;
    public static final int MENUUI_FRAME104_PNG_W = 63;
    public static final int MENUUI_FRAME104_PNG_H = 35;
    public static  final int MENUUI_FRAME105_PNG = 246;
    public static final int MENUUI_FRAME105_PNG_W = 52;
    public static final int MENUUI_FRAME105_PNG_H = 53;
    public static  final int MENUUI_FRAME106_PNG = 247;
    public static final int MENUUI_FRAME106_PNG_W = 63;
    public static final int MENUUI_FRAME106_PNG_H = 65;
    public static  final int MENUUI_FRAME107_PNG = 248;
    public static final int MENUUI_FRAME107_PNG_W = 63;
    public static final int MENUUI_FRAME107_PNG_H = 65;
    public static  final int MENUUI_FRAME108_PNG = 249;
    public static final int MENUUI_FRAME108_PNG_W = 264;
    public static final int MENUUI_FRAME108_PNG_H = 15;
    public static  final int MENUUI_FRAME109_PNG = 250;
    public static final int MENUUI_FRAME109_PNG_W = 198;
    public static final int MENUUI_FRAME109_PNG_H = 192;
    /**
     * FRAME11 is 251, after FRAME109 at 250. The same placement happens at FRAME12 (262) and
     * FRAME13 (273).
     */
    public static  final int MENUUI_FRAME11_PNG = 251;
    public static final int MENUUI_FRAME11_PNG_W = 90;
    public static final int MENUUI_FRAME11_PNG_H = 90;
    /**
     * FRAME110 to FRAME119 take 252 to 261, directly after FRAME11.
     */
    public static  final int MENUUI_FRAME110_PNG = 252;
    public static final int MENUUI_FRAME110_PNG_W = 55;
    public static final int MENUUI_FRAME110_PNG_H = 54;
    public static  final int MENUUI_FRAME111_PNG = 253;
    public static final int MENUUI_FRAME111_PNG_W = 74;
    public static final int MENUUI_FRAME111_PNG_H = 71;
    public static  final int MENUUI_FRAME112_PNG = 254;
    public static final int MENUUI_FRAME112_PNG_W = 294;
    public static final int MENUUI_FRAME112_PNG_H = 256;
    public static  final int MENUUI_FRAME113_PNG = 255;
    public static final int MENUUI_FRAME113_PNG_W = 198;
    public static final int MENUUI_FRAME113_PNG_H = 192;
    public static  final int MENUUI_FRAME114_PNG = 256;
    public static final int MENUUI_FRAME114_PNG_W = 76;
    public static final int MENUUI_FRAME114_PNG_H = 160;
    public static  final int MENUUI_FRAME115_PNG = 257;
    public static final int MENUUI_FRAME115_PNG_W = 78;
    public static final int MENUUI_FRAME115_PNG_H = 79;
    public static  final int MENUUI_FRAME116_PNG = 258;
    public static final int MENUUI_FRAME116_PNG_W = 340;
    public static final int MENUUI_FRAME116_PNG_H = 97;
    public static  final int MENUUI_FRAME117_PNG = 259;
    public static final int MENUUI_FRAME117_PNG_W = 299;
    public static final int MENUUI_FRAME117_PNG_H = 28;
    public static  final int MENUUI_FRAME118_PNG = 260;
    public static final int MENUUI_FRAME118_PNG_W = 105;
    public static final int MENUUI_FRAME118_PNG_H = 96;
    public static  final int MENUUI_FRAME119_PNG = 261;
    public static final int MENUUI_FRAME119_PNG_W = 78;
    public static final int MENUUI_FRAME119_PNG_H = 62;
    /**
     * FRAME12 is 262 and FRAME120 follows at 263, since "/menuui_frame12.png" precedes
     * "/menuui_frame120.png" in the array.
     */
    public static  final int MENUUI_FRAME12_PNG = 262;
    public static final int MENUUI_FRAME12_PNG_W = 162;
    public static final int MENUUI_FRAME12_PNG_H = 210;
    public static  final int MENUUI_FRAME120_PNG = 263;
    public static final int MENUUI_FRAME120_PNG_W = 162;
    public static final int MENUUI_FRAME120_PNG_H = 143;
    public static  final int MENUUI_FRAME121_PNG = 264;
    public static final int MENUUI_FRAME121_PNG_W = 63;
    public static final int MENUUI_FRAME121_PNG_H = 97;
    public static  final int MENUUI_FRAME122_PNG = 265;
    public static final int MENUUI_FRAME122_PNG_W = 76;
    public static final int MENUUI_FRAME122_PNG_H = 118;
    public static  final int MENUUI_FRAME123_PNG = 266;
    public static final int MENUUI_FRAME123_PNG_W = 76;
    public static final int MENUUI_FRAME123_PNG_H = 120;
    public static  final int MENUUI_FRAME124_PNG = 267;
    public static final int MENUUI_FRAME124_PNG_W = 111;
    public static final int MENUUI_FRAME124_PNG_H = 131;
    public static  final int MENUUI_FRAME125_PNG = 268;
    public static final int MENUUI_FRAME125_PNG_W = 98;
    public static final int MENUUI_FRAME125_PNG_H = 99;
    public static  final int MENUUI_FRAME126_PNG = 269;
    public static final int MENUUI_FRAME126_PNG_W = 113;
    public static final int MENUUI_FRAME126_PNG_H = 112;
    public static  final int MENUUI_FRAME127_PNG = 270;
    public static final int MENUUI_FRAME127_PNG_W = 111;
    public static final int MENUUI_FRAME127_PNG_H = 94;
    public static  final int MENUUI_FRAME128_PNG = 271;
    public static final int MENUUI_FRAME128_PNG_W = 112;
    public static final int MENUUI_FRAME128_PNG_H = 119;
    public static  final int MENUUI_FRAME129_PNG = 272;
    public static final int MENUUI_FRAME129_PNG_W = 162;
    public static final int MENUUI_FRAME129_PNG_H = 74;
    /**
     * FRAME13 is 273, followed by FRAME130 to FRAME132 at 274 to 276.
     */
    public static  final int MENUUI_FRAME13_PNG = 273;
    public static final int MENUUI_FRAME13_PNG_W = 54;
    public static final int MENUUI_FRAME13_PNG_H = 29;
    public static  final int MENUUI_FRAME130_PNG = 274;
    public static final int MENUUI_FRAME130_PNG_W = 34;
    public static final int MENUUI_FRAME130_PNG_H = 35;
    public static  final int MENUUI_FRAME131_PNG = 275;
    public static final int MENUUI_FRAME131_PNG_W = 187;
    public static final int MENUUI_FRAME131_PNG_H = 357;
    /**
     * FRAME132 at 276 is the last index of the menu run's 1xx block; FRAME14 continues at 277.
     */
    public static  final int MENUUI_FRAME132_PNG = 276;
    public static final int MENUUI_FRAME132_PNG_W = 106;
    public static final int MENUUI_FRAME132_PNG_H = 108;
    /**
     * FRAME133 to FRAME136 are declared here but hold indices 605, 602, 603 and 619, which
     * resNames maps to paths under "/new_image/". Their declaration order does not match their
     * index order, so lookups must use each field's value.
     */
    public static  final int MENUUI_FRAME133_PNG = 605;
    public static final int MENUUI_FRAME133_PNG_W = 99;
    public static final int MENUUI_FRAME133_PNG_H = 83;
    public static  final int MENUUI_FRAME134_PNG = 602;
    public static final int MENUUI_FRAME134_PNG_W = 162;
    public static final int MENUUI_FRAME134_PNG_H = 50;
    public static  final int MENUUI_FRAME135_PNG = 603;
    public static final int MENUUI_FRAME135_PNG_W = 161;
    public static final int MENUUI_FRAME135_PNG_H = 162;
    public static  final int MENUUI_FRAME136_PNG = 619;
    public static final int MENUUI_FRAME136_PNG_W = 105;
    public static final int MENUUI_FRAME136_PNG_H = 106;
    /**
     * FRAME14 resumes the root run at 277, directly after FRAME132 at 276.
     */
    public static  final int MENUUI_FRAME14_PNG = 277;
    public static final int MENUUI_FRAME14_PNG_W = 309;
    public static final int MENUUI_FRAME14_PNG_H = 268;
    public static  final int MENUUI_FRAME15_PNG = 278;
    public static final int MENUUI_FRAME15_PNG_W = 762;
    public static final int MENUUI_FRAME15_PNG_H = 67;
    public static  final int MENUUI_FRAME16_PNG = 279;
    public static final int MENUUI_FRAME16_PNG_W = 445;
    public static final int MENUUI_FRAME16_PNG_H = 268;
    public static  final int MENUUI_FRAME17_PNG = 280;
    public static final int MENUUI_FRAME17_PNG_W = 191;
    public static final int MENUUI_FRAME17_PNG_H = 359;
    public static  final int MENUUI_FRAME18_PNG = 281;
    public static final int MENUUI_FRAME18_PNG_W = 249;
    public static final int MENUUI_FRAME18_PNG_H = 358;
    public static  final int MENUUI_FRAME19_PNG = 282;
    public static final int MENUUI_FRAME19_PNG_W = 154;
    public static final int MENUUI_FRAME19_PNG_H = 12;
    public static  final int MENUUI_FRAME20_PNG = 283;
    public static final int MENUUI_FRAME20_PNG_W = 162;
    public static final int MENUUI_FRAME20_PNG_H = 70;
    public static  final int MENUUI_FRAME21_PNG = 284;
    public static final int MENUUI_FRAME21_PNG_W = 45;
    public static final int MENUUI_FRAME21_PNG_H = 33;
    public static  final int MENUUI_FRAME22_PNG = 285;
    public static final int MENUUI_FRAME22_PNG_W = 200;
    public static final int MENUUI_FRAME22_PNG_H = 65;
    public static  final int MENUUI_FRAME23_PNG = 286;
    public static final int MENUUI_FRAME23_PNG_W = 200;
    public static final int MENUUI_FRAME23_PNG_H = 65;
    public static  final int MENUUI_FRAME24_PNG = 287;
    public static final int MENUUI_FRAME24_PNG_W = 162;
    public static final int MENUUI_FRAME24_PNG_H = 210;
    public static  final int MENUUI_FRAME25_PNG = 288;
    public static final int MENUUI_FRAME25_PNG_W = 397;
    public static final int MENUUI_FRAME25_PNG_H = 478;
    public static  final int MENUUI_FRAME26_PNG = 289;
    public static final int MENUUI_FRAME26_PNG_W = 729;
    public static final int MENUUI_FRAME26_PNG_H = 478;
    public static  final int MENUUI_FRAME27_PNG = 290;
    public static final int MENUUI_FRAME27_PNG_W = 418;
    public static final int MENUUI_FRAME27_PNG_H = 206;
    public static  final int MENUUI_FRAME28_PNG = 291;
    public static final int MENUUI_FRAME28_PNG_W = 278;
    public static final int MENUUI_FRAME28_PNG_H = 210;
    public static  final int MENUUI_FRAME29_PNG = 292;
    public static final int MENUUI_FRAME29_PNG_W = 298;
    public static final int MENUUI_FRAME29_PNG_H = 60;
    public static  final int MENUUI_FRAME30_PNG = 293;
    public static final int MENUUI_FRAME30_PNG_W = 80;
    public static final int MENUUI_FRAME30_PNG_H = 77;
    public static  final int MENUUI_FRAME31_PNG = 294;
    public static final int MENUUI_FRAME31_PNG_W = 80;
    public static final int MENUUI_FRAME31_PNG_H = 77;
    public static  final int MENUUI_FRAME32_PNG = 295;
    public static final int MENUUI_FRAME32_PNG_W = 332;
    public static final int MENUUI_FRAME32_PNG_H = 286;
    public static  final int MENUUI_FRAME33_PNG = 296;
    public static final int MENUUI_FRAME33_PNG_W = 448;
    public static final int MENUUI_FRAME33_PNG_H = 357;
    public static  final int MENUUI_FRAME34_PNG = 297;
    public static final int MENUUI_FRAME34_PNG_W = 160;
    public static final int MENUUI_FRAME34_PNG_H = 18;
    public static  final int MENUUI_FRAME35_PNG = 298;
    public static final int MENUUI_FRAME35_PNG_W = 215;
    public static final int MENUUI_FRAME35_PNG_H = 91;
    public static  final int MENUUI_FRAME36_PNG = 299;
    public static final int MENUUI_FRAME36_PNG_W = 67;
    public static final int MENUUI_FRAME36_PNG_H = 71;
    public static  final int MENUUI_FRAME37_PNG = 300;
    public static final int MENUUI_FRAME37_PNG_W = 134;
    public static final int MENUUI_FRAME37_PNG_H = 310;
    public static  final int MENUUI_FRAME38_PNG = 301;
    public static final int MENUUI_FRAME38_PNG_W = 626;
    public static final int MENUUI_FRAME38_PNG_H = 367;
    public static  final int MENUUI_FRAME39_PNG = 302;
    public static final int MENUUI_FRAME39_PNG_W = 286;
    public static final int MENUUI_FRAME39_PNG_H = 82;
    public static  final int MENUUI_FRAME40_PNG = 303;
    public static final int MENUUI_FRAME40_PNG_W = 88;
    public static final int MENUUI_FRAME40_PNG_H = 78;
    /**
     * FRAME41 is the only JPEG in the middle of the menu run, index 304, and records 1400 by 1546,
     * the largest pair in the class.
     */
    public static  final int MENUUI_FRAME41_JPG = 304;
    public static final int MENUUI_FRAME41_JPG_W = 1400;
    public static final int MENUUI_FRAME41_JPG_H = 1546;
    /**
     * FRAME42 at 305 records 800 by 38, the same width as the 800 by 480 full images.
     */
    public static  final int MENUUI_FRAME42_PNG = 305;
    public static final int MENUUI_FRAME42_PNG_W = 800;
    public static final int MENUUI_FRAME42_PNG_H = 38;
    public static  final int MENUUI_FRAME43_PNG = 306;
    public static final int MENUUI_FRAME43_PNG_W = 145;
    public static final int MENUUI_FRAME43_PNG_H = 47;
    public static  final int MENUUI_FRAME44_PNG = 307;
    public static final int MENUUI_FRAME44_PNG_W = 83;
    public static final int MENUUI_FRAME44_PNG_H = 92;
    public static  final int MENUUI_FRAME45_PNG = 308;
    public static final int MENUUI_FRAME45_PNG_W = 60;
    public static final int MENUUI_FRAME45_PNG_H = 86;
    public static  final int MENUUI_FRAME46_PNG = 309;
    public static final int MENUUI_FRAME46_PNG_W = 75;
    public static final int MENUUI_FRAME46_PNG_H = 82;
    public static  final int MENUUI_FRAME47_PNG = 310;
    public static final int MENUUI_FRAME47_PNG_W = 85;
    public static final int MENUUI_FRAME47_PNG_H = 114;
    public static  final int MENUUI_FRAME48_PNG = 311;
    public static final int MENUUI_FRAME48_PNG_W = 79;
    public static final int MENUUI_FRAME48_PNG_H = 83;
    public static  final int MENUUI_FRAME49_PNG = 312;
    public static final int MENUUI_FRAME49_PNG_W = 79;
    public static final int MENUUI_FRAME49_PNG_H = 80;
    public static  final int MENUUI_FRAME50_PNG = 313;
    public static final int MENUUI_FRAME50_PNG_W = 58;
    public static final int MENUUI_FRAME50_PNG_H = 63;
    /**
     * No FRAME51 constant exists, so FRAME52 is 314, right after FRAME50 at 313.
     */
    public static  final int MENUUI_FRAME52_PNG = 314;
    public static final int MENUUI_FRAME52_PNG_W = 32;
    public static final int MENUUI_FRAME52_PNG_H = 36;
    public static  final int MENUUI_FRAME53_PNG = 315;
    public static final int MENUUI_FRAME53_PNG_W = 103;
    public static final int MENUUI_FRAME53_PNG_H = 92;
    public static  final int MENUUI_FRAME54_PNG = 316;
    public static final int MENUUI_FRAME54_PNG_W = 31;
    public static final int MENUUI_FRAME54_PNG_H = 31;
    public static  final int MENUUI_FRAME55_PNG = 317;
    public static final int MENUUI_FRAME55_PNG_W = 480;
    public static final int MENUUI_FRAME55_PNG_H = 96;
    /**
     * FRAME58 is a JPEG at 318 (800 by 480), following FRAME55 at 317. The names skip 56 and 57
     * while the indices stay continuous.
     */
    public static  final int MENUUI_FRAME58_JPG = 318;
    public static final int MENUUI_FRAME58_JPG_W = 800;
    public static final int MENUUI_FRAME58_JPG_H = 480;
    public static  final int MENUUI_FRAME59_PNG = 319;
    public static final int MENUUI_FRAME59_PNG_W = 178;
    public static final int MENUUI_FRAME59_PNG_H = 169;
    public static  final int MENUUI_FRAME60_PNG = 320;
    public static final int MENUUI_FRAME60_PNG_W = 156;
    public static final int MENUUI_FRAME60_PNG_H = 147;
    public static  final int MENUUI_FRAME61_PNG = 321;
    public static final int MENUUI_FRAME61_PNG_W = 486;
    public static final int MENUUI_FRAME61_PNG_H = 166;
    public static  final int MENUUI_FRAME62_PNG = 322;
    public static final int MENUUI_FRAME62_PNG_W = 329;
    public static final int MENUUI_FRAME62_PNG_H = 337;
    public static  final int MENUUI_FRAME63_PNG = 323;
    public static final int MENUUI_FRAME63_PNG_W = 392;
    public static final int MENUUI_FRAME63_PNG_H = 364;
    /**
     * FRAME67 is 324, right after FRAME63 at 323; the names skip 64 to 66.
     */
    public static  final int MENUUI_FRAME67_PNG = 324;
    public static final int MENUUI_FRAME67_PNG_W = 134;
    public static final int MENUUI_FRAME67_PNG_H = 180;
    public static  final int MENUUI_FRAME68_PNG = 325;
    public static final int MENUUI_FRAME68_PNG_W = 134;
    public static final int MENUUI_FRAME68_PNG_H = 180;
    public static  final int MENUUI_FRAME69_PNG = 326;
    public static final int MENUUI_FRAME69_PNG_W = 83;
    public static final int MENUUI_FRAME69_PNG_H = 94;
    public static  final int MENUUI_FRAME70_PNG = 327;
    public static final int MENUUI_FRAME70_PNG_W = 48;
    public static final int MENUUI_FRAME70_PNG_H = 50;
    public static  final int MENUUI_FRAME71_PNG = 328;
    public static final int MENUUI_FRAME71_PNG_W = 106;
    public static final int MENUUI_FRAME71_PNG_H = 104;
    public static  final int MENUUI_FRAME72_PNG = 329;
    public static final int MENUUI_FRAME72_PNG_W = 62;
    public static final int MENUUI_FRAME72_PNG_H = 61;
    public static  final int MENUUI_FRAME73_PNG = 330;
    public static final int MENUUI_FRAME73_PNG_W = 278;
    public static final int MENUUI_FRAME73_PNG_H = 210;
    public static  final int MENUUI_FRAME74_PNG = 331;
    public static final int MENUUI_FRAME74_PNG_W = 662;
    public static final int MENUUI_FRAME74_PNG_H = 295;
    public static  final int MENUUI_FRAME75_PNG = 332;
    public static final int MENUUI_FRAME75_PNG_W = 379;
    public static final int MENUUI_FRAME75_PNG_H = 326;
    public static  final int MENUUI_FRAME76_PNG = 333;
    public static final int MENUUI_FRAME76_PNG_W = 119;
    public static final int MENUUI_FRAME76_PNG_H = 110;
    public static  final int MENUUI_FRAME77_PNG = 334;
    public static final int MENUUI_FRAME77_PNG_W = 37;
    public static final int MENUUI_FRAME77_PNG_H = 30;
    public static  final int MENUUI_FRAME78_PNG = 335;
    public static final int MENUUI_FRAME78_PNG_W = 40;
    public static final int MENUUI_FRAME78_PNG_H = 31;
    public static  final int MENUUI_FRAME79_PNG = 336;
    public static final int MENUUI_FRAME79_PNG_W = 77;
    public static final int MENUUI_FRAME79_PNG_H = 110;
    public static  final int MENUUI_FRAME80_PNG = 337;
    public static final int MENUUI_FRAME80_PNG_W = 88;
    public static final int MENUUI_FRAME80_PNG_H = 88;
    public static  final int MENUUI_FRAME81_PNG = 338;
    public static final int MENUUI_FRAME81_PNG_W = 144;
    public static final int MENUUI_FRAME81_PNG_H = 150;
    /**
     * FRAME82 to FRAME85 take 339 to 342 and all record 64 by 30.
     */
    public static  final int MENUUI_FRAME82_PNG = 339;
    public static final int MENUUI_FRAME82_PNG_W = 64;
    public static final int MENUUI_FRAME82_PNG_H = 30;
    public static  final int MENUUI_FRAME83_PNG = 340;
    public static final int MENUUI_FRAME83_PNG_W = 64;
    public static final int MENUUI_FRAME83_PNG_H = 30;
    public static  final int MENUUI_FRAME84_PNG = 341;
    public static final int MENUUI_FRAME84_PNG_W = 64;
    public static final int MENUUI_FRAME84_PNG_H = 30;
    public static  final int MENUUI_FRAME85_PNG = 342;
    public static final int MENUUI_FRAME85_PNG_W = 64;
    public static final int MENUUI_FRAME85_PNG_H = 30;
    public static  final int MENUUI_FRAME86_PNG = 343;
    public static final int MENUUI_FRAME86_PNG_W = 103;
    public static final int MENUUI_FRAME86_PNG_H = 92;
    /**
     * FRAME86 and FRAME87 (343, 344) both record 103 by 92, the same as FRAME53 at 315.
     */
    public static  final int MENUUI_FRAME87_PNG = 344;
    public static final int MENUUI_FRAME87_PNG_W = 103;
    public static final int MENUUI_FRAME87_PNG_H = 92;
    public static  final int MENUUI_FRAME88_PNG = 345;
    public static final int MENUUI_FRAME88_PNG_W = 124;
    public static final int MENUUI_FRAME88_PNG_H = 130;
    public static  final int MENUUI_FRAME89_PNG = 346;
    public static final int MENUUI_FRAME89_PNG_W = 125;
    public static final int MENUUI_FRAME89_PNG_H = 109;
    public static  final int MENUUI_FRAME90_PNG = 347;
    public static final int MENUUI_FRAME90_PNG_W = 105;
    public static final int MENUUI_FRAME90_PNG_H = 108;
    public static  final int MENUUI_FRAME91_PNG = 348;
    public static final int MENUUI_FRAME91_PNG_W = 106;
    public static final int MENUUI_FRAME91_PNG_H = 110;
    public static  final int MENUUI_FRAME92_PNG = 349;
    public static final int MENUUI_FRAME92_PNG_W = 112;
    public static final int MENUUI_FRAME92_PNG_H = 112;
    public static  final int MENUUI_FRAME93_PNG = 350;
    public static final int MENUUI_FRAME93_PNG_W = 93;
    public static final int MENUUI_FRAME93_PNG_H = 91;
    public static  final int MENUUI_FRAME94_PNG = 351;
    public static final int MENUUI_FRAME94_PNG_W = 306;
    public static final int MENUUI_FRAME94_PNG_H = 42;
    public static  final int MENUUI_FRAME95_PNG = 352;
    public static final int MENUUI_FRAME95_PNG_W = 111;
    public static final int MENUUI_FRAME95_PNG_H = 84;
    public static  final int MENUUI_FRAME96_PNG = 353;
    public static final int MENUUI_FRAME96_PNG_W = 72;
    public static final int MENUUI_FRAME96_PNG_H = 93;
    public static  final int MENUUI_FRAME97_PNG = 354;
    public static final int MENUUI_FRAME97_PNG_W = 128;
    public static final int MENUUI_FRAME97_PNG_H = 106;
    /**
     * FRAME98 at 355 is the last root-level menu entry; 356 goes to MOBILE.
     */
    public static  final int MENUUI_FRAME98_PNG = 355;
    public static final int MENUUI_FRAME98_PNG_W = 108;
    public static final int MENUUI_FRAME98_PNG_H = 95;
    /**
     * MOBILE is "/mobile.jpg" at 356, recorded at 464 by 140.
     */
    public static  final int MOBILE_JPG = 356;
    public static final int MOBILE_JPG_W = 464;
    public static final int MOBILE_JPG_H = 140;
    /**
     * The NPC entries run from 357 to 369. NPC_VT is 357, NPC00 and NPC01 are images at 358 and
     * 359, and NPC_NVSHEN_VT is 360.
     */
    public static  final int NPC_VT = 357;
    public static  final int NPC00_PNG = 358;
    public static final int NPC00_PNG_W = 290;
    public static final int NPC00_PNG_H = 74;
    public static  final int NPC01_PNG = 359;
    public static final int NPC01_PNG_W = 172;
    public static final int NPC01_PNG_H = 122;
    public static  final int NPC_NVSHEN_VT = 360;
    /**
     * NPC_PLAYER0 takes its image at 361 and its .vt at 362, followed by the three .vt entries
     * PLAYER00 to PLAYER02 at 363 to 365. The array order places "/npc_player0.vt" before
     * "/npc_player00.vt".
     */
    public static  final int NPC_PLAYER0_PNG = 361;
    public static final int NPC_PLAYER0_PNG_W = 95;
    public static final int NPC_PLAYER0_PNG_H = 56;
    public static  final int NPC_PLAYER0_VT = 362;
    public static  final int NPC_PLAYER00_VT = 363;
    public static  final int NPC_PLAYER01_VT = 364;
    public static  final int NPC_PLAYER02_VT = 365;
    /**
     * NPC_PLAYER1 (366, 367) and NPC_PLAYER2 (368, 369) each pair an image with a .vt entry.
     */
    public static  final int NPC_PLAYER1_PNG = 366;
    public static final int NPC_PLAYER1_PNG_W = 73;
    public static final int NPC_PLAYER1_PNG_H = 83;
    public static  final int NPC_PLAYER1_VT = 367;
    public static  final int NPC_PLAYER2_PNG = 368;
    public static final int NPC_PLAYER2_PNG_W = 76;
    public static final int NPC_PLAYER2_PNG_H = 83;
    public static  final int NPC_PLAYER2_VT = 369;
    /**
     * P0 is the index-only "/p0.bin" at 370.
     */
    public static  final int P0_BIN = 370;
    /**
     * PLAYER00 spans 371 to 374: sheet (403 by 204), .vt, ATTACK image (486 by 268) and FIST (25
     * by 35).
     */
    public static  final int PLAYER00_PNG = 371;
    public static final int PLAYER00_PNG_W = 403;
    public static final int PLAYER00_PNG_H = 204;
    public static  final int PLAYER00_VT = 372;
    public static  final int PLAYER00_ATTACK_PNG = 373;
    public static final int PLAYER00_ATTACK_PNG_W = 486;
    public static final int PLAYER00_ATTACK_PNG_H = 268;
    public static  final int PLAYER00_FIST_PNG = 374;
    public static final int PLAYER00_FIST_PNG_W = 25;
    public static final int PLAYER00_FIST_PNG_H = 35;
    /**
     * PLAYER01 spans 375 to 378: sheet (320 by 424), .vt, ATTACK (488 by 413) and ATTACK1 (357 by
     * 101).
     */
    public static  final int PLAYER01_PNG = 375;
    public static final int PLAYER01_PNG_W = 320;
    public static final int PLAYER01_PNG_H = 424;
    public static  final int PLAYER01_VT = 376;
    public static  final int PLAYER01_ATTACK_PNG = 377;
    public static final int PLAYER01_ATTACK_PNG_W = 488;
    public static final int PLAYER01_ATTACK_PNG_H = 413;
    public static  final int PLAYER01_ATTACK1_PNG = 378;
    public static final int PLAYER01_ATTACK1_PNG_W = 357;
    public static final int PLAYER01_ATTACK1_PNG_H = 101;
    /**
     * PLAYER02 spans 379 to 384: sheet, .vt, ATTACK and SKILL21 to SKILL23. SKILL22 records 726 by
     * 84.
     */
    public static  final int PLAYER02_PNG = 379;
    public static final int PLAYER02_PNG_W = 314;
    public static final int PLAYER02_PNG_H = 325;
    public static  final int PLAYER02_VT = 380;
    public static  final int PLAYER02_ATTACK_PNG = 381;
    public static final int PLAYER02_ATTACK_PNG_W = 653;
    public static final int PLAYER02_ATTACK_PNG_H = 174;
    public static  final int PLAYER02_SKILL21_PNG = 382;
    public static final int PLAYER02_SKILL21_PNG_W = 559;
    public static final int PLAYER02_SKILL21_PNG_H = 169;
    public static  final int PLAYER02_SKILL22_PNG = 383;
    public static final int PLAYER02_SKILL22_PNG_W = 726;
    public static final int PLAYER02_SKILL22_PNG_H = 84;
    public static  final int PLAYER02_SKILL23_PNG = 384;
    public static final int PLAYER02_SKILL23_PNG_W = 435;
    public static final int PLAYER02_SKILL23_PNG_H = 138;
    /**
     * PLAYER_DEAD is 385 (54 by 14). S_BIN follows at 386 as "/s.bin".
     */
    public static  final int PLAYER_DEAD_PNG = 385;
    public static final int PLAYER_DEAD_PNG_W = 54;
    public static final int PLAYER_DEAD_PNG_H = 14;
    public static  final int S_BIN = 386;
    /**
     * The SCENE00 entries run from 387 to 406 as ten image and .vt pairs, image first. BINGHUA
     * takes 387 and 388, and BINGHUA2 takes 389 and 390 with the same 51 by 51 size.
     */
    public static  final int SCENE00_BINGHUA_PNG = 387;
    public static final int SCENE00_BINGHUA_PNG_W = 51;
    public static final int SCENE00_BINGHUA_PNG_H = 51;
    public static  final int SCENE00_BINGHUA_VT = 388;
    public static  final int SCENE00_BINGHUA2_PNG = 389;
    public static final int SCENE00_BINGHUA2_PNG_W = 51;
    public static final int SCENE00_BINGHUA2_PNG_H = 51;
    public static  final int SCENE00_BINGHUA2_VT = 390;
    /**
     * FEISHI and FEISHI2 (391 to 394) both record 30 by 60. GUIGUO01 and GUIGUO02 (395 to 398)
     * both record 38 by 52.
     */
    public static  final int SCENE00_FEISHI_PNG = 391;
    public static final int SCENE00_FEISHI_PNG_W = 30;
    public static final int SCENE00_FEISHI_PNG_H = 60;
    public static  final int SCENE00_FEISHI_VT = 392;
    public static  final int SCENE00_FEISHI2_PNG = 393;
    public static final int SCENE00_FEISHI2_PNG_W = 30;
    public static final int SCENE00_FEISHI2_PNG_H = 60;
    public static  final int SCENE00_FEISHI2_VT = 394;
    public static  final int SCENE00_GUIGUO01_PNG = 395;
    public static final int SCENE00_GUIGUO01_PNG_W = 38;
    public static final int SCENE00_GUIGUO01_PNG_H = 52;
    public static  final int SCENE00_GUIGUO01_VT = 396;
    public static  final int SCENE00_GUIGUO02_PNG = 397;
    public static final int SCENE00_GUIGUO02_PNG_W = 38;
    public static final int SCENE00_GUIGUO02_PNG_H = 52;
    public static  final int SCENE00_GUIGUO02_VT = 398;
    /**
     * LIEYAN, PENQUAN, RONGYAN and SHIXIANG take 399 to 406 in image and .vt pairs.
     */
    public static  final int SCENE00_LIEYAN_PNG = 399;
    public static final int SCENE00_LIEYAN_PNG_W = 122;
    public static final int SCENE00_LIEYAN_PNG_H = 141;
    public static  final int SCENE00_LIEYAN_VT = 400;
    public static  final int SCENE00_PENQUAN_PNG = 401;
    public static final int SCENE00_PENQUAN_PNG_W = 132;
    public static final int SCENE00_PENQUAN_PNG_H = 140;
    public static  final int SCENE00_PENQUAN_VT = 402;
    public static  final int SCENE00_RONGYAN_PNG = 403;
    public static final int SCENE00_RONGYAN_PNG_W = 97;
    public static final int SCENE00_RONGYAN_PNG_H = 110;
    public static  final int SCENE00_RONGYAN_VT = 404;
    public static  final int SCENE00_SHIXIANG_PNG = 405;
    public static final int SCENE00_SHIXIANG_PNG_W = 107;
    public static final int SCENE00_SHIXIANG_PNG_H = 155;
    public static  final int SCENE00_SHIXIANG_VT = 406;
    /**
     * SCENE01 spans 407 to 411. DIXIACHENG is an index-only .vt at 407, followed by HUOBA,
     * SHIXIANG and YANJIANG with its .vt.
     */
    public static  final int SCENE01_DIXIACHENG_VT = 407;
    public static  final int SCENE01_HUOBA_PNG = 408;
    public static final int SCENE01_HUOBA_PNG_W = 104;
    public static final int SCENE01_HUOBA_PNG_H = 64;
    /**
     * SCENE01_SHIXIANG at 409 records 107 by 155, the same as SCENE00_SHIXIANG at 405, but names a
     * different file.
     */
    public static  final int SCENE01_SHIXIANG_PNG = 409;
    public static final int SCENE01_SHIXIANG_PNG_W = 107;
    public static final int SCENE01_SHIXIANG_PNG_H = 155;
    public static  final int SCENE01_YANJIANG_PNG = 410;
    public static final int SCENE01_YANJIANG_PNG_W = 58;
    public static final int SCENE01_YANJIANG_PNG_H = 15;
    public static  final int SCENE01_YANJIANG_VT = 411;
    /**
     * SCENE02 spans 412 to 418: CAO (image only), HAIGU, SHU and SHUIPAO (each an image and a
     * .vt).
     */
    public static  final int SCENE02_CAO_PNG = 412;
    public static final int SCENE02_CAO_PNG_W = 32;
    public static final int SCENE02_CAO_PNG_H = 172;
    public static  final int SCENE02_HAIGU_PNG = 413;
    public static final int SCENE02_HAIGU_PNG_W = 97;
    public static final int SCENE02_HAIGU_PNG_H = 110;
    public static  final int SCENE02_HAIGU_VT = 414;
    public static  final int SCENE02_SHU_PNG = 415;
    public static final int SCENE02_SHU_PNG_W = 160;
    public static final int SCENE02_SHU_PNG_H = 102;
    public static  final int SCENE02_SHU_VT = 416;
    public static  final int SCENE02_SHUIPAO_PNG = 417;
    public static final int SCENE02_SHUIPAO_PNG_W = 58;
    public static final int SCENE02_SHUIPAO_PNG_H = 15;
    public static  final int SCENE02_SHUIPAO_VT = 418;
    /**
     * SCENE03 spans 419 to 421: DIAOXIANG image, TIANKONG .vt and YUN image.
     */
    public static  final int SCENE03_DIAOXIANG_PNG = 419;
    public static final int SCENE03_DIAOXIANG_PNG_W = 133;
    public static final int SCENE03_DIAOXIANG_PNG_H = 251;
    public static  final int SCENE03_TIANKONG_VT = 420;
    public static  final int SCENE03_YUN_PNG = 421;
    public static final int SCENE03_YUN_PNG_W = 192;
    public static final int SCENE03_YUN_PNG_H = 144;
    /**
     * The shared SCENE_ entries take 422 to 426: CHUANSONG, SIGN and SIGNNAME images, then SUIGU
     * as an image and .vt pair.
     */
    public static  final int SCENE_CHUANSONG_PNG = 422;
    public static final int SCENE_CHUANSONG_PNG_W = 38;
    public static final int SCENE_CHUANSONG_PNG_H = 248;
    public static  final int SCENE_SIGN_PNG = 423;
    public static final int SCENE_SIGN_PNG_W = 180;
    public static final int SCENE_SIGN_PNG_H = 32;
    public static  final int SCENE_SIGNNAME_PNG = 424;
    public static final int SCENE_SIGNNAME_PNG_W = 278;
    public static final int SCENE_SIGNNAME_PNG_H = 16;
    public static  final int SCENE_SUIGU_PNG = 425;
    public static final int SCENE_SUIGU_PNG_W = 96;
    public static final int SCENE_SUIGU_PNG_H = 73;
    public static  final int SCENE_SUIGU_VT = 426;
    /**
     * SCRIPT_VT is 427, and its path is "/Script.vt" with a capital S, unlike the lowercase paths
     * around it. Code that builds or compares path strings must keep that exact case.
     */
    public static  final int SCRIPT_VT = 427;
    /**
     * SD_BIN is 428. SELECTHERO0 to 2 follow at 429 to 431.
     */
    public static  final int SD_BIN = 428;
    public static  final int SELECTHERO0_PNG = 429;
    public static final int SELECTHERO0_PNG_W = 342;
    public static final int SELECTHERO0_PNG_H = 325;
    public static  final int SELECTHERO1_PNG = 430;
    public static final int SELECTHERO1_PNG_W = 291;
    public static final int SELECTHERO1_PNG_H = 290;
    public static  final int SELECTHERO2_PNG = 431;
    public static final int SELECTHERO2_PNG_W = 316;
    public static final int SELECTHERO2_PNG_H = 304;
    /**
     * SKILL00 (432) and SKILL02 (433) are image-only entries; no SKILL01 constant exists.
     */
    public static  final int SKILL00_CHONGFENG_PNG = 432;
    public static final int SKILL00_CHONGFENG_PNG_W = 98;
    public static final int SKILL00_CHONGFENG_PNG_H = 184;
    public static  final int SKILL02_XUANFENGZHAN_PNG = 433;
    public static final int SKILL02_XUANFENGZHAN_PNG_W = 585;
    public static final int SKILL02_XUANFENGZHAN_PNG_H = 76;
    /**
     * SKILL03 spans 434 to 439: image, .vt, images 0 to 2 at 436 to 438, and the COVER .vt at 439.
     * SHENZHISHOU0 and 2 record the same sizes as BOSS04's two EMOZHISHOU images (157 by 160 and
     * 110 by 55).
     */
    public static  final int SKILL03_SHENZHISHOU_PNG = 434;
    public static final int SKILL03_SHENZHISHOU_PNG_W = 172;
    public static final int SKILL03_SHENZHISHOU_PNG_H = 58;
    public static  final int SKILL03_SHENZHISHOU_VT = 435;
    public static  final int SKILL03_SHENZHISHOU0_PNG = 436;
    public static final int SKILL03_SHENZHISHOU0_PNG_W = 157;
    public static final int SKILL03_SHENZHISHOU0_PNG_H = 160;
    public static  final int SKILL03_SHENZHISHOU1_PNG = 437;
    public static final int SKILL03_SHENZHISHOU1_PNG_W = 15;
    public static final int SKILL03_SHENZHISHOU1_PNG_H = 15;
    public static  final int SKILL03_SHENZHISHOU2_PNG = 438;
    public static final int SKILL03_SHENZHISHOU2_PNG_W = 110;
    public static final int SKILL03_SHENZHISHOU2_PNG_H = 55;
    public static  final int SKILL03_SHENZHISHOU_COVER_VT = 439;
    /**
     * SKILL10 is 440 and SKILL11 is 441, both image-only.
     */
    public static  final int SKILL10_AOSHUSHEXIAN_PNG = 440;
    public static final int SKILL10_AOSHUSHEXIAN_PNG_W = 295;
    public static final int SKILL10_AOSHUSHEXIAN_PNG_H = 116;
    public static  final int SKILL11_BINGHUAN_PNG = 441;
    public static final int SKILL11_BINGHUAN_PNG_W = 282;
    public static final int SKILL11_BINGHUAN_PNG_H = 76;
    /**
     * BINGHUAN_BOTTOM_VT is declared before BINGHUAN_BOTTOM_PNG but holds the larger index, 443
     * against 442, matching the array where "/skill11_binghuan_bottom.png" precedes the .vt file.
     * The mapping depends only on the values.
     */
    public static  final int SKILL11_BINGHUAN_BOTTOM_VT = 443;
    public static  final int SKILL11_BINGHUAN_BOTTOM_PNG = 442;
    public static final int SKILL11_BINGHUAN_BOTTOM_PNG_W = 143;
    public static final int SKILL11_BINGHUAN_BOTTOM_PNG_H = 64;
    /**
     * SKILL12 spans 444 to 447: a .vt first, images 0 and 1, then the BOTTOM .vt.
     */
    public static  final int SKILL12_BAOFENGXUE_VT = 444;
    public static  final int SKILL12_BAOFENGXUE0_PNG = 445;
    public static final int SKILL12_BAOFENGXUE0_PNG_W = 85;
    public static final int SKILL12_BAOFENGXUE0_PNG_H = 119;
    public static  final int SKILL12_BAOFENGXUE1_PNG = 446;
    public static final int SKILL12_BAOFENGXUE1_PNG_W = 50;
    public static final int SKILL12_BAOFENGXUE1_PNG_H = 39;
    public static  final int SKILL12_BAOFENGXUE_BOTTOM_VT = 447;
    /**
     * SKILL13 spans 448 to 451 as two image and .vt pairs, the main one and the BOTTOM one.
     */
    public static  final int SKILL13_XIANJI_PNG = 448;
    public static final int SKILL13_XIANJI_PNG_W = 431;
    public static final int SKILL13_XIANJI_PNG_H = 236;
    public static  final int SKILL13_XIANJI_VT = 449;
    public static  final int SKILL13_XIANJI_BOTTOM_PNG = 450;
    public static final int SKILL13_XIANJI_BOTTOM_PNG_W = 57;
    public static final int SKILL13_XIANJI_BOTTOM_PNG_H = 76;
    public static  final int SKILL13_XIANJI_BOTTOM_VT = 451;
    /**
     * SKILL21_QIGONGPAO is an index-only .vt at 452.
     */
    public static  final int SKILL21_QIGONGPAO_VT = 452;
    /**
     * SPRITE00 takes 453 and 454. SPRITE01 and SPRITE02 are images at 455 and 456.
     */
    public static  final int SPRITE00_BOX_PNG = 453;
    public static final int SPRITE00_BOX_PNG_W = 57;
    public static final int SPRITE00_BOX_PNG_H = 21;
    public static  final int SPRITE00_BOX_VT = 454;
    public static  final int SPRITE01_LEVELUP0_PNG = 455;
    public static final int SPRITE01_LEVELUP0_PNG_W = 113;
    public static final int SPRITE01_LEVELUP0_PNG_H = 419;
    public static  final int SPRITE02_LEVELUP1_PNG = 456;
    public static final int SPRITE02_LEVELUP1_PNG_W = 60;
    public static final int SPRITE02_LEVELUP1_PNG_H = 51;
    /**
     * SYS_FENQI is 457. TRAILERCAMERA at 458 maps to "/TrailerCamera.vt", which uses mixed case
     * like "/Script.vt".
     */
    public static  final int SYS_FENQI_VT = 457;
    public static  final int TRAILERCAMERA_VT = 458;
    /**
     * The TROOP entries run from 459 to 482. TROOP00 spans 459 to 461: sheet, .vt and skill image.
     */
    public static  final int TROOP00_ZHANSHI_PNG = 459;
    public static final int TROOP00_ZHANSHI_PNG_W = 264;
    public static final int TROOP00_ZHANSHI_PNG_H = 153;
    public static  final int TROOP00_ZHANSHI_VT = 460;
    public static  final int TROOP00_ZHANSHI_SKILL_PNG = 461;
    public static final int TROOP00_ZHANSHI_SKILL_PNG_W = 184;
    public static final int TROOP00_ZHANSHI_SKILL_PNG_H = 108;
    /**
     * TROOP01 spans 462 to 464 with the same three-entry layout as TROOP00.
     */
    public static  final int TROOP01_SHENGQI_PNG = 462;
    public static final int TROOP01_SHENGQI_PNG_W = 179;
    public static final int TROOP01_SHENGQI_PNG_H = 231;
    public static  final int TROOP01_SHENGQI_VT = 463;
    public static  final int TROOP01_SHENGQI_SKILL_PNG = 464;
    public static final int TROOP01_SHENGQI_SKILL_PNG_W = 99;
    public static final int TROOP01_SHENGQI_SKILL_PNG_H = 64;
    /**
     * TROOP02 spans 465 to 469: sheet, .vt, the extra image MOFASHI1, skill image and skill .vt.
     */
    public static  final int TROOP02_MOFASHI_PNG = 465;
    public static final int TROOP02_MOFASHI_PNG_W = 317;
    public static final int TROOP02_MOFASHI_PNG_H = 117;
    public static  final int TROOP02_MOFASHI_VT = 466;
    public static  final int TROOP02_MOFASHI1_PNG = 467;
    public static final int TROOP02_MOFASHI1_PNG_W = 60;
    public static final int TROOP02_MOFASHI1_PNG_H = 47;
    public static  final int TROOP02_MOFASHI_SKILL_PNG = 468;
    public static final int TROOP02_MOFASHI_SKILL_PNG_W = 241;
    public static final int TROOP02_MOFASHI_SKILL_PNG_H = 149;
    public static  final int TROOP02_MOFASHI_SKILL_VT = 469;
    /**
     * TROOP03 spans 470 to 474 with the same five-entry layout as TROOP02.
     */
    public static  final int TROOP03_SHUSHI_PNG = 470;
    public static final int TROOP03_SHUSHI_PNG_W = 168;
    public static final int TROOP03_SHUSHI_PNG_H = 221;
    public static  final int TROOP03_SHUSHI_VT = 471;
    public static  final int TROOP03_SHUSHI1_PNG = 472;
    public static final int TROOP03_SHUSHI1_PNG_W = 56;
    public static final int TROOP03_SHUSHI1_PNG_H = 39;
    public static  final int TROOP03_SHUSHI_SKILL_PNG = 473;
    public static final int TROOP03_SHUSHI_SKILL_PNG_W = 205;
    public static final int TROOP03_SHUSHI_SKILL_PNG_H = 170;
    public static  final int TROOP03_SHUSHI_SKILL_VT = 474;
    /**
     * TROOP04 spans 475 to 479 with the five-entry layout. Its skill image records 65 by 18, the
     * same as the BUILD02 and BUILD03 skill images and ENEMY01's SKILL1.
     */
    public static  final int TROOP04_GONGJIANSHOU_PNG = 475;
    public static final int TROOP04_GONGJIANSHOU_PNG_W = 325;
    public static final int TROOP04_GONGJIANSHOU_PNG_H = 123;
    public static  final int TROOP04_GONGJIANSHOU_VT = 476;
    public static  final int TROOP04_GONGJIANSHOU1_PNG = 477;
    public static final int TROOP04_GONGJIANSHOU1_PNG_W = 87;
    public static final int TROOP04_GONGJIANSHOU1_PNG_H = 83;
    public static  final int TROOP04_GONGJIANSHOU_SKILL_PNG = 478;
    public static final int TROOP04_GONGJIANSHOU_SKILL_PNG_W = 65;
    public static final int TROOP04_GONGJIANSHOU_SKILL_PNG_H = 18;
    public static  final int TROOP04_GONGJIANSHOU_SKILL_VT = 479;
    /**
     * TROOP05 spans 480 to 482 and returns to the three-entry layout.
     */
    public static  final int TROOP05_WUSENG_PNG = 480;
    public static final int TROOP05_WUSENG_PNG_W = 221;
    public static final int TROOP05_WUSENG_PNG_H = 161;
    public static  final int TROOP05_WUSENG_VT = 481;
    public static  final int TROOP05_WUSENG_SKILL_PNG = 482;
    public static final int TROOP05_WUSENG_SKILL_PNG_W = 131;
    public static final int TROOP05_WUSENG_SKILL_PNG_H = 46;
    /**
     * The UI images DYING0 and DYING1 (483, 484) record swapped sizes, 80 by 26 and 26 by 80.
     * LOADING0 and LOADING1 follow at 485 and 486.
     */
    public static  final int UI_DYING0_PNG = 483;
    public static final int UI_DYING0_PNG_W = 80;
    public static final int UI_DYING0_PNG_H = 26;
    public static  final int UI_DYING1_PNG = 484;
    public static final int UI_DYING1_PNG_W = 26;
    public static final int UI_DYING1_PNG_H = 80;
    public static  final int UI_LOADING0_PNG = 485;
    public static final int UI_LOADING0_PNG_W = 214;
    public static final int UI_LOADING0_PNG_H = 60;
    public static  final int UI_LOADING1_PNG = 486;
    public static final int UI_LOADING1_PNG_W = 380;
    public static final int UI_LOADING1_PNG_H = 20;
    /**
     * UI_NUM0 to UI_NUM6 take the consecutive indices 487 to 493.
     */
    public static  final int UI_NUM0_PNG = 487;
    public static final int UI_NUM0_PNG_W = 170;
    public static final int UI_NUM0_PNG_H = 23;
    public static  final int UI_NUM1_PNG = 488;
    public static final int UI_NUM1_PNG_W = 150;
    public static final int UI_NUM1_PNG_H = 13;
    public static  final int UI_NUM2_PNG = 489;
    public static final int UI_NUM2_PNG_W = 210;
    public static final int UI_NUM2_PNG_H = 17;
    public static  final int UI_NUM3_PNG = 490;
    public static final int UI_NUM3_PNG_W = 150;
    public static final int UI_NUM3_PNG_H = 25;
    public static  final int UI_NUM4_PNG = 491;
    public static final int UI_NUM4_PNG_W = 144;
    public static final int UI_NUM4_PNG_H = 19;
    public static  final int UI_NUM5_PNG = 492;
    public static final int UI_NUM5_PNG_W = 120;
    public static final int UI_NUM5_PNG_H = 19;
    public static  final int UI_NUM6_PNG = 493;
    public static final int UI_NUM6_PNG_W = 100;
    public static final int UI_NUM6_PNG_H = 19;
    /**
     * UI_NUM7 does not follow UI_NUM6's 493. It holds 600, which resNames maps to
     * "/new_image/ui_num7.png", because indices 494 to 599 already belong to other entries.
     */
    public static  final int UI_NUM7_PNG = 600;
    public static final int UI_NUM7_PNG_W = 250;
    public static final int UI_NUM7_PNG_H = 32;
    /**
     * UI_NUM8 is 606, "/new_image/ui_num8.png", recorded at 340 by 44.
     */
    public static  final int UI_NUM8_PNG = 606;
    public static final int UI_NUM8_PNG_W = 340;
    public static final int UI_NUM8_PNG_H = 44;
    /**
     * WAKER is the index-only "/waker.vt" at 494.
     */
    public static  final int WAKER_VT = 494;
    /**
     * WORD00 to WORD92 take 495 to 587 in order, so a WORDnn index in that range equals 495 plus
     * nn. For example, WORD37 is 532, which maps to "/word37.png".
     */
    public static  final int WORD00_PNG = 495;
    public static final int WORD00_PNG_W = 84;
    public static final int WORD00_PNG_H = 140;
    public static  final int WORD01_PNG = 496;
    public static final int WORD01_PNG_W = 84;
    public static final int WORD01_PNG_H = 140;
    public static  final int WORD02_PNG = 497;
    public static final int WORD02_PNG_W = 92;
    public static final int WORD02_PNG_H = 84;
    public static  final int WORD03_PNG = 498;
    public static final int WORD03_PNG_W = 92;
    public static final int WORD03_PNG_H = 84;
    public static  final int WORD04_PNG = 499;
    public static final int WORD04_PNG_W = 91;
    public static final int WORD04_PNG_H = 150;
    public static  final int WORD05_PNG = 500;
    public static final int WORD05_PNG_W = 91;
    public static final int WORD05_PNG_H = 150;
    public static  final int WORD06_PNG = 501;
    public static final int WORD06_PNG_W = 181;
    public static final int WORD06_PNG_H = 150;
    public static  final int WORD07_PNG = 502;
    public static final int WORD07_PNG_W = 121;
    public static final int WORD07_PNG_H = 31;
    public static  final int WORD08_PNG = 503;
    public static final int WORD08_PNG_W = 91;
    public static final int WORD08_PNG_H = 150;
    public static  final int WORD09_PNG = 504;
    public static final int WORD09_PNG_W = 91;
    public static final int WORD09_PNG_H = 150;
    /**
     * WORD10 and WORD11 (505, 506) record 301 by 61, and WORD12 records 300 by 61.
     */
    public static  final int WORD10_PNG = 505;
    public static final int WORD10_PNG_W = 301;
    public static final int WORD10_PNG_H = 61;
    public static  final int WORD11_PNG = 506;
    public static final int WORD11_PNG_W = 301;
    public static final int WORD11_PNG_H = 61;
    public static  final int WORD12_PNG = 507;
    public static final int WORD12_PNG_W = 300;
    public static final int WORD12_PNG_H = 61;
    public static  final int WORD13_PNG = 508;
    public static final int WORD13_PNG_W = 41;
    public static final int WORD13_PNG_H = 21;
    public static  final int WORD14_PNG = 509;
    public static final int WORD14_PNG_W = 67;
    public static final int WORD14_PNG_H = 28;
    public static  final int WORD15_PNG = 510;
    public static final int WORD15_PNG_W = 106;
    public static final int WORD15_PNG_H = 28;
    public static  final int WORD16_PNG = 511;
    public static final int WORD16_PNG_W = 103;
    public static final int WORD16_PNG_H = 32;
    public static  final int WORD17_PNG = 512;
    public static final int WORD17_PNG_W = 105;
    public static final int WORD17_PNG_H = 27;
    public static  final int WORD18_PNG = 513;
    public static final int WORD18_PNG_W = 39;
    public static final int WORD18_PNG_H = 66;
    public static  final int WORD19_PNG = 514;
    public static final int WORD19_PNG_W = 57;
    public static final int WORD19_PNG_H = 22;
    public static  final int WORD20_PNG = 515;
    public static final int WORD20_PNG_W = 63;
    public static final int WORD20_PNG_H = 21;
    public static  final int WORD21_PNG = 516;
    public static final int WORD21_PNG_W = 26;
    public static final int WORD21_PNG_H = 25;
    public static  final int WORD22_PNG = 517;
    public static final int WORD22_PNG_W = 20;
    public static final int WORD22_PNG_H = 20;
    public static  final int WORD23_PNG = 518;
    public static final int WORD23_PNG_W = 87;
    public static final int WORD23_PNG_H = 29;
    public static  final int WORD24_PNG = 519;
    public static final int WORD24_PNG_W = 58;
    public static final int WORD24_PNG_H = 105;
    public static  final int WORD25_PNG = 520;
    public static final int WORD25_PNG_W = 58;
    public static final int WORD25_PNG_H = 105;
    public static  final int WORD26_PNG = 521;
    public static final int WORD26_PNG_W = 220;
    public static final int WORD26_PNG_H = 40;
    public static  final int WORD27_PNG = 522;
    public static final int WORD27_PNG_W = 221;
    public static final int WORD27_PNG_H = 40;
    public static  final int WORD28_PNG = 523;
    public static final int WORD28_PNG_W = 249;
    public static final int WORD28_PNG_H = 40;
    public static  final int WORD29_PNG = 524;
    public static final int WORD29_PNG_W = 55;
    public static final int WORD29_PNG_H = 180;
    /**
     * WORD30 to WORD32 (525 to 527) all record 129 by 128.
     */
    public static  final int WORD30_PNG = 525;
    public static final int WORD30_PNG_W = 129;
    public static final int WORD30_PNG_H = 128;
    public static  final int WORD31_PNG = 526;
    public static final int WORD31_PNG_W = 129;
    public static final int WORD31_PNG_H = 128;
    public static  final int WORD32_PNG = 527;
    public static final int WORD32_PNG_W = 129;
    public static final int WORD32_PNG_H = 128;
    public static  final int WORD33_PNG = 528;
    public static final int WORD33_PNG_W = 83;
    public static final int WORD33_PNG_H = 120;
    public static  final int WORD34_PNG = 529;
    public static final int WORD34_PNG_W = 83;
    public static final int WORD34_PNG_H = 120;
    public static  final int WORD35_PNG = 530;
    public static final int WORD35_PNG_W = 83;
    public static final int WORD35_PNG_H = 120;
    public static  final int WORD36_PNG = 531;
    public static final int WORD36_PNG_W = 155;
    public static final int WORD36_PNG_H = 270;
    public static  final int WORD37_PNG = 532;
    public static final int WORD37_PNG_W = 181;
    public static final int WORD37_PNG_H = 150;
    public static  final int WORD38_PNG = 533;
    public static final int WORD38_PNG_W = 104;
    public static final int WORD38_PNG_H = 105;
    public static  final int WORD39_PNG = 534;
    public static final int WORD39_PNG_W = 110;
    public static final int WORD39_PNG_H = 105;
    public static  final int WORD40_PNG = 535;
    public static final int WORD40_PNG_W = 104;
    public static final int WORD40_PNG_H = 105;
    public static  final int WORD41_PNG = 536;
    public static final int WORD41_PNG_W = 110;
    public static final int WORD41_PNG_H = 105;
    public static  final int WORD42_PNG = 537;
    public static final int WORD42_PNG_W = 185;
    public static final int WORD42_PNG_H = 150;
    public static  final int WORD43_PNG = 538;
    public static final int WORD43_PNG_W = 185;
    public static final int WORD43_PNG_H = 150;
    /**
     * WORD42 to WORD45 (537 to 540) all record 185 by 150, as do WORD48, WORD67, WORD69 and
     * WORD71.
     */
    public static  final int WORD44_PNG = 539;
    public static final int WORD44_PNG_W = 185;
    public static final int WORD44_PNG_H = 150;
    public static  final int WORD45_PNG = 540;
    public static final int WORD45_PNG_W = 185;
    public static final int WORD45_PNG_H = 150;
    public static  final int WORD46_PNG = 541;
    public static final int WORD46_PNG_W = 300;
    public static final int WORD46_PNG_H = 36;
    public static  final int WORD47_PNG = 542;
    public static final int WORD47_PNG_W = 276;
    public static final int WORD47_PNG_H = 62;
    public static  final int WORD48_PNG = 543;
    public static final int WORD48_PNG_W = 185;
    public static final int WORD48_PNG_H = 150;
    public static  final int WORD49_PNG = 544;
    public static final int WORD49_PNG_W = 64;
    public static final int WORD49_PNG_H = 26;
    public static  final int WORD50_PNG = 545;
    public static final int WORD50_PNG_W = 44;
    public static final int WORD50_PNG_H = 26;
    /**
     * WORD51 at 546 records 131 by 630, the tallest size among the WORD images.
     */
    public static  final int WORD51_PNG = 546;
    public static final int WORD51_PNG_W = 131;
    public static final int WORD51_PNG_H = 630;
    public static  final int WORD52_PNG = 547;
    public static final int WORD52_PNG_W = 181;
    public static final int WORD52_PNG_H = 150;
    public static  final int WORD53_PNG = 548;
    public static final int WORD53_PNG_W = 100;
    public static final int WORD53_PNG_H = 150;
    public static  final int WORD54_PNG = 549;
    public static final int WORD54_PNG_W = 100;
    public static final int WORD54_PNG_H = 150;
    public static  final int WORD55_PNG = 550;
    public static final int WORD55_PNG_W = 91;
    public static final int WORD55_PNG_H = 150;
    public static  final int WORD56_PNG = 551;
    public static final int WORD56_PNG_W = 277;
    public static final int WORD56_PNG_H = 62;
    public static  final int WORD57_PNG = 552;
    public static final int WORD57_PNG_W = 276;
    public static final int WORD57_PNG_H = 62;
    public static  final int WORD58_PNG = 553;
    public static final int WORD58_PNG_W = 39;
    public static final int WORD58_PNG_H = 80;
    public static  final int WORD59_PNG = 554;
    public static final int WORD59_PNG_W = 91;
    public static final int WORD59_PNG_H = 150;
    public static  final int WORD60_PNG = 555;
    public static final int WORD60_PNG_W = 91;
    public static final int WORD60_PNG_H = 150;
    public static  final int WORD61_PNG = 556;
    public static final int WORD61_PNG_W = 318;
    public static final int WORD61_PNG_H = 27;
    public static  final int WORD62_PNG = 557;
    public static final int WORD62_PNG_W = 80;
    public static final int WORD62_PNG_H = 110;
    public static  final int WORD63_PNG = 558;
    public static final int WORD63_PNG_W = 71;
    public static final int WORD63_PNG_H = 100;
    public static  final int WORD64_PNG = 559;
    public static final int WORD64_PNG_W = 98;
    public static final int WORD64_PNG_H = 200;
    public static  final int WORD65_PNG = 560;
    public static final int WORD65_PNG_W = 98;
    public static final int WORD65_PNG_H = 39;
    public static  final int WORD66_PNG = 561;
    public static final int WORD66_PNG_W = 98;
    public static final int WORD66_PNG_H = 200;
    public static  final int WORD67_PNG = 562;
    public static final int WORD67_PNG_W = 185;
    public static final int WORD67_PNG_H = 150;
    public static  final int WORD68_PNG = 563;
    public static final int WORD68_PNG_W = 112;
    public static final int WORD68_PNG_H = 24;
    public static  final int WORD69_PNG = 564;
    public static final int WORD69_PNG_W = 185;
    public static final int WORD69_PNG_H = 150;
    public static  final int WORD70_PNG = 565;
    public static final int WORD70_PNG_W = 264;
    public static final int WORD70_PNG_H = 61;
    public static  final int WORD71_PNG = 566;
    public static final int WORD71_PNG_W = 185;
    public static final int WORD71_PNG_H = 150;
    public static  final int WORD72_PNG = 567;
    public static final int WORD72_PNG_W = 45;
    public static final int WORD72_PNG_H = 21;
    public static  final int WORD73_PNG = 568;
    public static final int WORD73_PNG_W = 460;
    public static final int WORD73_PNG_H = 61;
    public static  final int WORD74_PNG = 569;
    public static final int WORD74_PNG_W = 214;
    public static final int WORD74_PNG_H = 33;
    public static  final int WORD75_PNG = 570;
    public static final int WORD75_PNG_W = 357;
    public static final int WORD75_PNG_H = 33;
    public static  final int WORD76_PNG = 571;
    public static final int WORD76_PNG_W = 83;
    public static final int WORD76_PNG_H = 25;
    public static  final int WORD77_PNG = 572;
    public static final int WORD77_PNG_W = 84;
    public static final int WORD77_PNG_H = 25;
    public static  final int WORD78_PNG = 573;
    public static final int WORD78_PNG_W = 58;
    public static final int WORD78_PNG_H = 245;
    public static  final int WORD79_PNG = 574;
    public static final int WORD79_PNG_W = 58;
    public static final int WORD79_PNG_H = 245;
    public static  final int WORD80_PNG = 575;
    public static final int WORD80_PNG_W = 189;
    public static final int WORD80_PNG_H = 48;
    public static  final int WORD81_PNG = 576;
    public static final int WORD81_PNG_W = 190;
    public static final int WORD81_PNG_H = 48;
    public static  final int WORD82_PNG = 577;
    public static final int WORD82_PNG_W = 91;
    public static final int WORD82_PNG_H = 150;
    public static  final int WORD83_PNG = 578;
    public static final int WORD83_PNG_W = 91;
    public static final int WORD83_PNG_H = 150;
    public static  final int WORD84_PNG = 579;
    public static final int WORD84_PNG_W = 91;
    public static final int WORD84_PNG_H = 150;
    public static  final int WORD85_PNG = 580;
    public static final int WORD85_PNG_W = 91;
    public static final int WORD85_PNG_H = 150;
    public static  final int WORD86_PNG = 581;
    public static final int WORD86_PNG_W = 174;
    public static final int WORD86_PNG_H = 180;
    public static  final int WORD87_PNG = 582;
    public static final int WORD87_PNG_W = 191;
    public static final int WORD87_PNG_H = 160;
    public static  final int WORD88_PNG = 583;
    public static final int WORD88_PNG_W = 84;
    public static final int WORD88_PNG_H = 360;
    public static  final int WORD89_PNG = 584;
    public static final int WORD89_PNG_W = 99;
    public static final int WORD89_PNG_H = 330;
    public static  final int WORD90_PNG = 585;
    public static final int WORD90_PNG_W = 145;
    public static final int WORD90_PNG_H = 120;
    public static  final int WORD91_PNG = 586;
    public static final int WORD91_PNG_W = 145;
    public static final int WORD91_PNG_H = 118;
    public static  final int WORD92_PNG = 587;
    public static final int WORD92_PNG_W = 100;
    public static final int WORD92_PNG_H = 150;
    /**
     * WORD_BUFF (588) and WORD_MISS (589) are the last root-level word entries; index 590 starts
     * the "/new_image/" block.
     */
    public static  final int WORD_BUFF_PNG = 588;
    public static final int WORD_BUFF_PNG_W = 27;
    public static final int WORD_BUFF_PNG_H = 196;
    public static  final int WORD_MISS_PNG = 589;
    public static final int WORD_MISS_PNG_W = 36;
    public static final int WORD_MISS_PNG_H = 14;
    /**
     * WORD107 is 591, the second "/new_image/" entry. Its size fields are named WORD107_W and
     * WORD107_H, without the _PNG part the other pairs carry, so callers must use exactly those
     * names.
     */
    public static  final int WORD107_PNG = 591;
    public static final int WORD107_W = 95;
    public static final int WORD107_H = 40;
    /**
     * WORD108 is 592 with 95 by 40, the same size as WORD107.
     */
    public static  final int WORD108_PNG = 592;
    public static final int WORD108_PNG_W = 95;
    public static final int WORD108_PNG_H = 40;
    /**
     * WORD100 to WORD106 take 593 to 599, after WORD109 and WORD107 to WORD108 in the array, so
     * the numbers in these names do not follow index order.
     */
    public static  final int WORD100_PNG = 593;
    public static final int WORD100_PNG_W = 260;
    public static final int WORD100_PNG_H = 149;
    public static  final int WORD101_PNG = 594;
    public static final int WORD101_PNG_W = 417;
    public static final int WORD101_PNG_H = 39;
    /**
     * WORD102 to WORD105 all record 174 by 51, as does WORD109.
     */
    public static  final int WORD102_PNG = 595;
    public static final int WORD102_PNG_W = 174;
    public static final int WORD102_PNG_H = 51;
    public static  final int WORD103_PNG = 596;
    public static final int WORD103_PNG_W = 174;
    public static final int WORD103_PNG_H = 51;
    public static  final int WORD104_PNG = 597;
    public static final int WORD104_PNG_W = 174;
    /**
     * The height constant declared after WORD104_PNG_W is named WORD1045PNG_H and holds 51. Code
     * must refer to it by that exact name.
     */
    public static final int WORD1045PNG_H = 51;
    public static  final int WORD105_PNG = 598;
    public static final int WORD105_PNG_W = 174;
    public static final int WORD105_PNG_H = 51;
    public static  final int WORD106_PNG = 599;
    public static final int WORD106_PNG_W = 353;
    public static final int WORD106_PNG_H = 38;
    /**
     * WORD109 is declared after WORD106 but holds 590, the first "/new_image/" slot in resNames.
     */
    public static  final int WORD109_PNG = 590;
    public static final int WORD109_PNG_W = 174;
    public static final int WORD109_PNG_H = 51;
    /**
     * WORD110 is 604, "/new_image/word110.png", placed between the menu frames at 603 and 605.
     */
    public static  final int WORD110_PNG = 604;
    public static final int WORD110_PNG_W = 33;
    public static final int WORD110_PNG_H = 32;
    /**
     * LOADING0 is 601, "/new_image/loading0.jpg", recorded at 800 by 480.
     */
    public static  final int LOADING0_JPG = 601;
    public static final int LOADING0_JPG_W = 800;
    public static final int LOADING0_JPG_H = 480;
    /**
     * ICON_SKILL00 to ICON_SKILL23 take the contiguous indices 607 to 618 in the order 00 to 03,
     * 10 to 13 and 20 to 23.
     */
    public static  final int ICON_SKILL00_PNG = 607;
    public static final int ICON_SKILL00_PNG_W = 340;
    public static final int ICON_SKILL00_PNG_H = 44;
    public static  final int ICON_SKILL01_PNG = 608;
    public static final int ICON_SKILL01_PNG_W = 340;
    public static final int ICON_SKILL01_PNG_H = 44;
    public static  final int ICON_SKILL02_PNG = 609;
    public static final int ICON_SKILL02_PNG_W = 340;
    public static final int ICON_SKILL02_PNG_H = 44;
    /**
     * ICON_SKILL03_PNG is 610 and has no size fields here; its 54 by 54 pair is the non-final
     * ICON_SKILL03_PNG_W and ICON_SKILL03_PNG_H declared among the older icon constants.
     */
    public static  final int ICON_SKILL03_PNG = 610;
    public static  final int ICON_SKILL10_PNG = 611;
    public static final int ICON_SKILL10_PNG_W = 340;
    public static final int ICON_SKILL10_PNG_H = 44;
    public static  final int ICON_SKILL11_PNG = 612;
    public static final int ICON_SKILL11_PNG_W = 340;
    public static final int ICON_SKILL11_PNG_H = 44;
    public static  final int ICON_SKILL12_PNG = 613;
    public static final int ICON_SKILL12_PNG_W = 340;
    public static final int ICON_SKILL12_PNG_H = 44;
    public static  final int ICON_SKILL13_PNG = 614;
    public static final int ICON_SKILL13_PNG_W = 340;
    public static final int ICON_SKILL13_PNG_H = 44;
    public static  final int ICON_SKILL20_PNG = 615;
    public static final int ICON_SKILL20_PNG_W = 340;
    public static final int ICON_SKILL20_PNG_H = 44;
    public static  final int ICON_SKILL21_PNG = 616;
    public static final int ICON_SKILL21_PNG_W = 340;
    public static final int ICON_SKILL21_PNG_H = 44;
    public static  final int ICON_SKILL22_PNG = 617;
    public static final int ICON_SKILL22_PNG_W = 340;
    public static final int ICON_SKILL22_PNG_H = 44;
    public static  final int ICON_SKILL23_PNG = 618;
    public static final int ICON_SKILL23_PNG_W = 340;
    public static final int ICON_SKILL23_PNG_H = 44;
    /**
     * Z1_1 takes the last two indices, 620 and 621, and maps to "/z1_1.png" and "/z1_1.vt" back at
     * the root, after the "/new_image/" block. Its image records 1 by 1.
     */
    public static final int Z1_1_PNG = 620;
    public static final int Z1_1_PNG_W = 1;
    public static final int Z1_1_PNG_H = 1;
    public static final int Z1_1_VT = 621;
    /**
     * Index N of this array is the path for the constant whose value is N, so entry 0 is "/a.bin"
     * and entry 621 is "/z1_1.vt". The final modifier fixes only the reference; Java arrays stay
     * mutable, so any class can overwrite an element. An index outside 0 to 621 throws
     * ArrayIndexOutOfBoundsException. Inserting or removing a path shifts every later position,
     * and the constants are not derived from the array, so each one after that point would then
     * name another file. Every path starts with "/".
     */
    public static final String[] resNames = {
        "/a.bin",
        "/avator00.png",
        "/avator01.png",
        "/avator02.png",
        "/avator03.png",
        "/avator04.png",
        "/avator05.png",
        "/avator06.png",
        "/avator07.png",
        "/avator08.png",
        "/avator09.png",
        "/avator10.png",
        "/avator11.png",
        "/bi.bin",
        "/boss00_kulouwang.png",
        "/boss00_kulouwang.vt",
        "/boss00_kulouwang_skill.png",
        "/boss01_meidusha.png",
        "/boss01_meidusha.vt",
        "/boss01_meidusha_skill.png",
        "/boss01_meidusha_skill.vt",
        "/boss02_anyingnvyao.png",
        "/boss02_anyingnvyao.vt",
        "/boss02_anyingnvyao_skill.png",
        "/boss02_anyingnvyao_skill.vt",
        "/boss02_anyingnvyao_skill1.png",
        "/boss02_anyingnvyao_skill2.png",
        "/boss02_moon.png",
        "/boss03_shenpanzhe.png",
        "/boss03_shenpanzhe.vt",
        "/boss03_shenpanzhe1.png",
        "/boss03_shenpanzhe_skill.png",
        "/boss03_shenpanzhe_skill.vt",
        "/boss04_pohuaishen.png",
        "/boss04_pohuaishen.vt",
        "/boss04_pohuaishen_emozhishou.png",
        "/boss04_pohuaishen_emozhishou2.png",
        "/boss04_pohuaishen_skill.png",
        "/boss04_pohuaishen_skill.vt",
        "/boss04_pohuaishen_skill_cover.vt",
        "/build00_linghunshengdian.vt",
        "/build00_linghunshengdian0.png",
        "/build00_linghunshengdian1.png",
        "/build01_xieezhimen.vt",
        "/build01_xieezhimen0.png",
        "/build01_xieezhimen1.png",
        "/build02_difangjianta.png",
        "/build02_difangjianta.vt",
        "/build02_difangjianta_skill.png",
        "/build02_difangjianta_skill.vt",
        "/build03_jifangjianta.png",
        "/build03_jifangjianta.vt",
        "/build03_jifangjianta_skill.png",
        "/build03_jifangjianta_skill.vt",
        "/build06_huoyanta.png",
        "/build06_huoyanta.vt",
        "/build06_huoyanta_skill.vt",
        "/build06_huoyanta_skill1.png",
        "/build06_huoyanta_skill2.png",
        "/build07_wenyita.png",
        "/build07_wenyita.vt",
        "/build07_wenyita_skill.vt",
        "/build07_wenyita_skill1.png",
        "/build07_wenyita_skill2.png",
        "/build08_hanbingta.png",
        "/build08_hanbingta.vt",
        "/build08_hanbingta_skill.vt",
        "/build08_hanbingta_skill1.png",
        "/build08_hanbingta_skill2.png",
        "/build09_mofata.png",
        "/build09_mofata.vt",
        "/build09_mofata_skill.vt",
        "/build09_mofata_skill1.png",
        "/build09_mofata_skill2.png",
        "/build_destroyed.png",
        "/build_die.png",
        "/build_tazuo.png",
        "/c.bin",
        "/cover0.jpg",
        "/cp.png",
        "/effect_attack0.png",
        "/effect_attack0.vt",
        "/effect_attack1.png",
        "/effect_attack1.vt",
        "/effect_attack2.png",
        "/effect_attack2.vt",
        "/effect_attack3.png",
        "/effect_guanghuan.png",
        "/effect_guanghuan.vt",
        "/effect_invincible.png",
        "/effect_levelup.png",
        "/effect_levelup.vt",
        "/effect_linghunshi.vt",
        "/effect_linghunshi0.png",
        "/effect_linghunshi1.png",
        "/effect_parkle0.png",
        "/effect_parkle1.png",
        "/effect_parkle2.png",
        "/effect_parkle3.png",
        "/effect_recover.png",
        "/effect_recover.vt",
        "/effect_skillready.png",
        "/effect_skillready.vt",
        "/effect_yingzi.png",
        "/enemy00_kuloubing.png",
        "/enemy00_kuloubing.vt",
        "/enemy00_kuloubing_skill.png",
        "/enemy01_kulougongbing.png",
        "/enemy01_kulougongbing.vt",
        "/enemy01_kulougongbing_skill.vt",
        "/enemy01_kulougongbing_skill0.png",
        "/enemy01_kulougongbing_skill1.png",
        "/enemy02_youling.png",
        "/enemy02_youling.vt",
        "/enemy02_youling_skill.png",
        "/enemy03_duyanjumo.png",
        "/enemy03_duyanjumo.vt",
        "/enemy03_duyanjumo_skill.png",
        "/enemy04_hanbingnvyao.png",
        "/enemy04_hanbingnvyao.vt",
        "/enemy04_hanbingnvyao1.png",
        "/enemy04_hanbingnvyao_skill.png",
        "/enemy04_hanbingnvyao_skill.vt",
        "/enemy05_suibingzhe.png",
        "/enemy05_suibingzhe.vt",
        "/enemy05_suibingzhe_skill.png",
        "/enemy06_diyuquan.png",
        "/enemy06_diyuquan.vt",
        "/enemy06_diyuquan_skill.png",
        "/enemy07_qilinlong.png",
        "/enemy07_qilinlong.vt",
        "/enemy07_qilinlong_skill.png",
        "/enemy07_qilinlong_skill.vt",
        "/enemy08_juduzhizhu.png",
        "/enemy08_juduzhizhu.vt",
        "/enemy08_juduzhizhu_skill.png",
        "/enemy08_juduzhizhu_skill.vt",
        "/enemy09_wanglingshuyao.png",
        "/enemy09_wanglingshuyao.vt",
        "/enemy09_wanglingshuyao_skill.png",
        "/enemy10_dianjiachong.png",
        "/enemy10_dianjiachong.vt",
        "/enemy10_dianjiachong_skill.png",
        "/enemy11_anyingfashi.png",
        "/enemy11_anyingfashi.vt",
        "/enemy11_anyingfashi_skill.png",
        "/enemy11_anyingfashi_skill.vt",
        "/font12.vt",
        "/gameui_attackstick0.png",
        "/gameui_attackstick1.png",
        "/gameui_avatar0.png",
        "/gameui_avatar1.png",
        "/gameui_avatar2.png",
        "/gameui_blacklayer.png",
        "/gameui_dead.png",
        "/gameui_deadword.png",
        "/gameui_deadword1.png",
        "/gameui_dialog0.png",
        "/gameui_dialog1.png",
        "/gameui_dialog2.png",
        "/gameui_dialog3.png",
        "/gameui_exp0.png",
        "/gameui_hpbig0.png",
        "/gameui_hpbig1.png",
        "/gameui_hpbig2.png",
        "/gameui_hpsmall0.png",
        "/gameui_hpsmall1.png",
        "/gameui_hpsmall2.png",
        "/gameui_hpsmall3.png",
        "/gameui_minimap.png",
        "/gameui_movestick0.png",
        "/gameui_movestick1.png",
        "/gameui_skill0.png",
        "/gameui_skill1.png",
        "/gameui_skill2.png",
        "/gameui_skill3.png",
        "/game_start.png",
        "/game_start.vt",
        "/icon_buff.png",
        "/icon_equip0.png",
        "/icon_equip1.png",
        "/icon_equip2.png",
        "/icon_item.png",
        "/icon_itemmini.png",
        "/icon_rune0.png",
        "/icon_rune1.png",
        "/icon_rune2.png",
        "/icon_rune3.png",
        "/icon_runecolor0.png",
        "/icon_runecolor1.png",
        "/icon_runecolor2.png",
        "/icon_runecolor3.png",
        "/icon_skill0.png",
        "/icon_skill1.png",
        "/icon_skill2.png",
        "/icon_skillsmall0.png",
        "/icon_skillsmall1.png",
        "/icon_skillsmall2.png",
        "/icon_troop.png",
        "/icon_troopskill.png",
        "/logic_box.png",
        "/logic_box.vt",
        "/logic_box1.png",
        "/logic_box2.png",
        "/logic_box3.png",
        "/logic_chuansong.vt",
        "/logic_coin.png",
        "/logic_coin.vt",
        "/logic_course.vt",
        "/logic_course01.png",
        "/logic_course02.png",
        "/logic_gift.png",
        "/logic_gift.vt",
        "/logic_gift_word.png",
        "/logic_lottery.png",
        "/logic_shop.vt",
        "/logic_skill0.vt",
        "/logic_skill1.vt",
        "/logic_skill2.vt",
        "/logic_skill3.vt",
        "/logic_smsicon.vt",
        "/logic_smsicon0.png",
        "/logic_smsicon1.png",
        "/logic_smsicon2.png",
        "/logic_smsicon3.png",
        "/logic_smsiconframe.png",
        "/logic_start.vt",
        "/logic_start1.png",
        "/logic_start2.png",
        "/logic_worldmaparrow.png",
        "/logic_worldmaparrow.vt",
        "/menuui_frame00.jpg",
        "/menuui_frame01.png",
        "/menuui_frame02.png",
        "/menuui_frame03.png",
        "/menuui_frame04.png",
        "/menuui_frame06.png",
        "/menuui_frame07.png",
        "/menuui_frame08.png",
        "/menuui_frame09.png",
        "/menuui_frame10.png",
        "/menuui_frame100.png",
        "/menuui_frame101.png",
        "/menuui_frame102.png",
        "/menuui_frame103.png",
        "/menuui_frame104.png",
        "/menuui_frame105.png",
        "/menuui_frame106.png",
        "/menuui_frame107.png",
        "/menuui_frame108.png",
        "/menuui_frame109.png",
        "/menuui_frame11.png",
        "/menuui_frame110.png",
        "/menuui_frame111.png",
        "/menuui_frame112.png",
        "/menuui_frame113.png",
        "/menuui_frame114.png",
        "/menuui_frame115.png",
        "/menuui_frame116.png",
        "/menuui_frame117.png",
        "/menuui_frame118.png",
        "/menuui_frame119.png",
        "/menuui_frame12.png",
        "/menuui_frame120.png",
        "/menuui_frame121.png",
        "/menuui_frame122.png",
        "/menuui_frame123.png",
        "/menuui_frame124.png",
        "/menuui_frame125.png",
        "/menuui_frame126.png",
        "/menuui_frame127.png",
        "/menuui_frame128.png",
        "/menuui_frame129.png",
        "/menuui_frame13.png",
        "/menuui_frame130.png",
        "/menuui_frame131.png",
        "/menuui_frame132.png",
        "/menuui_frame14.png",
        "/menuui_frame15.png",
        "/menuui_frame16.png",
        "/menuui_frame17.png",
        "/menuui_frame18.png",
        "/menuui_frame19.png",
        "/menuui_frame20.png",
        "/menuui_frame21.png",
        "/menuui_frame22.png",
        "/menuui_frame23.png",
        "/menuui_frame24.png",
        "/menuui_frame25.png",
        "/menuui_frame26.png",
        "/menuui_frame27.png",
        "/menuui_frame28.png",
        "/menuui_frame29.png",
        "/menuui_frame30.png",
        "/menuui_frame31.png",
        "/menuui_frame32.png",
        "/menuui_frame33.png",
        "/menuui_frame34.png",
        "/menuui_frame35.png",
        "/menuui_frame36.png",
        "/menuui_frame37.png",
        "/menuui_frame38.png",
        "/menuui_frame39.png",
        "/menuui_frame40.png",
        "/menuui_frame41.jpg",
        "/menuui_frame42.png",
        "/menuui_frame43.png",
        "/menuui_frame44.png",
        "/menuui_frame45.png",
        "/menuui_frame46.png",
        "/menuui_frame47.png",
        "/menuui_frame48.png",
        "/menuui_frame49.png",
        "/menuui_frame50.png",
        "/menuui_frame52.png",
        "/menuui_frame53.png",
        "/menuui_frame54.png",
        "/menuui_frame55.png",
        "/menuui_frame58.jpg",
        "/menuui_frame59.png",
        "/menuui_frame60.png",
        "/menuui_frame61.png",
        "/menuui_frame62.png",
        "/menuui_frame63.png",
        "/menuui_frame67.png",
        "/menuui_frame68.png",
        "/menuui_frame69.png",
        "/menuui_frame70.png",
        "/menuui_frame71.png",
        "/menuui_frame72.png",
        "/menuui_frame73.png",
        "/menuui_frame74.png",
        "/menuui_frame75.png",
        "/menuui_frame76.png",
        "/menuui_frame77.png",
        "/menuui_frame78.png",
        "/menuui_frame79.png",
        "/menuui_frame80.png",
        "/menuui_frame81.png",
        "/menuui_frame82.png",
        "/menuui_frame83.png",
        "/menuui_frame84.png",
        "/menuui_frame85.png",
        "/menuui_frame86.png",
        "/menuui_frame87.png",
        "/menuui_frame88.png",
        "/menuui_frame89.png",
        "/menuui_frame90.png",
        "/menuui_frame91.png",
        "/menuui_frame92.png",
        "/menuui_frame93.png",
        "/menuui_frame94.png",
        "/menuui_frame95.png",
        "/menuui_frame96.png",
        "/menuui_frame97.png",
        "/menuui_frame98.png",
        "/mobile.jpg",
        "/npc.vt",
        "/npc00.png",
        "/npc01.png",
        "/npc_nvshen.vt",
        "/npc_player0.png",
        "/npc_player0.vt",
        "/npc_player00.vt",
        "/npc_player01.vt",
        "/npc_player02.vt",
        "/npc_player1.png",
        "/npc_player1.vt",
        "/npc_player2.png",
        "/npc_player2.vt",
        "/p0.bin",
        "/player00.png",
        "/player00.vt",
        "/player00_attack.png",
        "/player00_fist.png",
        "/player01.png",
        "/player01.vt",
        "/player01_attack.png",
        "/player01_attack1.png",
        "/player02.png",
        "/player02.vt",
        "/player02_attack.png",
        "/player02_skill21.png",
        "/player02_skill22.png",
        "/player02_skill23.png",
        "/player_dead.png",
        "/s.bin",
        "/scene00_binghua.png",
        "/scene00_binghua.vt",
        "/scene00_binghua2.png",
        "/scene00_binghua2.vt",
        "/scene00_feishi.png",
        "/scene00_feishi.vt",
        "/scene00_feishi2.png",
        "/scene00_feishi2.vt",
        "/scene00_guiguo01.png",
        "/scene00_guiguo01.vt",
        "/scene00_guiguo02.png",
        "/scene00_guiguo02.vt",
        "/scene00_lieyan.png",
        "/scene00_lieyan.vt",
        "/scene00_penquan.png",
        "/scene00_penquan.vt",
        "/scene00_rongyan.png",
        "/scene00_rongyan.vt",
        "/scene00_shixiang.png",
        "/scene00_shixiang.vt",
        "/scene01_dixiacheng.vt",
        "/scene01_huoba.png",
        "/scene01_shixiang.png",
        "/scene01_yanjiang.png",
        "/scene01_yanjiang.vt",
        "/scene02_cao.png",
        "/scene02_haigu.png",
        "/scene02_haigu.vt",
        "/scene02_shu.png",
        "/scene02_shu.vt",
        "/scene02_shuipao.png",
        "/scene02_shuipao.vt",
        "/scene03_diaoxiang.png",
        "/scene03_tiankong.vt",
        "/scene03_yun.png",
        "/scene_chuansong.png",
        "/scene_sign.png",
        "/scene_signname.png",
        "/scene_suigu.png",
        "/scene_suigu.vt",
        "/Script.vt",
        "/sd.bin",
        "/selecthero0.png",
        "/selecthero1.png",
        "/selecthero2.png",
        "/skill00_chongfeng.png",
        "/skill02_xuanfengzhan.png",
        "/skill03_shenzhishou.png",
        "/skill03_shenzhishou.vt",
        "/skill03_shenzhishou0.png",
        "/skill03_shenzhishou1.png",
        "/skill03_shenzhishou2.png",
        "/skill03_shenzhishou_cover.vt",
        "/skill10_aoshushexian.png",
        "/skill11_binghuan.png",
        "/skill11_binghuan_bottom.png",
        "/skill11_binghuan_bottom.vt",
        "/skill12_baofengxue.vt",
        "/skill12_baofengxue0.png",
        "/skill12_baofengxue1.png",
        "/skill12_baofengxue_bottom.vt",
        "/skill13_xianji.png",
        "/skill13_xianji.vt",
        "/skill13_xianji_bottom.png",
        "/skill13_xianji_bottom.vt",
        "/skill21_qigongpao.vt",
        "/sprite00_box.png",
        "/sprite00_box.vt",
        "/sprite01_levelup0.png",
        "/sprite02_levelup1.png",
        "/sys_fenqi.vt",
        "/TrailerCamera.vt",
        "/troop00_zhanshi.png",
        "/troop00_zhanshi.vt",
        "/troop00_zhanshi_skill.png",
        "/troop01_shengqi.png",
        "/troop01_shengqi.vt",
        "/troop01_shengqi_skill.png",
        "/troop02_mofashi.png",
        "/troop02_mofashi.vt",
        "/troop02_mofashi1.png",
        "/troop02_mofashi_skill.png",
        "/troop02_mofashi_skill.vt",
        "/troop03_shushi.png",
        "/troop03_shushi.vt",
        "/troop03_shushi1.png",
        "/troop03_shushi_skill.png",
        "/troop03_shushi_skill.vt",
        "/troop04_gongjianshou.png",
        "/troop04_gongjianshou.vt",
        "/troop04_gongjianshou1.png",
        "/troop04_gongjianshou_skill.png",
        "/troop04_gongjianshou_skill.vt",
        "/troop05_wuseng.png",
        "/troop05_wuseng.vt",
        "/troop05_wuseng_skill.png",
        "/ui_dying0.png",
        "/ui_dying1.png",
        "/ui_loading0.png",
        "/ui_loading1.png",
        "/ui_num0.png",
        "/ui_num1.png",
        "/ui_num2.png",
        "/ui_num3.png",
        "/ui_num4.png",
        "/ui_num5.png",
        "/ui_num6.png",
        "/waker.vt",
        "/word00.png",
        "/word01.png",
        "/word02.png",
        "/word03.png",
        "/word04.png",
        "/word05.png",
        "/word06.png",
        "/word07.png",
        "/word08.png",
        "/word09.png",
        "/word10.png",
        "/word11.png",
        "/word12.png",
        "/word13.png",
        "/word14.png",
        "/word15.png",
        "/word16.png",
        "/word17.png",
        "/word18.png",
        "/word19.png",
        "/word20.png",
        "/word21.png",
        "/word22.png",
        "/word23.png",
        "/word24.png",
        "/word25.png",
        "/word26.png",
        "/word27.png",
        "/word28.png",
        "/word29.png",
        "/word30.png",
        "/word31.png",
        "/word32.png",
        "/word33.png",
        "/word34.png",
        "/word35.png",
        "/word36.png",
        "/word37.png",
        "/word38.png",
        "/word39.png",
        "/word40.png",
        "/word41.png",
        "/word42.png",
        "/word43.png",
        "/word44.png",
        "/word45.png",
        "/word46.png",
        "/word47.png",
        "/word48.png",
        "/word49.png",
        "/word50.png",
        "/word51.png",
        "/word52.png",
        "/word53.png",
        "/word54.png",
        "/word55.png",
        "/word56.png",
        "/word57.png",
        "/word58.png",
        "/word59.png",
        "/word60.png",
        "/word61.png",
        "/word62.png",
        "/word63.png",
        "/word64.png",
        "/word65.png",
        "/word66.png",
        "/word67.png",
        "/word68.png",
        "/word69.png",
        "/word70.png",
        "/word71.png",
        "/word72.png",
        "/word73.png",
        "/word74.png",
        "/word75.png",
        "/word76.png",
        "/word77.png",
        "/word78.png",
        "/word79.png",
        "/word80.png",
        "/word81.png",
        "/word82.png",
        "/word83.png",
        "/word84.png",
        "/word85.png",
        "/word86.png",
        "/word87.png",
        "/word88.png",
        "/word89.png",
        "/word90.png",
        "/word91.png",
        "/word92.png",
        "/word_buff.png",
        "/word_miss.png",
        "/new_image/word109.png",
        "/new_image/word107.png",
        "/new_image/word108.png",
        "/new_image/word100.png",
        "/new_image/word101.png",
        "/new_image/word102.png",
        "/new_image/word103.png",
        "/new_image/word104.png",
        "/new_image/word105.png",
        "/new_image/word106.png",
        "/new_image/ui_num7.png",
        "/new_image/loading0.jpg",
        "/new_image/menuui_frame134.png",
        "/new_image/menuui_frame135.png",
        "/new_image/word110.png",
        "/new_image/menuui_frame133.png",
        "/new_image/ui_num8.png",
        "/new_image/icon_skill00.png",
        "/new_image/icon_skill01.png",
        "/new_image/icon_skill02.png",
        "/new_image/icon_skill03.png",
        "/new_image/icon_skill10.png",
        "/new_image/icon_skill11.png",
        "/new_image/icon_skill12.png",
        "/new_image/icon_skill13.png",
        "/new_image/icon_skill20.png",
        "/new_image/icon_skill21.png",
        "/new_image/icon_skill22.png",
        "/new_image/icon_skill23.png",
        "/new_image/menuui_frame136.png",
        "/z1_1.png",
        "/z1_1.vt"
    };
}
