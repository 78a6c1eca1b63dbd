package app.task;

/**
 * Task - A task which is maintained with an instance of TaskHolder.
 */
public interface Task {
    /**
     * Execute a (single) task.
     */
    void execute();

    /**
     * Get a human-readable description of a task.
     * @return the description
     */
    String getDescription();
}
