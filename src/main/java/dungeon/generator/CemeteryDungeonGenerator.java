/*
 * Builds a cemetery level from the leaf rooms of a spaced room tree and takes its monsters from
 * the cemetery creator table. Each step is appended to the game loop's task list in the order
 * written: rooms, optional hallways, floors, optional walls, painters, pits and pit fill, then
 * room generation, decoration and monster destinations. Spawning and coins come last. The seed
 * feeds the tree and every seeded step. Room generation and decoration share one Random.
 */
package dungeon.generator;

import game.core.GameContext;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import java.util.List;
import java.util.Random;

/**
 * Marked up gen for the Cemetery!
 */
public class CemeteryDungeonGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	
	public CemeteryDungeonGenerator(final GameContext ctx, final DungeonConfig config) {
		super(ctx, config);
		this.config = config;
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		return MonsterTables.chooseCreator(ctx, world, MapFeatureType.CEMETERY);
	}

	@Override
	public void generateFeatures(final Grid world, final Rectangle bounds, final long seed, final boolean monsters) {		
		final BspNode tree = this.buildSpacedRoomTree(bounds, seed);
		final List<BspNode> rooms = this.collectLeafRooms(tree);

		// TASKS
		this.createRoomsTask(rooms, config.roomOptions, seed);
		// Hallways and room walls are both optional here and follow their config flags.
		if (config.hallways) this.createHallwaysTask(world, tree, seed);
		this.game.gameLoop.tasks.add(new FloorAssignTask(this, world, rooms));
		if (config.roomWalls) this.createRoomWallTasks(world, rooms);
		this.createPainterTasks(world, rooms, seed);
		if (config.pits) {
			this.createPitsTask(world, rooms, seed);
		}
		// Only pit fill mode 2 queues a fill over the whole bounds; any other value adds no fill
		// step.
		if (config.pitFillMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, world, bounds));
		}
		final Random r = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, this.config, r);
		CaveGenerator.queueRoomDecorations(game, world, rooms, this.config, r);
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, rooms, bounds); 
		this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, world, rooms));
		
		if (monsters) this.createMonstersTask(world, rooms, seed);
		
		// Coins need monsters as well: with monsters false, neither coin task is queued even if
		// config.coins is set.
		if (monsters && config.coins) {
			this.createCoinsTask(world, rooms, seed);
			this.game.gameLoop.tasks.add(
				new SpecialCoinTask(this, world, seed)
			);
		}
	}

}
