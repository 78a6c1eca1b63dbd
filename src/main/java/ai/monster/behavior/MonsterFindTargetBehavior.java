/*
 * Sends a monster toward another grid of the world and keeps it moving there. When the mover has
 * no target grid, apply asks findNextTarget for one and turns it into a concrete tile with
 * planPathTo; it replans whenever the path goes idle, and it stops the mover once the creature
 * stands in the target grid. findNextTarget tries a chain of sources, each only if the previous
 * one gave nothing: a random inactive grid whose seed is active, the first grid holding a roaming
 * army, the quest grid nearest the player, a spawn grid, a random spawnable unlocked grid, and
 * finally any non-town grid. The static candidateTiles buffer and the three instance vectors are
 * scratch space that is overwritten on each call.
 */
package ai.monster.behavior;

import c.b.a.t.p;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.logic.army.MonsterArmy;
import app.logic.army.MonsterArmyManager;
import game.core.GameContext;
import app.character.turn.TurnActions;
import app.geom.Point;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.Layer;
import app.map.grid.Tile;
import app.pathing.RandomUtil;
import app.pathing.SpawnUtil;
import app.quest.Quest;
import app.quest.QuestGoal;
import app.save2.SaveUtils;
import movement.position.PositionComponent;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * This behavior picks a grid of the world to navigate to when the mover
 * has no target grid, and sets the mover's pathfinding to that destination.
 * Once a target grid is set, the behavior keeps moving toward it and plans a new path whenever the path is idle.
 * </p>
 */

public class MonsterFindTargetBehavior implements Behavior {

    /**
     * Scratch buffer shared by every instance, with room for eight grids; findNextTarget clears it
     * and refills it from index 0 on each pass.
     */
    public static final Grid[] candidateTiles = {
        null, null, null, null, null, null, null, null
    };

    /**
     * Receives the target grid's center from setCenterPosition in planPathTo.
     */
    public final Point targetPoint = new Point();
    /**
     * Probe point handed to tryRouteTo; planPathTo rebuilds it from pathVector, a factor and the
     * creature's offset.
     */
    public final p scratchVector = new p();
    /**
     * Built in planPathTo from targetPoint and the creature's offset, then passed to
     * SaveUtils.normalizeVector.
     */
    public final p pathVector = new p();

    @Override
    public boolean apply(GameContext context, Creature focusCreature) {
        PositionComponent positionComponent = focusCreature.pathState;
        Grid sourceGrid = positionComponent.getCurrentTileType();
        if (sourceGrid == null) {
            return false;
        }
        // Only a creature standing in a grid for which isLoadedNotActive is true takes part;
        // anywhere else the behavior does nothing.
        if (!sourceGrid.isLoadedNotActive()) {
            return false;
        }

        CharacterMover mover = focusCreature.mover;
        Grid targetGrid = mover.getTargetGrid();

        // A fresh target is kept only if planPathTo yields a tile. Otherwise targetGrid goes back
        // to null, setPath is never called, and the next call searches again.
        if (targetGrid == null) {
            targetGrid = findNextTarget(context, focusCreature);
            if (targetGrid != null) {
                Tile pathTarget = planPathTo(context, focusCreature, targetGrid);
                if (pathTarget == null) {
                    targetGrid = null;
                } else {
                    mover.setPath(targetGrid, pathTarget);
                    positionComponent.updatePath();
                }
            }
            if (targetGrid == null) {
                return false;
            }
        }
        // Standing in the target grid ends the trip: the mover is stopped and the behavior reports
        // false.
        if (sourceGrid == targetGrid) {
            mover.stop();
            return false;
        }
        // While a path is running nothing is replanned. Once the path goes idle, a new probe tile
        // is computed from the current position, because each path only reaches a probe point
        // rather than the grid itself.
        if (positionComponent.isPathIdle()) {
            Tile pathTarget = planPathTo(context, focusCreature, targetGrid);
            if (pathTarget == null) {
                return false;
            }
            mover.setPath(targetGrid, pathTarget);
            positionComponent.updatePath();
        }
        // MOVE is set whether or not a new path was planned on this call.
        focusCreature.activeAction = TurnActions.MOVE;
        return true;
    }

    /**
     * A grid is unavailable when it is null, when requireLoaded is set and the grid is not
     * loaded-but-inactive, when its distance exceeds levelBuilder.maxRange + 1 outside fast mode,
     * or when its level is above statsTracker.limits.maxLevel. Example: with maxRange 3, a grid at
     * distance 4 passes, while one at distance 5 is rejected unless animationSystem.fastMode is
     * true.
     */
    public final boolean isUnavailable(GameContext context, Grid zone, boolean requireLoaded) {
        if (zone == null) { return true; }
        if (requireLoaded && !zone.isLoadedNotActive()) { return true; }
        boolean allowFarAway = context.animationSystem.fastMode;
        MapLocation info = zone.areaInfo;
        boolean farAway = info.distance > (context.levelBuilder.maxRange + 1);
        if (farAway && !allowFarAway) { return true; }
        boolean allowLockedPart = info.level <= context.statsTracker.limits.maxLevel;
        if (!allowLockedPart) { return true; }
        return false;
    }

    private Grid findNextTarget(GameContext context, Creature focusCreature) {
        Grid targetGrid = null;
        // pick a random inactive zone whose seed is active
        Grid[] candidates = candidateTiles;
        // Clearing removes grids left from an earlier pass, so only this pass's entries are read.
        Arrays.fill(candidates, null);

        Grid[] allTiles = context.tooltipSystem.grids;
        int index = 0;
        for (int i = 0; i < allTiles.length; i++) {
            Grid candidate = allTiles[i];
            if (isUnavailable(context, candidate, true)) { continue; }
            // Grids whose areaInfo reports active are skipped, and so are grids whose seed
            // inventoryView does not report as active.
            if (candidate.areaInfo.isActive()) { continue; }
            boolean available = context.inventoryView.isSeedActive(candidate.seed);
            if (available) {
                candidates[index] = candidate;
                index++;
            }
        }
        // With no candidates this source gives nothing, with one it is taken directly, and with
        // more RandomUtil.nextInt(index) chooses among the entries filled so far.
        if (index == 0) {
            targetGrid = null;
        } else if (index == 1) {
            targetGrid = candidates[0];
        } else {
            int selection = RandomUtil.nextInt(index);
            targetGrid = candidates[selection];
        }

        // if that fails, try roaming army
        if (targetGrid == null) {
            // find a grid that holds a spawned army
            Grid chaseTarget = null;
            // Here dialogSystem is the MonsterArmyManager. Grids are walked in order, and the walk
            // stops at the first available grid that some army reports as its currentGrid, so grid
            // order decides between several.
            MonsterArmyManager monsterArmies = context.dialogSystem;
            List<MonsterArmy> availableArmies = monsterArmies.armies;
            if ((availableArmies != null) && (!availableArmies.isEmpty())) {
                for (int i = 0; i < allTiles.length; i++) {
                    chaseTarget = allTiles[i];
                    if (isUnavailable(context, chaseTarget, true)) { continue; }
                    List<MonsterArmy> spawnedArmies = monsterArmies.armies;
                    boolean spawned = false;
                    int spawnedArmiesSize = spawnedArmies.size();
                    for (int si = 0; si < spawnedArmiesSize; si++) {
                        if (spawnedArmies.get(si).currentGrid == chaseTarget) {
                            spawned = true;
                            break;
                        }
                    }
                    if (spawned) { break; }
                    // The reset makes a scan with no match leave chaseTarget null rather than
                    // holding the last grid examined.
                    chaseTarget = null;
                }
            }
            targetGrid = chaseTarget;
        }

        // if there are no roaming armies, monster should seek the nearest active quest location
        if (targetGrid == null) {
            // Only quests whose goal type is active and whose map location has featureData with a
            // secondaryLocation count; the one closest to the active menu character's offset wins.
            List<Quest> activeQuests = context.inventoryView.activeQuests;
            if (!activeQuests.isEmpty()) {
                Layer world = context.entityGroupC;
                p playerPos = context.activeMenu.pathState.offset;

                targetGrid = null;
                float maxDistance = Float.MAX_VALUE;
                int activeQuestsSize = activeQuests.size();
                for (int i = 0; i < activeQuestsSize; i++) {
                    Quest quest = activeQuests.get(i);
                    QuestGoal goal = quest.goal;
                    if (!goal.type.active) {
                        continue;
                    }
                    MapLocation mapLoc = goal.mapLocation;
                    FeatureData featureData = mapLoc.featureData;
                    if (featureData == null) {
                        continue;
                    }
                    Point targetLocation = featureData.secondaryLocation;
                    if (targetLocation == null) {
                        continue;
                    }

                    float distance = playerPos.d(targetLocation.x, targetLocation.y);
                    // A nearer quest replaces the current pick only if its grid is available.
                    // requireLoaded is false here, so a grid that is not loaded may still be
                    // chosen.
                    if ((targetGrid == null) || (maxDistance > distance)) {
                        Grid possibleTarget = world.getGridAtCell(targetLocation);
                        if (!isUnavailable(context, possibleTarget, false)) {
                            targetGrid = possibleTarget;
                            maxDistance = distance;
                        }
                    }
                }
            }
        }

        // with no active quest, take a spawn grid when a button is pressed or the scene is available
        if (targetGrid == null) {
            // Roaming is allowed only when no quest goal is active at all, even when every active
            // quest was skipped above for lacking a usable location.
            List<Quest> quests = context.inventoryView.activeQuests;
            boolean hasActiveQuest = false;
            int questsSize = quests.size();
            for (int i = 0; i < questsSize; i++) {
                if (quests.get(i).goal.type.active) {
                    hasActiveQuest = true;
                    break;
                }
            }
            // Besides having no active quest, roaming needs uiButtonA or uiButtonB pressed, or
            // sceneGraph reporting available.
            boolean roamDungeons = !hasActiveQuest
                && (context.uiButtonA.isPressed() || context.uiButtonB.isPressed()
                    || context.sceneGraph.isAvailable(context));

            if (roamDungeons) {
                // The result of findSpawnGrid is taken as is, without an isUnavailable check.
                Grid possibleTarget = context.entityGroupA.findSpawnGrid(context.tileSpace);
                targetGrid = possibleTarget;
            }
        }

        // otherwise pick a random inactive zone whose feature type is spawnable and not locked.
        if (targetGrid == null) {
            Arrays.fill(candidates, null);
            index = 0;
            for (int i = 0; i < allTiles.length; i++) {
                Grid candidate = allTiles[i];
                if (isUnavailable(context, candidate, true)) { continue; }
                MapLocation candidateInfo = candidate.areaInfo;
                if (candidateInfo.isActive()) { continue; }
                // Grids without featureData are excluded, as are grids whose feature type is not
                // spawnable or is locked.
                if ((candidateInfo.featureData == null) || (!candidateInfo.featureData.featureType.spawnable)
                    || (candidateInfo.featureData.featureType.locked)) {
                    continue;
                }
                candidates[index] = candidate;
                index++;
            }
            if (index == 0) {
                targetGrid = null;
            } else if (index == 1) {
                targetGrid = candidates[0];
            } else {
                int selection = RandomUtil.nextInt(index);
                targetGrid = candidates[selection];
            }
        }

        // if there is still no target, pick any other available zone that is not a town.
        if (targetGrid == null) {
            // This last pass excludes the grid the active menu character stands in, plus TOWN
            // grids whose parent zone settings report an origin.
            final Grid sourceZone = context.activeMenu.pathState.getCurrentTileType();
            Arrays.fill(candidates, null);
            index = 0;
            for (int i = 0; i < allTiles.length; i++) {
                Grid candidate = allTiles[i];
                if (candidate == sourceZone) { continue; }
                if (isUnavailable(context, candidate, true)) { continue; }
                // skip town zones
                boolean isTownGrid = false;
                // candidate cannot be null at this point, because isUnavailable rejects null.
                if (candidate != null) {
                    final boolean isOrigin = candidate.parentZone.settings.isOrigin();
                    if (isOrigin) {
                        MapLocation candidateInfo = candidate.areaInfo;
                        FeatureData featureData = candidateInfo.featureData;
                        if (featureData != null) {
                            MapFeatureType featureType = featureData.featureType;
                            isTownGrid = (featureType == MapFeatureType.TOWN);
                        }
                    }
                }
                if (isTownGrid) { continue; }
                candidates[index] = candidate;
                index++;
            }
            if (index == 0) {
                targetGrid = null;
            } else if (index == 1) {
                targetGrid = candidates[0];
            } else {
                int selection = RandomUtil.nextInt(index);
                targetGrid = candidates[selection];
            }
        }

        return targetGrid;
    }

    /**
     * Returns null when there is no target or the creature already stands in it. Otherwise it
     * derives a probe from targetPoint and the creature's offset and tries three progressively
     * looser routes: factor 384.0 with search radius 5, the same probe with radius 10, then factor
     * 192.0 with radius 10.
     */
    public final Tile planPathTo(GameContext context, Creature focusCreature, Grid targetGrid) {
        if (targetGrid == null) { return null; }
        PositionComponent positionComponent = focusCreature.pathState;
        Grid sourceGrid = positionComponent.getCurrentTileType();
        if (sourceGrid == targetGrid) {
            return null;
        }
        // find a way to this zone.
        Tile pathTarget = null;
        // setCenterPosition writes the grid center into the reused targetPoint field.
        targetGrid.setCenterPosition(targetPoint);
        Layer pathFinder = context.entityGroupC;

        // head from our position toward the zone's center.
        final p centerPosition = positionComponent.offset;
        pathVector.b = targetPoint.x;
        pathVector.c_4 = targetPoint.y;
        pathVector.k(centerPosition);

        SaveUtils.normalizeVector(pathVector);

        scratchVector.i(pathVector);
        scratchVector.h(384.0F);
        scratchVector.b(centerPosition);

        // try progressively more relaxed search reqs to find a path.
        pathTarget = tryRouteTo(pathFinder, scratchVector, 5);
        if (pathTarget == null) {
            pathTarget = tryRouteTo(pathFinder, scratchVector, 10);
            if (pathTarget == null) {
                scratchVector.i(pathVector);
                scratchVector.h(192.0F);
                scratchVector.b(centerPosition);
                pathTarget = tryRouteTo(pathFinder, scratchVector, 10);
            }
        }
        return pathTarget;
    }

    /**
     * Returns null when the probe lies in no grid, or in a grid that is not loaded-but-inactive,
     * and returns a clear tile at the probe directly. Otherwise it calls SpawnUtil.findFreeSpot
     * with the probe passed twice and reads the tile at the probe again; that tile is returned
     * without a further clear check.
     */
    public final Tile tryRouteTo(Layer world, p target, int searchRadius) {
        Grid testGrid = world.getGridAtPoint(target);
        if ((testGrid == null) || (!testGrid.isLoadedNotActive())) {
            return null;
        }
        Tile pathSpot = world.getTileAtPoint(target);
        if ((pathSpot != null) && (pathSpot.isClear())) {
            return pathSpot;
        }
        // try to find a nearby blank spot to pass through and set for the target location.
        SpawnUtil.findFreeSpot(world, target, target, searchRadius);
        pathSpot = world.getTileAtPoint(target);
        return pathSpot;
    }

}
