/*
 * Task that, when run, writes the stored deathCount into the target grid's killStreak field,
 * overwriting whatever value the grid held.
 */
package app.save2;

import app.map.grid.Grid;
import app.task.Task;

public class DeathCountUpdate implements Task {
    public final Grid target;
    public final int deathCount;

    @Override
    public void execute() {
        target.killStreak = deathCount;
    }

    public DeathCountUpdate(Grid target, int deathCount) {
        this.target = target;
        this.deathCount = deathCount;
    }

    @Override
    public String getDescription() {
        return "Updating death count.";
    }
}
