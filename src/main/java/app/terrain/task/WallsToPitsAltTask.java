/*
 * Queued by PitMazeTerrainGenerator. It applies PitOverlandTerrainGenerator's shared wall-to-pit
 * converter to the level's tiles, and it does not keep the generator argument.
 */
package app.terrain.task;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;

public class WallsToPitsAltTask implements Task {
    public final Grid level;

    public WallsToPitsAltTask(PitMazeTerrainGenerator generator, Grid level) {
        this.level = level;
    }

    @Override
    public void execute() {
        CaveGenerator.forEachTileItem(level, PitOverlandTerrainGenerator.wallToPitConverter);
    }

    @Override
    public String getDescription() {
        return "convert walls into pits";
    }
}
