/*
 * Relinks tile neighbours along the borders of a grid that has its zones built. It first relinks
 * the outward edges of the grid's own 4x4 ring of border zones. It then scans the game's grid
 * array for grids that sit exactly one grid width or height away on the same row or column. For
 * each such grid it relinks the sections of that grid that face this one. If this grid's zones are
 * null, it links nothing and logs the grid's loading and unloading state instead.
 */
package app.map.grid;

import app.save2.SaveUtils;
import app.task.Task;

public class GridNeighborsTask implements Task {
    public final Grid grid;

    public GridNeighborsTask(Grid grid) {
        this.grid = grid;
    }

    @Override
    public void execute() {
        Grid worldGrid = this.grid;
        // Everything below reads tiles through getTile, so it must not run while zones are null.
        if (worldGrid.tiles != null) {
            // A grid holds 4x4 zones, so 3 is the last column and row.
            Chunk northeastZone = worldGrid.getTile(3, 3);
            Chunk southeastZone = worldGrid.getTile(3, 0);
            Chunk northwestZone = worldGrid.getTile(0, 3);
            Chunk southwestZone = worldGrid.getTile(0, 0);

            // Each corner zone gets both of its outer edges. The loops below cover the middle
            // zones at indices 1 and 2 on each side, so every border zone is relinked on each side
            // that faces outward.
            northeastZone.markNorthEdge(this.grid.config);
            northeastZone.markEastEdge(this.grid.config);
            southeastZone.markSouthEdge(this.grid.config);
            southeastZone.markEastEdge(this.grid.config);
            northwestZone.markNorthEdge(this.grid.config);
            northwestZone.markWestEdge(this.grid.config);
            southwestZone.markSouthEdge(this.grid.config);
            southwestZone.markWestEdge(this.grid.config);

            // West column (x 0), middle rows only, because the corners were done above.
            for (int i = 1; i < 3; i++) {
                Chunk zone = worldGrid.getTile(0, i);
                zone.markWestEdge(this.grid.config);
            }

            for (int i = 1; i < 3; i++) {
                Chunk zone = worldGrid.getTile(3, i);
                zone.markEastEdge(this.grid.config);
            }

            for (int i = 1; i < 3; i++) {
                Chunk zone = worldGrid.getTile(i, 3);
                zone.markNorthEdge(this.grid.config);
            }

            for (int i = 1; i < 3; i++) {
                Chunk zone = worldGrid.getTile(i, 0);
                zone.markSouthEdge(this.grid.config);
            }

            // Adjacency is tested in getColumn/getRow units, with an offset of exactly one grid
            // size. Example: this grid at column 8, gridWidth 4, and another at column 4 on the
            // same row gives 8 == 4 + 4. The other grid lies west, so its east column of zones (x
            // 3) is relinked.
            int gridWidth = this.grid.config.getGridTileWidth();
            int gridHeight = this.grid.config.getGridTileHeight();
            int x = this.grid.getColumn();
            int y = this.grid.getRow();
            // Null slots and this grid itself are skipped. A grid whose zones are null is matched
            // but left untouched.
            Grid[] grids = this.grid.game.tooltipSystem.grids;
            for (int i = 0; i < grids.length; i++) {
                Grid currentWorldGrid = grids[i];
                if (currentWorldGrid != null && currentWorldGrid != this.grid) {
                    int otherX = currentWorldGrid.getColumn();
                    int otherY = currentWorldGrid.getRow();
                    if (y == otherY) {
                        if (x == otherX + gridWidth) {
                            if (currentWorldGrid.tiles != null) {
                                // Covers the neighbour's four zones along the shared side and both
                                // sections of each that face this grid. Section column 1 is the
                                // east half of a zone.
                                for (int j = 0; j < 4; j++) {
                                    Chunk zone = currentWorldGrid.getTile(3, j);
                                    GridSettings otherConfig = currentWorldGrid.config;
                                    for (int k = 0; k < 2; k++) {
                                        zone.getSection(1, k, otherConfig).markEastEdge(otherConfig);
                                    }
                                }
                            }
                        } else if (x + gridWidth == otherX && currentWorldGrid.tiles != null) {
                            for (int j = 0; j < 4; j++) {
                                Chunk zone = currentWorldGrid.getTile(0, j);
                                GridSettings otherConfig = currentWorldGrid.config;
                                for (int k = 0; k < 2; k++) {
                                    zone.getSection(0, k, otherConfig).markWestEdge(otherConfig);
                                }
                            }
                        }
                    } else if (x == otherX) {
                        // On the same column, y equal to otherY plus the height means the other
                        // grid lies south. Its north row of zones (y 3) and their north sections
                        // (section row 1) are relinked.
                        if (y == otherY + gridHeight) {
                            if (currentWorldGrid.tiles != null) {
                                for (int j = 0; j < 4; j++) {
                                    Chunk zone = currentWorldGrid.getTile(j, 3);
                                    GridSettings otherConfig = currentWorldGrid.config;
                                    for (int k = 0; k < 2; k++) {
                                        zone.getSection(k, 1, otherConfig).markNorthEdge(otherConfig);
                                    }
                                }
                            }
                        } else if (y + gridHeight == otherY && currentWorldGrid.tiles != null) {
                            for (int j = 0; j < 4; j++) {
                                Chunk zone = currentWorldGrid.getTile(j, 0);
                                GridSettings otherConfig = currentWorldGrid.config;
                                for (int k = 0; k < 2; k++) {
                                    zone.getSection(k, 0, otherConfig).markSouthEdge(otherConfig);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            SaveUtils.logError("Grid.findWorldGridTileNeighbors() called when: loading=" + this.grid.loading + " unloading=" + this.grid.unloading + " zones==Null");
        }
    }

    @Override
    public String getDescription() {
        return "grid/grid tile neighbors";
    }
}
