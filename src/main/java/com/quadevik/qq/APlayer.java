/*
 * Mutable stat record for a player: combat values, level and military counters both starting at 1,
 * four skill slots, three equipment slots and four groups of four rune slots, each group paired
 * with a flag array whose entries all start true.
 */
package com.quadevik.qq;

public class APlayer {
    public int hp;
    public int sp;
    public int exp;
    public int def;
    public int attack;
    public int crit;
    public int dodge;
    public int hit;
    public int crit_force;
    public int maxhp;
    public int maxsp;
    public int maxexp;
    public byte time_recovery;                //恢复时间
    public int blood_return;                //吸血百分比
    public int magic_return;                //吸魔百分比
    public int lv = 1;
    public int militarylv = 1;
    public int military_exp;
    public int military_maxexp;
    public byte id;
    /**
     * Slot arrays start filled with null; callers assign the elements.
     */
    public Skill[] skill = new Skill[4];

    public Equip[] equip = new Equip[3];
    public Rune[] attribute_rune = new Rune[4];
    public boolean[] attribute_open = {true, true, true, true};
    public Rune[] skill_rune = new Rune[4];
    public boolean[] skill_open = {true, true, true, true};

    public Rune[] friend_rune = new Rune[4];
    public boolean[] friend_open = {true, true, true, true};

    public Rune[] dagoba_rune = new Rune[4];
    public boolean[] dagoba_open = {true, true, true, true};
}
