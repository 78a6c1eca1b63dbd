/*
 * Task form of the abyss wall conversion: when it runs, it applies AbyssGenerator.WALL_TO_PIT_RULE
 * to every tile of the stored grid.
 */
package app.mapgen.steps;

import app.dungeon.gen.CaveGenerator;
import app.map.grid.Grid;
import app.task.Task;

public class WallToPitTask implements Task {
    /**
     * Only the grid is kept; the rule it applies is the shared static one.
     */
    public final Grid map;

    public WallToPitTask(AbyssGenerator generator,
                         Grid map) {
        this.map = map;
    }

    @Override
    public String getDescription() {
        return "convert walls into pits";
    }

    @Override
    public void execute() {
        CaveGenerator.forEachTileItem(map, AbyssGenerator.WALL_TO_PIT_RULE);
    }
}
