/*
 * Defines thirty attack speed levels, each with a string key equal to its index, and collects them
 * in ALL_LEVELS so that each level's level field equals its position in the array. The static
 * block builds LEVELS_BY_KEY from that array for lookup by key, and shiftLevel moves along the
 * array by index. Delays grow from 100 ms at index 0 to 1200 ms at index 29, so a lower index
 * means more attacks per second.
 */
package app.stats.speed;

import java.util.HashMap;
import java.util.Map;

/**
 * The attack speed levels, ordered from fastest to slowest.
 */


public class AttackSpeeds {

	/**
	 * 100 ms is the shortest delay; getAttacksPerSecond gives 1000 / 100 = 10 attacks per second.
	 */
	public static final AttackSpeedLevel MAX_FAST = new AttackSpeedLevel("0", 0, 100, "item_view_attack_speed_max_fast");
	public static final AttackSpeedLevel MEGA_FAST = new AttackSpeedLevel("1", 1, 104, "item_view_attack_speed_mega_fast");
	public static final AttackSpeedLevel TOO_FAST = new AttackSpeedLevel("2", 2, 108, "item_view_attack_speed_too_fast");
	public static final AttackSpeedLevel ULTRA_FAST = new AttackSpeedLevel("3", 3, 113, "item_view_attack_speed_ultra_fast");
	public static final AttackSpeedLevel SUPER_FAST = new AttackSpeedLevel("4", 4, 118, "item_view_attack_speed_super_fast");
	public static final AttackSpeedLevel INSANELY_FAST = new AttackSpeedLevel("5", 5, 123, "item_view_attack_speed_insanely_fast");
	public static final AttackSpeedLevel CRAZY_FAST = new AttackSpeedLevel("6", 6, 128, "item_view_attack_speed_crazy_fast");
	public static final AttackSpeedLevel SEVERELY_FAST = new AttackSpeedLevel("7", 7, 134, "item_view_attack_speed_severely_fast");
	public static final AttackSpeedLevel TERRIBLY_FAST = new AttackSpeedLevel("8", 8, 140, "item_view_attack_speed_terribly_fast");
	public static final AttackSpeedLevel HUGELY_FAST = new AttackSpeedLevel("9", 9, 147, "item_view_attack_speed_hugely_fast");
	public static final AttackSpeedLevel TOTALLY_FAST = new AttackSpeedLevel("10", 10, 155, "item_view_attack_speed_totally_fast");
	public static final AttackSpeedLevel AWFULLY_FAST = new AttackSpeedLevel("11", 11, 164, "item_view_attack_speed_awfully_fast");
	public static final AttackSpeedLevel OVERLY_FAST = new AttackSpeedLevel("12", 12, 175, "item_view_attack_speed_overly_fast");
	public static final AttackSpeedLevel EXTRA_FAST = new AttackSpeedLevel("13", 13, 187, "item_view_attack_speed_extra_fast");
	public static final AttackSpeedLevel VERY_FAST = new AttackSpeedLevel("14", 14, 200, "item_view_attack_speed_very_fast");
	public static final AttackSpeedLevel QUITE_FAST = new AttackSpeedLevel("15", 15, 214, "item_view_attack_speed_quite_fast");
	public static final AttackSpeedLevel PLENTY_FAST = new AttackSpeedLevel("16", 16, 230, "item_view_attack_speed_plenty_fast");
	public static final AttackSpeedLevel REALLY_FAST = new AttackSpeedLevel("17", 17, 245, "item_view_attack_speed_really_fast");

	public static final AttackSpeedLevel FASTER = new AttackSpeedLevel("18", 18, 266, "item_view_attack_speed_faster");
	public static final AttackSpeedLevel FAST = new AttackSpeedLevel("19", 19, 300, "item_view_attack_speed_fast");

	/**
	 * From FAST at 300 ms, delays rise in steps of 50 ms up to 400 ms, then in steps of 100 ms.
	 */
	public static final AttackSpeedLevel NEARLY_FAST = new AttackSpeedLevel("20", 20, 350, "item_view_attack_speed_nearly_fast");
	public static final AttackSpeedLevel MED_FAST = new AttackSpeedLevel("21", 21, 400, "item_view_attack_speed_med_fast");
	/**
	 * 500 ms gives 1000 / 500 = 2 attacks per second, at index 22.
	 */
	public static final AttackSpeedLevel DEFAULT = new AttackSpeedLevel("22", 22, 500, "item_view_attack_speed_default");
	public static final AttackSpeedLevel MED_SLOW = new AttackSpeedLevel("23", 23, 600, "item_view_attack_speed_med_slow");
	public static final AttackSpeedLevel SLOW = new AttackSpeedLevel("24", 24, 700, "item_view_attack_speed_slow");
	public static final AttackSpeedLevel VERY_SLOW = new AttackSpeedLevel("25", 25, 800, "item_view_attack_speed_very_slow");
	public static final AttackSpeedLevel SUPER_SLOW = new AttackSpeedLevel("26", 26, 900, "item_view_attack_speed_super_slow");
	public static final AttackSpeedLevel ULTRA_SLOW = new AttackSpeedLevel("27", 27, 1000, "item_view_attack_speed_ultra_slow");
	public static final AttackSpeedLevel MEGA_SLOW = new AttackSpeedLevel("28", 28, 1100, "item_view_attack_speed_mega_slow");
	/**
	 * 1200 ms gives 1000 / 1200, about 0.83 attacks per second, the slowest level.
	 */
	public static final AttackSpeedLevel MAX_SLOW = new AttackSpeedLevel("29", 29, 1200, "item_view_attack_speed_max_slow");

	/**
	 * shiftLevel indexes this array by each level's level field, so every entry must sit at the
	 * position equal to its level. The array is declared after the fields it lists, so they are
	 * already set when it is built.
	 */
	public static final AttackSpeedLevel[] ALL_LEVELS = new AttackSpeedLevel[]{
			MAX_FAST, MEGA_FAST, TOO_FAST, ULTRA_FAST, SUPER_FAST,
			INSANELY_FAST, CRAZY_FAST, SEVERELY_FAST, TERRIBLY_FAST, HUGELY_FAST,
			TOTALLY_FAST, AWFULLY_FAST, OVERLY_FAST, EXTRA_FAST, VERY_FAST,
			QUITE_FAST, PLENTY_FAST, REALLY_FAST, FASTER, FAST,
			NEARLY_FAST, MED_FAST, DEFAULT, MED_SLOW, SLOW,
			VERY_SLOW, SUPER_SLOW, ULTRA_SLOW, MEGA_SLOW, MAX_SLOW
	};

	/**
	 * Keyed by the strings "0" to "29"; if two levels shared a key, only the later one would be
	 * kept.
	 */
	public static final Map<String, AttackSpeedLevel> LEVELS_BY_KEY;

	static {
		Map<String, AttackSpeedLevel> map = new HashMap<String, AttackSpeedLevel>();
		int i;
		for (i = 0; i < ALL_LEVELS.length; i++) {
			map.put(ALL_LEVELS[i].key, ALL_LEVELS[i]);
		}
		LEVELS_BY_KEY = map;
	}

	// Returns the level delta steps faster than base, clamped to the known levels.
	public static AttackSpeedLevel shiftLevel(AttackSpeedLevel base, int delta) {
		// Subtracting moves toward faster levels. For example, DEFAULT (22) with delta 3 gives
		// index 19, which is FAST. Delta 30 gives -8, clamped to 0, which is MAX_FAST. Delta -10
		// gives 32, clamped to 29, which is MAX_SLOW.
		int idx = base.level - delta;
		int max = ALL_LEVELS.length - 1;
		if (idx < 0){
			idx = 0;
		} else if (idx > max){
			idx = max;
		}
		return ALL_LEVELS[idx];
	}
}
