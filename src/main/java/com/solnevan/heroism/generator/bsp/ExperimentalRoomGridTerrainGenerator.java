/*
 * Builds a dungeon grid by splitting the whole bounds with ExperimentalRoomBspNodeSplitter and
 * turning every resulting leaf into a walled room filling its node, joined by doors. Decoration
 * and sprite evaluation are queued with the DungeonSetting, followed by optional monsters and
 * coins and then monster destinations. No pits or hallways are created.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.splitter.ExperimentalRoomBspNodeSplitter;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;

import java.util.List;
import java.util.Random;

/**
 * The ExperimentalRoomGridTerrainGenerator is a Bsp generator that creates rectangular rooms using the
 * ExperimentalRoomBspNodeSplitter.
 */
public class ExperimentalRoomGridTerrainGenerator extends BspGridTerrainGenerator {

    private DungeonSetting dungeonSetting;

    public ExperimentalRoomGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    public void generateTerrain(Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getExperimentalRoomBspTree(bounds, gridSeed);

        List<BspNode> allNodes = getLeafNodes(bspTree);

        createNodeSizedRooms(allNodes);
        assignRoomFloorTiles(grid, allNodes);
        createWalls(grid, allNodes);
        createDoors(grid, allNodes, gridSeed);
        // A new Random seeded from gridSeed, so decoration draws start from the seed.
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, allNodes, dungeonSetting, new Random(gridSeed));

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addTileEvaluationTasks(grid, dungeonSetting, allNodes, bounds);

        if (createMonsters) {
            this.createMonsters(grid, allNodes, gridSeed);
        }

        if (createMonsters && dungeonSetting.createCoins) {
            createHeroismCoins(grid, allNodes, gridSeed);
        }

        createMonsterDestinationsTask(grid, allNodes);
    }

    /**
     * The root spans all of bounds, and split builds its subtree in place; the splitter gets its
     * own Random seeded from gridSeed.
     */
    private BspNode getExperimentalRoomBspTree(Rectangle bounds, long gridSeed) {
        BspNode root = new BspNode(bounds);
        ExperimentalRoomBspNodeSplitter splitter = new ExperimentalRoomBspNodeSplitter(new Random(gridSeed));
        splitter.split(root);
        return root;
    }

    /**
     * Uses the DUNGEON feature type, the same as the default dungeon generator.
     */
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.DUNGEON);
    }
}
