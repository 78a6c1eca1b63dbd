/*
 * Builds the world map layout on the layer gameContext.entityGroupA. assignWorldAreas gives each
 * grid a fresh summary and an area level from 0 to 5 based on its distance from a center grid. It
 * also fills each grid's areaInfo.distance with a number that drops from the farthest grid of each
 * level toward the closest, then marks the center grid as the town. placeCastle and
 * placeUniqueDungeon then attach a feature to one chosen grid. hasFeatureType reports whether any
 * level-5 grid carries a given type. All of them rely on the areaInfo and level values that
 * assignWorldAreas sets.
 */
package c.d.a.h0.worldgen;

import game.core.GameContext;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.FeatureData;
import app.map.feature.MapFeatureRegistry;
import app.map.feature.MapFeatureType;
import app.map.feature.MapLocation;
import app.geom.Point;
import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.GridVisitor;
import app.map.grid.Layer;
import app.save2.SaveUtils;
import app.support.common.util.LayoutUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class WorldGenerator {

    /**
     * Only level-5 grids with no feature yet are candidates. The Random is seeded from
     * gameContext.lastUpdateTime, so the same value reproduces the same position inside the chosen
     * grid.
     */
    public static void placeDungeon(GameContext gameContext, MapFeatureType dungeonType) {
        Layer layer = gameContext.entityGroupA;

        List<Grid> level5GridList = new ArrayList<>();
        CaveGenerator.forEachTile(layer, new UnassignedGridCollector(5, level5GridList));

        placeUniqueDungeon(
                level5GridList,
                new Random(gameContext.lastUpdateTime),
                dungeonType);
    }

    /**
     * The arguments are compared in reverse, so sorting puts the largest distance first.
     * assignWorldAreas depends on that order: it removes index 0 as the farthest grid and hands
     * out its numbers from far to near.
     */
    public static final Comparator<GridDistance> DISTANCE_COMPARATOR = new Comparator<GridDistance>() {
        @Override
        public int compare(GridDistance grid1, GridDistance grid2) {
            return Double.compare(grid2.distance, grid1.distance);
        }
    };

    /**
     * Finds the grid at the specified grid column and grid row.
     *
     * @param gridCol column of the grid to be found
     * @param gridRow row of the grid to be found
     * @return the found grid or null if there is no grid at the specified location
     */
    public static GridDistance findGridByCell(Layer currentLayer, int gridCol, int gridRow, List<GridDistance> gridDist) {
        // Column and row are multiplied by zone size, then compared against getColumn and getRow
        // of each listed grid. The search is linear and returns the first match.
        GridSettings settings = currentLayer.settings;
        int gridWidth = settings.getZoneWidth();
        int gridHeight = settings.getZoneHeight();

        int x = gridCol * gridWidth;
        int y = gridRow * gridHeight;

        int index = -1;
        for (int i = 0, size = gridDist.size(); i < size; i++) {
            Grid cGrid = gridDist.get(i).grid;
            if (x == cGrid.getColumn() && y == cGrid.getRow()) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            SaveUtils.logError("WorldGenerator.findGridDist Failed to find grid for gridCol=" + gridCol + " gridRow=" + gridRow);
            return null;
        }

        return gridDist.get(index);
    }

    /**
     * Takes the middle index plus one. For example, 10 columns and 10 rows give center index 6 on
     * both axes, which is then scaled by zone size to look up the grid.
     */
    public static Grid getTownGrid(Layer currentLayer) {
        GridSettings settings = currentLayer.settings;
        int numGridCol = settings.getColumns();
        int numGridRow = settings.getRows();

        int gridWidth = settings.getZoneWidth();
        int gridHeight = settings.getZoneHeight();

        int centerGridCol = (numGridCol / 2) + 1;
        int centerGridRow = (numGridRow / 2) + 1;
        int centerCellX = centerGridCol * gridWidth;
        int centerCellY = centerGridRow * gridHeight;

        Grid centerGrid = currentLayer.getGridAt(centerCellX, centerCellY);

        if (centerGrid == null) {
            SaveUtils.logError("WorldGenerator.getTownGrid() Failed to find center grid at: (" + centerGridCol + ", " + centerGridRow + ")");
            centerGrid = null;
        }

        return centerGrid;
    }

    /**
     * Returns the center point of the town grid and also copies it into gameContext.tileSpace. The
     * summary pass must run first, because it replaces each grid's areaInfo and would wipe any
     * level set before it.
     */
    public static Point assignWorldAreas(GameContext gameContext) {
        Layer currentLayer = gameContext.entityGroupA;

        // First pass to set seeds.
        MapFeatureRegistry summaries = gameContext.dungeonGenerator;
        CaveGenerator.forEachTile(currentLayer, new MapSummaryRecorder(summaries));

        GridSettings settings = currentLayer.settings;
        int numGridCol = settings.getColumns();
        int numGridRow = settings.getRows();

        int gridWidth = settings.getZoneWidth();
        int gridHeight = settings.getZoneHeight();

        int centerGridCol = (numGridCol / 2) + 1;
        int centerGridRow = (numGridRow / 2) + 1;

        // We want to assign a value to all grids based on their distance away from the "center grid."
        for (int i = 0; i < numGridRow; i++) {
            // A grid's level is the larger of its two index distances from the center, each
            // divided by three, capped at 5. For example, with a center of 6, indices 0 and 15
            // give 6/3=2 and 9/3=3, so the level is 3.
            int rowLevel = Math.abs(i - centerGridCol) / 3;

            for (int j = 0; j < numGridCol; j++) {
                int worldAreaLevel = Math.min(Math.max(rowLevel, Math.abs(j - centerGridRow) / 3), 5);

                int cellX = i * gridWidth;
                int cellY = j * gridHeight;
                Grid grid = currentLayer.getGridAt(cellX, cellY);

                if (grid == null) {
                    SaveUtils.logError("WorldGenerator.assignWorldAreaCodes() Failed to find grid at: (" + i + ", " + j + ")");
                    continue;
                }

                grid.areaInfo.level = worldAreaLevel;
            }
        }

        Grid townGrid = getTownGrid(currentLayer);
        if (townGrid != null) {
            // Spread the levels of each world area over its grids, from the farthest grid to the closest one.
            Point townOrigin = townGrid.origin;

            // Levels are handled one at a time, 0 through 5, and each pass collects only the grids
            // whose level equals i.
            for (int i = 0; i <= 5; i++) {

                // This will return all grids on the map that have the current "worldAreaCode".
                // Then we will order that list by what is the farthest distance from the "town grid" down to what is the closest to the "town grid."
                List<GridDistance> distList = new ArrayList<>();
                for (int k = 0, numCol = settings.getColumns(), numRow = settings.getRows(); k < numRow; k++) {
                    for (int l = 0; l < numCol; l++) {
                        int cellX = k * gridWidth;
                        int cellY = l * gridHeight;
                        Grid grid = currentLayer.getGridAt(cellX, cellY);

                        if (grid == null) {
                            SaveUtils.logError("WorldGenerator.getGridDistanceListForWorldAreaCode() Failed to find grid at: (" + k + ", " + l + ")");
                            continue;
                        }

                        if (grid.areaInfo.level == i) {
                            GridDistance dist = new GridDistance();
                            dist.grid = grid;
                            Point gridOrigin = grid.origin;
                            int tileDiffX = gridOrigin.x - townOrigin.x;
                            int tileDiffY = gridOrigin.y - townOrigin.y;
                            // The distance runs between grid origins, so it is in the same units
                            // as origin and measured from the town grid's origin.
                            dist.distance = Math.sqrt(tileDiffX * tileDiffX + tileDiffY * tileDiffY);
                            distList.add(dist);
                        }
                    }
                }

                // Order the grid list.
                Collections.sort(distList, DISTANCE_COMPARATOR);

                // Now this list is ordered, we will split the level range evenly over it.
                int maxGridLevelRange = i * 6 + 1;
                int level = CaveGenerator.maxDiceRoll(i);

                if (i < 5) {
                    // The farthest grid takes the starting number on its own. If no grid has this
                    // level, remove(0) on the empty list throws IndexOutOfBoundsException.
                    GridDistance dist = distList.remove(0);
                    dist.grid.areaInfo.distance = level;
                    level--;
                } else {
                    // Level 5 is special: its four corner grids get their own levels.
                    int cornerLevel = level + 4;

                    GridSettings gridSettings = currentLayer.settings;
                    int lastCol = gridSettings.getColumns() - 1;
                    int lastRow = gridSettings.getRows() - 1;

                    GridDistance gridDist = findGridByCell(currentLayer, 0, lastCol, distList);
                    if (gridDist != null) {
                        gridDist.grid.areaInfo.distance = cornerLevel;
                        distList.remove(gridDist);
                    }

                    cornerLevel--;
                    gridDist = findGridByCell(currentLayer, lastRow, lastCol, distList);
                    if (gridDist != null) {
                        gridDist.grid.areaInfo.distance = cornerLevel;
                        distList.remove(gridDist);
                    }

                    cornerLevel--;
                    gridDist = findGridByCell(currentLayer, 0, 0, distList);
                    if (gridDist != null) {
                        gridDist.grid.areaInfo.distance = cornerLevel;
                        distList.remove(gridDist);
                    }

                    cornerLevel--;
                    gridDist = findGridByCell(currentLayer, lastRow, 0, distList);
                    if (gridDist != null) {
                        gridDist.grid.areaInfo.distance = cornerLevel;
                        distList.remove(gridDist);
                    }
                }

                int gridCount = distList.size();
                // Numbers are split evenly: for example, a start of 10, a floor of 7 and 9 grids
                // give 4 numbers at 2 grids each. That assigns 10,10,9,9,8,8,7,7,7, with the clamp
                // holding the tail at 7. With fewer grids than numbers, the per-number count is 0
                // and each grid steps down by one.
                int numLevels = Math.max(1, level - maxGridLevelRange + 1);
                int generatedGridsPerLevel = gridCount / numLevels;

                int sumGridsPerLevel = 0;
                for (int j = 0; j < gridCount; j++) {
                    GridDistance dist = distList.get(j);
                    Grid grid = dist.grid;
                    grid.areaInfo.distance = level;

                    sumGridsPerLevel++;
                    if (sumGridsPerLevel >= generatedGridsPerLevel) {
                        sumGridsPerLevel = 0;

                        level--;
                        level = Math.max(maxGridLevelRange, level);
                    }
                }
            }
        }

        // Finally generate the town grid.
        townGrid = getTownGrid(currentLayer);
        // If no town grid is found, this point keeps the values a new Point holds, and those are
        // what tileSpace receives and the method returns.
        Point townGridCenterPosition = new Point();
        if (townGrid != null) {
            Point townPosition = new Point();
            townGrid.setCenterPosition(townPosition);
            townGrid.areaInfo.featureData = new FeatureData(MapFeatureType.TOWN, townPosition);

            townGridCenterPosition.x = townPosition.x;
            townGridCenterPosition.y = townPosition.y;
        }
        Point tileSpace = gameContext.tileSpace;
        tileSpace.x = townGridCenterPosition.x;
        tileSpace.y = townGridCenterPosition.y;

        return townGridCenterPosition;
    }

    public static Point randomPointInGrid(Grid grid, Random random) {
        GridSettings settings = grid.config;
        // Confines the point to the middle half of the grid on each axis. For example, a width of
        // 32 gives a half of 16 and an offset of 8, and nextInt(16) yields 0 to 15, so x falls
        // between origin+8 and origin+23.
        int width = settings.width / 2;
        int height = settings.height / 2;

        int tileOffsetX = width / 2;
        int tileOffsetY = height / 2;

        Point origin = grid.origin;
        return new Point(
                origin.x + tileOffsetX + random.nextInt(width),
                origin.y + tileOffsetY + random.nextInt(height));
    }

    public static void placeCastle(
            Layer layer,
            int gridCol,
            int gridRow,
            List<Grid> grids) {
        GridSettings settings = layer.settings;
        int gridWidth = settings.getZoneWidth();
        int gridHeight = settings.getZoneHeight();

        int x = gridCol * gridWidth;
        int y = gridRow * gridHeight;

        // The matching grid is removed from the caller's list, so a later placement drawing from
        // the same list cannot pick it again. If no grid matches, the list is left unchanged.
        int index = -1;
        for (int i = 0, size = grids.size(); i < size; i++) {
            Grid grid = grids.get(i);
            if (x == grid.getColumn() && y == grid.getRow()) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            SaveUtils.logError("WorldGenerator.setupCastleGrid Failed to find grid for gridCol=" + gridCol + " gridRow=" + gridRow);
            return;
        }

        Grid grid = grids.remove(index);

        Point centerPosition = new Point();
        grid.setCenterPosition(centerPosition);
        grid.areaInfo.featureData = new FeatureData(MapFeatureType.CASTLE, centerPosition);
    }

    public static void placeUniqueDungeon(
            List<Grid> grids,
            Random random,
            MapFeatureType mapFeatureType) {
        // Makes one draw plus up to 30 redraws, looking for a grid with no feature. Picked grids
        // are not removed, so the same occupied grid can come up again. If all 31 draws land on
        // occupied grids, the method logs an error and places nothing.
        Grid grid = (Grid) LayoutUtil.pickRandom(grids);

        MapLocation summary = grid.areaInfo;
        FeatureData featureData = summary.featureData;
        int attemptsLeft = 30;
        while (featureData != null && attemptsLeft-- > 0) {
            grid = (Grid) LayoutUtil.pickRandom(grids);
            summary = grid.areaInfo;
            featureData = summary.featureData;
        }

        if (featureData != null) {
            SaveUtils.logError("WorldGenerator.setupImpossibleDungeonGrid() failed to find grid for unique dungeon!");
            return;
        }

        Point position = randomPointInGrid(grid, random);
        summary.featureData = new FeatureData(
                mapFeatureType,
                position);
    }

    public static boolean hasFeatureType(GameContext context, MapFeatureType targetType) {
        // A one-element array lets the anonymous visitor set a result, since a captured local
        // variable must be effectively final. The walk does not stop early, so the flag only skips
        // the remaining checks.
        final boolean[] found = new boolean[1];

        CaveGenerator.forEachTile(context.entityGroupA, new GridVisitor() {
            @Override
            public void visit(Grid grid) {
                if (found[0]) {
                    return;
                }

                MapLocation summary = grid.areaInfo;
                if (summary.level != 5) {
                    return;
                }

                FeatureData featureData = summary.featureData;
                if (featureData == null) {
                    return;
                }

                if (featureData.featureType == targetType) {
                    found[0] = true;
                }
            }
        });

        return found[0];
    }

    /**
     * A mutable pair of a grid and its distance from the town, used only to sort grids within one
     * pass of assignWorldAreas.
     */
    public static class GridDistance {
        public Grid grid;
        public double distance;
    }
}
