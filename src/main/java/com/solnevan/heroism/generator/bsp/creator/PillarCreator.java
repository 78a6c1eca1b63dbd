/*
 * Queues one frame task per node. Each task turns tiles with both coordinates even inside that
 * node's bounds into single wall tiles, with a 0.9 chance per tile. Room-entrance tiles, pits and
 * missing tiles are left alone. All tasks draw from one Random seeded from the given seed, so the
 * layout depends on the seed and on the order the queue runs them.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.queue.FrameTask;

import java.util.List;
import java.util.Random;

public class PillarCreator {

    private static final float PILLAR_CHANCE = 0.9f;

    public static void createPillarsTasksFillPartial(State state, Grid grid, List<BspNode> nodes, long seed) {
        int roomCount = nodes.size();
        // One Random is created here and captured by every task, so the draws continue from task
        // to task.
        Random rng = new Random(seed);
        for (int i = 0; i < roomCount; i++) {
            BspNode node = nodes.get(i);
            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    createPartialPillarsForNode(grid, node, rng);
                }

                @Override
                public String getDescription() {
                    return "create pillars for node";
                }
            });
        }
    }

    private static void createPartialPillarsForNode(Grid grid, BspNode node, Random rng) {
        Rectangle bounds = node.getBounds();
        int width = bounds.width;
        int height = bounds.height;

        // Only tiles with both coordinates even are candidates, which leaves a free tile between
        // neighbouring pillars.
        for (int x = bounds.x; x < bounds.x + width; x++) {
            if (x % 2 == 0) {
                for (int y = bounds.y; y < bounds.y + height; y++) {
                    if (!node.isTileInRoomEntrance(x, y)) {
                        GridTile gridTile = grid.getGridTile(x, y);
                        // rng is drawn only for tiles that pass every test, so skipped tiles do
                        // not change later draws.
                        if (gridTile != null && gridTile.getTileType() != TileType.PIT) {
                            if (y % 2 == 0) {
                                if (rng.nextFloat() < PILLAR_CHANCE) {
                                    gridTile.setTileType(TileType.WALL);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
