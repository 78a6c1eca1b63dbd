/*
 * Lays out a dungeon level: it splits the given rectangle into a room tree and then runs or queues
 * the build steps on the game loop's task list. Those steps cover rooms, hallways, floors, pits,
 * cave rooms, decorations, sprites, monster destinations, monsters and coins. Tasks added with
 * g.gameLoop.tasks.add go onto the list in the order written here. Optional steps are switched by
 * fields of the DungeonConfig. Monster creators come from the dungeon table of MonsterTables.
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

public class DungeonGenerator extends BaseRoomPainter {
	public final DungeonConfig config;

	public DungeonGenerator(GameContext game, DungeonConfig config) {
		super(game, config);
		this.config = config;
	}
	
	@Override
	public MonsterCreator getTerrainFeature(GameContext g, Grid level) {
		return MonsterTables.chooseCreator(g, level, MapFeatureType.DUNGEON);
	}
	
	@Override
	public void paintLevel(Grid level, Rectangle r, long seed, 
			boolean populate, List<Task> monsterActions) {

		// The leaves of this tree are the rooms that every later step works on, and the same seed
		// is handed to each seeded step.
		BspNode rootNode = buildRoomTree(r, seed);
		List<BspNode> leafNodes = collectLeafRooms(rootNode);
		createRoomsTask(leafNodes, config.roomVariant, seed);
		if (config.hallways) {
			createHallwaysTask(level, rootNode, seed);
		}
		
		g.gameLoop.tasks.add(new FloorAssignTask(this, level, leafNodes));
		
		if (config.prepareRooms) {
			prepareRooms(level, leafNodes);
		}
		
		createPainterTasks(level, leafNodes, seed);
		
		if (config.pits) {
			createPitsTask(level, leafNodes, seed);
		}

		// mode 2 turns the remaining empty tiles into pits
		if (config.emptyTileMode == 2) {
			g.gameLoop.tasks.add(new PitFillTask(this, level, r));
		}
		
		// both passes draw from one seeded Random
		Random roomRand = new Random(seed);
		CaveGenerator.queueRoomGeneration(g, leafNodes, config, roomRand);
		CaveGenerator.queueRoomDecorations(g, level, leafNodes, config, roomRand);
		
		new TileSpriteBuilder(g, config).evaluateNodes(level, config, leafNodes, r);

		g.gameLoop.tasks.add(new MonsterDestinationTask(this, level, leafNodes));
		
		// A caller-supplied list receives the monster work through addMonsterTasksToList2; null
		// selects createMonstersTask instead.
		if (populate) {
			if (monsterActions == null) {
				createMonstersTask(level, leafNodes, seed);
			} else {
				addMonsterTasksToList2(level, leafNodes, seed, monsterActions);
			}
		}
		
		// Coins need both populate and config.coins, and SpecialCoinTask is queued after
		// createCoinsTask runs.
		if (populate && config.coins) {
			createCoinsTask(level, leafNodes, seed);
			g.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
		}
	}
}
