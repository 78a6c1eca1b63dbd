/*
 * Builds a boss challenge grid from a spaced BSP tree in which every leaf becomes a walled room
 * filling its node, joined by doors, with optional pits and queued decoration and sprite
 * evaluation. createMonsters is overridden to queue two tasks that share one Random seeded from
 * gridSeed. The first adds ordinary monsters one level above the usual level at twice the usual
 * count; the second adds up to three boss monsters. In both tasks the leaf comes from
 * Rand.randomInt, while the tile within it comes from the seeded Random.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Rand;

import java.util.List;
import java.util.Random;

/**
 * The ChallengeBspGridTerrainGenerator is a basic BSP generator used for boss challenge grids.
 */
public class ChallengeBspGridTerrainGenerator extends BspGridTerrainGenerator {

    private DungeonSetting dungeonSetting;

    public ChallengeBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    public void generateTerrain(final Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getSpacedBspTree(bounds, gridSeed);

        List<BspNode> allNodes = getLeafNodes(bspTree);

        createNodeSizedRooms(allNodes);
        assignRoomFloorTiles(grid, allNodes);
        createWalls(grid, allNodes);
        createDoors(grid, allNodes, gridSeed);

        if (dungeonSetting.createPits) {
            createPits(grid, allNodes, gridSeed);
        }

        // Any other emptyTileSetting skips the empty-tile pit step.
        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, bounds);
        }

        // A new Random seeded from gridSeed, so decoration draws start from the seed rather than
        // continuing another sequence.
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
     * A null creator returns here, so neither ordinary monsters nor bosses are queued.
     */
    void createMonsters(Grid grid, List<BspNode> allNodes, long gridSeed) {
        MonsterCreator monsterCreator = getMonsterCreator(state, grid);

        if (monsterCreator == null) {
            return;
        }

        // Shared by both tasks; the boss task runs second and continues the sequence left by
        // population.
        final Random random = new Random(gridSeed);

        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                populateGridWithMonsters(grid, allNodes, monsterCreator, random);
            }

            public String getDescription() { return "create monsters"; }
        });

        // Looked up when the tasks are queued, not when the boss task runs.
        final MonsterCreator bossMonsterCreator = MonsterCreators.getBossMonsterCreator();

        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                createBossMonsters(grid, allNodes, bossMonsterCreator, random);
            }

            public String getDescription() { return "create boss monsters"; }
        });
    }

    /**
     * Makes three attempts, each picking a leaf at random, so the same leaf may repeat. Each
     * attempt asks for a free floor tile with 15 as the last argument, against 10 for ordinary
     * monsters. A null tile skips that attempt, so between zero and three bosses appear, all at
     * getBossMonsterLevel.
     */
    private void createBossMonsters(Grid grid, List<BspNode> allNodes, MonsterCreator monsterCreator, Random random) {
        int monsterLevel = MonsterLevelLogic.getBossMonsterLevel(state);

        int nodeCount = allNodes.size();
        for (int i = 0; i < 3; i++) {
            BspNode node = allNodes.get(Rand.randomInt(nodeCount));
            GridTile tile = DecorationUtil.findAvailableFloorTile(grid, node, random, 15);

            if (tile != null) {
                monsterCreator.createMonster(state, tile, monsterLevel);
            }
        }
    }

    void populateGridWithMonsters(Grid grid, List<BspNode> allNodes, MonsterCreator monsterCreator, Random random) {
        // One level above what getMonsterLevel returns; the raised level also feeds the count
        // lookup below.
        int monsterLevel = MonsterLevelLogic.getMonsterLevel(state) + 1;

        boolean isOverland = grid.getWorldGrid().isOverland();
        // Doubles the per-level count; for example, 4 from getMonstersForLevel gives 8 attempts,
        // and each attempt creates a monster only when a free tile is found.
        int spawnCount = 2 * SettingsValues.getMonstersForLevel(isOverland, monsterLevel, state.party);

        int nodesCount = allNodes.size();

        for (int i = 0; i < spawnCount; i++) {
            BspNode node;
            node = allNodes.get(Rand.randomInt(nodesCount));

            GridTile tile = DecorationUtil.findAvailableFloorTile(grid, node, random, 10);

            if (tile != null) {
                monsterCreator.createMonster(state, tile, monsterLevel);
            }
        }
    }

    /**
     * Ordinary challenge monsters come from the CHALLENGE feature type; bosses use a separate
     * creator.
     */
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CHALLENGE);
    }
}
