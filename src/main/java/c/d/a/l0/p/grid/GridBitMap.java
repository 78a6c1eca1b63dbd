/*
 * Sizes a bit array to one bit per grid cell, and converts a tile to a bit index from its offset
 * against its region's starting column and row.
 */
package c.d.a.l0.p.grid;

import app.map.grid.GridRegion;
import app.map.grid.GridSettings;
import app.map.grid.Tile;

public class GridBitMap {
    public final BitArray bits;
    public final int columns;

    public GridBitMap(GridSettings settings) {
        this.columns = settings.columns;
        this.bits = new BitArray(settings.rows * columns);
    }

    public final int indexOf(Tile tile) {
        GridRegion gridRegion = tile.getWorld();
        int startTileX = gridRegion.getColumn();
        int startTileY = gridRegion.getRow();
        int tileX = tile.getColumn() - startTileX;
        int tileY = tile.getRow() - startTileY;
        // Example: with columns 10, a tile at column 5 row 3 in a region starting at column 2 row
        // 1 gives 3 * 10 + 2 = 32.
        return tileX * columns + tileY;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
