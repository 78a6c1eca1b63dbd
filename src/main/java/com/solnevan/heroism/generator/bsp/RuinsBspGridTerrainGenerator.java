/*
 * Builds a ruined site from a BSP split of wallBounds. Rooms, optional hallways, walls, doors and
 * optional pits are laid out first; then a queued task empties random tiles inside the leaf nodes,
 * and decoration, sprite evaluation, forest planting, monsters and coins follow. The ruin
 * conversion and outer walls are queued on state.taskQueue rather than run at once, so the order
 * of calls in generateTerrain sets the order that work runs in. Each Random here is built fresh
 * from the same seed, so one step's choices do not depend on how many numbers an earlier step
 * drew.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.noise.FractionalBrownianMotion;
import com.solnevan.heroism.generator.noise.PerlinFloorSpriteAssigner;
import com.solnevan.heroism.generator.noise.PerlinForestTerrainPopulator;
import com.solnevan.heroism.generator.overland.ForestSetting;
import com.solnevan.heroism.generator.overland.ForestSettings;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.tile.TileConstants;

import java.util.List;
import java.util.Random;

public class RuinsBspGridTerrainGenerator extends BspGridTerrainGenerator {

  /**
   * Both the floor sprite assigner and the forest populator receive this same instance.
   */
  private FractionalBrownianMotion fbm = new FractionalBrownianMotion(10, 1.0, 2.0, 0.5, 3, 0.06);
  private DungeonSetting dungeonSetting;
  /**
   * When true, generateTerrain skips the outer border walls, the noise-based floor sprites and the
   * heroism coins.
   */
  private boolean overland;

  public RuinsBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting, boolean overland) {
    super(state, dungeonSetting);
    this.dungeonSetting = dungeonSetting;
    this.overland = overland;
  }

  /**
   * The layout steps work inside wallBounds, but the forest pass covers the grid's full tile
   * extent from its origin, which need not match wallBounds.
   */
  public void generateTerrain(final Grid grid, final Rectangle wallBounds, final long randomSeed, boolean createMonstersAndCoins) {
    final BspNode rootNode = getBspTree(wallBounds, randomSeed);
    final List<BspNode> leafNodes = getLeafNodes(rootNode);

    createRooms(leafNodes, dungeonSetting.createSideRooms, randomSeed);
    if (dungeonSetting.createHallways) {
      createHallways(grid, rootNode, randomSeed);
    }
    assignRoomFloorTiles(grid, leafNodes);
    if (dungeonSetting.createWalls) {
      createWalls(grid, leafNodes);
    }
    createDoors(grid, leafNodes, randomSeed);
    if (dungeonSetting.createPits) {
      createPits(grid, leafNodes, randomSeed);
    }

    // Queued after the layout calls, and given its own Random from the seed so its picks are
    // independent of other steps' draws.
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        TileTypeAssignUtil.setRandomTilesToEmpty(grid, leafNodes, new Random(randomSeed));
      }

      @Override
      public String getDescription() {
        return "converting floors to ruins";
      }
    });

    // Border walls are added only for non-overland maps, and they are queued after the ruin task,
    // so that task runs first.
    if (!overland) {
      createOuterWalls(grid, wallBounds);
    }

    RoomDecorator.addRoomAndFloorDecorationTasksToQueue(
        state, grid, leafNodes, dungeonSetting, new Random(randomSeed));

    TileSpriteEvaluator tileSpriteEvaluator =
        new TileSpriteEvaluator(state, dungeonSetting);
    tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, wallBounds);

    // Chosen once with its own seeded Random, so a given seed always gives the same setting,
    // shared by the floor and tree passes.
    ForestSetting forestSetting = chooseForestSetting(new Random(randomSeed));

    if (!overland) {
      float fbmThreshold = 0.6f;
      PerlinFloorSpriteAssigner perlinFloorSpriteAssigner =
          new PerlinFloorSpriteAssigner(state, fbm, forestSetting, fbmThreshold);
      perlinFloorSpriteAssigner.createFullGridFloorAssignmentTasks(grid);
    }

    Vector2I origin = grid.getOrigin();
    // Dividing the origin by the tile size gives the tile coordinates that the quadrant calls
    // expect; width and height come from the grid in tiles.
    int x = origin.x / TileConstants.SIZE;
    int y = origin.y / TileConstants.SIZE;
    int width = grid.getTileWidth();
    int height = grid.getTileHeight();
    // These are integer halves: a width of 41 gives halfWidth 20, so the quadrant bands start at x
    // and x + 20 and each is 20 wide. Height follows the same pattern.
    int halfWidth = width / 2;
    int halfHeight = height / 2;

    boolean faceAwayFromWalls = true;

    PerlinForestTerrainPopulator forestTerrainPopulator =
        new PerlinForestTerrainPopulator(state, fbm, forestSetting, null, faceAwayFromWalls, new Random(randomSeed));

    // Create the trees quadrant by quadrant.
    forestTerrainPopulator.generateTerrainForQuadrant(grid, x, y, halfWidth, halfHeight);
    forestTerrainPopulator.generateTerrainForQuadrant(grid, x, y + halfHeight, halfWidth, halfHeight);
    forestTerrainPopulator.generateTerrainForQuadrant(grid, x + halfWidth, y + halfHeight, halfWidth, halfHeight);
    forestTerrainPopulator.generateTerrainForQuadrant(grid, x + halfWidth, y, halfWidth, halfHeight);
    // This must stay after the four quadrant calls, because it finishes the forest they started.
    forestTerrainPopulator.completeForestPopulation(grid);

    if (createMonstersAndCoins) {
      createMonsters(grid, leafNodes, randomSeed);
    }

    if (!overland && createMonstersAndCoins) {
      createHeroismCoinsInRooms(grid, leafNodes, randomSeed);
    }

    // Queued whether or not monsters were created.
    createMonsterDestinationsTask(grid, leafNodes);
  }


  /**
   * Picks uniformly from the ruin forest settings. An empty array would make nextInt throw
   * IllegalArgumentException.
   */
  private ForestSetting chooseForestSetting(Random random) {
    return ForestSettings.RUIN_FOREST_SETTING[random.nextInt(ForestSettings.RUIN_FOREST_SETTING.length)];
  }

  /**
   * Queues a task that sets the border tiles of wallBounds to WALL.
   */
  private void createOuterWalls(final Grid grid, final Rectangle wallBounds) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        TileTypeAssignUtil.assignGridBorderTiles(grid, wallBounds, TileType.WALL);
      }

      @Override
      public String getDescription() {
        return "create outer walls";
      }
    });
  }

  /**
   * Ruins take their monsters from the RUINS feature type.
   */
  @Override
  public MonsterCreator getMonsterCreator(State state, Grid grid) {
    return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.RUINS);
  }
}
