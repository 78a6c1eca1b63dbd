/*
 * Builds a one-room overland feature for the endless monster mode: the area minus a 5-unit margin
 * is split into a room tree, only the smallest leaf is kept, and room, floor, painter, generation,
 * decoration and sprite steps are queued for it. Unlike the dungeon builder, it queues no monster
 * destinations, coins or manager setup.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class InfiniteMonsterSimpleBuilder extends BaseRoomPainter {

	public InfiniteMonsterSimpleBuilder(GameContext game, DungeonConfig terrainConfig) { super(game, terrainConfig); }

	@Override
	public void generateOverlandFeatureTerrain(final Grid level, Rectangle b2i, long seed, final boolean addMonsters, List<Task> tasks) {

		Rectangle smaller = new Rectangle(b2i.x, b2i.y, b2i.width - 5, b2i.height - 5);
		BspNode mapRoom = buildRoomTree(smaller, seed);
		List<BspNode> leafRooms = collectLeafRooms(mapRoom);
		BspNode smallestRoom = findSmallestRoom(leafRooms);

		List<BspNode> rooms = Collections.singletonList(smallestRoom);
		// false is passed where DeepDungeonBuilder passes its bufferRooms flag.
		createRoomsTask(rooms, false, seed);
		game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		
		createPainterTasks(level, rooms);
		createPainterTasks(level, rooms, seed);
		
		// Generation and decorations share this one seeded Random.
		Random random = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, terrainConfig, random);
		CaveGenerator.queueRoomDecorations(game, level, rooms, terrainConfig, random);
		new TileSpriteBuilder(game, terrainConfig).evaluateNodes(level, terrainConfig, rooms, smaller);
	} // end generateOverlandFeatureTerrain

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
		return MonsterTables.chooseCreator(game, level, MapFeatureType.INFINITE_MONSTER_DUNGEON);
	} // end getTerrainFeature
}
