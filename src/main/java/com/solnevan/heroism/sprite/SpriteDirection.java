package com.solnevan.heroism.sprite;

/**
 * The eight headings of a directional sprite, clockwise from north. The index is the frame a
 * directional Gervais animation shows for that heading, so its frames run N, NE, E, SE, S, SW, W,
 * NW.
 */
public enum SpriteDirection {
    NORTH(0),
    NORTH_EAST(1),
    EAST(2),
    SOUTH_EAST(3),
    SOUTH(4),
    SOUTH_WEST(5),
    WEST(6),
    NORTH_WEST(7);

    private final int index;

    SpriteDirection(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
