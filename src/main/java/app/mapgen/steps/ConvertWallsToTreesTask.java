/*
 * Task that passes ForestGenerator's static WALL_TO_TREE_RULE and the map to
 * CaveGenerator.forEachTileItem. Unlike the tree-to-wall step, it reads nothing from a generator
 * instance.
 */
package app.mapgen.steps;

import app.map.grid.Grid;
import app.dungeon.gen.CaveGenerator;
import app.task.Task;

public class ConvertWallsToTreesTask implements Task {

    public final Grid map;

    public ConvertWallsToTreesTask(ForestGenerator _owner, Grid _map) {
        map = _map;
    }

    @Override
    public void execute() {
        CaveGenerator.forEachTileItem(map, ForestGenerator.WALL_TO_TREE_RULE);
    }

    @Override
    public String getDescription() {
        return "convert walls into trees";
    }

}
