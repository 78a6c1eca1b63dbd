/*
 * Fills the 0-valued area reachable from a start cell in a column-major int array, where (x, y) is
 * at x * mapY + y, and returns how many cells it wrote. Each popped seed fills its row rightward,
 * then leftward, and pushes a seed at the start of each non-wall stretch on rows y - 1 and y + 1.
 * Only the value 1 counts as wall for seeding, but the fill passes only through 0.
 */
package com.solnevan.heroism.generator.cellularAutomata;

import com.solnevan.heroism.model.position.Vector2I;

import java.util.ArrayList;
import java.util.List;

class FloodFillUtil2 {

    static int floodFill(int[] arr, int x, int y, int mapX, int mapY, int newValue) {
        // The list serves as a stack, since seeds are added and removed at index 0.
        List<Vector2I> stack = new ArrayList<>();
        stack.add(0, new Vector2I(x, y));
        int nFillPoints = 0;
        do {
            Vector2I coord = stack.remove(0);
            //
            // Fill the array row by row, pushing the start of each open span above and below.
            //
            // target-color = array value (0) : Any other value indicates filled or wall
            // replacement-color = newValue  : Nominally, "2"
            int x1 = coord.x;

            // Both flags start at 1, so the first non-wall neighbour seeds at once: a y - 1 row of
            // 1, 0, 0, 1, 0 over x = 0..4 pushes seeds at x = 1 and x = 4.
            int northInWall = 1;
            int southInWall = 1;

            while (x1 < mapX && (arr[x1 * mapY + coord.y] == 0)) {

                nFillPoints++;
                arr[x1 * mapY + coord.y] = newValue;
                // A neighbour holding anything but 1, including newValue, counts as open, so a
                // seed can land on a filled cell, and such a seed fills nothing rightward.
                if ((coord.y > 0) && (arr[(x1 * mapY) + (coord.y - 1)] == 1) != (northInWall == 1)) {
                    northInWall = northInWall == 1 ? 0 : 1;
                    if (northInWall == 0) {
                        stack.add(0, new Vector2I(x1, coord.y - 1));
                    }
                }
                if ((coord.y < (mapY - 1)) && (arr[(x1 * mapY) + coord.y + 1] == 1) != (southInWall == 1)) {
                    southInWall = southInWall == 1 ? 0 : 1;
                    if (southInWall == 0) {
                        stack.add(0, new Vector2I(x1, coord.y + 1));
                    }
                }
                x1++;
            }
            if (coord.x > 0) {
                int northInWall1;
                int southInWall1;
                // The left pass takes its flags from the seed column's neighbours, so an open
                // stretch that reaches coord.x is not pushed a second time.
                if (coord.y > 0 && arr[coord.x * mapY + (coord.y - 1)] == 1) {
                    northInWall1 = 1;
                } else {
                    northInWall1 = 0;
                }
                if (coord.y < mapY - 1 && arr[(coord.x) * mapY + (coord.y + 1)] == 1) {
                    southInWall1 = 1;
                } else {
                    southInWall1 = 0;
                }
                for (int x2 = coord.x - 1; x2 >= 0 && arr[x2 * mapY + coord.y] == 0; x2--) {
                    nFillPoints++;
                    arr[x2 * mapY + coord.y] = newValue;
                    if ((coord.y > 0) && (arr[x2 * mapY + (coord.y - 1)] == 1) != (northInWall1 == 1)) {
                        northInWall1 = northInWall1 == 1 ? 0 : 1;
                        if (northInWall1 == 0) {
                            stack.add(0, new Vector2I(x2, coord.y - 1));
                        }
                    }
                    if ((coord.y < (mapY - 1)) && (arr[x2 * mapY + coord.y + 1] == 1) != (southInWall1 == 1)) {
                        southInWall1 = southInWall1 == 1 ? 0 : 1;
                        if (southInWall1 == 0) {
                            stack.add(0, new Vector2I(x2  , coord.y + 1));
                        }
                    }
                }
            }
        } while (!stack.isEmpty());
        return nFillPoints;
    }
}
