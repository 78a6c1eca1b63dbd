/*
 * Generates a cave level on a grid with a cellular automaton and then furnishes it.
 * generateTerrain splits the work into FrameTasks handed to state.taskQueue in a fixed order. The
 * terrain steps are random walls, three smoothing passes, forced edge walls, a flood fill that
 * picks the main cavern, walling off every other area, and emptying buried walls. The placement
 * steps are stairs or portal, a possible quest goal fixture, decoration, monsters, coins and
 * monster destinations. All tasks share an int working array indexed col * height + row and a
 * one-element accumulator holding the chosen cavern's flood label, and each placement step starts
 * from cells holding that label.
 */
package com.solnevan.heroism.generator.cellularAutomata;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.CoinPopulator;
import com.solnevan.heroism.generator.GridTerrainGenerator;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.dungeon.Dungeon;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.DecorFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.GroundFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.OreFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.PortalFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.RockFixtureDescriptions;
import com.solnevan.heroism.model.fixture.description.TileFixtureDescriptions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridInversionOfControl;
import com.solnevan.heroism.model.grid.GridRegion;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.GridZone;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.model.quest.Quest;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.PositionUtil;

import java.util.List;
import java.util.Random;

/**
 * Implements GridTerrainGenerator for cave levels. The per-call data lives in local arrays passed
 * into the tasks, while state and dungeonSetting stay fixed for the instance.
 */
public class CellularAutomataGridTerrainGenerator implements GridTerrainGenerator {
	/**
	 * Applied only after a tile has passed the FIXTURE_CHECK_PROBABILITY roll and got neither ore
	 * nor a cobweb. Together the two rolls give 0.1 * 0.2 = 0.02 per eligible tile.
	 */
	private static final double FIXTURE_ADD_PROBABILITY = 0.2;
	/**
	 * Per free cavern tile chance in addMonsterDestinations of becoming a 1x1 destination; 1000
	 * such tiles give about 20 destinations.
	 */
	private static final double MONSTER_DESTINATION_PROBABILITY = 0.02;
	/**
	 * First roll in decorateCavern; about 90 percent of free cavern tiles are skipped before any
	 * ore, cobweb or ground fixture check.
	 */
	private static final double FIXTURE_CHECK_PROBABILITY = 0.1;
	/**
	 * Share of non-edge tiles that start as walls; edge tiles are walls regardless of this value.
	 */
	private static final float RANDOM_WALL_CHANCE = 0.4f;

	/**
	 * Static, so every generator instance uses this one object. initialize rebinds its grid,
	 * working array and Random right before each pass, so a pass uses whatever was bound last.
	 */
	private static WallAssignmentTileCallback wallAssignmentTileCallback = new WallAssignmentTileCallback();
	/**
	 * Shared in the same way, and rebound in applyWallLogic before each smoothing pass.
	 */
	private static LogicPassTileCallback logicPassTileCallback = new LogicPassTileCallback();

	private State state;
	private DungeonSetting dungeonSetting;

	public CellularAutomataGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
		this.state = state;
		this.dungeonSetting = dungeonSetting;
	}

	/**
	 * Only logs an error; this generator builds terrain solely through the overload that takes a
	 * whole grid.
	 */
	@Override
	public void generateTerrain(Grid grid, Rectangle bounds, long randomSeed, boolean populate) {
		// This terrain generator method is not supported
		Log.error("CellularAutomataGridTerrainGenerator.generateTerrain");
	}

	/**
	 * The quest check, the monster count and the decision to add monsters are made here while
	 * queuing. The terrain and placement work happens inside each task's execute.
	 */
	@Override
	public void generateTerrain(Grid grid, long randomSeed, boolean addMonsters) {
		// Cell values are 0 floor, 1 wall, -1 empty after clearInternalWalls, and 2 or more for
		// the flood labels written by findCavern.
		int[] workingArray = new int[grid.getTileWidth() * grid.getTileHeight()];
		// One seeded Random is shared by every task, so the same seed and task order give the same
		// layout. Coins instead get the raw seed through CoinPopulator.
		Random random = new Random(randomSeed);

		// Writes tile types directly, not the working array; the first smoothing pass reads those
		// types.
		initializeRandomFloorsAndWallsTask(grid, workingArray, random);

		// Each pass reads current tile types and writes only the working array, so every cell
		// updates from the same snapshot. The copy between passes lets the next pass see the
		// result, and the third result is copied only after the edges are forced to walls.
		wallLogicTask(grid, workingArray, random);
		copyFromWorkingTask(grid, workingArray);
		wallLogicTask(grid, workingArray, random);
		copyFromWorkingTask(grid, workingArray);
		wallLogicTask(grid, workingArray, random);

		// Overwrites the border cells of the third pass result with 1, so the cave is closed
		// before the flood fill.
		markEdgesAsWallsTask(grid, workingArray);
		copyFromWorkingTask(grid, workingArray);

		// A one-element array lets the anonymous tasks share a value that findCavern stores only
		// when it runs. The tasks read index 0 inside execute, not when they are built.
		int[] cavernValueAccumulator = new int[1];
		cavernValueAccumulator[0] = 0;
		findCavernTask(grid, workingArray, random, cavernValueAccumulator);

		// Afterwards every cell is either the cavern label or 1, so smaller pockets become solid
		// wall.
		fillSecondaryCavernsTask(workingArray, cavernValueAccumulator);

		// Walls buried in walls become -1, which copyFromWorking turns into EMPTY tiles. Cavern
		// cells keep their flood label, so later tasks can still find them in the working array.
		clearInternalWallsTask(grid, workingArray);

		copyFromWorkingTask(grid, workingArray);

		// Called directly rather than wrapped in a FrameTask here.
		assignTileSprites(grid);

		// Queued before decoration, monsters, coins and destinations, which skip tiles that
		// already hold a fixture (boss cohorts excepted), so stairs and portal tiles stay clear of
		// them.
		addStairsTask(grid, workingArray, random, cavernValueAccumulator);
		int gridLevel = grid.getWorldGrid().getGridLevel();
		Dungeon dungeon = grid.getWorldGrid().getDungeon();

		// Only the deepest level of a dungeon may get the quest goal fixture. It also needs the
		// overland grid at the dungeon's overland origin to have a quest whose goal names a
		// fixture description.
		if (gridLevel == dungeon.getDeepestLevel()) {
			Vector2I overlandGridOrigin = dungeon.getOverlandOrigin();
			Grid overlandGrid = state.worldGrid.findGridContaining(overlandGridOrigin);
			if (overlandGrid != null) {
				Quest gridQuest = state.questManager.getFixtureQuest(overlandGrid);
				if (gridQuest != null) {
					FixtureDescription goalFixtureDescription = gridQuest.getGoal().getGoalFixtureDescription();
					if (goalFixtureDescription != null) {
						addQuestGoalFixtureTask(grid, workingArray, random, cavernValueAccumulator, goalFixtureDescription);
					}
				}
			}
		}

		decorateCavernTask(grid, workingArray, random, cavernValueAccumulator);

		// Monsters and coins are optional, but monster destinations are added either way.
		if (addMonsters) {
			addMonstersTask(grid, workingArray, random, cavernValueAccumulator, getMonsterCreator(state, grid));
			addCoinsTask(grid, workingArray, cavernValueAccumulator, randomSeed);
		}

		// Queued last, so destinations avoid every fixture placed by the earlier tasks.
		addMonsterDestinationsTask(grid, workingArray, random, cavernValueAccumulator);
	}

	/**
	 * Builds a rectangle from the grid's origin tile and size, covering the whole grid. It passes
	 * that rectangle to a new TileSpriteEvaluator made with this generator's state and dungeon
	 * setting.
	 */
	void assignTileSprites(Grid grid) {
		Rectangle rectangle = new Rectangle(grid.getOriginTileCol(), grid.getOriginTileRow(), grid.getTileWidth(), grid.getTileHeight());

		TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
		tileSpriteEvaluator.addNonBspTileEvaluationTasks(grid, rectangle);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// --------------------------------------- Cellular Automata Tile Callbacks --------------------------------------
	// --------------------------------------------------------------------------------------------------------------- 
	public abstract static class CellularAutomataTileCallback implements GridInversionOfControl.TileCallback {

		/**
		 * Set by initialize and read by the subclasses' onTile.
		 */
		Grid grid;
		Random random;
		int[] working;

		/**
		 * Must run before each iteration pass, since onTile reads these fields.
		 */
		public void initialize(Grid grid, int[] working, Random random) {
			this.grid = grid;
			this.random = random;
			this.working = working;
		}
	}

	/**
	 * Seeds the grid's tile types: the border ring is WALL, and every other tile is WALL with
	 * probability RANDOM_WALL_CHANCE and FLOOR otherwise.
	 */
	public static class WallAssignmentTileCallback extends CellularAutomataTileCallback {
		@Override
		public void onTile(GridTile tile) {

			// Edges return before the roll, so no Random value is drawn for them. Reordering this
			// would shift every later draw for the same seed.
			if (isGridEdgeTile(tile)) {
				tile.setTileType(TileType.WALL);
				return;
			}

			if (random.nextFloat() < RANDOM_WALL_CHANCE) {
				tile.setTileType(TileType.WALL);
			} else {
				tile.setTileType(TileType.FLOOR);
			}
		}
	}

	/**
	 * One smoothing step: a wall survives with at least 3 wall neighbours, and a floor turns to
	 * wall with at least 5. Missing neighbours count as walls.
	 */
	public static class LogicPassTileCallback extends CellularAutomataTileCallback {
		@Override
		public void onTile(GridTile tile) {
			int wallCount = getNeighborWallCount(tile);

			int value;
			TileType tileType = tile.getTileType();
			if (tileType == TileType.WALL) {
				// Example: a wall with 2 wall neighbours becomes floor (0); with 3 it stays wall
				// (1).
				value = wallCount >= 3 ? 1 : 0;
			} else {
				// Example: a floor with 4 wall neighbours stays floor (0); with 5 it becomes wall
				// (1).
				value = wallCount >= 5 ? 1 : 0;
			}

			// The result goes to the working array, never to the tile, so neighbours counted later
			// in the same pass still see the old types.
			int workingIndex = getWorkingIndex(grid, tile.getTileCol(), tile.getTileRow());
			working[workingIndex] = value;
		}
	}

	// --------------------------------------------------------------------------------------------------------------
	// ------------------------------------------------  Main Tasks ---------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------

	private void initializeRandomFloorsAndWallsTask(final Grid grid, final int[] workingArray, final Random random) {
		// Each task wrapper has this shape: the work runs in execute when the queue calls it, and
		// getDescription labels the step.
		FrameTask initializeRandomFloorsAndWallsTask = new FrameTask() {
			@Override
			public void execute() {
				initializeRandomFloorsAndWalls(grid, workingArray, random);
			}

			@Override
			public String getDescription() {
				return "initialize random floors and walls";
			}
		};
		state.taskQueue.addTask(initializeRandomFloorsAndWallsTask);
	}

	private void markEdgesAsWallsTask(final Grid grid, final int[] workingArray) {
		FrameTask markEdgesAsWallsTask = new FrameTask() {
			@Override
			public void execute() {
				markEdgesAsWalls(grid, workingArray);
			}

			@Override
			public String getDescription() {
				return "set edge tiles as walls";
			}
		};
		state.taskQueue.addTask(markEdgesAsWallsTask);
	}

	private void wallLogicTask(final Grid grid, final int[] workingArray, final Random random) {
		FrameTask logicTask = new FrameTask() {
			@Override
			public void execute() {
				applyWallLogic(grid, workingArray, random);
			}

			@Override
			public String getDescription() {
				return "wall logic";
			}
		};
		state.taskQueue.addTask(logicTask);
	}

	private void copyFromWorkingTask(final Grid grid, final int[] workingArray) {
		FrameTask copyFromWorkingTask = new FrameTask() {
			@Override
			public void execute() {
				copyFromWorking(grid, workingArray);
			}

			@Override
			public String getDescription() {
				return "copy from working";
			}
		};
		state.taskQueue.addTask(copyFromWorkingTask);
	}

	private void findCavernTask(final Grid grid, final int[] workingArray, final Random random, final int[] cavernValueAccumulator) {
		FrameTask findCavernTask = new FrameTask() {
			@Override
			public void execute() {
				findCavern(grid, workingArray, random, cavernValueAccumulator);
			}

			@Override
			public String getDescription() {
				return "find cavern";
			}
		};
		state.taskQueue.addTask(findCavernTask);
	}

	private void fillSecondaryCavernsTask(final int[] workingArray, final int[] cavernValueAccumulator) {
		FrameTask fillSecondaryCavernsTask = new FrameTask() {
			@Override
			public void execute() {
				fillSecondaryCaverns(workingArray, cavernValueAccumulator);
			}

			@Override
			public String getDescription() {
				return "fill secondary caverns";
			}
		};
		state.taskQueue.addTask(fillSecondaryCavernsTask);
	}

	void clearInternalWallsTask(final Grid grid, final int[] workingArray) {
		FrameTask clearInternalWallsTask = new FrameTask() {
			@Override
			public void execute() {
				clearInternalWalls(grid, workingArray);
			}

			@Override
			public String getDescription() {
				return "clear internal walls";
			}
		};
		state.taskQueue.addTask(clearInternalWallsTask);
	}

	private void addStairsTask(final Grid grid, final int[] workingArray, final Random random, final int[] cavernValueAccumulator) {
		FrameTask stairsUpTask = new FrameTask() {
			@Override
			public void execute() {
				// Read inside execute, so it is whatever findCavern stored before this task ran.
				int cavernValue = cavernValueAccumulator[0];
				placeStairsUp(grid, workingArray, random, cavernValue);
				WorldGrid worldGrid = grid.getWorldGrid();
				// The deepest level gets a portal to the surface instead of stairs down; every
				// level gets stairs up.
				if (worldGrid.getGridLevel() == worldGrid.getDungeon().getDeepestLevel()) {
					placePortalToSurface(grid, workingArray, random, cavernValue);
				} else {
					placeStairsDown(grid, workingArray, random, cavernValue);
				}
			}

			@Override
			public String getDescription() {
				return "add stairs";
			}
		};
		state.taskQueue.addTask(stairsUpTask);
	}

	private void addQuestGoalFixtureTask(final Grid grid, final int[] workingArray, final Random random, final int[] cavernValueAccumulator, final FixtureDescription fixtureDescription) {
		FrameTask questGoalFixtureTask = new FrameTask() {
			@Override
			public void execute() {
				// Uses the same cavern label and pickRandomTileWithValue, which does not check
				// whether the chosen cell already holds a fixture.
				int cavernValue = cavernValueAccumulator[0];
				Log.info("ADDING QUEST GOAL FIXTURE TO CAVERN");
				placeQuestGoalFixture(grid, workingArray, random, cavernValue, fixtureDescription);
			}

			@Override
			public String getDescription() {
				return "add quest goal fixture";
			}
		};
		state.taskQueue.addTask(questGoalFixtureTask);
	}

	private void decorateCavernTask(final Grid grid, final int[] workingArray, final Random random, final int[] cavernValueAccumulator) {
		FrameTask decorateCavernTask = new FrameTask() {
			@Override
			public void execute() {
				decorateCavern(grid, workingArray, random, cavernValueAccumulator);
			}

			@Override
			public String getDescription() {
				return "decorate cavern";
			}
		};
		state.taskQueue.addTask(decorateCavernTask);
	}

	/**
	 * Decides the monster count now and splits it into tasks of at most 20 monsters each. It then
	 * queues a boss task for a dungeon's deepest level.
	 */
	private void addMonstersTask(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator, MonsterCreator monsterCreator) {
		// With no creator for caves, neither regular monsters nor the boss are added.
		if (monsterCreator == null) { return; }

		final int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		// The count depends on whether the world grid is overland, on the current monster level
		// and on the party.
		int numberOfMonstersToAdd = SettingsValues.getMonstersForLevel(grid.getWorldGrid().isOverland(), monsterLevel, state.party);
		while (numberOfMonstersToAdd > 0) {
			// Batch sizing example: 45 monsters give tasks of 20, 20 and 5; a count of 0 or less
			// gives no task.
			int numMonstersThisBatch = (numberOfMonstersToAdd > 20) ? 20 : numberOfMonstersToAdd;
			numberOfMonstersToAdd -= numMonstersThisBatch;
			
			final int monstersToAdd = numMonstersThisBatch;
			FrameTask addMonstersTask = new FrameTask() {
				@Override
				public void execute() {
					addMonsters(grid, workingArray, random, cavernValueAccumulator, monstersToAdd, monsterCreator);
				}

				@Override
				public String getDescription() {
					return "add monsters";
				}
			};
			state.taskQueue.addTask(addMonstersTask);
		}

		WorldGrid worldGrid = grid.getWorldGrid();
		if (!worldGrid.isOverland()) {
			Dungeon dungeon = worldGrid.getDungeon();
			// The boss appears only on underground grids at a dungeon's deepest level, and the
			// regular creator supplies its cohorts.
			if (dungeon != null && worldGrid.getGridLevel() == dungeon.getDeepestLevel()) {
				final MonsterCreator bossMonsterCreator = MonsterCreators.getBossMonsterCreator();
				FrameTask createBossMonster = new FrameTask() {
					@Override
					public void execute() {
						addBossMonsterAndCohorts(grid, workingArray, random, cavernValueAccumulator, bossMonsterCreator, monsterCreator);
					}

					@Override
					public String getDescription() {
						return "create boss monster";
					}
				};
				state.taskQueue.addTask(createBossMonster);
			}
		}
	}

	/**
	 * Passes the original seed rather than the shared Random, so coin creation does not consume
	 * draws from it.
	 */
	private void addCoinsTask(final Grid grid, final int[] workingArray, final int[] cavernValueAccumulator, final long randomSeed) {
		FrameTask addCoinsTask =  new FrameTask() {
			@Override
			public void execute() {
				addCoins(grid, workingArray, cavernValueAccumulator, randomSeed);
			}

			@Override
			public String getDescription() {
				return "add coins";
			}
		};
		state.taskQueue.addTask(addCoinsTask);
	}

	private void addMonsterDestinationsTask(final Grid grid, final int[] workingArray, final Random random, final int[] cavernValueAccumulator) {
		FrameTask addMonsterDestinationsTask = new FrameTask() {
			@Override
			public void execute() {
				addMonsterDestinations(grid, workingArray, random, cavernValueAccumulator);
			}

			@Override
			public String getDescription() {
				return "add monster destinations";
			}
		};
		state.taskQueue.addTask(addMonsterDestinationsTask);
	}

	// --------------------------------------------------------------------------------------------------------------
	// ------------------------------------------------------ Main Implementation --------------------------------------------------------
	// --------------------------------------------------------------------------------------------------------------

	// This method transfers the values from the working map back to the regular map
	private static void copyFromWorking(Grid grid, int[] workingArray) {
		// Writes every tile in every region of every zone back from the working array; a grid
		// whose zones are null is left unchanged.
		List<GridZone> zones = grid.getZones();
		if (zones == null) return;

		int zoneCount = zones.size();
		for (int zoneIndex = 0; zoneIndex < zoneCount; zoneIndex++) {
			GridZone zone = zones.get(zoneIndex);
			List<GridRegion> regions = zone.getRegions();
			int regionCount = regions.size();
			for (int regionIndex = 0; regionIndex < regionCount; regionIndex++) {
				GridRegion currentRegion = regions.get(regionIndex);
				List<GridTile> tiles = currentRegion.getTiles();
				int tileCount = tiles.size();
				for (int tileIndex = 0; tileIndex < tileCount; tileIndex++) {
					GridTile tile = tiles.get(tileIndex);
					int workingIndex = getWorkingIndex(grid, tile.getTileCol(), tile.getTileRow());
					int value = workingArray[workingIndex];
					TileType tileType;
					// Mapping: 1 is WALL, -1 is EMPTY, and anything else, including 0 and the
					// cavern's flood label, is FLOOR.
					if (value == 1) {
						tileType = TileType.WALL;
					} else if (value == -1) {
						tileType = TileType.EMPTY;
					} else {
						tileType = TileType.FLOOR;
					}
					tile.setTileType(tileType);
				}
			}
		}
	}

	/**
	 * Compares against the cavern label only, so cells of other flooded areas, unflooded floor and
	 * walls all become 1.
	 */
	private void fillSecondaryCaverns(int[] workingArray, final int[] cavernValueAccumulator) {
		int cavernValue = cavernValueAccumulator[0];

		for (int i = 0; i < workingArray.length; i++) {
			// Example with cavern label 3: a cell holding 2 or 0 becomes 1, and a cell holding 3
			// stays 3.
			workingArray[i] = (workingArray[i] != cavernValue) ? 1 : cavernValue;
		}
	}

	/**
	 * Scans every cell in place, so a wall already turned to -1 still counts as a wall neighbour
	 * for cells checked later, as isNeighborWall allows.
	 */
	private void clearInternalWalls(Grid grid, int[] workingArray) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		for (int col = 0; col < tileWidth; col++) {
			for (int row = 0; row < tileHeight; row++) {
				if (isInternalWall(workingArray, col, row, tileWidth, tileHeight)) {
					// Same col * height + row layout as getWorkingIndex, inlined.
					workingArray[col * tileHeight + row] = -1;
				}
			}
		}
	}

	/**
	 * A wall is internal when all eight neighbours are walls, empty or outside the grid; any floor
	 * or cavern neighbour keeps it as a visible wall.
	 */
	private boolean isInternalWall(int[] workingArray, int col, int row, int tileWidth, int tileHeight) {
		if (workingArray[col * tileHeight + row] != 1) {
			return false;
		}

		// The rows above and below are checked only inside the grid. Left and right are checked
		// unconditionally, since isNeighborWall treats off-grid cells as walls.
		int abovRow = row + 1;
		if (abovRow < tileHeight) {
			if (!isNeighborWall(workingArray, col - 1, abovRow, tileWidth, tileHeight)) {
				return false;
			}

			if (!isNeighborWall(workingArray, col, abovRow, tileWidth, tileHeight)) {
				return false;
			}

			if (!isNeighborWall(workingArray, col + 1, abovRow, tileWidth, tileHeight)) {
				return false;
			}
		}

		// Also reused for the row below, so the diagonal checks there share these two columns.
		int leftCol = col - 1;
		if (!isNeighborWall(workingArray, leftCol, row, tileWidth, tileHeight)) {
			return false;
		}

		int rightCol = col + 1;
		if (!isNeighborWall(workingArray, rightCol, row, tileWidth, tileHeight)) {
			return false;
		}

		int belowRow = row - 1;
		if (belowRow >= 0) {
			if (!isNeighborWall(workingArray, leftCol, belowRow, tileWidth, tileHeight)) {
				return false;
			}

			if (!isNeighborWall(workingArray, col, belowRow, tileWidth, tileHeight)) {
				return false;
			}

			if (!isNeighborWall(workingArray, rightCol, belowRow, tileWidth, tileHeight)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Off-grid positions count as walls, so a border wall becomes empty when its in-grid
	 * neighbours are all walls.
	 */
	private boolean isNeighborWall(int[] workingArray, int col, int row, int tileWidth, int tileHeight) {
		if (col < 0 || col >= tileWidth || row < 0 || row >= tileHeight) {
			return true;
		}
		int workingValue = workingArray[col * tileHeight + row];
		// -1 also counts, because clearInternalWalls may already have emptied that neighbour.
		return (workingValue == 1) || (workingValue == -1);
	}

	/**
	 * In the col * height + row layout, index col * height is row 0 of that column, and col *
	 * height + height - 1 is its last row.
	 */
	private void markEdgesAsWalls(Grid grid, int[] workingArray) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();

		for (int col = 0; col < tileWidth; col++) {
			workingArray[col * tileHeight] = 1;
			workingArray[col * tileHeight + (tileHeight - 1)] = 1;
		}

		for (int row = 0; row < tileHeight; row++) {
			// Index row is column 0, and (width - 1) * height + row is the last column. Example
			// with width 4 and height 3: rows 0 to 2 map to indices 0 to 2 and 9 to 11.
			workingArray[row] = 1;
			workingArray[(tileWidth - 1) * tileHeight + row] = 1;
		}
	}

	/**
	 * Visits each cavern cell that has a tile and no fixture. After the 10 percent roll it tries
	 * ore, then a cobweb, then a 20 percent chance of a random ground fixture; the first rule that
	 * yields a fixture sets it.
	 */
	protected void decorateCavern(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		int cavernValue = cavernValueAccumulator[0];

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();

		for (int col = 0; col < tileWidth; col++) {
			for (int row = 0; row < tileHeight; row++) {
				if (workingArray[col * tileHeight + row] != cavernValue) {
					continue;
				}

				GridTile gridTile = grid.getGridTile(col, row);
				if (gridTile == null) {
					continue;
				}

				if (gridTile.getFixture() != null) {
					continue;
				}

				// Drawn only for eligible tiles, so the number of Random draws here depends on the
				// layout.
				if (random.nextFloat() >= FIXTURE_CHECK_PROBABILITY) {
					continue;
				}

				Fixture oreFixture = evaluateTileForOre(grid, col, row);
				if (oreFixture != null) {
					gridTile.setFixture(oreFixture);
					continue;
				}

				Fixture cobwebFixture = evaluateCornerForCobweb(grid, col, row);
				if (cobwebFixture != null) {
					gridTile.setFixture(cobwebFixture);
					continue;
				}

				// The second roll happens only when neither ore nor cobweb applied, and it picks a
				// description from selectCavernGroundFixture.
				if (random.nextFloat() < FIXTURE_ADD_PROBABILITY) {
					FixtureDescription fixtureDescription = selectCavernGroundFixture(random);
					gridTile.setFixture(fixtureCache.get(state, fixtureDescription));
				}
			}
		}
	}

	/**
	 * Adds a 1x1 destination rectangle at the cell's col and row for free cavern tiles, each with
	 * probability MONSTER_DESTINATION_PROBABILITY.
	 */
	private void addMonsterDestinations(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		int cavernValue = cavernValueAccumulator[0];

		for (int col = 0; col < tileWidth; col++) {
			for (int row = 0; row < tileHeight; row++) {
				if (workingArray[col * tileHeight + row] != cavernValue) {
					continue;
				}

				GridTile gridTile = grid.getGridTile(col, row);
				if (gridTile == null) {
					continue;
				}

				if (gridTile.getFixture() != null) {
					continue;
				}

				if (random.nextFloat() >= MONSTER_DESTINATION_PROBABILITY) {
					continue;
				}

				Rectangle monsterDestination = new Rectangle(col, row, 1, 1);
				grid.addDestination(monsterDestination);
			}
		}
	}

	/**
	 * Keeps drawing until monstersToAdd monsters are created, so it returns only after enough free
	 * cavern tiles have been hit. A null pick or a tile with a fixture simply triggers another
	 * try.
	 */
	private void addMonsters(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator, int monstersToAdd, MonsterCreator monsterCreator) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		int cavernValue = cavernValueAccumulator[0];

		int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);

		int monstersAdded = 0;
		while (monstersAdded < monstersToAdd) {
			GridTile tile = pickRandomTile(grid, workingArray, tileWidth, tileHeight, cavernValue, random);
			// pickRandomTile returns null after 10 misses; the loop retries without counting the
			// miss.
			if (tile == null) {
				continue;
			}

			if (tile.getFixture() != null) {
				continue;
			}

			monsterCreator.createMonster(state, tile, monsterLevel);
			monstersAdded++;
		}
	}

	/**
	 * Places one boss on a random free cavern tile at the boss level, then tries five positions
	 * near it for cohorts at the regular monster level.
	 */
	private void addBossMonsterAndCohorts(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator,
	                                      MonsterCreator bossMonsterCreator, MonsterCreator cohortMonsterCreator) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		int cavernValue = cavernValueAccumulator[0];

		int monsterLevel = MonsterLevelLogic.getMonsterLevel(state);
		int bossMonsterLevel = MonsterLevelLogic.getBossMonsterLevel(state);

		// Put the boss monster down first.
		GridTile boss = null;
		// Loops like addMonsters until it finds a free cavern tile; that tile then anchors the
		// cohorts.
		while (boss == null) {
			GridTile tile = pickRandomTile(grid, workingArray, tileWidth, tileHeight, cavernValue, random);
			if (tile == null) {
				continue;
			}

			if (tile.getFixture() != null) {
				continue;
			}

			bossMonsterCreator.createMonster(state, tile, bossMonsterLevel);
			boss = tile;
		}

		// Put down some cohorts
		WorldGrid worldGrid = grid.getWorldGrid();

		// Five attempts, not five guaranteed cohorts: a nearby position with no grid tile is
		// skipped. Cohort tiles are not checked for the cavern label or for fixtures.
		for (int i = 0; i < 5; i++) {
			GridTile cohortGridTile = worldGrid.findGridTile(PositionUtil.getNearbyPosition(worldGrid, boss.getOrigin()));
			if (cohortGridTile != null) {
				cohortMonsterCreator.createMonster(state, cohortGridTile, monsterLevel);
			}
		}
	}

	/**
	 * Tries at most 10 random cells and returns the grid tile of the first that holds cavernValue,
	 * or null; callers loop and call it again.
	 */
	private GridTile pickRandomTile(Grid grid, int[] workingArray, int tileWidth, int tileHeight, int cavernValue, Random random) {
		int count = 0;
		while (count < 10) {
			count++;
			int col = random.nextInt(tileWidth);
			int row = random.nextInt(tileHeight);
			int tileValue = workingArray[col * tileHeight + row];
			if (tileValue == cavernValue) {
				return grid.getGridTile(col, row);
			}
		}
		return null;
	}

	/**
	 * Puts a coin of amount 1 on every cavern cell that has a grid tile and no fixture. Each coin
	 * is positioned at the tile origin plus TileConstants.HALF_SIZE on both axes.
	 */
	private void addCoins(Grid grid, int[] workingArray, int[] cavernValueAccumulator, long randomSeed) {
		int tileWidth = grid.getTileWidth();
		int tileHeight = grid.getTileHeight();
		int cavernValue = cavernValueAccumulator[0];

		// Seeded with randomSeed, independent of the shared Random.
		CoinPopulator coinPopulator = new CoinPopulator(state, grid, randomSeed);

		for (int col = 0; col < tileWidth; col++) {
			for (int row = 0; row < tileHeight; row++) {
				if (workingArray[col * tileHeight + row] != cavernValue) {
					continue;
				}

				GridTile gridTile = grid.getGridTile(col, row);
				if (gridTile == null) {
					continue;
				}

				if (gridTile.getFixture() != null) {
					continue;
				}

				Vector2I tileOrigin = gridTile.getOrigin();

				Coin coin = coinPopulator.createCoin();
				coin.setAmount(1);
				coin.setPositionTileAndRegion(state, tileOrigin.x + TileConstants.HALF_SIZE, tileOrigin.y + TileConstants.HALF_SIZE, gridTile);
			}
		}
	}

	/**
	 * nextInt(27) yields 0 to 26 and each value has its own case, so each of these 27 descriptions
	 * has a 1 in 27 chance.
	 */
	public static FixtureDescription selectCavernGroundFixture(Random random) {
		FixtureDescription fixtureDescription;

		int selection = random.nextInt(27);
		switch (selection) {
			case 0:
				fixtureDescription = DecorFixtureDescriptions.SKULL_ANIMAL_BLACK;
				break;
			case 1:
				fixtureDescription = DecorFixtureDescriptions.SKULL_ANIMAL_WHITE;
				break;
			case 2:
				fixtureDescription = DecorFixtureDescriptions.SKULL_ANIMAL_YELLOW;
				break;
			case 3:
				fixtureDescription = DecorFixtureDescriptions.SKULL_BLACK;
				break;
			case 4:
				fixtureDescription = DecorFixtureDescriptions.SKULL_WHITE;
				break;
			case 5:
				fixtureDescription = DecorFixtureDescriptions.SKULL_YELLOW;
				break;

			case 6:
				fixtureDescription = DecorFixtureDescriptions.BONES_ANIMAL_BLACK;
				break;
			case 7:
				fixtureDescription = DecorFixtureDescriptions.BONES_ANIMAL_WHITE;
				break;
			case 8:
				fixtureDescription = DecorFixtureDescriptions.BONES_ANIMAL_YELLOW;
				break;
			case 9:
				fixtureDescription = DecorFixtureDescriptions.BONES_BLACK;
				break;
			case 10:
				fixtureDescription = DecorFixtureDescriptions.BONES_WHITE;
				break;
			case 11:
				fixtureDescription = DecorFixtureDescriptions.BONES_YELLOW;
				break;

			case 12:
				fixtureDescription = GroundFixtureDescriptions.PEBBLES_BROWN;
				break;
			case 13:
				fixtureDescription = GroundFixtureDescriptions.PEBBLES_BROWN_SPARSE;
				break;
			case 14:
				fixtureDescription = GroundFixtureDescriptions.PEBBLES_GREY;
				break;
			case 15:
				fixtureDescription = GroundFixtureDescriptions.PEBBLES_GREY_SPARSE;
				break;
			case 16:
				fixtureDescription = GroundFixtureDescriptions.ROCK_GREY;
				break;
			case 17:
				fixtureDescription = GroundFixtureDescriptions.ROCKS_GREY_SPARSE;
				break;
			case 18:
				fixtureDescription = GroundFixtureDescriptions.ROCKS_BROWN;
				break;
			case 19:
				fixtureDescription = RockFixtureDescriptions.ROCK_SMALL_GREY;
				break;
			case 20:
				fixtureDescription = RockFixtureDescriptions.ROCK_SMALL_BLACK;
				break;
			case 21:
				fixtureDescription = RockFixtureDescriptions.ROCK_SMALL_SILVER;
				break;
			case 22:
				fixtureDescription = RockFixtureDescriptions.ROCK_SMALL_BROWN;
				break;
			case 23:
				fixtureDescription = RockFixtureDescriptions.ROCK_MEDIUM_SILVER;
				break;
			case 24:
				fixtureDescription = RockFixtureDescriptions.ROCK_TINY_BROWN;
				break;
			case 25:
				fixtureDescription = RockFixtureDescriptions.ROCK_LARGE_ROUND;
				break;
			case 26:
				fixtureDescription = RockFixtureDescriptions.ROCK_LARGE;
				break;
			default:
				fixtureDescription = GroundFixtureDescriptions.ROCKS_BROWN_SPARSE;
				break;
		}

		return fixtureDescription;
	}

	/**
	 * Checks the four orthogonal neighbours for non-FLOOR types, treating row + 1 as north and row
	 * - 1 as south. North or south plus both sides gives a full cobweb, plus one side gives a
	 * corner cobweb, and other combinations give null.
	 */
	private Fixture evaluateCornerForCobweb(Grid grid, int col, int row) {
		boolean nearNorthWall = grid.isNotTileType(col, row + 1, TileType.FLOOR);
		boolean nearSouthWall = grid.isNotTileType(col, row - 1, TileType.FLOOR);
		boolean nearWestWall = grid.isNotTileType(col - 1, row, TileType.FLOOR);
		boolean nearEastWall = grid.isNotTileType(col + 1, row, TileType.FLOOR);

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();

		if (nearNorthWall || nearEastWall || nearSouthWall || nearWestWall) {
			if (nearNorthWall) {
				if (nearWestWall && nearEastWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_FULL);
				}
				if (nearWestWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_NW);
				}
				if (nearEastWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_NE);
				}
			}

			// Also reached when the north side was non-floor but neither west nor east was, so
			// north and south alone return null.
			if (nearSouthWall) {
				if (nearWestWall && nearEastWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_FULL);
				}
				if (nearWestWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_SW);
				}
				if (nearEastWall) {
					return fixtureCache.get(state, DecorFixtureDescriptions.COBWEB_SE);
				}
			}
		}

		return null;
	}

	/**
	 * Gives the diamond ore fixture whenever the row + 1 neighbour is not FLOOR, with no roll of
	 * its own; only decorateCavern's 10 percent check limits it.
	 */
	private Fixture evaluateTileForOre(Grid grid, int col, int row) {
		if (grid.isNotTileType(col, row + 1, TileType.FLOOR)) {
			return grid.getCache().getFixtureCache().get(state, OreFixtureDescriptions.DIAMOND_NORTH_SOUTH_WALL);
		}
		return null;
	}

	/**
	 * Floods from up to four random floor cells, labelling the areas 2, 3, 4 and 5 in turn, and
	 * stops early once one area reaches a quarter of the grid. It stores that area's label, or
	 * failing that, the label of the largest area flooded.
	 */
	private void findCavern(Grid grid, int[] workingArray, Random random, int[] cavernValueAccumulator) {
		int tileHeight = grid.getTileHeight();
		int tileWidth = grid.getTileWidth();

		int testValue = 2;

		int maxValue = -1;
		int refinedTestValue = -1;
		int maxFillReached = -1;

		// Example: a 64 by 48 grid has 3072 tiles, so the target is 768.
		int fillTarget = (int) (tileWidth * tileHeight * 0.25);
		int maxTestCount = 4;
		int testCount = 0;

		while (refinedTestValue == -1 && testCount < maxTestCount) {
			testCount++;

			// Only cells still holding 0 can be picked, so a new attempt never starts inside an
			// area already labelled. The call does not return if no 0 cell is left.
			GridTile gridTile = pickRandomFloorTile(grid, workingArray, random);
			int fillReached =
				FloodFillUtil.floodFill(workingArray, gridTile.getTileCol(), gridTile.getTileRow(), tileWidth, tileHeight, testValue);
			// Compares against the count returned by FloodFillUtil.floodFill for this attempt.
			if (fillReached >= fillTarget) {
				refinedTestValue = testValue;
			} else {
				// Strictly greater, so on a tie the earlier label is kept.
				if (fillReached > maxFillReached) {
					maxFillReached = fillReached;
					maxValue = testValue;
				}
			}

			testValue++;
		}

		// The chosen label becomes the cavern label, and fillSecondaryCaverns later turns every
		// other labelled area into wall.
		refinedTestValue = (refinedTestValue != -1) ? refinedTestValue : maxValue;
		cavernValueAccumulator[0] = refinedTestValue;
	}

	/**
	 * Column-major index: with height 50, col 3 and row 7 give 3 * 50 + 7 = 157.
	 */
	private static int getWorkingIndex(Grid grid, int col, int row) {
		return col * grid.getTileHeight() + row;
	}

	/**
	 * Stairs, portal and quest goal all land on a random cavern cell via pickRandomTileWithValue,
	 * which does not check for an existing fixture.
	 */
	private void placeStairsUp(Grid grid, int[] workingArray, Random random, int cavernValue) {
		GridTile tile = pickRandomTileWithValue(grid, workingArray, random, cavernValue);

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();
		Fixture newFixture = fixtureCache.get(state, TileFixtureDescriptions.STAIRS_2_UP_LARGE_ARROW);
		tile.setFixture(newFixture);
	}

	private void placeStairsDown(Grid grid, int[] workingArray, Random random, int cavernValue) {
		GridTile tile = pickRandomTileWithValue(grid, workingArray, random, cavernValue);

		FixtureCache fixtureCache = grid.getCache().getFixtureCache();
		Fixture newFixture = fixtureCache.get(state, TileFixtureDescriptions.STAIRS_2_DOWN_LARGE_ARROW);
		tile.setFixture(newFixture);
	}

	private void placePortalToSurface(Grid grid, int[] workingArray, Random random, int cavernValue) {
		GridTile tile = pickRandomTileWithValue(grid, workingArray, random, cavernValue);
		FixtureCache fixtureCache = grid.getCache().getFixtureCache();
		FixtureDescription rockFixtureDescription = PortalFixtureDescriptions.ORNATE_SKY;
		Fixture rockFixture = fixtureCache.get(state, rockFixtureDescription);

		tile.setFixture(rockFixture);
	}

	private void placeQuestGoalFixture(Grid grid, int[] workingArray, Random random, int cavernValue, FixtureDescription fixtureDescription) {
		GridTile tile = pickRandomTileWithValue(grid, workingArray, random, cavernValue);
		FixtureCache fixtureCache = grid.getCache().getFixtureCache();
		Fixture fixture = fixtureCache.get(state, fixtureDescription);

		tile.setFixture(fixture);
	}

	/**
	 * Value 0 marks floor cells that no flood has labelled yet.
	 */
	private GridTile pickRandomFloorTile(Grid grid, int[] workingArray, Random random) {
		return pickRandomTileWithValue(grid, workingArray, random, 0);
	}

	/**
	 * Draws random cells until one holds value. Unlike pickRandomTile it has no attempt limit, so
	 * it does not return when no cell holds value.
	 */
	private GridTile pickRandomTileWithValue(Grid grid, int[] workingArray, Random random, int value) {
		int tileHeight = grid.getTileHeight();
		int tileWidth = grid.getTileWidth();
		while (true) {
			int col = random.nextInt(tileWidth);
			int row = random.nextInt(tileHeight);
			int workingIndex = getWorkingIndex(grid, col, row);
			if (workingArray[workingIndex] == value) {
				return grid.getGridTile(col, row);
			}
		}
	}

	/**
	 * Compares against the grid's origin tile and size, and is true for the first or last column
	 * or row.
	 */
	private static boolean isGridEdgeTile(GridTile tile) {
		Grid grid = tile.getGrid();
		int gridTileCol = grid.getOriginTileCol();

		int tileCol = tile.getTileCol();
		if (tileCol == gridTileCol) {
			return true;
		}

		int gridTileRow = grid.getOriginTileRow();
		int tileRow = tile.getTileRow();
		if (tileRow == gridTileRow) {
			return true;
		}

		if (tileCol == gridTileCol + grid.getTileWidth() - 1) {
			return true;
		}

		if (tileRow == gridTileRow + grid.getTileHeight() - 1) {
			return true;
		}

		return false;
	}

	/**
	 * Binds the shared callback to this grid, array and Random, then visits every tile in the
	 * grid.
	 */
	private void initializeRandomFloorsAndWalls(Grid grid, int[] workingArray, Random random) {
		wallAssignmentTileCallback.initialize(grid, workingArray, random);
		GridInversionOfControl.allTilesInGrid(grid, wallAssignmentTileCallback);
	}

	/**
	 * Same binding step for the smoothing callback, repeated on each of the three passes.
	 */
	private void applyWallLogic(Grid grid, int[] workingArray, Random random) {
		logicPassTileCallback.initialize(grid, workingArray, random);
		GridInversionOfControl.allTilesInGrid(grid, logicPassTileCallback);
	}

	/**
	 * Counts the eight surrounding tiles that are WALL or missing. The result ranges from 0 to 8,
	 * and a tile whose neighbours are all missing counts 8.
	 */
	private static int getNeighborWallCount(GridTile tile) {
		int wallCount = 0;

		int col = tile.getTileCol();
		int row = tile.getTileRow();

		// Missing neighbor tiles count as walls.

		GridTile neighbor1 = tile.getNeighbor(col - 1, row + 1);
		wallCount += (neighbor1 == null || neighbor1.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor2 = tile.getNeighbor(col, row + 1);
		wallCount += (neighbor2 == null || neighbor2.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor3 = tile.getNeighbor(col + 1, row + 1);
		wallCount += (neighbor3 == null || neighbor3.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor4 = tile.getNeighbor(col - 1, row);
		wallCount += (neighbor4 == null || neighbor4.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor5 = tile.getNeighbor(col + 1, row);
		wallCount += (neighbor5 == null || neighbor5.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor6 = tile.getNeighbor(col - 1, row - 1);
		wallCount += (neighbor6 == null || neighbor6.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor7 = tile.getNeighbor(col, row - 1);
		wallCount += (neighbor7 == null || neighbor7.getTileType() == TileType.WALL) ? 1 : 0;

		GridTile neighbor8 = tile.getNeighbor(col + 1, row - 1);
		wallCount += (neighbor8 == null || neighbor8.getTileType() == TileType.WALL) ? 1 : 0;

		return wallCount;
	}

	/**
	 * Picks the creator for the CAVES feature type; addMonstersTask adds no monsters and no boss
	 * when this returns null.
	 */
	@Override
	public MonsterCreator getMonsterCreator(State state, Grid grid) {
		return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CAVES);
	}
}
