/*
 * Builds a dungeon from the tiny-room BSP split. Rooms come from createNodeSizedRooms, which takes
 * no seed; floors, walls and doors are then laid, decoration and sprite evaluation are queued, and
 * monsters, coins and monster destinations follow. Unlike the other generators, it creates no
 * hallways or pits.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.List;
import java.util.Random;

public class TinyRoomDungeonGridTerrainGenerator extends BspGridTerrainGenerator {

  private DungeonSetting dungeonSetting;

  public TinyRoomDungeonGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
    super(state, dungeonSetting);
    this.dungeonSetting = dungeonSetting;
  }

  public void generateTerrain(Grid grid, Rectangle wallBounds, long randomSeed, boolean createMonstersAndCoins) {
    BspNode rootNode = getTinyRoomBspTree(wallBounds, randomSeed);
    List<BspNode> leafNodes = getLeafNodes(rootNode);

    createNodeSizedRooms(leafNodes);
    assignRoomFloorTiles(grid, leafNodes);
    createWalls(grid, leafNodes);
    createDoors(grid, leafNodes, randomSeed);

    RoomDecorator.addRoomAndFloorDecorationTasksToQueue(
        state, grid, leafNodes, dungeonSetting, new Random(randomSeed));

    TileSpriteEvaluator tileSpriteEvaluator =
        new TileSpriteEvaluator(state, dungeonSetting);
    tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, leafNodes, wallBounds);

    // Coins need both the caller's flag and the setting's createCoins. Monster destinations are
    // queued either way.
    if (createMonstersAndCoins) {
      createMonsters(grid, leafNodes, randomSeed);
    }

    if (createMonstersAndCoins && dungeonSetting.createCoins) {
      createHeroismCoins(grid, leafNodes, randomSeed);
    }

    createMonsterDestinationsTask(grid, leafNodes);
  }

  @Override
  public MonsterCreator getMonsterCreator(State state, Grid grid) {
    // Uses the MELEE_DUNGEON creator, as the overland tiny-room generator does.
    return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.MELEE_DUNGEON);
  }
}
