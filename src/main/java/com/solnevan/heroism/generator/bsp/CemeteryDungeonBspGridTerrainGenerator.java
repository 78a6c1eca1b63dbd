/*
 * Generates a cemetery dungeon from a spaced BSP tree seeded with the given seed. Side rooms,
 * hallways, walls and pits are each switched by the dungeon setting, and doors are always created.
 * Decoration and sprite evaluation are then queued, along with monsters and coins when requested.
 * The getMonsterCreator override makes creator lookups use the cemetery map feature type.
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

public class CemeteryDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {
    private DungeonSetting dungeonSetting;

    public CemeteryDungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    @Override
    public void generateTerrain(Grid grid, Rectangle gridBounds, long seed, boolean createMonsters) {
        BspNode rootBspNode = getSpacedBspTree(gridBounds, seed);
        List<BspNode> leafNodes = getLeafNodes(rootBspNode);

        // Unlike the castle generators, rooms come from createRooms with the seed and the
        // side-room flag rather than being sized to their nodes.
        createRooms(leafNodes, dungeonSetting.createSideRooms, seed);
        if (dungeonSetting.createHallways) {
            createHallways(grid, rootBspNode, seed);
        }
        assignRoomFloorTiles(grid, leafNodes);
        if (dungeonSetting.createWalls) {
            createWalls(grid, leafNodes);
        }

        // Doors are created even when walls are switched off.
        createDoors(grid, leafNodes, seed);

        if (dungeonSetting.createPits) {
            createPits(grid, leafNodes, seed);
        }

        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, gridBounds);
        }
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, leafNodes, dungeonSetting, new Random(seed));

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addTileEvaluationTasks(
                grid,
                dungeonSetting,
                leafNodes,
                gridBounds);

        // The createMonsters flag also gates coins below, while monster destinations are always
        // queued.
        if (createMonsters) {
            createMonsters(grid, leafNodes, seed);
        }

        if (createMonsters && dungeonSetting.createCoins) {
            createHeroismCoins(grid, leafNodes, seed);
        }
        createMonsterDestinationsTask(grid, leafNodes);
    }

    @Override
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CEMETERY);
    }
}
