/*
 * Builds an overland challenge grid in which only the largest BSP leaf gets a building. Queued
 * tasks sharing one Random seeded from gridSeed create the building room with a buffer and then
 * its door; floor tiles and walls are assigned around them. On a quest grid the door is a plain
 * one, otherwise it is locked, and only a quest grid receives monsters, all inside the building
 * node. After the building sprites are queued, non-room floor tiles are assigned and a second
 * sprite evaluation runs with the grass setting.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.creator.RoomCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The ChallengeOverlandBspGridTerrainGenerator is a generator that creates an overland challenge grid with a
 * single building placed in the largest node.
 */
public class ChallengeOverlandBspGridTerrainGenerator extends BspGridTerrainGenerator {

    private DungeonSetting buildingSetting;
    /**
     * Used only for the second sprite evaluation, after non-room floor tiles are assigned.
     */
    private DungeonSetting grassSetting;

    public ChallengeOverlandBspGridTerrainGenerator(State state, DungeonSetting buildingSetting, DungeonSetting grassSetting) {
        super(state, buildingSetting);

        this.buildingSetting = buildingSetting;
        this.grassSetting = grassSetting;
    }

    public void generateTerrain(final Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getSpacedBspTree(bounds, gridSeed);

        final Random random = new Random(gridSeed);
        List<BspNode> allNodes = getLeafNodes(bspTree);

        // The other leaves are passed on only to createMonsterDestinationsTask.
        final BspNode largestNode = findLargestNode(allNodes);
        final List<BspNode> buildingNodes = Collections.<BspNode>singletonList(largestNode);

        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                RoomCreator.createRoomsWithBuffer(buildingNodes, random);
            }

            public String getDescription() { return "create rooms"; }
        });
        assignRoomFloorTiles(grid, buildingNodes);
        createWalls(grid, buildingNodes);
        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                // Checked when the task runs, not when it is queued, so the quest state at
                // execution time decides between a plain door and a locked one.
                if (state.questManager.isQuestGrid(grid.getGridSeed())) {
                    DoorCreator.createDoorInWall(state, grid, largestNode, buildingNodes, random);
                } else {
                    DoorCreator.createLockedDoorInWall(state, grid, largestNode, random);

                }
            }

            public String getDescription() { return "create door in building room wall"; }
        });

        // A new Random seeded from gridSeed, so these draws start from the seed regardless of the
        // shared Random.
        if (buildingSetting.createFloorDecorations) {
            RoomDecorator.addFloorDecorationTasksToQueue(state, buildingNodes, buildingSetting, new Random(gridSeed));
        }

        TileSpriteEvaluator buildingEvaluator = new TileSpriteEvaluator(state, buildingSetting);
        buildingEvaluator.addTileEvaluationTasks(grid, buildingSetting, buildingNodes, bounds);

        // Queued after the building sprite tasks and before the grass sprite evaluation, keeping
        // that order in the queue.
        assignNonRoomFloorTiles(grid, buildingNodes);

        TileSpriteEvaluator grassEvaluator = new TileSpriteEvaluator(state, grassSetting);
        grassEvaluator.addTileEvaluationTasks(grid, grassSetting, buildingNodes, bounds);
        // Room decorations are queued last, after both sprite evaluations, with another new Random
        // from gridSeed.
        RoomDecorator.addRoomDecorationTasksToQueue(state, grid, buildingNodes, buildingSetting, new Random(gridSeed));

        // Monsters are placed only on quest grids, and only within the building node.
        if (createMonsters && state.questManager.isQuestGrid(grid.getGridSeed())) {
            createMonsters(grid, buildingNodes, gridSeed);
        }

        createMonsterDestinationsTask(grid, allNodes);
    }

    /**
     * Returns the leaf with the largest bounds area. The strict comparison keeps the first leaf on
     * ties, so areas 12, 20, 20 pick the node at index 1. An empty list returns null.
     */
    private BspNode findLargestNode(List<BspNode> allNodes) {
        int numberNodes = allNodes.size();
        int maxArea = -1;
        BspNode maxNode = null;
        for (int i = 0; i < numberNodes; i++) {
            BspNode node = allNodes.get(i);
            int area = node.getBounds().getArea();

            if (maxNode == null || area > maxArea) {
                maxNode = node;
                maxArea = area;
            }
        }

        return maxNode;
    }

    /**
     * Wraps the utility call in a FrameTask so that it runs in queue order with the surrounding
     * steps.
     */
    private void assignNonRoomFloorTiles(final Grid grid, final List<BspNode> allNodes) {
        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                TileTypeAssignUtil.assignNonRoomFloorTiles(grid, allNodes);
            }

            public String getDescription() { return "assign floor tiles"; }
        });
    }

    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.CHALLENGE);
    }
}
