/*
 * Builds a dungeon grid from a BSP tree tuned for larger rooms. Every leaf becomes a walled room
 * filling its node, with doors between rooms; pillars are then placed within nodes and doors are
 * added between them. Optional empty-tile pits, queued decoration and sprite evaluation, monsters
 * from the HELL creator, optional coins and monster destinations follow in that order.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.creator.PillarCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.map.MapFeatureType;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

/**
 * The DoorDungeonBspGridTerrainGenerator is a BspGridTerrainGenerator that creates larger rooms,
 * and doors between pillars and between rooms.
 */
public class DoorDungeonBspGridTerrainGenerator extends BspGridTerrainGenerator {

    private DungeonSetting dungeonSetting;

    public DoorDungeonBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    public void generateTerrain(final Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getLargerRoomBspTree(bounds, gridSeed);

        List<BspNode> allNodes = getLeafNodes(bspTree);

        createNodeSizedRooms(allNodes);
        assignRoomFloorTiles(grid, allNodes);
        createWalls(grid, allNodes);
        createDoors(grid, allNodes, gridSeed);

        // Started before createDoorsBetweenPillars, so the pillar step comes ahead of the doors
        // placed between pillars.
        PillarCreator.createPillarsTasksFillPartial(state, grid, allNodes, gridSeed);
        createDoorsBetweenPillars(grid, allNodes, gridSeed);

        if (dungeonSetting.emptyTileSetting == DungeonSetting.EMPTY_TILES_ARE_PITS) {
            createEmptyTilePits(grid, bounds);
        }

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
     * Queues one task per leaf, in list order. All the tasks share one Random seeded from
     * gridSeed, so each node's door draws depend on how many draws earlier nodes used. An empty
     * list queues nothing.
     */
    private void createDoorsBetweenPillars(final Grid grid, List<BspNode> allNodes, long gridSeed) {
        final Random random = new Random(gridSeed);
        int nodesLimit = allNodes.size();
        for (int i = 0; i < nodesLimit; i++) {
            // Final local, so each anonymous task captures its own node.
            final BspNode node = allNodes.get(i);
            state.taskQueue.addTask(new FrameTask() {
                public void execute() {
                    DoorCreator.createPillarDoorsInNode(state, grid, node, random);
                }

                public String getDescription() { return "Create doors between pillars."; }
            });
        }
    }

    /**
     * Uses the HELL feature type, where the plain dungeon generator uses DUNGEON.
     */
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getMonsterCreator(state, grid, MapFeatureType.HELL);
    }
}
