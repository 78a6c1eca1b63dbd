/*
 * Cuts rectangular pits into the rooms of BSP nodes. For each chosen node, up to five random
 * rectangles inside the room are tried until one intersects none of the entrance and hallway
 * rectangles recorded on the node. The winning rectangle is recorded with addPit, and its tiles
 * are set to PIT, except tiles in a room entrance. Hallways recorded after this runs are not part
 * of the check.
 */
package com.solnevan.heroism.generator.bsp.creator;

import com.solnevan.heroism.generator.Rectangle;
import com.solnevan.heroism.generator.bsp.BspNode;
import com.solnevan.heroism.model.grid.Grid;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.TileType;

import java.util.List;
import java.util.Random;

public class PitCreator {
    private static final float PIT_IN_ROOM_CHANCE = 0.25f;

    private static final int MIN_PIT_SIZE = 2;
    private static final int MAX_PIT_SIZE = 4;
    private static final int MAX_PIT_PLACEMENT_ATTEMPTS = 5;

    /**
     * Each node gets one pit attempt with a 25% chance; the float is drawn before the node is
     * read.
     */
    public static void createPits(Grid grid, List<BspNode> nodes, Random rng) {
        int roomCount = nodes.size();
        for (int i = 0; i < roomCount; i++) {
            if (rng.nextFloat() < PIT_IN_ROOM_CHANCE) {
                BspNode node = nodes.get(i);
                createPit(grid, node, rng);
            }
        }
    }

    /**
     * Every node gets one or two pit attempts, since nextInt(2) + 1 is 1 or 2.
     */
    public static void createPitsMultiple(Grid grid, List<BspNode> nodes, Random rng) {
        int roomCount = nodes.size();
        for (int i = 0; i < roomCount; i++) {
            BspNode node = nodes.get(i);
            int pitCount = rng.nextInt(2) + 1;
            for (int j = 0; j < pitCount; j++) {
                createPit(grid, node, rng);
            }
        }
    }

    /**
     * Nothing is carved when no valid spot is found within the allowed attempts.
     */
    private static void createPit(Grid grid, BspNode node, Random rng) {
        Rectangle pitLocation = findValidPitLocation(node, rng);
        if (pitLocation == null) {
            return;
        }

        node.addPit(pitLocation);
        int pitMaxX = pitLocation.x + pitLocation.width;
        int pitMaxY = pitLocation.y + pitLocation.height;

        for (int x = pitLocation.x; x < pitMaxX; x++) {
            for (int y = pitLocation.y; y < pitMaxY; y++) {
                GridTile gridTile = grid.getGridTile(x, y);
                // Entrance tiles keep their type even when they lie inside the pit.
                if (!node.isTileInRoomEntrance(x, y)) {
                    gridTile.setTileType(TileType.PIT);
                }
            }
        }
    }

    private static Rectangle findValidPitLocation(BspNode node, Random rng) {
        Rectangle pitLocation = new Rectangle();

        boolean validLocationFound = false;
        // Stops at the first location that passes. A failed choosePitLocation still uses up an
        // attempt, and the same Rectangle is overwritten on each try.
        for (int i = 0; i < MAX_PIT_PLACEMENT_ATTEMPTS && !validLocationFound; i++) {
            if (choosePitLocation(node, rng, pitLocation)) {
                validLocationFound = isPitLocationValid(pitLocation, node);
            }
        }
        return !validLocationFound ? null : pitLocation;
    }

    /**
     * Rejects a rectangle that intersects any entrance or hallway rectangle; null lists are
     * treated as empty.
     */
    private static boolean isPitLocationValid(Rectangle pitLocation, BspNode node) {
        List<Rectangle> entrances = node.getEntrances();
        List<Rectangle> hallways = node.getHallways();

        if (entrances != null) {
            int entranceCount = entrances.size();
            for (int i = 0; i < entranceCount; i++) {
                if (entrances.get(i).intersects(pitLocation)) {
                    return false;
                }
            }
        }
        if (hallways != null) {
            int hallwayCount = hallways.size();
            for (int i = 0; i < hallwayCount; i++) {
                if (hallways.get(i).intersects(pitLocation)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The top-left corner sits at least one tile inside the room, with space for a MAX_PIT_SIZE
     * pit plus a border. A room under 6 tiles on either axis returns false. E.g. room x 10 width
     * 12: widthRange is 7, pitX is 11..17, and the max width is min(4, 22 - pitX), which is 4.
     */
    private static boolean choosePitLocation(BspNode node, Random rng, Rectangle pitLocation) {
        Rectangle bounds = node.getRoom();
        int widthRange = bounds.width - MAX_PIT_SIZE - 1;
        int heightRange = bounds.height - MAX_PIT_SIZE - 1;

        if (widthRange <= 0 || heightRange <= 0) {
            return false;
        }

        int pitX = bounds.x + 1 + rng.nextInt(widthRange);
        int pitY = bounds.y + 1 + rng.nextInt(heightRange);
        int pitMaxWidth = Math.min(MAX_PIT_SIZE, (bounds.x + bounds.width) - pitX);
        int pitMaxHeight = Math.min(MAX_PIT_SIZE, (bounds.y + bounds.height) - pitY);

        if (pitMaxWidth <= 0 || pitMaxHeight <= 0) {
            return false;
        }

        // With a max of 4, nextInt gives 0..3, so max(2, value) makes the size 2 or 3.
        int pitWidth = Math.max(MIN_PIT_SIZE, rng.nextInt(pitMaxWidth));
        int pitHeight = Math.max(MIN_PIT_SIZE, rng.nextInt(pitMaxHeight));

        pitLocation.set(pitX, pitY, pitWidth, pitHeight);

        return true;
    }
}
