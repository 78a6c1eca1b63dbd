/*
 * Lists terrain kinds, each with six flags in constructor order (walkable, transparent, buildable,
 * blocking, drawable, shadowed) plus an overlay colour that Tile's predicates and drawing read.
 */
package app.map.grid;

import com.badlogic.gdx.graphics.Color;
import app.palette.OverlayColors;

public enum TileType {
    /**
     * EMPTY is the only type whose colour is null.
     */
    EMPTY(false, true, true, false, true, false, null),
    /**
     * WALL and GRID_BORDER are the only blocking types and the only ones that are neither
     * transparent nor drawable.
     */
    WALL(false, false, false, true, false, false, OverlayColors.wallColor),
    /**
     * FLOOR and TREE are the only shadowed types, so getDrawableContent can return a fixture only
     * on these.
     */
    FLOOR(true, true, true, false, true, true, OverlayColors.floorColor),
    /**
     * PIT cannot be walked or built on but stays transparent and drawable.
     */
    PIT(false, true, false, false, true, false, OverlayColors.wallColor),
    TREE(true, true, true, false, true, true, OverlayColors.treeColor),
    GRID_BORDER(false, false, false, true, false, false, OverlayColors.borderColor);

    public final boolean walkable;
    public final boolean transparent;
    public final boolean buildable;
    public final boolean blocking;
    public final boolean drawable;
    public final boolean shadowed;
    public final Color color;

    TileType(final boolean walkable, final boolean transparent, final boolean buildable, final boolean blocking, final boolean drawable, final boolean shadowed, final Color color) {
        this.walkable = walkable;
        this.transparent = transparent;
        this.buildable = buildable;
        this.blocking = blocking;
        this.drawable = drawable;
        this.shadowed = shadowed;
        this.color = color;
    }
}
