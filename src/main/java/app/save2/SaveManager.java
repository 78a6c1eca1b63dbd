/*
 * Saves and restores a game session through libGDX Preferences stores. There is one global store,
 * one metadata store holding the list of save summaries, and two stores per save: one for the main
 * JSON state and one for per-location grid data. The per-save stores are cached by save id once
 * opened. saveGame writes the global state, the refreshed summary metadata, grid data for eligible
 * locations and coin tiles, and finally the session JSON built by buildSaveJson. loadInitialState
 * must run first so that game.saveMetadata exists. loadSave or importSaveText then parses the
 * JSON, clears the game, rebuilds it through loadSaveState and repairs derived state.
 */
package app.save2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import base.store.StoreRegistry;
import common.util.LayoutUtil;

import game.core.Camera;
import game.core.GameContext;
import game.core.GraphicsSettings;
import app.action.CharacterCreationLogic;
import app.action.GameStateReset;
import app.dungeon.gen.CaveGenerator;
import c.d.a.h0.worldgen.WorldGenerator;
import app.model.action.summon.MinionReward;
import app.logic.army.MonsterArmy;
import app.logic.army.MonsterArmyManager;
import app.sort.ItemIndex;
import c.d.a.l0.character.CharacterType;
import c.d.a.l0.character.Creature;
import c.d.a.l0.character.SummonerCharacter;
import c.d.a.l0.character.classes.CharacterClass;
import c.d.a.l0.character.classes.CharacterClasses;
import battle.inventory.EquipmentInventory;
import battle.inventory.FilterProvider;
import battle.inventory.ItemFilter;
import movement.position.PositionComponent;
import app.battle.timer.BattleState;
import collectible.Collectible;
import collectible.CollectibleDefinition;
import collectible.Collection2;
import collectible.CollectionManager;
import collectible.KeyCollection;
import game.collectible.experience.ExperienceCollectible;
import game.collectible.experience.ExperienceCollection;
import game.collectible.experience.ExperienceDescription;
import game.collectible.experience.ExperienceDescriptions;
import game.collectible.gold.GoldCollectible;
import game.collectible.itembonus.ItemBonusCollectible;
import game.collectible.itembonus.ItemBonusDescription;
import game.collectible.itembonus.ItemBonusDescriptions;
import collectible.killstreak.KillStreakCollectible;
import collectible.killstreak.KillStreakDescriptions;
import collectible.orb.OrbDescription;
import collectible.orb.OrbDescriptions;
import collectible.orb.OrbFountainCollectible;
import collectible.potion.PotionCollectible;
import collectible.potion.PotionDescription;
import collectible.potion.PotionDescriptions;
import app.value.Score;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.ZoneGrid;
import c.d.a.l0.p.grid.GridBitMap;
import app.item.loot.ItemQualityTable;
import app.item.loot.ItemSet;
import app.item.loot.ItemSetRegistry;
import app.item.loot.ItemSetTracker;
import app.item.loot.ItemType2;
import app.keys.KeyItem;
import app.model.killstreak.KillStreakBonusState;
import app.ui.log.MessageLog;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureRegistry;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import game.level.spawn.MinionDescription;
import game.level.spawn.Minions;
import app.model.mode.RenderLimits;
import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.model.monster.MonsterRace;
import app.model.monster.MonsterRaces;
import app.logic.party.Party;
import app.effect.splat.PickupType;
import app.quest.Quest;
import app.quest.QuestManager;
import app.quest.QuestRewardTypeSet;
import app.quest.QuestType;
import app.quest.StorylineQuestProvider;
import rank.RankBonusHolder;
import rank.bonus.RankBonus;
import rank.bonus.RankBonusCreator;
import rank.bonus.RankBonusCreators;
import app.reward.Reward;
import app.reward.RewardManager;
import app.save.SaveMetadata;
import app.save.SaveSlot;
import app.save.SaveSummary;
import c.d.a.l0.stats.PlayerStats;
import c.d.a.l0.upgrade.UpgradeList;
import app.stats.StatType;
import app.game.ScreenManager;

import com.solnevan.heroism.android.AndroidScreenRotationController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Owns every store handle used for saving. It reads from and writes to the shared GameContext in
 * both directions: buildSaveJson and saveWorldState turn live objects into JSON, and loadSaveState
 * turns JSON back into live objects. Keys written in one direction must match the keys read in the
 * other, so renaming a JSON key on either side breaks old and new saves alike.
 */
public class SaveManager {
    /**
     * Opened lazily by loadInitialState or writeSaveMetadata, whichever runs first. It holds the
     * serialized SaveMetadata under the key "SAVE_METADATA".
     */
    public Preferences metaStore;
    /**
     * Opened lazily by loadInitialState or saveGlobalState. It holds the global JSON under
     * "SAVE_GLOBAL", which is shared by every save slot.
     */
    public Preferences globalStore;
    /**
     * Starts at construction time and is updated only after saveGame has written the main session
     * JSON. A save that stops early, or whose JSON is null, leaves it unchanged.
     */
    public long lastSaveTime = System.currentTimeMillis();
    /**
     * Cache of per-save main stores, keyed by save id and filled by getHeroismStore. Nothing in
     * this class removes entries, so deleteSave leaves an emptied store object cached under its
     * id.
     */
    public final Map<String, Preferences> heroismStores = new HashMap<>();
    /**
     * Cache of per-save grid stores, filled by getGridStore and keyed the same way as the main
     * store cache, so both stores for one save share an id.
     */
    public final Map<String, Preferences> gridStores = new HashMap<>();
    public final GameContext game;

    public SaveManager(GameContext game) {
        this.game = game;
    }

    /**
     * Flushes only the current save's grid store. The main JSON store and the metadata store are
     * flushed by their own writers.
     */
    public void flushSaveStore() {
        Preferences store = getCurrentGridStore();
        store.flush();
    }

    /**
     * Resolves the store from game.saveMetadata.currentSaveId, so game.saveMetadata must be
     * non-null. loadInitialState sets it on every path.
     */
    public Preferences getCurrentGridStore() {
        return getGridStore(game.saveMetadata.currentSaveId);
    }

    /**
     * Opens the store on the first request for an id and returns the cached instance afterwards.
     * For save id "2", the store id is the grid prefix followed by "_2".
     */
    public final Preferences getGridStore(String saveId) {
        Preferences saveStore = gridStores.get(saveId);
        if (saveStore == null) {
            String storeId = LayoutUtil.newBuilder("HeroismGrid")
                    .append("_" + saveId)
                    .toString();
            saveStore = StoreRegistry.stores.open(storeId);
            // Caching here means all callers in one session write to the same Preferences object,
            // so a single flush persists every pending grid write.
            gridStores.put(saveId, saveStore);
        }
        return saveStore;
    }

    /**
     * Like getCurrentGridStore, this depends on currentSaveId. loadSave sets that id before
     * reading, so the lookup lands on the chosen save.
     */
    public final Preferences getCurrentHeroismStore() {
        return getHeroismStore(game.saveMetadata.currentSaveId);
    }

    /**
     * Same open-once pattern as getGridStore but with a different prefix, so the large session
     * JSON and the per-grid entries live in separate stores with separate flushes.
     */
    public final Preferences getHeroismStore(String saveId) {
        Preferences saveStore = heroismStores.get(saveId);
        if (saveStore == null) {
            String storeId = LayoutUtil.newBuilder("Heroism")
                    .append("_" + saveId)
                    .toString();
            saveStore = StoreRegistry.stores.open(storeId);
            heroismStores.put(saveId, saveStore);
        }
        return saveStore;
    }

    /**
     * Clears and flushes both per-save stores. If they were never opened, it opens and caches them
     * first. The save's summary in SaveMetadata is not touched, so callers that want the slot gone
     * from the list must update the metadata themselves.
     */
    public void deleteSave(String saveId) {
        Preferences store = getHeroismStore(saveId);
        store.clear();
        store.flush();
        Preferences gridStore = getGridStore(saveId);
        gridStore.clear();
        gridStore.flush();
    }

    /**
     * Writes a full save in a fixed order: global state, summary metadata, grid data for idle
     * locations, coin tiles, then the session JSON. Each store is flushed inside its own step, so
     * if a later step fails, the earlier stores are already on disk.
     */
    public void saveGame() {
        // Without metadata there is no current save id to resolve stores from, so nothing is
        // written.
        if (game.saveMetadata == null) {
            SaveUtils.logInfo("NOT SAVING GAME...No Save Metadata");
            return;
        }
        // With no active character, the method returns before anything is written, including the
        // global state and the save count.
        if (game.activeMenu == null) {
            return;
        }
        ScreenManager screenManager = game.renderer.screenManager;
        // A null screen manager counts as "main screen not active", so in that case the map panel
        // is refreshed before saving.
        boolean isMainScreenActive = screenManager != null && screenManager.currentScreen == screenManager.mainScreen;
        if (!isMainScreenActive) {
            game.mapPanel.refresh();
        }

        SaveUtils.logInfo("SAVING GAME...");

        // The save count is incremented before buildGlobalSave runs and before the global state is
        // written.
        game.settings.saveCount += 1L;
        JsonObject state = SaveSerializer.buildGlobalSave(game);
        saveGlobalState(state);

        // The summary entries are rebuilt from scratch on each save: one SaveSlot per party
        // member, holding the display name and battle level, in party order.
        SaveSummary current = game.saveMetadata.getOrCreateCurrent();
        current.saveDate = new Date();
        if (game.activeMenu != null) {
            current.entries.clear();
            List<Creature> party = game.levelBuilder.members;
            int count = party.size();
            for (int i = 0; i < count; i++) {
                SaveSlot slot = new SaveSlot();
                Creature creature = party.get(i);
                slot.slot = creature.getDisplayName();
                slot.index = creature.battleState.level;
                current.entries.add(slot);
            }
            PlayerStats playerStats = game.effectsSystem;
            current.createdAt = playerStats.creationTime;
            current.updatedAt = playerStats.getUpdateTime();
            current.diskSize = game.lastFrameTime;
        }
        // Stays 0 when no character is active. Otherwise it sums the stat fields with fixed
        // offsets. For example, basePoints 10 with every other field 0 gives 10 + 1000 + 5000 +
        // 500 = 6510.
        long playTime = 0L;
        if (game.activeMenu != null) {
            PlayerStats playerStats = game.effectsSystem;
            playTime = playerStats.basePoints
                    + (playerStats.creationTime + 1000L)
                    + (playerStats.getUpdateTime() + 5000L)
                    + (playerStats.bonusPoints + 500L)
                    + playerStats.rewardPoints
                    + playerStats.questPoints;
        }
        current.playTime = playTime;
        // Incremented once per successful pass through this point, before the metadata is written.
        current.level++;
        // Written here, before any grid work, so the summary reaches disk even if a later step
        // throws.
        writeSaveMetadata(game.saveMetadata);

        // Captured once here and flushed only after both coin visitors have run, so the location
        // grids and coin data go to disk in one flush.
        Preferences store = getCurrentGridStore();
        MapFeatureRegistry registry = game.dungeonGenerator;
        if (registry != null) {
            Collection<MapLocation> mapLocations = registry.getAll();
            // A location's grids are persisted only when all of these hold: it is revealed, it has
            // a featureId, it is not locked, it is not the current location, it is not a town, and
            // its featureId is more than 3000 behind game.frameStart.
            if (mapLocations != null && !mapLocations.isEmpty()) {
                // When there is no current location id, the whole location pass is skipped, not
                // just the current-location check.
                Long currentLocationId = GameSaveSerializer.currentLocationId(game);
                if (currentLocationId != null) {
                    for (MapLocation loc : mapLocations) {
                        if (!loc.revealed) {
                            continue;
                        }
                        Long seed = loc.featureId;
                        if (seed == null) {
                            continue;
                        }
                        if (game.lockedLocations.isLocked(loc.locationId)) {
                            continue;
                        }
                        if (loc.locationId.equals(currentLocationId)) {
                            continue;
                        }
                        FeatureData featureData = loc.featureData;
                        if (featureData != null && featureData.featureType == MapFeatureType.TOWN) {
                            continue;
                        }
                        // featureId is compared against frameStart as a time stamp. With
                        // frameStart 10000, a featureId of 6999 gives 3001 and is persisted. A
                        // featureId of 7000 gives exactly 3000 and is kept for a later save.
                        long timeSinceLastSave = game.frameStart - seed;
                        if (timeSinceLastSave > 3000L) {
                            // Persist the location's grids and drop its cached orb state.
                            Long locationId = loc.locationId;
                            GameSaveSerializer.saveLocationGrids(this, loc, locationId);
                            String orbSaveKey = getOrbSaveKey(locationId);
                            getCurrentGridStore().b(orbSaveKey);
                            // Clearing featureId removes the location from this pass until
                            // something sets it again. It also makes buildSaveJson omit the "t"
                            // field for the location.
                            loc.featureId = null;
                        }
                    }
                }
            }
        }

        Layer worldLayer = game.entityGroupA;
        // A fresh visitor is created for each layer, and both write into the same cached grid
        // store. World tiles are visited before dungeon tiles.
        CoinCollectionVisitor coinVisitor = new CoinCollectionVisitor(this, getCurrentGridStore());
        CaveGenerator.forEachTile(worldLayer, coinVisitor);
        Layer dungeonLayer = game.entityGroupB;
        coinVisitor = new CoinCollectionVisitor(this, getCurrentGridStore());
        CaveGenerator.forEachTile(dungeonLayer, coinVisitor);
        store.flush();

        // lastSaveTime is updated only when buildSaveJson returns non-null text and that text has
        // been stored and flushed.
        String jsonText = buildSaveJson();
        if (jsonText != null) {
            Preferences heroismStore = getCurrentHeroismStore();
            heroismStore.a("SAVE", jsonText);
            heroismStore.flush();
            lastSaveTime = System.currentTimeMillis();
        }
        // When item-system muting is on, the save happens silently. A missing localized text still
        // produces an empty log message instead of a null one.
        if (!game.itemSystem.muted) {
            MessageLog messageLog = game.messageLog;
            String text = game.scheduler.textProvider.getText("notification_game_saved");
            messageLog.addMessage(text == null ? "" : text);
        }
    }

    /**
     * Builds the string key by concatenation, so key 42 gives "O_42" and a null key gives
     * "O_null".
     */
    public String getOrbSaveKey(Long key) {
        return "O_" + key;
    }

    /**
     * Grids in an origin zone reuse the orb key format, giving "O_<seed>". Any other grid is keyed
     * by its own seed plus the seed of the world-layer grid at its generator's origin cell. For
     * example, seed 7 with an origin grid of seed 3 gives "D_7_3".
     */
    public final String getSaveKey(Grid grid) {
        Long seed = grid.seed;
        if (grid.parentZone.config.isOrigin()) {
            return getOrbSaveKey(seed);
        }
        Point gridOrigin = grid.parentZone.config.generator.origin;
        // The origin cell is always looked up in entityGroupA, even for grids in the dungeon
        // layer, so a null grid at that cell would fail here.
        Grid originGrid = game.entityGroupA.getGridAtCell(gridOrigin);
        return "D_" + seed + "_" + originGrid.seed;
    }

    /**
     * Changes the current save id in memory before reading, so the later store lookups target the
     * chosen slot. The metadata is not rewritten here; the next saveGame or saveSaveMetadata
     * records the new id.
     */
    public void loadSave(String saveId) {
        game.saveMetadata.currentSaveId = saveId;
        Preferences heroismStore = getCurrentHeroismStore();
        String jsonText = heroismStore.getString("SAVE");
        importSaveText(jsonText);
    }

    /**
     * Runs once before any save can be loaded or written. initManagers runs first, then the global
     * state is applied, then the metadata is read or created. game.saveMetadata is assigned last,
     * on every path.
     */
    public void loadInitialState() {
        SaveUtils.logInfo("SaveManager.loadInitialState()");
        GameStateReset.initManagers(game);

        if (globalStore == null) {
            globalStore = StoreRegistry.stores.open("HeroismGlobal");
        }
        String globalText = globalStore.getString("SAVE_GLOBAL");
        SaveMetadata metadata = null;
        JsonObject globalState;
        // Missing global text is treated as a fresh install and only logged. Gson's fromJson
        // returns null for empty input, which is logged as a conversion failure, and in both cases
        // loadGlobalState is skipped.
        if (globalText == null) {
            SaveUtils.logInfo("SaveManager.readGlobalStateFromDisk() No global state");
            globalState = null;
        } else {
            globalState = new Gson().fromJson(globalText, JsonObject.class);
            if (globalState == null) {
                SaveUtils.logError("SaveManager.readGlobalStateFromDisk() "
                        + "Failed to convert global save text to JSON.");
            }
        }
        if (globalState == null) {
            SaveUtils.logInfo("SaveManager.loadGlobalState() No global state");
        } else {
            SaveSerializer.loadGlobalState(game, globalState);
        }

        if (metaStore == null) {
            metaStore = StoreRegistry.stores.open("HeroismMeta");
        }
        String saveMetadataJsonText = metaStore.getString("SAVE_METADATA");
        // Summaries are added in their stored array order. A null or absent "saveSummaryList"
        // leaves the metadata with no summaries but keeps the current save id.
        if (saveMetadataJsonText != null) {
            JsonObject metadataJson = new Gson().fromJson(saveMetadataJsonText, JsonObject.class);
            if (metadataJson != null) {
                metadata = new SaveMetadata(game);
                metadata.currentSaveId = SaveUtils.getString(metadataJson, "currentSaveId");
                JsonArray summaryList = metadataJson.getAsJsonArray("saveSummaryList");
                if (summaryList != null) {
                    int length = summaryList.size();
                    for (int i = 0; i < length; i++) {
                        JsonObject summaryJson = summaryList.get(i).getAsJsonObject();
                        SaveSummary summary = SaveSerializer.parseSaveMetadata(summaryJson);
                        metadata.add(summary);
                    }
                }
            } else {
                SaveUtils.logError("SaveManager.loadSaveMetadata() Failed to convert save metadata text to JSON.");
            }
            // When stored metadata text exists but cannot be turned into metadata, non-empty text
            // is copied to a separate error store first. Without that copy, the fresh metadata
            // written just below would overwrite the only copy of the unreadable text.
            if (metadata == null) {
                SaveUtils.logError("SaveManager.loadSaveMetadata() Failed to load save metadata JSON.");
                boolean shouldBackup = !saveMetadataJsonText.isEmpty();
                if (shouldBackup) {
                    Preferences errorStore = StoreRegistry.stores.open("HeroismMetaError");
                    errorStore.a("SAVE_METADATA", saveMetadataJsonText);
                    errorStore.flush();
                }
            }
        }
        // Reached both on first launch and after a failed parse. The new metadata uses the game's
        // default save id and is written to disk straight away, so the next launch finds readable
        // metadata.
        if (metadata == null) {
            metadata = new SaveMetadata(game);
            metadata.currentSaveId = metadata.game.getDefaultSaveId();
            writeSaveMetadata(metadata);
        }
        game.saveMetadata = metadata;
    }

    /**
     * Public entry point for persisting the in-memory metadata. It logs and returns when
     * loadInitialState has not yet set it.
     */
    public void saveSaveMetadata() {
        SaveMetadata metadata = game.saveMetadata;
        if (metadata == null) {
            SaveUtils.logError("SaveManager.saveSaveMetadata() Null save metadata.");
            return;
        }
        writeSaveMetadata(metadata);
    }

    /**
     * Turns stored text into live game state. Empty input, a parse exception of the caught type,
     * or a null parse result each log and return before anything is cleared, so a bad save leaves
     * the running game intact. Once clearing begins, the rest of this method rebuilds derived
     * state in order.
     */
    public final void importSaveText(String jsonText) {
        if (jsonText == null || jsonText.isEmpty()) {
            SaveUtils.logInfo(LayoutUtil.newBuilder("SaveManager.importSaveInternal(): No save state data. SaveId: ")
                    .append(game.saveMetadata.currentSaveId)
                    .toString());
            return;
        }

        JsonObject state;
        try {
            Gson gson = new Gson();
            state = gson.fromJson(jsonText, JsonObject.class);
        } catch (c.c.d.v ex) {
            SaveUtils.logException(LayoutUtil.newBuilder("SaveManager.importSaveInternal() Failed to convert save text to JSON. SaveId: ")
                    .append(game.saveMetadata.currentSaveId)
                    .toString(), ex);
            return;
        }

        if (state == null) {
            SaveUtils.logInfo(LayoutUtil.newBuilder("SaveManager.importSaveInternal(): No save state found. SaveId: ")
                    .append(game.saveMetadata.currentSaveId)
                    .toString());
            return;
        }

        // The game is cleared before loading so that loaded quests, companions and collectibles
        // replace the old ones instead of being appended to them.
        GameStateReset.clearState(game, true);
        loadSaveState(state);

        RewardManager rewardManager = game.npcSystem;
        int rewardCount = rewardManager.activeRewards.size();
        // Every reward restored by loadSaveState is re-flagged active and reapplied to the game.
        // Pending rewards are then applied only when auto-rewards are enabled.
        for (int i = 0; i < rewardCount; i++) {
            Reward reward = rewardManager.activeRewards.get(i);
            reward.active = true;
            reward.reactivate(rewardManager.game);
        }
        if (rewardManager.game.statsTracker.autoRewards.enabled) {
            rewardManager.applyPendingRewards();
        }

        CollectionManager collectionManager = game.sceneGraph;
        // The key collection is prepared before the general collection list, and each collection
        // is prepared before values are assigned to it.
        collectionManager.keysCollection.prepare(game);
        int collectionCount = collectionManager.allCollections.size();
        for (int i = 0; i < collectionCount; i++) {
            collectionManager.allCollections.get(i).prepare(game);
        }
        // Stacked collectibles count by stack size; the rest get shuffled values after them.
        List<Collectible> unstacked = new ArrayList<>();
        int totalCount = 0;
        int stackedCount = 0;
        // Worked example: one stacked collectible with a stack count of 3 and two unstacked ones
        // give totalCount 5 and stackedCount 3. The two unstacked items, in shuffled order, then
        // receive valueAt(4) and valueAt(5).
        for (int i = 0; i < collectionCount; i++) {
            List<? extends Collectible> items = collectionManager.allCollections.get(i).items;
            int itemCount = items.size();
            for (int j = 0; j < itemCount; j++) {
                Collectible collectible = items.get(j);
                if (collectible.isStacked()) {
                    totalCount = collectible.getStackCount() + totalCount;
                    stackedCount += collectible.getStackCount();
                } else {
                    unstacked.add(collectible);
                    totalCount++;
                }
            }
        }
        collectionManager.totalCount = totalCount;
        Collections.shuffle(unstacked);
        int unstackedCount = unstacked.size();
        for (int i = 0; i < unstackedCount; i++) {
            double value = collectionManager.valueAt(stackedCount + i + 1);
            unstacked.get(i).setValue(value);
        }
        // Pending gold and XP are restored after collection values exist. Each collection's
        // finishLoad then runs last, after those restores.
        game.pendingGold.restore(game);
        game.pendingXp.restore(game);
        CollectionManager loadedCollections = game.sceneGraph;
        int loadedCount = loadedCollections.allCollections.size();
        for (int i = 0; i < loadedCount; i++) {
            loadedCollections.allCollections.get(i).finishLoad(game);
        }

        GraphicsSettings graphicsSettings = game.settings.graphics;
        AndroidScreenRotationController rotationController = game.screenRotation;
        int rotation = graphicsSettings.screenRotation;
        // Setting 1 and setting 2 request the orientations in the existing comments. Setting 0 and
        // any other value fall back to the default orientation, and the other values are logged
        // first.
        if (rotation != 0) {
            if (rotation == 1) {
                // sensor portrait
                rotationController.activity.setRequestedOrientation(7);
            } else if (rotation == 2) {
                // sensor landscape
                rotationController.activity.setRequestedOrientation(6);
            } else {
                LayoutUtil.logBuilderInt(LayoutUtil.newBuilder("GameSettings.onSaveLoad() Invalid screen rotation setting: "),
                        graphicsSettings.screenRotation);
                rotationController.useDefaultOrientation();
            }
        } else {
            rotationController.useDefaultOrientation();
        }

        QuestManager questSystem = game.questManager;
        // Only minion rewards on returned quests are gathered. A minion description absent from
        // this set is handed to removeOrphanMinion, and a log line is written only when that call
        // reports a removal.
        Set<MinionDescription> questMinions = new HashSet<>();
        int returnCount = questSystem.returnQuests.size();
        for (int i = 0; i < returnCount; i++) {
            MinionDescription description = null;
            MinionReward minionReward = questSystem.returnQuests.get(i).goal.minionReward;
            if (minionReward != null) {
                description = minionReward.minion;
            }
            if (description != null) {
                questMinions.add(description);
            }
        }
        for (int i = 0; i < Minions.allMinions.length; i++) {
            MinionDescription description = Minions.allMinions[i];
            if (!questMinions.contains(description) && game.levelBuilder.removeOrphanMinion(game, description)) {
                SaveUtils.logInfo(LayoutUtil.newBuilder("QuestManager.fixOrphanedMinionsBug() Removing orphan: ")
                        .append(description.id).toString());
            }
        }

        Party party = game.levelBuilder;
        // The party's total weight is recalculated once all members are loaded. The timer end is
        // derived from the rank version that loadSaveState restored from "pr".
        party.recalculateTotalWeight();
        party.timerEnd = SaveUtils.rankTimerValue(game.questSystem.version);
        game.mapPanel.refresh();

        // The scan stops at the first member whose equipment has an item set, then updates item
        // sets once. Each member's inventory must be an EquipmentInventory, or the cast throws.
        if (game.activeMenu != null) {
            boolean shouldUpdateSets = false;
            List<Creature> members = game.levelBuilder.members;
            int count = members.size();
            for (int i = 0; i < count; i++) {
                Creature member = members.get(i);
                EquipmentInventory inv = (EquipmentInventory) member.getInventory();
                boolean hasItemSet = inv.hasItemSet;
                if (hasItemSet) {
                    shouldUpdateSets = true;
                    break;
                }
            }
            if (shouldUpdateSets) {
                CaveGenerator.updateItemSets(game);
            }
        }

        StorylineQuestProvider storylineSystem = game.questProvider;
        int tierCount = storylineSystem.game.statsTracker.challengeTiers.count;
        // For each challenge tier index, the search takes the first grid across all world zones
        // whose location has that area index and a CHALLENGE feature. The labeled break leaves
        // both loops at once, and a tier with no match is only logged.
        for (int i = 0; i < tierCount; i++) {
            MapFeatureType challengeType = MapFeatureType.CHALLENGE;
            Array<?> zones = storylineSystem.game.entityGroupA.zones;
            int zoneCount = zones.size;
            Grid dungeon = null;
            search:
            for (int z = 0; z < zoneCount; z++) {
                Array<?> grids = ((ZoneGrid) zones.get(z)).grids;
                int gridCount = grids.size;
                for (int g = 0; g < gridCount; g++) {
                    Grid grid = (Grid) grids.get(g);
                    MapLocation location = grid.location;
                    if (location.areaIndex == i) {
                        FeatureData featureData = location.featureData;
                        if (featureData != null && featureData.featureType == challengeType) {
                            dungeon = grid;
                            break search;
                        }
                    }
                }
            }
            if (dungeon != null) {
                storylineSystem.createChallengeKey(dungeon.seed);
            } else {
                LayoutUtil.logErrorInt("StorylineQuestProvider.createMissingStorylineKeysOnSaveLoad() Failed to find challenge dungeon in world area: ", i);
            }
        }
        // Castle keys are created only at tier five or beyond. Each scouted location id that
        // resolves to a map location with a CASTLE feature yields one key. Ids with no map
        // location or a different feature are skipped.
        if (CaveGenerator.hasReachedTierFive(storylineSystem.game)) {
            List<Long> castleLocations = new ArrayList<>();
            Set<Long> scoutedLocations = storylineSystem.game.questManager.scoutedLocations;
            if (scoutedLocations != null && !scoutedLocations.isEmpty()) {
                for (Long location : scoutedLocations) {
                    MapLocation mapLocation = storylineSystem.game.dungeonGenerator.get(location);
                    if (mapLocation == null) {
                        continue;
                    }
                    FeatureData featureData = mapLocation.featureData;
                    if (featureData == null || featureData.featureType != MapFeatureType.CASTLE) {
                        continue;
                    }
                    castleLocations.add(location);
                }
            }
            if (!castleLocations.isEmpty()) {
                int castleCount = castleLocations.size();
                for (int i = 0; i < castleCount; i++) {
                    Long location = castleLocations.get(i);
                    storylineSystem.createCastleKey(location);
                }
            }
        }
        // Keys are also created from quests: challenge and castle dungeon quests found in both the
        // active and the returned lists, each using the seed from the quest goal.
        Quest challengeDungeonSide = storylineSystem.game.questManager.findQuest("c", storylineSystem.game.questManager.activeQuests, QuestType.CHALLENGE_DUNGEON);
        if (challengeDungeonSide != null) {
            storylineSystem.createChallengeKey(challengeDungeonSide.goal.getSeed());
        }
        Quest challengeDungeonSideReturned = storylineSystem.game.questManager.findQuest("c", storylineSystem.game.questManager.returnQuests, QuestType.CHALLENGE_DUNGEON);
        if (challengeDungeonSideReturned != null) {
            storylineSystem.createChallengeKey(challengeDungeonSideReturned.goal.getSeed());
        }

        Quest castleQuest = storylineSystem.game.questManager.findQuest("c", storylineSystem.game.questManager.activeQuests, QuestType.CASTLE_DUNGEON);
        if (castleQuest != null) {
            storylineSystem.createCastleKey(castleQuest.goal.getSeed());
        }
        Quest castleQuestReturned = storylineSystem.game.questManager.findQuest("c", storylineSystem.game.questManager.returnQuests, QuestType.CASTLE_DUNGEON);
        if (castleQuestReturned != null) {
            storylineSystem.createCastleKey(castleQuestReturned.goal.getSeed());
        }

        // Offline progress runs when stairs cannot be used. The elapsed time is now minus the
        // "time" value stored in the save, clamped at 0. For example, saving at 1,000,000 ms and
        // loading at 1,045,000 ms advances by 45,000. Loading at 1,020,000 gives 20,000, which is
        // under 30,000, so the item system just resumes.
        if (!CaveGenerator.canUseStairs(game)) {
            long lastPlayTime = game.itemSystem.lastSaveTime;
            long now = System.currentTimeMillis();
            long nonOverlappingPlayTime = Math.max(0L, now - lastPlayTime);
            long minPlayTimeMs = 30000L;
            if (nonOverlappingPlayTime >= minPlayTimeMs) {
                CaveGenerator.advanceTime(game, nonOverlappingPlayTime);
            } else {
                game.itemSystem.resume();
            }
        } else {
            game.itemSystem.resume();
        }
    }

    /**
     * Serializes the current save id and every summary in list order. It opens the metadata store
     * if needed, then writes and flushes it, so the on-disk metadata always reflects the whole
     * list.
     */
    public final void writeSaveMetadata(SaveMetadata metadata) {
        JsonObject metaJson = new JsonObject();
        metaJson.add("currentSaveId", metaJson.r(metadata.currentSaveId));

        JsonArray summaryArray = new JsonArray();
        List<SaveSummary> summaries = metadata.summaries;
        int count = summaries.size();
        for (int i = 0; i < count; i++) {
            SaveSummary summary = summaries.get(i);
            JsonObject srJson = SaveSerializer.buildSaveMetadata(summary);
            summaryArray.elements.add(srJson);
        }

        metaJson.add("saveSummaryList", summaryArray);
        if (metaStore == null) {
            metaStore = StoreRegistry.stores.open("HeroismMeta");
        }
        Preferences store = metaStore;
        Gson gson = new Gson();
        store.a("SAVE_METADATA", gson.toJson(metaJson));
        store.flush();
    }

    /**
     * Builds the per-save JSON object in a fixed order and returns Gson's text for it. Most
     * sub-objects write a field only when its value is set, non-empty or positive, and
     * loadSaveState fills the gaps with defaults. Every key here has a reader in loadSaveState or
     * in a serializer it calls.
     */
    public final String buildSaveJson() {
        Gson gson = new Gson();
        StatType doubleType = StatType.DOUBLE;

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("SaveVersion", jsonObject.r(1));
        jsonObject.add("time", jsonObject.r(System.currentTimeMillis()));

        // The key names differ from the fields: "world" stores game.ready and "won" stores
        // game.paused. loadSaveState reads them back into the same fields.
        LayoutUtil.putBoolean(game.ready, jsonObject, "world");
        LayoutUtil.putBoolean(game.paused, jsonObject, "won");

        // turn, vc, plays, pm and seed map to frameStart, frameSkips, frameCount, lastFrameTime
        // and lastUpdateTime. The loader reads them back before world creation.
        LayoutUtil.putLong(game.frameStart, jsonObject, "turn");
        LayoutUtil.putInt(game.frameSkips, jsonObject, "vc");
        LayoutUtil.putInt(game.frameCount, jsonObject, "plays");
        LayoutUtil.putLong(game.lastFrameTime, jsonObject, "pm");
        LayoutUtil.putLong(game.lastUpdateTime, jsonObject, "seed");

        // The world layer is always written. The dungeon layer under "dg" is written only while
        // game.ready is false, matching the loader, which reads "dg" and switches to that layer in
        // the same case.
        jsonObject.add("wg", SaveSerializer.buildDungeonState(game.entityGroupA));
        if (!game.ready) {
            jsonObject.add("dg", SaveSerializer.buildDungeonState(game.entityGroupB));
        }

        {
            // "map" holds null when there is no feature registry. Otherwise each location writes
            // "s" for its id, "v" only when revealed, "t" only when it has a featureId, and "f"
            // only when it has feature data.
            JsonArray ja = null;
            MapFeatureRegistry mapGen = game.dungeonGenerator;
            if (mapGen != null) {
                ja = new JsonArray();
                Collection<MapLocation> mapLocations = mapGen.getAll();
                for (MapLocation loc : mapLocations) {
                    JsonObject locObj = new JsonObject();
                    locObj.add("s", locObj.r(loc.locationId));
                    if (loc.revealed) {
                        locObj.add("v", locObj.r(1));
                    }
                    Long featureId = loc.featureId;
                    if (featureId != null) {
                        locObj.add("t", locObj.r(featureId));
                    }
                    FeatureData data = loc.featureData;
                    if (data != null) {
                        JsonObject dataObj = new JsonObject();
                        MapFeatureType featureType = data.featureType;
                        // Feature data stores "c" for the type id, "p" for the secondary point,
                        // "d" when flagged and "L" when active. "ft" for the primary point is
                        // written only for types without a placement point.
                        LayoutUtil.putInt(featureType.id, dataObj, "c");
                        Point secondaryLocation = data.secondaryLocation;
                        if (secondaryLocation != null) {
                            dataObj.add("p", GameSaveSerializer.pointToJson(secondaryLocation));
                        }
                        if (data.flagged) {
                            dataObj.add("d", dataObj.r(1));
                        }
                        if (data.active) {
                            dataObj.add("L", dataObj.r(1));
                        }
                        if (!featureType.hasPlacementPoint) {
                            Point primaryLocation = data.primaryLocation;
                            if (primaryLocation != null) {
                                dataObj.add("ft", GameSaveSerializer.pointToJson(primaryLocation));
                            }
                        }
                        locObj.add("f", dataObj);
                    }
                    ja.elements.add(locObj);
                }
            }
            jsonObject.add("map", ja);
        }

        JsonObject partyMenu = null;
        // "char" holds null when no character is active. loadSaveState then sets activeMenu to
        // null and skips every section that depends on a character.
        SummonerCharacter menu = game.activeMenu;
        if (menu != null) {
            partyMenu = new JsonObject();
            partyMenu.add("ci", partyMenu.r(menu.characterClass.id));

            PositionComponent pathState = menu.pathState;
            Vector2 offset = pathState.offset;
            JsonArray posArray = GameSaveSerializer.vectorToJson(offset);
            partyMenu.add("p", posArray);

            BattleState battleState = menu.battleState;
            partyMenu.add("c", CaveGenerator.serializeStats(battleState));

            partyMenu.add("i", GameSaveSerializer.saveItemStates(menu.getInventory()));

            partyMenu.add("s", SkillSave.saveSkills(menu));

            partyMenu.add("ps", CaveGenerator.toJsonPowerStats(menu.powerStats));

            partyMenu.add("ac", CaveGenerator.toJsonAbilityScores(menu.abilityScores));
        }
        jsonObject.add("char", partyMenu);

        JsonArray minionsJson = new JsonArray();
        {
            // Only creatures whose isMinion is true are written. Positions are truncated to
            // integer cells, so 3.7 becomes 3. A minion with no description is logged and skipped.
            // "oid" is omitted for a missing owner or an owner id of -1, which is the loader's
            // default.
            List<Creature> minions = game.levelBuilder.minions;
            int count = minions.size();
            for (int i = 0; i < count; i++) {
                Creature minion = minions.get(i);
                if (minion.isMinion()) {
                    Vector2 position = minion.pathState.offset;
                    JsonArray positionJson = GameSaveSerializer.cellToJson((int) position.x, (int) position.y);
                    MinionDescription description = minion.getMinionDescription();
                    JsonObject minionJson;
                    if (description == null) {
                        SaveUtils.logError("MinionSave.generateMinionState() Minion does not have a minion description.");
                        minionJson = null;
                    } else {
                        minionJson = new JsonObject();
                        minionJson.add("p", positionJson);
                        minionJson.add("id", minionJson.r(description.id));
                        Creature owner = minion.getOwner();
                        if (owner != null && owner.getId() != -1) {
                            minionJson.add("oid", minionJson.r(owner.getId()));
                        }
                    }
                    if (minionJson != null) {
                        minionsJson.elements.add(minionJson);
                    }
                }
            }
        }
        jsonObject.add("min", minionsJson);

        JsonArray companionsJson = new JsonArray();
        {
            // Companions and depot creatures are serialized the same way, and any null result from
            // buildCompanionState is left out of the array.
            List<Creature> companions = game.levelBuilder.companions;
            int count = companions.size();
            for (int i = 0; i < count; i++) {
                JsonObject companionJson = SaveSerializer.buildCompanionState(companions.get(i));
                if (companionJson != null) {
                    companionsJson.elements.add(companionJson);
                }
            }
        }
        jsonObject.add("comps", companionsJson);

        JsonArray companionsDepotJson = new JsonArray();
        {
            List<Creature> depot = game.levelBuilder.depot;
            int count = depot.size();
            for (int i = 0; i < count; i++) {
                JsonObject companionJson = SaveSerializer.buildCompanionState(depot.get(i));
                if (companionJson != null) {
                    companionsDepotJson.elements.add(companionJson);
                }
            }
        }
        jsonObject.add("depot", companionsDepotJson);

        jsonObject.add("pi", GameSaveSerializer.saveItemStates(game.mapPanel));

        jsonObject.add("tci", GameSaveSerializer.saveItemStates(game.tciContainer));

        ItemSetTracker itemSetSystem = game.cutscenePlayer;
        JsonObject itemSetJson = new JsonObject();
        // The disabled sets are all registered sets minus the enabled ones. For a registry of
        // {1,2,3} with {1,3} enabled, "da" gets set 2. Each of "da", "d" and "c" is written only
        // when non-empty.
        Set<ItemSet> disabledSets = new HashSet<>(ItemSetRegistry.byId.values());
        disabledSets.removeAll(itemSetSystem.enabledSets);
        if (!disabledSets.isEmpty()) {
            itemSetJson.add("da", GameSaveSerializer.itemSetsToJson(disabledSets));
        }
        Set<ItemSet> discoveredSets = itemSetSystem.discoveredSets;
        if (!discoveredSets.isEmpty()) {
            itemSetJson.add("d", GameSaveSerializer.itemSetsToJson(discoveredSets));
        }
        Set<ItemSet> collectedSets = itemSetSystem.collectedSets;
        if (!collectedSets.isEmpty()) {
            itemSetJson.add("c", GameSaveSerializer.itemSetsToJson(collectedSets));
        }
        jsonObject.add("pis", itemSetJson);

        Party partySuccess = game.levelBuilder;
        JsonObject partyJson = new JsonObject();
        // Writes the current key names de, G and H. The loader also accepts the lowercase e, g and
        // h keys as longs.
        partyJson.add("de", partyJson.r(partySuccess.pendingEnergy));
        partyJson.add("G", partyJson.r(partySuccess.pendingXp));
        partyJson.add("H", partyJson.r(partySuccess.pendingGold));
        partyJson.add("dp", partyJson.r(partySuccess.getDepotTimerValue()));
        partyJson.add("ft", partyJson.r(partySuccess.elapsedTime));
        partyJson.add("ks", partyJson.r(partySuccess.getPartyTimerValue()));
        partyJson.add("ksb", partyJson.r(partySuccess.timerStart));
        jsonObject.add("party", partyJson);

        RankBonusHolder bonusHolder = game.questSystem;
        JsonObject bonusHolderJson = new JsonObject();
        LayoutUtil.putInt(bonusHolder.version, bonusHolderJson, "r");
        List<RankBonus> bonuses = bonusHolder.bonuses;
        if (!bonuses.isEmpty()) {
            JsonArray bonusesJson = new JsonArray();
            int length = bonuses.size();
            // At most the first 100 bonuses are written, matching the cap in the loader.
            // Double-valued bonuses go to "bad" and all others to "ba".
            int maxBonuses = 100;
            int end = Math.min(maxBonuses, length);
            for (int i = 0; i < end; i++) {
                RankBonus bonus = bonuses.get(i);
                JsonObject bonusJson = new JsonObject();
                bonusJson.add("c", bonusJson.r(bonus.name));
                if (bonus.valueType() == doubleType) {
                    double doubleAmount = bonus.doubleAmount;
                    bonusJson.add("bad", bonusJson.r(doubleAmount));
                } else {
                    long longAmount = bonus.longAmount;
                    bonusJson.add("ba", bonusJson.r(longAmount));
                }
                bonusesJson.elements.add(bonusJson);
            }
            bonusHolderJson.add("b", bonusesJson);
        }
        jsonObject.add("pr", bonusHolderJson);

        KillStreakBonusState killStreakBonusState = game.textRenderer;
        // "ksb" holds null when the kill-streak state is null. Only positive bonuses are written,
        // so a zero bonus leaves its key absent.
        JsonObject killStreakBonusStateJson = null;
        if (killStreakBonusState != null) {
            killStreakBonusStateJson = new JsonObject();
            long partyBonus = killStreakBonusState.partyBonus;
            if (partyBonus > 0) {
                LayoutUtil.putLong(partyBonus, killStreakBonusStateJson, "pa");
            }
            long coinBonus = killStreakBonusState.coinBonus;
            if (coinBonus > 0) {
                LayoutUtil.putLong(coinBonus, killStreakBonusStateJson, "c");
            }
            long bossBonus = killStreakBonusState.bossBonus;
            if (bossBonus > 0) {
                LayoutUtil.putLong(bossBonus, killStreakBonusStateJson, "b");
            }
            long rareBonus = killStreakBonusState.rareBonus;
            if (rareBonus > 0) {
                LayoutUtil.putLong(rareBonus, killStreakBonusStateJson, "r");
            }
            long critBonus = killStreakBonusState.critBonus;
            if (critBonus > 0) {
                LayoutUtil.putLong(critBonus, killStreakBonusStateJson, "cr");
            }
            long chestBonus = killStreakBonusState.chestBonus;
            if (chestBonus > 0) {
                LayoutUtil.putLong(chestBonus, killStreakBonusStateJson, "c");
            }
        }
        jsonObject.add("ksb", killStreakBonusStateJson);

        RenderLimits animationSystem = game.animationSystem;
        JsonObject timeSystemJson = new JsonObject();
        // Flags are stored as 0 or 1. The loader applies a default per key, so a key that is
        // missing here reads back with that default, for example io defaulting to on and ids to
        // off.
        LayoutUtil.putInt(animationSystem.idleMode ? 1 : 0, timeSystemJson, "i");
        LayoutUtil.putInt(animationSystem.dungeonMode ? 1 : 0, timeSystemJson, "d");
        LayoutUtil.putInt(animationSystem.autoAttack ? 1 : 0, timeSystemJson, "aa");
        LayoutUtil.putInt(animationSystem.autoSkill ? 1 : 0, timeSystemJson, "as");
        LayoutUtil.putInt(animationSystem.autoMove ? 1 : 0, timeSystemJson, "am");
        LayoutUtil.putInt(animationSystem.autoMoveOffset, timeSystemJson, "amo");
        LayoutUtil.putInt(animationSystem.autoMoveDistance, timeSystemJson, "amd");
        LayoutUtil.putInt(animationSystem.idleOpen ? 1 : 0, timeSystemJson, "io");
        LayoutUtil.putInt(animationSystem.idleCollect ? 1 : 0, timeSystemJson, "ico");
        LayoutUtil.putInt(animationSystem.idleCollectFood ? 1 : 0, timeSystemJson, "icf");
        LayoutUtil.putInt(animationSystem.idleCollectMisc ? 1 : 0, timeSystemJson, "icm");
        LayoutUtil.putInt(animationSystem.idleDismiss ? 1 : 0, timeSystemJson, "ids");
        LayoutUtil.putInt(animationSystem.idleHeal ? 1 : 0, timeSystemJson, "ihl");
        LayoutUtil.putInt(animationSystem.idleTeleport ? 1 : 0, timeSystemJson, "it");
        timeSystemJson.add("iq", timeSystemJson.r(animationSystem.idleQuest ? 1 : 0));
        jsonObject.add("MODE", timeSystemJson);

        Score particleSystem = game.particleSystem;
        JsonObject particleSystemJson = new JsonObject();
        // The loader clamps this value into 0 to 20 when reading it back.
        particleSystemJson.add("L", particleSystemJson.r(particleSystem.value));
        jsonObject.add("ds", particleSystemJson);

        QuestManager questManager = game.questManager;
        JsonObject questsSaveJson = new JsonObject();
        questsSaveJson.add("act", SaveUtils.questsToJson(questManager.activeQuests));
        questsSaveJson.add("rtn", SaveUtils.questsToJson(questManager.returnQuests));
        questsSaveJson.add("rwd", SaveUtils.questsToJson(questManager.rewardedQuests));
        // Scouted and recent locations are written only when non-null and non-empty. The loader
        // then leaves the sets empty, not null, when the keys are absent.
        Set<Long> scoutedLocations = questManager.scoutedLocations;
        if (scoutedLocations != null && !scoutedLocations.isEmpty()) {
            JsonArray ja = new JsonArray();
            if (!scoutedLocations.isEmpty()) {
                for (Long e : scoutedLocations) {
                    ja.add(e);
                }
            }
            questsSaveJson.add("sc", ja);
        }
        List<Long> recentLocations = questManager.recentLocations;
        if (recentLocations != null && !recentLocations.isEmpty()) {
            JsonArray ja = new JsonArray();
            if (!recentLocations.isEmpty()) {
                int count = recentLocations.size();
                for (int i = 0; i < count; i++) {
                    Long l = recentLocations.get(i);
                    ja.add(l);
                }
            }
            questsSaveJson.add("rc", ja);
        }
        jsonObject.add("q", questsSaveJson);

        CollectionManager collectionManager = game.sceneGraph;
        JsonObject collectionSystemJson = new JsonObject();
        {
            // Unlike the other collections, the key collection writes "kc" only when it has items.
            // Each key is serialized by saveKeyState, and items must be KeyItem or the cast
            // throws.
            Collection2 keyCollection = collectionManager.keysCollection;
            if (!keyCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = keyCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    JsonObject keyItemData = GameSaveSerializer.saveKeyState((KeyItem) items.get(i));
                    ja.elements.add(keyItemData);
                }
                collectionSystemJson.add("kc", ja);
            }
        }
        {
            Collection2 potionsCollection = collectionManager.potionsCollection;
            // Each collection object is always written but holds its array only when non-empty.
            // Each entry writes "d" for the description id, "i" when identified, and "c" when the
            // stack count is positive.
            JsonObject potionsCollectionJson = new JsonObject();
            if (!potionsCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = potionsCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    PotionCollectible potionCollectible = (PotionCollectible) items.get(i);
                    JsonObject potionCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(potionCollectible.description.id, potionCollectibleJson, "d");
                    if (potionCollectible.identified) {
                        potionCollectibleJson.add("i", potionCollectibleJson.r(1));
                    }
                    int stackCount = potionCollectible.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, potionCollectibleJson, "c");
                    }
                    ja.elements.add(potionCollectibleJson);
                }
                potionsCollectionJson.add("P", ja);
            }
            collectionSystemJson.add("pc", potionsCollectionJson);
        }
        {
            Collection2 orbFountainsCollection = collectionManager.orbFountainsCollection;
            JsonObject orbFountainsCollectionJson = new JsonObject();
            if (!orbFountainsCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = orbFountainsCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    OrbFountainCollectible orb = (OrbFountainCollectible) items.get(i);
                    JsonObject orbCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(orb.description.id, orbCollectibleJson, "d");
                    if (orb.identified) {
                        orbCollectibleJson.add("i", orbCollectibleJson.r(1));
                    }
                    int stackCount = orb.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, orbCollectibleJson, "c");
                    }
                    ja.elements.add(orbCollectibleJson);
                }
                orbFountainsCollectionJson.add("O", ja);
            }
            collectionSystemJson.add("oc", orbFountainsCollectionJson);
        }
        {
            Collection2 xpCollection = collectionManager.xpCollection;
            JsonObject xpCollectionJson = new JsonObject();
            if (!xpCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = xpCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    ExperienceCollectible xpItem = (ExperienceCollectible) items.get(i);
                    JsonObject xpCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(xpItem.description.id, xpCollectibleJson, "d");
                    if (xpItem.identified) {
                        xpCollectibleJson.add("i", xpCollectibleJson.r(1));
                    }
                    int stackCount = xpItem.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, xpCollectibleJson, "c");
                    }
                    ja.elements.add(xpCollectibleJson);
                }
                xpCollectionJson.add("X", ja);
            }
            collectionSystemJson.add("ec", xpCollectionJson);
        }
        {
            Collection2 goldCollection = collectionManager.goldCollection;
            JsonObject goldCollectionJson = new JsonObject();
            if (!goldCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = goldCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    GoldCollectible goldItem = (GoldCollectible) items.get(i);
                    JsonObject goldCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(goldItem.description.id, goldCollectibleJson, "d");
                    if (goldItem.identified) {
                        goldCollectibleJson.add("i", goldCollectibleJson.r(1));
                    }
                    int stackCount = goldItem.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, goldCollectibleJson, "c");
                    }
                    ja.elements.add(goldCollectibleJson);
                }
                goldCollectionJson.add("G", ja);
            }
            collectionSystemJson.add("gc", goldCollectionJson);
        }
        {
            Collection2 killStreakCollection = collectionManager.killStreakCollection;
            JsonObject killStreakCollectionJson = new JsonObject();
            if (!killStreakCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = killStreakCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    KillStreakCollectible killStreakItem = (KillStreakCollectible) items.get(i);
                    JsonObject killStreakCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(killStreakItem.description.id, killStreakCollectibleJson, "d");
                    if (killStreakItem.identified) {
                        killStreakCollectibleJson.add("i", killStreakCollectibleJson.r(1));
                    }
                    int stackCount = killStreakItem.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, killStreakCollectibleJson, "c");
                    }
                    ja.elements.add(killStreakCollectibleJson);
                }
                killStreakCollectionJson.add("KS", ja);
            }
            collectionSystemJson.add("ksc", killStreakCollectionJson);
        }
        {
            Collection2 itemBonusCollection = collectionManager.itemBonusCollection;
            JsonObject itemBonusCollectionJson = new JsonObject();
            if (!itemBonusCollection.items.isEmpty()) {
                JsonArray ja = new JsonArray();
                List<?> items = itemBonusCollection.items;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    ItemBonusCollectible itemBonusItem = (ItemBonusCollectible) items.get(i);
                    JsonObject itemBonusCollectibleJson = new JsonObject();
                    LayoutUtil.putInt(itemBonusItem.description.id, itemBonusCollectibleJson, "d");
                    if (itemBonusItem.identified) {
                        itemBonusCollectibleJson.add("i", itemBonusCollectibleJson.r(1));
                    }
                    int stackCount = itemBonusItem.stackCount;
                    if (stackCount > 0) {
                        LayoutUtil.putInt(stackCount, itemBonusCollectibleJson, "c");
                    }
                    ja.elements.add(itemBonusCollectibleJson);
                }
                itemBonusCollectionJson.add("IB", ja);
            }
            collectionSystemJson.add("ibc", itemBonusCollectionJson);
        }
        {
            // Recent unlock ids are written in list order under "rgs", only when there are any.
            List<Long> recentUnlocks = collectionManager.recentUnlocks;
            if (!recentUnlocks.isEmpty()) {
                JsonArray ja = new JsonArray();
                int count = recentUnlocks.size();
                for (int i = 0; i < count; i++) {
                    Long unlockId = recentUnlocks.get(i);
                    ja.add(unlockId);
                }
                collectionSystemJson.add("rgs", ja);
            }
        }

        jsonObject.add("collect", collectionSystemJson);

        ItemIndex monsterRegistry = game.fontRenderer;
        JsonArray bestiaryIdsJson = new JsonArray();
        {
            // The bestiary is sorted lazily with its comparator, so the ids are written in
            // comparator order. Sorting also marks the list as sorted until the loader adds races
            // again.
            if (!monsterRegistry.sorted) {
                Collections.sort(monsterRegistry.races, monsterRegistry.raceComparator);
                monsterRegistry.sorted = true;
            }
            List<MonsterRace> monsters = monsterRegistry.races;
            int count = monsters.size();
            for (int i = 0; i < count; i++) {
                MonsterRace m = monsters.get(i);
                bestiaryIdsJson.add(m.id);
            }
        }
        jsonObject.add("bestiary", bestiaryIdsJson);

        JsonObject sideQuestButtonJson = new JsonObject();
        // Booleans and the current side quest use the LayoutUtil helpers. The remaining side quest
        // count is added directly under "rsq".
        LayoutUtil.putBoolean(game.uiButtonC.mainQuestAvailable, sideQuestButtonJson, "mqa");
        LayoutUtil.putBoolean(game.uiButtonC.mainQuestComplete, sideQuestButtonJson, "mqc");
        LayoutUtil.putInt(game.uiButtonC.currentSideQuest, sideQuestButtonJson, "csq");
        sideQuestButtonJson.add("rsq", sideQuestButtonJson.r(game.uiButtonC.remainingSideQuests));
        jsonObject.add("nqp", sideQuestButtonJson);

        StorylineQuestProvider storylineProvider = game.questProvider;
        JsonObject sideQuestJson = new JsonObject();
        sideQuestJson.add("nl", sideQuestJson.r(storylineProvider.nextLevel));
        jsonObject.add("sqp", sideQuestJson);

        MonsterArmyManager armyManager = game.dialogSystem;
        JsonObject managerJson;
        // "mam" holds null when there is no army manager. Each army stores its type id, its alive
        // plus pending count (5 alive and 2 pending gives 7), its two times, and its target grid
        // seed when it has one. "ma" is written only with at least one army.
        if (armyManager == null) {
            managerJson = null;
        } else {
            managerJson = new JsonObject();
            LayoutUtil.putLong(armyManager.creationTime, managerJson, "ct");
            List<MonsterArmy> armies = armyManager.armies;
            JsonArray armiesJson;
            if (armies != null && !armies.isEmpty()) {
                armiesJson = new JsonArray();
                int length = armies.size();
                for (int i = 0; i < length; i++) {
                    MonsterArmy army = armies.get(i);
                    JsonObject armyJson;
                    if (army == null) {
                        armyJson = null;
                    } else {
                        armyJson = new JsonObject();
                        LayoutUtil.putInt(army.typeId, armyJson, "i");
                        armyJson.add("r", armyJson.r(army.aliveCount + army.pendingCount));
                        LayoutUtil.putLong(army.groupTime, armyJson, "gt");
                        LayoutUtil.putLong(army.moveTime, armyJson, "mt");
                        Grid targetGrid = army.targetGrid;
                        if (targetGrid != null) {
                            armyJson.add("cg", armyJson.r(targetGrid.seed));
                        }
                    }
                    if (armyJson != null) {
                        armiesJson.elements.add(armyJson);
                    }
                }
            } else {
                armiesJson = null;
            }
            if (armiesJson != null && armiesJson.size() > 0) {
                managerJson.add("ma", armiesJson);
            }
        }
        jsonObject.add("mam", managerJson);

        MazeSpawner mazeSystem = game.cursorController;
        JsonObject mazeSystemJson = new JsonObject();
        // The remaining spawns and kill count are written only while the maze is active and the
        // values are positive. The next spawn time and highest cleared level are always written.
        if (mazeSystem.isActive()) {
            int remainingSpawns = mazeSystem.remainingSpawns;
            if (remainingSpawns > 0) {
                LayoutUtil.putInt(remainingSpawns, mazeSystemJson, "rm");
            }
            int mazeKillCount = mazeSystem.killCount;
            if (mazeKillCount > 0) {
                LayoutUtil.putInt(mazeKillCount, mazeSystemJson, "am");
            }
        }
        LayoutUtil.putLong(mazeSystem.nextSpawnTime, mazeSystemJson, "tk");
        mazeSystemJson.add("mcdl", mazeSystemJson.r(mazeSystem.maxClearedLevel));
        jsonObject.add("mmd", mazeSystemJson);

        DungeonSpawner infiniteDungeonMode = game.hoverController;
        JsonObject infiniteDungeonModeJson = new JsonObject();
        // The spawned count is written only while the mode is active and the count is positive.
        // The spawn delay and level are always written.
        if (infiniteDungeonMode.isActive()) {
            int spawnedCount = infiniteDungeonMode.spawnedCount;
            if (spawnedCount > 0) {
                LayoutUtil.putInt(spawnedCount, infiniteDungeonModeJson, "am");
            }
        }
        LayoutUtil.putLong(infiniteDungeonMode.spawnDelay, infiniteDungeonModeJson, "tk");
        infiniteDungeonModeJson.add("ml", infiniteDungeonModeJson.r(infiniteDungeonMode.level));
        jsonObject.add("imd", infiniteDungeonModeJson);

        // Each of the four upgrade lists is skipped when null, and the loader receives a null
        // array for it.
        UpgradeList heroUpgradeList = game.mapGrid;
        if (heroUpgradeList != null) {
            JsonArray ja = SaveSerializer.buildUpgradeState(heroUpgradeList);
            jsonObject.add("hu", ja);
        }
        UpgradeList equipUpgradeList = game.pathGrid;
        if (equipUpgradeList != null) {
            JsonArray ja = SaveSerializer.buildUpgradeState(equipUpgradeList);
            jsonObject.add("eu", ja);
        }
        UpgradeList dpsUpgradeList = game.heatGrid;
        if (dpsUpgradeList != null) {
            JsonArray ja = SaveSerializer.buildUpgradeState(dpsUpgradeList);
            jsonObject.add("dpu", ja);
        }
        UpgradeList ksUpgradeList = game.coverGrid;
        if (ksUpgradeList != null) {
            JsonArray ja = SaveSerializer.buildUpgradeState(ksUpgradeList);
            jsonObject.add("ksu", ja);
        }

        FilterProvider defaultFilterRegistry = game.toolbar;
        JsonObject madeItemFilters = new JsonObject();
        // The default filter is always written under "pf". Custom filters go to "cfs" as id and
        // flag pairs, in HashMap iteration order, only when some exist.
        madeItemFilters.add("pf", GameSaveSerializer.saveCellFlags(defaultFilterRegistry.defaultFilter));
        Map<Integer, ItemFilter> customFilters = defaultFilterRegistry.filtersByKey;
        if (customFilters != null && !customFilters.isEmpty()) {
            JsonArray filtersJson = new JsonArray();
            for (Map.Entry<Integer, ItemFilter> entry : customFilters.entrySet()) {
                JsonObject entryJson = new JsonObject();
                entryJson.add("id", entryJson.r((Number) entry.getKey()));
                ItemFilter filter = entry.getValue();
                entryJson.add("f", GameSaveSerializer.saveCellFlags(filter));
                filtersJson.elements.add(entryJson);
            }
            madeItemFilters.add("cfs", filtersJson);
        }
        jsonObject.add("ifm", madeItemFilters);

        QuestRewardTypeSet qrf = game.equipmentView;
        JsonObject questRewardFilterJson = new JsonObject();
        Set<Integer> receivedTypes = qrf.receivedTypes;
        if (receivedTypes != null && !receivedTypes.isEmpty()) {
            JsonArray ja = new JsonArray();
            if (!receivedTypes.isEmpty()) {
                for (Integer n : receivedTypes) {
                    ja.add(n);
                }
            }
            questRewardFilterJson.add("f", ja);
        }
        jsonObject.add("qrf", questRewardFilterJson);

        jsonObject.add("vals", SaveSerializer.buildValuesState(game.statsTracker.valueTable));

        Camera camera = game.camera;
        JsonObject cameraState = new JsonObject();
        cameraState.add("z", cameraState.r(camera.zoom));
        jsonObject.add("proj", cameraState);

        RewardManager rewardManager = game.npcSystem;
        JsonObject rewardSystem = new JsonObject();
        LayoutUtil.putLong(rewardManager.lastOfferTime, rewardSystem, "rot");

        List<Reward> rewards = rewardManager.activeRewards;
        // Only rewards still flagged active are written. Each stores its key, level, value (under
        // "avd" when double-valued, otherwise "av"), units, duration and activation time.
        if (!rewards.isEmpty()) {
            JsonArray rewardsJson = new JsonArray();
            int count = rewards.size();
            for (int i = 0; i < count; i++) {
                Reward reward = rewards.get(i);
                if (!reward.active) continue;
                JsonObject rewardJson = new JsonObject();
                rewardJson.add("id", rewardJson.r(reward.key));
                rewardJson.add("rs", rewardJson.r(reward.level));

                if (reward.getValueType() == doubleType) {
                    double doubleValue = reward.doubleValue;
                    rewardJson.add("avd", rewardJson.r(doubleValue));
                } else {
                    long longValue = reward.intValue;
                    rewardJson.add("av", rewardJson.r(longValue));
                }

                LayoutUtil.putInt(reward.units, rewardJson, "dm");
                LayoutUtil.putLong(reward.duration, rewardJson, "dt");
                LayoutUtil.putLong(reward.activatedAt, rewardJson, "st");

                rewardsJson.elements.add(rewardJson);
            }
            rewardSystem.add("rewards", rewardsJson);
        }
        // Filtered reward ids are written under "f" only when the set is non-null and non-empty.
        Set<String> rewardFilters = rewardManager.filteredRewardIds;
        if (rewardFilters != null && !rewardFilters.isEmpty()) {
            JsonArray ja = new JsonArray();
            if (!rewardFilters.isEmpty()) {
                for (String e : rewardFilters) {
                    ja.add(e);
                }
            }
            rewardSystem.add("f", ja);
        }
        jsonObject.add("rm", rewardSystem);

        jsonObject.add("stats", SaveSerializer.buildStatsState(game.effectsSystem));
        // The stats are added last, then the whole object is rendered with a fresh Gson instance.
        return gson.toJson(jsonObject);
    }

    /**
     * Opens the global store on first use, replaces its "SAVE_GLOBAL" text with the given state,
     * and flushes immediately.
     */
    public final void saveGlobalState(JsonObject state) {
        if (globalStore == null) {
            globalStore = StoreRegistry.stores.open("HeroismGlobal");
        }
        Preferences store = globalStore;
        Gson gson = new Gson();
        store.a("SAVE_GLOBAL", gson.toJson(state));
        store.flush();
    }

    /**
     * Rebuilds a cleared game from the JSON. The timing scalars are read first, then the world is
     * created, then map summaries, special dungeons, quests and grids. Character-dependent
     * sections run only when "char" produced an active character. Every path returns true.
     */
    public final boolean loadSaveState(JsonObject state) {
        SaveUtils.getIntOrDefault(state, "SaveVersion", 1);
        game.paused = SaveUtils.getBoolean(state, "won");
        game.frameStart = SaveUtils.getLong(state, "turn");
        game.frameSkips = SaveUtils.getInt(state, "vc");
        game.frameCount = SaveUtils.getInt(state, "plays");
        game.lastFrameTime = SaveUtils.getLong(state, "pm");
        // The saved "time" becomes the item system's last save time. importSaveText later measures
        // offline progress against it.
        game.itemSystem.lastSaveTime = SaveUtils.getLong(state, "time");
        game.lastUpdateTime = SaveUtils.getLong(state, "seed");

        GameStateReset.createState(game);
        WorldGenerator.assignWorldAreas(game);

        // game.ready is assigned after createState and assignWorldAreas have run, so the saved
        // value is the one left in place for the grid loading below.
        game.ready = SaveUtils.getBoolean(state, "world");

        {
            JsonArray ja = state.getAsJsonArray("map");
            if (ja != null && ja.size() != 0) {
                int locationCount = ja.size();
                for (int i = 0; i < locationCount; i++) {
                    JsonObject locObj = ja.get(i).getAsJsonObject();
                    long seed = SaveUtils.getLong(locObj, "s");
                    MapLocation loc = game.dungeonGenerator.get(seed);
                    // Location ids are matched against the freshly generated world. Unknown ids
                    // are logged and skipped, which leaves that generated location unchanged.
                    if (loc == null) {
                        SaveUtils.logError("WorldMapSave.loadMapSummaryState() Failed to find seed: " + seed);
                        continue;
                    }
                    // featureId is set only when "t" is present, so an absent key keeps whatever
                    // value the location already has. revealed becomes true only when "v" equals
                    // 1.
                    boolean hasFeatureId = locObj.has("t");
                    if (hasFeatureId) {
                        long featureId = SaveUtils.getLong(locObj, "t");
                        loc.featureId = featureId;
                    }
                    int revealedInt = SaveUtils.getInt(locObj, "v");
                    loc.revealed = revealedInt == 1;

                    JsonObject dataObj = locObj.getAsJsonObject("f");
                    if (dataObj != null) {
                        int featureIndex = SaveUtils.getInt(dataObj, "c");
                        MapFeatureType featureType = MapFeatureType.fromId(featureIndex);
                        FeatureData data = null;
                        // An unknown feature type id is logged, and the location keeps its
                        // existing feature data instead of receiving a partial one.
                        if (featureType == null) {
                            LayoutUtil.logErrorInt("WorldMapSave.loadMapFeatureState() Failed to lookup map feature type: ", featureIndex);
                        } else {
                            boolean flagged = SaveUtils.getInt(dataObj, "d") == 1;
                            boolean active = SaveUtils.getInt(dataObj, "L") == 1;
                            data = new FeatureData();
                            data.flagged = flagged;
                            data.featureType = featureType;
                            data.active = active;
                            JsonArray secondaryLocationJson = dataObj.getAsJsonArray("p");
                            if (secondaryLocationJson != null) {
                                Point secondaryLocation = new Point();
                                GameSaveSerializer.readPointFromJson(secondaryLocation, secondaryLocationJson);
                                data.secondaryLocation = secondaryLocation;
                            }
                            if (dataObj.has("ft")) {
                                JsonArray primaryLocationJson = dataObj.get("ft").getAsJsonArray();
                                Point primaryLocation = new Point();
                                GameSaveSerializer.readPointFromJson(primaryLocation, primaryLocationJson);
                                data.primaryLocation = primaryLocation;
                            }
                        }
                        if (data != null) {
                            loc.featureData = data;
                        }
                    }
                }
            }
        }

        {
            // After the saved map is applied, each of the four special dungeon types is checked,
            // and any type the world lacks is added.
            MapFeatureType mapFeatureType = MapFeatureType.IMPOSSIBLE_DUNGEON;
            GameContext gameContext = game;
            boolean hasfeature = WorldGenerator.hasFeatureType(gameContext, mapFeatureType);
            if (!hasfeature) {
                SaveUtils.logInfo("Adding Impossible Dungeon to World");
                WorldGenerator.addFeature(gameContext, mapFeatureType);
            }

            mapFeatureType = MapFeatureType.MILLION_MONSTER_DUNGEON;
            hasfeature = WorldGenerator.hasFeatureType(gameContext, mapFeatureType);
            if (!hasfeature) {
                SaveUtils.logInfo("Adding Million Monster Dungeon to World");
                WorldGenerator.addFeature(gameContext, mapFeatureType);
            }

            mapFeatureType = MapFeatureType.INFINITE_MONSTER_DUNGEON;
            hasfeature = WorldGenerator.hasFeatureType(gameContext, mapFeatureType);
            if (!hasfeature) {
                SaveUtils.logInfo("Adding Infinite Monster Dungeon to World");
                WorldGenerator.addFeature(gameContext, mapFeatureType);
            }

            mapFeatureType = MapFeatureType.FARM_DUNGEON;
            hasfeature = WorldGenerator.hasFeatureType(gameContext, mapFeatureType);
            if (!hasfeature) {
                SaveUtils.logInfo("Adding Farm Dungeon to World");
                WorldGenerator.addFeature(gameContext, mapFeatureType);
            }
        }

        {
            GameContext gameContext = game;
            JsonObject questStateJson = state.getAsJsonObject("q");
            if (questStateJson != null) {
                List<Quest> activeQuests = SaveUtils.loadQuests(gameContext, questStateJson.getAsJsonArray("act"));
                List<Quest> returnQuests = SaveUtils.loadQuests(gameContext, questStateJson.getAsJsonArray("rtn"));
                List<Quest> rewardedQuests = SaveUtils.loadQuests(gameContext, questStateJson.getAsJsonArray("rwd"));
                JsonArray scoutedLocationsJson = questStateJson.getAsJsonArray("sc");
                HashSet<Long> scoutedLocationsList = new HashSet<>();
                if (scoutedLocationsJson != null) {
                    int count = scoutedLocationsJson.size();
                    for (int i = 0; i < count; i++) {
                        Long l = scoutedLocationsJson.get(i).getAsLong();
                        scoutedLocationsList.add(l);
                    }
                }
                JsonArray recentLocationsJson = questStateJson.getAsJsonArray("rc");
                ArrayList<Long> recentLocationsList = new ArrayList<>();
                if (recentLocationsJson != null) {
                    int count = recentLocationsJson.size();
                    for (int i = 0; i < count; i++) {
                        Long l = recentLocationsJson.get(i).getAsLong();
                        recentLocationsList.add(l);
                    }
                }
                // Active quests go through addActiveQuest one at a time, while the returned and
                // rewarded lists are assigned directly. refreshQuests runs after both kinds of
                // assignment. When "q" is missing, the quest manager keeps its cleared state.
                QuestManager questManager = gameContext.questManager;
                int count = activeQuests.size();
                for (int i = 0; i < count; i++) {
                    Quest quest = activeQuests.get(i);
                    questManager.addActiveQuest(quest);
                }
                questManager.returnQuests = returnQuests;
                questManager.rewardedQuests = rewardedQuests;
                questManager.refreshQuests();
                questManager.scoutedLocations = scoutedLocationsList;
                questManager.recentLocations = recentLocationsList;
            }
        }

        {
            JsonObject grid = state.getAsJsonObject("wg");
            SaveSerializer.loadDungeonState(game, grid);
            // When ready is false, the dungeon layer is loaded as well, becomes the active layer,
            // and disables the feature registry.
            if (!game.ready) {
                grid = state.getAsJsonObject("dg");
                SaveSerializer.loadDungeonState(game, grid);

                game.activeLayer = game.entityGroupB;
                game.dungeonGenerator.enabled = false;
            }
        }

        JsonObject partyMenuState = state.getAsJsonObject("char");
        if (partyMenuState == null) {
            game.activeMenu = null;
        } else {
            String menuClassId = SaveUtils.getString(partyMenuState, "ci");
            CharacterClass menuClass = CharacterClasses.findById(menuClassId);
            // An unknown class id is logged and replaced with the first registered class, so a
            // character is always created when "char" exists.
            if (menuClass == null) {
                LayoutUtil.logErrorParts("CharacterClassDescriptions.getByIdNeverNull() id=", menuClassId, " - FAILED TO FIND CLASS.");
                menuClass = CharacterClasses.all[0];
            }
            SummonerCharacter menu = CharacterCreationLogic.createCharacter(game, menuClass, false, false, null);
            game.activeMenu = menu;

            PositionComponent pathState = menu.pathState;
            Vector2 v = pathState.offset;
            GameSaveSerializer.readVectorFromJson(v, partyMenuState.getAsJsonArray("p"));
            // The position is read into the offset vector and then applied through
            // setPositionFloat, so the path state's own position fields match the offset.
            pathState.setPositionFloat(v.x, v.y);

            CaveGenerator.loadPowerStats(menu.powerStats, partyMenuState.getAsJsonObject("ps"));

            BattleState battleState = menu.battleState;
            CaveGenerator.loadBattleState(battleState, partyMenuState.getAsJsonObject("c"));

            EquipmentInventory equip = menu.equipment;
            GameSaveSerializer.loadItemStates(game, equip, partyMenuState.getAsJsonArray("i"));

            CaveGenerator.loadAbilityScores(menu.abilityScores, partyMenuState.getAsJsonObject("ac"));

            // Rangers always get a belt if none is equipped.
            if (menuClass.characterType == CharacterType.RANGER) {
                ItemType2 itemType = ItemType2.BELT;
                boolean hasBelt = equip.equippedItems.get(itemType) != null;
                if (!hasBelt) {
                    int level = menu.battleState.level;
                    equip.equip(CaveGenerator.buildLevel(game, level, itemType, ItemQualityTable.forLevel(level).rarities[0]));
                }
            }

            // Hit points are recalculated from the formula after equipment and stats are loaded,
            // so the value reflects them. The character is added to the party before skills are
            // loaded.
            battleState.hitPoints = battleState.getHitPointFormula().calculate(game, menu);
            game.levelBuilder.addCharacter(menu);
            SkillSave.loadSkills(game, menu, partyMenuState.getAsJsonArray("s"));
        }

        if (game.activeMenu != null) {
            JsonObject partySuccessState = state.getAsJsonObject("party");
            if (partySuccessState != null) {
                Party party = game.levelBuilder;
                // Each of these three checks prefers the lowercase long key when present and
                // otherwise reads the double key. A negative legacy "g" becomes Long.MAX_VALUE,
                // about 9.22e18 as a double.
                party.pendingEnergy = SaveUtils.has(partySuccessState, "e") ? SaveUtils.getLong(partySuccessState, "e") : SaveUtils.getDouble(partySuccessState, "de");
                double pendingXp;
                if (SaveUtils.has(partySuccessState, "g")) {
                    long rawXp = SaveUtils.getLong(partySuccessState, "g");
                    if (rawXp < 0) {
                        pendingXp = Long.MAX_VALUE;
                    } else {
                        pendingXp = rawXp;
                    }
                } else {
                    double rawXp = SaveUtils.getDouble(partySuccessState, "G");
                    pendingXp = rawXp;
                }
                party.pendingXp = pendingXp;
                party.pendingGold = SaveUtils.has(partySuccessState, "h") ? SaveUtils.getLong(partySuccessState, "h") : SaveUtils.getDouble(partySuccessState, "H");

                long val = SaveUtils.getLong(partySuccessState, "dp");
                party.depotTimer.setValue(val);
                party.elapsedTime = SaveUtils.getLong(partySuccessState, "ft");
                val = SaveUtils.getLong(partySuccessState, "ks");
                party.partyTimer.setValue(val);
                party.timerStart = SaveUtils.getLong(partySuccessState, "ksb");
            }

            {
                RankBonusHolder bonusHolder = game.questSystem;
                JsonObject bonusHolderState = state.getAsJsonObject("pr");
                if (bonusHolderState != null) {
                    // The rank version is stored from "r". Up to 100 bonuses are rebuilt by
                    // matching each saved name against the creators, ignoring case. Each bonus
                    // created increments level, so entries with unknown creators do not count.
                    int level = SaveUtils.getInt(bonusHolderState, "r");
                    JsonElement jv = bonusHolderState.get("b");
                    bonusHolder.version = level;
                    JsonArray ba = null;
                    if (jv != null) {
                        ba = jv.getAsJsonArray();
                    }
                    if (ba != null) {
                        int length = ba.size();
                        int maxBonuses = 100;
                        int end = Math.min(maxBonuses, length);
                        for (int i = 0; i < end; i++) {
                            JsonObject bonusObject = ba.get(i).getAsJsonObject();
                            String bonusName = SaveUtils.getString(bonusObject, "c");
                            RankBonusCreator creator = null;
                            for (int j = 0; j < RankBonusCreators.creators.length; j++) {
                                RankBonusCreator c = RankBonusCreators.creators[j];
                                if (bonusName.equalsIgnoreCase(c.name)) {
                                    creator = c;
                                    break;
                                }
                            }
                            RankBonus bonus;
                            if (creator == null) {
                                LayoutUtil.logErrorText("PartyRankSave.loadRankBonusState() Failed to find rank bonus creator: ", bonusName);
                                bonus = null;
                            } else if (creator.getValueType() == StatType.DOUBLE) {
                                // Double-valued creators read "bad" when present and otherwise
                                // fall back to the long value in "ba".
                                double value = SaveUtils.has(bonusObject, "bad")
                                        ? SaveUtils.getDouble(bonusObject, "bad") : SaveUtils.getLong(bonusObject, "ba");
                                bonus = creator.createWithDouble(game, value);
                            } else {
                                long value = SaveUtils.getLong(bonusObject, "ba");
                                bonus = creator.createWithLong(game, value);
                            }
                            if (bonus != null) {
                                bonusHolder.bonuses.add(bonus);
                                bonusHolder.level++;
                            }
                        }
                    }
                }
            }

            {
                // Companions load after the character and before minions, so a minion's owner id
                // can resolve through findById.
                JsonArray ja = state.getAsJsonArray("comps");
                if (ja != null) {
                    int count = ja.size();
                    for (int i = 0; i < count; i++) {
                        JsonObject compObj = ja.get(i).getAsJsonObject();
                        Creature c = SaveSerializer.loadCompanion(game, compObj);
                        if (c != null) {
                            game.levelBuilder.addCompanion(game, c, true);
                        }
                    }
                }
            }

            {
                JsonArray ja = state.getAsJsonArray("depot");
                if (ja != null) {
                    int count = ja.size();
                    for (int i = 0; i < count; i++) {
                        JsonObject compObj = ja.get(i).getAsJsonObject();
                        Creature c = SaveSerializer.loadCompanion(game, compObj);
                        if (c != null) {
                            game.levelBuilder.addToDepot(c);
                        }
                    }
                }
            }

            {
                JsonArray ja = state.getAsJsonArray("min");
                if (ja != null) {
                    int count = ja.size();
                    for (int i = 0; i < count; i++) {
                        JsonObject minionObject = ja.get(i).getAsJsonObject();
                        String minionId = SaveUtils.getString(minionObject, "id");
                        MinionDescription minionDescription;
                        if (minionId != null && Minions.byId.containsKey(minionId)) {
                            minionDescription = Minions.byId.get(minionId);
                        } else {
                            LayoutUtil.logErrorText("MinionDescriptions.getMinionDescriptionById() Failed to find minion description by id=",
                                    minionId);
                            minionDescription = null;
                        }
                        Creature minion = null;
                        if (minionDescription == null) {
                            LayoutUtil.logErrorText("MinionSave.loadMinionState() Failed to load minion description. ID=", minionId);
                        } else {
                            // A minion is created at the character's current level, not at a saved
                            // level. An owner id that does not resolve is logged, and the minion
                            // is still created with a null owner.
                            int level = game.activeMenu.battleState.level;

                            Point minionCell = new Point();
                            JsonArray pj = minionObject.getAsJsonArray("p");
                            GameSaveSerializer.readPointFromJson(minionCell, pj);
                            int minionOwnerId = SaveUtils.getIntOrDefault(minionObject, "oid", -1);
                            Creature minionOwner = null;
                            if (minionOwnerId != -1) {
                                minionOwner = game.levelBuilder.findById(minionOwnerId);
                                if (minionOwner == null) {
                                    LayoutUtil.logErrorInt("MinionsSave.loadMinionState() Failed to find owner.  minionOwnerId=", minionOwnerId);
                                }
                            }

                            minion = CharacterCreationLogic.createMinion(game, minionOwner, minionDescription, level);
                            // The position is set directly, then placeAt runs with the same cell
                            // and the minion's path state.
                            minion.pathState.setPosition(minionCell.x, minionCell.y);
                            PositionComponent pathState = minion.pathState;
                            CharacterCreationLogic.placeAt(game, minionCell, pathState);
                        }
                        if (minion != null) {
                            game.levelBuilder.addMinion(minion);
                        }
                    }
                }
            }

            GameSaveSerializer.loadItemStates(game, game.mapPanel, state.getAsJsonArray("pi"));

            GameSaveSerializer.loadItemStates(game, game.tciContainer, state.getAsJsonArray("tci"));

            {
                ItemSetTracker itemSetSystem = game.cutscenePlayer;
                JsonObject itemSets = state.getAsJsonObject("pis");
                // With no "pis" object, the disabled sets are reset to empty. Otherwise the
                // disabled sets are replaced as a whole, while discovered and collected sets are
                // added to the existing sets. Unknown set ids are skipped in all three lists.
                if (itemSets == null) {
                    itemSetSystem.setDisabledSets(new HashSet<ItemSet>());
                } else {
                    HashSet<ItemSet> disabledSets = new HashSet<>();
                    JsonArray itemSetIds = itemSets.getAsJsonArray("da");
                    if (itemSetIds != null) {
                        int count = itemSetIds.size();
                        for (int i = 0; i < count; i++) {
                            ItemSet set = ItemSetRegistry.findById(itemSetIds.get(i).getAsInt());
                            if (set != null) {
                                disabledSets.add(set);
                            }
                        }
                    }
                    itemSetSystem.setDisabledSets(disabledSets);
                    itemSetIds = itemSets.getAsJsonArray("d");
                    if (itemSetIds != null) {
                        int count = itemSetIds.size();
                        for (int i = 0; i < count; i++) {
                            ItemSet set = ItemSetRegistry.findById(itemSetIds.get(i).getAsInt());
                            if (set != null) {
                                itemSetSystem.discoveredSets.add(set);
                            }
                        }
                    }
                    itemSetIds = itemSets.getAsJsonArray("c");
                    if (itemSetIds != null) {
                        int count = itemSetIds.size();
                        for (int i = 0; i < count; i++) {
                            ItemSet set = ItemSetRegistry.findById(itemSetIds.get(i).getAsInt());
                            if (set != null) {
                                itemSetSystem.collectedSets.add(set);
                            }
                        }
                    }
                }
            }

            RenderLimits timeSystem = game.animationSystem;
            JsonObject timeSystemSaveData = state.getAsJsonObject("MODE");
            // Each flag reads its own default when the key is missing. For example, a missing
            // "amd" gives an auto-move distance of 8 and a missing "it" turns idle teleport on.
            if (timeSystemSaveData != null && timeSystem != null) {
                timeSystem.idleMode = SaveUtils.getIntOrDefault(timeSystemSaveData, "i", 0) == 1;
                timeSystem.dungeonMode = SaveUtils.getIntOrDefault(timeSystemSaveData, "d", 0) == 1;
                timeSystem.autoAttack = SaveUtils.getIntOrDefault(timeSystemSaveData, "aa", 0) == 1;
                timeSystem.autoMove = SaveUtils.getIntOrDefault(timeSystemSaveData, "am", 0) == 1;
                timeSystem.autoSkill = SaveUtils.getIntOrDefault(timeSystemSaveData, "as", 0) == 1;
                timeSystem.autoMoveDistance = SaveUtils.getIntOrDefault(timeSystemSaveData, "amd", 8);
                timeSystem.autoMoveOffset = SaveUtils.getIntOrDefault(timeSystemSaveData, "amo", 8);
                timeSystem.idleOpen = SaveUtils.getIntOrDefault(timeSystemSaveData, "io", 1) == 1;
                timeSystem.idleCollect = SaveUtils.getIntOrDefault(timeSystemSaveData, "ico", 1) == 1;
                timeSystem.idleCollectFood = SaveUtils.getIntOrDefault(timeSystemSaveData, "icf", 1) == 1;
                timeSystem.idleCollectMisc = SaveUtils.getIntOrDefault(timeSystemSaveData, "icm", 1) == 1;
                timeSystem.idleDismiss = SaveUtils.getIntOrDefault(timeSystemSaveData, "ids", 0) == 1;
                timeSystem.idleHeal = SaveUtils.getIntOrDefault(timeSystemSaveData, "ihl", 0) == 1;
                timeSystem.idleTeleport = SaveUtils.getIntOrDefault(timeSystemSaveData, "it", 1) == 1;
                timeSystem.idleQuest = SaveUtils.getIntOrDefault(timeSystemSaveData, "iq", 1) == 1;
            }

            // Older saves stored these mode settings under "A" and "aa".
            {
                JsonObject legacyModeState = state.getAsJsonObject("A");
                if (legacyModeState != null) {
                    // idleMode is set only when "c" equals 2, and dungeonMode is set whenever "d"
                    // is present. Neither ever turns a flag off.
                    if (SaveUtils.getInt(legacyModeState, "c") == 2) {
                        game.animationSystem.idleMode = true;
                    }
                    if (SaveUtils.has(legacyModeState, "d")) {
                        game.animationSystem.dungeonMode = true;
                    }
                }
            }

            {
                JsonObject legacyAutoMoveState = state.getAsJsonObject("aa");
                if (legacyAutoMoveState != null) {
                    // This runs after the MODE block, so when "aa" is an object, its "or" and "r"
                    // values, defaulting to 8, override both auto-move settings loaded above.
                    game.animationSystem.autoMoveOffset = SaveUtils.getIntOrDefault(legacyAutoMoveState, "or", 8);
                    game.animationSystem.autoMoveDistance = SaveUtils.getIntOrDefault(legacyAutoMoveState, "r", 8);
                }
            }

            {
                Score particleSystem = game.particleSystem;
                JsonObject dsJson = state.getAsJsonObject("ds");
                if (dsJson != null) {
                    int n = SaveUtils.getIntOrDefault(dsJson, "L", 0);
                    // The value is clamped to 0 through 20. For example, 25 becomes 20 and -3
                    // becomes 0.
                    particleSystem.value = Math.max(0, Math.min(20, n));
                }
            }

            {
                CollectionManager collectionSystem = game.sceneGraph;
                JsonObject collectionsState = state.getAsJsonObject("collect");
                if (collectionsState != null) {
                    JsonElement keysStateJson = collectionsState.get("kc");
                    if (keysStateJson != null) {
                        JsonArray keysStateArray = keysStateJson.getAsJsonArray();
                        // Keys that fail to load are logged and skipped; every other key goes
                        // through addKey.
                        KeyCollection keyCollection = collectionSystem.keysCollection;
                        int count = keysStateArray.size();
                        for (int i = 0; i < count; i++) {
                            JsonObject elementObject = keysStateArray.get(i).getAsJsonObject();
                            KeyItem keyItem = GameSaveSerializer.loadKey(game, elementObject);
                            if (keyItem == null) {
                                SaveUtils.logError("CollectionsSave.loadKeyCollectionState() Failed to load key!");
                            } else {
                                keyCollection.addKey(keyItem);
                            }
                        }
                    }
                    JsonElement jsonPotionCollection = collectionsState.get("pc");
                    if (jsonPotionCollection != null) {
                        Collection2 potionsCollection = collectionSystem.potionsCollection;
                        JsonElement jsonPotions = jsonPotionCollection.getAsJsonObject().get("P");
                        if (jsonPotions != null) {
                            JsonArray jsonPotionsArray = jsonPotions.getAsJsonArray();
                            int savedPotionCount = jsonPotionsArray.size();
                            for (int i = 0; i < savedPotionCount; i++) {
                                JsonObject elementObject = jsonPotionsArray.get(i).getAsJsonObject();
                                PotionCollectible potionCollectible = null;
                                int savedPotionId = SaveUtils.getInt(elementObject, "d");
                                // When the saved id has no description, it is remapped once
                                // through the table below and looked up again. Ids outside the
                                // table become -1, which is logged as a failed lookup.
                                PotionDescription description = PotionDescriptions.byId.get(savedPotionId);
                                if (description == null) {
                                    // Map retired potion ids to their current ids.
                                    switch (savedPotionId) {
                                        case 8:
                                            savedPotionId = 2;
                                            break;
                                        case 9:
                                            savedPotionId = 3;
                                            break;
                                        case 10:
                                            savedPotionId = 4;
                                            break;
                                        case 11:
                                            savedPotionId = 5;
                                            break;
                                        case 12:
                                            savedPotionId = 6;
                                            break;
                                        case 13:
                                            savedPotionId = 7;
                                            break;
                                        case 26:
                                            savedPotionId = 20;
                                            break;
                                        case 27:
                                            savedPotionId = 21;
                                            break;
                                        case 28:
                                            savedPotionId = 22;
                                            break;
                                        case 29:
                                            savedPotionId = 23;
                                            break;
                                        case 30:
                                            savedPotionId = 24;
                                            break;
                                        case 31:
                                            savedPotionId = 25;
                                            break;
                                        default:
                                            savedPotionId = -1;
                                            break;
                                    }

                                    description = PotionDescriptions.byId.get(savedPotionId);
                                    if (description == null) {
                                        LayoutUtil.logErrorInt("PotionSave.loadPotionState() Failed to load potion description: ", savedPotionId);
                                    }
                                }
                                if (description != null) {
                                    potionCollectible = new PotionCollectible(game, description);
                                    potionCollectible.identified = SaveUtils.getInt(elementObject, "i") == 1;
                                    potionCollectible.stackCount = SaveUtils.getInt(elementObject, "c");
                                }
                                if (potionCollectible == null) {
                                    SaveUtils.logError("PotionCollectionSave.loadPotionCollectionState() Failed to load potion!");
                                } else {
                                    potionsCollection.add(potionCollectible);
                                }
                            }
                        }
                    }
                    JsonElement jsonGoldCollection = collectionsState.get("gc");
                    if (jsonGoldCollection != null) {
                        Collection2 goldCollection = collectionSystem.goldCollection;
                        JsonElement goldEl = jsonGoldCollection.getAsJsonObject().get("G");
                        if (goldEl != null) {
                            JsonArray goldArray = goldEl.getAsJsonArray();
                            int count = goldArray.size();
                            for (int i = 0; i < count; i++) {
                                JsonObject goldObject = goldArray.get(i).getAsJsonObject();
                                GoldCollectible goldCollectible = GameSaveSerializer.loadGold(game, goldObject);
                                if (goldCollectible == null) {
                                    SaveUtils.logError("GoldCollectionSave.loadGoldCollectionStateArray() Failed to load gold!");
                                } else {
                                    goldCollection.add(goldCollectible);
                                }
                            }
                        }
                    }
                    JsonElement jsonOrbCollection = collectionsState.get("oc");
                    if (jsonOrbCollection != null) {
                        Collection2 orbFountainsCollection = collectionSystem.orbFountainsCollection;
                        JsonElement orbEl = jsonOrbCollection.getAsJsonObject().get("O");
                        if (orbEl != null) {
                            JsonArray orbArray = orbEl.getAsJsonArray();
                            int count = orbArray.size();
                            for (int i = 0; i < count; i++) {
                                JsonObject orbObject = orbArray.get(i).getAsJsonObject();
                                OrbFountainCollectible orbCollectible = null;

                                int typeId = SaveUtils.getInt(orbObject, "d");
                                // Entries with type id 14 are loaded as gold collectibles, moved
                                // into the gold collection, and skipped for the orb collection.
                                if (typeId == 14) {
                                    SaveUtils.logInfo("OrbCollectionSave.load() Detected GOLD collectible still in orb collection");
                                    GoldCollectible goldCollectible = GameSaveSerializer.loadGold(game, orbObject);
                                    if (goldCollectible != null) {
                                        SaveUtils.logInfo("OrbCollectionSave.load() Moved GOLD collectible to gold collection");
                                        game.sceneGraph.goldCollection.add(goldCollectible);
                                    }
                                    continue;
                                }
                                OrbDescription description = OrbDescriptions.byId.get(typeId);
                                // Same one-step remap pattern as potions, with this table for orb
                                // ids. Ids outside the table become -1 and are logged.
                                if (description == null) {
                                    // Map retired orb ids to their current ids.
                                    switch (typeId) {
                                        case 15:
                                            typeId = 2;
                                            break;
                                        case 16:
                                            typeId = 3;
                                            break;
                                        case 17:
                                            typeId = 4;
                                            break;
                                        case 18:
                                            typeId = 5;
                                            break;
                                        case 19:
                                            typeId = 6;
                                            break;
                                        case 20:
                                            typeId = 7;
                                            break;
                                        default:
                                            typeId = -1;
                                            break;
                                    }
                                    description = OrbDescriptions.byId.get(typeId);
                                    if (description == null) {
                                        LayoutUtil.logErrorInt("OrbSave.loadOrbState() Failed to load orb description: ", typeId);
                                    }
                                }
                                if (description != null) {
                                    orbCollectible = new OrbFountainCollectible(game, description);
                                    orbCollectible.identified = SaveUtils.getInt(orbObject, "i") == 1;
                                    orbCollectible.stackCount = SaveUtils.getInt(orbObject, "c");
                                }
                                if (orbCollectible == null) {
                                    SaveUtils.logError("OrbCollectionSave.loadOrbCollectionStateArray() Failed to load orb!");
                                } else {
                                    orbFountainsCollection.add(orbCollectible);
                                }
                            }
                        }
                    }
                    JsonElement jsonXpCollection = collectionsState.get("ec");
                    if (jsonXpCollection != null) {
                        ExperienceCollection xpCollection = collectionSystem.xpCollection;
                        JsonElement xpEl = jsonXpCollection.getAsJsonObject().get("X");
                        if (xpEl != null) {
                            JsonArray xpArray = xpEl.getAsJsonArray();
                            int count = xpArray.size();
                            // Counts entries whose description id is unknown. With 3 saved entries
                            // and 1 unknown id, 2 are added and up to 1 credit collectible
                            // follows.
                            int failureCount = 0;
                            for (int i = 0; i < count; i++) {
                                JsonObject xpObject = xpArray.get(i).getAsJsonObject();
                                ExperienceCollectible xpCollectible = null;
                                int itemId = SaveUtils.getInt(xpObject, "d");
                                ExperienceDescription xpDesc = ExperienceDescriptions.byId.get(itemId);
                                if (xpDesc == null) {
                                    LayoutUtil.logErrorInt("ExperienceCollectibleSave.loadExperienceCollectibleState() "
                                            + "Failed to load description: ", itemId);
                                } else {
                                    xpCollectible = new ExperienceCollectible(game, xpDesc);
                                    xpCollectible.identified = SaveUtils.getInt(xpObject, "i") == 1;
                                    xpCollectible.stackCount = SaveUtils.getInt(xpObject, "c");
                                }
                                if (xpCollectible == null) {
                                    SaveUtils.logError("ExperienceCollectionSave.loadExperienceStateArray() "
                                            + "Failed to load experience collectible!");
                                    failureCount++;
                                } else {
                                    xpCollection.add(xpCollectible);
                                }
                            }
                            // Replace each collectible that failed to load with a credit collectible.
                            for (int i = 0; i < failureCount; i++) {
                                // No credit collectible is added when findCreditDescription
                                // returns null, so the count can stay below the saved size.
                                ExperienceDescription desc = xpCollection.findCreditDescription(game);
                                if (desc != null) {
                                    SaveUtils.logInfo("ExperienceCollectionSave.loadExperienceStateArray() "
                                            + "CREATED CREDIT XP COLLECTIBLE");
                                    ExperienceCollectible collectible = new ExperienceCollectible(game, desc);
                                    xpCollection.addNew(collectible);
                                }
                            }
                        }
                    }
                    JsonElement jsonKillStreakCollection = collectionsState.get("ksc");
                    if (jsonKillStreakCollection != null) {
                        Collection2 killStreakCollection = collectionSystem.killStreakCollection;
                        JsonElement killStreakEl = jsonKillStreakCollection.getAsJsonObject().get("KS");
                        if (killStreakEl != null) {
                            JsonArray killStreakArray = killStreakEl.getAsJsonArray();
                            int count = killStreakArray.size();
                            for (int i = 0; i < count; i++) {
                                JsonObject killStreakObject = killStreakArray.get(i).getAsJsonObject();
                                KillStreakCollectible killStreakCollectible = null;
                                int killStreakItemId = SaveUtils.getInt(killStreakObject, "d");
                                CollectibleDefinition definition = KillStreakDescriptions.byId.get(killStreakItemId);
                                if (definition == null) {
                                    LayoutUtil.logErrorInt("KillStreakCollectibleSave.loadKillStreakCollectibleState() "
                                            + "Failed to load description: ", killStreakItemId);
                                } else {
                                    killStreakCollectible = new KillStreakCollectible(game, definition);
                                    killStreakCollectible.identified = SaveUtils.getInt(killStreakObject, "i") == 1;
                                    killStreakCollectible.stackCount = SaveUtils.getInt(killStreakObject, "c");
                                }
                                if (killStreakCollectible == null) {
                                    SaveUtils.logError("KillStreakCollectionSave.loadKillStreakCollectionStateArray() "
                                            + "Failed to load kill streak save!");
                                } else {
                                    killStreakCollection.add(killStreakCollectible);
                                }
                            }
                        }
                    }
                    JsonElement itemBonusCollection = collectionsState.get("ibc");
                    if (itemBonusCollection != null) {
                        Collection2 collection = collectionSystem.itemBonusCollection;
                        JsonElement itemBonusEl = itemBonusCollection.getAsJsonObject().get("IB");
                        if (itemBonusEl != null) {
                            JsonArray itemBonusArray = itemBonusEl.getAsJsonArray();
                            int count = itemBonusArray.size();
                            for (int i = 0; i < count; i++) {
                                JsonObject jo = itemBonusArray.get(i).getAsJsonObject();
                                ItemBonusCollectible itemBonusCollectible = null;
                                int itemBonusItemId = SaveUtils.getInt(jo, "d");
                                ItemBonusDescription itemBonusDescription = ItemBonusDescriptions.byId.get(itemBonusItemId);
                                if (itemBonusDescription == null) {
                                    LayoutUtil.logErrorInt("ItemBonusCollectibleSave.loadState() "
                                            + "Failed to load description: ", itemBonusItemId);
                                } else {
                                    itemBonusCollectible = new ItemBonusCollectible(game, itemBonusDescription);
                                    itemBonusCollectible.identified = SaveUtils.getInt(jo, "i") == 1;
                                    itemBonusCollectible.stackCount = SaveUtils.getInt(jo, "c");
                                }
                                if (itemBonusCollectible == null) {
                                    SaveUtils.logError("ItemBonusCollectionSave.loadItemBonusCollectionStateArray() "
                                            + "Failed to load item bonus save!");
                                } else {
                                    collection.add(itemBonusCollectible);
                                }
                            }
                        }
                    }
                    JsonElement recentUnlocksState = collectionsState.get("rgs");
                    if (recentUnlocksState != null) {
                        JsonArray ja = recentUnlocksState.getAsJsonArray();
                        // Each id goes through addRecentUnlock in saved order. An empty array adds
                        // nothing.
                        CollectionManager system = game.sceneGraph;
                        int count = ja.size();
                        if (count != 0) {
                            for (int i = 0; i < count; i++) {
                                system.addRecentUnlock(ja.get(i).getAsLong());
                            }
                        }
                    }
                }
            }

            {
                ItemIndex monsterRegistry = game.fontRenderer;
                JsonArray bestiaryIdsArray = state.getAsJsonArray("bestiary");
                if (bestiaryIdsArray != null) {
                    int count = bestiaryIdsArray.size();
                    for (int i = 0; i < count; i++) {
                        String id = bestiaryIdsArray.get(i).getAsString();
                        String error;
                        if (id == null) {
                            error = "Bestiary.addMonsterRaceIdFromSave() null race ID";
                        } else {
                            MonsterRace race = MonsterRaces.byId.get(id);
                            if (race != null) {
                                // The HIDDEN race is skipped. Known races are added to both the
                                // map and the list, and the list is marked unsorted so the next
                                // buildSaveJson sorts it. Null or unknown ids are logged.
                                if (race == MonsterRaces.HIDDEN) {
                                    continue;
                                }
                                monsterRegistry.racesById.put(race.id, race);
                                monsterRegistry.races.add(race);
                                monsterRegistry.sorted = false;
                                continue;
                            }
                            error = LayoutUtil.concat("Bestiary.addMonsterRaceIdFromSave() Failed to lookup monster race ID: ", id);
                        }
                        SaveUtils.logError(error);
                    }
                }
            }

            KillStreakBonusState killStreakBonusState = game.textRenderer;
            JsonObject killStreakJson = state.getAsJsonObject("ksb");
            // All six bonuses are read only when the saved object and the live state both exist.
            // Keys that are absent because their values were zero read back through getLong.
            if (killStreakJson != null && killStreakBonusState != null) {
                killStreakBonusState.partyBonus = SaveUtils.getLong(killStreakJson, "pa");
                killStreakBonusState.coinBonus = SaveUtils.getLong(killStreakJson, "c");
                killStreakBonusState.bossBonus = SaveUtils.getLong(killStreakJson, "b");
                killStreakBonusState.rareBonus = SaveUtils.getLong(killStreakJson, "r");
                killStreakBonusState.critBonus = SaveUtils.getLong(killStreakJson, "cr");
                killStreakBonusState.chestBonus = SaveUtils.getLong(killStreakJson, "c");
            }

            // The remaining sections are handed to their serializers in this order, each receiving
            // the sub-object or array, which may be null when the key is missing.
            GameSaveSerializer.loadItemFilters(game.toolbar, state.getAsJsonObject("ifm"));

            QuestRewardTypeSet qrf = game.equipmentView;
            JsonObject qrfState = state.getAsJsonObject("qrf");
            if (qrfState != null) {
                JsonArray qrfStateArray = qrfState.getAsJsonArray("f");
                if (qrfStateArray != null) {
                    int length = qrfStateArray.size();
                    for (int i = 0; i < length; i++) {
                        int rewardTypeId = qrfStateArray.get(i).getAsInt();
                        qrf.receivedTypes.add(rewardTypeId);
                    }
                }
            }

            GameSaveSerializer.loadQuestProgress(game, state.getAsJsonObject("nqp"));

            SaveSerializer.loadSideQuestState(game, state.getAsJsonObject("sqp"));

            GameSaveSerializer.loadMonsterArmies(game, game.dialogSystem, state.getAsJsonObject("mam"));

            GameSaveSerializer.loadMazeState(game.cursorController, state.getAsJsonObject("mmd"));
            GameSaveSerializer.loadInfiniteDungeonState(game.hoverController, state.getAsJsonObject("imd"));

            // The four upgrade lists are loaded in the same pairing of fields and keys as
            // buildSaveJson: hu, eu, dpu and ksu.
            SaveSerializer.loadUpgradeState(game, game.mapGrid, state.getAsJsonArray("hu"));
            SaveSerializer.loadUpgradeState(game, game.pathGrid, state.getAsJsonArray("eu"));
            SaveSerializer.loadUpgradeState(game, game.heatGrid, state.getAsJsonArray("dpu"));
            SaveSerializer.loadUpgradeState(game, game.coverGrid, state.getAsJsonArray("ksu"));

            SaveSerializer.loadValuesState(game, state.getAsJsonArray("vals"));

            GameSaveSerializer.loadCamera(game.camera, state.getAsJsonObject("proj"));

            SaveUtils.loadRewards(game, game.npcSystem, state.getAsJsonObject("rm"));

            PlayerStats playerStats = game.effectsSystem;
            // Player stats are loaded last, after every other character-dependent section.
            SaveSerializer.loadStatsState(playerStats, state.getAsJsonObject("stats"));
        }
        return true;
    }

    /**
     * Visits one grid with a series of collectors, each filling its own JSON arrays, and adds only
     * the sections that end up non-empty. The result is written under getSaveKey(grid) in the
     * given store without a flush; in saveGame the grid store is flushed once after all location
     * and coin writes.
     */
    public final void saveWorldState(Preferences store, Grid grid) {
        JsonObject obj = new JsonObject();

        JsonArray fixtureStatesJson = new JsonArray();
        FixtureStateCollector fixtureCollector = new FixtureStateCollector(fixtureStatesJson);
        CaveGenerator.forEachFiltered(grid, fixtureCollector);
        // Empty arrays are dropped so that absent keys, not empty arrays, mark sections with no
        // data.
        if (fixtureStatesJson.size() <= 0) {
            fixtureStatesJson = null;
        }
        if (fixtureStatesJson != null) {
            obj.add("fs", fixtureStatesJson);
        }

        MetricSet metrics = new MetricSet();
        // One collector pass fills fourteen arrays. The first seven go to "H0" through "H6" and
        // the rest to "HF0" through "HF6", each written only when non-empty.
        CoinBucketCollector threatCollector = new CoinBucketCollector(metrics, grid.origin);
        CaveGenerator.forEachObject(grid, threatCollector);

        JsonArray loads = metrics.loads;
        if (loads.size() > 0) {
            obj.add("H0", loads);
        }
        JsonArray stores = metrics.stores;
        if (stores.size() > 0) {
            obj.add("H1", stores);
        }
        JsonArray errors = metrics.errors;
        if (errors.size() > 0) {
            obj.add("H2", errors);
        }
        JsonArray timeouts = metrics.timeouts;
        if (timeouts.size() > 0) {
            obj.add("H3", timeouts);
        }
        JsonArray retries = metrics.retries;
        if (retries.size() > 0) {
            obj.add("H4", retries);
        }
        JsonArray drops = metrics.drops;
        if (drops.size() > 0) {
            obj.add("H5", drops);
        }
        JsonArray sent = metrics.sent;
        if (sent.size() > 0) {
            obj.add("H6", sent);
        }
        JsonArray received = metrics.received;
        if (received.size() > 0) {
            obj.add("HF0", received);
        }
        JsonArray opened = metrics.opened;
        if (opened.size() > 0) {
            obj.add("HF1", opened);
        }
        JsonArray closed = metrics.closed;
        if (closed.size() > 0) {
            obj.add("HF2", closed);
        }
        JsonArray reads = metrics.reads;
        if (reads.size() > 0) {
            obj.add("HF3", reads);
        }
        JsonArray writes = metrics.writes;
        if (writes.size() > 0) {
            obj.add("HF4", writes);
        }
        JsonArray flushes = metrics.flushes;
        if (flushes.size() > 0) {
            obj.add("HF5", flushes);
        }
        JsonArray evictions = metrics.evictions;
        if (evictions.size() > 0) {
            obj.add("HF6", evictions);
        }

        // Gold and gold-fountain pickups are written under "g" and "gf" only when collectPickups
        // returns non-null.
        JsonArray coinCounts = GameSaveSerializer.collectPickups(grid, PickupType.GOLD);
        if (coinCounts != null) {
            obj.add("g", coinCounts);
        }
        JsonArray coinFountainCounts = GameSaveSerializer.collectPickups(grid, PickupType.GOLD_FOUNTAIN);
        if (coinFountainCounts != null) {
            obj.add("gf", coinFountainCounts);
        }

        FeatureSplatCollector worldVisitor;
        JsonArray rubble0 = new JsonArray();
        JsonArray rubble1 = new JsonArray();
        JsonArray rubble2 = new JsonArray();
        JsonArray rubble3 = new JsonArray();
        JsonArray rubble4 = new JsonArray();
        JsonArray rubble5 = new JsonArray();
        JsonArray threatA = new JsonArray();
        JsonArray threatB = new JsonArray();
        JsonArray threatC = new JsonArray();
        JsonArray threatD = new JsonArray();
        JsonArray threatE = new JsonArray();
        JsonArray threatF = new JsonArray();

        // A single pass fills twelve arrays. The six rubble arrays go to "ex0" through "ex5" and
        // the six threat arrays to "ef0" through "ef5", each only when non-empty.
        worldVisitor = new FeatureSplatCollector(rubble0, rubble1, rubble2, rubble3, rubble4, rubble5, threatA,
                threatB, threatC, threatD, threatE, threatF, grid.origin);
        CaveGenerator.forEachObject(grid, worldVisitor);
        if (rubble0.size() > 0) {
            obj.add("ex0", rubble0);
        }
        if (rubble1.size() > 0) {
            obj.add("ex1", rubble1);
        }
        if (rubble2.size() > 0) {
            obj.add("ex2", rubble2);
        }
        if (rubble3.size() > 0) {
            obj.add("ex3", rubble3);
        }
        if (rubble4.size() > 0) {
            obj.add("ex4", rubble4);
        }
        if (rubble5.size() > 0) {
            obj.add("ex5", rubble5);
        }
        if (threatA.size() > 0) {
            obj.add("ef0", threatA);
        }
        if (threatB.size() > 0) {
            obj.add("ef1", threatB);
        }
        if (threatC.size() > 0) {
            obj.add("ef2", threatC);
        }
        if (threatD.size() > 0) {
            obj.add("ef3", threatD);
        }
        if (threatE.size() > 0) {
            obj.add("ef4", threatE);
        }
        if (threatF.size() > 0) {
            obj.add("ef5", threatF);
        }

        // Items, keys, fast travel points, body parts and buildings each take their own full pass
        // over the grid's objects, written under "it", "k", "ft", "pa" and "ms".
        JsonArray itemStatesJson = new JsonArray();
        ItemDropCollector dropCollector = new ItemDropCollector(itemStatesJson);
        CaveGenerator.forEachObject(grid, dropCollector);
        if (itemStatesJson.size() <= 0) {
            itemStatesJson = null;
        }
        if (itemStatesJson != null) {
            obj.add("it", itemStatesJson);
        }

        JsonArray keyStatesJson = new JsonArray();
        KeyDropCollector keyDropCollector = new KeyDropCollector(keyStatesJson);
        CaveGenerator.forEachObject(grid, keyDropCollector);
        if (keyStatesJson.size() <= 0) {
            keyStatesJson = null;
        }
        if (keyStatesJson != null) {
            obj.add("k", keyStatesJson);
        }

        JsonArray fastTravelStates = new JsonArray();
        FastTravelCollector ftCollector = new FastTravelCollector(fastTravelStates);
        CaveGenerator.forEachObject(grid, ftCollector);
        if (fastTravelStates.size() <= 0) {
            fastTravelStates = null;
        }
        if (fastTravelStates != null) {
            obj.add("ft", fastTravelStates);
        }

        JsonArray bodyPartStateArray = new JsonArray();
        BodyPartCollector bpCollector = new BodyPartCollector(bodyPartStateArray);
        CaveGenerator.forEachObject(grid, bpCollector);
        if (bodyPartStateArray.size() <= 0) {
            bodyPartStateArray = null;
        }
        if (bodyPartStateArray != null) {
            obj.add("pa", bodyPartStateArray);
        }

        JsonArray mushroomStateArray = new JsonArray();
        BuildingCollector msCollector = new BuildingCollector(mushroomStateArray);
        CaveGenerator.forEachObject(grid, msCollector);
        if (mushroomStateArray.size() <= 0) {
            mushroomStateArray = null;
        }
        if (mushroomStateArray != null) {
            obj.add("ms", mushroomStateArray);
        }

        // The bit map is sized from the grid's config and filled by a filtered pass. Each 64-bit
        // word is written as Long.toHexString text, so words {0, 26} become ["0", "1a"] and
        // negative words become 16 hex digits.
        GridBitMap trapMap = new GridBitMap(grid.config);
        BitSetWriter trapWriter = new BitSetWriter(trapMap);
        CaveGenerator.forEachFiltered(grid, trapWriter);

        // Only store the bit map when at least one bit is set.
        JsonArray trapMapJson = null;
        boolean hasBits = false;
        long[] words = trapMap.bits.words;
        int length = words.length;
        for (int i = 0; i < length; i++) {
            if (words[i] != 0) {
                hasBits = true;
                break;
            }
        }
        if (hasBits) {
            trapMapJson = new JsonArray();
            long[] words1 = trapMap.bits.words;
            int length1 = words1.length;
            for (int i = 0; i < length1; i++) {
                trapMapJson.add(Long.toHexString(words1[i]));
            }
        }
        if (trapMapJson != null) {
            obj.add("tv", trapMapJson);
        }

        // The kill streak is written under "DC" only when it is positive.
        int killStreak = grid.killStreak;
        if (killStreak > 0) {
            LayoutUtil.putInt(killStreak, obj, "DC");
        }

        if (obj.members.d == 0) {
            return;
        }
        Gson gson = new Gson();
        String text = gson.toJson(obj);
        // Origin-zone grids get an "O_" key and others a "D_" key, so the same grid always
        // overwrites its own previous entry.
        String key = getSaveKey(grid);
        store.a(key, text);
    }

}
