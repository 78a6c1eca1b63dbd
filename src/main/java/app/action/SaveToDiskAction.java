/*
 * Task that flushes the save store through the context's gameRenderer. Its behaviour and
 * description match WriteToDiskAction.
 */
package app.action;

import game.core.GameContext;
import app.task.Task;

public class SaveToDiskAction implements Task {

    public final GameContext context;

    public SaveToDiskAction(GameContext ctx) {
        this.context = ctx;
    }

    @Override
    public void execute() {
        this.context.gameRenderer.flushSaveStore();
    }

    @Override
    public String getDescription() {
        return "write to disk";
    }
}
