/*
 * Lists four compass directions; ordinals follow the order north, west, east, south.
 */
package app.pathing;

public enum Direction {
    NORTH,
    WEST,
    EAST,
    SOUTH;
}
