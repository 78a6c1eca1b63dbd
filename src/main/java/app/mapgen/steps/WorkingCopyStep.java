/*
 * Copies the working values array back into tile types by walking every tile of the grid's zone
 * sections, chunk by chunk, and classifying that tile's cell. When zoneSections is null, no tile
 * changes. Smoothing and clearing tasks only write values, so their results reach the tiles only
 * through this step.
 */
package app.mapgen.steps;

import app.map.grid.Chunk;
import app.map.grid.Grid;
import app.map.grid.Tile;
import app.map.grid.TileType;
import app.map.grid.ZoneSection;
import app.task.Task;
import c.b.a.w.a_2;

public class WorkingCopyStep implements Task {

    public final int[] workingValues;

    public final Grid grid;

    @Override
    public void execute() {
        a_2 sections = grid.zoneSections;
        if (sections != null) {
            int sectionCount = sections.c_4;
            for (int i = 0; i < sectionCount; i++) {
                a_2 chunks = ((ZoneSection) sections.get(i)).chunks;
                int chunkCount = chunks.c_4;
                for (int j = 0; j < chunkCount; j++) {
                    a_2 tiles = ((Chunk) chunks.get(j)).tiles;
                    int tileCount = tiles.c_4;
                    for (int k = 0; k < tileCount; k++) {
                        Tile tile = (Tile) tiles.get(k);
                        int column = tile.getColumn();
                        int row = tile.getRow();
                        // 1 is wall, -1 is cleared interior wall, anything else is floor
                        int value = workingValues[grid.getZoneWidth() * column + row];
                        tile.type = value == 1 ? TileType.WALL : value == -1 ? TileType.EMPTY : TileType.FLOOR;
                    }
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return "copy from working";
    }

    public WorkingCopyStep(CellularAutomataGenerator cellularAutomataGenerator, Grid grid, int[] values) {
        this.grid = grid;
        this.workingValues = values;
    }
}
