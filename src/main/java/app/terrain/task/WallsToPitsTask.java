/*
 * Queued by PitOverlandTerrainGenerator. On execute it applies the shared wall-to-pit converter to
 * the level's tiles through CaveGenerator.forEachTileItem, and it does not store the generator
 * argument.
 */
package app.terrain.task;

import app.map.grid.Grid;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

public class WallsToPitsTask implements Task {
    public final Grid level;

    public WallsToPitsTask(PitOverlandTerrainGenerator generator, Grid level) {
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
