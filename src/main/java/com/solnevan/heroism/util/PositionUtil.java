/*
 * Picks a random traversable point near a centre by rejection sampling. Each attempt offsets the
 * centre uniformly within a square of half-width radius on both axes and checks the grid tile
 * there. It gives up after MAX_ATTEMPTS tries and falls back to the centre. The overloads differ
 * in whether they allocate a Vector2 or fill the caller's, whether the radius is a multiple of
 * NEARBY_RADIUS or given directly, and whether the tile must also be currently visible.
 */
package com.solnevan.heroism.util;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.model.position.Vector2I;

public class PositionUtil {

    private final static int MAX_ATTEMPTS = 10;
    private final static int NEARBY_RADIUS = 16;

    public PositionUtil() {
    }

    public static Vector2 getNearbyPosition(WorldGrid grid, Vector2 center) {
        return getNearbyPosition(grid, center, 1);
    }

    public static void getNearbyPosition(WorldGrid grid, Vector2 center, Vector2 result) {
        getNearbyPosition(grid, center, result, 1);
    }

    /**
     * With multiplier 2 the radius is 32, so x and y each move by a value in [-32, 32). On failure
     * the returned object is the caller's center itself, not a copy, so writing to the result then
     * changes center.
     */
    public static Vector2 getNearbyPosition(WorldGrid grid, Vector2 center, int radiusMultiplier) {

        int currentRadius = radiusMultiplier * NEARBY_RADIUS;
        Vector2 result = new Vector2();
        int currentAttempt = 0;

        do {
            result.set(center);
            result.x += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            result.y += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            currentAttempt++;
        } while (!isPositionValid(grid, result) && currentAttempt < MAX_ATTEMPTS);

        if (currentAttempt == MAX_ATTEMPTS && !isPositionValid(grid, result)) {
            Log.info("PositionUtil.getNearbyPosition() 1 made max attempts: " + currentAttempt);
        }

        // The loop exits either on a valid position or after the tenth attempt, so this check
        // keeps a tenth attempt that succeeded.
        return (currentAttempt != MAX_ATTEMPTS || isPositionValid(grid, result) ? result : center);
    }

    /**
     * center is copied into result at the start of each attempt, so passing the same vector as
     * both makes the offsets pile up across attempts. On failure result holds the centre's
     * coordinates.
     */
    public static void getNearbyPosition(WorldGrid grid, Vector2 center, Vector2 result, int radiusMultiplier) {

        int currentRadius = radiusMultiplier * NEARBY_RADIUS;
        int currentAttempt = 0;

        do {
            result.set(center);
            result.x += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            result.y += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            currentAttempt++;
        } while (!isPositionValid(grid, result) && currentAttempt < MAX_ATTEMPTS);

        if (currentAttempt == MAX_ATTEMPTS && !isPositionValid(grid, result)) {
            result.set(center);
        }
    }

    /**
     * Works like the filling overload, but the tile must also be currently visible to count as
     * valid.
     */
    public static void getNearbyVisiblePosition(WorldGrid grid, Vector2 center, Vector2 result, int radiusMultiplier) {

        int currentRadius = radiusMultiplier * NEARBY_RADIUS;
        int currentAttempt = 0;

        do {
            result.set(center);
            result.x += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            result.y += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            currentAttempt++;
        } while (!isPositionValidAndVisible(grid, result) && currentAttempt < MAX_ATTEMPTS);

        if (currentAttempt == MAX_ATTEMPTS && !isPositionValidAndVisible(grid, result)) {
            Log.info("PositionUtil.getNearbyVisiblePosition() made max attempts: " + currentAttempt);
            result.set(center);
        }
    }

    public static Vector2 getNearbyPosition(WorldGrid grid, Vector2I center) {
        return getNearbyPosition(grid, center, NEARBY_RADIUS);
    }

    /**
     * Here radius is used as given, not multiplied by NEARBY_RADIUS. The integer centre is copied
     * into float coordinates, and a new Vector2 is always returned, holding the centre's
     * coordinates on failure.
     */
    public static Vector2 getNearbyPosition(WorldGrid grid, Vector2I center, int radius) {

        int currentRadius = radius;
        Vector2 result = new Vector2();
        int currentAttempt = 0;

        do {
            result.x = center.x;
            result.y = center.y;
            result.x += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            result.y += (-1 * currentRadius + (2 * currentRadius * Math.random()));
            currentAttempt++;
        } while (!isPositionValid(grid, result) && currentAttempt < MAX_ATTEMPTS);

        if (currentAttempt == MAX_ATTEMPTS && !isPositionValid(grid, result)) {
            Log.info("PositionUtil.getNearbyPosition() 3 made max attempts: " + currentAttempt);
            result.x = center.x;
            result.y = center.y;
        }

        return result;
    }

    /**
     * A null tile counts as invalid, the same as a tile that is not traversable.
     */
    private static boolean isPositionValid(WorldGrid grid, Vector2 position) {
        GridTile gridTile = grid.findGridTile(position);
        return (gridTile != null && gridTile.isTraversable());
    }

    private static boolean isPositionValidAndVisible(WorldGrid grid, Vector2 position) {
        GridTile gridTile = grid.findGridTile(position);
        return (gridTile != null && gridTile.isTraversable() && gridTile.getLighting().isCurrentlyVisibleToCharacter());
    }
}
