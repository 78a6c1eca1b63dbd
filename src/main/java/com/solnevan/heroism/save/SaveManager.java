/*
 * Persists the game to libGDX Preferences stores: one global store, one store of save metadata,
 * and a pair of stores for each save id, holding the main save JSON and the per-grid JSON. Saving
 * writes global state, then metadata, then grids, then the main save object. Loading first needs
 * loadInitialState to fill global state and metadata, because the current save id in the metadata
 * chooses which pair of stores getPrefs and getGridPrefs open. Cloud methods build CloudSave
 * objects from the stored text and write incoming ones back; the global save is merged with local
 * state rather than replaced.
 */
package com.solnevan.heroism.save;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.SaveLogic;
import com.solnevan.heroism.logic.WorldCreationLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.save.SaveMetadata;
import com.solnevan.heroism.model.save.SaveSummary;
import com.solnevan.heroism.save.cloud.CloudSave;
import com.solnevan.heroism.save.cloud.CloudSaveMetadata;
import com.solnevan.heroism.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes the shared State directly, and caches one Preferences object per store so that
 * puts made by different methods on the same save reach disk together at the next flush of that
 * store.
 */
public class SaveManager {
	/**
	 * Save id that marks the cross-save global state in cloud saves; createCloudSave,
	 * saveAndMergeGlobalCloudSaveToLocal and saveCloudSaveToLocal each branch on an exact match
	 * with it.
	 */
	public static final String GLOBAL_SAVE_ID = "GLOBAL_SAVE_ID";
	/**
	 * A save object with no version key is read as this value; while it equals
	 * CURRENT_SAVE_VERSION, loadSaveState never calls updateSaveStateVersion.
	 */
	private static final int INITIAL_SAVE_VERSION = 1;
	private static final int CURRENT_SAVE_VERSION = INITIAL_SAVE_VERSION;

	/**
	 * Top-level property names of the main save object; generateSaveState writes them and
	 * loadSaveState reads them back, so renaming one leaves existing saves unreadable for that
	 * field.
	 */
	private static final String SAVE_VERSION = "SaveVersion";
	private static final String GAME_TIMESTAMP = "time";
	private static final String WORLD_ACTIVE = "world";
	private static final String GAME_WON = "won";
	private static final String TURN_NUMBER = "turn";
	private static final String VICTORY_COUNT = "vc";
	private static final String PLAY_COUNT = "plays";
	private static final String PLAYED_MILLIS = "pm";
	private static final String WORLD_SEED = "seed";
	private static final String WORLD_GRID = "wg";
	private static final String DUNGEON_GRID = "dg";
	private static final String WORLD_MAP = "map";
	private static final String CHARACTER = "char";
	private static final String MINIONS = "min";
	private static final String COMPANIONS = "comps";
	private static final String PARTY = "party";
	private static final String PARTY_INVENTORY = "pi";
	private static final String AUTO_ATTACK = "aa";
	private static final String QUESTS = "q";
	private static final String NECROMANCER_QUEST_PROVIDER = "nqp";
	private static final String HEROISM_UPGRADES = "hu";
	private static final String EXPERIENCE_UPGRADES = "eu";
	private static final String DEATH_POINT_UPGRADES = "dpu";
	private static final String VALUES = "vals";
	private static final String PROJECTION = "proj";
	private static final String REWARD_MANAGER = "rm";
	private static final String STATISTICS = "stats";

	/**
	 * Per-save store names get getSavePostfix appended: save id "abc" opens "Heroism_abc" and
	 * "HeroismGrid_abc". The metadata and global stores have no postfix and are shared by every
	 * save.
	 */
	private static final String HEROISM_PREFERENCE_KEY = "Heroism";
	private static final String HEROISM_GRID_PREFERENCE_KEY = "HeroismGrid";
	private static final String METADATA_HEROISM_PREFERENCE_KEY = "HeroismMeta";

	/**
	 * Keys inside the stores: SAVE_GLOBAL in the global store, SAVE in each per-save store,
	 * SAVE_METADATA in the metadata and error stores.
	 */
	private static final String SAVE_GLOBAL_KEY = "SAVE_GLOBAL";
	private static final String SAVE_KEY = "SAVE";
	private static final String SAVE_METADATA_KEY = "SAVE_METADATA";

	/**
	 * Store that receives a copy of metadata text that could not be loaded, before
	 * loadSaveMetadata writes fresh metadata over it.
	 */
	private static final String ERROR_METADATA_HEROISM_PREFERENCE_KEY = "HeroismMetaError";
	private static final String GLOBAL_HEROISM_PREFERENCE_KEY = "HeroismGlobal";

	private State state;
	/**
	 * Set at construction and again only after the main save text is written in saveGame.
	 */
	private long lastSaveTime;

	/**
	 * Opened lazily on first use and then reused, so repeated calls return the same Preferences
	 * object.
	 */
	private Preferences globalPreferences;
	private Preferences metadataPreferences;
	/**
	 * Keyed by save id; an entry stays cached even after deleteSaveFromDisk empties its store.
	 */
	private Map<String, Preferences> savePreferencesById;
	private Map<String, Preferences> gridPreferencesById;

	public SaveManager(State state) {
		this.lastSaveTime = System.currentTimeMillis();

		this.savePreferencesById = new HashMap<>();
		this.gridPreferencesById = new HashMap<>();

		this.state = state;
	}

	public long getLastSaveTime() {
		return lastSaveTime;
	}

	/**
	 * Resolves the store from state.saveMetadata, so it throws a NullPointerException until
	 * metadata has been loaded or created.
	 */
	private Preferences getPrefs() {
		String saveId = state.saveMetadata.getCurrentSaveId();
		return getPrefs(saveId);
	}

	Preferences getGridPrefs() {
		String saveId = state.saveMetadata.getCurrentSaveId();
		return getGridPrefs(saveId);
	}

	/**
	 * Opens the store on the first request for a save id and caches it, so later puts and flushes
	 * for that id share one object.
	 */
	private Preferences getPrefs(String saveId) {
		Preferences savePreferences = savePreferencesById.get(saveId);
		if (savePreferences == null) {
			String savePostfix = getSavePostfix(saveId);
			String preferenceKey = HEROISM_PREFERENCE_KEY + savePostfix;
			savePreferences = Gdx.app.getPreferences(preferenceKey);
			savePreferencesById.put(saveId, savePreferences);
		}
		return savePreferences;
	}

	private Preferences getGridPrefs(String saveId) {
		Preferences gridSavePreferences = gridPreferencesById.get(saveId);
		if (gridSavePreferences == null) {
			String savePostfix = getSavePostfix(saveId);
			String gridPreferenceKey = HEROISM_GRID_PREFERENCE_KEY + savePostfix;
			gridSavePreferences = Gdx.app.getPreferences(gridPreferenceKey);
			gridPreferencesById.put(saveId, gridSavePreferences);
		}
		return gridSavePreferences;
	}

	private Preferences getMetadataPrefs() {
		if (metadataPreferences == null) {
			metadataPreferences = Gdx.app.getPreferences(METADATA_HEROISM_PREFERENCE_KEY);
		}
		return metadataPreferences;
	}

	private Preferences getGlobalPrefs() {
		if (globalPreferences == null) {
			globalPreferences = Gdx.app.getPreferences(GLOBAL_HEROISM_PREFERENCE_KEY);
		}
		return globalPreferences;
	}

	/**
	 * Clears and flushes both stores of the save; the save's entry in the metadata is not touched
	 * here.
	 */
	public void deleteSaveFromDisk(String saveId) {
		Preferences savePreferences = getPrefs(saveId);
		savePreferences.clear();
		savePreferences.flush();

		Preferences saveGridPreferences = getGridPrefs(saveId);
		saveGridPreferences.clear();
		saveGridPreferences.flush();
	}

	/**
	 * Steps run in a fixed order: global progress is bumped and written, the current summary is
	 * refreshed from State and metadata flushed, grids are put and flushed in one write, and only
	 * then is the main save text stored. Without metadata the method returns before writing
	 * anything.
	 */
	public void saveGame() {
		Log.info("SAVING GAME...");
		if (state.saveMetadata == null) {
			return;
		}

		saveGlobalState();

		SaveSummary currentSaveSummary = state.saveMetadata.getCurrentSaveSummary();
		currentSaveSummary.updateCurrentSaveSummary(state);
		saveSaveMetadata(state.saveMetadata);

		Preferences gridPrefs = getGridPrefs();
		// Runs on the same cached grid store before the grids below are put, so its changes and
		// the new grid text land in the one flush that follows.
		ClearGridUtil.clearOldGrids(state, this);
		saveWorldGrid(state.worldGrid);
		// The dungeon grid is written to the grid store on every save, while the main save object
		// includes DUNGEON_GRID only when the world is not active.
		saveWorldGrid(state.dungeonGrid);
		gridPrefs.flush();

		String saveData = getSaveState();
		if (saveData != null) {
			Preferences prefs = getPrefs();
			prefs.putString(SAVE_KEY, saveData);
			prefs.flush();

			lastSaveTime = System.currentTimeMillis();
		}

		// The notification is added whether or not the main save text was written.
		state.notificationManager.addNotification(state.lang.get("notification_game_saved"));
	}

	/**
	 * Global models are reset before loading so values from disk are not mixed into earlier
	 * in-memory values; metadata loads last and may be created and persisted if none can be read.
	 */
	public void loadInitialState() {
		Log.info("SaveManager.loadInitialState()");
		SaveLogic.resetGlobalGameModels(state);
		loadGlobalState();
		state.saveMetadata = loadSaveMetadata();
	}

	public void loadCurrentSave() {
		Log.info("SaveManager.loadCurrentSave()");

		// A missing settings object counts as not loaded even when metadata exists, so both checks
		// must pass to skip the reload.
		if (state.saveMetadata == null
				|| state.globalState.gameSettings == null) {
			// The initial state has not been loaded yet, so load it first.
			Log.info("SaveManager.loadCurrentSave() INITIAL STATE NOT LOADED YET. DOING THAT NOW");
			loadInitialState();
		}

		Preferences prefs = getPrefs();
		String saveData = prefs.getString(SAVE_KEY);
		importSaveInternal(saveData);
	}

	/**
	 * Switches the current save id first so getPrefs resolves the chosen save's store; the id
	 * stays switched even when that save has no data and nothing is imported, and metadata is not
	 * flushed here.
	 */
	public void loadSave(String saveId) {
		state.saveMetadata.setCurrentSaveId(saveId);
		Preferences prefs = getPrefs();
		String saveData = prefs.getString(SAVE_KEY);
		importSaveInternal(saveData);
	}

	/**
	 * Returns null when the stored text is missing, is not valid JSON, or Gson yields null; only
	 * the last two cases are logged as errors.
	 */
	private JsonObject readGlobalStateFromDisk() {
		JsonObject globalObject;
		Preferences globalPrefs = getGlobalPrefs();
		String globalSave = globalPrefs.getString(SAVE_GLOBAL_KEY);
		if (globalSave == null) {
			Log.info("SaveManager.readGlobalStateFromDisk() No global state");
			globalObject = null;
		} else {
			Gson gson = new Gson();
			try {
				// fromJson can also return null instead of throwing, so both outcomes fall through
				// to the null check below.
				globalObject = gson.fromJson(globalSave, JsonObject.class);
			} catch (JsonSyntaxException e) {
				globalObject = null;
			}
			if (globalObject == null) {
				Log.error("SaveManager.readGlobalStateFromDisk() Failed to convert global save text to JSON.");
			}
		}
		return globalObject;
	}

	private void loadGlobalState() {
		JsonObject globalObject = readGlobalStateFromDisk();
		if (globalObject == null) {
			Log.info("SaveManager.loadGlobalState() No global state");
		} else {
			GlobalSave.loadGlobalState(state, globalObject);
		}
	}

	/**
	 * Every call raises the global progress value before serialising, so each saveGame raises it
	 * once; createGlobalCloudSaveInternal reports that value.
	 */
	private void saveGlobalState() {
		state.globalState.incrementProgressValue();

		JsonObject globalState = GlobalSave.createGlobalState(state);
		saveGlobalStateToDisk(globalState);
	}

	private void saveGlobalStateToDisk(JsonObject globalState) {
		Preferences globalPrefs = getGlobalPrefs();
		Gson gson = new Gson();
		String globalSave = gson.toJson(globalState);
		globalPrefs.putString(SAVE_GLOBAL_KEY, globalSave);
		globalPrefs.flush();
	}

	/**
	 * Three outcomes: metadata parses and loads; text exists but fails to parse or load; or no
	 * text exists. The last two fall through to fresh metadata with a generated current save id,
	 * which is written at once so the next start finds it.
	 */
	private SaveMetadata loadSaveMetadata() {
		Preferences metadataPrefs = getMetadataPrefs();
		String metadataSave = metadataPrefs.getString(SAVE_METADATA_KEY);

		SaveMetadata saveMetadata = null;
		if (metadataSave != null) {
			JsonObject metadataObject;
			Gson gson = new Gson();
			try {
				metadataObject = gson.fromJson(metadataSave, JsonObject.class);
			} catch (JsonSyntaxException e) {
				metadataObject = null;
			}
			if (metadataObject != null) {
				saveMetadata = SaveMetadataSave.loadSaveMetadataState(state, metadataObject);
			} else {
				Log.error("SaveManager.loadSaveMetadata() Failed to convert save metadata text to JSON.");
			}

			if (saveMetadata == null) {
				Log.error("SaveManager.loadSaveMetadata() Failed to load save metadata JSON.");
				// Only non-empty text is copied, so an empty stored value never replaces an
				// earlier backup in the error store.
				if (!metadataSave.isEmpty()) {
					Preferences errorPreferences = Gdx.app.getPreferences(ERROR_METADATA_HEROISM_PREFERENCE_KEY);
					errorPreferences.putString(SAVE_METADATA_KEY, metadataSave);
					errorPreferences.flush();
				}
			}
		}

		if (saveMetadata == null) {
			// We either failed to load metadata or it was never saved. Either way
			// generate new save metadata.
			saveMetadata = new SaveMetadata(state);
			saveMetadata.generateInitialCurrentSaveId();
			saveSaveMetadata(saveMetadata);
		}

		return saveMetadata;
	}

	/**
	 * Public entry for flushing in-memory metadata after it changes outside saveGame.
	 */
	public void saveSaveMetadata() {
		if (state.saveMetadata == null) {
			Log.error("SaveManager.saveSaveMetadata() Null save metadata.");
			return;
		}
		saveSaveMetadata(state.saveMetadata);
	}

	/**
	 * Nothing is written when the generator returns null, leaving the previous metadata text on
	 * disk.
	 */
	private void saveSaveMetadata(SaveMetadata saveMetadata) {
		JsonObject metadataObject = SaveMetadataSave.generateSaveMetadataState(saveMetadata);

		if (metadataObject != null) {
			Preferences metadataPrefs = getMetadataPrefs();
			Gson gson = new Gson();
			String metadataSave = gson.toJson(metadataObject);
			metadataPrefs.putString(SAVE_METADATA_KEY, metadataSave);
			metadataPrefs.flush();
		} else {
			Log.error("SaveManager.saveSaveMetadata() Failed to generate save metadata JSON.");
		}
	}

	/**
	 * Empty, unparseable or null-parsed data returns before any reset, so the game already in
	 * memory is left as it is; models are reset only once a parsed object is in hand.
	 */
	private void importSaveInternal(String saveData) {
		if (saveData == null
				|| saveData.isEmpty()) {
			Log.info("SaveManager.importSaveInternal(): No save state data. SaveId: " + state.saveMetadata.getCurrentSaveId());
			return;
		}

		JsonObject saveObject;
		Gson gson = new Gson();

		try {
			saveObject = gson.fromJson(saveData, JsonObject.class);
		} catch (JsonSyntaxException e) {
			Log.error("SaveManager.importSaveInternal() Failed to convert save text to JSON. SaveId: " + state.saveMetadata.getCurrentSaveId(),
					e);
			return;
		}

		if (saveObject == null) {
			Log.info("SaveManager.importSaveInternal(): No save state found. SaveId: " + state.saveMetadata.getCurrentSaveId());
			return;
		}

		SaveLogic.resetGameModels(state, true);

		boolean saveImported = loadSaveState(saveObject);
		// loadSaveState as shown always returns true, so SaveLogic.loadState follows every import
		// that gets this far.
		if (saveImported) {
			SaveLogic.loadState(state);
		}
	}

	private String getSaveState() {
		JsonObject saveObject = generateSaveState();
		Gson gson = new Gson();
		return gson.toJson(saveObject);
	}

	/**
	 * Builds the object that loadSaveState reads back. GAME_TIMESTAMP is written here but never
	 * read by loadSaveState.
	 */
	private JsonObject generateSaveState() {
		JsonObject saveObject = new JsonObject();
		saveObject.addProperty(SAVE_VERSION, CURRENT_SAVE_VERSION);
		saveObject.addProperty(GAME_TIMESTAMP, System.currentTimeMillis());
		saveObject.addProperty(WORLD_ACTIVE, state.worldActive);
		saveObject.addProperty(GAME_WON, state.gameWon);
		saveObject.addProperty(TURN_NUMBER, state.turnNumber);
		saveObject.addProperty(VICTORY_COUNT, state.victoryCount);
		saveObject.addProperty(PLAY_COUNT, state.playCount);
		saveObject.addProperty(PLAYED_MILLIS, state.playedMillis);
		saveObject.addProperty(WORLD_SEED, state.worldSeed);

		saveObject.add(WORLD_GRID, WorldGridSave.generateSaveState(state.worldGrid));
		// Only a save taken while in a dungeon carries the dungeon grid, matching the condition
		// loadSaveState uses to read it.
		if (!state.worldActive) {
			saveObject.add(DUNGEON_GRID, WorldGridSave.generateSaveState(state.dungeonGrid));
		}

		saveObject.add(WORLD_MAP, WorldMapSave.generateSaveState(state.worldMap));

		saveObject.add(CHARACTER, CharacterSave.generateSaveState(state));
		saveObject.add(MINIONS, MinionsSave.generateSaveState(state));
		saveObject.add(COMPANIONS, CompanionsSave.generateSaveState(state));
		saveObject.add(PARTY, PartySave.generateSaveState(state));
		saveObject.add(PARTY_INVENTORY, InventorySave.generateInventoryState(state.partyInventory));
		saveObject.add(AUTO_ATTACK, AutoAttackSave.generateState(state.autoAttack));
		saveObject.add(QUESTS, QuestSave.generateSaveState(state));
		saveObject.add(NECROMANCER_QUEST_PROVIDER, NecromancerQuestProviderSave.generateSaveState(state));
		// Null collections are left out, so loadSaveState passes null to UpgradeCollectionSave for
		// the missing key.
		if (state.heroismUpgradeCollection != null) {
			saveObject.add(HEROISM_UPGRADES, UpgradeCollectionSave.generateSaveState(state.heroismUpgradeCollection));
		}
		if (state.experienceUpgradeCollection != null) {
			saveObject.add(EXPERIENCE_UPGRADES, UpgradeCollectionSave.generateSaveState(state.experienceUpgradeCollection));
		}
		if (state.deathPointUpgradeCollection != null) {
			saveObject.add(DEATH_POINT_UPGRADES, UpgradeCollectionSave.generateSaveState(state.deathPointUpgradeCollection));
		}
		saveObject.add(VALUES, ValuesSave.generateSaveState(state));
		saveObject.add(PROJECTION, ProjectionSave.generateSaveState(state.projection));
		saveObject.add(REWARD_MANAGER, RewardManagerSave.generateSaveState(state.rewardManager));
		saveObject.add(STATISTICS, StatisticsSave.generateStatisticsState(state.statistics));
		return saveObject;
	}

	/**
	 * Order matters: scalar fields, including worldSeed, are assigned before createWorldFromSave,
	 * and worldActive is read only after that call. The world map and quests load before the
	 * grids. A key missing from the object reaches its loader as null, because Gson's
	 * getAsJsonObject and getAsJsonArray return null for absent members.
	 */
	private boolean loadSaveState(JsonObject saveObject) {
		Log.info("SaveManager.loadSaveState()");

		int saveVersion = Save.getInt(saveObject, SAVE_VERSION, INITIAL_SAVE_VERSION);
		if (saveVersion < CURRENT_SAVE_VERSION) {
			updateSaveStateVersion(saveObject, saveVersion);
		}

		state.gameWon = Save.getBoolean(saveObject, GAME_WON);
		state.turnNumber = Save.getLong(saveObject, TURN_NUMBER);
		state.victoryCount = Save.getInt(saveObject, VICTORY_COUNT);
		state.playCount = Save.getInt(saveObject, PLAY_COUNT);
		state.playedMillis = Save.getLong(saveObject, PLAYED_MILLIS);
		state.worldSeed = Save.getLong(saveObject, WORLD_SEED);
		WorldCreationLogic.createWorldFromSave(state);

		state.worldActive = Save.getBoolean(saveObject, WORLD_ACTIVE);

		WorldMapSave.loadSaveState(state, saveObject.getAsJsonArray(WORLD_MAP));
		QuestSave.loadSaveState(state, saveObject.getAsJsonObject(QUESTS));
		WorldGridSave.loadSaveState(state, saveObject.getAsJsonObject(WORLD_GRID));

		// When the save was taken in a dungeon, the dungeon grid is restored and made the current
		// grid, and the world map leaves world mode.
		if (!state.worldActive) {
			WorldGridSave.loadSaveState(state, saveObject.getAsJsonObject(DUNGEON_GRID));
			state.currentGrid = state.dungeonGrid;
			state.worldMap.setWorldMapMode(false);
		}

		JsonObject characterJsonObject = saveObject.getAsJsonObject(CHARACTER);
		CharacterSave.loadSaveState(state, characterJsonObject);
		// If no player character was restored, the party, minions, companions, inventory, upgrades
		// and the rest keep the defaults set by resetGameModels.
		if (state.playerCharacter != null) {
			PartySave.loadSaveState(state, saveObject.getAsJsonObject(PARTY));

			MinionsSave.loadSaveState(state, saveObject.getAsJsonArray(MINIONS));
			CompanionsSave.loadSaveState(state, saveObject.getAsJsonArray(COMPANIONS));

			InventorySave.loadInventoryState(state, state.partyInventory, saveObject.getAsJsonArray(PARTY_INVENTORY));

			AutoAttackSave.loadState(state.autoAttack, saveObject.getAsJsonObject(AUTO_ATTACK));

			NecromancerQuestProviderSave.loadSaveState(state, saveObject.getAsJsonObject(NECROMANCER_QUEST_PROVIDER));

			UpgradeCollectionSave.loadSaveState(state, state.heroismUpgradeCollection, saveObject.getAsJsonArray(HEROISM_UPGRADES));
			UpgradeCollectionSave.loadSaveState(state, state.experienceUpgradeCollection, saveObject.getAsJsonArray(EXPERIENCE_UPGRADES));
			UpgradeCollectionSave.loadSaveState(state, state.deathPointUpgradeCollection, saveObject.getAsJsonArray(DEATH_POINT_UPGRADES));
			ValuesSave.loadSaveState(state, saveObject.getAsJsonArray(VALUES));

			ProjectionSave.loadSaveState(state.projection, saveObject.getAsJsonObject(PROJECTION));

			RewardManagerSave.loadSaveState(state, state.rewardManager, saveObject.getAsJsonObject(REWARD_MANAGER));

			StatisticsSave.loadStatisticsState(state.statistics, saveObject.getAsJsonObject(STATISTICS));
		}

		return true;
	}

	private void updateSaveStateVersion(JsonObject saveObject, int saveVersion) {
	}

	/**
	 * Puts the text of every loaded grid of the world but does not flush; saveGame flushes the
	 * grid store after both world grids are written.
	 */
	private void saveWorldGrid(WorldGrid worldGrid) {
		final Preferences prefs = getGridPrefs();

		GridInversionOfControl.allLoadedGrids(worldGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid gridToSave) {
				saveGridStateInternal(prefs, gridToSave);
			}
		});
	}

	/**
	 * Only puts into the store; the text reaches disk at the next writeGridChangesToDisk or
	 * saveGame flush.
	 */
	public void saveGridState(Grid grid) {
		saveGridStateInternal(getGridPrefs(), grid);
	}

	private void saveGridStateInternal(Preferences prefs, Grid grid) {
		JsonObject gridObject = GridSave.generateState(grid);
		// A null or empty grid object is skipped, so any text stored earlier under that grid's key
		// is kept rather than overwritten.
		if (gridObject == null
				|| gridObject.size() == 0) {
			return;
		}

		Gson gson = new Gson();
		String gridSave = gson.toJson(gridObject);
		prefs.putString(getGridKey(grid), gridSave);
	}

	/**
	 * Reads the grid's text from the current save and hands the parsed object to
	 * GridSave.loadStateAsTasks; no stored text means no call.
	 */
	public void loadGridStateAsTasks(Grid grid) {
		Preferences prefs = getGridPrefs();
		String gridKey = getGridKey(grid);
		String gridSave = prefs.getString(gridKey);
		if (gridSave == null
				|| gridSave.isEmpty()) {
			return;
		}

		Gson gson = new Gson();
		JsonObject gridObject = gson.fromJson(gridSave, JsonObject.class);
		if (gridObject != null) {
			GridSave.loadStateAsTasks(state, grid, gridObject);
		}
	}

	/**
	 * True only for non-null, non-empty text under the grid's key in the current save's grid
	 * store.
	 */
	public boolean isGridSaveDataPresent(Grid grid) {
		Preferences prefs = getGridPrefs();
		String gridKey = getGridKey(grid);
		String gridSave = prefs.getString(gridKey);

		return gridSave != null
				&& !gridSave.isEmpty();
	}

	/**
	 * Dungeon state for the seed is cleared first, then the overland key is removed and the grid
	 * store flushed; a grid with that seed that is currently loaded is then rebuilt through
	 * reloadGrid.
	 */
	public void clearOverlandGridAndDungeonState(Long seed) {
		Log.info("SaveManager.clearOverlandGridAndDungeonState seed=" + seed);
		ClearGridUtil.clearDungeonState(this, seed);

		Preferences gridPrefs = getGridPrefs();
		gridPrefs.remove(getOverlandGridKey(seed));
		writeGridChangesToDisk();

		Grid activeOverlandGrid = state.gridLoadingManager.getLoadedGrid(seed);
		if (activeOverlandGrid != null) {
			Log.info("SaveManager.clearOverlandGridAndDungeonState Clearing loaded overland grid.");
			activeOverlandGrid.reloadGrid(state);
		} else {
			Log.info("SaveManager.clearOverlandGridAndDungeonState Not clearing loaded overland grid.");
		}
	}

	/**
	 * Example: save id "abc" gives "_abc", so its stores become "Heroism_abc" and
	 * "HeroismGrid_abc".
	 */
	private String getSavePostfix(String saveId) {
		return "_" + saveId;
	}


	/**
	 * Removes without flushing; the removal persists at the next flush of the grid store.
	 */
	public void removeGridSaveData(Grid grid) {
		Preferences prefs = getGridPrefs();
		String gridKey = getGridKey(grid);
		prefs.remove(gridKey);
	}

	/**
	 * Overland grids use "O_" plus their seed; dungeon grids use "D_", their own seed and the seed
	 * of the overland grid containing the dungeon's origin. Example: dungeon seed 7 whose origin
	 * lies in overland grid 42 gives "D_7_42", and that overland grid alone gives "O_42".
	 */
	private String getGridKey(Grid grid) {
		Long gridSeed = grid.getGridSeed();
		if (grid.getWorldGrid().isOverland()) {
			return getOverlandGridKey(gridSeed);
		} else {
			Vector2I overlandTileCoordinates = grid.getWorldGrid().getDungeon().getOverlandOrigin();
			Grid overland = state.worldGrid.findGridContaining(overlandTileCoordinates);
			return "D_" + gridSeed + "_" + overland.getGridSeed();
		}
	}

	String getOverlandGridKey(Long seed) {
		return "O_" + seed;
	}

	/**
	 * Flushes the grid store of the current save only.
	 */
	public void writeGridChangesToDisk() {
		Preferences gridPrefs = getGridPrefs();
		gridPrefs.flush();
	}

	/**
	 * Accepts only a cloud save tagged with GLOBAL_SAVE_ID. Local global state is serialised from
	 * memory, merged with the remote state, loaded back into freshly reset global models, and the
	 * merged object is written to disk, so memory and disk hold the same merged result.
	 */
	public void saveAndMergeGlobalCloudSaveToLocal(CloudSave cloudSave) {
		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal STARTING");
		if (cloudSave == null) {
			Log.error("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null cloud save.");
			return;
		}

		CloudSaveMetadata metadata = cloudSave.getSaveMetadata();
		if (metadata == null) {
			Log.error("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null save metadata in cloud save.");
			return;
		}

		String saveId = metadata.getSaveId();
		if (saveId == null
				|| saveId.isEmpty()) {
			Log.error("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Null/empty save ID.");
			return;
		}
		if (!GLOBAL_SAVE_ID.equals(saveId)) {
			Log.error("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Save ID MUST be the global save ID! id=" +
			saveId + " Should be: " + GLOBAL_SAVE_ID);
			return;
		}

		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal pull remote state from cloud save");
		JsonObject remoteGlobalState = cloudSave.getGlobalState();
		if (remoteGlobalState == null) {
			Log.error("SaveManager.saveAndMergeGlobalCloudSaveToLocal() Global state null.");
			return;
		}

		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal create local state");
		JsonObject localGlobalState = GlobalSave.createGlobalState(state);
		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal merge local and remote");
		JsonObject mergedGlobalState = GlobalSave.getMergedGlobalState(state, localGlobalState, remoteGlobalState);
		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal update objects in memory with merged state");
		SaveLogic.resetGlobalGameModels(state);
		GlobalSave.loadGlobalState(state, mergedGlobalState);
		Log.info("SaveManager.saveAndMergeGlobalCloudSaveToLocal save merged state to disk");
		saveGlobalStateToDisk(mergedGlobalState);
	}

	/**
	 * Rejects the global id, which goes through saveAndMergeGlobalCloudSaveToLocal instead; every
	 * other valid id replaces the local save with that id.
	 */
	public void saveCloudSaveToLocal(CloudSave cloudSave) {
		if (cloudSave == null) {
			Log.error("SaveManager.saveCloudSaveToLocal() Null cloud save.");
			return;
		}

		CloudSaveMetadata metadata = cloudSave.getSaveMetadata();
		if (metadata == null) {
			Log.error("SaveManager.saveCloudSaveToLocal() Null save metadata in cloud save.");
			return;
		}

		String saveId = metadata.getSaveId();
		if (saveId == null
				|| saveId.isEmpty()) {
			Log.error("SaveManager.saveCloudSaveToLocal() Null/empty save ID.");
			return;
		}
		if (GLOBAL_SAVE_ID.equals(saveId)) {
			Log.error("SaveManager.saveCloudSaveToLocal() Save ID must not be GLOBAL_SAVE.");
			return;
		}

		saveNormalCloudSaveToLocalInternal(saveId, cloudSave);
	}

	/**
	 * The summary is merged into metadata and flushed before the save text is written, so a cloud
	 * save with no save state still updates metadata before returning.
	 */
	private void saveNormalCloudSaveToLocalInternal(String saveId, CloudSave cloudSave) {
		JsonObject saveSummaryObject = cloudSave.getSaveSummaryState();
		if (saveSummaryObject == null) {
			Log.error("SaveManager.saveCloudSaveToLocal() Null save summary state");
			return;
		}
		SaveSummary saveSummary = SaveMetadataSave.loadSaveSummaryState(saveSummaryObject);
		Log.info("SaveManager.saveCloudSaveToLocal() Saving save summary. saveId=" + saveSummary.getSaveId() +
				" newProgress=" + saveSummary.getProgressValue());

		state.saveMetadata.addOrUpdateFromCloudSave(saveSummary);
		saveSaveMetadata(state.saveMetadata);

		// Taken after the summary is merged, so it compares against the current save id in effect
		// when the data is written.
		boolean saveWasCurrentSaveId = saveId.equals(state.saveMetadata.getCurrentSaveId());

		JsonObject saveState = cloudSave.getSaveState();
		if (saveState != null) {
			Preferences prefs = getPrefs(saveId);
			Gson gson = new Gson();
			String saveData = gson.toJson(saveState);
			prefs.putString(SAVE_KEY, saveData);
			prefs.flush();
		} else {
			Log.error("SaveManager.saveCloudSaveToLocal() Null save state");
			return;
		}

		// Cloud grid entries are written over local keys of the same name; local grid keys absent
		// from the cloud save remain in the store.
		Set<String> gridKeys = cloudSave.getGridStateKeys();
		if (gridKeys != null
				&& !gridKeys.isEmpty()) {
			Preferences prefs = getGridPrefs(saveId);
			for (String gridKey : gridKeys) {
				JsonObject gridObject = cloudSave.getGridStateByKey(gridKey);
				if (gridObject == null) {
					Log.error("SaveManager.saveCloudSaveToLocal() No grid json found for key: " + gridKey);
					continue;
				}
				Gson gson = new Gson();
				String gridState = gson.toJson(gridObject);
				prefs.putString(gridKey, gridState);
			}
			prefs.flush();
		}

		// Only a save that was current is reloaded into memory; other saves change on disk alone.
		if (saveWasCurrentSaveId) {
			Log.info("SaveManager.saveCloudSaveToLocal() Current save updated. Loading updated state.");

			SaveLogic.reloadCurrentSaveDueToRemoteUpdate(state, saveId);
		}
	}

	/**
	 * Returns null for a null or empty id; the global id builds the global save, any other id a
	 * normal save read from that id's stores.
	 */
	public CloudSave createCloudSave(String saveId) {
		if (saveId == null
				|| saveId.isEmpty()) {
			Log.error("SaveManager.createCloudSave() null saveId.");
			return null;
		}

		if (GLOBAL_SAVE_ID.equals(saveId)) {
			Log.info("SaveManager.createCloudSave() Creating global cloud save");
			return createGlobalCloudSaveInternal();
		} else {
			return createNormalCloudSaveInternal(saveId);
		}
	}

	/**
	 * Progress comes from in-memory global state without calling saveGlobalState, so building this
	 * cloud save does not raise the progress value.
	 */
	private CloudSave createGlobalCloudSaveInternal() {
		CloudSave cloudSave = new CloudSave();
		JsonObject globalState = GlobalSave.createGlobalState(state);
		cloudSave.setGlobalState(globalState);

		CloudSaveMetadata saveMetadata = new CloudSaveMetadata();
		saveMetadata.setSaveId(GLOBAL_SAVE_ID);
		saveMetadata.setProgressValue(state.globalState.getProgressValue());
		saveMetadata.setSaveTime(new Date());
		saveMetadata.setPlayedMillis(System.currentTimeMillis());
		saveMetadata.setDescription("Global Save");
		cloudSave.setSaveMetadata(saveMetadata);
		return cloudSave;
	}

	private CloudSave createNormalCloudSaveInternal(String saveId) {
		// For the current save, saveGame runs first so the stored text matches memory; that also
		// raises global progress and shows the saved notification.
		boolean currentSave = saveId.equals(state.saveMetadata.getCurrentSaveId());
		if (currentSave) {
			saveGame();
		}

		CloudSave cloudSave = new CloudSave();
		SaveSummary saveSummary = state.saveMetadata.getSaveSummary(saveId);
		// No summary for the id yields null, before any save or grid text is read.
		if (saveSummary == null) {
			Log.error("SaveManager.createCloudSave() null save summary.");
			return null;
		}
		JsonObject saveSummaryState = SaveMetadataSave.generateSaveSummaryState(saveSummary);
		cloudSave.setSaveSummaryState(saveSummaryState);
		// Grids are copied before the main text is parsed, so a parse failure below discards them
		// with the returned null.
		addGridsToCloudSave(saveId, cloudSave);
		String saveData = getPrefs(saveId).getString(SAVE_KEY);
		JsonObject saveObject;
		try {
			Gson gson = new Gson();
			saveObject = gson.fromJson(saveData, JsonObject.class);
		} catch (JsonSyntaxException e) {
			Log.error("SaveManager.createCloudSave() Failed to convert save text to JSON. saveId: " + saveId, e);
			return null;
		}
		cloudSave.setSaveState(saveObject);
		CloudSaveMetadata saveMetadata = new CloudSaveMetadata();
		saveMetadata.setSaveId(saveId);
		saveMetadata.setProgressValue(saveSummary.getProgressValue());
		saveMetadata.setSaveTime(saveSummary.getSaveDate());
		saveMetadata.setPlayedMillis(saveSummary.getPlayedMillis());
		saveMetadata.setDescription(saveSummary.generateDescription(state));
		cloudSave.setSaveMetadata(saveMetadata);
		return cloudSave;
	}

	/**
	 * Copies every String entry of the save's grid store under its original key, so
	 * saveNormalCloudSaveToLocalInternal writes them back under the same keys; non-text values and
	 * unparseable text are logged and skipped.
	 */
	private void addGridsToCloudSave(String saveId, CloudSave cloudSave) {
		Preferences prefs = getGridPrefs(saveId);
		Map<String, ?> prefMap = prefs.get();
		for (Map.Entry<String, ?> saveEntry : prefMap.entrySet()) {
			String key = saveEntry.getKey();
			Object value = saveEntry.getValue();
			if (value instanceof String) {
				String gridSave = (String)value;
				JsonObject gridObject;
				try {
					Gson gson = new Gson();
					gridObject = gson.fromJson(gridSave, JsonObject.class);
				} catch (JsonSyntaxException e) {
					Log.error("SaveManager.createCloudSaveFromCurrentSave() Failed to convert grid save to JSON.", e);
					gridObject = null;
				}
				if (gridObject != null) {
					cloudSave.addGridSaveState(key, gridObject);
				}
			} else {
				Log.error("SaveManager.createCloudSaveFromCurrentSave() Grid save not text. key=" + key);
			}
		}
	}
}
