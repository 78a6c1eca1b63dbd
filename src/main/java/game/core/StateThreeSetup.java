/*
 * Third setup task: it builds the TaskHolder and LightingEngine with the context, plus a journal,
 * a journal log and DungeonTools.
 */
package game.core;

import app.light.LightingEngine;
import game.core.systems.journal.Journal;
import game.core.systems.journal.JournalLog;
import app.task.Task;
import app.task.TaskHolder;

public class StateThreeSetup implements Task {
    public final GameContext game;

    public StateThreeSetup(GameContext game) {
        this.game = game;
    }

    @Override
    public void execute() {
        // gameLoop holds the TaskHolder and inputHandler the LightingEngine.
        game.gameLoop = new TaskHolder(game);
        game.inputHandler = new LightingEngine(game);
        game.journal = new Journal();
        game.logger = new JournalLog();
        game.dungeonTools = new DungeonTools();
    }

    @Override
    public String getDescription() {
        return "state 3";
    }
}
