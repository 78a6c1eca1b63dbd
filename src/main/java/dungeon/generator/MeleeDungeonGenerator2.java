/*
 * Builds a small-room overland feature from a seeded BSP split. It picks the room containing a
 * random probe near the area's center, and that room gets a single turn-rule decoration task. The
 * remaining rooms get the generic room generation and decoration queues. Every room, center
 * included, gets floors, walls, fancy walls, sprites and monster destinations, and every room can
 * receive monsters.
 */
package dungeon.generator;

import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.SmallBspSplitter;
import app.dungeon.layout.split.RoadRules;
import app.dungeon.gen.CaveGenerator;
import game.core.GameContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MeleeDungeonGenerator2 extends BaseRoomPainter {
	public final DungeonConfig config;

	public MeleeDungeonGenerator2(GameContext context, DungeonConfig config) {
		super(context, config);
		this.config = config;
	}

	@Override
	public void generateOverlandFeatureTerrain(Grid level, Rectangle area, long seed, boolean spawnMonsters, List<Task> tasks) {
		// create bsp hierarchy
		BspNode root = new BspNode(area);
		SmallBspSplitter splitter = new SmallBspSplitter(new Random(seed));
		splitter.split(root);
		List<BspNode> rooms = collectLeafRooms(root);
		Random random = new Random(seed);

		// find the central most node, probing random cells near the center of the area
		int centerX = area.width / 2 + area.x;
		int centerY = area.height / 2 + area.y;
		BspNode centerNode;
		int attempts = 0;
		do {
			// Each probe lands in center-5 to center+4 on each axis. Up to 10 probes are tried
			// before falling back to a random room.
			int probeX = random.nextInt(10) + (centerX - 5);
			int probeY = random.nextInt(10) + (centerY - 5);
			centerNode = null;
			for (BspNode node : rooms) {
				if (node.rect.containsCell(probeX, probeY)) {
					centerNode = node;
					break;
				}
			}
			attempts++;
		} while (centerNode == null && attempts < 10);
		if (centerNode == null) {
			SaveUtils.logError("TinyRoomOverlandGridTerrainGenerator.findCentralNode() Failed to find center node.");
			centerNode = rooms.get(random.nextInt(rooms.size()));
		}
		// get list of dungeon nodes only
		List<BspNode> dungeonNodes = new ArrayList<>(rooms);
		dungeonNodes.remove(centerNode);
		context.gameLoop.tasks.add(new RoomCreationTask(this, rooms));
		// assign tiles to level
		context.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		// room walls
		createPainterTasks(level, rooms);
		// fancy room walls
		createFancyWallTasks(level,rooms, seed);
		// queue decoration
		Random decoRandom = new Random(seed);
		BspNode decorNode = centerNode;
		context.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.applyDecorations(context,
					level,
					decorNode,
					RoadRules.turnRule,
					decoRandom);
			}

			@Override
			public String getDescription() {
				return "decorate room";
			}
		});
		CaveGenerator.queueRoomGeneration(context, dungeonNodes, config, decoRandom);
		CaveGenerator.queueRoomDecorations(context, level, dungeonNodes, config, decoRandom);
		TileSpriteBuilder spriteBuilder = new TileSpriteBuilder(context, config);
		spriteBuilder.evaluateNodes(level, config, rooms, area);
		context.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms));
		if (spawnMonsters) {
			addMonsterTasksToList2(level, rooms, seed, tasks);
		}
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext context, Grid level) {
		return MonsterTables.chooseCreator(context, level, MapFeatureType.MELEE_DUNGEON);
	}
}
