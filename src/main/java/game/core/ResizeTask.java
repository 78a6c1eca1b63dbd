/*
 * Task carrying a new width and height: it recomputes the scale of each of the world's two
 * ScreenScale buffers that exists and passes the size to the renderer's viewport when there is a
 * renderer. game.world must be set, as it is read without a check.
 */
package game.core;

import app.task.Task;

public class ResizeTask implements Task {

    public final Game game;
    public final int width;
    public final int height;

    public ResizeTask(Game game, int width, int height) {
        this.game = game;
        this.width = width;
        this.height = height;
    }


    @Override
    public void execute() {
        if (game.world.primaryBuffer != null) {
            game.world.primaryBuffer.recomputeScale();
        }
        if (game.world.secondaryBuffer != null) {
            game.world.secondaryBuffer.recomputeScale();
        }
        if (game.world.renderer != null) {
            game.world.renderer.setViewport(width, height);
        }
    }

    @Override
    public String getDescription() {
        return "resize";
    }
}
