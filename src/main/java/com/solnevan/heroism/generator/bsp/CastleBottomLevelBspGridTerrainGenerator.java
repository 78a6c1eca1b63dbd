/*
 * Builds the bottom floor of a castle dungeon by splitting the terrain bounds into a BSP tree of
 * rooms and carving rooms, hallways, walls and doors into the grid. Decoration, sprite evaluation,
 * monsters, coins and monster destinations are then added to state.taskQueue as FrameTasks that
 * capture the grid, the leaf list and chosen nodes. The largest leaf room gets the dungeon exit
 * description and hosts the mega boss, and the smallest leaf gets the stairs-up description. The
 * Random instances are seeded from gridSeed.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.decorator.CastleRoomDescriptions;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.generator.bsp.splitter.CastleBottomLevelRoomBspNodeSplitter;
import com.solnevan.heroism.logic.MonsterLevelLogic;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.List;
import java.util.Random;

public class CastleBottomLevelBspGridTerrainGenerator extends CastleBaseBspGridTerrainGenerator {
    public CastleBottomLevelBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
    }

    @Override
    public void generateTerrain(Grid grid, Rectangle terrainBounds, long gridSeed, boolean populateGrid) {
        DungeonSetting dungeonSetting = getDungeonSetting();

        // The root node spans all of terrainBounds; hallways are later built from this whole tree,
        // while rooms, walls and doors use only its leaves.
        BspNode bspRootNode = getBottomLevelBspTree(terrainBounds);
        List<BspNode> leafNodes = getLeafNodes(bspRootNode);

        // Both scans keep the first leaf on equal areas, and both return null when the leaf list
        // is empty.
        BspNode largestNode = findLargestNode(leafNodes);
        BspNode smallestNode = findSmallestNode(leafNodes);

        // This only logs: generation goes on, the exit-room decoration task is still queued with a
        // null node, and only the mega boss task in createMonsters is skipped.
        if (largestNode == null) {
            Log.error("CastleBottomLevelBspGridTerrainGenerator.generateTerrain LARGEST NODE IS NULL!!!!!!!!!!!!!!!!!!!!");
        }

        // grid generation tasks
        createNodeSizedRooms(leafNodes);
        createHallways(grid, bspRootNode, gridSeed);
        assignRoomFloorTiles(grid, leafNodes);
        createWalls(grid, leafNodes);
        createDoors(grid, leafNodes, gridSeed);
        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, terrainBounds);
        }
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(
                state,
                grid,
                leafNodes,
                dungeonSetting,
                new Random(gridSeed));

        // One Random is shared by both special-room tasks, so the smallest room's decoration
        // continues the sequence left by the largest room's. Reordering these tasks changes both
        // results.
        Random alternateRandom = new Random(gridSeed);
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                RoomDecorator.decorateRoom(state, grid, largestNode, CastleRoomDescriptions.DUNGEON_EXIT_ROOM_DESCRIPTION, alternateRandom);
            }

            @Override
            public String getDescription() {
                return "decorate largest room";
            }
        });

        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                RoomDecorator.decorateRoom(state, grid, smallestNode, CastleRoomDescriptions.STAIRS_UP_ROOM_DESCRIPTION, alternateRandom);
            }

            @Override
            public String getDescription() {
                return "decorate smallest room";
            }
        });

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addTileEvaluationTasks(
                grid,
                dungeonSetting,
                leafNodes,
                terrainBounds);

        // Coins are placed only when the grid is populated. Monster destinations below are queued
        // in every case.
        if (populateGrid) {
            createMonsters(grid, leafNodes, largestNode, gridSeed);
        }

        if (populateGrid && dungeonSetting.createCoins) {
            createHeroismCoins(grid, leafNodes, gridSeed);
        }
        createMonsterDestinationsTask(grid, leafNodes);
    }

    /**
     * Returns before queuing anything when no creator exists, so regular monsters, bosses and the
     * mega boss are all skipped together. All three tasks draw from one Random seeded with
     * gridSeed, in the order they are added.
     */
    void createMonsters(Grid grid, List<BspNode> leafNodes, BspNode largestNode, long gridSeed) {
        MonsterCreator monsterCreator = getMonsterCreator(state, grid);
        if (monsterCreator == null) {
            return;
        }
        Random random = new Random(gridSeed);

        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                populateGridWithMonsters(grid, leafNodes, monsterCreator, random);
            }

            @Override
            public String getDescription() {
                return "create monsters";
            }
        });

        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                // The boss creator is looked up when the task runs, not when it is queued.
                MonsterCreator bossMonsterCreator = MonsterCreators.getBossMonsterCreator();
                createBossMonsters(grid, leafNodes, bossMonsterCreator, random);
            }

            @Override
            public String getDescription() {
                return "create boss monsters";
            }
        });


        if (largestNode != null) {
            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    MonsterCreator megaBossMonsterCreator = MonsterCreators.getMegaBossMonsterCreator();
                    GridTile gridTile = DecorationUtil.findAvailableFloorTile(grid, largestNode, random, 15);
                    if (gridTile != null) {
                        int megaBossMonsterLevel = MonsterLevelLogic.getMegaBossMonsterLevel(state);
                        megaBossMonsterCreator.createMonster(state, gridTile, megaBossMonsterLevel);

                        Log.info("CastleBottomLevelBspGridTG.createMonsters CREATED MEGA BOSS");
                    } else {
                        Log.error("CastleBottomLevelBspGridTG.createMonsters NO AVAILABLE TILE FOR MEGA BOSS");
                    }
                }

                @Override
                public String getDescription() {
                    return "create boss monsters in largest room";
                }
            });
        } else {
            Log.error("CastleBottomLevelBspGridTG.createMonsters NO LARGEST ROOM - NO MEGA BOSS");
        }
    }

    /**
     * Makes monstersPerLevel attempts, not placements. Each attempt picks a leaf through Rand
     * rather than the seeded random, skips leaves under 20 tiles of area, and creates a boss only
     * if a free floor tile is found. Example: with 4 attempts where two land on 4x4 rooms (area
     * 16), at most two bosses appear.
     */
    private void createBossMonsters(Grid grid, List<BspNode> leafNodes, MonsterCreator bossMonsterCreator, Random random) {
        int monsterLevel = MonsterLevelLogic.getMonsterLevel(this.state);
        int bossMonsterLevel = MonsterLevelLogic.getBossMonsterLevel(this.state);
        int monstersPerLevel = SettingsValues.getMonstersForLevel(grid.getWorldGrid().isOverland(), monsterLevel, this.state.party);
        int leafNodeCount = leafNodes.size();
        final int BOSS_MONSTER_MIN_TILE_SIZE = 20;
        for (int i = 0; i < monstersPerLevel; i++) {
            BspNode leafNode = leafNodes.get(Rand.randomInt(leafNodeCount));
            if (leafNode.getBounds().getArea() < BOSS_MONSTER_MIN_TILE_SIZE) {
                continue;
            }
            GridTile gridTile = DecorationUtil.findAvailableFloorTile(grid, leafNode, random, 15);
            if (gridTile != null) {
                bossMonsterCreator.createMonster(this.state, gridTile, bossMonsterLevel);
            }
        }
    }

    /**
     * The -1 start and the null check make the first leaf win even with zero area. Example: areas
     * 30, 48, 48 return the second leaf, because only a strictly larger area replaces the current
     * pick.
     */
    private BspNode findLargestNode(List<BspNode> leafNodes) {
        BspNode largestNode = null;
        int largestNodeArea = -1;
        for (int i = 0, numberOfLeafNodes = leafNodes.size(); i < numberOfLeafNodes; i++) {
            BspNode leafNode = leafNodes.get(i);
            int curArea = leafNode.getBounds().getArea();
            if (largestNode == null || curArea > largestNodeArea) {
                largestNode = leafNode;
                largestNodeArea = curArea;
            }
        }
        return largestNode;
    }

    /**
     * The mirror of findLargestNode, starting from Integer.MAX_VALUE. Example: areas 12, 9, 9
     * return the second leaf.
     */
    private BspNode findSmallestNode(List<BspNode> leafNodes) {
        BspNode smallestNode = null;
        int smallestNodeArea = Integer.MAX_VALUE;
        for (int i = 0, numberOfLeafNodes = leafNodes.size(); i < numberOfLeafNodes; i++) {
            BspNode leafNode = leafNodes.get(i);
            int curArea = leafNode.getBounds().getArea();
            if (smallestNode == null || curArea < smallestNodeArea) {
                smallestNode = leafNode;
                smallestNodeArea = curArea;
            }
        }
        return smallestNode;
    }

    private BspNode getBottomLevelBspTree(Rectangle terrainBounds) {
        BspNode rootNode = new BspNode(terrainBounds);
        new CastleBottomLevelRoomBspNodeSplitter().split(rootNode);
        return rootNode;
    }
}
