/*
 * Task that passes the owning forest generator's wallRule and the map to
 * CaveGenerator.forEachTileItem. The rule is read from the owner each time the task runs.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

public class ConvertTreesToWallsTask implements Task {

    public final ForestGenerator owner;
    public final Grid map;

    public ConvertTreesToWallsTask(ForestGenerator _owner, Grid _map) {
        owner = _owner;
        map = _map;
    }

    @Override
    public void execute() {
        CaveGenerator.forEachTileItem(map, owner.wallRule);
    }

    @Override
    public String getDescription() {
        return "convert trees into walls";
    }

}
