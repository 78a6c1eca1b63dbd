/*
 * Fourth setup task: it stores a PopupTextManager, built with the context, in the field named
 * fogOfWar.
 */
package game.core;

import app.popup.PopupTextManager;
import app.task.Task;

public class StateFourSetup implements Task {
    public final GameContext game;

    public StateFourSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        game.fogOfWar = new PopupTextManager(game);
    }

    @Override
    public String getDescription() {
        return "state 4";
    }
}
