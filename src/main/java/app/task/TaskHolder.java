package app.task;

import game.core.GameContext;

import java.util.ArrayList;
import java.util.List;

/**
 * TaskHolder - Instance associated with a GameContext which holds tasks.
 */
public class TaskHolder  {
    public final GameContext owner;
    public final List<Task> tasks;
    /**
     * Starts at 0 and current at null; readers must handle a holder that has no current task.
     */
    public long timestamp;
    public Task current;

    /**
     * Create a new TaskHolder.
     * @param owner the owner instance of TaskHolder
     */
    public TaskHolder(GameContext owner)  {
        this.owner = owner;
        tasks = new ArrayList<>();
    }
}
