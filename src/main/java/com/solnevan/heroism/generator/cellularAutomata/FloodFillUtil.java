package com.solnevan.heroism.generator.cellularAutomata;

/**
 * Scan-line flood fill over a column-major array: cell (x, y) is at x * mapY + y, mapX is the
 * width and mapY the height. Value 0 is open, and any other value is a wall or already filled.
 */
class FloodFillUtil {

    /**
     * Returns the number of cells set to regionId. The start must lie inside the array. regionId
     * must be nonzero, because filled cells left at 0 would still count as open and be visited
     * again.
     */
    static int floodFill(int[] map, int x, int y, int mapX, int mapY, int regionId) {
        if (map[x * mapY + y] != 0) {
            // There is no valid fill point here! Return 0 fill points.
            return 0;
        }
        return floodFillInternal(map, x, y, mapX, mapY, regionId);
    }

    /**
     * Repeats the up and left moves until neither moves. The core fill then starts at a top-left
     * corner and only has to grow right and toward larger y.
     */
    private static int floodFillInternal(int[] map, int x, int y, int mapX, int mapY, int regionId) {
        while (true) {
            int toX = x;
            int toY = y;

            // Move the top part of the wall-less column area upwards;
            // update toY to reflect the top part of the column.
            while (toY != 0 && (map[toX * mapY + (toY - 1)] == 0)) {
                toY--;
            }

            // Move the left part of the wall-less row area left;
            // update toX to reflect the left part of the row.
            while (toX != 0 && (map[(toX - 1) * mapY + toY] == 0)) {
                toX--;
            }

            // No more adjustments necessary.
            if (toX == x && toY == y) {
                break;
            }

            // Adjust x and y for the next pass.
            x = toX;
            y = toY;
        }
        return floodFillCore(map, x, y, mapX, mapY, regionId);
    }

    /**
     * Fills one row at a time toward larger y. lastRowLength is the width of the span filled in
     * the row before, and it bounds which cells of this row are revisited. Side branches recurse,
     * so deep or winding maps use deep recursion.
     */
    private static int floodFillCore(int[] map, int x, int y, int mapX, int mapY, int regionId) {
        int lastRowLength = 0;

        int nFillPoints = 0;

        while (true) {
            int startX;
            int fillCount;

            // If the row starts on a filled or wall cell, skip ahead within the previous row's span.
            if (lastRowLength != 0 && (map[x * mapY + y] != 0)) {
                do {
                    x++;
                } while (--lastRowLength != 0 && map[x * mapY + y] != 0);

                // The previous row's span is exhausted: return the number of filled coordinates.
                if (lastRowLength == 0) {
                    return nFillPoints;
                }
                startX = x;
                fillCount = 0;
            } else {
                startX = x;
                fillCount = 0;

                // Extend the row to the left.
                while (startX != 0 && (map[(startX - 1) * mapY + y] == 0)) {
                    nFillPoints++;
                    startX--;
                    int column = startX * mapY;
                    map[column + y] = regionId;

                    if (y != 0) {
                        int prevY = y - 1;
                        if (map[column + prevY] == 0) {
                            // Flood-fill the area on the previous row reached by the extension.
                            nFillPoints += floodFillInternal(map, startX, prevY, mapX, mapY, regionId);
                        }
                    }

                    fillCount++;
                    lastRowLength++;
                }
            }

            // Fill the row to the right.
            for (; x < mapX; x++) {
                int index = x * mapY + y;
                if (map[index] != 0) {
                    break;
                }
                nFillPoints++;
                map[index] = regionId;
                fillCount++;
            }

            // Scan for further fill points in the rest of the previous row's span.
            if (fillCount < lastRowLength) {
                // With startX 3 and lastRowLength 5, endX is 8, so the cells after the stopping
                // point up to x = 7 are tested for new spans.
                int endX = startX + lastRowLength;
                while (++x < endX) {
                    if (map[x * mapY + y] == 0) {
                        nFillPoints += floodFillCore(map, x, y, mapX, mapY, regionId);
                    }
                }
            } else if (fillCount > lastRowLength && y != 0) {
                // The row grew past the previous row's span: check the previous row beyond it.
                for (int i = startX + lastRowLength + 1; i < x; i++) {
                    if (map[i * mapY + (y - 1)] == 0) {
                        nFillPoints += floodFillInternal(map, i, y - 1, mapX, mapY, regionId);
                    }
                }
            }

            // Prepare to check next row for further wall-less areas, or we are done.
            if (fillCount == 0 || ++y >= mapY) {
                return nFillPoints;
            }
            lastRowLength = fillCount;
            x = startX;
        }
    }

    /**
     * Debug print: 0 prints blank, 1 prints X, and any other value prints ~.
     */
    private static void printArray(int[] arr, int mapX, int mapY) {
        for (int y = mapY - 1; y >= 0; y--) { // Print rows from the highest y down.
            StringBuilder sb = new StringBuilder();
            for (int x = 0; x < mapX; x++) {
                int element = arr[x * mapY + y];
                if (element == 0) {
                    sb.append("   ");
                } else if (element == 1) {
                    sb.append(" X ");
                } else {
                    sb.append(" ~ ");
                }
            }
            System.out.println(sb.toString());
        }
    }

    /**
     * Prints the array as a nested brace initializer, one column (x) per line.
     */
    private static void printCArray(int[] arr, int mapX, int mapY) {
        for(int x = 0; x < mapX; x++) {
            StringBuilder sb = new StringBuilder();
            if(x == 0) {
                sb.append("{");

            }
            sb.append("{");
            for(int y = 0; y < mapY; y++) {
                if(y > 0) {
                    sb.append(", ");
                }
                sb.append(arr[x * mapY + y]);
            }
            sb.append("}");
            if(x == mapX - 1) {
                sb.append("}");
            }
            System.out.println(sb.toString());
        }
    }

    /**
     * Builds a test map with wall borders and wall rows at y = mapY / 2 and mapY / 2 + 1. The gaps
     * are at x = 4 and x = 5, so for 10 × 10 they are at (4, 5) and (5, 6). These touch only
     * diagonally, so a four-neighbour fill keeps the two halves apart.
     */
    private static void initializeArray(int[] arr, int mapX, int mapY) {

        // Set all borders to walls, interior to floor.
        for (int x = 0; x < mapX; x++) {
            for (int y = 0; y < mapY; y++) {
                if (y == 0 || y == mapY - 1) {
                    arr[x * mapY + y] = 1; // mark wall
                } else if (x == 0 || x == mapX - 1) {
                    arr[x * mapY + y] = 1; // mark wall
                } else {
                    arr[x * mapY + y] = 0; // mark floor

                }
            }
        }

        // Put wall dividers to carve out certain areas of the map
        int yDivide = mapX/2;
        int xDivide = mapY/2;

        // For instance, a wall dividing a room horizontally into top and bottom half.
        for (int x = 0; x < mapX; x++) {
            if(x != 4) {
                arr[x * mapY + xDivide] = 1; // mark wall
            }
        }
        for(int x = 0; x < mapX; x++) {
            if(x != 5) {
                arr[x * mapY + xDivide + 1] = 1; // mark wall
            }
        }
    }

    /**
     * Fills the lower half from (8, 1), then rebuilds the map and fills the upper half from (1,
     * 8).
     */
    public static void main(String[] argv) {

        int[] arr = new int[10 * 10];

        System.out.println("2D Grid before filling:");
        initializeArray(arr, 10, 10);
        printArray(arr, 10, 10);

        printCArray(arr, 10, 10);

        System.out.println("");
        System.out.println("Fill from a point in the bottom ara:");
        FloodFillUtil.floodFill(arr, 8, 1, 10, 10, 2);
        printArray(arr, 10, 10);

        System.out.println("");
        System.out.println("Fill from a point in the top area:");
        initializeArray(arr, 10, 10);
        FloodFillUtil.floodFill(arr, 1, 8, 10, 10, 2);
        printArray(arr, 10, 10);

    }
}
