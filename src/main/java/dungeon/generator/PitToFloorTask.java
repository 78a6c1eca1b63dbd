/*
 * Deferred task that, when run, turns every PIT tile inside each listed room's rectangle back into
 * FLOOR via CemeteryDungeonGen.swapTiles.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import java.util.List;

public class PitToFloorTask implements Task {

    public final Grid level;
    public final List rooms;

    public PitToFloorTask(CemeteryDungeonGen cemeteryDungeonGen, Grid level, List rooms) {
        this.level = level;
        this.rooms = rooms;
    }

    @Override
    public void execute() {
        CemeteryDungeonGen.swapTiles(level, rooms, TileType.PIT, TileType.FLOOR);
    }

    @Override
    public String getDescription() {
        return "swap pit to floor";
    }
}
