/*
 * Deferred task that, when run, turns every WALL tile inside each listed room's rectangle into
 * FLOOR via CemeteryDungeonGen.swapTiles.
 */
package dungeon.generator;

import app.map.grid.Grid;
import app.map.grid.TileType;
import app.task.Task;
import java.util.List;

public class FloorToWallTask implements Task {

    public final Grid level;
    public final List rooms;

    public FloorToWallTask(CemeteryDungeonGen cemeteryDungeonGen, Grid level, List rooms) {
        this.level = level;
        this.rooms = rooms;
    }

    @Override
    public void execute() {
        CemeteryDungeonGen.swapTiles(level, rooms, TileType.WALL, TileType.FLOOR);
    }

    @Override
    public String getDescription() {
        return "swap floor to wall";
    }
}
