/*
 * Task that flushes the save store through the context's gameRenderer. This is the same flush that
 * SaveToDiskAction performs and that ResetDungeonAction ends with.
 */
package app.action;

import game.core.GameContext;
import app.task.Task;

public class WriteToDiskAction implements Task {

    public final GameContext context;

    public WriteToDiskAction(GameContext ctx) {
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
