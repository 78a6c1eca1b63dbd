/*
 * Static helpers that tear down and rebuild game state across a reset. createState makes a fresh
 * layer and stores it as both the primary and the current layer. clearState zeroes nearly every
 * subsystem reachable from the context, visits the previous layer's tiles with a save listener,
 * and rebuilds the upgrade lists from their catalogs. resetGame wraps clearState with renderer
 * resets and opens a new save entry. initManagers rebuilds the settings-level achievement tracker,
 * statistics, notification points and quest upgrades. clearState leaves all three layer fields
 * null, and createState is what assigns them again.
 */
package app.action;

import game.core.Camera;
import game.core.GameConfig;
import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.achievement.AchievementDefinitions;
import app.achievement.AchievementTracker;
import app.achievement.Unlockable;
import app.logic.army.MonsterArmyManager;
import app.level.entity.cache.EntityCache;
import battle.inventory.FilterProvider;
import battle.inventory.ItemFilter;
import collectible.CollectionManager;
import com.game.core.model.counter.RunCounters;
import app.effect.EffectExpansionManager;
import app.map.feature.MapFeatureRegistry;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.Layer;
import app.sort.ItemIndex;
import app.item.loot.ItemSetTracker;
import app.ui.log.MessageLog;
import achievement.points.NotificationList;
import app.logic.party.Party;
import app.effect.splat.PickupType;
import c.d.a.l0.stats.PlayerStats;
import app.pool.EffectBatch;
import app.pool.SceneCaches;
import app.quest.BasicQuestProvider;
import app.quest.KillQuestProvider;
import app.quest.NecromancerQuestProvider;
import app.quest.QuestManager;
import app.quest.StorylineQuestProvider;
import rank.RankBonusHolder;
import com.game.core.model.render.RenderLimits;
import app.reward.RewardManager;
import app.save.SaveMetadata;
import app.save.SaveSummary;
import app.monster.DungeonSpawner;
import app.monster.MazeSpawner;
import app.stats.Stat;
import app.stats.StatRegistry;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import c.d.a.l0.upgrade.UpgradeList;
import game.upgrade.catalog.UpgradeCatalog;
import app.upgrade.deathpoint.DeathPointUpgradeTable;
import app.upgrade.killstreak.KillStreakUpgradeTable;
import app.game.orb.stats.OrbStatTable;
import app.upgrade.perk.UpgradeRegistry;
import app.save2.SaveUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to handle state management during reset transitions.
 */
public class GameStateReset {

    /**
     * Create a new map and a new game state.
     */
    public static void createState(GameContext game) {

        // Every new layer is built from the default grid settings at index 0, stamped with the
        // game's lastUpdateTime, which clearState zeroes.
        GridSettings config = GridSettings.DEFAULT;

        // throws away previous layer
        game.entityGroupA = new Layer(config, 0, game.lastUpdateTime, null);

        // ready is raised as soon as the new layer exists. clearState sets it too, so both paths
        // leave the game ready.
        game.ready = true;

        // reset game substate
        game.entityGroupB = null;

        // the new layer becomes the current one
        game.entityGroupC = game.entityGroupA;

        // create or reset the map feature registry
        if (game.dungeonGenerator == null) {
            // The first call creates the registry. Later calls keep the same object and only empty
            // its features and re-enable it, which are the same steps clearState performs.
            game.dungeonGenerator = new MapFeatureRegistry();
        } else {
            game.dungeonGenerator.featuresById.clear();
            game.dungeonGenerator.enabled = true;
        }

    }

    /**
     * Reset the game and start a new save.
     */
    public static void resetGame(GameContext game) {

        // reset the game renderer
        game.gameRenderer.reset();

        // clear any in progress state
        clearState(game, false);

        // prime new and incomplete save
        SaveMetadata world = game.world;
        // The old current save id moves to pending, and the new summary takes an id from storage
        // and becomes current. Example: with current id 5 and nextId returning 6, pending becomes
        // 5 and current becomes 6.
        world.pendingSaveId = world.currentSaveId;
        SaveSummary summary = new SaveSummary();
        summary.saveId = world.storage.nextId();
        world.add(summary);
        world.currentSaveId = summary.saveId;

        // reset the game renderer again
        game.gameRenderer.reset();
        // This must follow clearState, which sets exiting to false. Setting it here leaves the
        // flag raised once the reset is done.
        game.exiting = true;

        // Flushed last, after both renderer resets and after the new save entry is in place.
        game.renderer.flush();

    }

    /**
     * Clear any current game state.
     *
     * @param keepFrameSkips if true, the frame skip counter is reset as well
     */
    public static void clearState(GameContext game, boolean keepFrameSkips) {

        // reset time counters
        game.frameStart = 0;
        game.lastFrameTime = 0;
        game.paused = false;
        game.activeMenu = null;
        game.exiting = false;

        // clear the HUD
        game.hudPanel.clear();

        // clear expanding effects
        EffectExpansionManager quadTree = game.menuPanel;
        // The list is emptied only when it holds something; an empty list is left untouched.
        if (!quadTree.expandingEffects.isEmpty()) {
            quadTree.expandingEffects.clear();
        }

        // clear action queue
        game.lootSystem.queue.clear();

        // clear pending tasks
        game.gameLoop.pendingTasks.clear();

        // clear map of pressed keys
        game.inputHandler.pressedKeys.clear();

        // reset fog overlay
        game.fogOfWar.reset();

        // reset sprite animations
        game.spriteAnimations.resetAnimationManager();

        // reset input controller
        game.inputController.reset();

        // reset camera
        Camera camera = game.camera;
        // The camera returns to the origin. baseScale is recomputed from computeBaseScale rather
        // than kept, and then zoom goes back to its default.
        camera.setPosition(0, 0);
        camera.baseScale = camera.computeBaseScale();
        camera.zoom = camera.defaultZoom();

        // reset map entity cache
        EntityCache map = game.ruleSet;
        // reset() runs first, then the cache, count and lastUpdate are cleared explicitly.
        // lastUpdate goes to -1 rather than 0.
        map.reset();

        map.cache.clear();

        map.count = 0;

        map.lastUpdate = -1;

        // clear messages
        MessageLog debugMessages = game.pathfinder;
        debugMessages.entries.clear();
        debugMessages.pendingEntries.clear();

        // reset quest manager
        QuestManager questManager = game.inventoryView;
        // Every quest collection and quest shortcut is emptied, and changeCount restarts at 0.
        questManager.activeQuests.clear();
        questManager.completedQuests.clear();
        questManager.rewardedQuests.clear();
        questManager.activeSeeds.clear();
        questManager.recentSeeds.clear();
        questManager.permanentSeeds.clear();
        questManager.changeCount = 0;

        // clear quest shortcuts
        questManager.killMonstersQuest = null;
        questManager.killBossQuest = null;
        questManager.saveTownQuest = null;
        questManager.killTypeQuests.clear();
        questManager.seedQuests.clear();
        questManager.retrieveQuests.clear();
        questManager.bodyPartQuests.clear();

        // reset player equipment
        game.equipmentView.slots.clear();

        // reset reward manager
        RewardManager rewardManager = game.npcSystem;
        // frameStart was zeroed at the top of this method. So when rewardManager.game is this same
        // context, the offer clock restarts at 0.
        rewardManager.lastOfferTime = rewardManager.game.frameStart;
        rewardManager.activeRewards.clear();
        rewardManager.filteredRewardIds.clear();
        rewardManager.iapRewards.clear();
        rewardManager.updateCount = 0;
        rewardManager.changeCount = 0;
        rewardManager.rewardListVersion = 0;

        // reset monster encounter manager
        MonsterArmyManager encounterManager = game.dialogSystem;
        encounterManager.armies.clear();
        encounterManager.nextSpawnTime = 0;
        // The path at the spawn location is reset only while an army is pending. The flag is
        // cleared right after, so the path reset happens once.
        if (encounterManager.armyPending) {
            encounterManager.game.pathfinder.resetPath(encounterManager.spawnLocation);
            encounterManager.armyPending = false;
        }
        encounterManager.lastSpawnIndex = -1;

        // reset rank bonuses
        RankBonusHolder perkHandler = game.questSystem;
        // The rank bonus version restarts at 1, not 0, while the bonuses and level are emptied.
        perkHandler.version = 1;
        perkHandler.bonuses.clear();
        perkHandler.level = 0;

        // reset party
        Party levelBuilder = game.levelBuilder;
        // The party restarts at level 1 with no pending gold, experience or energy. timerEnd is
        // taken from the experience needed for level 1, which keeps it in step with the level set
        // above.
        levelBuilder.pendingGold = 0.00;
        levelBuilder.pendingXp = 0.00;
        levelBuilder.pendingEnergy = 0.00;
        levelBuilder.depotTimer.reset(0);
        levelBuilder.elapsedTime = 0;
        levelBuilder.startTime = 0;
        levelBuilder.level = 1;
        levelBuilder.partyTimer.reset(0);
        levelBuilder.timerStart = 0;
        levelBuilder.totalWeight = 0;
        levelBuilder.timerEnd = SaveUtils.getExpForLevel(1);

        // clear lists
        levelBuilder.minions.clear();
        levelBuilder.companions.clear();
        levelBuilder.depotMembers.clear();
        levelBuilder.lockedSlots.clear();
        levelBuilder.pendingSpawns.clear();
        levelBuilder.reserveMembers.clear();
        levelBuilder.stashedMembers.clear();
        // The leader is dropped along with every member list, so no member from the previous run
        // stays referenced by the party.
        levelBuilder.leader = null;
        levelBuilder.removedMembers.clear();

        // reset world view
        game.worldRenderer.reset();

        // reset panels
        game.mapPanel.reset();
        game.statusPanel.reset();

        // reset equipment memory
        ItemSetTracker previouslyEquippedSets = game.cutscenePlayer;
        // All three item-set collections are emptied, so owned, equipped and active sets start
        // from nothing.
        previouslyEquippedSets.ownedItemSets.clear();
        previouslyEquippedSets.equippedItemSets.clear();
        previouslyEquippedSets.activeItemSets.clear();

        // reset item filters
        FilterProvider displaySelector = game.toolbar;
        // The default filter is changed field by field in place rather than replaced. Afterwards
        // only the minimum and maximum level checks are on. The key map is emptied, revision
        // restarts at 0 and dirty is set.
        ItemFilter filter = displaySelector.defaultFilter;
        filter.priority = 0;
        filter.allowAll = false;
        filter.checkMinLevel = true;
        filter.checkMaxLevel = true;
        filter.checkQuality = false;
        filter.requireSpecial = false;
        filter.requireFinished = false;
        filter.requireStatBonus = false;
        filter.requireWalkingSpeed = false;
        filter.requireAttackSpeed = false;
        filter.requireDamage = false;
        filter.requireHeroism = false;
        filter.requireResistance = false;
        filter.requireCriticalHit = false;
        filter.requireHealth = false;
        filter.requireAttackRating = false;
        displaySelector.filtersByKey.clear();
        displaySelector.revision = 0;
        displaySelector.dirty = true;

        // reset quest providers
        BasicQuestProvider basicProvider = game.uiButtonA;
        // Each of the four quest providers loses its current quest and restarts its timer. The
        // necromancer and storyline providers also clear their progress and completion state.
        basicProvider.currentQuest = null;
        basicProvider.timer.reset();

        KillQuestProvider killProvider = game.uiButtonB;
        killProvider.currentQuest = null;
        killProvider.timer.reset();

        NecromancerQuestProvider necromancerProvider = game.uiButtonC;
        necromancerProvider.currentQuest = null;
        necromancerProvider.started = false;
        necromancerProvider.completed = false;
        necromancerProvider.progress = 0;
        necromancerProvider.goal = 0;
        necromancerProvider.timer.reset();

        StorylineQuestProvider storylineProvider = game.uiButtonD;
        storylineProvider.currentQuest = null;
        storylineProvider.stage = 0;
        storylineProvider.progress = 0;
        storylineProvider.timer.reset();
        storylineProvider.completed = false;

        // reset visual effects
        RenderLimits displaySettings = game.animationSystem;
        // Render limits return to fixed values. Sprite, text and tile caching and both render
        // limits are on; debug, outline and grid drawing are off; both maximum texture sizes are
        // 8.
        displaySettings.wrapText = false;
        displaySettings.clipOverflow = false;
        displaySettings.smoothScaling = true;
        displaySettings.useBitmapFonts = false;
        displaySettings.showDebugOverlay = false;
        displaySettings.maxTextureWidth = 8;
        displaySettings.maxTextureHeight = 8;
        displaySettings.cacheSprites = true;
        displaySettings.cacheText = true;
        displaySettings.cacheTiles = true;
        displaySettings.drawOutlines = false;
        displaySettings.limitRenderCount = true;
        displaySettings.limitDraws = true;
        displaySettings.skipAnimations = false;
        displaySettings.drawGrid = false;

        // reset active particle count
        game.particleSystem.activeCount = 0;

        // reset item tracking
        ItemIndex itemTracker = game.fontRenderer;
        // Item tracking loses its name map and list, and is marked unsorted with sort key 0.
        itemTracker.itemsByName.clear();
        itemTracker.itemList.clear();
        itemTracker.sorted = false;
        itemTracker.sortKey = 0;

        // reset monster spawner to initial state
        MazeSpawner spawner = game.cursorController;
        // The maze spawner restarts inactive at level 1, with a spawn delay of 1 and every counter
        // and limit at 0.
        spawner.spawnDelay = 1;
        spawner.dungeonMap = null;
        spawner.active = false;
        spawner.currentTile = null;
        spawner.level = 1;
        spawner.remainingSpawns = 0;
        spawner.killCount = 0;
        spawner.spawnedCount = 0;
        spawner.spawnLimit = 0;
        spawner.maxClearedLevel = 0;
        spawner.nextSpawnTime = 0;

        // reset monster spawner to initial state
        DungeonSpawner hoverSpawner = game.hoverController;
        // The dungeon spawner restarts at level 20 with delay 0. Its next spawn time is set to
        // Long.MAX_VALUE, instead of the 0 the maze spawner uses.
        hoverSpawner.dungeonMap = null;
        hoverSpawner.active = false;
        hoverSpawner.currentTile = null;
        hoverSpawner.level = 20;
        hoverSpawner.spawnedCount = 0;
        hoverSpawner.killCount = 0;
        hoverSpawner.spawnDelay = 0;
        hoverSpawner.lastClearedLevel = 0;
        hoverSpawner.nextSpawnTime = Long.MAX_VALUE;

        // reset player inventory
        game.itemSystem.reset();

        // new player stats
        game.effectsSystem = new PlayerStats();

        // unload grids that are loaded but not active
        Grid[] tiles = game.tooltipSystem.grids;
        // Only grids that are loaded but not active are unloaded. Null slots and active grids are
        // left as they are.
        int total = tiles.length;
        for (int i = 0; i < total; i++) {
            Grid tile = tiles[i];
            if (tile != null && tile.isLoadedNotActive()) {
                tile.unload(game);
            }
        }

        // visit the tiles of the previous layer
        Layer grid = game.entityGroupB;
        // The previous layer's tiles are visited with a save listener before entityGroupB is
        // nulled below. Reversing that order would leave nothing to visit.
        if (grid != null) {
            CaveGenerator.forEachTile(grid, new ConditionalSaveListener(game));
        }

        // reset to initial state
        game.lastUpdateTime = 0;
        // All three layer fields end up null and lastUpdateTime ends at 0; createState fills them
        // again.
        game.entityGroupA = null;
        game.ready = true;
        game.entityGroupB = null;
        game.entityGroupC = null;

        // reset dungeon generator
        if (game.dungeonGenerator != null) {
            // When the registry is present it is kept, emptied and re-enabled, not replaced.
            game.dungeonGenerator.featuresById.clear();
            game.dungeonGenerator.enabled = true;
        }

        // empty grid journal
        Arrays.fill(game.journal.slots, PickupType.EXPERIENCE);

        // empty grid logger
        Arrays.fill(game.logger.slots, PickupType.HEROISM);

        // init map upgrades
        UpgradeDefinition[] mapDefs = UpgradeCatalog.upgrades;
        // Each upgrade list here is rebuilt with one fresh Upgrade per catalog definition, in
        // catalog order, and replaces the previous list object on the game.
        ArrayList<Upgrade> initMapList = new ArrayList<>();
        for (int i = 0; i < UpgradeCatalog.upgrades.length; i++) {
            initMapList.add(UpgradeCatalog.upgrades[i].create(game));
        }
        game.mapGrid = new UpgradeList(game, initMapList);

        // init heat map upgrades
        UpgradeDefinition[] heatDefs = OrbStatTable.stats;
        ArrayList<Upgrade> initHeatList = new ArrayList<>();
        for (int i = 0; i < OrbStatTable.stats.length; i++) {
            initHeatList.add(OrbStatTable.stats[i].create(game));
        }
        game.heatGrid = new UpgradeList(game, initHeatList);

        // init path upgrades
        UpgradeDefinition[] pathDefs = DeathPointUpgradeTable.UPGRADES;
        ArrayList<Upgrade> initPathList = new ArrayList<>();
        for (int i = 0; i < DeathPointUpgradeTable.UPGRADES.length; i++) {
            initPathList.add(DeathPointUpgradeTable.UPGRADES[i].create(game));
        }
        game.pathGrid = new UpgradeList(game, initPathList);

        // init cover upgrades
        UpgradeDefinition[] coverDefs = KillStreakUpgradeTable.upgrades;
        ArrayList<Upgrade> initCoverList = new ArrayList<>();
        for (int i = 0; i < KillStreakUpgradeTable.upgrades.length; i++) {
            initCoverList.add(KillStreakUpgradeTable.upgrades[i].create(game));
        }
        game.coverGrid = new UpgradeList(game, initCoverList);

        // clear data counters
        RunCounters dataCounters = game.textRenderer;
        dataCounters.kills = 0;
        dataCounters.deaths = 0;
        dataCounters.bossKills = 0;
        dataCounters.chestsOpened = 0;
        dataCounters.stepsTaken = 0;
        dataCounters.playTime = 0;

        // clear collections
        CollectionManager collectionManager = game.sceneGraph;
        collectionManager.recentUnlocks.clear();
        collectionManager.keysCollection.reset();
        // The collection count is read once before the loop. The recent unlocks and the keys
        // collection are handled separately above.
        int numCollections = collectionManager.collections.size();
        for (int i = 0; i < numCollections; i++) {
            collectionManager.collections.get(i).reset();
        }
        collectionManager.valueCounter = 0;

        // reset stats
        StatRegistry stats = game.statsTracker;
        // Only statGroupsB is reset here; initManagers resets the player power groups instead.
        for (int i = 0; i < stats.statGroupsB.length; i++) {
            Stat[] newStats = stats.statGroupsB[i];
            for (int j = 0; j < newStats.length; j++) {
                Stat stat = newStats[j];
                stat.reset();
            }
        }

        // clear caches
        EffectBatch entityManager = game.buttonHandler;

        entityManager.entityCaches.reset();

        // Each scene cache is emptied on its own line. A cache added to SceneCaches needs its own
        // clear call here to be emptied on reset.
        SceneCaches cache = entityManager.sceneCaches;
        cache.mapTileCache.clear();
        cache.tileDataCache.clear();
        cache.ambientCache.clear();
        cache.emitterCache.clear();
        cache.rippleCache.clear();
        cache.tintCache.clear();
        cache.glowCache.clear();
        cache.trailCache.clear();
        cache.beamCache.clear();
        cache.orbCache.clear();
        cache.shardCache.clear();
        cache.plumeCache.clear();
        cache.wispCache.clear();
        cache.sparkCache.clear();
        cache.streakCache.clear();
        cache.ringCache.clear();
        cache.dustCache.clear();
        cache.flashCache.clear();
        cache.smokeCache.clear();
        cache.debrisCache.clear();
        cache.bubbleCache.clear();
        cache.lightCache.clear();
        cache.strobeCache.clear();
        cache.vortexCache.clear();
        cache.pulseCache.clear();
        cache.spiralCache.clear();
        cache.haloCache.clear();

        // release queues and update the flagged pickup types
        entityManager.releaseAll(entityManager.queueA);
        // Both queues are released before the pickup types are updated. Only the first 28
        // constants of PickupType are scanned, and update runs for those whose heroism flag is
        // set.
        entityManager.releaseAll(entityManager.queueB);
        PickupType[] entityKinds = PickupType.values();
        for (int i = 0; i < 28; i++) {
            PickupType entityKind = entityKinds[i];
            if (entityKind.heroism) {
                entityManager.update(entityManager.game, entityKind);
            }
        }

        // clear frame skips
        if (keepFrameSkips) {
            // frameSkips goes to 0 only when the flag is true. resetGame passes false, so its
            // reset keeps the current count.
            game.frameSkips = 0;
        }

    }

    /**
     * Initialize game managers.
     */
    public static void initManagers(GameContext game) {

        // Unlike clearState, this method fills fields of the settings object rather than of the
        // context itself.
        GameConfig config = game.settings;

        // init level layout
        ArrayList<Unlockable> list = new ArrayList<Unlockable>();
        // One Unlockable per achievement definition, in definition order, goes into a new tracker.
        for (int i = 0; i < AchievementDefinitions.ALL_ACHIEVEMENTS.length; i++) {
            list.add(AchievementDefinitions.ALL_ACHIEVEMENTS[i].create(game));
        }
        config.levelLayout = new AchievementTracker(game, list);

        // init player stats
        config.statistics = new PlayerStats();

        // init notifications
        NotificationList notifications = config.notifications;
        // Every point total is zeroed field by field, and then notifications.reset() runs.
        notifications.totalPoints = 0;
        notifications.earnedPoints = 0;
        notifications.spentPoints = 0;
        notifications.pendingPoints = 0;
        notifications.killPoints = 0;
        notifications.bossPoints = 0;
        notifications.questPoints = 0;
        notifications.levelPoints = 0;
        notifications.itemPoints = 0;
        notifications.gemPoints = 0;
        notifications.goldPoints = 0;
        notifications.xpPoints = 0;
        notifications.streakPoints = 0;
        notifications.chestPoints = 0;
        notifications.deathPoints = 0;
        notifications.specialPoints = 0;
        notifications.reset();

        // init quest upgrades
        List<Upgrade> questUpgrades = UpgradeRegistry.createUpgrades(game);
        // Quest upgrades come from the registry as a ready-made list rather than from a catalog
        // loop.
        config.questState = new UpgradeList(game, questUpgrades);

        // init player powers
        StatRegistry stats = game.statsTracker;
        // Each stat in every player power group is reset in place, in the same way clearState
        // treats statGroupsB.
        for (int i = 0; i < stats.playerPowerGroups.length; i++) {
            Stat[] newStats = stats.playerPowerGroups[i];
            for (int j = 0; j < newStats.length; j++) {
                Stat stat = newStats[j];
                stat.reset();
            }
        }

    }

}
