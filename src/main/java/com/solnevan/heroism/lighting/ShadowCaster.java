/*
 * Provides the ring walk that shadow casters use. For a given distance it visits the 8 × distance
 * tiles of the square ring around the source in a fixed order, and hands each one to the
 * subclass's onCircleTile with its position index. A subclass can stop the ring early by returning
 * false.
 */
package com.solnevan.heroism.lighting;

import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;

public abstract class ShadowCaster {

    /**
     * Directions walked in order: row decreasing, column increasing, row increasing, column
     * decreasing.
     */
    private static final int dirs[][] = { {0, -1}, {1, 0}, {0,  1}, {-1, 0} };

    public abstract void castShadows(GridTile lightSourceTile,
                                     int lightSourceRadius,
                                     ShadowCastCallback callback);



    protected abstract boolean onCircleTile(GridTile gridTile,
                                            int tilePosition,
                                            int totalCirclePositions,
                                            int currentDistanceFromSource,
                                            ShadowCastCallback callback);


    int getNeighborCountForRadius(int distance) {
        return 8 * distance;
    }

    void forEachCircleTile(WorldGrid worldGrid,
                                  int lightSourceTileCol,
                                  int lightSourceTileRow,
                                  int currentDistance,
                                  ShadowCastCallback callback) {
        // The walk starts at the corner (col - d, row + d) and ends next to it; for d = 1 it
        // visits 8 tiles, two per side.
        int tileCol = lightSourceTileCol + currentDistance * -1;
        int tileRow = lightSourceTileRow + currentDistance * 1;

        int totalCirclePositions = getNeighborCountForRadius(currentDistance);
        GridTile currentTile = null;
        int i = 0;
        for (int j = 0; j < dirs.length; j++) {
            for (int k = 0; k < currentDistance * 2; k++) {
                // Once a tile is found, the next one is looked up through it. The world grid is
                // queried only while no tile is held, which includes after a lookup returns null.
                if (currentTile != null) {
                    currentTile = currentTile.getNeighbor(tileCol, tileRow);
                } else {
                    currentTile = worldGrid.getGridTile(tileCol, tileRow);
                }

                if (currentTile != null) {
                    if (!onCircleTile(currentTile,
                                             i,
                                             totalCirclePositions,
                                             currentDistance,
                                             callback)) {
                        return;
                    }
                }
                // The index advances even for missing tiles, so each position keeps its own arc.
                i += 1;

                tileCol += dirs[j][0];
                tileRow += dirs[j][1];
            }
        }
    }

}
