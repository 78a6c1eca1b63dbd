package app.action;

import game.core.GameContext;
import app.map.grid.Grid;
import app.map.grid.GridVisitor;
import app.save2.SaveManager;
import app.task.Task;

/**
 * A grid visitor that unloads grids and schedules a task in the
 * game loop to clear the grid's zones in the save store.
 */
public class NullifyZonesListener implements GridVisitor {

    public final GameContext context;

    public NullifyZonesListener(GameContext context) {
        this.context = context;
    }

    @Override
    public void visit(Grid grid) {

        // Directly unload the grid from the context
        grid.unload(this.context);

        // Add a task to the game loop to clear zones after the grid is unloaded
        this.context.gameLoop.tasks.add(new Task() {
            // Runs on a later game-loop pass after the unload above. The save key is computed from
            // the captured grid at that time.
            @Override
            public void execute() {
                SaveManager saveManager = context.gameRenderer;
                saveManager.getCurrentGridStore().clearZones(saveManager.getSaveKey(grid));
            }

            @Override
            public String getDescription() {
                return "nullify grid zones";
            }
        });
    }
}
