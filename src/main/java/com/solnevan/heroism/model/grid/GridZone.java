/*
 * Splits one zone of a grid into a column-major list of regions and routes tile lookups to the
 * region that holds them. Absolute tile coordinates become zone-local ones, the region index comes
 * from the region size in tiles, and the coordinates are shifted again into that region's frame.
 * Zones are pooled: initialize moves an existing zone and all its regions to a new origin, and
 * onCacheReturn passes the release down to each region.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GridZone extends GridBox {
    private Grid grid;
    private List<GridRegion> regions;

    public GridZone(Grid grid, Vector2I origin) {
        super(origin);
        this.grid = grid;
        // createRegions reads this.grid, so grid must be assigned before this call.
        this.regions = createRegions();
    }

    /**
     * Called when the zone goes back to the pool, and forwards to every region.
     */
    void onCacheReturn() {
        int numRegions = regions.size();
        for (int i = 0; i < numRegions; ++i) {
            regions.get(i).onCacheReturn();
        }
    }

    public void initialize(Grid grid, int x, int y) {
        this.grid = grid;

        Vector2I origin = getOrigin();
        origin.setVectorXY(x, y);

        int originX = origin.x;
        int originY = origin.y;

        GridSettings gridSettings = this.grid.getGridSettings();

        for (int col = 0; col < gridSettings.numRegionColsInZone; ++col) {
            for (int row = 0; row < gridSettings.numRegionRowsInZone; ++row) {
                // Uses the same column-major order createRegions builds the list in, so each
                // existing region moves to the slot it was created for.
                int index = (gridSettings.numRegionRowsInZone * col) + row;
                GridRegion region = regions.get(index);

                region.initialize(this,
                                  (col * gridSettings.regionPixelWidth) + originX,
                                  (row * gridSettings.regionPixelHeight) + originY);
            }
        }
    }

    private List<GridRegion> createRegions() {
        List<GridRegion> regionsList = new ArrayList<GridRegion>();

        Vector2I origin = getOrigin();

        int originX = origin.x;
        int originY = origin.y;

        GridSettings gridSettings = grid.getGridSettings();

        for (int col = 0; col < gridSettings.numRegionColsInZone; ++col) {
            for (int row = 0; row < gridSettings.numRegionRowsInZone; ++row) {
                GridRegion region = new GridRegion(this,
                        new Vector2I((col * gridSettings.regionPixelWidth) + originX,
                                     (row * gridSettings.regionPixelHeight) + originY));

                regionsList.add(region);
            }
        }

        return regionsList;
    }

    public WorldGrid getWorldGrid() {
        return grid.getWorldGrid();
    }

    public Grid getGrid() {
        return grid;
    }

    public GridSettings getGridSettings() {
        return grid.getGridSettings();
    }

    public List<GridRegion> getRegions() {
        return regions;
    }

    @Override
    public int getPixelWidth() {
        return grid.getGridSettings().zonePixelWidth;
    }

    @Override
    public int getPixelHeight() {
        return grid.getGridSettings().zonePixelHeight;
    }

    GridTile getGridTileAbsolute(int col, int row) {
        Vector2I zoneOrigin = getOrigin();

        // Subtracts the zone's origin in tiles to get zone-local coordinates.
        return getGridTileLocal(col - (zoneOrigin.x / TileConstants.SIZE),
                                row - (zoneOrigin.y / TileConstants.SIZE));
    }

    GridTile getGridTileLocal(int tileCol, int tileRow) {
        GridSettings gridSettings = grid.getGridSettings();

        int regionCol = tileCol / gridSettings.regionTileWidth;
        int regionRow = tileRow / gridSettings.regionTileHeight;

        // Coordinates outside the zone's region range give null, which lets GridTile.getNeighbor
        // fall back to the world grid.
        if (regionCol < 0 || regionCol >= gridSettings.numRegionColsInZone) {
            return null;
        }

        if (regionRow < 0 || regionRow >= gridSettings.numRegionRowsInZone) {
            return null;
        }

        int regionIndex = (regionCol * gridSettings.numRegionRowsInZone) + regionRow;
        if (regionIndex < 0 || regionIndex >= regions.size()) {
            Log.error("Failed to find tile. col=" + tileCol + " row=" + tileRow + " index=" + regionIndex);
            return null;
        }

        GridRegion region = regions.get(regionIndex);

        Vector2I zoneOrigin = getOrigin();
        int zoneTileCol = zoneOrigin.x / TileConstants.SIZE;
        int zoneTileRow = zoneOrigin.y / TileConstants.SIZE;

        Vector2I regionOrigin = region.getOrigin();
        int regionTileCol = regionOrigin.x / TileConstants.SIZE;
        int regionTileRow = regionOrigin.y / TileConstants.SIZE;

        // Shifts zone-local coordinates into region-local ones. With a zone origin at tile column
        // 32 and region 1 starting at tile column 40, local column 10 becomes 10 + 32 - 40 = 2.
        return region.getGridTileLocal(tileCol + zoneTileCol - regionTileCol, tileRow + zoneTileRow - regionTileRow);
    }
}
