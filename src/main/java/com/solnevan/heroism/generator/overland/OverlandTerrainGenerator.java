/*
 * Builds the terrain of one overland grid. Locked grids only get boundary walls, which every grid
 * receives. Unlocked grids get up to three passes. If a map feature is assigned, a rectangle is
 * sized and placed for it and a generator chosen by feature type fills that rectangle. Floor
 * sprites are then assigned across the whole grid from the shared fractal noise. Last, forest is
 * populated one quadrant at a time, with the feature rectangles and a dungeon flag handed to the
 * populator. One seeded Random serves both the feature placement and the forest, so its draws must
 * keep this order to reproduce a grid.
 */
package com.solnevan.heroism.generator.overland;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.CastleOverlandBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.CemeteryOverlandBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.ChallengeOverlandBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DoorDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.DungeonSettings;
import com.solnevan.heroism.generator.bsp.FortressOverlandBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.HallwayDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.PillarDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.RuinsBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.SewerDungeonBspGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.TinyRoomOverlandGridTerrainGenerator;
import com.solnevan.heroism.generator.bsp.TownBspGridTerrainGenerator;
import com.solnevan.heroism.generator.noise.FractionalBrownianMotion;
import com.solnevan.heroism.generator.noise.PerlinFloorSpriteAssigner;
import com.solnevan.heroism.generator.noise.PerlinForestTerrainPopulator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridSettings;
import com.solnevan.heroism.model.map.MapFeature;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OverlandTerrainGenerator implements GridTerrainGenerator {
	private State state;
	private ForestSetting forestSetting;

	/**
	 * Built once in the constructor and shared by the floor assigner and the forest populator on
	 * every call, so its noise settings do not depend on the seed passed to generateTerrain.
	 */
	private FractionalBrownianMotion fbm;

	public OverlandTerrainGenerator(State state, ForestSetting forestSetting) {
		this.state = state;
		this.forestSetting = forestSetting;

		fbm = new FractionalBrownianMotion(10,1, 2, 0.5, 3,0.06);
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle quadrantTileBounds, long randomSeed, boolean populate) {
		Log.error("OverlandTerrainGenerator.generateTerrain");
	}

	@Override
	public void generateTerrain(Grid grid, long randomSeed, boolean populate) {
		// Only unlocked grids get terrain; the boundary walls below are created for every grid,
		// locked or not.
		if (grid.isOverlandGridUnlocked(state)) {
			generateTerrainInternal(grid, randomSeed, populate);
		}

		BoundaryWallsGenerator.createBoundaryWallsTask(state, grid);
	}

	private void generateTerrainInternal(Grid grid, long randomSeed, boolean populate) {
		// The feature-area selection draws from this Random first, and the forest populator then
		// continues the same sequence, so reordering these steps changes the output for a given
		// seed.
		Random random = new Random(randomSeed);

		// Stays null when the grid has no assigned feature, and is passed to the forest populator
		// as null in that case.
		List<Rectangle> mapFeatureAreas = null;
		// Keeps true when no feature is assigned; only the TOWN and HALLWAY_DUNGEON cases below
		// set it to false.
		boolean dungeon = true;

		MapFeature assignedMapFeature = grid.getGridMapSummary().getAssignedMapFeature();
		if (assignedMapFeature != null) {
			mapFeatureAreas = new ArrayList<>();

			// Sizing the area also stores it on the feature as its bounds, before the feature's
			// generator runs inside it.
			Rectangle featureArea = selectMapFeatureArea(grid, assignedMapFeature, random);
			mapFeatureAreas.add(featureArea);

			GridTerrainGenerator dungeonGridTerrainGenerator;

			MapFeatureType mapFeatureType = assignedMapFeature.getFeatureType();
			// Each case picks a generator and the dungeon flag passed later to the forest
			// populator. Settings are built from randomSeed; where one generator takes several
			// settings, offsets such as 1 + randomSeed and 2 + randomSeed give each setting its
			// own seed.
			switch (mapFeatureType) {
				case DUNGEON:
					dungeonGridTerrainGenerator =
							new DungeonBspGridTerrainGenerator(state, DungeonSettings.createRandomOverlandDungeonSetting(randomSeed));
					dungeon = true;
					break;

				case TOWN:
					dungeonGridTerrainGenerator =
							new TownBspGridTerrainGenerator(
									state,
									DungeonSettings.createRandomTownSetting(randomSeed),
									DungeonSettings.createRandomTownPathSetting(1 + randomSeed),
									DungeonSettings.createRandomTownGrassSetting(2 + randomSeed));
					dungeon = false;
					break;

				case FORTRESS:
					dungeonGridTerrainGenerator =
							new FortressOverlandBspGridTerrainGenerator(state, DungeonSettings.createOverlandFortressSetting(randomSeed));
					dungeon = true;
					break;

				case CEMETERY:
					dungeonGridTerrainGenerator =
							new CemeteryOverlandBspGridTerrainGenerator(
									state,
									DungeonSettings.createOverlandCemeterySetting(randomSeed),
									DungeonSettings.createOverlandMausoleumSetting(randomSeed));
					dungeon = true;
					break;

				case RUINS:
					dungeonGridTerrainGenerator =
							new RuinsBspGridTerrainGenerator(state, DungeonSettings.createOverlandRuinsSetting(randomSeed), true);
					dungeon = true;
					break;

				case HELL:
				// HELL and ABYSS share the same generator and settings.
				case ABYSS:
					dungeonGridTerrainGenerator =
							new HellOverlandGridTerrainGenerator(state, DungeonSettings.createOverlandHellSetting(randomSeed));
					dungeon = true;
					break;

				case CAVES:
					dungeonGridTerrainGenerator = new CaveOverlandGridTerrainGenerator(state);
					dungeon = true;
					break;

				case MELEE_DUNGEON:
					dungeonGridTerrainGenerator =
							new TinyRoomOverlandGridTerrainGenerator(state, DungeonSettings.createOverlandMeleeDungeonSetting(randomSeed));
					dungeon = true;
					break;

				case PILLAR_DUNGEON:
					dungeonGridTerrainGenerator =
							new PillarDungeonBspGridTerrainGenerator(state, DungeonSettings.createOverlandPillarDungeonSetting(randomSeed));
					dungeon = true;
					break;

				case HALLWAY_DUNGEON:
					dungeonGridTerrainGenerator =
							new HallwayDungeonBspGridTerrainGenerator(state, DungeonSettings.createOverlandHallwayDungeonSetting(randomSeed));
					dungeon = false;
					break;

				case DOOR_DUNGEON:
					dungeonGridTerrainGenerator =
							new DoorDungeonBspGridTerrainGenerator(state, DungeonSettings.createOverlandDoorDungeonSetting(randomSeed));
					dungeon = true;
					break;

				case SEWER_DUNGEON:
					dungeonGridTerrainGenerator =
							new SewerDungeonBspGridTerrainGenerator(state, DungeonSettings.createOverlandSewerDungeonSetting(randomSeed));
					dungeon = true;
					break;

				case CHALLENGE:
					dungeonGridTerrainGenerator =
							new ChallengeOverlandBspGridTerrainGenerator(
									state,
									DungeonSettings.createOverlandChallengeDungeonSetting(randomSeed),
									DungeonSettings.createOverlandChallengeGrassSetting(2 + randomSeed));
					dungeon = true;
					break;

				case CASTLE:
					dungeonGridTerrainGenerator = new CastleOverlandBspGridTerrainGenerator(state, DungeonSettings.createOverlandCastleSetting(randomSeed));
					dungeon = true;
					break;

				default:
					// Unknown types are logged and fall back to the standard overland dungeon
					// generator rather than failing.
					Log.info("OverlandTerrainGenerator.generateTerrainInternal() UNKNOWN MAP FEATURE TYPE: " + mapFeatureType);
					dungeonGridTerrainGenerator =
							new DungeonBspGridTerrainGenerator(state, DungeonSettings.createRandomOverlandDungeonSetting(randomSeed));
					dungeon = true;
					break;
			}

			// The generator works only inside featureArea, and it runs before floor assignment and
			// forest population.
			dungeonGridTerrainGenerator.generateTerrain(grid, featureArea, randomSeed, populate);
		}

		// Runs for every unlocked grid, with or without a feature.
		PerlinFloorSpriteAssigner floorSpriteAssigner = new PerlinFloorSpriteAssigner(state, fbm, forestSetting, 0.6f);
		floorSpriteAssigner.createFullGridFloorAssignmentTasks(grid);

		Vector2I gridOrigin = grid.getOrigin();
		// Integer division turns the pixel origin into tile column and row.
		int gridOriginTileCol = gridOrigin.x / TileConstants.SIZE;
		int gridOriginTileRow = gridOrigin.y / TileConstants.SIZE;
		int gridTileWidth = grid.getTileWidth();
		int gridTileHeight = grid.getTileHeight();
		// Integer halves, so a width of 101 gives two quadrants 50 tiles wide.
		int quadrantTileWidth = gridTileWidth / 2;
		int quadrantTileHeight = gridTileHeight / 2;

		PerlinForestTerrainPopulator perlinForestTerrainPopulator =
				new PerlinForestTerrainPopulator(state, fbm, forestSetting, mapFeatureAreas, dungeon, random);

		// Quadrants are filled top-left, bottom-left, bottom-right, then top-right. Because the
		// populator shares one Random, this order affects the result.
		perlinForestTerrainPopulator.generateTerrainForQuadrant(
				grid,
				gridOriginTileCol, gridOriginTileRow,
				quadrantTileWidth, quadrantTileHeight);

		perlinForestTerrainPopulator.generateTerrainForQuadrant(
				grid,
				gridOriginTileCol, gridOriginTileRow + quadrantTileHeight,
				quadrantTileWidth, quadrantTileHeight);

		perlinForestTerrainPopulator.generateTerrainForQuadrant(
				grid,
				gridOriginTileCol + quadrantTileWidth, gridOriginTileRow + quadrantTileHeight,
				quadrantTileWidth, quadrantTileHeight);

		perlinForestTerrainPopulator.generateTerrainForQuadrant(
				grid,
				gridOriginTileCol + quadrantTileWidth, gridOriginTileRow,
				quadrantTileWidth, quadrantTileHeight);

		// Called only after all four quadrants have been generated.
		perlinForestTerrainPopulator.completeForestPopulation(grid);
	}

	/**
	 * Selects an area within the grid bounds to be used for the map feature.
	 * The area is selected so as to be centered at the map feature position,
	 * constrained to not overlap any portion of the grid nearest borders.
	 *
	 * @param grid The grid on which the map feature will be located.
	 * @param mapFeature The map feature for which the area is to be selected.
	 * @param random Random used for any random decisions made as part of the selection algorithm.
	 * @return  The area (in tile row and column terms) reserved for the specified map feature.
	 */
	private Rectangle selectMapFeatureArea(Grid grid, MapFeature mapFeature, Random random) {
		// Feature position is in pixels, converted to tiles like the grid origin.
		Vector2I featurePosition = mapFeature.getPosition();
		int featureTileCol = featurePosition.x / TileConstants.SIZE;
		int featureTileRow = featurePosition.y / TileConstants.SIZE;

		GridSettings gridSettings = grid.getGridSettings();

		int quadrantTileWidth = gridSettings.gridTileWidth;
		int quadrantTileHeight = gridSettings.gridTileHeight;

		// Caps the feature size at 50 tiles, or the grid width minus 6 if smaller. For example,
		// width 100 gives 50 and width 40 gives 34. Since every size below stays at most this
		// value, the feature fits within the three-tile margins on both sides.
		int featureMaxTileRadius = Math.min(50, quadrantTileWidth - 6);

		int featureTileWidth;
		int featureTileHeight;

		MapFeatureType mapFeatureType = mapFeature.getFeatureType();
		// With a cap of 50, a town is 45x35 or 35x45, chosen by a coin flip.
		if (mapFeatureType == MapFeatureType.TOWN) {
			if (random.nextFloat() < 0.5f) {
				featureTileWidth = featureMaxTileRadius - 5;
				featureTileHeight = featureMaxTileRadius - 15;
			} else {
				featureTileWidth = featureMaxTileRadius - 15;
				featureTileHeight = featureMaxTileRadius - 5;
			}
		} else if (mapFeatureType == MapFeatureType.CASTLE) {
			featureTileWidth = featureMaxTileRadius;
			featureTileHeight = featureMaxTileRadius;
		} else {
			// Other features get each side uniformly in 35..cap-1, e.g. 35..49 for a cap of 50.
			// Random.nextInt throws IllegalArgumentException unless the reduced bound is positive,
			// so the grid width must exceed 41 here.
			featureMaxTileRadius -= 35;
			featureTileWidth = random.nextInt(featureMaxTileRadius) + 35;
            featureTileHeight = random.nextInt(featureMaxTileRadius) + 35;
        }

		// Half sizes, used to center the feature on its position.
		int featureTileCenterCol = featureTileWidth / 2;
		int featureTileCenterRow = featureTileHeight / 2;

		int gridOriginTileCol = grid.getOriginTileCol();
		int gridOriginTileRow = grid.getOriginTileRow();

		// Exclusive far limit, three tiles in from the right and bottom sides of the grid.
		int maxTileCol = gridOriginTileCol + quadrantTileWidth - 3;
		int maxTileRow = gridOriginTileRow + quadrantTileHeight - 3;

		// Keep a margin of three tiles from the grid sides, shifting the feature back inside where it would overflow.
		int featureTileX = Math.max(gridOriginTileCol + 3, featureTileCol - featureTileCenterCol);
		int featureTileY = Math.max(gridOriginTileRow + 3, featureTileRow - featureTileCenterRow);

		// Example: origin column 0, width 100, feature column 90, feature width 40. X starts at
		// max(3, 70) = 70, and 110 > 97, so x becomes 57 and the right edge sits at 97. The width
		// never exceeds gridTileWidth - 6, so this shift cannot cross the left margin. Heights
		// share that width-based bound.
		if (featureTileX + featureTileWidth > maxTileCol) {
			featureTileX -= (featureTileX + featureTileWidth) - maxTileCol;
		}

		if (featureTileY + featureTileHeight > maxTileRow) {
			featureTileY -= (featureTileY + featureTileHeight) - maxTileRow;
		}

		Rectangle rectangle = new Rectangle(featureTileX, featureTileY, featureTileWidth, featureTileHeight);
		// Side effect: the feature keeps these bounds as well as the caller receiving them.
		mapFeature.setFeatureBounds(rectangle);

		return rectangle;
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return null;
	}
}
