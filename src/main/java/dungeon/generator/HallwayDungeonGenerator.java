/*
 * Builds a hallway-style dungeon. It takes the leaf rooms of a BSP tree built from the area and
 * seed, then queues trimming, floors, optional outer walls, pits, room generation, decorations,
 * sprites and monster destinations. It can also add monsters, coins and a special coin. Regular
 * monsters are placed by bounded random walks from random rooms, and the boss placement retries
 * until it gets a tile.
 */
package dungeon.generator;

import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class HallwayDungeonGenerator extends BaseRoomPainter {
	public final DungeonConfig config;

	public HallwayDungeonGenerator(GameContext context, DungeonConfig config) {
		super(context, config);
		this.config = config;
	}

	@Override
	public void generateDungeonTerrain(Grid level, Rectangle area, long seed, boolean spawnMonsters, List<Task> tasks) {
		// create bsp hierarchy
		BspNode root = buildRoomTree(area, seed);

		List<BspNode> rooms = collectLeafRooms(root);
		context.gameLoop.tasks.add(new RoomTrimTask(this, rooms, area));
		context.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));

		if (config.hasOuterWalls) {
			context.gameLoop.tasks.add(new OuterWallsTask(this, level, area));
		}

		// Pits are queued for every room regardless of config. A pitMode of exactly 2 also adds a
		// fill over the whole area.
		context.gameLoop.tasks.add(new PitsTask(this, level, rooms));
		if (config.pitMode == 2) {
			context.gameLoop.tasks.add(new PitFillTask(this, level, area));
		}

		Random random = new Random(seed);
		CaveGenerator.queueRoomGeneration(context, rooms, config, random);
		CaveGenerator.queueRoomDecorations(context, level, rooms, config, random);
		TileSpriteBuilder spriteBuilder = new TileSpriteBuilder(context, config);
		spriteBuilder.evaluateNodes(level, config, rooms, area);
		context.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));
		// When the caller gives a task list, monster tasks go into it. Otherwise
		// createMonstersTask handles them.
		if (spawnMonsters) {
			if (tasks != null) {
				addMonsterTasksToList2(level, rooms, seed, tasks);
			} else {
				createMonstersTask(level, rooms, seed);
			}
		}
		// create coins
		if (spawnMonsters && config.spawnCoins) {
			createCoinsTask(level, rooms, seed);
			context.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
		}
	}

	/**
	 * Makes exactly creatureCount attempts. Each one picks a room with RandomUtil rather than the
	 * passed random, then random-walks from it toward the layout tile. A walk that returns null
	 * still counts as an attempt, so fewer monsters than creatureCount can appear. An empty room
	 * list fails on the index pick.
	 */
	@Override
	public void spawnMonstersInRooms(Grid level, List<BspNode> rooms, MonsterCreator creator, Random random) {
		int level2 = SaveUtils.getMapMonsterLevel(context, level);
		int creatureCount = SaveUtils.getSpawnCount(context, level.region.settings.getSpawnRate(), level2);
		Tile walker = getDungeonLayout();
		int mcount = 0;
		int roomMax = rooms.size();
		while (mcount < creatureCount) {
			BspNode room = rooms.get(RandomUtil.nextInt(roomMax));
			Tile tile = CaveGenerator.randomWalkNear(level, room, random, 10, walker);
			if (tile != null) {
				creator.createMonster(context, tile, level2);
			}
			mcount += 1;
		}
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext context, Grid level) {
		return MonsterTables.chooseCreator(context, level, MapFeatureType.HALLWAY_DUNGEON);
	}

	/**
	 * Registers a 1x1 rectangle at the top-left cell of each room's bounds as a level listener,
	 * one per room.
	 */
	@Override
	public void placeDoors(Grid level, List<BspNode> rooms) {
		int size = rooms.size();
		for (int i = 0; i < size; i++) {
			BspNode node = rooms.get(i);
			Rectangle rect = node.bounds;
			level.addListener(new Rectangle(rect.x, rect.y, 1, 1));
		}
	}

	/**
	 * Loops until a random walk returns a tile, so exactly one monster is created, at the level
	 * from computeSpawnCount.
	 */
	@Override
	public void spawnBossMonster(Grid level, List<BspNode> rooms, MonsterCreator creator, MonsterCreator secondaryCreator, Random random) {
		Tile tile = null;
		int creatureLevel = CaveGenerator.computeSpawnCount(context, level);
		Tile walker = getDungeonLayout();
		int roomMax = rooms.size();
		do {
			BspNode room = rooms.get(RandomUtil.nextInt(roomMax));
			tile = CaveGenerator.randomWalkNear(level, room, random, 10, walker);
			if (tile != null) {
				creator.createMonster(context, tile, creatureLevel);
			}
		} while (tile == null);
	}

}
