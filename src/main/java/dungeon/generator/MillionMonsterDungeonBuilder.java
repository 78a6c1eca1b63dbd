/*
 * Builds the level for a mass-monster mode: the reduced area is split side by side at three
 * quarters of its width, the larger room is shrunk and decorated with forest sets, the smaller
 * gets its own task and template, and hallways, floors, painters and sprites cover both. Monster
 * destinations cover only the larger room. The final queued task sets the shared manager's
 * creators by dungeon level, its spawn rate and its monster and kill counts, fresh or restored,
 * then starts it.
 */
package dungeon.generator;

import app.dungeon.gen.CaveGenerator;
import app.dungeon.layout.split.ForestRules;
import app.dungeon.layout.split.Template;
import app.map.feature.MapFeatureType;
import app.map.grid.Grid;
import app.monster.MillionMonsterDungeonManager;
import app.monster.MonsterCreator;
import app.monster.MonsterTables;
import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.task.Task;
import app.terrain.Rectangle;
import game.core.GameContext;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MillionMonsterDungeonBuilder extends BaseRoomPainter {

	public MillionMonsterDungeonBuilder(GameContext game, DungeonConfig terrainConfig) { super(game, terrainConfig); }

	@Override
	public void generateFeatures(
			final Grid level,
			Rectangle b2i,
			final long seed,
			final boolean addMonsters) {

		// Margins differ per axis, 20 off the width and 38 off the height, both taken at the right
		// and bottom.
		Rectangle b2i2 = new Rectangle(b2i.x, b2i.y, b2i.width - 20, b2i.height - 38);
		BspNode mapRoom = new BspNode(b2i2);
		double splitRatio = 0.75;

		// The cast truncates: a width of 101 gives 75.75, so 75 for the first room and 26 for the
		// second.
		int splitWidth = (int) (b2i2.width * splitRatio);
		BspNode room1 = new BspNode(new Rectangle(b2i2.x, b2i2.y, splitWidth, b2i2.height), 1);
		BspNode room2 = new BspNode(new Rectangle(b2i2.x + splitWidth, b2i2.y, b2i2.width - splitWidth, b2i2.height), 1);

		mapRoom.parent = room1;
		mapRoom.child = room2;

		List<BspNode> rooms = collectLeafRooms(mapRoom);
		BspNode largestRoom = findLargestRoom(rooms);
		BspNode smallestRoom = findSmallestRoom(rooms);

		final BspNode largest = largestRoom;
		final BspNode smallest = smallestRoom;
		List<BspNode> rooms2 = Collections.singletonList(largestRoom);
		game.gameLoop.tasks.add(new CreateLargeRoomAction(this, largestRoom));
		game.gameLoop.tasks.add(new SmallRoomTask(this, smallestRoom, seed));

		createHallwaysTask(level, mapRoom, seed);
		game.gameLoop.tasks.add(new FloorAssignTask(this, level, rooms));

		createPainterTasks(level, rooms);
		createPainterTasks(level, rooms, seed);
		if (terrainConfig.roomMode == 2) {
			game.gameLoop.tasks.add(new PitFillTask(this, level, b2i2));
		}
		final Random random = new Random(seed);
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				CaveGenerator.applyDecorations(game, level, largest, ForestRules.forestSets, random);
			}
			@Override
			public String getDescription() {
				return "decorate largest room";
			}
		});
		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				Template[] t = terrainConfig.templates;
				Template template;
				// A config with exactly one template uses it; with any other count the edge rule
				// applies.
				if (t.length == 1) template = t[0];
				else template = ForestRules.edgeRule;
				CaveGenerator.applyDecorations(game, level, smallest, template, random);
			}
			@Override
			public String getDescription() {
				return "decorate smallest room";
			}
		});

		new TileSpriteBuilder(game, terrainConfig).evaluateNodes(level, terrainConfig, rooms, b2i2);
		game.gameLoop.tasks.add(new MonsterDestinationTask(this, level, rooms2));

		if (addMonsters) {
			createCoinsTask(level, rooms, seed);
			game.gameLoop.tasks.add(new SpecialCoinTask(this, level, seed));
		}

		game.gameLoop.tasks.add(new Task() {
			@Override
			public void execute() {
				MillionMonsterDungeonManager manager = game.millionMonsterDungeonManager;
				Rectangle bounds = largest.roomBounds;
				// addMonsters false means the level is being resumed, so saved counts are restored
				// below instead of fresh ones.
				boolean resuming = !addMonsters;
				manager.level = level;
				manager.active = level != null && level.isActive();
				manager.bounds = bounds;
				int dungeonLevel = Math.abs(manager.game.dungeonProgress.level);
				manager.dungeonLevel = dungeonLevel;

				// every tenth, third and second level mixes in other creators
				MonsterCreator[] creators = manager.monsterCreators;
				// Checks run in this order, so level 30 takes the tenth-level branch and level 6
				// the third-level one; level 0 also lands in the tenth-level branch.
				if (dungeonLevel % 10 == 0) {
					for (int i = 0; i < creators.length; i++) {
						// About 5% of slots get the special creator, the rest the common one.
						if (RandomUtil.nextFloat() < 0.05F) {
							creators[i] = MillionMonsterDungeonManager.specialCreator;
						}
						else {
							creators[i] = MillionMonsterDungeonManager.commonCreator;
						}
					}
				}
				else if (dungeonLevel % 3 == 0) {
					for (int i = 0; i < creators.length; i++) {
						// One roll per slot: below 0.1 alternate, 0.1 up to 0.2 special, otherwise
						// common, about 10, 10 and 80 percent.
						float roll = RandomUtil.nextFloat();
						if (roll < 0.1F) {
							creators[i] = MillionMonsterDungeonManager.alternateCreator;
						}
						else if (roll < 0.2F) {
							creators[i] = MillionMonsterDungeonManager.specialCreator;
						}
						else {
							creators[i] = MillionMonsterDungeonManager.commonCreator;
						}
					}
				}
				else if (dungeonLevel % 2 == 0) {
					for (int i = 0; i < creators.length; i++) {
						// About 10% of slots get the alternate creator, the rest the common one.
						if (RandomUtil.nextFloat() < 0.1F) {
							creators[i] = MillionMonsterDungeonManager.alternateCreator;
						}
						else {
							creators[i] = MillionMonsterDungeonManager.commonCreator;
						}
					}
				}
				else {
					Arrays.fill(creators, MillionMonsterDungeonManager.commonCreator);
				}

				// Integer division: level 7 gives 2 plus CaveGenerator.randomInt(5).
				manager.spawnRate = Math.abs(manager.dungeonLevel) / 3 + CaveGenerator.randomInt(5);
				// Bad bounds are only logged; the manager still starts below.
				if (bounds == null || bounds.width < 1 || bounds.height < 1) {
					SaveUtils.log("MillionMonsterDungeonManager<> Invalid bounds: " + bounds);
				}
				if (!resuming) {
					// Fresh levels get 50 monsters per level, so level 7 starts at 350 with no
					// kills.
					manager.monsterCount = manager.dungeonLevel * 50;
					manager.killCount = 0;
				}
				else {
					manager.monsterCount = manager.savedMonsterCount;
					manager.killCount = manager.savedKillCount;
				}
				manager.start();
			}

			@Override
			public String getDescription() {
				return "initialize million monster dungeon manager";
			}
		});
	} // end generateFeatures

	@Override
	public MonsterCreator getTerrainFeature(GameContext game, Grid level) {
		return MonsterTables.chooseCreator(game, level, MapFeatureType.MILLION_MONSTER_DUNGEON);
	} // end getTerrainFeature
}
