/*
 * Startup task that installs a ScreenScale built with false as the world's primaryBuffer, which
 * ResizeTask later rescales.
 */
package game.core;

import app.task.Task;
import app.game.ScreenScale;

public class HorizontalContextTask implements Task {

    public final Game game;

    public HorizontalContextTask(Game game) {
        this.game = game;
    }

    @Override
    public void execute() {
        game.world.primaryBuffer = new ScreenScale(false);
    }

    @Override
    public String getDescription() {
        return "horizontal context";
    }
}
