/*
 * Builds a standard dungeon grid from a BSP tree, with most steps switched by the DungeonSetting.
 * Side rooms, hallways, walls, pits, empty-tile pits and coins are optional. Floor tiles, doors,
 * decoration, sprite evaluation and monster destinations run in every case.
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

/**
 * The DungeonBspGridTerrainGenerator is a default BspGridTerrainGenerator that creates dungeon level grids.
 */
public class DungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

    private DungeonSetting dungeonSetting;

    public DungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    public void generateTerrain(Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getBspTree(bounds, gridSeed);

        List<BspNode> allNodes = getLeafNodes(bspTree);

        // Side rooms are passed through as a flag to createRooms.
        createRooms(allNodes, dungeonSetting.createSideRooms, gridSeed);

        if (dungeonSetting.createHallways) {
            // Hallways take the root of the tree, not the leaf list.
            createHallways(grid, bspTree, gridSeed);
        }
        assignRoomFloorTiles(grid, allNodes);

        if (dungeonSetting.createWalls) {
            createWalls(grid, allNodes);
        }

        // Doors are created even when walls are turned off.
        createDoors(grid, allNodes, gridSeed);

        if (dungeonSetting.createPits) {
            createPits(grid, allNodes, gridSeed);
        }

        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, bounds);
        }

        // A new Random seeded from gridSeed, so decoration draws start from the seed.
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, allNodes, dungeonSetting, new Random(gridSeed));

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, allNodes, bounds);

        if (createMonsters) {
            this.createMonsters(grid, allNodes, gridSeed);
        }

        // Coins need monsters enabled and createCoins set.
        if (createMonsters && dungeonSetting.createCoins) {
            createHeroismCoins(grid, allNodes, gridSeed);
        }

        createMonsterDestinationsTask(grid, allNodes);
    }

    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.DUNGEON);
    }
}
