/*
 * Builds a single-room arena for an endless monster mode: the area minus a fixed margin becomes
 * one room that is shrunk, floored, painted, decorated with the first template and given sprites
 * and monster destinations. The last queued task sets up the shared infinite dungeon manager with
 * the room's bounds, a time window, slot-by-slot creators and a spawn limit, then starts it.
 * addMonsters also picks fresh start versus resume.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.InfiniteMonsterDungeonManager;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class InfiniteMonsterDungeonBuilder extends BaseRoomPainter {

	public InfiniteMonsterDungeonBuilder(GameContext game, DungeonConfig terrainConfig) { super(game, terrainConfig); }

	@Override
	public void generateFeatures(final Grid level, Rectangle b2i, long seed, final boolean addMonsters) {
		// A fixed 35-unit margin comes off the right and bottom: a 200 by 150 area gives a 165 by
		// 115 room.
		Rectangle smaller = new Rectangle(b2i.x, b2i.y, b2i.width - 35, b2i.height - 35);
		final BspNode room = new BspNode(smaller);
		List<BspNode> rooms = Collections.singletonList(room);
		game.gameLoop.tasks.add(new CreateRoomAction(this, room));
		game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		createPainterTasks(level, rooms);
		final Random random = new Random(seed);
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.applyDecorations(game, level, room, terrainConfig.templates[0], random);
			}

			@Override
			public String getDescription() {
				return "decorate room";
			}
		});
		new TileSpriteBuilder(game, terrainConfig).evaluateNodes(level, terrainConfig, rooms, smaller);
		game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));

		if (addMonsters) {
			createCoinsTask(level, rooms, seed);
			game.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
		}

		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				InfiniteMonsterDungeonManager manager = game.infiniteMonsterDungeonManager;
				// roomBounds is read when this task runs, not when it is queued, so it reflects
				// what the earlier queued room tasks left there.
				Rectangle bounds = room.roomBounds;
				boolean resuming = !addMonsters;
				manager.level = level;
				manager.active = level != null && level.isActive();
				manager.bounds = bounds;
				// Start 0 and end Long.MAX_VALUE give the widest possible time window.
				manager.startTime = 0L;
				manager.endTime = Long.MAX_VALUE;

				// later slots take progressively later creators
				MonsterCreator[] creators = manager.monsterCreators;
				// The array needs at least 12 slots: 0 to 3 early, 4 to 6 mid, 7 to 11 late, and
				// any slots from 12 on get the final creator.
				MonsterCreator early = InfiniteMonsterDungeonManager.earlyCreator;
				creators[0] = early;
				creators[1] = early;
				creators[2] = early;
				creators[3] = early;
				MonsterCreator mid = InfiniteMonsterDungeonManager.midCreator;
				creators[4] = mid;
				creators[5] = mid;
				creators[6] = mid;
				MonsterCreator late = InfiniteMonsterDungeonManager.lateCreator;
				creators[7] = late;
				creators[8] = late;
				creators[9] = late;
				creators[10] = late;
				creators[11] = late;
				for (int i = 12; i < creators.length; i++) {
					creators[i] = InfiniteMonsterDungeonManager.finalCreator;
				}

				// Bad bounds are only logged; the manager still starts below.
				if (bounds == null || bounds.width < 1 || bounds.height < 1) {
					SaveUtils.log("InfiniteMonsterDungeonManager.initializeForDungeonLevel(): " + bounds);
				}

				// Fresh runs use a limit of 20 and wave 0; resumed runs restore the saved wave and
				// keep the saved limit but never below 20, so a saved 12 becomes 20 and a saved 35
				// stays 35.
				int spawnLimit = 20;
				if (!resuming) {
					manager.wave = 0;
				}
				else {
					manager.wave = manager.savedWave;
					spawnLimit = Math.max(20, manager.savedSpawnLimit);
				}
				manager.spawnLimit = spawnLimit;
				manager.start();
			}

			@Override
			public String getDescription() {
				return "initialize infinite monster dungeon manager";
			}
		});
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
		return MonsterTables.chooseCreator(game, level, MapFeatureType.INFINITE_MONSTER_DUNGEON);
	} // end getTerrainFeature
}
