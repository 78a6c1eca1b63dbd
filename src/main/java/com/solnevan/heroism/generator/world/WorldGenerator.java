/*
 * Lays out the world's grids. Every grid gets a map summary, then a world area code from its
 * distance to the town grid near the middle, and then the town grid gets a TOWN feature at its
 * centre. generateWorld goes on to walk the area codes in order with a Random seeded from
 * state.worldSeed. It places castles in the corner grids of the outermost code, one CHALLENGE in
 * each other code, and a share of DYNAMIC features. Each placement removes its grid from the pool,
 * so this pass gives a grid at most one feature.
 */
package com.solnevan.heroism.generator.world;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.GridMapSummary;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.map.WorldMap;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WorldGenerator {
	/**
	 * For non-negative indexes the result is 0-255; for example, index 300 gives 44. A negative
	 * index gives a negative remainder.
	 */
	public static long createWorldSeed(int index) {
		return index % 256;
	}

	/**
	 * Rebuilds summaries, area codes and the town feature without placing random features, and
	 * discards the player position.
	 */
	public static void initializeWorldForSave(State state) {
		initializeWorldInternal(state);
	}

	public static Vector2I generateWorld(State state) {
		Vector2I playerPosition = initializeWorldInternal(state);

		Random random = new Random(state.worldSeed);

		WorldGrid worldGrid = state.worldGrid;
		// All codes share one Random in ascending order, so changing the order or the number of
		// codes changes every later pick.
		for (int worldAreaCode = 0; worldAreaCode < WorldAreaLogic.TOTAL_NUM_GRID_AREAS; worldAreaCode++) {
			populateSummariesForWorldAreaCode(worldGrid, worldAreaCode, random);
		}

		return playerPosition;
	}

	private static Vector2I initializeWorldInternal(State state) {
		WorldGrid worldGrid = state.worldGrid;

		// Order matters: assignWorldAreaCodes and setupTownGrid both write into grid summaries, so
		// the summaries must exist first.
		assignMapSummaries(worldGrid, state.worldMap);
		assignWorldAreaCodes(worldGrid);
		return setupTownGrid(worldGrid);
	}

	private static void assignMapSummaries(WorldGrid worldGrid, final WorldMap worldMap) {
		GridInversionOfControl.allGrids(worldGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid grid) {
				GridMapSummary gridMapSummary = new GridMapSummary(grid.getGridSeed());

				worldMap.addMapSummary(gridMapSummary);
				grid.setGridMapSummary(gridMapSummary);
			}
		});
	}

	private static void assignWorldAreaCodes(WorldGrid worldGrid) {
		GridSettings gridSettings = worldGrid.getGridSettings();

		int worldGridRows = gridSettings.getWorldGridRows();
		int worldGridCols = gridSettings.getWorldGridCols();
		int gridTileCols = gridSettings.getGridTileCols();
		int gridTileRows = gridSettings.getGridTileRows();

		// The town grid is one past the middle on each axis, matching setupTownGrid. The area code
		// is the larger axis distance divided by 3, capped at the maximum code; for example, 7
		// columns and 4 rows away gives 7 / 3 = 2.
		int townGridCol = (worldGridCols / 2) + 1;
		int townGridRow = (worldGridRows / 2) + 1;

		for (int gridCol = 0; gridCol < worldGridCols; gridCol++) {
			int colDiff = Math.abs(gridCol - townGridCol);
			for (int gridRow = 0; gridRow < worldGridRows; gridRow++) {
				int rowDiff = Math.abs(gridRow - townGridRow);
				int worldAreaCode = Math.max(colDiff, rowDiff) / 3;

				worldAreaCode = Math.min(worldAreaCode, WorldAreaLogic.MAX_WORLD_AREA_CODE_INCLUSIVE);
				// getGrid takes tile coordinates, so grid indexes are scaled by the tile count per
				// grid.
				Grid grid = worldGrid.getGrid(gridCol * gridTileCols, gridRow * gridTileRows);
				if (grid == null) {
					Log.error("WorldGenerator.assignWorldAreaCodes() Failed to find grid at: (" + gridCol + ", " + gridRow + ")");
				} else {
					grid.setWorldAreaCode(worldAreaCode);
					grid.getGridMapSummary().setWorldAreaCode(worldAreaCode);
				}
			}
		}
	}

	private static Vector2I setupTownGrid(WorldGrid worldGrid) {
		GridSettings gridSettings = worldGrid.getGridSettings();
		int worldGridRows = gridSettings.getWorldGridRows();
		int townGridCol = (gridSettings.getWorldGridCols() / 2) + 1;
		int townGridRow = (worldGridRows / 2) + 1;
		int townTileCol = townGridCol * gridSettings.getGridTileCols();
		int townTileRow = townGridRow * gridSettings.getGridTileRows();

		Vector2I townPosition = new Vector2I();

		Grid townGrid = worldGrid.getGrid(townTileCol, townTileRow);
		if (townGrid == null) {
			Log.error("WorldGenerator.setupTownGrid() FAILED TO FIND GRID FOR TOWN. townGridCol=" + townGridCol + " townGridRow=" + townGridRow);
			// The fallback is a new Vector2I whose fields are left as its constructor sets them.
			return townPosition;
		}

		Vector2I townMapFeaturePosition = selectGridCenterFeaturePosition(townGrid);
		townGrid.getGridMapSummary().setMapFeature(new MapFeature(MapFeatureType.TOWN, townMapFeaturePosition));

		townPosition.x = townMapFeaturePosition.x;
		townPosition.y = townMapFeaturePosition.y;
		return townPosition;
	}

	private static void populateSummariesForWorldAreaCode(WorldGrid worldGrid, int worldAreaCode, Random random) {
		// Grids of this code that already hold a feature, such as the town grid, are left out.
		List<Grid> gridsAvailableForAreaCode = getAvailableGridsForCode(worldGrid, worldAreaCode);

		// The outermost code gets castles instead of a challenge. The other codes need at least
		// one free grid, because Random.nextInt throws on a bound of zero.
		if (worldAreaCode == WorldAreaLogic.MAX_WORLD_AREA_CODE_INCLUSIVE) {
			setupCastleGrids(worldGrid, gridsAvailableForAreaCode);
		} else {
			// Setup Challenge Grids
			populateGridWithFeatureType(gridsAvailableForAreaCode, random, MapFeatureType.CHALLENGE);
		}

		// The fraction drops by 0.05 per code, from 0.65 at code 0 to 0.40 at code 5.
		float percentageFeatures = 0.40f + ((5 - worldAreaCode) * 0.05f);

		// Uses the pool left after the castles or the challenge, and the cast truncates: at code 5
		// with 12 grids left, 0.40 * 12 = 4.8 gives 4.
		int dynamicFeaturesTotal = (int) (percentageFeatures * gridsAvailableForAreaCode.size());

		for (int featureIndex = 0; featureIndex < dynamicFeaturesTotal; featureIndex++) {
			populateGridWithFeatureType(gridsAvailableForAreaCode, random, MapFeatureType.DYNAMIC);
		}
	}

	private static void populateGridWithFeatureType(List<Grid> gridsAvailableForAreaCode, Random random, MapFeatureType mapFeatureType) {
		// Removing the chosen grid keeps it from getting a second feature later in this pass.
		Grid grid = gridsAvailableForAreaCode.remove(random.nextInt(gridsAvailableForAreaCode.size()));
		grid.getGridMapSummary().setMapFeature(new MapFeature(mapFeatureType, selectFeaturePosition(grid, random)));
	}

	/**
	 * A corner gets a castle only while its grid is still in the pool, that is, it has the
	 * outermost code and no feature; otherwise the corner is logged and skipped.
	 */
	private static void setupCastleGrids(WorldGrid worldGrid, List<Grid> gridsAvailableForAreaCode) {
		GridSettings gridSettings = worldGrid.getGridSettings();
		int worldGridRows = gridSettings.getWorldGridRows();
		int worldGridCols = gridSettings.getWorldGridCols();

		setupCastleGrid(worldGrid, 0,               worldGridRows - 1, gridsAvailableForAreaCode);
		setupCastleGrid(worldGrid, worldGridCols - 1,   worldGridRows - 1, gridsAvailableForAreaCode);
		setupCastleGrid(worldGrid, 0,               0, gridsAvailableForAreaCode);
		setupCastleGrid(worldGrid, worldGridCols - 1,   0, gridsAvailableForAreaCode);
	}

	private static void setupCastleGrid(WorldGrid worldGrid, int gridCol, int gridRow, List<Grid> gridsAvailableForAreaCode) {
		GridSettings gridSettings = worldGrid.getGridSettings();
		int tileCol = gridCol * gridSettings.getGridTileCols();
		int tileRow = gridRow * gridSettings.getGridTileRows();
		int castleGridIndex = findGridIndexByColRow(gridsAvailableForAreaCode, tileCol, tileRow);
		if (castleGridIndex == -1) {
			Log.error("WorldGenerator.setupCastleGrid Failed to find grid for gridCol=" + gridCol + " gridRow=" + gridRow);
			return;
		}
		Grid castleGrid = gridsAvailableForAreaCode.remove(castleGridIndex);
		Vector2I castleMapFeaturePosition = selectGridCenterFeaturePosition(castleGrid);
		castleGrid.getGridMapSummary().setMapFeature(new MapFeature(MapFeatureType.CASTLE, castleMapFeaturePosition));
	}

	/**
	 * Matches on origin tile, returning the first matching index or -1.
	 */
	private static int findGridIndexByColRow(List<Grid> grids, int tileCol, int tileRow) {
		int gridsCount = grids.size();
		for (int i = 0; i < gridsCount; i++) {
			Grid grid = grids.get(i);
			if ((tileCol == grid.getOriginTileCol()) && (tileRow == grid.getOriginTileRow())) {
				return i;
			}
		}
		return -1;
	}

	private static List<Grid> getAvailableGridsForCode(WorldGrid worldGrid, final int worldAreaCode) {
		final List<Grid> availableGrids = new ArrayList<>();
		GridInversionOfControl.allGrids(worldGrid, new GridInversionOfControl.GridCallback() {
			@Override
			public void onGrid(Grid grid) {
				if (grid.getWorldAreaCode() != worldAreaCode) {
					return;
				}
				if (grid.getGridMapSummary().getMapFeature() != null) {
					return;
				}
				availableGrids.add(grid);
			}
		});
		return availableGrids;
	}

	/**
	 * Picks a point in the central half of the grid's pixel area. With a width of 64, half is 32
	 * and quarter is 16, so x runs from origin + 16 to origin + 47.
	 */
	private static Vector2I selectFeaturePosition(Grid grid, Random random) {
		GridSettings gridSettings = grid.getGridSettings();
		int gridWidthHalf = gridSettings.gridPixelWidth / 2;
		int gridHeightHalf = gridSettings.gridPixelHeight / 2;
		int gridWidthQuarter = gridWidthHalf / 2;
		int gridHeightQuarter = gridHeightHalf / 2;

		Vector2I gridOrigin = grid.getOrigin();
		int positionX = gridOrigin.x  + gridWidthQuarter + random.nextInt(gridWidthHalf);
		int positionY = gridOrigin.y + gridHeightQuarter + random.nextInt(gridHeightHalf);
		return new Vector2I(positionX, positionY);
	}

	/**
	 * Exact pixel centre, used for the town and the castles.
	 */
	private static Vector2I selectGridCenterFeaturePosition(Grid grid) {
		GridSettings gridSettings = grid.getGridSettings();
		int gridWidthHalf = gridSettings.gridPixelWidth / 2;
		int gridHeightHalf = gridSettings.gridPixelHeight / 2;

		Vector2I gridOrigin = grid.getOrigin();
		int positionX = gridOrigin.x + gridWidthHalf;
		int positionY = gridOrigin.y + gridHeightHalf;
		return new Vector2I(positionX, positionY);
	}
}
