/*
 * Lays out an overland fortress. It builds a pit border as a moat, a wall border one tile inside
 * it, four 2-by-2 floor openings through both at the side midpoints, and walled BSP rooms set five
 * tiles in from the terrain edge. The moat, walls and entrances are queued as FrameTasks on
 * state.taskQueue in that order, ahead of the room, door, pit and decoration steps. Sprite
 * evaluation covers the full terrain bounds, so the moat and fortress walls are evaluated along
 * with the rooms.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

public class FortressOverlandBspGridTerrainGenerator extends BspGridTerrainGenerator {

	/**
	 * Handed to the superclass too; gates side rooms, pits and coins, and drives decorations and
	 * sprites.
	 */
	private DungeonSetting dungeonSetting;

	public FortressOverlandBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state, dungeonSetting);

		this.dungeonSetting = dungeonSetting;
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle terrainBounds, long seed, boolean addMonsters) {
		// For terrain at 0,0 sized 60 by 60, the moat bounds are 1,1,58,58, the fortress wall
		// bounds 2,2,56,56 and the building bounds 5,5,50,50. This leaves a gap of open tiles
		// between the fortress walls and the BSP area.
		int fortressBuffer = 1;
		int insetSize = fortressBuffer + 4;

		Rectangle buildingBounds = new Rectangle(terrainBounds.x + insetSize, terrainBounds.y + insetSize, terrainBounds.width - 2 * insetSize, terrainBounds.height - 2 * insetSize);
		Rectangle moatBounds = new Rectangle(terrainBounds.x + fortressBuffer, terrainBounds.y + fortressBuffer, terrainBounds.width - 2 * fortressBuffer, terrainBounds.height - 2 * fortressBuffer);
		Rectangle fortressWallBounds = new Rectangle(terrainBounds.x + fortressBuffer + 1, terrainBounds.y + fortressBuffer + 1, terrainBounds.width - 2 * (fortressBuffer + 1), terrainBounds.height - 2 * (fortressBuffer + 1));

		BspNode bspTree = getLargerRoomBspTree(buildingBounds, seed);
		List<BspNode> mapLeafNodes = getLeafNodes(bspTree);

		createMoat(grid, moatBounds, state);
		createFortressWalls(grid, fortressWallBounds, state);
		// Queued after the moat and wall tasks, so when tasks run in queue order the entrance
		// floor replaces moat and wall tiles instead of being covered by them.
		createEntrances(grid, moatBounds, state);

		// Each of these steps gets the same seed, so one seed reproduces the room layout, doors
		// and pits.
		createRoomsWithBuffer(mapLeafNodes, dungeonSetting.createSideRooms, seed);
		assignRoomFloorTiles(grid, mapLeafNodes);
		createWalls(grid, mapLeafNodes);
		createDoors(grid, mapLeafNodes, seed);

		if (dungeonSetting.createPits) {
			createPits(grid, mapLeafNodes, seed);
		}

		RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, mapLeafNodes, dungeonSetting, new Random(seed));

		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, mapLeafNodes, terrainBounds);

		if (addMonsters) {
			createMonsters(grid, mapLeafNodes, seed);
		}

		// Unlike monsters, coins need both addMonsters and the setting's createCoins flag.
		if (addMonsters && dungeonSetting.createCoins) {
			createHeroismCoins(grid, mapLeafNodes, seed);
		}

		createMonsterDestinationsTask(grid, mapLeafNodes);
	}

	private void createEntrances(Grid grid, Rectangle terrainBounds, State state) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				// The openings are measured from the moat bounds rather than the terrain, so each
				// 2-by-2 gap covers a moat tile and the wall tile just inside it.
				createNorthEntrance(grid, terrainBounds);
				createEastEntrance(grid, terrainBounds);
				createSouthEntrance(grid, terrainBounds);
				createWestEntrance(grid, terrainBounds);
			}

			@Override
			public String getDescription() {
				return "create fortress entrances";
			}
		});
	}

	/**
	 * For moat bounds 1,1,58,58 this gives mapY = 1 + 29 = 30. It floors x 1 and 2 at y 29 and 30,
	 * which centres the gap on the even height.
	 */
	private void createWestEntrance(Grid grid, Rectangle terrainBounds) {
		int mapX = terrainBounds.x;
		int mapY = terrainBounds.y + terrainBounds.height / 2;

		setAsFloor(grid, mapX, mapY);
		setAsFloor(grid, mapX, mapY - 1);
		setAsFloor(grid, mapX + 1, mapY);
		setAsFloor(grid, mapX + 1, mapY - 1);
	}

	/**
	 * Opens the minimum-y side. For moat bounds 1,1,58,58, mapX = 30, so it floors x 30 and 31 at
	 * y 1 and 2.
	 */
	private void createSouthEntrance(Grid grid, Rectangle terrainBounds) {
		int mapX = terrainBounds.x + terrainBounds.width / 2;
		int mapY = terrainBounds.y;

		setAsFloor(grid, mapX, mapY);
		setAsFloor(grid, mapX + 1, mapY);
		setAsFloor(grid, mapX, mapY + 1);
		setAsFloor(grid, mapX + 1, mapY + 1);
	}

	/**
	 * The last column is x + width - 1. For moat bounds 1,1,58,58 the gap covers x 57 and 58 at y
	 * 29 and 30.
	 */
	private void createEastEntrance(Grid grid, Rectangle terrainBounds) {
		int mapX = terrainBounds.x + terrainBounds.width - 1;
		int mapY = terrainBounds.y + terrainBounds.height / 2;

		setAsFloor(grid, mapX, mapY);
		setAsFloor(grid, mapX, mapY - 1);
		setAsFloor(grid, mapX - 1, mapY);
		setAsFloor(grid, mapX - 1, mapY - 1);
	}

	/**
	 * Uses the maximum-y row, y + height - 1. For moat bounds 1,1,58,58 it floors x 30 and 31 at y
	 * 57 and 58.
	 */
	private void createNorthEntrance(Grid grid, Rectangle terrainBounds) {
		int mapX = terrainBounds.x + terrainBounds.width / 2;
		int mapY = terrainBounds.y + terrainBounds.height - 1;

		setAsFloor(grid, mapX, mapY);
		setAsFloor(grid, mapX + 1, mapY);
		setAsFloor(grid, mapX, mapY - 1);
		setAsFloor(grid, mapX + 1, mapY - 1);
	}

	/**
	 * Coordinates for which the grid returns no tile are skipped, so an entrance at the grid edge
	 * changes only the tiles that exist.
	 */
	private void setAsFloor(Grid grid, int x, int y) {
		GridTile gridTile = grid.getGridTile(x, y);
		if (gridTile != null) {
			gridTile.setTileType(TileType.FLOOR);
		}
	}

	private void createMoat(Grid grid, Rectangle moatBounds, State state) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignGridBorderTiles(grid, moatBounds, TileType.PIT);
			}

			@Override
			public String getDescription() {
				return "create fortress moat";
			}
		});
	}

	private void createFortressWalls(Grid grid, Rectangle wallBounds, State state) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignGridBorderTiles(grid, wallBounds, TileType.WALL);
			}

			@Override
			public String getDescription() {
				return "create fortress walls";
			}
		});
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.FORTRESS);
	}
}
