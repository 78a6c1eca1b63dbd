/*
 * Startup task that installs a ScreenScale built with true as the world's secondaryBuffer, the
 * counterpart of HorizontalContextTask.
 */
package game.core;

import app.task.Task;
import app.game.ScreenScale;

public class VerticalContextTask implements Task {

    public final Game game;

    public VerticalContextTask(Game game) {
        this.game = game;
    }


    @Override
    public void execute() {
        game.world.secondaryBuffer = new ScreenScale(true);
    }

    @Override public String getDescription() {
        return "vertical context";
    }
}
