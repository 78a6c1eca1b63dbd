/*
 * Builds the full impossible dungeon inside a rectangle 30 narrower and 30 shorter than the
 * bounds, using the simple room tree and the impossible dungeon creator table. Steps are queued in
 * the usual order without pits, and the pit fill and sprite builder also use the reduced
 * rectangle. Monster spawning is overridden in two ways. Regular spawns use the zone's absolute
 * level and a count of max weight plus 20. A second task places one boss five levels higher. Both
 * monster tasks share one seeded Random.
 */
package dungeon.generator;

import game.core.GameContext;
import app.terrain.Rectangle;
import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.task.Task;
import java.util.List;
import java.util.Random;

/**
 * Marked up gen for the Impossible Dungeon!
 */
public class ImpossibleDungeonGenerator extends BaseRoomPainter  {
	public final DungeonConfig config;
	
	public ImpossibleDungeonGenerator(final GameContext ctx, final DungeonConfig config) {
		super(ctx, config);
		this.config = config;
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		return MonsterTables.chooseCreator(ctx, world, MapFeatureType.IMPOSSIBLE_DUNGEON);
	}
	
	@Override
	public void generateFeatures(final Grid world, final Rectangle bounds, final long seed, final boolean monsters) {
		// Bounds of 200 by 150 become 170 by 120 at the same x and y, leaving the margin only on
		// the right and bottom.
		final Rectangle inner = new Rectangle(bounds.x, bounds.y, bounds.width - 30, bounds.height - 30);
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
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, rooms, inner); 
		this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, world, rooms));
		
		if (monsters) this.createMonstersTask(world, rooms, seed);
		
		if (monsters && config.coins) {
			this.createCoinsTask(world, rooms, seed);
			this.game.gameLoop.tasks.add(
				new SpecialCoinTask(this, world, seed)
			);
		}
	}
	
	@Override
	public void spawnMonstersInRooms(final Grid world, final List<BspNode> regions, final MonsterCreator mcreator, final Random r) {
		// Absolute value, so a zone level of -8 spawns monsters at level 8.
		final int level = Math.abs(world.parentZone.config.level);
		// The count ignores room count and spawn density: a max weight of 40 gives 60 tries. Each
		// try is made in a random room, and walks that return null are skipped.
		final int count = SaveUtils.getMaxWeight(game, false) + 20;
		final Tile cen = this.getDungeonLayout();
		
		final int size = regions.size();
		for (int i = 0; i < count; i++) {
			final Tile t = CaveGenerator.shapeWalkNear(world, regions.get(RandomUtil.nextInt(size)), r, 10, cen);
			if (t != null) mcreator.createMonster(this.game, t, level); 
		}
	}
	
	@Override
	public void spawnBossMonster(final Grid world, final List<BspNode> regions, final MonsterCreator bigcreator, final MonsterCreator smallcreation, final Random r) {
		// Scale up our level above normal
		final int level = Math.abs(world.parentZone.config.level) + 5;
		final Tile cen = this.getDungeonLayout();
	
		Tile t = null;
		final int size = regions.size();
		// Keep trying until the boss has been placed
		do {
			// Each retry picks a fresh room and draws from r. The monster is created only on the
			// pass that yields a tile, so exactly one boss exists once the loop ends.
			t = CaveGenerator.shapeWalkNear(world, regions.get(RandomUtil.nextInt(size)), r, 10, cen);
			if (t != null) {
				bigcreator.createMonster(this.game, t, level);
			}
		} while (t == null);
	}
	
	/**
	 * Queues the regular monster spawns and, after them, the boss monster spawn.
	 */
	@Override
	public void createMonstersTask(final Grid world, final List<BspNode> regions, final long seed) {
		final MonsterCreator mcreator = getTerrainFeature(this.game, world);
		// Without a creator, neither task is queued, so no boss appears either.
		if (mcreator == null) return;
		final Random r = new Random(seed);
		
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				spawnMonstersInRooms(world, regions, mcreator, r);
			}
			@Override
			public String getDescription() {
				return "create monsters";
			}
		});
		
		// The boss always comes from the shared bossCreator, whatever creator table the map uses.
		final MonsterCreator bigcreator = MonsterTables.bossCreator;
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				spawnBossMonster(world, regions, bigcreator, mcreator, r);
			}
			@Override
			public String getDescription() {
				return "create boss monster";
			}
		});
	}
}
