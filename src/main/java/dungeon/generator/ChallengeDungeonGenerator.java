/*
 * Builds the challenge level from the leaf rooms of a spaced room tree and queues its steps on the
 * game loop in the written order. Unlike the cemetery flow, it has no hallways, always walls its
 * rooms and creates rooms through a RoomCreationTask. Its monster step is overridden to make twice
 * the normal number of spawn tries near the dungeon layout tile, then to try three boss spawns.
 * Both monster tasks share one Random seeded from the same seed.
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
 * Marked up generator for the Challenge Dungeon.
 */
public class ChallengeDungeonGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	
	public ChallengeDungeonGenerator(final GameContext ctx, final DungeonConfig config) {
		super(ctx, config);
		this.config = config;
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext ctx, final Grid world) {
		return MonsterTables.chooseCreator(ctx, world, MapFeatureType.CHALLENGE);
	}
	
	@Override
	public void generateFeatures(final Grid world, final Rectangle bounds, final long seed, final boolean monsters) {		
		final BspNode tree = this.buildSpacedRoomTree(bounds, seed);
		final List<BspNode> rooms = this.collectLeafRooms(tree);

		// TASKS
		this.game.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
		this.game.gameLoop.tasks.add(new FloorAssignTask(this, world, rooms));
		this.createRoomWallTasks(world, rooms);
		
		this.createPainterTasks(world, rooms, seed);
		if (config.pits) {
			this.createPitsTask(world, rooms, seed);
		}
		if (config.pitFillMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, world, bounds));
		}
		final Random r = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, this.config, r);
		CaveGenerator.queueRoomDecorations(game, world, rooms, this.config, r);
		new TileSpriteBuilder(this.game, this.config).evaluateNodes(world, this.config, rooms, bounds); 
		this.game.gameLoop.tasks.add(new MonsterDestinationTask(this, world, rooms));
		
		if (monsters) this.createMonstersTask(world, rooms, seed);
		
		if (monsters && config.coins) {
			this.createCoinsTask(world, rooms, seed);
			this.game.gameLoop.tasks.add(
				new SpecialCoinTask(this, world, seed)
			);
		}
	}

	/**
	 * Queues the regular monster spawns and, after them, up to three boss monsters.
	 */
	@Override
	public void createMonstersTask(final Grid world, final List<BspNode> regions, final long seed) {
		final MonsterCreator mcreator = getTerrainFeature(this.game, world);
		// With no creator for this map, neither the regular monsters nor the bosses are queued.
		if (mcreator == null) return;
		// Both queued tasks draw from this one Random, so the boss positions depend on how many
		// values the regular spawns have consumed.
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
		
		final MonsterCreator bigcreator = MonsterTables.bossCreator;
		this.game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				final int level = CaveGenerator.getBossLevel(game, world);
				final Tile cen = ChallengeDungeonGenerator.this.getDungeonLayout();
				
				final int size = regions.size(); 
				// Exactly three tries, each in a randomly chosen room with a walk distance of 15.
				// A try that returns null is skipped, so between zero and three bosses appear.
				for (int i = 0; i < 3; i++) {
					final Tile t = CaveGenerator.shapeWalkNear(world, regions.get(RandomUtil.nextInt(size)), r, 15, cen);
					if (t != null) bigcreator.createMonster(game, t, level);
				}
			}
			@Override
			public String getDescription() {
				return "create boss monsters";
			}
		});
	}
	
	@Override
	public void spawnMonstersInRooms(final Grid world, final List<BspNode> regions, final MonsterCreator mcreator, final Random r) {
		final int level = SaveUtils.getMapMonsterLevel(this.game, world);
		// Doubles the normal spawn count: a count of 12 gives 24 tries. Each try picks a room at
		// random and walks at most 10 from it, and failed walks are skipped, so fewer monsters may
		// appear.
		final int count = SaveUtils.getSpawnCount(game, world.parentZone.config.getSpawnDensity(), level) * 2;
		final Tile cen = this.getDungeonLayout();
		
		final int size = regions.size();
		for (int i = 0; i < count; i++) {
			final Tile t = CaveGenerator.shapeWalkNear(world, regions.get(RandomUtil.nextInt(size)), r, 10, cen);
			if (t != null) mcreator.createMonster(this.game, t, level); 
		}
	}
}
