/*
 * Builds a tiny-room map in the same way as the dungeon variant, but first picks one leaf near the
 * middle of wallBounds to hold the stairs down. That leaf is decorated in its own queued task with
 * the overland stairs room description, while the other leaves receive the usual room and floor
 * decorations. Floors, walls, doors, sprite evaluation and monsters still cover every leaf,
 * including the stairs leaf. No coins are created.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.MeleeDungeonRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TinyRoomOverlandGridTerrainGenerator extends BspGridTerrainGenerator {

  private DungeonSetting dungeonSetting;

  public TinyRoomOverlandGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
    super(state, dungeonSetting);
    this.dungeonSetting = dungeonSetting;
  }

  public void generateTerrain(final Grid grid, final Rectangle wallBounds, final long randomSeed, boolean createMonstersAndCoins) {
    final BspNode rootNode = getTinyRoomBspTree(wallBounds, randomSeed);
    final List<BspNode> leafNodes = getLeafNodes(rootNode);
    final BspNode stairsNode = findCentralNode(wallBounds, leafNodes, randomSeed);

    // A copy, so that removing the stairs node leaves leafNodes whole for rooms, walls, evaluation
    // and monsters.
    List<BspNode> otherLeafNodes = new ArrayList<>(leafNodes);
    otherLeafNodes.remove(stairsNode);

    createNodeSizedRooms(leafNodes);
    assignRoomFloorTiles(grid, leafNodes);
    createWalls(grid, leafNodes);
    createDoors(grid, leafNodes, randomSeed);

    // One Random is shared by the stairs task and the other decoration calls, so the numbers each
    // one gets depend on the order in which they draw.
    final Random random = new Random(randomSeed);
    state.taskQueue.addTask(new FrameTask() {
      @Override
      public void execute() {
        RoomDecorator.decorateRoom(state, grid, stairsNode,
            MeleeDungeonRoomDescriptions.OVERLAND_STAIRS_DOWN_ROOM_DESCRIPTION, random);
      }

      @Override
      public String getDescription() {
        return "decorate room";
      }
    });

    RoomDecorator.addRoomAndFloorDecorationTasksToQueue(
        state, grid, otherLeafNodes, dungeonSetting, random);

    TileSpriteEvaluator tileSpriteEvaluator =
        new TileSpriteEvaluator(state, dungeonSetting);
    tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, wallBounds);

    if (createMonstersAndCoins) {
      createMonsters(grid, leafNodes, randomSeed);
    }

    createMonsterDestinationsTask(grid, leafNodes);
  }

  /**
   * Tries up to 10 points around the center of the bounds and returns the first leaf that contains
   * one. nextInt(10) gives 0 to 9, so each offset runs from -5 to +4; for example, bounds with x 0
   * and width 60 sample x from 25 to 34. If every try misses, it logs an error and falls back to a
   * random leaf, and that fallback throws IllegalArgumentException when leafNodes is empty.
   */
  private BspNode findCentralNode(Rectangle mapBounds, List<BspNode> leafNodes, long randomSeed) {
    Random random = new Random(randomSeed);
    int x = mapBounds.x + (mapBounds.width / 2);
    int y = mapBounds.y + (mapBounds.height / 2);
    BspNode centralNode = null;
    int tries = 0;
    while (centralNode == null && tries < 10) {
      centralNode = findNodeContainingPoint(leafNodes, x - 5 + random.nextInt(10), y - 5 + random.nextInt(10));
      tries++;
    }
    if (centralNode == null) {
      Log.error("TinyRoomOverlandGridTerrainGenerator.findCentralNode() Failed to find center node.");
      centralNode = leafNodes.get(random.nextInt(leafNodes.size()));
    }
    return centralNode;
  }

  /**
   * Scans the leaves in order and returns the first whose bounds contain the point, or null when
   * none does; a null result makes findCentralNode try another point.
   */
  private BspNode findNodeContainingPoint(List<BspNode> leafNodes, int x, int y) {
    BspNode containingNode = null;
    int numNodes = leafNodes.size();
    for (int i = 0; i < numNodes; i++) {
      BspNode node = leafNodes.get(i);
      Rectangle bounds = node.getBounds();
      if (bounds.contains(x, y)) {
        containingNode = node;
        break;
      }
    }
    return containingNode;
  }

  /**
   * Uses the MELEE_DUNGEON creator, the same as the tiny-room dungeon.
   */
  @Override
  public MonsterCreator getMonsterCreator(State state, Grid grid) {
    return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.MELEE_DUNGEON);
  }
}
