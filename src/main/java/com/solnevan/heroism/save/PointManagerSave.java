/*
 * Converts a ProgressPointManager to and from a flat Gson JsonObject, and merges two such objects.
 * generateSaveState reads two totals, eighteen per-source breakdown counters and eighteen
 * per-event point values through the manager's getters and stores each under a short key.
 * loadSaveState reads the same keys back through the matching setters. getMergedState works on the
 * JSON form alone and keeps the larger number for each key, so its result can then be passed to
 * loadSaveState. The key constants are the only link between writing and reading, so a key changed
 * on one side stops that value round-tripping.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonObject;
import com.solnevan.heroism.model.progressPoints.ProgressPointManager;
import com.solnevan.heroism.util.Log;

import java.util.Collection;

public class PointManagerSave {
	/**
	 * Keys for the earned and spent totals. Both are written and read as long, and the merge below
	 * keeps the larger value of each separately.
	 */
	private static final String POINTS_EARNED = "pe";
	private static final String POINTS_SPENT = "ps";

	/**
	 * Keys for the per-source breakdown counters, which are read back as long. The B prefix keeps
	 * each key apart from its per-event key below, for example "Bm" versus "m". This matters
	 * because all thirty-eight entries share one JsonObject, and adding a repeated key would
	 * replace the earlier value.
	 */
	private static final String BREAKDOWN_DOOR = "Bd";
	private static final String BREAKDOWN_MONSTER = "Bm";
	private static final String BREAKDOWN_CHEST = "Bc";
	private static final String BREAKDOWN_OBJECT = "Bo";
	private static final String BREAKDOWN_ORB = "Bor";
	private static final String BREAKDOWN_COMMON = "Bco";
	private static final String BREAKDOWN_UNCOMMON = "Bun";
	private static final String BREAKDOWN_RARE = "Br";
	private static final String BREAKDOWN_HISTORIC = "Bh";
	private static final String BREAKDOWN_ANCIENT = "Ba";
	private static final String BREAKDOWN_FAST_TRAVEL = "Bft";
	/**
	 * Pairs with LEVEL_CLEARED_MONSTERS ("lcm"), just as the next constant pairs with
	 * LEVEL_CLEARED_HEROISM ("lch").
	 */
	private static final String BREAKDOWN_LEVEL_CLEARED = "Blcm";
	private static final String BREAKDOWN_LEVEL_CLEARED_HEROISM = "Blch";
	private static final String BREAKDOWN_AREAS_DISCOVERED = "Bad";
	private static final String BREAKDOWN_LEVELS_GAINED = "Blg";
	private static final String BREAKDOWN_QUESTS_COMPLETED = "Bqc";
	private static final String BREAKDOWN_BOSS_MONSTER = "Bbm";
	private static final String BREAKDOWN_CRITICAL_HIT = "Bch";

	/**
	 * Keys for how many points each kind of event is worth. These are read back with Save.getInt,
	 * so their values are expected to fit an int, unlike the long counters above.
	 */
	private static final String DOOR = "d";
	private static final String MONSTER = "m";
	private static final String CHEST = "c";
	private static final String OBJECT = "o";
	private static final String ORB = "or";
	private static final String COMMON = "co";
	private static final String UNCOMMON = "un";
	private static final String RARE = "r";
	private static final String HISTORIC = "h";
	private static final String ANCIENT = "a";
	private static final String FAST_TRAVEL = "ft";
	private static final String LEVEL_CLEARED_MONSTERS = "lcm";
	private static final String LEVEL_CLEARED_HEROISM = "lch";
	private static final String AREAS_DISCOVERED = "ad";
	private static final String LEVELS_GAINED = "lg";
	private static final String QUESTS_COMPLETED = "qc";
	private static final String BOSS_MONSTER = "bm";
	private static final String CRITICAL_HIT = "ch";

	/**
	 * Builds a fresh object on every call and keeps no reference to the manager. The manager must
	 * be non-null, because its getters are called directly with no guard.
	 */
	public static JsonObject generateSaveState(ProgressPointManager progressPointManager) {
		JsonObject progressPointManagerSaveState = new JsonObject();

		progressPointManagerSaveState.addProperty(POINTS_EARNED, progressPointManager.getPointsEarned());
		progressPointManagerSaveState.addProperty(POINTS_SPENT, progressPointManager.getPointsSpent());

		// The fast-travel breakdown is written last here but declared earlier among the keys.
		// Reading is done by key, so the order of entries inside the object has no effect.
		progressPointManagerSaveState.addProperty(BREAKDOWN_DOOR, progressPointManager.getPointBreakdownDoor());
		progressPointManagerSaveState.addProperty(BREAKDOWN_MONSTER, progressPointManager.getPointBreakdownMonster());
		progressPointManagerSaveState.addProperty(BREAKDOWN_CHEST, progressPointManager.getPointBreakdownChest());
		progressPointManagerSaveState.addProperty(BREAKDOWN_OBJECT, progressPointManager.getPointBreakdownObject());
		progressPointManagerSaveState.addProperty(BREAKDOWN_ORB, progressPointManager.getPointBreakdownOrb());
		progressPointManagerSaveState.addProperty(BREAKDOWN_COMMON, progressPointManager.getPointBreakdownCommon());
		progressPointManagerSaveState.addProperty(BREAKDOWN_UNCOMMON, progressPointManager.getPointBreakdownUncommon());
		progressPointManagerSaveState.addProperty(BREAKDOWN_RARE, progressPointManager.getPointBreakdownRare());
		progressPointManagerSaveState.addProperty(BREAKDOWN_HISTORIC, progressPointManager.getPointBreakdownHistoric());
		progressPointManagerSaveState.addProperty(BREAKDOWN_ANCIENT, progressPointManager.getPointBreakdownAncient());
		progressPointManagerSaveState.addProperty(BREAKDOWN_LEVEL_CLEARED, progressPointManager.getPointBreakdownLevelClearedMonsters());
		progressPointManagerSaveState.addProperty(BREAKDOWN_LEVEL_CLEARED_HEROISM, progressPointManager.getPointBreakdownLevelClearedHeroism());
		progressPointManagerSaveState.addProperty(BREAKDOWN_AREAS_DISCOVERED, progressPointManager.getPointBreakdownAreaDiscovered());
		progressPointManagerSaveState.addProperty(BREAKDOWN_LEVELS_GAINED, progressPointManager.getPointBreakdownLevelGained());
		progressPointManagerSaveState.addProperty(BREAKDOWN_QUESTS_COMPLETED, progressPointManager.getPointBreakdownQuestCompleted());
		progressPointManagerSaveState.addProperty(BREAKDOWN_BOSS_MONSTER, progressPointManager.getPointBreakdownBossMonster());
		progressPointManagerSaveState.addProperty(BREAKDOWN_CRITICAL_HIT, progressPointManager.getPointBreakdownCriticalHit());
		progressPointManagerSaveState.addProperty(BREAKDOWN_FAST_TRAVEL, progressPointManager.getPointBreakdownFastTravel());

		// Per-event values written here are read back with Save.getInt in loadSaveState, so each
		// key must stay in the same group on both sides.
		progressPointManagerSaveState.addProperty(DOOR, progressPointManager.getPointsPerDoor());
		progressPointManagerSaveState.addProperty(MONSTER, progressPointManager.getPointsPerMonster());
		progressPointManagerSaveState.addProperty(CHEST, progressPointManager.getPointsPerChest());
		progressPointManagerSaveState.addProperty(OBJECT, progressPointManager.getPointsPerObject());
		progressPointManagerSaveState.addProperty(ORB, progressPointManager.getPointsPerOrb());
		progressPointManagerSaveState.addProperty(COMMON, progressPointManager.getPointsPerCommon());
		progressPointManagerSaveState.addProperty(UNCOMMON, progressPointManager.getPointsPerUncommon());
		progressPointManagerSaveState.addProperty(RARE, progressPointManager.getPointsPerRare());
		progressPointManagerSaveState.addProperty(HISTORIC, progressPointManager.getPointsPerHistoric());
		progressPointManagerSaveState.addProperty(ANCIENT, progressPointManager.getPointsPerAncient());
		progressPointManagerSaveState.addProperty(LEVEL_CLEARED_MONSTERS, progressPointManager.getPointsPerLevelClearedMonsters());
		progressPointManagerSaveState.addProperty(LEVEL_CLEARED_HEROISM, progressPointManager.getPointsPerLevelClearedHeroism());
		progressPointManagerSaveState.addProperty(AREAS_DISCOVERED, progressPointManager.getPointsPerAreaDiscovered());
		progressPointManagerSaveState.addProperty(LEVELS_GAINED, progressPointManager.getPointsPerLevelGained());
		progressPointManagerSaveState.addProperty(QUESTS_COMPLETED, progressPointManager.getPointsPerQuestCompleted());
		progressPointManagerSaveState.addProperty(BOSS_MONSTER, progressPointManager.getPointsPerBossMonster());
		progressPointManagerSaveState.addProperty(CRITICAL_HIT, progressPointManager.getPointsPerCriticalHit());
		progressPointManagerSaveState.addProperty(FAST_TRAVEL, progressPointManager.getPointsPerFastTravel());

		return progressPointManagerSaveState;
	}

	/**
	 * Copies every key into the manager through its setters, reading totals and breakdowns as long
	 * and per-event values as int. The numbers come from Save.getLong and Save.getInt, so what a
	 * missing key turns into depends on those helpers.
	 */
	public static void loadSaveState(ProgressPointManager progressPointManager, JsonObject progressPointManagerSaveState) {
		// If either argument is null, loading is skipped and the manager is left unchanged,
		// instead of failing on the first setter or lookup.
		if ((progressPointManager == null) || (progressPointManagerSaveState == null)) {
			return;
		}

		progressPointManager.setPointsEarned(Save.getLong(progressPointManagerSaveState, POINTS_EARNED));
		progressPointManager.setPointsSpent(Save.getLong(progressPointManagerSaveState, POINTS_SPENT));

		progressPointManager.setPointBreakdownDoor(Save.getLong(progressPointManagerSaveState, BREAKDOWN_DOOR));
		progressPointManager.setPointBreakdownMonster(Save.getLong(progressPointManagerSaveState, BREAKDOWN_MONSTER));
		progressPointManager.setPointBreakdownChest(Save.getLong(progressPointManagerSaveState, BREAKDOWN_CHEST));
		progressPointManager.setPointBreakdownObject(Save.getLong(progressPointManagerSaveState, BREAKDOWN_OBJECT));
		progressPointManager.setPointBreakdownOrb(Save.getLong(progressPointManagerSaveState, BREAKDOWN_ORB));
		progressPointManager.setPointBreakdownCommon(Save.getLong(progressPointManagerSaveState, BREAKDOWN_COMMON));
		progressPointManager.setPointBreakdownUncommon(Save.getLong(progressPointManagerSaveState, BREAKDOWN_UNCOMMON));
		progressPointManager.setPointBreakdownRare(Save.getLong(progressPointManagerSaveState, BREAKDOWN_RARE));
		progressPointManager.setPointBreakdownHistoric(Save.getLong(progressPointManagerSaveState, BREAKDOWN_HISTORIC));
		progressPointManager.setPointBreakdownAncient(Save.getLong(progressPointManagerSaveState, BREAKDOWN_ANCIENT));
		progressPointManager.setPointBreakdownLevelClearedMonsters(Save.getLong(progressPointManagerSaveState, BREAKDOWN_LEVEL_CLEARED));
		progressPointManager.setPointBreakdownLevelClearedHeroism(Save.getLong(progressPointManagerSaveState, BREAKDOWN_LEVEL_CLEARED_HEROISM));
		progressPointManager.setPointBreakdownAreaDiscovered(Save.getLong(progressPointManagerSaveState, BREAKDOWN_AREAS_DISCOVERED));
		progressPointManager.setPointBreakdownLevelGained(Save.getLong(progressPointManagerSaveState, BREAKDOWN_LEVELS_GAINED));
		progressPointManager.setPointBreakdownQuestCompleted(Save.getLong(progressPointManagerSaveState, BREAKDOWN_QUESTS_COMPLETED));
		progressPointManager.setPointBreakdownBossMonster(Save.getLong(progressPointManagerSaveState, BREAKDOWN_BOSS_MONSTER));
		progressPointManager.setPointBreakdownCriticalHit(Save.getLong(progressPointManagerSaveState, BREAKDOWN_CRITICAL_HIT));
		progressPointManager.setPointBreakdownFastTravel(Save.getLong(progressPointManagerSaveState, BREAKDOWN_FAST_TRAVEL));

		progressPointManager.setPointsPerDoor(Save.getInt(progressPointManagerSaveState, DOOR));
		progressPointManager.setPointsPerMonster(Save.getInt(progressPointManagerSaveState, MONSTER));
		progressPointManager.setPointsPerChest(Save.getInt(progressPointManagerSaveState, CHEST));
		progressPointManager.setPointsPerObject(Save.getInt(progressPointManagerSaveState, OBJECT));
		progressPointManager.setPointsPerOrb(Save.getInt(progressPointManagerSaveState, ORB));
		progressPointManager.setPointsPerCommon(Save.getInt(progressPointManagerSaveState, COMMON));
		progressPointManager.setPointsPerUncommon(Save.getInt(progressPointManagerSaveState, UNCOMMON));
		progressPointManager.setPointsPerRare(Save.getInt(progressPointManagerSaveState, RARE));
		progressPointManager.setPointsPerHistoric(Save.getInt(progressPointManagerSaveState, HISTORIC));
		progressPointManager.setPointsPerAncient(Save.getInt(progressPointManagerSaveState, ANCIENT));
		progressPointManager.setPointsPerLevelClearedMonsters(Save.getInt(progressPointManagerSaveState, LEVEL_CLEARED_MONSTERS));
		progressPointManager.setPointsPerLevelClearedHeroism(Save.getInt(progressPointManagerSaveState, LEVEL_CLEARED_HEROISM));
		progressPointManager.setPointsPerAreaDiscovered(Save.getInt(progressPointManagerSaveState, AREAS_DISCOVERED));
		progressPointManager.setPointsPerQuestCompleted(Save.getInt(progressPointManagerSaveState, QUESTS_COMPLETED));
		progressPointManager.setPointsPerLevelGained(Save.getInt(progressPointManagerSaveState, LEVELS_GAINED));
		progressPointManager.setPointsPerBossMonster(Save.getInt(progressPointManagerSaveState, BOSS_MONSTER));
		progressPointManager.setPointsPerCriticalHit(Save.getInt(progressPointManagerSaveState, CRITICAL_HIT));
		progressPointManager.setPointsPerFastTravel(Save.getInt(progressPointManagerSaveState, FAST_TRAVEL));
	}

	/**
	 * Builds the merged object from the keys of localState only. A key present only in remoteState
	 * is left out, while a key missing from remoteState is still read through Save.getLong. Each
	 * key is resolved on its own, so earned and spent in the result can come from different sides.
	 * For example, local pe=120, ps=40 and remote pe=95, ps=60 merge to pe=120, ps=60. Every value
	 * is written back as long, including the per-event ones that loadSaveState later reads as int.
	 */
	static JsonObject getMergedState(JsonObject localState, JsonObject remoteState) {
		JsonObject mergedState = new JsonObject();
		Collection<String> propertiesNames = localState.keySet();
		for (String propertyName : propertiesNames) {
			setPropertyToMaxValue(mergedState, propertyName, localState, remoteState);
		}
		return mergedState;
	}

	/**
	 * Stores max(local, remote) under propertyName in mergedState. Ties need no special case:
	 * local 7 and remote 7 simply store 7.
	 */
	private static void setPropertyToMaxValue(JsonObject mergedState, String propertyName,
											  JsonObject localState, JsonObject remoteState) {
		long localValue = Save.getLong(localState, propertyName);
		long remoteValue = Save.getLong(remoteState, propertyName);
		// Logs once per key. A state produced by generateSaveState has thirty-eight keys, so
		// merging one logs thirty-eight lines.
		Log.info("PointManager. property=" + propertyName +
			" local=" + localValue +
			" remote=" + remoteValue +
			" winner=" + Math.max(localValue, remoteValue));
		// Each name appears once in keySet, so this addProperty never replaces a value that was
		// already merged.
		mergedState.addProperty(propertyName, Math.max(localValue, remoteValue));
	}
}
