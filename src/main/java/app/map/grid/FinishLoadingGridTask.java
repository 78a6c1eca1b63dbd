/*
 * Task that ends a grid's loading phase and then asks the game's input handler to refresh.
 */
package app.map.grid;

import app.task.Task;

public class FinishLoadingGridTask implements Task {
    public final Grid grid;

    public FinishLoadingGridTask(Grid grid) {
        this.grid = grid;
    }

    @Override
    public String getDescription() {
        return "finish loading grid";
    }

    @Override
    public void execute() {
        this.grid.loading = false;
        // Called after loading is cleared, so the refresh sees the grid with loading false.
        this.grid.game.inputHandler.refresh();
    }
}
