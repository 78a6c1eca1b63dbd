/*
 * Lists the terrain kinds a tile can have, each with fixed flags for walking, projectile passage,
 * sight blocking and area effects, plus its map color.
 */
package com.solnevan.heroism.model.grid;

import com.badlogic.gdx.graphics.Color;
import com.solnevan.heroism.color.DawnBringer;

public enum TileType {
    /**
     * Arguments are traversable, traversableForProjectile, opaque, compatibleForAreaEffects and
     * mapColor. EMPTY has no map color, and PIT stops walking but lets projectiles through.
     */
    EMPTY(false, true, false, true, null),
    WALL(false, false, true, false, DawnBringer.BROWN),
    FLOOR(true, true, false, true, DawnBringer.DARK_GRAY),
    PIT(false, true, false, true, DawnBringer.DARK_BLUE),
    TREE(true, true, false, true, DawnBringer.LIGHT_GREEN),
    /**
     * WALL and GRID_BORDER block walking, projectiles and sight alike.
     */
    GRID_BORDER(false, false, true, false, DawnBringer.BLUE_GRAY);
    

    private boolean traversable;
    private boolean traversableForProjectile;
    private boolean opaque;
    private boolean compatibleForAreaEffects;
    private Color mapColor;
    
    TileType(boolean traversable,
             boolean traversableForProjectile,
             boolean opaque,
             boolean compatibleForAreaEffects,
             Color mapColor) {
        this.traversable = traversable;
        this.traversableForProjectile = traversableForProjectile;
        this.opaque = opaque;
        this.compatibleForAreaEffects = compatibleForAreaEffects;
        this.mapColor = mapColor;
    }

    public boolean isTraversable() {
        return traversable;
    }

    public boolean isTraversableForProjectile() {
        return traversableForProjectile;
    }

    public boolean isCompatibleForAreaEffects() {
        return compatibleForAreaEffects;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public Color getMapColor() {
        return mapColor;
    }
}
