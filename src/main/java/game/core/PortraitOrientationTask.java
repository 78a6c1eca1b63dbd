/*
 * Task that syncs the game view with the display orientation, doing nothing while the world or its
 * renderer is null. setActiveView runs when no screen is active yet or when portrait mode differs
 * from gameView.reversed.
 */
package game.core;

import app.task.Task;
import app.game.GameView;

public class PortraitOrientationTask implements Task {

    public final Game game;

    public PortraitOrientationTask(Game game) {
        this.game = game;
    }


    @Override
    public void execute() {
        GameContext world = game.world;
        if (world == null) { return; }
        GameView gameView = world.renderer;
        if (gameView == null) { return; }
        boolean isPortrait = gameView.display.orientation.portrait;
        if (gameView.activeScreen == null || isPortrait != gameView.reversed) {
            gameView.setActiveView(isPortrait);
        }
    }

    @Override
    public String getDescription() {
        return "portrait orientation";
    }
}
