package app.action;

/**
 * Indicates the method by which the player enters a dungeon level.
 */
public enum EntryType {
    /** Player is placed at the upward stairs. */
    STAIRS_UP,

    /** Player is placed at the downward stairs. */
    STAIRS_DOWN,

    /** Player is placed at the grid's portal. */
    PORTAL
}
