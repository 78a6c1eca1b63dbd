/*
 * Builds a cemetery level from a spaced BSP room tree and queues its steps on the game loop. It
 * also provides a static helper that swaps one tile type for another inside room rectangles, and
 * it uses that helper in a fixed order around sprite evaluation. Monster tasks go either to a
 * caller-supplied list or straight onto the game loop, and coins follow when enabled.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class CemeteryDungeonGen extends BaseRoomPainter {
	
	/**
	 * Keeps the same config object passed to the superclass, for direct access in paintLevel.
	 */
	public final GeneratorConfig config;
	
	public CemeteryDungeonGen(GameContext game, GeneratorConfig terrainConfig) {
		super(game, terrainConfig);
		config = terrainConfig;
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid grid) {
		return MonsterTables.chooseCreator(game, grid, MapFeatureType.CEMETERY);
	}

	// Replaces every tile of type src with dst inside the rooms' rectangles
	public static void swapTiles(Grid level, List rooms, TileType src, TileType dst){
		BspNode room;
		Rectangle rect;
		int x, y, width, height;
		Tile tile;
		for (int i = 0, size = rooms.size(); i < size; i++) {
			room = (BspNode) rooms.get(i);
			rect = room.rect;
			width = rect.width;
			height = rect.height;
			// Walks the half-open ranges [x, x+width) by [y, y+height); a rectangle at x=2 with
			// width 3 visits columns 2, 3 and 4.
			for (x = rect.x; x < rect.x + width; x++) {
				for (y = rect.y; y < rect.y + height; y++) {
					// Cells with no tile are skipped rather than treated as an error.
					tile = level.getTileAtPixel(x, y);
					if (tile!=null)
						if (tile.type==src) tile.type = dst;
				}
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// PAINT LEVEL
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void paintLevel(Grid grid, Rectangle rectangle, long seed, boolean spawnMonsters, List<Task> tasks) {

		BspNode tree = buildSpacedRoomTree(rectangle, seed);
		List<BspNode> rooms = collectLeafRooms(tree);

        createRoomsTask(rooms, config.sparseRooms, seed);

        createHallwaysTask(grid, tree, seed);

		game.gameLoop.tasks.add(new FloorAssignTask(this, grid, rooms));

		createPainterTasks(grid, rooms);
		createPainterTasks(grid, rooms, seed);

		Random mainRandom = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, config, mainRandom);
		CaveGenerator.queueRoomDecorations(game, grid, rooms, config, mainRandom);

		// The order of these swaps matters. Run as queued, a FLOOR tile becomes PIT here, so the
		// WALL-to-FLOOR pass that follows leaves it alone, and the PIT-to-FLOOR pass returns it to
		// floor at the end. If the first two were reversed, former walls would also turn into
		// pits.
		game.gameLoop.tasks.add(new FloorToPitTask(this, grid, rooms));
		game.gameLoop.tasks.add(new FloorToWallTask(this, grid, rooms));
		TileSpriteBuilder tileSpriteBuilder = new TileSpriteBuilder(game, config);
		tileSpriteBuilder.evaluateNodes(grid, config, rooms, rectangle);

		game.gameLoop.tasks.add(new FloorSwapTask(this, grid, rooms));

		game.gameLoop.tasks.add(new PitToFloorTask(this, grid, rooms));

		game.gameLoop.tasks.add(new MonsterDestinationTask(this, grid, rooms));

        if (spawnMonsters){
            // A non-null list receives the monster tasks for the caller to run; with null they are
            // queued on the game loop via createMonstersTask.
            if(tasks!=null)addMonsterTasksToList(grid, rooms, seed, tasks);
            else createMonstersTask(grid, rooms, seed);
        }

        if(spawnMonsters && config.hasSpecialCoins){
            createCoinsTask(grid,rooms,seed);
            game.gameLoop.tasks.add(new SpecialCoinTask(this, grid, seed));
        }

	}
}
