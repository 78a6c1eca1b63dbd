/*
 * Generates a castle on the overland grid as nested rings inside the terrain bounds: a 5-tile pit
 * moat on the outer edge, a wall ring inset by 5, and a BSP room area inset by 10. Moat, walls,
 * corner towers and entrances are queued before the rooms. The entrances are floor causeways
 * through the moat, ending at doors set into the wall ring. Outer doors are unlocked and monsters
 * are created only when the quest manager marks this grid as a quest grid. Tile sprites are
 * evaluated over the whole terrain rather than per BSP room.
 */
package com.solnevan.heroism.generator.bsp;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.TileTypeAssignUtil;
import com.solnevan.heroism.generator.bsp.creator.DoorCreator;
import com.solnevan.heroism.generator.bsp.decorator.RoomDecorator;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.util.Log;

import java.util.List;
import java.util.Random;

public class CastleOverlandBspGridTerrainGenerator extends CastleBaseBspGridTerrainGenerator {
    private static final int QUAD_MOAT_TILE_WIDTH = 20;
    /**
     * Room-area inset from the terrain edge, leaving the moat band and the wall ring outside every
     * room.
     */
    private static final int DOUBLE_MOAT_TILE_WIDTH = 10;
    /**
     * Thickness of the pit moat and the inset of the fortress wall ring; entrances are one tile
     * longer so they also cross the wall row.
     */
    private static final int MOAT_TILE_WIDTH = 5;

    private DungeonSetting dungeonSetting;

    public CastleOverlandBspGridTerrainGenerator(State state, DungeonSetting dungeonSetting) {
        super(state, dungeonSetting);
        this.dungeonSetting = dungeonSetting;
    }

    @Override
    public void generateTerrain(Grid grid, Rectangle terrainBounds, long gridSeed, boolean populateGrid) {
        // Example: terrainBounds (0,0,100,100) gives rooms (10,10,80,80), walls (5,5,90,90) and
        // the moat over the full area. Width and height must exceed 20 for the room area to have
        // positive size.
        Rectangle roomBounds = new Rectangle(
                terrainBounds.x + DOUBLE_MOAT_TILE_WIDTH,
                terrainBounds.y + DOUBLE_MOAT_TILE_WIDTH,
                terrainBounds.width - 2 * DOUBLE_MOAT_TILE_WIDTH,
                terrainBounds.height - 2 * DOUBLE_MOAT_TILE_WIDTH);

        Rectangle moatBounds = new Rectangle(
                terrainBounds.x,
                terrainBounds.y,
                terrainBounds.width,
                terrainBounds.height);

        Rectangle wallBounds = new Rectangle(
                terrainBounds.x + MOAT_TILE_WIDTH,
                terrainBounds.y + MOAT_TILE_WIDTH,
                terrainBounds.width - 2 * MOAT_TILE_WIDTH,
                terrainBounds.height - 2 * MOAT_TILE_WIDTH);

        List<BspNode> leafNodes = getLeafNodes(getCastleRoomBspTree(roomBounds, gridSeed));
        // The entrance task is added after the moat, wall and tower tasks, so in queue order its
        // floor tiles cut through the pits and the wall row they cross.
        createMoat(state, grid, moatBounds);
        createFortressWalls(state, grid, wallBounds);
        createCornerTowers(state, grid, wallBounds);
        createEntrances(state, grid, moatBounds);
        createNodeSizedRooms(leafNodes);
        assignRoomFloorTiles(grid, leafNodes);
        createWalls(grid, leafNodes);
        createDoors(grid, leafNodes, gridSeed);
        // Outer doors are queued after room doors. Each door lands on the wall-ring tile where an
        // entrance causeway ends.
        createDoorsInOuterWalls(state, grid, wallBounds);
        if (dungeonSetting.createPits) {
            createPits(grid, leafNodes, gridSeed);
        }

        RoomDecorator.addRoomAndFloorDecorationTasksToQueue(state, grid, leafNodes, dungeonSetting, new Random(gridSeed));

        TileSpriteEvaluator tileSpriteEvaluator = new TileSpriteEvaluator(state, dungeonSetting);
        tileSpriteEvaluator.addNonBspTileEvaluationTasks(
                grid,
                terrainBounds);

        if (populateGrid) {
            // Only quest grids get monsters here; coins below still depend only on populateGrid
            // and createCoins.
            if (state.questManager.isQuestGrid(grid.getGridSeed())) {
                createMonsters(grid, leafNodes, gridSeed);
            }
        }

        if (populateGrid && dungeonSetting.createCoins) {
            createHeroismCoins(grid, leafNodes, gridSeed);
        }
        createMonsterDestinationsTask(grid, leafNodes);
    }

    private void createEntrances(State state, Grid grid, Rectangle terrainBounds) {
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                createNorthEntrance(grid, terrainBounds);
                createEastEntrance(grid, terrainBounds);
                createSouthEntrance(grid, terrainBounds);
                createWestEntrance(grid, terrainBounds);
            }

            @Override
            public String getDescription() {
                return "create fortress entrances";
            }
        });
    }

    /**
     * Starts at the top row in the middle column and walks inward MOAT_TILE_WIDTH + 1 tiles.
     * Example: bounds (0,0,100,100) clears rows 99 down to 94, the last being the wall ring's top
     * row (5 + 90 - 1). The other three sides mirror this.
     */
    private void createNorthEntrance(Grid grid, Rectangle bounds) {
        int x = bounds.x + bounds.width / 2;
        int y = bounds.y + bounds.height - 1;

        for (int i = 0; i <= MOAT_TILE_WIDTH; i++) {
            setAsFloor(grid, x, y);
            y--;
        }
    }

    private void createEastEntrance(Grid grid, Rectangle bounds) {
        int x = bounds.x + bounds.width - 1;
        int y = bounds.y + bounds.height / 2;

        for (int i = 0; i <= MOAT_TILE_WIDTH; i++) {
            setAsFloor(grid, x, y);
            x--;
        }
    }

    private void createSouthEntrance(Grid grid, Rectangle bounds) {
        int x = bounds.x + bounds.width / 2;
        int y = bounds.y;

        for (int i = 0; i <= MOAT_TILE_WIDTH; i++) {
            setAsFloor(grid, x, y);
            y++;
        }
    }

    private void createWestEntrance(Grid grid, Rectangle bounds) {
        int x = bounds.x;
        int y = bounds.y + bounds.height / 2;

        for (int i = 0; i <= MOAT_TILE_WIDTH; i++) {
            setAsFloor(grid, x, y);
            x++;
        }
    }

    /**
     * Coordinates outside the grid return null and are ignored, so a causeway near the grid edge
     * is just shortened.
     */
    private void setAsFloor(Grid grid, int x, int y) {
        GridTile gridTile = grid.getGridTile(x, y);
        if (gridTile != null) {
            gridTile.setTileType(TileType.FLOOR);
        }
    }

    /**
     * Paints MOAT_TILE_WIDTH concentric pit rings, shrinking the rectangle by one tile on every
     * side per pass. Example: (0,0,100,100) gives rings from inset 0 down to (4,4,92,92).
     */
    private void createMoat(State state, Grid grid, Rectangle moatBounds) {
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                // A copy, because the loop mutates the rectangle it works on.
                Rectangle rectangle = new Rectangle(moatBounds);
                for (int i = 0; i < MOAT_TILE_WIDTH; i++) {
                    TileTypeAssignUtil.assignGridBorderTiles(grid, rectangle, TileType.PIT);
                    rectangle.x++;
                    rectangle.y++;
                    rectangle.width -= 2;
                    rectangle.height -= 2;
                }
            }

            @Override
            public String getDescription() {
                return "create fortress moat";
            }
        });
    }

    private void createFortressWalls(State state, Grid grid, Rectangle wallBounds) {
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                TileTypeAssignUtil.assignGridBorderTiles(grid, wallBounds, TileType.WALL);
            }

            @Override
            public String getDescription() {
                return "create fortress walls";
            }
        });
    }

    private void createDoorsInOuterWalls(State state, Grid grid, Rectangle wallBounds) {
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                // Outer doors are locked unless this is a quest grid.
                boolean lockDoor = !state.questManager.isQuestGrid(grid.getGridSeed());

                createNorthOuterWallDoor(grid, wallBounds, lockDoor);
                createEastOuterWallDoor(grid, wallBounds, lockDoor);
                createSouthOuterWallDoor(grid, wallBounds, lockDoor);
                createWestOuterWallDoor(grid, wallBounds, lockDoor);
            }

            @Override
            public String getDescription() {
                return "create locked doors";
            }
        });
    }

    /**
     * For any width, wallBounds.x + wallBounds.width / 2 matches the entrance column
     * terrainBounds.x + terrainBounds.width / 2, because the two widths differ by 10. This puts
     * the door at the causeway's inner end.
     */
    private void createNorthOuterWallDoor(Grid grid, Rectangle wallBounds, boolean lockDoor) {
        int x = wallBounds.x + wallBounds.width / 2;
        int y = wallBounds.y + wallBounds.height - 1;
        createOuterWallDoorInternal(grid, x, y, lockDoor);
    }

    private void createEastOuterWallDoor(Grid grid, Rectangle wallBounds, boolean lockDoor) {
        int x = wallBounds.x + wallBounds.width - 1;
        int y = wallBounds.y + wallBounds.height / 2;
        createOuterWallDoorInternal(grid, x, y, lockDoor);
    }

    private void createSouthOuterWallDoor(Grid grid, Rectangle wallBounds, boolean lockDoor) {
        int x = wallBounds.x + wallBounds.width / 2;
        int y = wallBounds.y;
        createOuterWallDoorInternal(grid, x, y, lockDoor);
    }

    private void createWestOuterWallDoor(Grid grid, Rectangle wallBounds, boolean lockDoor) {
        int x = wallBounds.x;
        int y = wallBounds.y + wallBounds.height / 2;
        createOuterWallDoorInternal(grid, x, y, lockDoor);
    }

    /**
     * A missing tile skips the door silently. Otherwise the tile is forced to floor before the
     * door is created on it.
     */
    private void createOuterWallDoorInternal(Grid grid, int x, int y, boolean lockDoor) {
        GridTile gridTile = grid.getGridTile(x, y);
        if (gridTile == null) {
            return;
        }

        if (gridTile.getTileType() != TileType.FLOOR) {
            gridTile.setTileType(TileType.FLOOR);
        }
        DoorCreator.createCastleWallDoor(state, grid, gridTile, lockDoor);
    }

    /**
     * Corner tiles are fetched now, when tasks are queued, not when they run. Each is a corner of
     * the wall ring.
     */
    private void createCornerTowers(State state, Grid grid, Rectangle wallBounds) {
        int left = wallBounds.x;
        int bottom = wallBounds.y;
        int right = wallBounds.x + wallBounds.width - 1;
        int top = wallBounds.y + wallBounds.height - 1;

        GridTile centerTileTopLeft = grid.getGridTile(left, top);
        GridTile centerTileTopRight = grid.getGridTile(right, top);
        GridTile centerTileBottomLeft = grid.getGridTile(left, bottom);
        GridTile centerTileBottomRight = grid.getGridTile(right, bottom);

        createCornerTowerTask(state, grid, centerTileTopLeft);
        createCornerTowerTask(state, grid, centerTileTopRight);
        createCornerTowerTask(state, grid, centerTileBottomLeft);
        createCornerTowerTask(state, grid, centerTileBottomRight);
    }

    /**
     * A null corner is logged and gets no tower, while the other corners still do.
     */
    private void createCornerTowerTask(State state, Grid grid, GridTile centerTile) {
        if (centerTile == null) {
            Log.error("CastleOverlandBspGridTerrainGenerator.createCornerTowerTask() null center tile.");
            return;
        }
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                // Walls are painted for radius 3 and then radius 4 around the corner tile.
                TileTypeAssignUtil.assignCircleTiles(grid, centerTile, 3, TileType.WALL);
                TileTypeAssignUtil.assignCircleTiles(grid, centerTile, 4, TileType.WALL);
            }

            @Override
            public String getDescription() {
                return "create corner tower";
            }
        });
    }
}
