/*
 * Lays out a town from an unseeded huge BSP split of the area. Each leaf gets a centered 6x6
 * building, and some may get side rooms. Floors, painters, doors, optional room generation and
 * decorations follow, with hallway tasks for walls and floors. Three configs drive sprite
 * evaluation. A locked chest goes into the leaf covering the grid's center, when one is found. The
 * town has no monster creator.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.monster.MonsterCreator;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import c.d.a.h0.g.bsp.HugeBspSplitter;
import app.dungeon.gen.CaveGenerator;
import app.dungeon.gen.RoomDoors;
import game.core.GameContext;
import java.util.List;
import java.util.Random;

public class TownBspGridTerrainGenerator extends BaseRoomPainter {
	public final DungeonConfig config;
	public final DungeonConfig secondaryConfig;
	public final DungeonConfig tertiaryConfig;

	public TownBspGridTerrainGenerator(GameContext context,
									   DungeonConfig config,
									   DungeonConfig secondaryConfig,
									   DungeonConfig thirdConfig) {
		super(context, config);
		this.config = config;
		this.secondaryConfig = secondaryConfig;
		this.tertiaryConfig = thirdConfig;
	}

	@Override
	public void generateFeatures(Grid level, Rectangle area, long seed, boolean spawnMonsters) {
		SaveUtils.logError("TownBspGridTerrainGenerator.generateTerrain() invoked. Not applicable for the town");
	}

	@Override
	public void generateOverlandFeatureTerrain(Grid level, Rectangle area, long seed, boolean spawnMonsters, List<Task> tasks) {
		BspNode bspNode = new BspNode(area);
		HugeBspSplitter splitter = new HugeBspSplitter();
		splitter.split(bspNode);
		List<BspNode> rooms = collectLeafRooms(bspNode);
		createRoomsTask(rooms, config.createSideRooms, seed);
		context.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));
		createPainterTasks(level, rooms);
		context.gameLoop.tasks.add(new RoomDoors(rooms, context, level, new Random(seed)));
		if (config.generateRooms) {
			CaveGenerator.queueRoomGeneration(context, rooms, config, new Random(seed));
		}
		TileSpriteBuilder spriteBuilder = new TileSpriteBuilder(context, config);
		spriteBuilder.evaluateNodes(level, config, rooms, area);
		// The secondary builder is not evaluated here; it goes to both hallway tasks. The tertiary
		// config runs a second node evaluation over the same rooms.
		TileSpriteBuilder secondaryBuilder = new TileSpriteBuilder(context, secondaryConfig);
		context.gameLoop.tasks.add(new WallHallwayTask(this, level, secondaryBuilder, bspNode, rooms));
		context.gameLoop.tasks.add(new FloorTileAssignTask(this, level, rooms));
		TileSpriteBuilder spriteBuilder3 = new TileSpriteBuilder(context, tertiaryConfig);
		spriteBuilder3.evaluateNodes(level, tertiaryConfig, rooms, area);
		// The center is taken from the grid's column and row counts plus one, not from the area.
		int centerColumn = (level.getColumnCount() / 2) + (level.getFirstColumn() + 1);
		int centerRow = (level.getRowCount() / 2) + (level.getFirstRow() + 1);
		BspNode centerNode = null;
		for (BspNode node : rooms) {
			if (node.rect.containsCell(centerColumn, centerRow)) {
				centerNode =  node;
				break;
			}
		}
		if (centerNode != null) {
			context.gameLoop.tasks.add(new TownChestTask(this, context, level, centerNode, new Random(seed)));
		} else {
			SaveUtils.logError("Failed to find center node for town. No town chest.");
		}

		CaveGenerator.queueRoomDecorations(context, level, rooms, config, new Random(seed));
		context.gameLoop.tasks.add(new FloorHallwayTask(this, level,  secondaryBuilder, bspNode, rooms));
	}

	@Override
	public MonsterCreator getTerrainFeature(GameContext context, Grid level) {
		// Returns no monster creator for towns.
		return null;
	}

	@Override
	public void createRoomsTask(List<BspNode> rooms, boolean createSideRooms, long seed) {
		context.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				int mMax = rooms.size();
				for (int ii = 0; ii < mMax; ii += 1) {
					BspNode node = rooms.get(ii);
					Rectangle rect = node.rect;
					int w = rect.width;
					int h = rect.height;
					w -= (6 + 1);
					h -= (6 + 1);
					// center a 6x6 room inside the node
					Rectangle roomRect = new Rectangle(rect.x + 1 + (w / 2), rect.y + 1 + (h / 2), 6, 6);
					node.bounds = roomRect;
				}
			}

			@Override
			public String getDescription() {
				return "create rooms";
			}
		});
		// Side rooms use a fresh Random from the seed. Each node has a one-in-two chance of
		// getting one.
		if (createSideRooms) {
			// create side rooms
			context.gameLoop.tasks.add(new Task() {
				@Override
				public void execute() {
					Random random = new Random(seed);
					int mMax = rooms.size();
					for (int i = 0; i < mMax; i++) {
						BspNode node = rooms.get(i);
						if (random.nextFloat() < 0.5f) {
							CaveGenerator.createSideRoom(node, random, true, 2);
						}
					}
				}

				@Override
				public String getDescription() {
					return "create side rooms";
				}
			});
		}
	}
}
