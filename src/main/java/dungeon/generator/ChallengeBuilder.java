/*
 * Builds a challenge room on an overland feature: the largest leaf of a spaced room tree becomes
 * the only room, and game-loop tasks shape, floor and paint it and set a random locked door in its
 * wall. Queue order is run order, and one seeded Random feeds both the shaping task and the door
 * task. Two configs drive tile-sprite passes, one before and one after floor assignment is queued.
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
import fixture.core.FixtureDescription;
import fixture.core.FixturePool;
import game.core.GameContext;
import game.level.fixture.DoorFixtures;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ChallengeBuilder extends BaseRoomPainter {

	public final DungeonConfig config;
	/**
	 * Used only for the second sprite pass, which is made after the floor-tile assignment task is
	 * queued.
	 */
	public final DungeonConfig config2;

	public ChallengeBuilder(GameContext game, DungeonConfig config, DungeonConfig config2) {
		super(game, config);
		this.config = config;
		this.config2 = config2;
	} // end constructor

	@Override
	public void generateOverlandFeatureTerrain(
			final Grid level,
			Rectangle b2i,
			final long seed,
			final boolean addMonsters,
			List<Task> tasks) {

		final BspNode mapRoom = buildSpacedRoomTree(b2i, seed);
		final Random random = new Random(seed);
		final List<BspNode> leafRooms = collectLeafRooms(mapRoom);
		BspNode largestRoom = findLargestRoom(leafRooms);
		final BspNode largest = largestRoom;
		// Every room step below works on this one-element list.
		final List<BspNode> rooms = Collections.singletonList(largestRoom);
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.randomizeRoomBounds(rooms, random);
			}
			@Override
			public String getDescription() {
				return "create rooms";
			}
		});

		game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		createPainterTasks(level, rooms);
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				Grid grid = level;

				// Shares the Random with the shaping task queued first, so the door spot and door
				// kind depend on what that task drew.
				Tile doorSpot = CaveGenerator.findDoorSpot(grid, largest, random);
				if (doorSpot != null) {
					doorSpot.type = TileType.FLOOR;
					FixturePool fixturePool = grid.cache.camera;
					FixtureDescription fixtureDescription;
					// nextInt(4) gives 0 to 3, one per locked door kind; for example 2 picks the
					// metal door with a gold lock.
					switch (random.nextInt(4)) {
						case 0: fixtureDescription = DoorFixtures.woodGoldLockDoor; break;
						case 1: fixtureDescription = DoorFixtures.woodIronLockDoor; break;
						case 2: fixtureDescription = DoorFixtures.metalGoldLockDoor; break;
						case 3: fixtureDescription = DoorFixtures.metalIronLockDoor; break;
						default: fixtureDescription = DoorFixtures.woodGoldLockDoor; break;
					}
					doorSpot.setContent(fixturePool.obtain(game, fixtureDescription));
					largest.addWallRect(doorSpot.getX(), doorSpot.getY());
				}
			}

			@Override
			public String getDescription() {
				return "create door in building room wall";
			}
		});

		// Each of these calls gets a fresh Random from the seed, apart from the shared one used by
		// the queued tasks.
		if (config.queueRooms) CaveGenerator.queueRoomGeneration(game, rooms, config, new Random(seed));
		new TileSpriteBuilder(game, this.config).evaluateNodes(level, this.config, rooms, b2i);
		game.gameLoop.tasks.add(new AssignFloorTilesAction(this, level, rooms));
		new TileSpriteBuilder(game, this.config2).evaluateNodes(level, this.config2, rooms, b2i);
		CaveGenerator.queueRoomDecorations(game, level, rooms, this.config, new Random(seed));

		// Destinations cover every leaf room, not only the one room that is built.
		game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, leafRooms));

		// Monster tasks go into the caller's list rather than the game loop, and only when
		// monsters are requested and the level's seed is unlocked in the inventory view.
		if (addMonsters && game.inventoryView.isUnlocked(level.seed)) {
			addMonsterTasksToList2(level, rooms, seed, tasks);
		}
	} // end generateOverlandFeatureTerrain

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
		return MonsterTables.chooseCreator(game, level, MapFeatureType.CHALLENGE);
	} // end getTerrainFeature
}
