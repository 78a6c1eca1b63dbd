/*
 * Player shortcut actions for dungeon and overland maps: walking the party leader to stairs,
 * entrances, exits, monsters, quest targets or collectibles, and resetting dungeons, quest
 * offerings, levels and the army timer. Each walk action finds a target tile, shows a localized
 * notification (empty text when the string is absent) and then either asks game.targetFinder to
 * move there or fills the finder's fields directly. Tile searches run visitor objects that write
 * their hit into a one-element Tile array shared with the caller. wallWalkTime is the only state
 * an instance keeps.
 */
package game.core;

import app.action.CombatCalc;
import app.action.DungeonTransition.TransitionType;
import app.dungeon.gen.CaveGenerator;
import app.logic.army.MonsterArmyManager;
import c.d.a.l0.character.Creature;
import app.view.ActorState;
import app.view.Contact;
import app.view.DungeonFloor;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureRegistry;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import fixture.core.FixtureInstance;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.map.grid.TileVisitor;
import app.item.loot.ItemInstance;
import app.ui.log.MessageLog;
import app.target.TargetFinder;
import app.quest.Quest;
import app.quest.QuestHandler;
import app.quest.QuestType;
import app.save2.GameSaveSerializer;
import app.save2.SaveManager;
import app.save2.SaveUtils;
import app.target.NearestUnitSearch;
import app.pathing.SpawnUtil;
import java.util.Collection;
import java.util.List;

public class DungeonTools {

    /**
     * Wall walking counts as active while this is positive; enableWallWalking sets it to 50.
     */
    public long wallWalkTime;

    public DungeonTools() {

    }

    public boolean isWallWalkActive() {
        return wallWalkTime > 0L;
    }

    // Walk to the dungeon stairs of the current grid.
    public void walkToDungeonEntrance(GameContext game) {
        // This action runs only when game.ready is true, the opposite of the guard used by the
        // other walk actions in this class.
        if (!game.ready) { return; }
        Grid grid = game.party.leader.getGrid();
        // The grid's first active entity is taken as the stairs; when it or its tile is null, the
        // grid's tiles are visited with DungeonStairsVisitor and the last movement-blocking tile
        // visited is used.
        Contact dungeonStairs = grid.findFirstActiveEntity();
        Tile dungeonTile;
        if (dungeonStairs == null || (dungeonTile = dungeonStairs.tile) == null) {
            SaveUtils.logError("Failed to get dungeon stairs from grid. Searching tiles.");
            Tile[] tileHolder = {null};
            TileVisitor stairsVisitor = new DungeonStairsVisitor(this, tileHolder);
            CaveGenerator.forEachTileItem(grid, stairsVisitor);
            dungeonTile = tileHolder[0];
        }
        if (dungeonTile == null) {
            SaveUtils.logError("Tools.onWalkToDungeonEntranceActivated() Failed to find entrance tile.");
            return;
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_dungeon");
        if (message == null) { message = ""; }
        messageLog.show(message);
        walkToTile(game, dungeonTile);
    }

    public void walkToCollectible(GameContext game) {
        // findDungeonTile returns null for any unmet condition, so the action then does nothing
        // and logs nothing.
        Tile targetTile = findDungeonTile(game);
        if (targetTile == null) { return; }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_collectible");
        if (message == null) { message = ""; }
        messageLog.show(message);
        walkToTile(game, targetTile);

    }

    // Start tile of the current dungeon level, if its fixture is neither used nor active.
    public Tile findDungeonTile(GameContext game) {
        // Returns null while game.ready is set; every later check also yields null, so a non-null
        // result is a start tile holding a fixture that is neither used nor active.
        if (game.ready) { return null; }
        Layer entityGroup = game.currentLayer;
        DungeonFloor generator = entityGroup.dungeon;
        if (generator == null) { return null; }
        ActorState heroData = generator.getTile(entityGroup.levelIndex);
        if (heroData == null) { return null; }
        Tile startTile = heroData.startTile;
        if (startTile == null) { return null; }
        FixtureInstance content = startTile.content;
        if (content == null) { return null; }
        if (content.used) { return null; }
        if (content.active) { return null; }
        return startTile;
    }


    // Walk to the entrance tile.
    public void walkToEntrance(GameContext game) {
        // Every grid of game.mapLayer is scanned with EntranceSearch; since that visitor
        // overwrites the holder for each grid with a hit, the entrance from the last such grid is
        // used.
        if (game.ready) { return; }
        Layer entityGroup = game.mapLayer;
        Tile[] tileHolder = {null};
        GridVisitor entranceVisitor = new EntranceSearch(this, tileHolder);
        CaveGenerator.forEachTile(entityGroup, entranceVisitor);
        Tile targetTile = tileHolder[0];
        // The raw entrance tile is replaced by a clear neighbour or scattered point before moving;
        // a null search result stays null and ends the action here.
        targetTile = findWalkableNeighbor(targetTile);
        if (targetTile == null) {
            SaveUtils.logError("Tools.onWalkToEntranceActivated() Failed to find entrance tile.");
            return;
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_entrance");
        if (message == null) { message = ""; }
        messageLog.show(message);
        // moveAvatarTo is used here instead of walkToTile: it reveals the tile and sets the
        // finder's target fields directly rather than calling moveTo.
        moveAvatarTo(game, targetTile);
    }


    // Walk to the exit tile.
    public void walkToExit(GameContext game) {
        if (game.ready) { return; }
        Layer entityGroup = game.mapLayer;
        Tile[] tileHolder = {null};
        // ExitSearch stops filling the holder after its first hit, so the exit comes from the
        // first grid, in visiting order, holding a movement-blocking or impacting fixture.
        GridVisitor exitVisitor = new ExitSearch(this, tileHolder);
        CaveGenerator.forEachTile(entityGroup, exitVisitor);
        Tile targetTile = tileHolder[0];
        targetTile = findWalkableNeighbor(targetTile);
        if (targetTile == null) {
            SaveUtils.logError("Tools.onWalkToExitActivated() Failed to find exit tile.");
            return;
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_exit");
        if (message == null) { message = ""; }
        messageLog.show(message);

        moveAvatarTo(game, targetTile);
    }

    // Walk to the closest monster.
    public void walkToMonster(GameContext game) {
        if (game.ready) { return; }
        Layer entityGroup = game.mapLayer;
        // Search radius is the layer's largest dimension times 16; a 40 by 25 layer gives 640.
        float monsterSearchDistance = entityGroup.dimensions.getLargest() * 16;
        c.b.a.t.p targetPoint = game.party.leader.position;
        Tile targetTile = null;
        Creature monster = NearestUnitSearch.find(game, targetPoint, monsterSearchDistance, null, true);
        // No monster found and a monster whose location resolves to no tile both end in the same
        // logged error.
        if (monster != null) { targetTile = monster.location.findTile(); }
        if (targetTile == null) {
            SaveUtils.logError("Tools.onWalkToMonsterActivated() Failed to find closest monster.");
            return;
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_monster");
        if (message == null) { message = ""; }
        messageLog.show(message);
        walkToTile(game, targetTile);
    }

    // Walk to the given monster, or to the closest one when none is given.
    public void walkToLastMonster(GameContext game, Creature monster) {
        if (game.ready) { return; }
        // With no given monster this falls back to the nearest one, which shows its own
        // notification instead of the last-monster one.
        if (monster == null) {
            walkToMonster(game);
            return;
        }
        Tile targetTile = monster.location.findTile();
        if (targetTile == null) {
            SaveUtils.logError("Tools.onWalkToMonsterActivated() Failed to find closest monster.");
            return;
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_last_monster");
        if (message == null) { message = ""; }
        messageLog.show(message);
        walkToTile(game, targetTile);
    }

    // Walk to your quest.
    public void walkToQuest(GameContext game) {
        Tile targetTile = findQuestTile(game);
        if (targetTile == null) { return; }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_to_quest");
        if (message == null) { message = ""; }
        messageLog.show(message);
        walkToTile(game, targetTile);
    }

    // Quest target tile on the current dungeon level.
    public Tile findQuestTile(GameContext game) {
        // The leader's grid leads through grid.parent.layer to the layer whose dungeon and level
        // are checked; a quest tile exists only on the dungeon's last level.
        if (game.ready) { return null; }
        Grid grid = game.party.leader.getGrid();
        if (grid == null) { return null; }
        Layer entityGroup = grid.parent.layer;
        DungeonFloor generator = entityGroup.dungeon;
        if (generator == null) { return null; }
        if (entityGroup.levelIndex != generator.lastLevel) { return null; }
        ActorState questData = generator.getTile(entityGroup.levelIndex);
        if (questData == null) { return null; }
        Tile endTile = questData.endTile;
        if (endTile == null) { return null; }
        // The quest is looked up by the dungeon definition's id; goals without a map marker give
        // no tile, and collect goals also need an end fixture that is neither used nor active.
        Quest quest = game.scheduler.findQuest(generator.definition.id);
        if (quest == null) { return null; }
        QuestType goalType = quest.goal.type;
        if (!goalType.hasMapMarker) { return null; }
        if (goalType.isCollectQuest) {
            FixtureInstance endObject = endTile.content;
            if (endObject == null) { return null; }
            if (endObject.used || endObject.active) { return null; }
        }
        return endTile;
    }

    /**
     * Returns a standing tile near targetTile: the first neighbour that is clear and whose
     * fixture, if any, neither blocks movement nor can impact; failing that, the tile under a
     * point scattered from the target's position; failing that, targetTile itself. A null target
     * returns null.
     */
    public final Tile findWalkableNeighbor(Tile targetTile) {
        if (targetTile == null) { return null; }

        Tile freeNeighbor = null;
        // Neighbours are written into the static Tile.neighbourBuffer and only the first
        // neighborCount entries are read; a null entry ends the scan early.
        Tile[] neighbors = Tile.neighbourBuffer;
        int neighborCount = targetTile.collectNeighbours(neighbors);
        for (int i = 0; i < neighborCount; i++) {
            Tile neighbor = neighbors[i];
            if (neighbor == null) { break; }
            if (!neighbor.isClear()) { continue; }
            FixtureInstance content = neighbor.content;
            if (content != null && (content.isBlockingMovement() || content.canImpact())) { continue; }
            freeNeighbor = neighbor;
            break;
        }

        if (freeNeighbor == null) {
            Layer layer = targetTile.getLayer();
            Point position = targetTile.position;
            // The fallback writes the scattered point into the static SpawnUtil.scratch and looks
            // up the layer tile under it; if that lookup is null, targetTile is returned.
            c.b.a.t.p scatterPoint = SpawnUtil.scratch;
            SpawnUtil.scatterPoint(layer, position.x, position.y, scatterPoint, 3, true);
            freeNeighbor = layer.getTileAtPoint(scatterPoint);
        }
        return freeNeighbor != null ? freeNeighbor : targetTile;
    }

    public final void walkToTile(GameContext game, Tile targetTile) {
        Point tilePosition = targetTile.position;
        // The point sent to moveTo is the tile position shifted by 8 on each axis, so a tile at
        // (32, 48) becomes (40, 56); unlike moveAvatarTo, the tile is not marked revealed.
        c.b.a.t.p targetPoint = new c.b.a.t.p(tilePosition.x + 8, tilePosition.y + 8);
        game.targetFinder.moveTo(targetPoint, true);
    }

    public final void moveAvatarTo(GameContext game, Tile targetTile) {
        // The tile is marked revealed even when the grid check below fails and no target is set.
        targetTile.visibility.revealed = true;
        TargetFinder tf = game.targetFinder;
        Point tilePosition = targetTile.position;
        float centerX = tilePosition.x + 8;
        float centerY = tilePosition.y + 8;
        // reset runs before the reachability check, so it happens whether or not a new target is
        // set.
        tf.reset();
        Grid grid = targetTile.getGrid();
        if (grid != null && grid.isReachable()) {
            tf.currentTile = targetTile;
            c.b.a.t.p targetPoint = tf.targetPoint;
            targetPoint.b = centerX;
            targetPoint.c_4 = centerY;
            // The target fields are only set for a non-null, reachable grid; the point's b and c_4
            // fields get the same plus-8 coordinates walkToTile uses, and confirmed is cleared.
            tf.hasTarget = true;
            tf.confirmed = false;
        }
    }

    // Turns eligible world dungeons back into dynamic ones.
    public void reassignDungeons(GameContext game) {
        SaveUtils.logInfo("Reassigning World Dungeons");
        MapFeatureRegistry generator = game.dungeonGenerator;
        if (generator != null) {
            Collection<MapLocation> allDungeons = generator.getAll();
            if (allDungeons != null && !allDungeons.isEmpty()) {
                Long overworldSeed = GameSaveSerializer.getCurrentOverlandGridSeed(game);
                if (overworldSeed != null) {
                    // A location that hits either continue keeps its revealed flag and featureId;
                    // one with null featureData, or one that is converted, has revealed cleared
                    // and featureId nulled at the bottom of the loop.
                    for (MapLocation location : allDungeons) {
                        FeatureData data = location.featureData;
                        if (data != null) {
                            MapFeatureType dungeonType = data.featureType;
                            // Towns, challenges, castles and data without a type are never
                            // converted.
                            if (dungeonType == null
                                    || dungeonType == MapFeatureType.TOWN
                                    || dungeonType == MapFeatureType.CHALLENGE
                                    || dungeonType == MapFeatureType.CASTLE) {
                                continue;
                            }
                            // Already-dynamic, hidden, revealed, scheduled or current-overworld
                            // locations also stay as they are; the last test compares the location
                            // id with the seed from getCurrentOverlandGridSeed.
                            if (dungeonType == MapFeatureType.DYNAMIC
                                    || dungeonType.hidden
                                    || game.tooltipSystem.isRevealed(location.locationId)
                                    || game.scheduler.isInUse(location.locationId)
                                    || location.locationId.equals(overworldSeed)) {
                                continue;
                            }
                            // A location still tied to a feature has its seed entries and its orb
                            // save key removed from the current grid store before the link is
                            // dropped.
                            if (location.featureId != null) {
                                SaveManager saveManager = game.saveManager;
                                Long locationId = location.locationId;
                                GameSaveSerializer.clearSeedEntries(saveManager, location, locationId);
                                String orbSaveKey = saveManager.getOrbSaveKey(locationId);
                                saveManager.getCurrentGridStore().remove(orbSaveKey);
                                location.featureId = null;
                            }
                            Point oldLocation = data.secondaryLocation;
                            // The replacement FeatureData is typed DYNAMIC and keeps only the old
                            // secondaryLocation.
                            location.featureData = new FeatureData(MapFeatureType.DYNAMIC, oldLocation);
                        }
                        location.revealed = false;
                        location.featureId = null;
                    }
                }
            }
        }
        // The game is saved even when there is no registry, no location or no overworld seed, in
        // which case nothing was changed.
        game.saveManager.saveGame();
    }

    // Reset the quest offerings.
    public void resetQuestOfferings(GameContext game) {
        for (int i = 0; i < game.uiButtons.length; i++) {
            QuestHandler questPanel = game.uiButtons[i];
            questPanel.stop();
        }
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_quests_offerings_reset");
        if (message == null) { message = ""; }
        messageLog.show(message);
    }


    public void resetDungeonLevel(GameContext game) {
        if (game.ready) { return; }
        // The reset is not carried out here: it is requested by setting RESET_LEVEL as the
        // achievementSystem's pendingTransition, and only when game.ready is unset and the current
        // layer has a dungeon.
        DungeonFloor generator = game.currentLayer.dungeon;
        if (generator == null) {
            SaveUtils.logError("Tools.onDungeonLevelReset() No dungeon in current grid.");
            return;
        }
        // Both static CombatCalc timestamps are set to -1000 before the transition is requested.
        CombatCalc.lastUpdateTime = -1000L;
        CombatCalc.lastSyncTime = -1000L;
        game.achievementSystem.pendingTransition = TransitionType.RESET_LEVEL;
    }

    public void refreshDungeonTimer(GameContext game) {
        // Returns early unless shouldCreateArmy reports true; otherwise the army is created and
        // nextSpawnTime is recomputed with computeNextSpawnTime.
        if (!game.monsterArmyManager.shouldCreateArmy()) { return; }
        MonsterArmyManager armyManager = game.monsterArmyManager;
        if (armyManager.shouldCreateArmy()) {
            armyManager.createMonsterArmy();
            armyManager.nextSpawnTime = armyManager.computeNextSpawnTime();
        }
    }

    public boolean hasUnreadQuests(GameContext game) {
        // True as soon as any item in game.mapPanel.items has pickedUp set; an empty list gives
        // false.
        List<ItemInstance> items = game.mapPanel.items;
        for (int i = 0, n = items.size(); i < n; i++) {
            if (items.get(i).pickedUp) { return true; }
        }
        return false;
    }

    public void clearQuestFlags(GameContext game) {
        List<ItemInstance> items = game.mapPanel.items;
        // Clears pickedUp on each item of the same list, so hasUnreadQuests returns false
        // afterwards.
        for (int i = 0, n = items.size(); i < n; i++) {
            ItemInstance quest = items.get(i);
            if (quest.pickedUp) { quest.pickedUp = false; }
        }
    }

    public void enableWallWalking(GameContext game) {
        // 50 makes isWallWalkActive true; after the notification every hero in levelBuilder.heroes
        // has its mover stopped and its location reset.
        wallWalkTime = 50L;
        MessageLog messageLog = game.notifier;
        String message = game.content.strings.get("notification_walk_through_walls");
        if (message == null) { message = ""; }
        messageLog.show(message);
        List<Creature> allies = game.levelBuilder.heroes;
        for (int i = 0, n = allies.size(); i < n; i++) {
            Creature ally = allies.get(i);
            ally.mover.stop();
            ally.location.reset();
        }
    }

}
