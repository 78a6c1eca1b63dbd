/*
 * Writes tile types into a Grid for map generation. It fills rectangles, traces circle outlines
 * and borders, lays floor in BSP rooms and the space around them, and randomly turns tiles EMPTY.
 * Rectangles are read as half-open ranges of columns (x) and rows (y). Every write is guarded by a
 * null check on grid.getGridTile, so most methods simply skip positions that have no tile. Some
 * methods overwrite any tile while others fill only EMPTY ones, so a type set by an earlier call
 * survives later EMPTY-only fills.
 */
package com.solnevan.heroism.generator;

import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;
import com.solnevan.heroism.util.Log;

import java.util.List;
import java.util.Random;

public class TileTypeAssignUtil {

    /**
     * Fills only tiles that are currently EMPTY and leaves tiles that already have a type
     * untouched; a zero-size range writes nothing.
     */
    public static void initializeEmptyTileTypes(Grid grid, Rectangle range, TileType tileType) {
        int startCol = range.x;
        int startRow = range.y;
        int endCol = startCol + range.width;
        int endRow = startRow + range.height;

        for (int tileCol = startCol; tileCol < endCol; ++tileCol) {
            for (int tileRow = startRow; tileRow < endRow; ++tileRow) {
                GridTile gridTile = grid.getGridTile(tileCol, tileRow);
                if (gridTile != null && gridTile.getTileType() == TileType.EMPTY) {
                    gridTile.setTileType(tileType);
                }
            }
        }
    }

    /**
     * Sets only the ring of tiles at about radius from the center, not the disc inside it.
     */
    public static void assignCircleTiles(Grid grid, GridTile centerTile, int radius, TileType tileType) {
        int centerCol = centerTile.getTileCol();
        int centerRow = centerTile.getTileRow();

        circleBresenham(grid, centerCol, centerRow, radius, tileType);
    }

    /**
     * Walks one octant from the top point (0, r) toward the diagonal, using the integer decision
     * value d to choose each step, and mirrors every point eight ways. For r=2, d starts at -1 and
     * (0,2) is drawn; at x=1 y stays because d<=0 and d becomes 9; at x=2 d>0 lowers y to 1,
     * giving (2,1), and the loop ends once x exceeds y.
     */
    private static void circleBresenham(Grid grid, int xc, int yc, int r, TileType tileType) {
        int x = 0;
        int y = r;
        int d = 3 - 2 * r;
        drawCircle(grid, xc, yc, x, y, tileType);
        while (x <= y) {
            x++;
            if (d > 0) {
                y--;
                d = d + 4 * (x - y) + 10;
            } else {
                d = d + 4 * x + 6;
            }
            drawCircle(grid, xc, yc, x, y, tileType);
        }
    }

    /**
     * The eight calls reach each octant by swapping and negating the offsets. When x or y is 0, or
     * x equals y, several calls hit the same tile, which just sets it again.
     */
    private static void drawCircle(Grid grid, int xc, int yc, int x, int y, TileType tileType) {
        putPixel(grid, xc + x, yc + y, tileType);
        putPixel(grid, xc - x, yc + y, tileType);
        putPixel(grid, xc + x, yc - y, tileType);
        putPixel(grid, xc - x, yc - y, tileType);
        putPixel(grid, xc + y, yc + x, tileType);
        putPixel(grid, xc - y, yc + x, tileType);
        putPixel(grid, xc + y, yc - x, tileType);
        putPixel(grid, xc - y, yc - x, tileType);
    }

    private static void putPixel(Grid grid, int tileCol, int tileRow, TileType tileType) {
        GridTile gridTile = grid.getGridTile(tileCol, tileRow);
        if (gridTile != null) {
            gridTile.setTileType(tileType);
        }
    }

    /**
     * Writes only the outline: first the full rows startRow and endRow-1, then the first and last
     * columns for the rows in between, so the corners are not written twice. With height 1 both
     * rows are the same row and the column loop does not run.
     */
    public static void assignGridBorderTiles(Grid grid, Rectangle bounds, TileType tileType) {
        int startCol = bounds.x;
        int startRow = bounds.y;
        int endCol = startCol + bounds.width;
        int endRow = startRow + bounds.height;

        for (int tileCol = startCol; tileCol < endCol; ++tileCol) {
            GridTile northGridTile = grid.getGridTile(tileCol, endRow - 1);
            GridTile southGridTile = grid.getGridTile(tileCol, startRow);
            // A missing tile in the row pass stops that pass but still lets the column pass run; a
            // missing tile in the column pass ends the method.
            if (northGridTile == null || southGridTile == null) {
                Log.info("assignGridBorderTiles: Null tile. tileCol=" + tileCol + " north=" + northGridTile + " south=" + southGridTile);
                break;
            } else {
                northGridTile.setTileType(tileType);
                southGridTile.setTileType(tileType);
            }
        }

        for (int tileRow = startRow + 1; tileRow < endRow - 1; ++tileRow) {
            GridTile westGridTile = grid.getGridTile(startCol, tileRow);
            GridTile eastGridTile = grid.getGridTile(endCol - 1, tileRow);
            if (westGridTile == null || eastGridTile == null) {
                Log.info("assignGridBorderTiles: Null tile.  tileRow = " + tileRow);
                return;
            } else {
                westGridTile.setTileType(tileType);
                eastGridTile.setTileType(tileType);
            }
        }
    }

    /**
     * Overwrites every tile in each room and side room with FLOOR, whatever its current type.
     * getRoom must not return null, while the side room is optional.
     */
    public static void assignRoomFloorTiles(Grid grid, List<BspNode> bspNodes) {
        for (int i = 0, size = bspNodes.size(); i < size; ++i) {
            BspNode bspNode = bspNodes.get(i);

            Rectangle room = bspNode.getRoom();
            assignRectangleTileTypes(grid, room, TileType.FLOOR);

            Rectangle sideRoom = bspNode.getSideRoom();
            if (sideRoom != null) {
                assignRectangleTileTypes(grid, sideRoom, TileType.FLOOR);
            }
        }
    }

    /**
     * Fills the part of each node's bounds that lies outside its room and side room, and only
     * where tiles are still EMPTY, so tiles set earlier keep their type.
     */
    public static void assignNonRoomFloorTiles(Grid grid, List<BspNode> bspNodes) {
        for (int i = 0, size = bspNodes.size(); i < size; ++i) {
            BspNode bspNode = bspNodes.get(i);

            Rectangle bounds = bspNode.getBounds();
            Rectangle room = bspNode.getRoom();
            Rectangle sideRoom = bspNode.getSideRoom();
            assignRectangleTileTypesExcluding(grid, bounds, TileType.FLOOR, room, sideRoom);
        }
    }


    private static void assignRectangleTileTypes(Grid grid, Rectangle bounds, TileType tileType) {
        int width = bounds.width;
        int height = bounds.height;
        int startCol = bounds.x;
        int startRow = bounds.y;
        int endCol = startCol + width;
        int endRow = startRow + height;

        for (int tileCol = startCol; tileCol < endCol; ++tileCol) {
            for (int tileRow = startRow; tileRow < endRow; ++tileRow) {
                GridTile gridTile = grid.getGridTile(tileCol, tileRow);
                if (gridTile != null) {
                    gridTile.setTileType(tileType);
                }
            }
        }
    }

    private static void assignRectangleTileTypesExcluding(Grid grid, Rectangle bounds, TileType tileType, Rectangle... exclude) {
        int width = bounds.width;
        int height = bounds.height;
        int startCol = bounds.x;
        int startRow = bounds.y;
        int endCol = startCol + width;
        int endRow = startRow + height;

        for (int tileCol = startCol; tileCol < endCol; ++tileCol) {
            excludeTile:
            for (int tileRow = startRow; tileRow < endRow; ++tileRow) {
                // A tile inside any exclusion is skipped through the labeled continue, which moves
                // on to the next row. Null exclusions are ignored, so a node without a side room
                // can pass null. Because contains is half-open like these loops, the tiles skipped
                // are exactly the exclusion's own cells.
                for (Rectangle exclusion : exclude) {
                    if (exclusion != null && exclusion.contains(tileCol, tileRow)) {
                        continue excludeTile;
                    }
                }
                GridTile gridTile = grid.getGridTile(tileCol, tileRow);
                if (gridTile != null && gridTile.getTileType() == TileType.EMPTY) {
                    gridTile.setTileType(tileType);
                }
            }
        }
    }

    /**
     * Gives each perimeter tile of bounds a 10% chance to become EMPTY and lose its fixture. The
     * row loop covers the west and east columns over the full height, corners included, and the
     * column loop covers the top (startRow) and bottom rows without their end columns, so each
     * corner is rolled once. With width 1 the west and east tiles are the same tile and it gets
     * two rolls. Random numbers are drawn only for existing tiles, so the same seed and grid give
     * the same result.
     */
    public static void assignRandomCemeteryFloorEdgeTileToEmpty(Grid grid, Rectangle bounds, Random random) {
        int width = bounds.width;
        int height = bounds.height;
        int startCol = bounds.x;
        int startRow = bounds.y;
        int endCol = startCol + width;
        int endRow = startRow + height;

        for (int tileRow = startRow; tileRow < endRow; ++tileRow) {
            GridTile westTile = grid.getGridTile(startCol, tileRow);
            if (westTile != null) {
                if (random.nextFloat() < 0.1f) {
                    westTile.setTileType(TileType.EMPTY);
                    westTile.setFixture(null);
                }
            }
            GridTile eastTile = grid.getGridTile(startCol + width - 1, tileRow);
            if (eastTile != null) {
                if (random.nextFloat() < 0.1f) {
                    eastTile.setTileType(TileType.EMPTY);
                    eastTile.setFixture(null);
                }
            }
        }

        for (int tileCol = startCol + 1; tileCol < endCol - 1; ++tileCol) {
            GridTile northTile = grid.getGridTile(tileCol, startRow);
            if (northTile != null) {
                if (random.nextFloat() < 0.1f) {
                    northTile.setTileType(TileType.EMPTY);
                    northTile.setFixture(null);
                }
            }
            GridTile southTile = grid.getGridTile(tileCol, startRow + height - 1);
            if (southTile != null) {
                if (random.nextFloat() < 0.1f) {
                    southTile.setTileType(TileType.EMPTY);
                    southTile.setFixture(null);
                }
            }
        }
    }

    /**
     * Applies the random holes to the whole bounds of each node, not just to its room.
     */
    public static void setRandomTilesToEmpty(Grid grid, List<BspNode> bspNodes, Random random) {
        for (int i = 0, size = bspNodes.size(); i < size; ++i) {
            BspNode bspNode = bspNodes.get(i);

            Rectangle bounds = bspNode.getBounds();
            assignRandomRectangleTileTypeToEmpty(grid, bounds, random);
        }
    }

    /**
     * FLOOR tiles become EMPTY with a 25% chance and WALL tiles with a 10% chance. Any other type
     * is left alone and draws no random number. The fixture is cleared as well, so a tile turned
     * EMPTY carries none.
     */
    private static void assignRandomRectangleTileTypeToEmpty(Grid grid, Rectangle bounds, Random random) {
        int width = bounds.width;
        int height = bounds.height;
        int startCol = bounds.x;
        int startRow = bounds.y;
        int endCol = startCol + width;
        int endRow = startRow + height;

        for (int tileCol = startCol; tileCol < endCol; ++tileCol) {
            for (int tileRow = startRow; tileRow < endRow; ++tileRow) {
                GridTile gridTile = grid.getGridTile(tileCol, tileRow);
                if (gridTile != null) {
                    TileType tileType = gridTile.getTileType();

                    if (tileType == TileType.FLOOR) {
                        if (random.nextFloat() < 0.25f) {
                            gridTile.setTileType(TileType.EMPTY);
                            gridTile.setFixture(null);
                        }
                    }
                    else if (tileType == TileType.WALL) {
                        if (random.nextFloat() < 0.1f) {
                            gridTile.setTileType(TileType.EMPTY);
                            gridTile.setFixture(null);
                        }
                    }
                }
            }
        }
    }
}
