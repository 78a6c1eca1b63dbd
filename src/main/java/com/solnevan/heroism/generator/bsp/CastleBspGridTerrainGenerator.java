/*
 * Generates an ordinary castle floor from a castle room BSP tree seeded with gridSeed. It carves
 * node-sized rooms with walls, doors and optional pits, with no hallway step and no special exit
 * or stairs rooms. Decoration, sprite evaluation, monsters, coins and monster destinations are
 * then queued.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;

import java.util.List;
import java.util.Random;

public class CastleBspGridTerrainGenerator extends CastleBaseBspGridTerrainGenerator {
    public CastleBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
    }

    @Override
    public void generateTerrain(Grid grid, Rectangle terrainBounds, long gridSeed, boolean populateGrid) {
        DungeonSetting dungeonSetting = getDungeonSetting();

        // Only the leaves are kept; the tree itself is not needed because no hallways are built
        // from it.
        List<BspNode> leafNodes = getLeafNodes(getCastleRoomBspTree(terrainBounds, gridSeed));
        createNodeSizedRooms(leafNodes);
        assignRoomFloorTiles(grid, leafNodes);
        createWalls(grid, leafNodes);
        createDoors(grid, leafNodes, gridSeed);
        if (dungeonSetting.createPits) {
            createPits(grid, leafNodes, gridSeed);
        }

        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, terrainBounds);
        }

        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, leafNodes, dungeonSetting, new Random(gridSeed));

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addTileEvaluationTasks(
                grid,
                dungeonSetting,
                leafNodes,
                terrainBounds);

        // Monsters and coins depend on populateGrid, while monster destinations are queued
        // regardless.
        if (populateGrid) {
            createMonsters(grid, leafNodes, gridSeed);
        }

        if (populateGrid && dungeonSetting.createCoins) {
            createHeroismCoins(grid, leafNodes, gridSeed);
        }
        createMonsterDestinationsTask(grid, leafNodes);
    }
}
