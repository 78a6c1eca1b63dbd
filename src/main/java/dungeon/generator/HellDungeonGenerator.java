/*
 * Builds the hell level from the leaf rooms of a spaced room tree and takes its monsters from the
 * hell creator table. Steps are queued in the same order as the cemetery flow, with two
 * differences: hallways are always created and no room wall tasks are queued. Pits and pit fill
 * still follow config. One seeded Random is shared by room generation and decoration.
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
 * Marked up gen for the Hell dungeon!
 */
public class HellDungeonGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	
	public HellDungeonGenerator(final GameContext ctx, final DungeonConfig config) {
		super(ctx, config);
		this.config = config;
	}
	
	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		return MonsterTables.chooseCreator(ctx, world, MapFeatureType.HELL);
	}

	@Override
	public void generateFeatures(final Grid world, final Rectangle bounds, final long seed, final boolean monsters) {
		final BspNode tree = this.buildSpacedRoomTree(bounds, seed);
		final List<BspNode> rooms = this.collectLeafRooms(tree);

		// TASKS
		this.createRoomsTask(rooms, config.roomOptions, seed);
		this.createHallwaysTask(world, tree, seed);
		this.game.gameLoop.tasks.add(new FloorAssignTask(this, world, rooms));
		this.createPainterTasks(world, rooms, seed);
		if (config.pits) {
			this.createPitsTask(world, rooms, seed);
		}
		if (config.pitFillMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, world, bounds));
		}
		final Random r = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, config, r);
		CaveGenerator.queueRoomDecorations(game, world, rooms, config, r);
		// The sprite builder is invoked directly rather than wrapped in a task here, over every
		// leaf room and the full bounds.
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, rooms, bounds); 
		this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, world, rooms));
		
		if (monsters) this.createMonstersTask(world, rooms, seed);
		
		// Coin tasks need monsters to be true as well as config.coins.
		if (monsters && config.coins) {
			this.createCoinsTask(world, rooms, seed);
			this.game.gameLoop.tasks.add(
				new SpecialCoinTask(this, world, seed)
			);
		}
	}
}
