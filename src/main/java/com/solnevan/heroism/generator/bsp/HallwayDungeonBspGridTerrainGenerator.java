/*
 * Builds a dungeon in which every BSP node becomes a room with no inner walls. The outermost
 * terrain ring is kept out of all rooms, and each room's interior is filled with pit, leaving a
 * one-tile floor rim. Room bounds, optional outer walls, room pits and optional empty-tile pits
 * are queued as FrameTasks on state.taskQueue in that order, so the pit task reads rooms set by
 * the earlier room task. Monsters and the boss are placed on floor tiles along walls in randomly
 * chosen rooms, and each room adds one destination on its rim.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Rand;

import java.util.List;
import java.util.Random;

public class HallwayDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

	/**
	 * Handed to the superclass too; gates outer walls, empty-tile pits and coins, and drives
	 * decorations and sprites.
	 */
	private DungeonSetting dungeonSetting;

	public HallwayDungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state, dungeonSetting);

		this.dungeonSetting = dungeonSetting;
	}

	@Override
	public void generateTerrain(Grid grid, Rectangle terrainBounds, long seed, boolean createMonsters) {
		BspNode bspTree = getBspTree(terrainBounds, seed);
		List<BspNode> mapLeafNodes = getLeafNodes(bspTree);

		// Rooms are set on the nodes only when this queued task runs, so any later step that reads
		// BspNode rooms must be queued after it.
		createNodeSizedRoomsWithNoWallsTask(mapLeafNodes, terrainBounds);
		assignRoomFloorTiles(grid, mapLeafNodes);

		// Without createWalls, the outer ring that is kept free of rooms is not turned into wall
		// here.
		if (dungeonSetting.createWalls) {
			createOuterWalls(state, grid, terrainBounds);
		}

		createRoomFillingPitsTask(grid, mapLeafNodes);

		if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
			createEmptyTilePits(grid, terrainBounds);
		}

		RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, mapLeafNodes, dungeonSetting, new Random(seed));

		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, mapLeafNodes, terrainBounds);

		if (createMonsters) {
			createMonsters(grid, mapLeafNodes, seed);
		}

		if (createMonsters && dungeonSetting.createCoins) {
			createHeroismCoins(grid, mapLeafNodes, seed);
		}

		createMonsterDestinationsTask(grid, mapLeafNodes);
	}

	private void createOuterWalls(State state, Grid grid, Rectangle terrainBounds) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignGridBorderTiles(grid, terrainBounds, TileType.WALL);
			}

			@Override
			public String getDescription() {
				return "create outer walls";
			}
		});
	}

	private void createNodeSizedRoomsWithNoWallsTask(List<BspNode> bspNodeList, Rectangle terrainBounds) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				createNodeSizedRoomsWithNoWalls(bspNodeList, terrainBounds);
			}

			@Override
			public String getDescription() {
				return "create rooms";
			}
		});
	}

	/**
	 * Shrinks a room by one tile on any side that touches the terrain edge, so the outermost ring
	 * stays outside every room. With terrain x=0, width 50, a node at x=0, width 20 becomes x=1,
	 * width 19. A node at x=30, width 20 becomes width 19. A node spanning the full width loses
	 * both its left and right columns.
	 */
	private void createNodeSizedRoomsWithNoWalls(List<BspNode> bspNodeList, Rectangle terrainBounds) {
		int bspNodeCount = bspNodeList.size();
		for (int i = 0; i < bspNodeCount; i++) {
			BspNode bspNode = bspNodeList.get(i);
			Rectangle bounds = bspNode.getBounds();
			int roomX = bounds.x;
			int roomY = bounds.y;
			int roomWidth = bounds.width;
			int roomHeight = bounds.height;

			if (roomX == terrainBounds.x) {
				roomX++;
				roomWidth--;
			}
			// The left shrink raises roomX and lowers roomWidth by the same amount, so this test
			// still checks the node's original right edge. The same holds for the vertical checks.
			if (roomX + roomWidth == terrainBounds.x + terrainBounds.width) {
				roomWidth--;
			}
			if (roomY == terrainBounds.y) {
				roomY++;
				roomHeight--;
			}
			if (roomY + roomHeight == terrainBounds.y + terrainBounds.height) {
				roomHeight--;
			}
			bspNode.setRoom(new Rectangle(roomX, roomY, roomWidth, roomHeight));
		}
	}

	private void createRoomFillingPitsTask(Grid grid, List<BspNode> bspNodeList) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				createRoomFillingPits(grid, bspNodeList);
			}

			@Override
			public String getDescription() {
				return "create pits";
			}
		});
	}

	private void createRoomFillingPits(Grid grid, List<BspNode> bspNodeList) {
		int bspNodeCount = bspNodeList.size();
		for (int i = 0; i < bspNodeCount; i++) {
			createRoomFillingPit(grid, bspNodeList.get(i));
		}
	}

	/**
	 * Insets the pit by one tile on each side. A room at 1,1 sized 10 by 8 gets pit bounds
	 * 2,2,8,6, covering x 2 to 9 and y 2 to 7, so a one-tile floor rim remains. A room two or
	 * fewer tiles wide or high gives a pit of zero or negative size, which is still recorded but
	 * changes no tiles.
	 */
	private static void createRoomFillingPit(Grid grid, BspNode bspNode) {
		Rectangle roomBounds = bspNode.getRoom();
		Rectangle pitBounds = new Rectangle(roomBounds.x + 1, roomBounds.y + 1, roomBounds.width - 2, roomBounds.height - 2);
		// The whole pit rectangle is recorded on the node before any tile changes, including the
		// tiles later skipped as entrances.
		bspNode.addPit(pitBounds);

		int maxX = pitBounds.x + pitBounds.width;
		int maxY = pitBounds.y + pitBounds.height;
		for (int mapX = pitBounds.x; mapX < maxX; mapX++) {
			for (int mapY = pitBounds.y; mapY < maxY; mapY++) {
				GridTile gridTile = grid.getGridTile(mapX, mapY);
				// Entrance tiles inside the pit area keep their current type; all other interior
				// tiles become PIT.
				if (!bspNode.isTileInRoomEntrance(mapX, mapY)) {
					gridTile.setTileType(TileType.PIT);
				}
			}
		}
	}

	@Override
	void createBossMonsterAndCohorts(Grid grid, List<BspNode> mapLeafNodes, MonsterCreator monsterCreator, MonsterCreator monsterCohortCreator, Random random) {
		int bossMonsterLevel = MonsterLevelLogic.getBossMonsterLevel(state);

		int leafCount = mapLeafNodes.size();

		GridTile bossTile = null;
		while (bossTile == null) {
			BspNode randomNode = mapLeafNodes.get(Rand.randomInt(leafCount));
			bossTile = DecorationUtil.findAvailableFloorTileAlongAnyWall(grid, randomNode, random, 10);
			if (bossTile != null) {
				monsterCreator.createMonster(state, bossTile, bossMonsterLevel);
			}
		}
	}

	@Override
	void populateGridWithMonsters(Grid grid, List<BspNode> mapLeafNodes, MonsterCreator monsterCreator, Random random) {
		int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		int monsterCount = SettingsValues.getMonstersForLevel(grid.getWorldGrid().isOverland(), monsterLevel, state.party);

		int leafCount = mapLeafNodes.size();

		for (int i = 0; i < monsterCount; i++) {
			BspNode randomNode = mapLeafNodes.get(Rand.randomInt(leafCount));
			GridTile randomGridTile = DecorationUtil.findAvailableFloorTileAlongAnyWall(grid, randomNode, random, 10);
			if (randomGridTile != null) {
				monsterCreator.createMonster(state, randomGridTile, monsterLevel);
			}
		}
	}

	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.HALLWAY_DUNGEON);
	}

	@Override
	void createMonsterDestinations(Grid grid, List<BspNode> mapLeafNodes) {
		int leafCount = mapLeafNodes.size();
		for (int i = 0; i < leafCount; i++) {
			Rectangle roomBounds = mapLeafNodes.get(i).getRoom();
			grid.addDestination(new Rectangle(roomBounds.x, roomBounds.y, 1, 1));
		}
	}
}
