/*
 * Builds a hell level with the same outline as the dungeon builder, but on a sparse room tree.
 * Room creation, room preparation, hallways and doors always run here, with no config switches.
 * Onto the task list go room creation, floor assignment, one door task per leaf, the optional pit
 * fill, monster destinations and, when enabled, the special coin task. Preparation, painter,
 * hallway, cave and sprite steps are called between those additions. Monster creators come from
 * the hell table.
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

public class HellGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	
	public HellGenerator(GameContext game, DungeonConfig config) {
		super(game, config);
		this.config = config;
	}
	
	@Override
	public void paintLevel(Grid level, Rectangle r, long seed, 
			boolean populate, List<Task> monsterActions) {

		BspNode rootNode = buildSparseRoomTree(r, seed);
		List<BspNode> leafNodes = collectLeafRooms(rootNode);
		// Room creation is always a queued RoomCreationTask here, where the dungeon builder calls
		// createRoomsTask with a config variant.
		g.gameLoop.tasks.add(new RoomCreationTask(this, leafNodes));
		g.gameLoop.tasks.add(new FloorAssignTask(this, level, leafNodes));
		
		prepareRooms(level, leafNodes);
		createPainterTasks(level, leafNodes, seed);
		
		CaveGenerator.queueHallwayTasks(g, level, leafNodes, seed);
		
		// One Random seeded from seed is shared by every CreateDoorsAction, so each door task
		// draws where the previous one stopped when they run; the leaf order decides which numbers
		// each room gets.
		Random rand = new Random(seed);
		for(int i=0; i<leafNodes.size(); i++) {
			BspNode leaf = leafNodes.get(i);
			g.gameLoop.tasks.add(new CreateDoorsAction(this, level, leaf, rand));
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
		
		if (populate) {
			// This is the same choice as in the dungeon builder with the test reversed: a non-null
			// list receives the monster tasks.
			if (monsterActions != null) {
				addMonsterTasksToList2(level, leafNodes, seed, monsterActions);
			} else {
				createMonstersTask(level, leafNodes, seed);
			}
		}
		
		if (populate && config.coins) {
			createCoinsTask(level, leafNodes, seed);
			g.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
		}
	}
	
	@Override
	public MonsterCreator getTerrainFeature(GameContext g, Grid level) {
		return MonsterTables.chooseCreator(g, level, MapFeatureType.HELL);
	}
}
