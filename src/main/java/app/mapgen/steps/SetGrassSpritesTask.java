/*
 * Task that passes the owning forest generator's floorRule and the map to
 * CaveGenerator.forEachTileItem. It reads the rule from the owner when executed, not when the task
 * is built.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

public class SetGrassSpritesTask implements Task {

    public final ForestGenerator owner;
    public final Grid map;

    public SetGrassSpritesTask(ForestGenerator _owner, Grid _map) {
        owner = _owner;
        map = _map;
    }

    @Override
    public void execute() {
        CaveGenerator.forEachTileItem(map, owner.floorRule);
    }

    @Override
    public String getDescription() {
        return "set sprites to grass";
    }

}
