/*
 * Builds a level that holds a single room, using the inherited settings for the cave and sprite
 * steps. The room tree is built inside the rectangle shrunk on width and height, and only the
 * smallest leaf is kept. That one room then goes through room creation, floor assignment,
 * preparation, painting, cave generation, decoration and sprite building. No hallways, monsters or
 * coins are added, and creators come from the million-monster table.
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
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MillionMonsterGenerator extends BaseRoomPainter {
	public MillionMonsterGenerator(GameContext game, DungeonConfig config) {
		super(game, config);
	}
	
	@Override
	public MonsterCreator getTerrainFeature(GameContext g, Grid level) {
		return MonsterTables.chooseCreator(g, level, MapFeatureType.MILLION_MONSTER_DUNGEON);
	}

	@Override
	public void generateOverlandFeatureTerrain(Grid level, Rectangle r, long seed, 
			boolean populate, List<Task> monsterActions) {
		// The origin is kept, so the 15-unit cut comes off the right and bottom only; for example,
		// r of 100 by 80 at (5, 5) gives 85 by 65 at (5, 5).
		Rectangle inner = new Rectangle(r.x, r.y, r.width-15, r.height-15);
		BspNode rootNode = buildSimpleRoomTree(inner, seed);
		List<BspNode> leafNodes = collectLeafRooms(rootNode);
		// singletonList yields an immutable one-element list, so every later step sees only that
		// room.
		leafNodes = Collections.singletonList(findSmallestRoom(leafNodes));
		// false is passed here where the dungeon builder passes config.roomVariant.
		createRoomsTask(leafNodes, false, seed);
		
		g.gameLoop.tasks.add(new FloorAssignTask(this, level, leafNodes));
		
		prepareRooms(level, leafNodes);
		createPainterTasks(level, leafNodes, seed);

		// both passes draw from one seeded Random
		Random roomRand = new Random(seed);
		CaveGenerator.queueRoomGeneration(g, leafNodes, settings, roomRand);
		CaveGenerator.queueRoomDecorations(g, level, leafNodes, settings, roomRand);
		
		new TileSpriteBuilder(g, settings).evaluateNodes(level, settings, leafNodes, inner);
	}
}
