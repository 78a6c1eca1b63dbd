/*
 * Places door fixtures on a Grid and records the openings as entrances on BspNode objects. The
 * dungeon path queues one FrameTask per node. Each task scans that node's bounds for one-tile
 * floor gaps between non-floor tiles, may put a random door there, and registers a 3x3 entrance on
 * every nearby node. It can then cut up to two doors into the node's walls. Wall doors come from
 * random wall-tile picks that must pass isValidWallTileForDoor, with bounded retries, so a failed
 * search just leaves no door. Town, pillar, locked and castle variants share the same fixture
 * cache lookups and the caller's Random.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.State;
import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.generator.bsp.DungeonSetting;
import com.solnevan.heroism.generator.bsp.decorator.decorations.DecorationUtil;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.fixture.FixtureCache;
import com.solnevan.heroism.model.fixture.FixtureDescription;
import com.solnevan.heroism.model.fixture.description.DoorFixtureDescriptions;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.queue.FrameTask;
import com.solnevan.heroism.util.Log;

import java.util.List;
import java.util.Random;

public class DoorCreator {

    /**
     * Chance that a detected doorway in createDoorsInNode gets a door fixture; nextFloat() < 0.5
     * holds about half the time, and the doorway is registered as an entrance either way.
     */
    private static final float DOOR_CREATION_CHANCE = 0.5f;
    /**
     * Limit on random picks per search: findAvailableWallTileOnAnyWall draws at most 10 tiles, and
     * createSecondDoorInWall repeats that search at most 10 times, so a second door costs at most
     * 100 draws.
     */
    private static final int MAX_FIND_WALL_TILE_ATTEMPTS = 10;

    /**
     * Queues a separate task per node rather than doing the work now; every task gets the full
     * node list because entrances are also added to neighbouring nodes. Node bounds are expected
     * to lie inside the grid, since the scan uses each tile without a null check.
     */
    public static void addDoorCreationTasksToQueue(final State state, final Grid grid, final List<BspNode> nodes, final DungeonSetting dungeonSetting, final Random random) {
        final int nodeCount = nodes.size();
        for (int i = 0; i < nodeCount; i++) {
            final BspNode node = nodes.get(i);

            state.taskQueue.addTask(new FrameTask() {
                @Override
                public void execute() {
                    // node is a fresh final local per iteration, so each task captures its own
                    // node.
                    DoorCreator.createDoorsInNode(state, grid, node, nodes, dungeonSetting, random);
                }

                @Override
                public String getDescription() {
                    return "Create doors for node.";
                }
            });
        }
    }

    /**
     * Unlike the dungeon variant, all nodes are handled inside one task, and each node gets one
     * door at a fixed spot unless that tile is off the grid.
     */
    public static void addTownDoorCreationTasksToQueue(final State state, final Grid grid, final List<BspNode> nodes, final Random random) {
        state.taskQueue.addTask(new FrameTask() {
            @Override
            public void execute() {
                final int nodeCount = nodes.size();
                for (int i = 0; i < nodeCount; i++) {
                    BspNode node = nodes.get(i);
                    createSouthCenterTownDoorInNode(state, grid, node, random);
                }
            }

            @Override
            public String getDescription() {
                return "Create doors for node.";
            }
        });
    }

    /**
     * Scans every tile of the node's bounds, not just its room, and treats a floor tile as a
     * doorway when the two passage checks below accept it.
     */
    private static void createDoorsInNode(State state, Grid grid, BspNode node, List<BspNode> allNodes, DungeonSetting dungeonSetting, Random random) {
        Rectangle bounds = node.getBounds();
        int maxX = bounds.x + bounds.width;
        int maxY = bounds.y + bounds.height;

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        // Half-open ranges: columns x to x+width-1, rows y to y+height-1.
        for (int col = bounds.x; col < maxX; col++) {
            for (int row = bounds.y; row < maxY; row++) {
                GridTile gridTile = grid.getGridTile(col, row);
                if (gridTile.getTileType() == TileType.FLOOR) {
                    if (isWestEastDoorway(grid, col, row) || isNorthSouthDoorway(grid, col, row)) {
                        // The door is optional, but the entrance below is recorded for every
                        // doorway, so entrances exist even when createEntranceDoors is false.
                        if (dungeonSetting.createEntranceDoors && (random.nextFloat() < DOOR_CREATION_CHANCE)) {
                            Fixture door = chooseDoorFixture(state, fixtureCache, random);
                            gridTile.setFixture(door);
                        }
                        addEntrance(allNodes, col, row);
                    }
                }
            }
        }

        // Both flags must be set; the first wall door's tile is passed on so the second door
        // avoids its row and column.
        if (dungeonSetting.createWallDoors && dungeonSetting.createWalls) {
            GridTile wallDoor = createDoorInWall(state, grid, node, allNodes, random);
            // Runs even when the first door failed; a null primary makes isSameWall return false,
            // so the second search then accepts any valid tile.
            createSecondDoorInWall(state, grid, node, allNodes, wallDoor, random);
        }
    }

    /**
     * Records a 3x3 entrance centred on the tile on every node whose bounds pass paddedIntersects
     * with padding 2, so one doorway can belong to several nodes. Example: tile (5, 7) gives x=4,
     * y=6, width 3, height 3, covering cols 4-6 and rows 6-8.
     */
    private static void addEntrance(List<BspNode> allNodes, int col, int row) {
        Rectangle entranceRect = new Rectangle(col - 1, row - 1, 3, 3);
        final int allNodesCount = allNodes.size();
        for (int i = 0; i < allNodesCount; i++) {
            BspNode potentiallyMatchingNode = allNodes.get(i);
            if (potentiallyMatchingNode.getBounds().paddedIntersects(entranceRect, 2)) { // SUPPRESS CHECKSTYLE MagicNumber
                potentiallyMatchingNode.addEntrance(entranceRect);
            }
        }
    }

    /**
     * Places the door on the row just before the room's first row (roomBounds.y - 1), at its
     * middle column; a room at x=10, y=4, width 5 gives col 12, row 3. The tile type is set to
     * FLOOR whatever it was, and only this node receives the entrance.
     */
    private static void createSouthCenterTownDoorInNode(State state, Grid grid, BspNode node, Random random) {
        Rectangle roomBounds = node.getRoom();
        int fixtureTileCol = roomBounds.x + (roomBounds.width / 2);
        int fixtureTileRow = roomBounds.y - 1;

        GridTile gridTile = grid.getGridTile(fixtureTileCol, fixtureTileRow);
        if (gridTile == null) {
            Log.error("Failed to find tile in room");
            return;
        }
        gridTile.setTileType(TileType.FLOOR);
        Fixture door = chooseTownDoorFixture(state, grid.getCache().getFixtureCache(), random);
        gridTile.setFixture(door);
        node.addEntrance(fixtureTileCol, fixtureTileRow);
    }

    /**
     * Turns a randomly picked valid wall tile into FLOOR, gives it a random door and registers the
     * entrance on all nearby nodes. Returns that tile, or null when no valid tile turned up within
     * the attempts, in which case nothing is changed.
     */
    public static GridTile createDoorInWall(State state, Grid grid, BspNode node, List<BspNode> allNodes, Random random) {
        GridTile gridTile = findAvailableWallTileOnAnyWall(grid, node, random);
        if (gridTile != null) {
            gridTile.setTileType(TileType.FLOOR);
            Fixture door = chooseDoorFixture(state, grid.getCache().getFixtureCache(), random);
            gridTile.setFixture(door);
            addEntrance(allNodes, gridTile.getTileCol(), gridTile.getTileRow());
        }
        return gridTile;
    }

    /**
     * Same search as createDoorInWall, but with a locked fixture, and the entrance goes only to
     * this node. It returns nothing, so callers cannot tell whether a door was placed.
     */
    public static void createLockedDoorInWall(State state, Grid grid, BspNode node, Random random) {
        GridTile gridTile = findAvailableWallTileOnAnyWall(grid, node, random);
        if (gridTile != null) {
            gridTile.setTileType(TileType.FLOOR);
            Fixture door = chooseLockedDoorFixture(state, grid.getCache().getFixtureCache(), random);
            gridTile.setFixture(door);
            node.addEntrance(gridTile.getTileCol(), gridTile.getTileRow());
        }
    }

    /**
     * Sets an iron-locked or plain metal door on the given tile as is; changing the tile type and
     * recording an entrance are left to the caller.
     */
    public static void createCastleWallDoor(State state, Grid grid, GridTile gridTile, boolean locked) {
        FixtureCache fixtureCache = grid.getCache().getFixtureCache();
        Fixture door;
        if (locked) {
            door = fixtureCache.get(state, DoorFixtureDescriptions.METAL_IRON_LOCK);
        } else {
            door = fixtureCache.get(state, DoorFixtureDescriptions.METAL);
        }
        gridTile.setFixture(door);
    }

    /**
     * Retries the wall search until a tile shares neither origin coordinate with the primary door,
     * giving up after 10 rounds; a null from the search also uses up a round.
     */
    private static void createSecondDoorInWall(State state, Grid grid, BspNode node, List<BspNode> allNodes, GridTile primaryDoor, Random random) {
        GridTile secondaryDoor;
        int attempts = 0;
        do {
            secondaryDoor = findAvailableWallTileOnAnyWall(grid, node, random);
            // A candidate sharing x or y with the primary door is discarded, keeping the loop
            // going.
            if (isSameWall(secondaryDoor, primaryDoor)) { // if it's on the same wall as the first door
                secondaryDoor = null;
            }
            attempts++;
        } while (secondaryDoor == null && attempts < MAX_FIND_WALL_TILE_ATTEMPTS);

        if (secondaryDoor != null) {
            secondaryDoor.setTileType(TileType.FLOOR);
            Fixture door = chooseDoorFixture(state, grid.getCache().getFixtureCache(), random);
            secondaryDoor.setFixture(door);
            addEntrance(allNodes, secondaryDoor.getTileCol(), secondaryDoor.getTileRow());
        }
    }

    /**
     * Two tiles count as the same wall when their origins share an x or a y; origins (3, 8) and
     * (3, 2) give true, (3, 8) and (4, 2) give false. Null on either side gives false.
     */
    private static boolean isSameWall(GridTile gridTile1, GridTile gridTile2) {
        if (gridTile1 == null || gridTile2 == null) {
            return false;
        }
        Vector2I origin1 = gridTile1.getOrigin();
        Vector2I origin2 = gridTile2.getOrigin();
        return (origin1.x == origin2.x || origin1.y == origin2.y);
    }

    /**
     * Draws random wall tiles from DecorationUtil until one passes isValidWallTileForDoor or 10
     * draws are used.
     */
    private static GridTile findAvailableWallTileOnAnyWall(Grid grid, BspNode node, Random random) {
        GridTile candidateTile;
        int attempts = 0;
        do {
            candidateTile = DecorationUtil.pickRandomWallTile(grid, node, random);
            attempts++;
        } while (!isValidWallTileForDoor(grid, candidateTile) && attempts < MAX_FIND_WALL_TILE_ATTEMPTS);
        // Re-checks the last candidate because the loop also stops at the attempt limit; a failing
        // last draw yields null rather than an unusable tile.
        return isValidWallTileForDoor(grid, candidateTile) ? candidateTile : null;
    }

    /**
     * Accepts a fixture-free tile in a straight wall one tile thick. Either walls lie west and
     * east with non-wall tiles north and south, or walls lie north and south with non-wall tiles
     * west and east. A neighbour off the grid, returned as null, rejects the tile.
     */
    private static boolean isValidWallTileForDoor(Grid grid, GridTile candidateTile) {
        if (candidateTile == null) {
            return false;
        }
        // A tile already holding a fixture is never chosen, which also keeps the second door off
        // the first door's tile.
        if (candidateTile.getFixture() != null) {
            return false;
        }
        int col = candidateTile.getTileCol();
        int row = candidateTile.getTileRow();
        GridTile westGridTile = grid.getGridTile(col - 1, row);
        GridTile eastGridTile = grid.getGridTile(col + 1, row);
        GridTile southGridTile = grid.getGridTile(col, row + 1);
        GridTile northGridTile = grid.getGridTile(col, row - 1);

        // A tile walled on all four sides takes this branch and is rejected, because north and
        // south must not be walls here.
        if (westGridTile != null
                && westGridTile.getTileType() == TileType.WALL
                && eastGridTile != null
                && eastGridTile.getTileType() == TileType.WALL) {
            return (southGridTile != null
                    && southGridTile.getTileType() != TileType.WALL
                    && northGridTile != null
                    && northGridTile.getTileType() != TileType.WALL);
        } else if (southGridTile != null
                && southGridTile.getTileType() == TileType.WALL
                && northGridTile != null
                && northGridTile.getTileType() == TileType.WALL) {
            return (westGridTile != null
                    && westGridTile.getTileType() != TileType.WALL
                    && eastGridTile != null
                    && eastGridTile.getTileType() != TileType.WALL);
        }
        // We aren't walled either vertically or horizontally
        return false;
    }

    /**
     * Each of the four door types has chance 1/4; nextInt(4) yields only 0 to 3, so the default
     * case is not reached.
     */
    private static Fixture chooseDoorFixture(State state, FixtureCache fixtureCache, Random random) {
        FixtureDescription fixtureDescription;
        int picker = random.nextInt(4); // SUPPRESS CHECKSTYLE MagicNumber
        switch (picker) {
            case 0:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
            case 1:
                fixtureDescription = DoorFixtureDescriptions.METAL;
                break;
            case 2:
                fixtureDescription = DoorFixtureDescriptions.IRON_BARS;
                break;
            case 3:
                fixtureDescription = DoorFixtureDescriptions.GOLD_BARS;
                break;
            default:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
        }
        return fixtureCache.get(state, fixtureDescription);
    }

    /**
     * Same doorway scan as createDoorsInNode, but every doorway gets a wood or metal door with no
     * chance roll, and no entrance is registered.
     */
    public static void createPillarDoorsInNode(State state, Grid grid, BspNode node, Random random) {
        Rectangle bounds = node.getBounds();
        int maxX = bounds.x + bounds.width;
        int maxY = bounds.y + bounds.height;

        FixtureCache fixtureCache = grid.getCache().getFixtureCache();

        for (int col = bounds.x; col < maxX; col++) {
            for (int row = bounds.y; row < maxY; row++) {
                GridTile gridTile = grid.getGridTile(col, row);
                if (gridTile.getTileType() == TileType.FLOOR) {
                    if (isWestEastDoorway(grid, col, row) || isNorthSouthDoorway(grid, col, row)) {
                        Fixture pillarDoor = chooseOpaqueDoorFixture(state, fixtureCache, random);
                        gridTile.setFixture(pillarDoor);
                    }
                }
            }
        }
    }

    /**
     * Wood or metal, each with chance 1/2.
     */
    private static Fixture chooseOpaqueDoorFixture(State state, FixtureCache fixtureCache, Random random) {
        FixtureDescription fixtureDescription;
        int picker = random.nextInt(2); // SUPPRESS CHECKSTYLE MagicNumber
        switch (picker) {
            case 0:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
            case 1:
                fixtureDescription = DoorFixtureDescriptions.METAL;
                break;
            default:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
        }
        return fixtureCache.get(state, fixtureDescription);
    }

    /**
     * Each of the four locked variants has chance 1/4.
     */
    private static Fixture chooseLockedDoorFixture(State state, FixtureCache fixtureCache, Random random) {
        FixtureDescription fixtureDescription;
        int picker = random.nextInt(4); // SUPPRESS CHECKSTYLE MagicNumber
        switch (picker) {
            case 0:
                fixtureDescription = DoorFixtureDescriptions.WOOD_GOLD_LOCK;
                break;
            case 1:
                fixtureDescription = DoorFixtureDescriptions.WOOD_IRON_LOCK;
                break;
            case 2:
                fixtureDescription = DoorFixtureDescriptions.METAL_GOLD_LOCK;
                break;
            case 3:
                fixtureDescription = DoorFixtureDescriptions.METAL_IRON_LOCK;
                break;
            default:
                fixtureDescription = DoorFixtureDescriptions.WOOD_GOLD_LOCK;
                break;
        }
        return fixtureCache.get(state, fixtureDescription);
    }

    /**
     * Wood or metal, each with chance 1/2.
     */
    private static Fixture chooseTownDoorFixture(State state, FixtureCache fixtureCache, Random random) {
        FixtureDescription fixtureDescription;
        int picker = random.nextInt(2); // SUPPRESS CHECKSTYLE MagicNumber
        switch (picker) {
            case 0:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
            case 1:
                fixtureDescription = DoorFixtureDescriptions.METAL;
                break;
            default:
                fixtureDescription = DoorFixtureDescriptions.WOOD;
                break;
        }
        return fixtureCache.get(state, fixtureDescription);
    }

    /**
     * True when north and south are not floor, west and east are floor, and at least one diagonal
     * is floor. Example with # as wall: rows ".##", "...", ".##" make the centre a doorway through
     * its floor north-west diagonal. Rows "###", "...", "###" form a plain corridor and do not.
     */
    private static boolean isWestEastDoorway(Grid grid, int col, int row) {
        if (grid.isTileType(col, row - 1, TileType.FLOOR)) { // if north is floor
            return false;
        }
        if (grid.isTileType(col, row + 1, TileType.FLOOR)) { // if south is floor
            return false;
        }
        if (grid.isNotTileType(col - 1, row, TileType.FLOOR)) { // if west is not floor
            return false;
        }
        if (grid.isNotTileType(col + 1, row, TileType.FLOOR)) { // if east is not floor
            return false;
        }

        return grid.isTileType(col - 1, row + 1, TileType.FLOOR)
                || grid.isTileType(col + 1, row + 1, TileType.FLOOR)
                || grid.isTileType(col - 1, row - 1, TileType.FLOOR)
                || grid.isTileType(col + 1, row - 1, TileType.FLOOR);
    }

    /**
     * Mirror of isWestEastDoorway for a north-south passage: non-floor west and east, floor north
     * and south, and floor on at least one diagonal.
     */
    private static boolean isNorthSouthDoorway(Grid grid, int col, int row) {
        if (grid.isTileType(col - 1, row, TileType.FLOOR)) { // if west is floor
            return false;
        }
        if (grid.isTileType(col + 1, row, TileType.FLOOR)) { // if east is floor
            return false;
        }
        if (grid.isNotTileType(col, row - 1, TileType.FLOOR)) { // if north is not floor
            return false;
        }
        if (grid.isNotTileType(col, row + 1, TileType.FLOOR)) { // if south is not floor
            return false;
        }

        return grid.isTileType(col - 1, row + 1, TileType.FLOOR)
                || grid.isTileType(col + 1, row + 1, TileType.FLOOR)
                || grid.isTileType(col - 1, row - 1, TileType.FLOOR)
                || grid.isTileType(col + 1, row - 1, TileType.FLOOR);
    }
}
