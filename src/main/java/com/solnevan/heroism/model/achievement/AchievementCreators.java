/*
 * Holds the fixed catalogue of achievement creators and turns it into Achievement objects for a
 * State. A static array lists eighteen families of creators. Within each family every entry uses
 * the same creator class, the same title key and the same named constant as its third argument,
 * and its fourth argument rises tier by tier. createAchievements walks the array in order and asks
 * every creator to build its Achievement, so the returned list mirrors the array's order exactly.
 * Every call asks all creators again, using the State it is given.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members. The private constants below are read only inside the creator table of
 * this class, and each one belongs to exactly one family.
 */
public class AchievementCreators {
	/**
	 * Shared third argument of the ten kill-monster tiers, mons01 to mons10. Their fourth argument
	 * climbs from 2000 to 800000, the longest family in the table.
	 */
	private static final int KILL_MONSTER_POINTS = 1;
	/**
	 * Shared by the eight loot-object tiers, obj01 to obj08. Their fourth argument runs 50, 200,
	 * 500, 1000 and on up to 60000.
	 */
	private static final int LOOT_OBJECT_POINTS = 15;
	/**
	 * Shared by the eight door tiers, door01 to door08. Their fourth argument runs from 500 to
	 * 35000.
	 */
	private static final int OPEN_DOORS_POINTS = 5;
	/**
	 * Shared by the eight chest tiers, chests01 to chests08. They start at the same 50 and 200 as
	 * the loot-object tiers but end lower, at 25000, and carry 20 rather than 15.
	 */
	private static final int LOOT_CHESTS_POINTS = 20;
	/**
	 * Shared by the nine orb tiers, orbs01 to orbs09. Their fourth argument runs from 100000 to
	 * 6000000, the largest values in the table, and that is still well inside int range.
	 */
	private static final int HEROISM_ORB_POINTS = 1;
	/**
	 * Shared by the nine critical-hit tiers, crt01 to crt09. Their fourth argument runs from 500
	 * to 40000.
	 */
	private static final int CRITICAL_HIT_POINTS = 3;
	/**
	 * Shared by the eight common-item tiers, which run from 500 to 28000. List order comes from
	 * array position and not from the id: comm02, with 500, sits before comm01, with 1000, and
	 * keeps that place in the returned list.
	 */
	private static final int COMMON_ITEM_POINTS = 3;
	/**
	 * Shared by the eight uncommon-item tiers, uncom01 to uncom08. Their fourth argument runs from
	 * 400 to 25000.
	 */
	private static final int UNCOMMON_ITEM_POINTS = 12;
	/**
	 * Shared by the eight rare-item tiers, rare01 to rare08. Their fourth argument runs from 300
	 * to 16000.
	 */
	private static final int RARE_ITEM_POINTS = 25;
	/**
	 * Shared by the eight historic-item tiers, hist01 to hist08. Their fourth argument runs from
	 * 150 to 10000.
	 */
	private static final int HISTORIC_ITEM_POINTS = 60;
	/**
	 * Shared by the eight ancient-item tiers, anc01 to anc08, which run from 100 to 7500. Across
	 * the five item-rarity families the constant rises 3, 12, 25, 60 and 200, while the first
	 * tier's value falls 500, 400, 300, 150 and 100.
	 */
	private static final int ANCIENT_ITEM_POINTS = 200;
	/**
	 * Shared by the eight clrMon tiers. Their fourth argument runs 10, 30, 60, 100 and on up to
	 * 400.
	 */
	private static final int LEVELS_CLEARED_MONSTERS_POINTS = 1000;
	/**
	 * Shared by the eight clrHero tiers, the largest constant here. Their fourth argument runs
	 * from 10 to 400, so both level-cleared families end at 400 but differ at the steps between.
	 */
	private static final int LEVELS_CLEARED_HEROISM_POINTS = 2000;
	/**
	 * Shared by the eight boss tiers, aBoss01 to aBoss08. Their fourth argument runs from 40 to
	 * 9000.
	 */
	private static final int KILL_BOSS_MONSTER_POINTS = 30;
	/**
	 * Shared by the nine fast-travel tiers. Their fourth argument is 25 and 60, then rises in
	 * steps of 50 from 100 to 400.
	 */
	private static final int FAST_TRAVEL_POINTS = 15;
	/**
	 * Shared by the nine level-gain tiers. Their fourth argument is 10, 25, 50 and 75, then 125,
	 * then steps of 25 up to 225.
	 */
	private static final int LEVELS_GAINED_POINTS = 500;
	/**
	 * Shared by the nine quest tiers, aQuest01 to aQuest09. Their fourth argument runs from 10 to
	 * 700.
	 */
	private static final int QUEST_COMPLETED_POINTS = 100;
	/**
	 * Shared by the eight area tiers, aDisc01 to aDisc08, which run from 20 to 700. It has the
	 * same value as the quest constant, but the two are separate names, so either can change
	 * without touching the other.
	 */
	private static final int AREAS_DISCOVERED_POINTS = 100;

	// @formatter:off
	private static final AchievementCreator[] ACHIEVEMENT_CREATORS = {
			new KillMonstersAchievementCreator("mons01", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 2000),
			new KillMonstersAchievementCreator("mons02", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 4000),
			new KillMonstersAchievementCreator("mons03", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 8000),
			new KillMonstersAchievementCreator("mons04", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 12000),
			new KillMonstersAchievementCreator("mons05", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 17000),
			new KillMonstersAchievementCreator("mons06", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 25000),
			new KillMonstersAchievementCreator("mons07", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 75000),
			new KillMonstersAchievementCreator("mons08", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 150000),
			new KillMonstersAchievementCreator("mons09", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 350000),
			new KillMonstersAchievementCreator("mons10", "achievement_kill_monsters_title", KILL_MONSTER_POINTS, 800000),

			new CriticalHitAchievementCreator("crt01", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 500),
			new CriticalHitAchievementCreator("crt02", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 1500),
			new CriticalHitAchievementCreator("crt03", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 3000),
			new CriticalHitAchievementCreator("crt04", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 5000),
			new CriticalHitAchievementCreator("crt05", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 8000),
			new CriticalHitAchievementCreator("crt06", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 12000),
			new CriticalHitAchievementCreator("crt07", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 16000),
			new CriticalHitAchievementCreator("crt08", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 25000),
			new CriticalHitAchievementCreator("crt09", "achievement_critical_hit_title", CRITICAL_HIT_POINTS, 40000),

			new LootObjectsAchievementCreator("obj01", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 50),
			new LootObjectsAchievementCreator("obj02", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 200),
			new LootObjectsAchievementCreator("obj03", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 500),
			new LootObjectsAchievementCreator("obj04", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 1000),
			new LootObjectsAchievementCreator("obj05", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 3000),
			new LootObjectsAchievementCreator("obj06", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 10000),
			new LootObjectsAchievementCreator("obj07", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 30000),
			new LootObjectsAchievementCreator("obj08", "achievement_loot_objects_title", LOOT_OBJECT_POINTS, 60000),

			new LootChestsAchievementCreator("chests01", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 50),
			new LootChestsAchievementCreator("chests02", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 200),
			new LootChestsAchievementCreator("chests03", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 500),
			new LootChestsAchievementCreator("chests04", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 1000),
			new LootChestsAchievementCreator("chests05", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 2000),
			new LootChestsAchievementCreator("chests06", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 7000),
			new LootChestsAchievementCreator("chests07", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 15000),
			new LootChestsAchievementCreator("chests08", "achievement_loot_chests_title", LOOT_CHESTS_POINTS, 25000),

			new HeroismOrbsAchievementCreator("orbs01", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 100000),
			new HeroismOrbsAchievementCreator("orbs02", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 250000),
			new HeroismOrbsAchievementCreator("orbs03", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 500000),
			new HeroismOrbsAchievementCreator("orbs04", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 750000),
			new HeroismOrbsAchievementCreator("orbs05", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 1500000),
			new HeroismOrbsAchievementCreator("orbs06", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 3000000),
			new HeroismOrbsAchievementCreator("orbs07", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 4000000),
			new HeroismOrbsAchievementCreator("orbs08", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 5000000),
			new HeroismOrbsAchievementCreator("orbs09", "achievement_heroism_orbs_title", HEROISM_ORB_POINTS, 6000000),

			new DoorsOpenedAchievementCreator("door01", "achievement_open_doors_title", OPEN_DOORS_POINTS, 500),
			new DoorsOpenedAchievementCreator("door02", "achievement_open_doors_title", OPEN_DOORS_POINTS, 1500),
			new DoorsOpenedAchievementCreator("door03", "achievement_open_doors_title", OPEN_DOORS_POINTS, 3000),
			new DoorsOpenedAchievementCreator("door04", "achievement_open_doors_title", OPEN_DOORS_POINTS, 7500),
			new DoorsOpenedAchievementCreator("door05", "achievement_open_doors_title", OPEN_DOORS_POINTS, 12000),
			new DoorsOpenedAchievementCreator("door06", "achievement_open_doors_title", OPEN_DOORS_POINTS, 20000),
			new DoorsOpenedAchievementCreator("door07", "achievement_open_doors_title", OPEN_DOORS_POINTS, 25000),
			new DoorsOpenedAchievementCreator("door08", "achievement_open_doors_title", OPEN_DOORS_POINTS, 35000),

			new FindCommonItemsAchievementCreator("comm02", "achievement_find_common_title", COMMON_ITEM_POINTS, 500),
			new FindCommonItemsAchievementCreator("comm01", "achievement_find_common_title", COMMON_ITEM_POINTS, 1000),
			new FindCommonItemsAchievementCreator("comm03", "achievement_find_common_title", COMMON_ITEM_POINTS, 3000),
			new FindCommonItemsAchievementCreator("comm04", "achievement_find_common_title", COMMON_ITEM_POINTS, 5000),
			new FindCommonItemsAchievementCreator("comm05", "achievement_find_common_title", COMMON_ITEM_POINTS, 9000),
			new FindCommonItemsAchievementCreator("comm06", "achievement_find_common_title", COMMON_ITEM_POINTS, 14000),
			new FindCommonItemsAchievementCreator("comm07", "achievement_find_common_title", COMMON_ITEM_POINTS, 21000),
			new FindCommonItemsAchievementCreator("comm08", "achievement_find_common_title", COMMON_ITEM_POINTS, 28000),

			new FindUncommonItemsAchievementCreator("uncom01", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 400),
			new FindUncommonItemsAchievementCreator("uncom02", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 900),
			new FindUncommonItemsAchievementCreator("uncom03", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 2500),
			new FindUncommonItemsAchievementCreator("uncom04", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 4000),
			new FindUncommonItemsAchievementCreator("uncom05", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 6000),
			new FindUncommonItemsAchievementCreator("uncom06", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 12000),
			new FindUncommonItemsAchievementCreator("uncom07", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 18000),
			new FindUncommonItemsAchievementCreator("uncom08", "achievement_find_uncommon_title", UNCOMMON_ITEM_POINTS, 25000),

			new FindRareItemsAchievementCreator("rare01", "achievement_find_rare_title", RARE_ITEM_POINTS, 300),
			new FindRareItemsAchievementCreator("rare02", "achievement_find_rare_title", RARE_ITEM_POINTS, 700),
			new FindRareItemsAchievementCreator("rare03", "achievement_find_rare_title", RARE_ITEM_POINTS, 1200),
			new FindRareItemsAchievementCreator("rare04", "achievement_find_rare_title", RARE_ITEM_POINTS, 2400),
			new FindRareItemsAchievementCreator("rare05", "achievement_find_rare_title", RARE_ITEM_POINTS, 4000),
			new FindRareItemsAchievementCreator("rare06", "achievement_find_rare_title", RARE_ITEM_POINTS, 6000),
			new FindRareItemsAchievementCreator("rare07", "achievement_find_rare_title", RARE_ITEM_POINTS, 10000),
			new FindRareItemsAchievementCreator("rare08", "achievement_find_rare_title", RARE_ITEM_POINTS, 16000),

			new FindHistoricItemsAchievementCreator("hist01", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 150),
			new FindHistoricItemsAchievementCreator("hist02", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 300),
			new FindHistoricItemsAchievementCreator("hist03", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 800),
			new FindHistoricItemsAchievementCreator("hist04", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 1500),
			new FindHistoricItemsAchievementCreator("hist05", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 2500),
			new FindHistoricItemsAchievementCreator("hist06", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 4000),
			new FindHistoricItemsAchievementCreator("hist07", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 6000),
			new FindHistoricItemsAchievementCreator("hist08", "achievement_find_historic_title", HISTORIC_ITEM_POINTS, 10000),

			new FindAncientItemsAchievementCreator("anc01", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 100),
			new FindAncientItemsAchievementCreator("anc02", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 200),
			new FindAncientItemsAchievementCreator("anc03", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 400),
			new FindAncientItemsAchievementCreator("anc04", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 1000),
			new FindAncientItemsAchievementCreator("anc05", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 1500),
			new FindAncientItemsAchievementCreator("anc06", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 2500),
			new FindAncientItemsAchievementCreator("anc07", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 5000),
			new FindAncientItemsAchievementCreator("anc08", "achievement_find_ancient_title", ANCIENT_ITEM_POINTS, 7500),

			new LevelsClearedMonstersAchievementCreator("clrMon01", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 10),
			new LevelsClearedMonstersAchievementCreator("clrMon02", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 30),
			new LevelsClearedMonstersAchievementCreator("clrMon03", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 60),
			new LevelsClearedMonstersAchievementCreator("clrMon04", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 100),
			new LevelsClearedMonstersAchievementCreator("clrMon05", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 150),
			new LevelsClearedMonstersAchievementCreator("clrMon06", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 230),
			new LevelsClearedMonstersAchievementCreator("clrMon07", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 310),
			new LevelsClearedMonstersAchievementCreator("clrMon08", "achievement_levels_cleared_monsters_title", LEVELS_CLEARED_MONSTERS_POINTS, 400),

			new LevelsClearedHeroismAchievementCreator("clrHero01", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 10),
			new LevelsClearedHeroismAchievementCreator("clrHero02", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 25),
			new LevelsClearedHeroismAchievementCreator("clrHero03", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 50),
			new LevelsClearedHeroismAchievementCreator("clrHero04", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 80),
			new LevelsClearedHeroismAchievementCreator("clrHero05", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 130),
			new LevelsClearedHeroismAchievementCreator("clrHero06", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 280),
			new LevelsClearedHeroismAchievementCreator("clrHero07", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 330),
			new LevelsClearedHeroismAchievementCreator("clrHero08", "achievement_levels_cleared_heroism_title", LEVELS_CLEARED_HEROISM_POINTS, 400),

			new KillBossMonstersAchievementCreator("aBoss01", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 40),
			new KillBossMonstersAchievementCreator("aBoss02", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 100),
			new KillBossMonstersAchievementCreator("aBoss03", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 400),
			new KillBossMonstersAchievementCreator("aBoss04", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 900),
			new KillBossMonstersAchievementCreator("aBoss05", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 1500),
			new KillBossMonstersAchievementCreator("aBoss06", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 3000),
			new KillBossMonstersAchievementCreator("aBoss07", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 5000),
			new KillBossMonstersAchievementCreator("aBoss08", "achievement_kill_boss_monsters_title", KILL_BOSS_MONSTER_POINTS, 9000),

			new FastTravelsAchievementCreator("aFast01", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 25),
			new FastTravelsAchievementCreator("aFast02", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 60),
			new FastTravelsAchievementCreator("aFast03", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 100),
			new FastTravelsAchievementCreator("aFast04", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 150),
			new FastTravelsAchievementCreator("aFast05", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 200),
			new FastTravelsAchievementCreator("aFast06", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 250),
			new FastTravelsAchievementCreator("aFast07", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 300),
			new FastTravelsAchievementCreator("aFast08", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 350),
			new FastTravelsAchievementCreator("aFast09", "achievement_fast_travel_title", FAST_TRAVEL_POINTS, 400),

			new LevelsGainedAchievementCreator("aLevels01", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 10),
			new LevelsGainedAchievementCreator("aLevels02", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 25),
			new LevelsGainedAchievementCreator("aLevels03", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 50),
			new LevelsGainedAchievementCreator("aLevels04", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 75),
			new LevelsGainedAchievementCreator("aLevels05", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 125),
			new LevelsGainedAchievementCreator("aLevels06", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 150),
			new LevelsGainedAchievementCreator("aLevels07", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 175),
			new LevelsGainedAchievementCreator("aLevels08", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 200),
			new LevelsGainedAchievementCreator("aLevels09", "achievement_levels_gained_title", LEVELS_GAINED_POINTS, 225),

			new QuestsCompletedAchievementCreator("aQuest01", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 10),
			new QuestsCompletedAchievementCreator("aQuest02", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 25),
			new QuestsCompletedAchievementCreator("aQuest03", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 50),
			new QuestsCompletedAchievementCreator("aQuest04", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 80),
			new QuestsCompletedAchievementCreator("aQuest05", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 125),
			new QuestsCompletedAchievementCreator("aQuest06", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 250),
			new QuestsCompletedAchievementCreator("aQuest07", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 350),
			new QuestsCompletedAchievementCreator("aQuest08", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 500),
			new QuestsCompletedAchievementCreator("aQuest09", "achievement_quests_completed_title", QUEST_COMPLETED_POINTS, 700),

			new AreasDiscoveredAchievementCreator("aDisc01", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 20),
			new AreasDiscoveredAchievementCreator("aDisc02", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 50),
			new AreasDiscoveredAchievementCreator("aDisc03", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 100),
			new AreasDiscoveredAchievementCreator("aDisc04", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 175),
			new AreasDiscoveredAchievementCreator("aDisc05", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 250),
			new AreasDiscoveredAchievementCreator("aDisc06", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 400),
			new AreasDiscoveredAchievementCreator("aDisc07", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 550),
			new AreasDiscoveredAchievementCreator("aDisc08", "achievement_areas_discovered_title", AREAS_DISCOVERED_POINTS, 700),
	};
	// @formatter:on

	public static List<Achievement> createAchievements(State state) {
		// A new list is made on every call, so callers may change it without affecting the static
		// table or lists returned by earlier calls.
		List<Achievement> list = new ArrayList<>();
		// Index order is the contract: position i of the result holds what ACHIEVEMENT_CREATORS[i]
		// built. For example, index 0 comes from mons01, index 9 from mons10 and index 10 from
		// crt01, because the ten mons entries come first.
		for (int i = 0; i < ACHIEVEMENT_CREATORS.length; i++) {
			// The same State goes to every creator in turn. An exception from any creator ends the
			// loop and propagates, so no partial list is returned. A null from a creator would be
			// stored as is, since ArrayList accepts null.
			list.add(ACHIEVEMENT_CREATORS[i].createAchievement(state));
		}
		// The result has exactly one entry per array slot, 151 in all, even though title keys
		// repeat within each family.
		return list;
	}
}
