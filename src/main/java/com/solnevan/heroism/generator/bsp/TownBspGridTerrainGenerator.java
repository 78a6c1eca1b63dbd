/*
 * Builds a town. TownBspNodeSplitter divides wallBounds into leaves, and each leaf gets center
 * rooms, side rooms when enabled, walls and town doors, followed by queued sprite evaluation with
 * the town setting. The space around the rooms is then handled in this order: a hallways-as-walls
 * pass with the path evaluator, non-room floor assignment, evaluation with the grass setting, room
 * decoration, and a final hallway pass that reuses the same path evaluator. Both hallway passes
 * run only when the split yields more than one leaf. No monsters, coins or monster destinations
 * are created, whatever createMonstersAndCoins says.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.creator.RoomCreator;
import com.solnevan.heroism.generator.bsp.creator.TownHallwayCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.splitter.TownBspNodeSplitter;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

public class TownBspGridTerrainGenerator extends BspGridTerrainGenerator {

  private DungeonSetting dungeonSetting;
  /**
   * Setting for the evaluator that both hallway passes share.
   */
  private DungeonSetting pathSetting;
  /**
   * Setting for the evaluator that runs after the non-room floors are assigned.
   */
  private DungeonSetting grassSetting;

  public TownBspGridTerrainGenerator(State state, DungeonSetting townSetting, DungeonSetting pathSetting, DungeonSetting grassSetting) {
    super(state, townSetting);
    this.dungeonSetting = townSetting;
    this.pathSetting = pathSetting;
    this.grassSetting = grassSetting;
  }

  public void generateTerrain(final Grid grid, final Rectangle wallBounds, final long randomSeed, boolean createMonstersAndCoins) {
    // Unlike the other generators, this split is given no seed; only wallBounds and the splitter
    // determine the leaves.
    final BspNode rootNode = new BspNode(wallBounds);
    TownBspNodeSplitter bspNodeSplitter = new TownBspNodeSplitter();
    bspNodeSplitter.split(rootNode);

    final List<BspNode> leafNodes = getLeafNodes(rootNode);

    createRooms(leafNodes, dungeonSetting.createSideRooms, randomSeed);
    assignRoomFloorTiles(grid, leafNodes);
    createWalls(grid, leafNodes);
    createTownDoors(grid, leafNodes, randomSeed);

    // Floor decorations are optional here and receive no grid, unlike the room decorations queued
    // later.
    if (dungeonSetting.createFloorDecorations) {
      RoomDecorator.addFloorDecorationTasksToQueue(
          state, leafNodes, dungeonSetting, new Random(randomSeed));
    }

    TileSpriteEvaluator tileSpriteEvaluator =
        new TileSpriteEvaluator(state, dungeonSetting);
    tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, wallBounds);

    TileSpriteEvaluator pathTileSpriteEvaluator = null;
    // Created only when there are at least two leaves; the final hallway pass below reuses this
    // instance.
    if (leafNodes.size() > 1) {
      pathTileSpriteEvaluator = new TileSpriteEvaluator(state, pathSetting);
      createTownHallwaysAsWalls(grid, pathTileSpriteEvaluator, rootNode, leafNodes);
    }

    // Queued between the hallways-as-walls pass and the grass evaluation, so the grass evaluation
    // runs after the non-room floors are assigned.
    assignNonRoomFloorTiles(grid, leafNodes);

    TileSpriteEvaluator grassTileSpriteEvaluator =
        new TileSpriteEvaluator(state, grassSetting);
    grassTileSpriteEvaluator.addTileEvaluationTasks(grid, grassSetting, leafNodes, wallBounds);

    // Room decoration comes after the grass evaluation and before the final hallway pass.
    RoomDecorator.addRoomDecorationTasksToQueue(
        state, grid, leafNodes, dungeonSetting, new Random(randomSeed));

    if (leafNodes.size() > 1) {
      if (pathTileSpriteEvaluator == null) {
        pathTileSpriteEvaluator = new TileSpriteEvaluator(state, pathSetting);
      }
      createTownHallways(grid, pathTileSpriteEvaluator, rootNode, leafNodes);
    }
  }

  /**
   * Replaces the inherited room creation with town rooms. Center rooms are made in one queued
   * task, and when createSideRooms is true a second task adds side rooms using a Random seeded
   * from randomSeed.
   */
  @Override
  void createRooms(final List<BspNode> leafNodes, final boolean createSideRooms, final long randomSeed) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        RoomCreator.createCenterRoomsForTown(leafNodes);
      }

      @Override
      public String getDescription() {
        return "create rooms";
      }
    });

    if (createSideRooms) {
      state.taskQueue.addTask(new FrameTask() {
        @Override
        public void execute() {
          RoomCreator.createSideRoomsForTown(leafNodes, new Random(randomSeed));
        }

        @Override
        public String getDescription() {
          return "create side rooms";
        }
      });
    }
  }

  /**
   * Queues the final hallway pass, which runs after room decoration and uses the same path
   * evaluator as the first pass.
   */
  private void createTownHallways(final Grid grid, final TileSpriteEvaluator tileSpriteEvaluator, final BspNode rootNode, final List<BspNode> leafNodes) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        TownHallwayCreator.createHallways(grid, tileSpriteEvaluator, rootNode, leafNodes);
      }

      @Override
      public String getDescription() {
        return "create hallways";
      }
    });
  }

  /**
   * Queues the first hallway pass; both hallway tasks carry the description "create hallways".
   */
  private void createTownHallwaysAsWalls(final Grid grid, final TileSpriteEvaluator tileSpriteEvaluator, final BspNode rootNode, final List<BspNode> leafNodes) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        TownHallwayCreator.createHallwaysAsWalls(grid, tileSpriteEvaluator, rootNode, leafNodes);
      }

      @Override
      public String getDescription() {
        return "create hallways";
      }
    });
  }

  /**
   * Gives DoorCreator a fresh Random seeded from randomSeed, so door choices do not depend on
   * draws made during room creation.
   */
  private void createTownDoors(Grid grid, List<BspNode> leafNodes, long randomSeed) {
    DoorCreator.addTownDoorCreationTasksToQueue(state, grid, leafNodes, new Random(randomSeed));
  }

  private void assignNonRoomFloorTiles(final Grid grid, final List<BspNode> leafNodes) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        TileTypeAssignUtil.assignNonRoomFloorTiles(grid, leafNodes);
      }

      @Override
      public String getDescription() {
        return "assign floor tiles";
      }
    });
  }

  /**
   * Callers receive null from this generator and have to handle it.
   */
  @Override
  public MonsterCreator getMonsterCreator(State state, Grid grid) {
    // Towns do not create monsters.
    return null;
  }
}
