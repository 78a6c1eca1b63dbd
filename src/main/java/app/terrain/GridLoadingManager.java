/*
 * Keeps a 3×3 window of grids loaded around a center grid. When the center changes,
 * manageLoadedGrids unloads any active grid that is not the center or one zone step away in both
 * axes. It then loads the center and fills the nine-slot array, loading any inactive neighbour.
 * Slot 4 holds the center, and loadNeighbourGrid fills each other slot from a direction code.
 */
package app.terrain;

import app.map.grid.Grid;
import app.map.grid.GridSettings;
import app.map.grid.GridVisitor;
import app.map.grid.Layer;
import app.save2.SaveUtils;
import c.b.a.t.p;
import game.core.Game;
import util.LayoutUtil;

public class GridLoadingManager {
    public final Game game;
    public final Grid[] loadedGrids;
    public Grid centerGrid;
    public long lastLoadTime;
    public final GridVisitor gridListener;

    /**
     * Compares each non-null slot's seed with equals and returns true on the first match. A null
     * tileId never matches.
     */
    public boolean containsGrid(Long tileId) {
        for(int x = 0; x < this.loadedGrids.length; ++x) {
            if (this.loadedGrids[x] != null && this.loadedGrids[x].seed.equals(tileId)) {
                return true;
            }
        }
        return false;
    }

    public final void manageLoadedGrids(Game game, Grid grid) {
        p vec2 = game.camera.position;
        int y;
        if (grid == null) {
            SaveUtils.logError("GridLoadingManager.manageLoadedOverlandGridsForFrame() Failed to find center grid: " + vec2);
            return;
        } else {
            // Calling again with the same center does nothing, so the unload and load pass runs
            // only when the center grid changes.
            if (this.centerGrid != null && this.centerGrid == grid) {
                return;
            }

            this.centerGrid = grid;
            // The center is loaded before the unload loop. The loop keeps it, since its column and
            // row distances from itself are both 0.
            if (!this.centerGrid.isActive()) {
                this.centerGrid.load(game);
            }
            boolean b;
            y = 0;
            // Unload every grid that is no longer next to the new center grid.
            for(int j = 0; j < this.loadedGrids.length; ++j) {
                Grid neighbor = this.loadedGrids[j];
                if (neighbor != null) {
                    int column = Math.abs(grid.getColumn() - neighbor.getColumn());
                    // A slot is kept only when each distance is 0 or exactly one zone size. With a
                    // zone width of 16, column distances of 0 and 16 pass, but 32 fails, and that
                    // grid is unloaded if active. The loop checks the old slots before they are
                    // refilled below.
                    b = column == 0 || column == grid.getZoneWidth();
                    if (b) {
                        int row = Math.abs(grid.getRow() - neighbor.getRow());
                        b = row == 0 || row == grid.getZoneHeight();
                    } else {
                        b = false;
                    }

                    if (!b && neighbor.isActive()) {
                        neighbor.unload(game);
                        ++y;
                    }
                }
            }
            // The renderer refreshes only when at least one grid was actually unloaded.
            if (y > 0) {
                game.gameRenderer.refresh();
            }
            // Slots 0 to 2 get the neighbours at row plus zone height, and slots 6 to 8 those at
            // row minus zone height, each ordered column minus width, same column, column plus
            // width. Slots 3 and 5 get the same-row neighbours to the left and right.
            this.loadNeighbourGrid(game, this.centerGrid, 0, 1);
            this.loadNeighbourGrid(game, this.centerGrid, 1, 0);
            this.loadNeighbourGrid(game, this.centerGrid, 2, 2);
            this.loadNeighbourGrid(game, this.centerGrid, 3, 3);
            this.loadedGrids[4] =this.centerGrid;
            this.loadNeighbourGrid(game, this.centerGrid, 5, 4);
            this.loadNeighbourGrid(game, this.centerGrid, 6, 6);
            this.loadNeighbourGrid(game, this.centerGrid, 7, 5);
            this.loadNeighbourGrid(game, this.centerGrid, 8, 7);
        }
    }

    public final void loadNeighbourGrid(Game game, Grid grid, int arrayIndex, int direction) {
        // Neighbours are always looked up on entityGroupA with its zone sizes, whatever layer the
        // given grid belongs to.
        Layer layer = game.entityGroupA;
        Grid newGrid = null;
        int column = grid.getColumn();
        int row = grid.getRow();
        GridSettings layout = layer.settings;
        int ts = layout.zoneWidth;
        int td = layout.zoneHeight;
        switch (direction) {
            case 0:
                row += td;
                newGrid = layer.getGridAt(column, row);
                break;
            case 1:
                column -= ts;
                row += td;
                newGrid = layer.getGridAt(column, row);
                break;
            case 2:
                column += ts;
                row += td;
                newGrid = layer.getGridAt(column, row);
                break;
            case 3:
                column -= ts;
                newGrid = layer.getGridAt(column, row);
                break;
            case 4:
                column += ts;
                newGrid = layer.getGridAt(column, row);
                break;
            case 5:
                row -= td;
                newGrid = layer.getGridAt(column, row);
                break;
            case 6:
                column -= ts;
                row -= td;
                newGrid = layer.getGridAt(column, row);
                break;
            case 7:
                column += ts;
                row -= td;
                newGrid = layer.getGridAt(column, row);
                break;
            // An unknown direction is logged and leaves newGrid null, so the slot below is
            // cleared.
            default:
                LayoutUtil.logWithValue("Unknown direction: ", direction);
        }

        // The slot is overwritten even when no grid exists at that position, which drops the
        // slot's previous entry.
        this.loadedGrids[arrayIndex] = newGrid;
        if (newGrid != null && !newGrid.isActive()) {
            newGrid.load(game);
        }
    }

    public GridLoadingManager(Game game) {
        this.game = game;
        // Nine slots for the 3×3 window, with index 4 reserved for the center.
        this.loadedGrids = new Grid[9];
        // The listener loads any grid it visits that is not yet active.
        this.gridListener = new GridVisitor() {
            @Override
            public void visit(Grid grid) {
                if (!grid.isActive()) {
                    grid.load(game);
                }
            }
        };
    }
}
