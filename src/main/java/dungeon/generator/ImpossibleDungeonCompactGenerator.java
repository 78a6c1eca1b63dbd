/*
 * Lays out the small impossible dungeon inside a reduced rectangle, using the simpler room tree
 * and the impossible dungeon creator table. This overland variant queues rooms, optional hallways,
 * floors, optional walls, painters and an optional pit fill. It then queues room generation and
 * decoration with a shared seeded Random. No pit, monster, coin or monster destination tasks are
 * queued here.
 */
package dungeon.generator;

import game.core.GameContext;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import java.util.List;
import java.util.Random;

/**
 * Marked up generator for the Compact/Small Impossible Dungeon.
 */
public class ImpossibleDungeonCompactGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	
	public ImpossibleDungeonCompactGenerator(final GameContext ctx, final DungeonConfig config) {
		super(ctx, config);
		this.config = config;
	}

	@Override
	public void generateOverlandFeatureTerrain(final Grid world, final Rectangle bounds, final long seed, final boolean monsters, final List<Task> monster_tasks) {
		// The origin stays fixed while width and height each lose 5, so the margin lies only on
		// the right and bottom: bounds of 60 by 40 become 55 by 35 at the same x and y.
		final Rectangle inner = new Rectangle(bounds.x, bounds.y, bounds.width - 5, bounds.height - 5);
		final BspNode tree = this.buildSimpleRoomTree(inner, seed);
		final List<BspNode> rooms = this.collectLeafRooms(tree);

		this.createRoomsTask(rooms, config.roomOptions, seed);
		if (config.hallways) this.createHallwaysTask(world, tree, seed);
		this.game.gameLoop.tasks.add(new FloorAssignTask(this, world, rooms));
		if (config.roomWalls) this.createRoomWallTasks(world, rooms);
		this.createPainterTasks(world, rooms, seed);
		if (config.pitFillMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, world, inner));
		}
		
		final Random r = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, this.config, r);
		CaveGenerator.queueRoomDecorations(game, world, rooms, this.config, r);
		// The pit fill and the sprite builder both work on the reduced rectangle, not the full
		// bounds.
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, rooms, inner); 
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		return MonsterTables.chooseCreator(ctx, world, MapFeatureType.IMPOSSIBLE_DUNGEON);
	}
}
