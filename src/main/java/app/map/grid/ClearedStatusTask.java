/*
 * Task that recomputes a grid's cleared flags: each flag becomes true exactly when the matching
 * pending counter on the grid is zero.
 */
package app.map.grid;

import app.task.Task;

public class ClearedStatusTask implements Task {
    public final Grid grid;

    public ClearedStatusTask(Grid grid) {
        this.grid = grid;
    }

    @Override
    public String getDescription() {
        return "Set heroism/monsters cleared";
    }

    @Override
    public void execute() {
        ClearedFlags state = this.grid.state;
        // Starts true and flips only when heroes are pending, so pendingHeroes 0 gives true and 3
        // gives false.
        boolean z = true;
        state.monstersCleared = this.grid.pendingMonsters == 0;
        ClearedFlags cleared = this.grid.state;
        if (this.grid.pendingHeroes != 0) {
            z = false;
        }
        cleared.heroismCleared = z;
    }
}
