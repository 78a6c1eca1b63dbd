/*
 * Builds one section of dungeon terrain by splitting a rectangle into a binary space partition
 * tree and taking its leaf nodes, then queuing each build step as a FrameTask on state.taskQueue
 * instead of running it at once. generateTerrain queues rooms, hallways, floor tiles, walls,
 * doors, pits, empty-tile pits, decorations, sprite evaluation, optional monsters and coins, and
 * monster destinations in that order. Every task shares the same grid and leaf list, and later
 * tasks such as monster destinations read rooms stored on those nodes, so the queuing order
 * matters. The other tree builders and the room and coin helpers are package-private, so
 * subclasses in this package can call or override them.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.BaseGridTerrainGenerator;
import com.solnevan.heroism.generator.CoinPopulator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.creator.HallwayCreator;
import com.solnevan.heroism.generator.bsp.creator.PitCreator;
import com.solnevan.heroism.generator.bsp.creator.RoomCreator;
import com.solnevan.heroism.generator.bsp.creator.WallCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.generator.bsp.splitter.BasicBspNodeSplitter;
import com.solnevan.heroism.generator.bsp.splitter.LargerRoomBspNodeSplitter;
import com.solnevan.heroism.generator.bsp.splitter.SpacedBspNodeSplitter;
import com.solnevan.heroism.generator.bsp.splitter.TinyRoomBspNodeSplitter;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.PositionUtil;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class BspGridTerrainGenerator extends BaseGridTerrainGenerator {
	/**
	 * Its createSideRooms and createCoins flags decide which steps get queued, and the whole
	 * object is passed on to the decoration, door and sprite steps.
	 */
	private DungeonSetting dungeonSetting;

	BspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		super(state);
		this.dungeonSetting = dungeonSetting;
	}

	public DungeonSetting getDungeonSetting() {
		return dungeonSetting;
	}

	@Override
	public void generateTerrain(final Grid grid, final Rectangle terrainSection, final long randomSeed, boolean populate) {
		// The tree and leaf list are built now rather than queued, so every task below captures
		// the same root and leaf list.
		BspNode bspRoot = getBspTree(terrainSection, randomSeed);
		final List<BspNode> leafNodes = getLeafNodes(bspRoot);

		// Each step makes its own Random from randomSeed, so a step's draws do not depend on how
		// many numbers another step used. The same seed therefore gives the same layout, step by
		// step.
		createRooms(leafNodes, dungeonSetting.createSideRooms, randomSeed);
		createHallways(grid, bspRoot, randomSeed);
		assignRoomFloorTiles(grid, leafNodes);
		createWalls(grid, leafNodes);
		createDoors(grid, leafNodes, randomSeed);
		createPits(grid, leafNodes, randomSeed);
		createEmptyTilePits(grid, terrainSection);

		// Decoration and sprite evaluation are queued ahead of monsters and coins.
		RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, leafNodes, dungeonSetting, new Random(randomSeed));
		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, terrainSection);


		// Monsters and coins are added only when populate is set, but monster destinations are
		// queued either way.
		if (populate) {
			createMonsters(grid, leafNodes, randomSeed);
		}

		if (populate) {
			if (dungeonSetting.createCoins) {
				createHeroismCoins(grid, leafNodes, randomSeed);
			}
		}

		createMonsterDestinationsTask(grid, leafNodes);
	}

	/**
	 * Queues the main room step and, if createSideRooms is set, a side-room step. Both restart a
	 * Random from the same seed, so the side-room step sees the same number sequence the main step
	 * saw.
	 */
	void createRooms(final List<BspNode> leafNodes, boolean createSideRooms, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				RoomCreator.createRooms(leafNodes, new Random(randomSeed));
			}

			@Override
			public String getDescription() {
				return "create rooms";
			}
		});
		if (createSideRooms) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					RoomCreator.createSideRooms(leafNodes, new Random(randomSeed));
				}

				@Override
				public String getDescription() {
					return "create side rooms";
				}
			});
		}
	}
	/**
	 * Queues a single step that takes no seed, so its result depends only on the leaf nodes.
	 */
	void createNodeSizedRooms(final List<BspNode> leafNodes) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				RoomCreator.createNodeSizedRooms(leafNodes);
			}

			@Override
			public String getDescription() {
				return "create rooms";
			}
		});
	}
	void createRoomsWithBuffer(final List<BspNode> leafNodes, boolean createSideRooms, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				RoomCreator.createRoomsWithBuffer(leafNodes, new Random(randomSeed));
			}

			@Override
			public String getDescription() {
				return "create rooms with buffer";
			}
		});
		if (createSideRooms) {
			state.taskQueue.addTask(new FrameTask() {
				@Override
				public void execute() {
					RoomCreator.createSideRoomsWithBuffer(leafNodes, new Random(randomSeed));
				}

				@Override
				public String getDescription() {
					return "create side rooms with buffer";
				}
			});
		}
	}

	/**
	 * Starts hallway creation from the root's two children. For a tree that was never split, as
	 * from getSingleRoomBspTree, both children are null.
	 */
	void createHallways(final Grid grid, final BspNode bspRoot, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				HallwayCreator.createHallways(grid, bspRoot.getChild0(), bspRoot.getChild1(), new Random(randomSeed));
			}

			@Override
			public String getDescription() {
				return "create hallways";
			}
		});
	}

	void assignRoomFloorTiles(final Grid grid, final List<BspNode> leafNodes) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.assignRoomFloorTiles(grid, leafNodes);
			}

			@Override
			public String getDescription() {
				return "assign floor tiles";
			}
		});
	}

	/**
	 * Walls and doors are not wrapped in a FrameTask here. Their creators get state and are called
	 * at once.
	 */
	void createWalls(final Grid grid, final List<BspNode> leafNodes) {
		WallCreator.addWallCreationTasks(state, grid, leafNodes);
	}

	void createDoors(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		DoorCreator.addDoorCreationTasksToQueue(state, grid, leafNodes, dungeonSetting, new Random(randomSeed));
	}

	void createPits(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				PitCreator.createPits(grid, leafNodes, new Random(randomSeed));
			}

			@Override
			public String getDescription() {
				return "create pits";
			}
		});
	}

	/**
	 * Passes TileType.PIT as the type for still-empty tiles inside terrainBounds. It is queued
	 * after the room, hallway, floor, wall, door and pit steps.
	 */
	void createEmptyTilePits(final Grid grid, final Rectangle terrainBounds) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				TileTypeAssignUtil.initializeEmptyTileTypes(grid, terrainBounds, TileType.PIT);
			}

			@Override
			public String getDescription() {
				return "empty tiles as pits";
			}
		});
	}

	/**
	 * Visits each leaf's whole bounds, not just its rooms, so any FLOOR tile in the leaf area can
	 * get a coin. One CoinPopulator seeded with randomSeed serves all leaves.
	 */
	private void populateGridWithHeroismCoins(Grid grid, List<BspNode> leafNodes, long randomSeed) {
		CoinPopulator coinPopulator = new CoinPopulator(state, grid, randomSeed);
		BspNode node;
		int numLeafNodes = leafNodes.size();
		for (int index = 0; index < numLeafNodes; ++index) {
			node = leafNodes.get(index);
			populateBoundsWithHeroismCoins(grid, node.getBounds(), coinPopulator);
		}
	}

	/**
	 * A room-only variant that covers each leaf's room and side room and skips either one when it
	 * is null.
	 */
	void populateRoomsWithHeroismCoins(Grid grid, List<BspNode> leafNodes, long randomSeed) {
		CoinPopulator coinPopulator = new CoinPopulator(state, grid, randomSeed);
		BspNode node;
		int numLeafNodes = leafNodes.size();
		for (int index = 0; index < numLeafNodes; ++index) {
			node = leafNodes.get(index);
			populateNodeRoomsWithHeroism(grid, node, coinPopulator);
		}
	}

	private void populateNodeRoomsWithHeroism(Grid grid, BspNode node, CoinPopulator coinPopulator) {
		Rectangle room = node.getRoom();
		if (room != null) {
			populateBoundsWithHeroismCoins(grid, room, coinPopulator);
		}
		Rectangle sideRoom = node.getSideRoom();
		if (sideRoom != null) {
			populateBoundsWithHeroismCoins(grid, sideRoom, coinPopulator);
		}
	}

	/**
	 * x bounds the column index and y the row index, both half-open. For example, x=4 and width=3
	 * visits columns 4, 5 and 6. Each coin is worth 1 and sits 8 units from the tile origin on both
	 * axes.
	 */
	private void populateBoundsWithHeroismCoins(Grid grid, Rectangle bounds, CoinPopulator coinPopulator) {
		int endCol = bounds.x + bounds.width;
		int endRow = bounds.y + bounds.height;
		GridTile tile;
		for (int colIndex = bounds.x; colIndex < endCol; ++colIndex) {
			for (int rowIndex = bounds.y; rowIndex < endRow; ++rowIndex) {
				tile = grid.getGridTile(colIndex, rowIndex);
				// Each FLOOR tile without a fixture gets exactly one coin. Walls, pits and tiles
				// that hold a fixture are skipped.
				if (tile.getTileType() == TileType.FLOOR && tile.getFixture() == null) {
					Vector2I origin = tile.getOrigin();
					Coin coin = coinPopulator.createCoin();
					coin.setAmount(1);
					coin.setPositionTileAndRegion(state, origin.x + TileConstants.HALF_SIZE, origin.y + TileConstants.HALF_SIZE, tile);
				}
			}
		}
	}

	/**
	 * The monster count comes from settings for the current monster level, the overland flag and
	 * the party. Each monster picks a leaf through Rand and a free floor tile through the seeded
	 * random. A search can come back empty, so the count is an upper bound.
	 */
	void populateGridWithMonsters(Grid grid, List<BspNode> leafNodes, MonsterCreator monsterCreator, Random random) {
		final int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		final boolean isOverland = grid.getWorldGrid().isOverland();
		int numMonstersToSpawn = SettingsValues.getMonstersForLevel(isOverland, monsterLevel, state.party);
		GridTile tile;
		BspNode node;
		int numLeafNodes = leafNodes.size();
		for (int index = 0; index < numMonstersToSpawn; ++index) {
			node = leafNodes.get(Rand.randomInt(numLeafNodes));
			tile = DecorationUtil.findAvailableFloorTile(grid, node, random, 10);
			if (tile != null) { // it's possible not to find an empty tile after several tries.
				monsterCreator.createMonster(state, tile, monsterLevel);
			}
		}
	}

	/**
	 * Places one boss at bossLevel, then up to five grunts at the normal monster level near the
	 * boss's tile.
	 */
	void createBossMonsterAndCohorts(Grid grid, List<BspNode> leafNodes, MonsterCreator bossMonsterCreator, MonsterCreator grunt, Random random) {
		final int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		final int bossLevel = MonsterLevelLogic.getBossMonsterLevel(state);
		// Boss spawns on a free floor tile, with a few grunts nearby.

		GridTile bossSpawnTile;
		BspNode node;
		int numLeafNodes = leafNodes.size();
		GridTile lastBossSpawnTile = null;
		// Keeps picking random leaves until one yields a free floor tile. lastBossSpawnTile stays
		// null until then, so exactly one boss is created.
		do {
			node = leafNodes.get(Rand.randomInt(numLeafNodes));
			bossSpawnTile = DecorationUtil.findAvailableFloorTile(grid, node, random, 10);
			if (bossSpawnTile != null) {
				bossMonsterCreator.createMonster(state, bossSpawnTile, bossLevel);
				lastBossSpawnTile = bossSpawnTile;
			}
		} while (lastBossSpawnTile == null);

		WorldGrid worldGrid = grid.getWorldGrid();
		GridTile tile;
		// Makes five attempts at positions PositionUtil reports as nearby. A null tile is skipped,
		// so fewer than five grunts may appear.
		for (int index = 0; index < 5; ++index) {
			tile = worldGrid.findGridTile(PositionUtil.getNearbyPosition(worldGrid, lastBossSpawnTile.getOrigin()));
			if (tile != null) {
				grunt.createMonster(state, tile, monsterLevel);
			}
		}
	}

	/**
	 * Returns before queuing anything when no creator fits this grid, so neither regular monsters
	 * nor a boss appear. Both tasks share one Random, so boss placement continues from where
	 * regular placement stopped drawing.
	 */
	void createMonsters(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		final MonsterCreator monsterCreator = getMonsterCreator(state, grid);
		if (monsterCreator == null) {
			return;
		}
		final Random random = new Random(randomSeed);
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				populateGridWithMonsters(grid, leafNodes, monsterCreator, random);
			}

			@Override
			public String getDescription() {
				return "create monsters";
			}
		});
		WorldGrid worldGrid = grid.getWorldGrid();
		// A boss is queued only on a grid that is not overland, that has a dungeon, and that sits
		// at the dungeon's deepest level.
		if (!worldGrid.isOverland()) {
			Dungeon dungeon = worldGrid.getDungeon();
			if (dungeon != null
					&& worldGrid.getGridLevel() == dungeon.getDeepestLevel()) {
				final MonsterCreator bossMonsterCreator = MonsterCreators.getBossMonsterCreator();
				state.taskQueue.addTask(new FrameTask() {
					@Override
					public void execute() {
						// The regular monster creator is also the grunt creator for the boss's
						// cohort.
						createBossMonsterAndCohorts(grid, leafNodes, bossMonsterCreator, monsterCreator, random);
					}

					@Override
					public String getDescription() {
						return "create boss monster";
					}
				});
			}
		}
	}

	void createHeroismCoins(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				populateGridWithHeroismCoins(grid, leafNodes, randomSeed);
			}

			@Override
			public String getDescription() {
				return "create coins";
			}
		});
	}

	void createHeroismCoinsInRooms(final Grid grid, final List<BspNode> leafNodes, final long randomSeed) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				populateRoomsWithHeroismCoins(grid, leafNodes, randomSeed);
			}

			@Override
			public String getDescription() {
				return "create coins in rooms";
			}
		});
	}

	void createMonsterDestinationsTask(final Grid grid, final List<BspNode> leafNodes) {
		state.taskQueue.addTask(new FrameTask() {
			@Override
			public void execute() {
				createMonsterDestinations(grid, leafNodes);
			}

			@Override
			public String getDescription() {
				return "create monster destinations";
			}
		});
	}

	/**
	 * Every leaf's room is added as a destination, and a side room is added only when one exists.
	 */
	void createMonsterDestinations(Grid grid, List<BspNode> leafNodes) {
		BspNode node;
		int numLeafNodes = leafNodes.size();
		for (int index = 0; index < numLeafNodes; ++index) {
			node = leafNodes.get(index);
			grid.addDestination(node.getRoom());
			if (node.getSideRoom() != null) {
				grid.addDestination(node.getSideRoom());
			}
		}
	}

	/**
	 * All tree builders start from a depth-0 root that covers bounds and differ only in the
	 * splitter, which is seeded from randomSeed and fills in the root's children.
	 */
	BspNode getBspTree(Rectangle bounds, long randomSeed) {
		BspNode bspRoot = new BspNode(bounds);
		BasicBspNodeSplitter nodeSplitter = new BasicBspNodeSplitter(new Random(randomSeed));
		nodeSplitter.split(bspRoot);
		return bspRoot;
	}

	BspNode getLargerRoomBspTree(Rectangle bounds, long randomSeed) {
		BspNode bspRoot = new BspNode(bounds);
		LargerRoomBspNodeSplitter nodeSplitter = new LargerRoomBspNodeSplitter(new Random(randomSeed));
		nodeSplitter.split(bspRoot);
		return bspRoot;
	}

	BspNode getSpacedBspTree(Rectangle bounds, long randomSeed) {
		BspNode bspRoot = new BspNode(bounds);
		SpacedBspNodeSplitter nodeSplitter = new SpacedBspNodeSplitter(new Random(randomSeed));
		nodeSplitter.split(bspRoot);
		return bspRoot;
	}

	/**
	 * No splitter runs, so the root is the only leaf.
	 */
	BspNode getSingleRoomBspTree(Rectangle bounds) {
		BspNode bspRoot = new BspNode(bounds);
		// no splitting.
		return bspRoot;
	}

	BspNode getTinyRoomBspTree(Rectangle bounds, long randomSeed) {
		BspNode bspRoot = new BspNode(bounds);
		TinyRoomBspNodeSplitter nodeSplitter = new TinyRoomBspNodeSplitter(new Random(randomSeed));
		nodeSplitter.split(bspRoot);
		return bspRoot;
	}

	/**
	 * Walks the tree breadth first with a FIFO list, so shallower leaves come first and child0
	 * precedes child1. For example, if the root splits into A and B, A splits into A0 and A1, and
	 * B is a leaf, the result is B, A0, A1. A node is treated as internal once child0 is set, so
	 * child1 must be set with it, as setChildren does.
	 */
	List<BspNode> getLeafNodes(BspNode bspRoot) {
		List<BspNode> leaves = new ArrayList<BspNode>();
		List<BspNode> nodes = new ArrayList<BspNode>();
		nodes.add(bspRoot);
		BspNode node;
		while (!nodes.isEmpty()) {
			node = nodes.remove(0);
			if (node.isLeaf()) {
				leaves.add(node);
			} else {
				nodes.add(node.getChild0());
				nodes.add(node.getChild1());
			}
		}
		return leaves;
	}
}
