/*
 * Picks the cave region that later steps treat as the main cavern and writes its label into
 * cavernIds[0]. Up to four times it samples a random open cell, flood-fills that cell's region
 * with a fresh label through CaveGenerator.fillRegionEdge, and stops once a region covers a
 * quarter of the zone. If no region reaches that size, it falls back to the largest region seen.
 */
package app.mapgen.steps;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.task.Task;

import java.util.Random;

public class FindCavernTask implements Task {
    public final CellularAutomataGenerator generator;
    public final Grid map;
    public final int[] values;
    public final Random random;
    public final int[] cavernIds;

    public FindCavernTask(CellularAutomataGenerator generator,
                          Grid map,
                          int[] values,
                          Random random,
                          int[] cavernIds) {
        this.generator = generator;
        this.map = map;
        this.values = values;
        this.random = random;
        this.cavernIds = cavernIds;
    }

    @Override
    public void execute() {
        CellularAutomataGenerator generator = this.generator;
        Grid map = this.map;
        int[] values = this.values;
        Random random = this.random;
        int[] cavernIds = this.cavernIds;

        int maxFill = -1;
        int maxFillRoomId = -1;
        int realCavernId = -1;
        int tries = 0;
        // Labels start at 2, apart from the 0 and 1 values the grid holds, and grow by one per try
        // even when no cell was sampled.
        int roomId = 2;
        int rw = map.getZoneWidth();
        int rh = map.getZoneHeight();
        // Example: a 40 by 50 zone has 2000 cells, so a region of 500 or more cells is accepted at
        // once.
        int fillThreshold = (int) ((rh * rw) * 0.25);
        while (realCavernId == -1 && tries < 4) {
            int zonePixelWidth = map.getZoneWidth();
            int zonePixelHeight = map.getZoneHeight();
            Tile targetTile = null;
            // Up to 30 random probes for a cell still marked 0; if all of them miss, this try
            // labels nothing.
            for (int i = 0; i < 30; i++) {
                int tx = random.nextInt(zonePixelHeight);
                int ty = random.nextInt(zonePixelWidth);
                if (values[tx * zonePixelWidth + ty] == 0) {
                    targetTile = map.getTileAtPixel(tx, ty);
                    break;
                }
            }
            if (targetTile != null) {
                int targetX = targetTile.getColumn();
                int targetY = targetTile.getRow();
                int newFill = 0;
                // The cell is checked again at the tile's own column and row; if that cell is not
                // 0, newFill stays 0.
                if (values[targetX * rw + targetY] == 0) {
                    newFill = CaveGenerator.fillRegionEdge(values, targetX, targetY, rh, rw, roomId);
                }
                if (newFill >= fillThreshold) {
                    realCavernId = roomId;
                } else if (newFill > maxFill) {
                    maxFillRoomId = roomId;
                    maxFill = newFill;
                }
            }
            tries++;
            roomId++;
        }
        if (realCavernId == -1) {
            realCavernId = maxFillRoomId;
        }
        // Callers read the result from cavernIds[0], which holds -1 in that case.
        cavernIds[0] = realCavernId;
    }

    @Override
    public String getDescription() {
        return "find cavern";
    }
}
