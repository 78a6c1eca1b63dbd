/*
 * Builds a cemetery grid from a BSP tree. One leaf, picked at random, becomes a walled mausoleum
 * with a door. Every other leaf becomes a room filling its node, and the empty edge tiles of those
 * rooms are roughened. Room creation, door placement and edge roughing are queued as FrameTasks on
 * state.taskQueue and run in queue order after this method returns. One Random seeded from
 * gridSeed is shared by the pick and by those tasks, so reordering them changes the layout
 * produced for a seed.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.creator.RoomCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.monster.MonsterCreator;
import com.solnevan.heroism.model.monster.MonsterCreators;
import com.solnevan.heroism.queue.FrameTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The CemeteryOverlandBspGridTerrainGenerator is a cemetery generator with one room designated as the
 * "Mausoleum" room.
 */
public class CemeteryOverlandBspGridTerrainGenerator extends BspGridTerrainGenerator {

    /**
     * Same object the superclass receives; it drives decoration and sprite evaluation of every
     * leaf except the mausoleum.
     */
    private DungeonSetting cemeterySetting;
    /**
     * Drives the mausoleum leaf only, and its createCoins flag decides whether coins are placed.
     */
    private DungeonSetting mausoleumSetting;

    public CemeteryOverlandBspGridTerrainGenerator(State state, DungeonSetting tombsSetting, DungeonSetting mausoleumSetting) {
        super(state, tombsSetting);

        this.cemeterySetting = tombsSetting;
        this.mausoleumSetting = mausoleumSetting;
    }

    public void generateTerrain(final Grid grid, Rectangle bounds, long gridSeed, boolean createMonsters) {
        BspNode bspTree = getBspTree(bounds, gridSeed);

        // The mausoleum pick draws from this Random now; the queued room, door and edge tasks draw
        // from it later, in queue order.
        final Random random = new Random(gridSeed);
        List<BspNode> allNodes = getLeafNodes(bspTree);

        // Uniform pick among the leaves; an empty leaf list makes nextInt(0) throw
        // IllegalArgumentException.
        BspNode mausoleumNode = allNodes.get(random.nextInt(allNodes.size()));
        final List<BspNode> mausoleumNodes = Collections.<BspNode>singletonList(mausoleumNode);
        final List<BspNode> cemeteryNodes = createListExcluding(allNodes, mausoleumNode);

        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                // Cemetery leaves get rooms the size of their nodes; only the mausoleum room
                // creation consumes the shared Random.
                RoomCreator.createNodeSizedRooms(cemeteryNodes);
                RoomCreator.createRooms(mausoleumNodes, random);
            }

            public String getDescription() { return "create rooms"; }
        });
        assignRoomFloorTiles(grid, allNodes);
        // Walls go only around the mausoleum, so the cemetery rooms stay open.
        createWalls(grid, mausoleumNodes);
        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                DoorCreator.createDoorInWall(state, grid, mausoleumNode, mausoleumNodes, random);
            }

            public String getDescription() { return "create door in mausoleum room wall"; }
        });
        state.taskQueue.addTask(new FrameTask() {
            public void execute() {
                int numberCemeteryNodes = cemeteryNodes.size();
                for (int i = 0; i < numberCemeteryNodes; i++) {
                    Rectangle room = cemeteryNodes.get(i).getRoom();

                    // A leaf can hold no room, and then there are no edges to roughen.
                    if (room != null) {
                        TileTypeAssignUtil.assignRandomCemeteryFloorEdgeTileToEmpty(grid, room, random);
                    }
                }
            }

            public String getDescription() { return "roughing up cemetery room edges"; }
        });
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, cemeteryNodes, cemeterySetting, random);
        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, mausoleumNodes, mausoleumSetting, random);

        TileSpriteEvaluator cemeteryEvaluator = new TileSpriteEvaluator(state, cemeterySetting);
        cemeteryEvaluator.addTileEvaluationTasks(grid, cemeterySetting, cemeteryNodes, bounds);
        TileSpriteEvaluator mausoleumEvaluator = new TileSpriteEvaluator(state, mausoleumSetting);
        mausoleumEvaluator.addTileEvaluationTasks(grid, mausoleumSetting, mausoleumNodes, bounds);

        if (createMonsters) {
            createMonsters(grid, allNodes, gridSeed);
        }

        // Coins go only into the mausoleum, and only when monsters are being created.
        if (createMonsters && mausoleumSetting.createCoins) {
            createHeroismCoins(grid, mausoleumNodes, gridSeed);
        }

        createMonsterDestinationsTask(grid, allNodes);
    }

    /**
     * Returns a new list holding every element of list except those identical (==) to removeNode,
     * in their original order. For example, five leaves with the mausoleum at index 2 give four
     * leaves. The capacity limit - 1 is negative for an empty list, which ArrayList rejects.
     */
    private List<BspNode> createListExcluding(List<BspNode> list, BspNode removeNode) {
        List<BspNode> newList;
        int limit = list.size();
        newList = new ArrayList<BspNode>(limit - 1);

        for (int i = 0; i < limit; i++) {
            BspNode node = list.get(i);

            if (node != removeNode) {
                newList.add(node);
            }
        }
        return newList;
    }

    /**
     * Supplies the cemetery-specific creator instead of one looked up by MapFeatureType, as the
     * other generators do.
     */
    public MonsterCreator getMonsterCreator(State state, Grid grid) {
        return MonsterCreators.getCemeteryMonsterCreator(state, grid);
    }
}
