/*
 * Builds a fortress interior inside a cavern. A BSP layout of walled rooms sits six tiles in from
 * the terrain edge, a floor border and a wall border are laid just outside it, and the remaining
 * tiles get non-room floor. Most steps are queued on state.taskQueue as FrameTasks instead of
 * running at once, so generateTerrain mainly fixes the order of the work. buildingSetting drives
 * room layout and building sprites, while cavernSetting drives sprite evaluation for tiles outside
 * the BSP across the whole terrain.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

public class FortressDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

	/**
	 * Handed to the superclass as well; used for side rooms, floor decorations, building sprites
	 * and room decorations.
	 */
	private DungeonSetting buildingSetting;
	/**
	 * Used only to build the sprite evaluator for tiles outside the BSP rooms.
	 */
	private DungeonSetting cavernSetting;

	public FortressDungeonBspGridTerrainGenerator(State state, DungeonSetting buildingSetting, DungeonSetting cavernSetting) {
		super(state, buildingSetting);

		this.buildingSetting = buildingSetting;
		this.cavernSetting = cavernSetting;
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle terrainBounds, long seed, boolean addMonsters) {
		// The three sizes nest one tile apart. For terrain at 0,0 sized 60 by 60, the building
		// bounds are 6,6,48,48, the floor border bounds 5,5,50,50 and the wall border bounds
		// 4,4,52,52.
		int insetSize = 6;

		int borderBufferSize = insetSize - 1;
		int wallTileSize = borderBufferSize - 1;

		Rectangle buildingBounds = new Rectangle(terrainBounds.x + insetSize, terrainBounds.y + insetSize, terrainBounds.width - 2 * insetSize, terrainBounds.height - 2 * insetSize);

		BspNode bspTree = getLargerRoomBspTree(buildingBounds, seed);
		List<BspNode> mapLeafNodes = getLeafNodes(bspTree);

		createRoomsWithBuffer(mapLeafNodes, buildingSetting.createSideRooms, seed);
		assignRoomFloorTiles(grid, mapLeafNodes);
		createWalls(grid, mapLeafNodes);
		createDoors(grid, mapLeafNodes, seed);

		if (buildingSetting.createFloorDecorations) {
			// A fresh Random from the same seed is built for each decoration pass, so a given seed
			// repeats the same decorations.
			RoomDecorator.addFloorDecorationTasksToQueue(state, mapLeafNodes, buildingSetting, new Random(seed));
		}

		TileSpriteEvaluator buildingTileSpriteEvaluator = new TileSpriteEvaluator(state, buildingSetting);
		buildingTileSpriteEvaluator.addTileEvaluationTasks(grid, buildingSetting, mapLeafNodes, buildingBounds);

		Rectangle borderFloorBounds = new Rectangle(terrainBounds.x + borderBufferSize, terrainBounds.y + borderBufferSize, terrainBounds.width - 2 * borderBufferSize, terrainBounds.height - 2 * borderBufferSize);
		Rectangle borderWallBounds = new Rectangle(terrainBounds.x + wallTileSize, terrainBounds.y + wallTileSize, terrainBounds.width - 2 * wallTileSize, terrainBounds.height - 2 * wallTileSize);
		// The floor border is queued first, then the wall border one tile further out.
		createBorder(grid, borderFloorBounds, state, TileType.FLOOR);
		createBorder(grid, borderWallBounds, state, TileType.WALL);

		// Runs as a queued task, so it sees the grid as left by the room and border tasks queued
		// before it.
		assignNonRoomFloorTiles(grid, mapLeafNodes);

		TileSpriteEvaluator cavernTileSpriteEvaluator = new TileSpriteEvaluator(state, cavernSetting);
		cavernTileSpriteEvaluator.addNonBspTileEvaluationTasks(grid, terrainBounds);

		RoomDecorator.addRoomDecorationTasksToQueue(state, grid, mapLeafNodes, buildingSetting, new Random(seed));

		if (addMonsters) {
			createMonsters(grid, mapLeafNodes, seed);
		}

		// Coins here depend only on addMonsters and use createHeroismCoinsInRooms; no createCoins
		// setting is checked.
		if (addMonsters) {
			createHeroismCoinsInRooms(grid, mapLeafNodes, seed);
		}

		// Queued whether or not monsters are added.
		createMonsterDestinationsTask(grid, mapLeafNodes);
	}

	private void assignNonRoomFloorTiles(Grid grid, List<BspNode> mapLeafNodes) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignNonRoomFloorTiles(grid, mapLeafNodes);
			}

			@Override
			public String getDescription() {
				return "assign floor tiles";
			}
		});
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.FORTRESS);
	}

	private void createBorder(Grid grid, Rectangle borderBounds, State state, TileType tileType) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignGridBorderTiles(grid, borderBounds, tileType);
			}

			@Override
			public String getDescription() {
				return "create border";
			}
		});
	}
}
