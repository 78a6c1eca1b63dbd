/*
 * Builds and reads the global, cross-save JSON state: a version number, a progress counter, the
 * set of deleted save ids, and the sections for settings, statistics, achievements, points,
 * progress point upgrades and values. createGlobalState and loadGlobalState each hand one section
 * to its own *Save helper under a fixed key. getMergedGlobalState combines two stored global
 * objects section by section using the helpers' merge methods. It also makes sure the merged
 * progress value is larger than both inputs.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.GlobalState;
import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class GlobalSave {

	private static final int INITIAL_SAVE_VERSION = 1;
	/**
	 * The current version equals the initial one, so the version-update branches run only for a
	 * stored version below 1.
	 */
	private static final int CURRENT_SAVE_VERSION = INITIAL_SAVE_VERSION;

	private static final String SAVE_VERSION = "SaveVersion";
	private static final String PROGRESS_VALUE = "pv";
	private static final String DELETED_SAVEIDS = "ds";
	private static final String GAME_SETTINGS = "settings";
	private static final String STATISTICS = "stats";
	private static final String ACHIEVEMENT_MANAGER = "am";
	private static final String POINT_MANAGER = "pm";
	private static final String PROGRESS_POINT_UPGRADES = "ppu";
	private static final String VALUES = "v";
	private static final String VALUES_ENCRYPTED = "ve";

	static JsonObject createGlobalState(State state) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(SAVE_VERSION, CURRENT_SAVE_VERSION);
		// The progress value is stored as written; the merge raises it above both inputs.
		jsonObject.addProperty(PROGRESS_VALUE, state.globalState.getProgressValue());

		Set<String> deletedSaveIds = state.globalState.getDeletedSaveIds();
		// The deleted-ids key is left out when the set is empty. On load, a missing key means
		// nothing is added.
		if (!deletedSaveIds.isEmpty()) {
			jsonObject.add(DELETED_SAVEIDS, generateDeletedSaveIdsStateArray(deletedSaveIds));
		}

		jsonObject.add(GAME_SETTINGS, GameSettingsSave.generateGameSettingsState(state.globalState.gameSettings));
		jsonObject.add(STATISTICS, StatisticsSave.generateStatisticsState(state.globalState.globalStatistics));
		jsonObject.add(ACHIEVEMENT_MANAGER, AchievementManagerSave.generateSaveState(state.globalState.achievementManager));
		jsonObject.add(POINT_MANAGER, PointManagerSave.generateSaveState(state.globalState.progressPointManager));

		// With no upgrade collection the key is omitted, and on load UpgradeCollectionSave
		// receives a null array.
		if (state.globalState.progressPointUpgradeCollection != null) {
			jsonObject.add(PROGRESS_POINT_UPGRADES, UpgradeCollectionSave.generateSaveState(state.globalState.progressPointUpgradeCollection));
		}

		jsonObject.add(VALUES, ValuesSave.generateGlobalSaveState(state));

		return jsonObject;
	}

	/**
	 * A null object returns early. Any section whose key is missing reaches its loader as null,
	 * because Gson's getAsJsonObject and getAsJsonArray return null for an absent member.
	 */
	static void loadGlobalState(State state, JsonObject globalStateObject) {
		if (globalStateObject == null) {
			return;
		}

		// A save with no version key is treated as the initial version.
		int saveVersion = Save.getInt(globalStateObject, SAVE_VERSION, INITIAL_SAVE_VERSION);
		if (saveVersion < CURRENT_SAVE_VERSION) {
			// updateSaveStateVersion only logs both version numbers; the object is read afterwards
			// exactly as stored.
			updateSaveStateVersion(globalStateObject, saveVersion);
		}

		state.globalState.setProgressValue(Save.getLong(globalStateObject, PROGRESS_VALUE));

		JsonArray deletedSaveIds = globalStateObject.getAsJsonArray(DELETED_SAVEIDS);
		if (deletedSaveIds != null) {
			// Ids are added to the set already held by GlobalState; the set is not cleared first.
			loadDeletedSaveIds(state.globalState, deletedSaveIds);
		}

		GameSettingsSave.loadGameSettingsState(state.globalState.gameSettings, globalStateObject.getAsJsonObject(GAME_SETTINGS));
		StatisticsSave.loadStatisticsState(state.globalState.globalStatistics, globalStateObject.getAsJsonObject(STATISTICS));
		AchievementManagerSave.loadSaveState(state.globalState.achievementManager, globalStateObject.getAsJsonArray(ACHIEVEMENT_MANAGER));
		PointManagerSave.loadSaveState(state.globalState.progressPointManager, globalStateObject.getAsJsonObject(POINT_MANAGER));
		UpgradeCollectionSave.loadSaveState(state, state.globalState.progressPointUpgradeCollection, globalStateObject.getAsJsonArray(PROGRESS_POINT_UPGRADES));
		ValuesSave.loadGlobalSaveState(state, globalStateObject.getAsJsonArray(VALUES));
	}

	/**
	 * Each element must be a JSON string, since getAsString is called on it.
	 */
	private static void loadDeletedSaveIds(GlobalState globalState, JsonArray deletedSaveIdsArray) {
		int deletedSaveIdsLength = deletedSaveIdsArray.size();
		for (int idx = 0; idx < deletedSaveIdsLength; idx++) {
			String deletedSaveId = deletedSaveIdsArray.get(idx).getAsString();
			globalState.addDeletedSaveId(deletedSaveId);
		}
	}

	/**
	 * The output order follows the set's iteration order.
	 */
	private static JsonArray generateDeletedSaveIdsStateArray(Set<String> deletedSaveIds) {
		JsonArray deletedSaveIdsArray = new JsonArray();
		Iterator<String> deletedSaveIdsIterator = deletedSaveIds.iterator();
		while (deletedSaveIdsIterator.hasNext()) {
			String deletedSaveId = deletedSaveIdsIterator.next();
			deletedSaveIdsArray.add(deletedSaveId);
		}
		return deletedSaveIdsArray;
	}

	private static void updateSaveStateVersion(JsonObject saveObject, int savedVersion) {
		Log.info("GlobalSave.updateSaveStateVersion." +
				 " current_version: " + CURRENT_SAVE_VERSION +
				 " save_version: " + savedVersion);
	}

	/***************************************
	 * Merge Save States
	 ***************************************/

	static JsonObject getMergedGlobalState(State state, JsonObject globalObjectA, JsonObject globalObjectB) {
		// Both inputs must be non-null, because methods are called on them directly below. The
		// result always carries the current version.
		JsonObject mergedObject = new JsonObject();
		mergedObject.addProperty(SAVE_VERSION, CURRENT_SAVE_VERSION);

		// Only B's version is checked and logged here; A's version is not read.
		int versionB = Save.getInt(globalObjectB, SAVE_VERSION, INITIAL_SAVE_VERSION);
		if (versionB < CURRENT_SAVE_VERSION) {
			updateSaveStateVersion(globalObjectB, versionB);
		}

		// Taking the larger value plus one puts the merge after both inputs: for example, A=5 and
		// B=7 give 8. A missing value is read with no explicit fallback.
		long progressValue = Math.max(Save.getLong(globalObjectA, PROGRESS_VALUE), Save.getLong(globalObjectB, PROGRESS_VALUE));
		mergedObject.addProperty(PROGRESS_VALUE, progressValue + 1);

		// Null when neither side has deleted ids, so the key is omitted just as createGlobalState
		// omits an empty set.
		JsonArray mergedDeletedSaveIdsJsonArray = generateMergeDeletedSaveIds(globalObjectA.getAsJsonArray(DELETED_SAVEIDS), globalObjectB.getAsJsonArray(DELETED_SAVEIDS));
		if (mergedDeletedSaveIdsJsonArray != null) {
			mergedObject.add(DELETED_SAVEIDS, mergedDeletedSaveIdsJsonArray);
		}

		Log.info("GlobalSave.getMergedGlobalState() merging game settings");
		mergedObject.add(GAME_SETTINGS, GameSettingsSave.getMergedState(globalObjectA.getAsJsonObject(GAME_SETTINGS), globalObjectB.getAsJsonObject(GAME_SETTINGS)));

		Log.info("GlobalSave.getMergedGlobalState() merging statistics");
		mergedObject.add(STATISTICS, StatisticsSave.getMergedState(globalObjectA.getAsJsonObject(STATISTICS), globalObjectB.getAsJsonObject(STATISTICS)));

		Log.info("GlobalSave.getMergedGlobalState() merging achievements");
		mergedObject.add(ACHIEVEMENT_MANAGER, AchievementManagerSave.getMergedState(globalObjectA.getAsJsonArray(ACHIEVEMENT_MANAGER), globalObjectB.getAsJsonArray(ACHIEVEMENT_MANAGER)));

		Log.info("GlobalSave.getMergedGlobalState() merging points");
		mergedObject.add(POINT_MANAGER, PointManagerSave.getMergedState(globalObjectA.getAsJsonObject(POINT_MANAGER), globalObjectB.getAsJsonObject(POINT_MANAGER)));

		Log.info("GlobalSave.getMergedGlobalState() merging progress point upgrades");
		mergedObject.add(PROGRESS_POINT_UPGRADES, UpgradeCollectionSave.getMergedState(globalObjectA.getAsJsonArray(PROGRESS_POINT_UPGRADES), globalObjectB.getAsJsonArray(PROGRESS_POINT_UPGRADES)));

		Log.info("GlobalSave.getMergedGlobalState() merging global values");
		mergedObject.add(VALUES, ValuesSave.getMergedGlobalState(state, globalObjectA.getAsJsonArray(VALUES), globalObjectB.getAsJsonArray(VALUES)));

		return mergedObject;
	}

	/**
	 * When only one side has ids, that array itself is returned, not a copy.
	 */
	private static JsonArray generateMergeDeletedSaveIds(JsonArray deletedSaveIdsA, JsonArray deletedSaveIdsB) {
		if ((deletedSaveIdsA == null) && (deletedSaveIdsB == null)) {
			return null;
		}

		if (deletedSaveIdsA == null) {
			return deletedSaveIdsB;
		}

		if (deletedSaveIdsB == null) {
			return deletedSaveIdsA;
		}

		// A HashSet removes duplicates: A=[x, y] and B=[y, z] give x, y and z once each, in hash
		// order.
		Set<String> mergedDeletedSaveIds = new HashSet<>();
		populateIdSet(mergedDeletedSaveIds, deletedSaveIdsA);
		populateIdSet(mergedDeletedSaveIds, deletedSaveIdsB);
		return generateDeletedSaveIdsStateArray(mergedDeletedSaveIds);
	}

	/**
	 * A null array adds nothing.
	 */
	private static void populateIdSet(Set<String> idSet, JsonArray idArray) {
		if (idArray == null) {
			return;
		}

		int idsInArray = idArray.size();
		for (int idx = 0; idx < idsInArray; idx++) {
			idSet.add(idArray.get(idx).getAsString());
		}
	}
}
