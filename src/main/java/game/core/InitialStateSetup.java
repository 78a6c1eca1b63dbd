/*
 * First setup task: it builds the config, stat registry, log buffer, message log and save manager
 * on the shared GameContext.
 */
package game.core;

import app.save2.SaveManager;
import app.save2.SaveUtils;
import app.log.LogBuffer;
import app.ui.log.MessageLog;
import app.stats.StatRegistry;
import app.task.Task;

public class InitialStateSetup implements Task {
    public final GameContext game;

    public InitialStateSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        game.settings = new GameConfig();
        game.statsTracker = new StatRegistry();
        game.worldState = new LogBuffer(game);
        // The static logListener is shared by every user of SaveUtils, so each run of this task
        // replaces it with this context's buffer.
        SaveUtils.logListener = game.worldState;
        game.pathfinder = new MessageLog(game);
        game.gameRenderer = new SaveManager(game);
    }

    @Override
    public String getDescription() {
        return "state 1";
    }
}
