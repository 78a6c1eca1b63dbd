/*
 * Lays out a deep dungeon level: the area is cut down by a depth-based margin, split into leaf
 * rooms, and game-loop tasks are queued for rooms, optional hallways, floors, painters, optional
 * pits, generation, decorations, sprites and monster destinations, with monsters and coins only
 * when requested. Config flags switch the optional steps, and queue order is run order.
 */
package dungeon.generator;

import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.List;
import java.util.Random;
import app.dungeon.gen.CaveGenerator;

public class DeepDungeonBuilder extends BaseRoomPainter {

	public final DungeonConfig config;

	public DeepDungeonBuilder(GameContext game, DungeonConfig config) {
		super(game, config);
		this.config = config;
	} // end constructor

	@Override
	public void generateFeatures(
			final Grid level,
			Rectangle b2i,
			final long seed,
			final boolean addMonsters) {

		// Margin grows with the zone's depth of either sign and is capped at 45: depth -5 gives 4
		// + 15 = 19, while depth 14 would give 46 and is held to 45.
		int wallThickness = Math.min(45, 4 + 3 * Math.abs(level.parentZone.config.depth));
		// Only width and height shrink, so the whole margin lies on the right and bottom edges.
		Rectangle smaller = new Rectangle(b2i.x, b2i.y, b2i.width - wallThickness, b2i.height - wallThickness);
		BspNode mapRoom = buildSimpleRoomTree(smaller, seed);
		List<BspNode> rooms = collectLeafRooms(mapRoom);
		createRoomsTask(rooms, config.bufferRooms, seed);
		if (config.hallways) createHallwaysTask(level, mapRoom, seed);
		game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));

		if (config.painters) createPainterTasks(level, rooms);
		createPainterTasks(level, rooms, seed);
		if (config.pits) createPitsTask(level, rooms, seed);
		if (config.roomMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, level, smaller));
		}
		
		// Generation and decorations share this one seeded Random instead of each taking a fresh
		// one.
		Random random = new Random(seed);
		CaveGenerator.queueRoomGeneration(game, rooms, config, random);
		CaveGenerator.queueRoomDecorations(game, level, rooms, config, random);
		new TileSpriteBuilder(game, config).evaluateNodes(level, config, rooms, smaller);
		game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));

		if (addMonsters) {
			createMonstersTask(level, rooms, seed);
		}
		if (addMonsters) {
			// Coins and the special coin task need both addMonsters and the specialCoins flag.
			if (config.specialCoins) {
				createCoinsTask(level, rooms, seed);
				game.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
			}
		}
	} // end generateFeatures

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
		return MonsterTables.chooseCreator(game, level, MapFeatureType.DEEP_DUNGEON);
	} // end getTerrainFeature
}
