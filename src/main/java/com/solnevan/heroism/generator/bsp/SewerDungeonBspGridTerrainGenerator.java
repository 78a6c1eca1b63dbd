/*
 * Builds a sewer level from a spaced BSP split. Rooms, hallways, walls and doors are always
 * created, whatever the setting's hallway and wall flags say, and decoration is queued after them.
 * Around the queued sprite evaluation, the tile types inside the leaf nodes are inverted, floors
 * to pits and walls to floors, and afterwards restored, so the evaluator runs while the swapped
 * types are in place. The four swap tasks depend on the queue running them in the order they were
 * added. Monsters, coins when the setting allows them, and monster destinations come last.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

public class SewerDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

  private DungeonSetting dungeonSetting;

  public SewerDungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
    super(state, dungeonSetting);
    this.dungeonSetting = dungeonSetting;
  }

  public void generateTerrain(Grid grid, final Rectangle wallBounds, final long randomSeed, boolean createMonstersAndCoins) {
    final BspNode rootNode = getSpacedBspTree(wallBounds, randomSeed);
    final List<BspNode> leafNodes = getLeafNodes(rootNode);

    createRooms(leafNodes, dungeonSetting.createSideRooms, randomSeed);
    createHallways(grid, rootNode, randomSeed);
    assignRoomFloorTiles(grid, leafNodes);
    createWalls(grid, leafNodes);
    createDoors(grid, leafNodes, randomSeed);

    RoomDecorator.addRoomAndFloorDecorationTasksToQueue(
        state, grid, leafNodes, dungeonSetting, new Random(randomSeed));

    // The inversion must be queued before the evaluation tasks and the restore after them; moving
    // either one changes which tile types the evaluator sees.
    swapFloorToPitTasks(grid, leafNodes);
    TileSpriteEvaluator tileSpriteEvaluator =
        new TileSpriteEvaluator(state, dungeonSetting);
    tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, wallBounds);
    swapPitToFloorTasks(grid, leafNodes);

    if (createMonstersAndCoins) {
      createMonsters(grid, leafNodes, randomSeed);
    }

    if (createMonstersAndCoins && dungeonSetting.createCoins) {
      createHeroismCoins(grid, leafNodes, randomSeed);
    }

    createMonsterDestinationsTask(grid, leafNodes);
  }

  /**
   * Restores the types: FLOOR, which was originally WALL, goes back to WALL first, and then PIT,
   * which was originally FLOOR, goes back to FLOOR. Running these two steps in the reverse order
   * would turn every tile of both kinds into WALL.
   */
  private void swapPitToFloorTasks(final Grid grid, final List<BspNode> leafNodes) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        swapTileTypes(grid, leafNodes, TileType.FLOOR, TileType.WALL);
      }

      @Override
      public String getDescription() {
        return "swap floor to wall";
      }
    });

    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        swapTileTypes(grid, leafNodes, TileType.PIT, TileType.FLOOR);
      }

      @Override
      public String getDescription() {
        return "swap pit to floor";
      }
    });
  }

  /**
   * Inverts the types: FLOOR becomes PIT first, and then WALL becomes FLOOR. If the WALL step ran
   * first, the FLOOR step would also turn the former walls into pits. Traced through, a floor tile
   * ends as PIT and a wall tile ends as FLOOR.
   */
  private void swapFloorToPitTasks(final Grid grid, final List<BspNode> leafNodes) {
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        swapTileTypes(grid, leafNodes, TileType.FLOOR, TileType.PIT);
      }

      @Override
      public String getDescription() {
        return "swap floor to pit";
      }
    });

    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        swapTileTypes(grid, leafNodes, TileType.WALL, TileType.FLOOR);
      }

      @Override
      public String getDescription() {
        return "swap floor to wall";
      }
    });
  }

  /**
   * Applies the swap to each leaf node in list order. Tiles outside every leaf's bounds are left
   * unchanged.
   */
  private static void swapTileTypes(Grid grid, List<BspNode> leafNodes, TileType fromType, TileType toType) {
    int numNodes = leafNodes.size();
    for (int i = 0; i < numNodes; i++) {
      BspNode leafNode = leafNodes.get(i);
      swapNodeTileTypes(grid, leafNode, fromType, toType);
    }
  }

  /**
   * Scans the node's bounds as tile coordinates, from bounds.x up to but not including bounds.x +
   * width, and the same for y. It skips positions where getGridTile returns null and changes only
   * tiles whose type equals fromType. Once a tile has changed it no longer matches fromType, so
   * scanning it again in the same pass has no effect.
   */
  private static void swapNodeTileTypes(Grid grid, BspNode leafNode, TileType fromType, TileType toType) {
    Rectangle nodeBounds = leafNode.getBounds();
    int nodeTileWidth = nodeBounds.width;
    int nodeTileHeight = nodeBounds.height;
    int startX = nodeBounds.x;
    int startY = nodeBounds.y;

    for (int x = startX; x < startX + nodeTileWidth; x++) {
      for (int y = startY; y < startY + nodeTileHeight; y++) {
        GridTile gridTile = grid.getGridTile(x, y);
        if (gridTile != null) {
          if (gridTile.getTileType() == fromType) {
            gridTile.setTileType(toType);
          }
        }
      }
    }
  }

  /**
   * Sewer levels take their monsters from the CEMETERY feature type.
   */
  @Override
  public MonsterCreator getMonsterCreator(State state, Grid grid) {
    return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CEMETERY);
  }
}
