/*
 * Queues the build of a fortress on an overland area from three nested rectangles: the full area
 * for the moat, an inset of 5 for the fortress wall, and an inset of 10 for a seeded BSP room
 * layout. Each step is added to the game loop's task list instead of running at once, so tiles
 * change only when those tasks execute. Corner towers and the locked doors both key off the wall
 * rectangle. Rooms, floors, walls, pits, decorations, sprites, monsters and coins are then queued
 * for the leaf rooms.
 */
package dungeon.generator;

import app.map.draw.LevelTiles;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.ShapedBspSplitter;
import app.dungeon.gen.CaveGenerator;
import game.core.GameContext;
import game.level.fixture.DoorFixtures;
import java.util.List;
import java.util.Random;

public class CastleOverlandBspGridTerrainGenerator extends CastleDungeonBase {
	public final DungeonConfig config;

	public CastleOverlandBspGridTerrainGenerator(GameContext context, DungeonConfig config) {
		super(context, config);
		this.config = config;
	}

	/**
	 * A null tower tile is logged and skipped. Otherwise a task is queued that, when executed,
	 * paints a wall disc of radius 3 and then of radius 4 around the tile.
	 */
	public final void createCornerTower(GameContext context, Grid level, Tile tower) {
		if (tower == null) {
			SaveUtils.logError("CastleOverlandBspGridTerrainGenerator.createCornerTowerTask() null center tile.");
		} else {
			context.gameLoop.tasks.add(new Task() {
				@Override
				public void execute() {
					int m = 4;
					LevelTiles.paintRadius(level, tower,3, TileType.WALL);
					LevelTiles.paintRadius(level, tower,m, TileType.WALL);
				}

				@Override
				public String getDescription() {
					return "create corner tower";
				}
			});
		}
	}

	/**
	 * Turns the tile at the given pixel position into floor and attaches a door fixture to it, an
	 * iron lock door when locked and a metal front door otherwise. A position with no tile does
	 * nothing.
	 */
	public final void paintFloor(Grid level, int vx, int vy, boolean locked) {
		Tile candidate = level.getTileAtPixel(vx, vy);
		if (candidate == null) {
			return;
		}
		if (candidate.type != TileType.FLOOR) {
			candidate.type = TileType.FLOOR;
		}
		candidate.setFixture(level.world.fixtureFactory.create(context,
			locked ? DoorFixtures.metalIronLockDoor : DoorFixtures.metalDoorFront));
	}

	/**
	 * Sets floor with no fixture; a position outside the grid is ignored.
	 */
	public final void setFloor(Grid level, int vx, int vy) {
		Tile candidate = level.getTileAtPixel(vx, vy);
		if (candidate != null) {
			candidate.type = TileType.FLOOR;
		}
	}

	@Override
	public void generateOverlandFeatureTerrain(Grid level, Rectangle area, long seed, boolean spawnMonsters, List<Task> tasks) {
		// Example: a 100x80 area at (0,0) gives level2 = (5,5,90,70) and loopArea = (10,10,80,60).
		// The area must be wider and taller than 20 for loopArea to have a positive size.
		int margin = 5;
		int outerMargin = 10;
		Rectangle loopArea = new Rectangle(area.x + outerMargin, area.y + outerMargin,
			area.width - (outerMargin * 2), area.height - (outerMargin * 2));
		Rectangle moatWallRect = new Rectangle(area.x, area.y, area.width, area.height);
		Rectangle level2 = new Rectangle(area.x + margin, area.y + margin, area.width - (margin * 2), area.height - (margin * 2));
		// create bsp hierarchy
		BspNode root = new BspNode(loopArea);
		// The splitter is seeded, so the same seed yields the same room layout.
		ShapedBspSplitter splitter = new ShapedBspSplitter(new Random(seed));
		splitter.split(root);
		List<BspNode> rooms = collectLeafRooms(root);
		context.gameLoop.tasks.add(new FortressMoatTask2(this, moatWallRect, level));
		context.gameLoop.tasks.add(new FortressWallsTask(this, level, level2));
		// These are the four corners of level2: bottom-left, bottom-right, top-left and top-right.
		// Each tower is centered on a corner of the fortress wall rectangle.
		Tile ne = level.getTileAtPixel(level2.x, level2.y + level2.height - 1);
		Tile nne = level.getTileAtPixel(level2.x + level2.width - 1, level2.y + level2.height - 1);
		Tile nw = level.getTileAtPixel(level2.x, level2.y);
		Tile nnw = level.getTileAtPixel(level2.x + level2.width - 1, level2.y);
		createCornerTower(context, level, ne);
		createCornerTower(context, level, nne);
		createCornerTower(context, level, nw);
		createCornerTower(context, level, nnw);
		context.gameLoop.tasks.add(new FortressEntranceTask2(this, level, moatWallRect));
		context.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
		// assign tiles to level
		context.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		// room walls
		createPainterTasks(level, rooms);
		// fancy room walls
		createFancyWallTasks(level,rooms, seed);
		// Uses the same level2 rectangle as FortressWallsTask, so its four door tiles fall on the
		// midpoints of that wall's edges.
		context.gameLoop.tasks.add(new LockedDoorsTask(this, context, level, level2));
		if (config.hasPits) {
			createPitsTask(level, rooms, seed);
		}
		// Room generation and decoration share one Random seeded from the same seed.
		Random random = new Random(seed);
		CaveGenerator.queueRoomGeneration(context, rooms, config, random);
		CaveGenerator.queueRoomDecorations(context, level, rooms, config, random);
		TileSpriteBuilder spriteBuilder = new TileSpriteBuilder(context, config);
		spriteBuilder.evaluateSubGrids(level, area);
		context.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));
		// Monsters need both the spawn flag and inventory access to the level seed. Coins below
		// need only the spawn flag and the config switch.
		if (spawnMonsters && context.inventoryView.canAccess(level.seed)) {
			addMonsterTasksToList2(level, rooms, seed, tasks);
		}
		// create coins
		if (spawnMonsters && config.spawnCoins) {
			createCoinsTask(level, rooms, seed);
		}
	}
}
