/*
 * Groups a block of grids inside a world grid and sends tile and grid lookups to the right member
 * grid. The constructor builds every grid up front, offsetting each origin by the grid pixel size.
 * It passes the same seed to every grid, and each Grid combines that seed with its own position.
 * Lookups take group-local tile coordinates, choose the grid by dividing by the grid tile size,
 * and then shift into that grid's own coordinates.
 */
package com.solnevan.heroism.model.grid;

import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GridGroup extends GridBox {
  private WorldGrid worldGrid;

  private List<Grid> grids;

  GridGroup(WorldGrid worldGrid, Vector2I origin, long seed) {
    super(origin);

    this.worldGrid = worldGrid;

    // worldGrid must be assigned first, because each new Grid reads it through this group while
    // deriving its seed.
    this.grids = createGrids(seed);
  }

  private List<Grid> createGrids(long seed) {
    List<Grid> grids = new ArrayList<>();
    Vector2I worldGridOrigin = this.getOrigin();
    int worldGridX = worldGridOrigin.x;
    int worldGridY = worldGridOrigin.y;

    GridSettings gridSettings = worldGrid.getGridSettings();

    // Rows vary fastest, so a grid's list index is gridGroupCol * numGridRowsInGroup +
    // gridGroupRow, matching the lookups below. For example, with 2 rows, column 1 row 1 is index
    // 3.
    for (int gridGroupCol = 0; gridGroupCol < gridSettings.numGridColsInGroup; gridGroupCol++) {
      for (int gridGroupRow = 0; gridGroupRow < gridSettings.numGridRowsInGroup; gridGroupRow++) {
    	Vector2I gridOrigin = new Vector2I(worldGridX + gridGroupCol * gridSettings.gridPixelWidth,
    	                           worldGridY + gridGroupRow * gridSettings.gridPixelHeight);
        grids.add(new Grid(this, gridOrigin, gridSettings, seed));
      }
    }

    return grids;
  }

  public WorldGrid getWorldGrid() {
    return worldGrid;
  }

  public List<Grid> getGrids() {
    return grids;
  }

  @Override
  public int getPixelWidth() {
    return worldGrid.getGridSettings().groupPixelWidth;
  }

  @Override
  public int getPixelHeight() {
    return worldGrid.getGridSettings().groupPixelHeight;
  }

  /**
   * Returns null outside the group's grid columns or rows. Otherwise it converts the position
   * using the offset between the group and grid origins in tiles, then asks that grid, which finds
   * the zone.
   */
  GridTile getGridTileLocal(int col, int row) {
    GridSettings gridSettings = worldGrid.getGridSettings();

    int gridGroupCol = col / gridSettings.gridTileWidth;
    int gridGroupRow = row / gridSettings.gridTileHeight;
    if ((gridGroupCol < 0) || (gridGroupCol >= gridSettings.numGridColsInGroup)) {
      return null;
    }
    if ((gridGroupRow < 0) || (gridGroupRow >= gridSettings.numGridRowsInGroup)) {
      return null;
    }
    int tileGridIndex = gridGroupCol * gridSettings.numGridRowsInGroup + gridGroupRow;
    if ((tileGridIndex < 0) || (tileGridIndex >= grids.size())) {
      Log.error("Failed to find tile. col=" + col + " row=" + row + " index=" + tileGridIndex);
      return null;
    }
    Grid grid = grids.get(tileGridIndex);

    Vector2I origin = getOrigin();
    int originTileCol = origin.x / TileConstants.SIZE;
    int originTileRow = origin.y / TileConstants.SIZE;
    Vector2I gridOrigin = grid.getOrigin();
    int gridOriginTileCol = gridOrigin.x / TileConstants.SIZE;
    int gridOriginTileRow = gridOrigin.y / TileConstants.SIZE;

    return grid.getGridTileLocal(col + originTileCol - gridOriginTileCol,
        row + originTileRow - gridOriginTileRow);
  }

  /**
   * Selects the grid the same way as getGridTileLocal but returns the grid itself. A negative col
   * or row returns null, as does a grid column or row past the group's count.
   */
  Grid getGridLocal(int col, int row) {
    GridSettings gridSettings = worldGrid.getGridSettings();

    int gridGroupCol = col / gridSettings.gridTileWidth;
    int gridGroupRow = row / gridSettings.gridTileHeight;
    if ((col < 0) || (gridGroupCol >= gridSettings.numGridColsInGroup)) {
      return null;
    }
    if ((row < 0) || (gridGroupRow >= gridSettings.numGridRowsInGroup)) {
      return null;
    }
    int tileGridIndex = gridGroupCol * gridSettings.numGridRowsInGroup + gridGroupRow;
    if ((tileGridIndex < 0) || (tileGridIndex >= grids.size())) {
      Log.error("Failed to find grid. col=" + col + " row=" + row + " index=" + tileGridIndex);
      return null;
    }
    return grids.get(tileGridIndex);
  }
}
