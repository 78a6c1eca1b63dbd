/*
 * Builds a mausoleum inside a cemetery: one leaf room, chosen with the seeded Random, becomes the
 * mausoleum and the rest become cemetery rooms. The mausoleum is walled, given a door and built
 * with mconfig. The other rooms are shrunk, roughened at their edges and built with config. Floors
 * and monster destinations cover every room. A single Random from the seed drives the choice and
 * every step that takes it, so the order of draws shapes the layout. Monster tasks go into the
 * caller's monster_tasks list rather than straight onto the game loop.
 */
package dungeon.generator;

import game.core.GameContext;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.task.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Marked up generator for the Mausoleum.
 */
public class MausoleumDungeonGenerator extends BaseRoomPainter {
	/**
	 * config drives the cemetery rooms and mconfig drives the single mausoleum room.
	 */
	public final DungeonConfig config, mconfig;
	
	public MausoleumDungeonGenerator(final GameContext ctx, final DungeonConfig config,  final DungeonConfig mconfig) {
		super(ctx, config);
		this.config = config;
		this.mconfig = mconfig;
	}
	
	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		final MonsterCreator[] mcreators = MonsterTables.creators;
		
		// Uses the level creator when the world calls for one. Otherwise it takes any entry of the
		// shared creators table, picked with RandomUtil rather than the seed.
		return (MonsterTables.usesLevelCreator(world) ? MonsterTables.getLevelCreator(ctx) : mcreators[RandomUtil.nextInt(mcreators.length)]);
	}

	@Override
	public void generateOverlandFeatureTerrain(final Grid world, final Rectangle bounds, final long seed, final boolean monsters, final List<Task> monster_tasks) {
		// Pick one room at random:
		//  * We use this room for mausoleum
		//  * the rest are cemetery rooms
		final BspNode tree = this.buildRoomTree(bounds, seed);
		final Random r = new Random(seed);
		final List<BspNode> rooms = this.collectLeafRooms(tree);
		// rooms must not be empty, since Random.nextInt(0) throws.
		final BspNode room = rooms.get(r.nextInt(rooms.size()));
		final List<BspNode> singleton = Collections.singletonList(room);
		final int size = rooms.size();
		final List<BspNode> remaining = new ArrayList<>(size - 1);
		for (int i = 0; i < size; i++) {
			final BspNode rm = rooms.get(i);
			// Rooms are compared by identity, so exactly the chosen room is left out: five leaf
			// rooms leave four cemetery rooms.
			if (rm != room) remaining.add(rm);
		}
		
		// TASKS
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.shrinkRooms(remaining);
				CaveGenerator.assignRandomRoomBounds(singleton, r);
			}
			@Override
			public String getDescription() {
				return "create rooms";
			}
		});
		this.game.gameLoop.tasks.add(new FloorAssignTask(this, world, rooms));
		// Only the mausoleum gets wall tasks; the cemetery rooms get none.
		this.createRoomWallTasks(world, singleton);
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.createRoom(game, world, room, singleton, r);
			}
			@Override
			public String getDescription() {
				return "create door in mausoleum room wall";
			}
		});
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				// Clear some tiles around the walls in the cemetery
				final int size = remaining.size();
				for (int i = 0; i < size; i++) {
					final BspNode rm = remaining.get(i);
					// Rooms without bounds are skipped rather than roughened.
					if (rm.bounds == null) continue;
					
					final Grid w = world;
					final int rx = rm.bounds.width;
					final int ry = rm.bounds.height;
					
					// Every tile of the left and right columns has a one-in-ten chance of becoming
					// EMPTY with its content cleared. The row loop below does the same for the top
					// and bottom edges. A 10 by 8 room has 16 column tiles and 16 row tiles, 32 in
					// all, so about 3 are cleared on average.
					for (int y = rm.bounds.y; y < (rm.bounds.y + ry); y++) {
						Tile t = w.getTileAtPixel(rm.bounds.x, y);
						if (t != null && r.nextFloat() < .1f) {
							t.type = TileType.EMPTY;
							t.setContent(null);
						}
						t = w.getTileAtPixel(rm.bounds.x + rx - 1, y);
						if (t != null && r.nextFloat() < .1f) {
							t.type = TileType.EMPTY;
							t.setContent(null);
						}
					}
					// Starts at x+1 and stops before the last column, so the corner tiles, already
					// rolled by the column loop, are not rolled twice.
					for (int x = rm.bounds.x + 1; x < (rm.bounds.x + rx - 1); x++) {
						Tile t = w.getTileAtPixel(x, rm.bounds.y);
						if (t != null && r.nextFloat() < .1f) {
							t.type = TileType.EMPTY;
							t.setContent(null);
						}
						t = w.getTileAtPixel(x, rm.bounds.y + ry - 1);
						if (t != null && r.nextFloat() < .1f) {
							t.type = TileType.EMPTY;
							t.setContent(null);
						}
					}
				}
			}
			@Override
			public String getDescription() {
				return "roughing up cemetery room edges";
			}
		});
		
		final GameContext c = game;
		// Cemetery rooms get config and the mausoleum gets mconfig, but all four calls draw from
		// the same r, so each depends on what the others have drawn.
		CaveGenerator.queueRoomGeneration(c, remaining, this.config, r);
		CaveGenerator.queueRoomDecorations(c, world, remaining, this.config, r);
		CaveGenerator.queueRoomGeneration(c, singleton, this.mconfig, r);
		CaveGenerator.queueRoomDecorations(c, world, singleton, this.mconfig, r);
		
		// Two builders, one per config, each over only its own rooms and the full bounds.
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, remaining, bounds); 
		new TileSpriteBuilder(this.game, this.mconfig).evaluateNodes(world, this.mconfig, singleton, bounds); 
		this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, world, rooms));
		
		if (monsters) this.addMonsterTasksToList2(world, rooms, seed, monster_tasks);
	}

}
