/*
 * Picks a map location for a quest by scanning every grid of every zone in the game and returning
 * the area info of one chosen grid. Each grid is filtered by a LocationPredicate and by the quest
 * handlers. selectAvailableQuestLocation clamps a quest level to a band derived from the hero's
 * level, tries nearby levels through getQuestLocationAtDistance, and then falls back to grids of
 * any level. Each predicate pairs a level or unlock check with a feature check, and the feature
 * check also requires the grid's seed to be available in the inventory view.
 */
package app.quest;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.map.grid.Grid;
import app.map.grid.ZoneGrid;
import app.save2.SaveUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationSelectionUtil {
    /**
     * Filter applied to each candidate grid. A grid is collected only when this returns true.
     */
    public interface LocationPredicate {
        boolean isAcceptable(GameContext game, Grid grid);
    }

    /**
     * Accepts unlocked grids whose feature is a boss feature, whatever their area level.
     */
    public static final LocationPredicate gridAcceptable = new LocationPredicate()  {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            return grid.isUnlocked(game)
                    && isGridAcceptable(game, grid);
        }
    };

    /**
     * Works like gridAcceptable, except that the feature type must be exactly CHALLENGE rather
     * than any boss feature. castleGridAcceptable below does the same for CASTLE.
     */
    public static final LocationPredicate challengeGridAcceptable = new LocationPredicate() {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            return grid.isUnlocked(game)
                    && isSpecialGridAcceptable(game, grid, MapFeatureType.CHALLENGE);
        }
    };

    public static final LocationPredicate castleGridAcceptable = new LocationPredicate() {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            return grid.isUnlocked(game)
                    && isSpecialGridAcceptable(game, grid, MapFeatureType.CASTLE);
        }
    };

    /**
     * The level variants drop the unlock test and instead require the area level to equal the
     * hero's current level.
     */
    public static final LocationPredicate levelGridAcceptable = new LocationPredicate() {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            int heroLevel = game.statsTracker.heroStats.level;
            return (grid.areaInfo.level == heroLevel)
                    && isGridAcceptable(game, grid);
        }
    };

    public static final LocationPredicate levelChallengeGridAcceptable = new LocationPredicate() {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            int heroLevel = game.statsTracker.heroStats.level;
            return (grid.areaInfo.level == heroLevel)
                    && isSpecialGridAcceptable(game, grid, MapFeatureType.CHALLENGE);
        }
    };

    public static final LocationPredicate levelCastleGridAcceptable = new LocationPredicate() {
        @Override
        public boolean isAcceptable(GameContext game, Grid grid) {
            int heroLevel = game.statsTracker.heroStats.level;
            return (grid.areaInfo.level == heroLevel)
                    && isSpecialGridAcceptable(game, grid, MapFeatureType.CASTLE);
        }
    };

    public static boolean isGridAcceptable(GameContext game, Grid grid) {
        // A grid without area info is logged and rejected rather than dereferenced.
        if (grid.areaInfo == null) {
            SaveUtils.logError("LocationSelectionUtil.isGridAcceptable() Grid does not have a map summary. (" + grid.getColumn() + ", " + grid.getRow() + ")");
            return false;
        }
        // Grids with no feature, or with a feature that is not a boss feature, are rejected.
        // Otherwise the seed's availability decides.
        if ((grid.areaInfo.featureData != null)
                && (grid.areaInfo.featureData.featureType.bossFeature)) {
            return game.inventoryView.isAvailableSeed(grid.seed);
        }
        return false;
    }

    /**
     * Unlike isGridAcceptable, the feature type must match expectedType by identity, so a boss
     * feature of another type does not pass.
     */
    public static boolean isSpecialGridAcceptable(GameContext game, Grid grid, MapFeatureType expectedType) {
        if (grid.areaInfo == null) {
            SaveUtils.logError("LocationSelectionUtil.isSpecialGridAcceptable() Grid does not have a map summary. (" + grid.getColumn() + ", " + grid.getRow() + ")");
            return false;
        }
        if ((grid.areaInfo.featureData != null)
                && (grid.areaInfo.featureData.featureType == expectedType)) {
            return game.inventoryView.isAvailableSeed(grid.seed);
        }
        return false;
    }

    public static List<Grid> getAcceptableGrids(GameContext game, LocationPredicate locationPredicate) {
        List<Grid> availableZones = new ArrayList<>();
        c.b.a.w.a_2 zones = game.entityGroupA.zoneList;
        for (int m = 0, zoneCount = zones.c_4; m < zoneCount; m++) {
            c.b.a.w.a_2 grids = ((ZoneGrid) zones.get(m)).zones;
            for (int i = 0, grdCount = grids.c_4; i < grdCount; i++) {
                Grid grd = (Grid) grids.get(i);
                // Returns a new list on each call. An empty list, never null, means no grid
                // passed.
                if (isGridAllowed(game, grd)) {
                    if (locationPredicate.isAcceptable(game, grd)) {
                        availableZones.add(grd);
                    }
                }
            }
        }
        return availableZones;
    }

    public static List<Grid> getAcceptableGridsAtDistance(GameContext game, LocationPredicate locationPredicate, int distance) {
        List<Grid> availableZones = new ArrayList<>();
        c.b.a.w.a_2 zones = game.entityGroupA.zoneList;
        for (int m = 0, zoneCount = zones.c_4; m < zoneCount; m++) {
            c.b.a.w.a_2 grids = ((ZoneGrid) zones.get(m)).zones;
            for (int i = 0, grdCount = grids.c_4; i < grdCount; i++) {
                Grid grd = (Grid) grids.get(i);
                // Only grids whose map monster level from SaveUtils equals the given distance go
                // on to the handler and predicate checks.
                if (SaveUtils.getMapMonsterLevel(game, grd) == distance) {
                    if (isGridAllowed(game, grd)) {
                        if (locationPredicate.isAcceptable(game, grd)) {
                            availableZones.add(grd);
                        }
                    }
                }
            }
        }
        return availableZones;
    }

    public static MapLocation selectAvailableQuestLocation(GameContext game, boolean checkChallengeFirst) {
        MapLocation locationToUse = null;

        int actualLevel = game.statsTracker.heroStats.level;
        // Band example: hero level 2 gives a minimum of 13, so a current level of 10 is raised to
        // 13. A current level of 40 is lowered to CaveGenerator.maxDiceRoll(2) if that maximum is
        // below 40. The maximum clamp runs second, so it decides the result if the two bounds
        // cross.
        int minimumQuestLevel = actualLevel * 6 + 1;
        int maximumQuestLevel = CaveGenerator.maxDiceRoll(actualLevel);
        int questLevel = game.levelBuilder.currentLevel;
        if (questLevel < minimumQuestLevel) {
            questLevel = minimumQuestLevel;
        }
        if (questLevel > maximumQuestLevel) {
            questLevel = maximumQuestLevel;
        }

        // Try the quest level and the level above it, then the level below it.
        if (checkChallengeFirst) {
            // The checkChallengeFirst flag only changes the order, trying questLevel + 1 before
            // questLevel. Both branches use the same predicates.
            if ((questLevel + 1) <= maximumQuestLevel) {
                locationToUse = getQuestLocationAtDistance(game, (questLevel + 1));
                if (locationToUse != null) {
                    return locationToUse;
                }
            }
            locationToUse = getQuestLocationAtDistance(game, questLevel);
            if (locationToUse != null) {
                return locationToUse;
            }
        } else {
            locationToUse = getQuestLocationAtDistance(game, questLevel);
            if (locationToUse != null) {
                return locationToUse;
            }
            // questLevel + 1 is tried only while it stays within the maximum.
            if ((questLevel + 1) <= maximumQuestLevel) {
                locationToUse = getQuestLocationAtDistance(game, (questLevel + 1));
                if (locationToUse != null) {
                    return locationToUse;
                }
            }
        }
        // The level below is tried last, and only if it stays at or above the minimum.
        if (questLevel - 1 >= minimumQuestLevel) {
            locationToUse = getQuestLocationAtDistance(game, questLevel - 1);
            if (locationToUse != null) {
                return locationToUse;
            }
        }
        // When no grid is found near the quest level, grids at any monster level are considered.
        // Before tier five, grids at the hero's area level are preferred, with any boss grid as
        // the fallback.
        List<Grid> availableGrids;
        if (CaveGenerator.hasReachedTierFive(game)) {
            availableGrids = getAcceptableGrids(game, gridAcceptable);
        } else {
            availableGrids = getAcceptableGrids(game, levelGridAcceptable);
            if (availableGrids.isEmpty()) {
                availableGrids = getAcceptableGrids(game, gridAcceptable);
            }
        }

        int n = availableGrids.size();
        // Only this fallback path logs a failure. The distance lookups return null without
        // logging.
        if (n <= 0) {
            SaveUtils.logError("LocationSelectionUtil.selectAvailableQuestLocation() failed to find available quest location. ");
            return null;
        }
        Grid grid = (Grid) c.a.b.a.a_2.h(availableGrids);
        locationToUse = (grid != null) ? grid.areaInfo : null;
        return locationToUse;
    }

    public static MapLocation getQuestLocationAtDistance(GameContext game, int distance){
        List<Grid> availableGrids;
        // Uses the same preference as the fallback in selectAvailableQuestLocation, restricted to
        // one monster level. An empty result yields null.
        if (CaveGenerator.hasReachedTierFive(game)) {
            availableGrids = getAcceptableGridsAtDistance(game, gridAcceptable, distance);
        } else {
            availableGrids = getAcceptableGridsAtDistance(game, levelGridAcceptable, distance);
            if (availableGrids.isEmpty()) {
                availableGrids = getAcceptableGridsAtDistance(game, gridAcceptable, distance);
            }
        }

        int n = availableGrids.size();
        if (n <= 0) {
            return null;
        }

        return ((Grid) c.a.b.a.a_2.h(availableGrids)).areaInfo;
    }

    // A grid is allowed only if every quest handler accepts it.
    public static boolean isGridAllowed(GameContext game, Grid grid) {
        // Ties selection to the handlers' state: KillQuestProvider.matchesTile refuses the grid
        // its cached map-marked quest already points at, so that grid is not chosen again.
        QuestHandler[] buttons = game.uiButtons;
        for (int i = 0; i < buttons.length; i++) {
            if (!buttons[i].matchesTile(grid)) {
                return false;
            }
        }
        return true;
    }
}
