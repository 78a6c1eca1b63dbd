/*
 * Finds tiles in a BSP node where a decoration may place a fixture. Most find methods repeat a
 * matching pick method up to a given number of attempts. They keep the first tile of the right
 * type that has no fixture and, except in one fallback, is not in a room entrance, and they return
 * null when every attempt fails. Pick methods choose one random coordinate in a region such as the
 * whole room, its edges, its corners or its center, and return the tile only if it has the
 * expected type. Rooms are chosen through pickRandomRoom, which weights the main room and an
 * optional side room by area.
 */
package com.solnevan.heroism.generator.bsp.decorator.decorations;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.util.Direction;
import com.solnevan.heroism.util.Log;

import java.util.Random;

public class DecorationUtil {

    private static boolean isFloorAvailableForFixture(GridTile tile, BspNode node) {
        return tile != null && tile.getTileType() == TileType.FLOOR && isTileAvailableForFixture(tile, node);
    }

    /**
     * Used only in the fallback phase of findAvailableFloorTileIncludingEntrances, where tiles in
     * a room entrance are allowed.
     */
    private static boolean isFloorAvailableForFixtureIncludingEntrances(GridTile tile) {
        return tile != null && tile.getTileType() == TileType.FLOOR && tile.getFixture() == null;
    }

    private static boolean isWallAvailableForFixture(GridTile tile, BspNode node) {
        return tile != null && tile.getTileType() == TileType.WALL && isTileAvailableForFixture(tile, node);
    }

    /**
     * A tile qualifies only if it holds no fixture yet and the node does not report it as lying in
     * a room entrance.
     */
    private static boolean isTileAvailableForFixture(GridTile tile, BspNode node) {
        return tile.getFixture() == null && !node.isTileInRoomEntrance(tile);
    }

    /**
     * Each attempt picks a random floor tile from the main or side room and stops at the first
     * free one. The do-while makes at least one attempt even when numAttempts is 0 or negative.
     * Null means every attempt hit a non-floor tile, an existing fixture or an entrance.
     */
    public static GridTile findAvailableFloorTile(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTile(grid, node, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    static GridTile findAvailableFloorTileIncludingEntrances(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        // Splits the budget between the two phases; e.g. 10 attempts gives up to 5 entrance-free
        // tries, then up to 5 tries that accept entrance tiles. With 1 attempt halfAttempts is 0,
        // yet each do-while still runs once, so two tries are made.
        int halfAttempts = numAttempts / 2;
        do {
            tile = pickRandomFloorTile(grid, node, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < halfAttempts);

        // The second phase runs only if the strict search failed, so an entrance tile is returned
        // only as a fallback.
        if (!found) {
            count = 0;
            do {
                tile = pickRandomFloorTile(grid, node, random);
                if (isFloorAvailableForFixtureIncludingEntrances(tile)) {
                    found = true;
                }
                count++;
            } while (!found && count < halfAttempts);
        }

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    /**
     * Searches the node's area outside its room and side room, because pickRandomFloorTileInYard
     * returns null for any tile inside either.
     */
    static GridTile findAvailableFloorTileInYard(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTileInYard(grid, node, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    static GridTile findAvailableFloorTileNearCenter(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTileNearCenter(grid, node, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    /**
     * Makes a single try: once a room is chosen the corner tile is fixed, so further tries could
     * only change which of the main or side room is used.
     */
    static GridTile findAvailableFloorTileInCorner(Grid grid, BspNode node, Random random, Direction vDirection, Direction hDirection) {
        GridTile tile = pickRandomFloorTileInCorner(grid, node, vDirection, hDirection, random);
        return isFloorAvailableForFixture(tile, node) ? tile : null;
    }

    static GridTile findAvailableFloorTileNearCorner(Grid grid, BspNode node, Random random, Direction vDirection, Direction hDirection, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTileNearCorner(grid, node, vDirection, hDirection, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    static GridTile findAvailableFloorTileAlongWall(Grid grid, BspNode node, Random random, Direction direction, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTileAlongWall(grid, node, direction, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        if (found) {
            return tile;
        } else {
            return null;
        }
    }

    /**
     * Each attempt draws a fresh wall direction as well as a fresh tile, so successive tries can
     * land on different walls.
     */
    public static GridTile findAvailableFloorTileAlongAnyWall(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomFloorTileAlongWall(grid, node, random);
            if (isFloorAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        return found ? tile : null;
    }

    /**
     * Like the floor searches, but it picks tiles just outside the room's edge and requires them
     * to be WALL with no fixture and not in an entrance.
     */
    static GridTile findAvailableWallTileOnAnyWall(Grid grid, BspNode node, Random random, int numAttempts) {
        GridTile tile;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomWallTile(grid, node, random);
            if (isWallAvailableForFixture(tile, node)) {
                found = true;
            }
            count++;
        } while (!found && count < numAttempts);

        return found ? tile : null;
    }

    static GridTile findAvailableWallTileOnSpecificWall(Grid grid, BspNode node, Random random, Direction direction, int numAttempts) {
        GridTile tile;
        boolean found = false;
        int count = 0;
        do {
            tile = pickRandomWallTile(grid, node, direction, random);
            count++;
            if (isWallAvailableForFixture(tile, node)) {
                found = true;
            }
        } while (!found && count < numAttempts);

        return found ? tile : null;
    }

    /**
     * The nextInt bounds give col in [x, x + width - 1] and row in [y, y + height - 1], so every
     * pick lies inside the chosen room rectangle; a tile that is not FLOOR yields null, and the
     * caller counts that as a failed attempt.
     */
    private static GridTile pickRandomFloorTile(Grid grid, BspNode bspNode, Random random) {
        Rectangle room = pickRandomRoom(bspNode, random);

        int col = room.x + random.nextInt(room.width);
        int row = room.y + random.nextInt(room.height);
        GridTile tile = grid.getGridTile(col, row);

        if (tile != null  && tile.getTileType() == TileType.FLOOR) {
            return tile;
        }
        return null;
    }

    /**
     * Picks anywhere in the node's bounds, then rejects floor inside the main room or side room,
     * which leaves floor that lies in the node but outside both rooms.
     */
    private static GridTile pickRandomFloorTileInYard(Grid grid, BspNode bspNode, Random random) {
        Rectangle area = bspNode.getBounds();
        int col = area.x + random.nextInt(area.width);
        int row = area.y + random.nextInt(area.height);
        GridTile tile = grid.getGridTile(col, row);

        if (tile != null && tile.getTileType() == TileType.FLOOR) {
            if (bspNode.getRoom().contains(col, row)) {
                return null;
            }
            if (bspNode.getSideRoom() != null && bspNode.getSideRoom().contains(col, row)) {
                return null;
            }
            return tile;
        }
        return null;
    }

    /**
     * Builds a 4 by 4 window whose low corner is two tiles before the room's middle, clamped to
     * the room's low edge. E.g. x = 5, width = 10: the middle offset is 5, startCol = max(5, 8) =
     * 8, so col is 8..11. The window is not clamped at the high edge, so in a room narrower than 4
     * it reaches past the room and only the FLOOR check filters those tiles.
     */
    private static GridTile pickRandomFloorTileNearCenter(Grid grid, BspNode bspNode, Random random) {
        Rectangle room = bspNode.getRoom();
        int centerCol = room.width / 2;
        int centerRow = room.height / 2;
        int startCol = Math.max(room.x, room.x + centerCol - 2);
        int startRow = Math.max(room.y, room.y + centerRow - 2);

        int endCol = 4;
        int endRow = 4;

        int col = startCol + random.nextInt(endCol);
        int row = startRow + random.nextInt(endRow);

        GridTile tile = grid.getGridTile(col, row);
        if (tile != null  && tile.getTileType() == TileType.FLOOR) {
            return tile;
        }
        return null;
    }

    private static GridTile pickRandomFloorTileAlongWall(Grid grid, BspNode bspNode, Random random) {
        // nextFloat is uniform in [0, 1), so each of the four directions comes up with probability
        // 0.25.
        float value = random.nextFloat();
        Direction direction = value < 0.25f ? Direction.NORTH :
                        value < 0.5f ? Direction.SOUTH :
                                value < 0.75f ? Direction.WEST : Direction.EAST;

        return pickRandomFloorTileAlongWall(grid, bspNode, direction, random);
    }

    private static GridTile pickRandomFloorTileAlongWall(Grid grid, BspNode bspNode, Direction direction, Random random) {
        Rectangle area = pickRandomRoom(bspNode, random);

        // Guards the nextInt calls below, which throw IllegalArgumentException on a bound of 0;
        // the rectangles are logged and the attempt counts as a failure.
        if (area.width == 0 || area.height == 0) {
            Log.error("DecorationUtil.pickRandomFloorTileAlongWall search room has 0 size: " + area);
            Log.error("DecorationUtil.pickRandomFloorTileAlongWall main room: " + bspNode.getRoom());
            Log.error("DecorationUtil.pickRandomFloorTileAlongWall side room: " + bspNode.getSideRoom());
            Log.error("DecorationUtil.pickRandomFloorTileAlongWall node: " + bspNode.getBounds());
            return null;
        }

        int col;
        int row;
        // NORTH is the row at y + height - 1, the highest row index, and SOUTH is row y, so north
        // grows with row number; e.g. y = 4, height = 6 gives NORTH row 9 and SOUTH row 4. These
        // are floor tiles on the room's inner edge.
        switch (direction) {
            case NORTH:
                col = area.x + random.nextInt(area.width);
                row = area.y + area.height - 1;
                break;
            case SOUTH:
                col = area.x + random.nextInt(area.width);
                row = area.y;
                break;
            case WEST:
                col = area.x;
                row = area.y + random.nextInt(area.height);
                break;
            case EAST:
                col = area.x + area.width - 1;
                row = area.y + random.nextInt(area.height);
                break;
            default:
                Log.error("Invalid direction: " + direction);
                return null;
        }

        GridTile tile = grid.getGridTile(col, row);
        if (tile != null  && tile.getTileType() == TileType.FLOOR) {
            return tile;
        }
        return null;
    }

    private static GridTile pickRandomFloorTileInCorner(Grid grid, BspNode bspNode, Direction vDirection, Direction hDirection, Random random) {
        Rectangle area = pickRandomRoom(bspNode, random);

        int col;
        int row;

        // Takes the exact corner tile of the chosen room, with the same orientation as the wall
        // picks: NORTH is row y + height - 1 and WEST is column x.
        row = vDirection == Direction.NORTH ? area.y + area.height - 1 : area.y;
        col = hDirection == Direction.WEST ? area.x : area.x + area.width - 1;
        GridTile tile = grid.getGridTile(col, row);

        if (tile != null  && tile.getTileType() == TileType.FLOOR) {
            return tile;
        }
        return null;
    }

    private static GridTile pickRandomFloorTileNearCorner(Grid grid, BspNode bspNode, Direction vDirection, Direction hDirection, Random random) {
        Rectangle area = pickRandomRoom(bspNode, random);

        int col;
        int row;
        // Picks inside a 3 by 3 block at the corner; e.g. x = 10, width = 8 and EAST gives col =
        // 10 + 8 - 3 + 0..2, that is 15..17. In rooms smaller than 3 the block extends past the
        // room on the far side.
        final int rangeSize = 3;

        row = vDirection == Direction.NORTH ?
                area.y + area.height - rangeSize  + random.nextInt(rangeSize) :
                area.y + random.nextInt(rangeSize);
        col = hDirection == Direction.WEST ?
                area.x + random.nextInt(rangeSize) :
                area.x + area.width - rangeSize + random.nextInt(rangeSize);

        GridTile tile = grid.getGridTile(col, row);
        if (tile != null  && tile.getTileType() == TileType.FLOOR) {
            return tile;
        }
        return null;
    }

    public static GridTile pickRandomWallTile(Grid grid, BspNode bspNode, Random random) {
        float value = random.nextFloat();
        Direction direction = value < 0.25f ? Direction.NORTH :
                        value < 0.5f ? Direction.SOUTH :
                                value < 0.75f ? Direction.WEST : Direction.EAST;

        return pickRandomWallTile(grid, bspNode, direction, random);
    }

    /**
     * Targets the ring just outside the room rectangle: NORTH is row y + height, SOUTH is row y -
     * 1, WEST is column x - 1 and EAST is column x + width. Each is one step beyond the floor edge
     * used by pickRandomFloorTileAlongWall.
     */
    private static GridTile pickRandomWallTile(Grid grid, BspNode bspNode, Direction direction, Random random) {
        Rectangle area = pickRandomRoom(bspNode, random);

        int col;
        int row;
        switch (direction) {
            case NORTH:
                col = area.x + random.nextInt(area.width);
                row = area.y + area.height;
                break;
            case SOUTH:
                col = area.x + random.nextInt(area.width);
                row = area.y - 1;
                break;
            case WEST:
                col = area.x - 1;
                row = area.y + random.nextInt(area.height);
                break;
            case EAST:
                col = area.x + area.width;
                row = area.y + random.nextInt(area.height);
                break;
            default:
                Log.error("Invalid direction: " + direction);
                return null;
        }

        GridTile tile = grid.getGridTile(col, row);
        if (tile != null  && tile.getTileType() == TileType.WALL) {
            return tile;
        }
        return null;
    }

    /**
     * Weights the choice by area so that a uniform tile pick is roughly uniform over both rooms
     * together; e.g. a main room of 60 tiles and a side room of 20 give sidePercentage 20 / 80 =
     * 0.25.
     */
    private static Rectangle pickRandomRoom(BspNode bspNode, Random random) {
        Rectangle normalRoom = bspNode.getRoom();
        Rectangle sideRoom = bspNode.getSideRoom();

        if (sideRoom != null) {
            float sideRoomArea = sideRoom.getArea();
            float sidePercentage = sideRoomArea / (normalRoom.getArea() + sideRoomArea);

            boolean sideChosen = random.nextFloat() < sidePercentage;
            return sideChosen ? sideRoom : normalRoom;
        } else {
            return normalRoom;
        }
    }

    /**
     * Looks for three free floor tiles side by side in one row, starting at a random tile and
     * stepping to higher columns. The neighbours are checked only through the grid, so they may
     * lie outside the chosen room. Returns null when no attempt succeeds.
     */
    static GridTile[] findAvailableFloorTileRow(Grid grid, BspNode bspNode, Random random, int numAttempts) {
        GridTile tile = null;
        boolean found = false;
        int count = 0;
        GridTile tiles[] = null;
        do {
            tile = pickRandomFloorTile(grid, bspNode, random);
            if (isFloorAvailableForFixture(tile, bspNode)) {
                // tile is non-null here because isFloorAvailableForFixture rejects null, and the
                // same holds for neighborTile before cousinTile is read.
                GridTile neighborTile = grid.getGridTile(tile.getTileCol() + 1, tile.getTileRow());
                if (isFloorAvailableForFixture(neighborTile, bspNode)) {
                    GridTile cousinTile = grid.getGridTile(neighborTile.getTileCol() + 1, tile.getTileRow());
                    if (isFloorAvailableForFixture(cousinTile, bspNode)) {
                        found = true;
                        tiles = new GridTile[]{tile, neighborTile, cousinTile};
                    }
                }
            }

            count++;
        } while (!found && count < numAttempts);

        return tiles;
    }
}
