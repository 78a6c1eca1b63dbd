/*
 * Wraps walls around floors and then thins two-tile-thick walls that separate floors, all on the
 * shared Grid. The work is queued on state.taskQueue rather than done at once. One task is added
 * per node, then one horizontal thinning task, then one vertical thinning task, in that order. The
 * per-node tasks only turn tiles other than floor and pit into WALL. The thinning passes scan the
 * whole grid and turn one wall of each floor, wall, wall, floor run into FLOOR.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.generator.bsp.TileSpriteEvaluator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.tile.TileConstants;

import java.util.List;

public class WallCreator {

    /**
     * No tile changes when this returns; the grid and each node are captured by the tasks and used
     * when the queue runs them. The thinning tasks are added after every node task, so if the
     * queue runs tasks in the order added, walls exist before thinning starts.
     */
    public static void addWallCreationTasks(final State state,
            final Grid grid, final List<BspNode> bspNodes) {
        int numBspNodes = bspNodes.size();
        for (int ndx = 0; ndx < numBspNodes; ndx++) {
            final BspNode bspNode = bspNodes.get(ndx);
            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    WallCreator.createWallsForNode(grid, bspNode);
                }

                @Override
                public String getDescription() {
                    return "Create walls for node.";
                }
            });
        }

        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                WallCreator.removeHorizontalDoubleWalls(grid);
            }

            @Override
            public String getDescription() {
                return "Remove horizontal double walls.";
            }
        });

        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                WallCreator.removeVerticalDoubleWalls(grid);
            }

            @Override
            public String getDescription() {
                return "Remove vertical double walls.";
            }
        });
    }

    /**
     * Scans only the node's own bounds. Tiles for which getGridTile returns null are skipped, and
     * floor and pit tiles are kept. Any other tile for which isAdjacentToFloor is true becomes
     * WALL, including tiles that already are.
     */
    private static void createWallsForNode(Grid grid, BspNode bspNode) {
        Rectangle mapBounds = bspNode.getBounds();
        int mapWidth = mapBounds.width;
        int mapHeight = mapBounds.height;

        for (int x = mapBounds.x; x < mapBounds.x + mapWidth; x++) {
            for (int y = mapBounds.y; y < mapBounds.y + mapHeight; y++) {
                GridTile gridTile = grid.getGridTile(x, y);
                if (gridTile == null) {
                    continue;
                }
                TileType tileType = gridTile.getTileType();
                if (tileType == TileType.FLOOR || tileType == TileType.PIT) {
                    // already a floor or pit
                    continue;
                }

                if (TileSpriteEvaluator.isAdjacentToFloor(grid, x, y)) {
                    gridTile.setTileType(TileType.WALL);
                }
            }
        }
    }

    /**
     * A column reading floor, wall, wall, floor from top to bottom loses its lower wall, leaving
     * one wall below the upper floor. The y bound keeps y + 3 inside the grid: top 0, height 20
     * stops y at 16.
     */
    private static void removeVerticalDoubleWalls(Grid grid) {
        int gridWidth = grid.getTileWidth();
        int gridHeight = grid.getTileHeight();
        Vector2I origin = grid.getOrigin();
        // The origin divided by TileConstants.SIZE gives the grid's first tile column and row; the
        // tile width and height then give the exclusive right and bottom bounds.
        int gridLeft = origin.x / TileConstants.SIZE;
        int gridTop = origin.y / TileConstants.SIZE;
        int gridRight = gridLeft + gridWidth;
        int gridBottom = gridTop + gridHeight;
        for (int x = gridLeft; x < gridRight; x++) {
            for (int y = gridTop; y < gridBottom - 3; y++) {
                // Convert double vertical walls to single walls.
                // This is too brittle. It may need to take sprites into consideration.
                if (grid.getGridTile(x, y).getTileType() == TileType.FLOOR) {
                    if (grid.getGridTile(x, y + 1).getTileType() == TileType.WALL) {
                        GridTile gridTile2 = grid.getGridTile(x, y + 2);
                        if (gridTile2.getTileType() == TileType.WALL) {
                            if (grid.getGridTile(x, y + 3).getTileType() == TileType.FLOOR) {
                                // Only the lower wall turns to floor, so the upper floor keeps a
                                // single wall beneath it and the run no longer matches when the
                                // scan moves down.
                                gridTile2.setTileType(TileType.FLOOR);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of removeVerticalDoubleWalls along rows: reading left to right, a floor, wall, wall,
     * floor run turns the left wall at x + 1 into FLOOR. The x bound keeps x + 3 inside the grid:
     * left 0 and width 20 stop x at 16.
     */
    private static void removeHorizontalDoubleWalls(Grid grid) {
        int gridWidth = grid.getTileWidth();
        int gridHeight = grid.getTileHeight();
        Vector2I origin = grid.getOrigin();
        int gridLeft = origin.x / TileConstants.SIZE;
        int gridTop = origin.y / TileConstants.SIZE;
        int gridRight = gridLeft + gridWidth;
        int gridBottom = gridTop + gridHeight;
        for (int x = gridLeft; x < gridRight - 3; x++) {
            for (int y = gridTop; y < gridBottom; y++) {
                // Convert double horizontal walls to single walls.
                // This is too brittle. It may need to take sprites into consideration.
                if (grid.getGridTile(x, y).getTileType() == TileType.FLOOR) {
                    GridTile gridTile1 = grid.getGridTile(x + 1, y);
                    if (gridTile1.getTileType() == TileType.WALL) {
                        if (grid.getGridTile(x + 2, y).getTileType() == TileType.WALL) {
                            if (grid.getGridTile(x + 3, y).getTileType() == TileType.FLOOR) {
                                gridTile1.setTileType(TileType.FLOOR);
                            }
                        }
                    }
                }
            }
        }
    }

}
