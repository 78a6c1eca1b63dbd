/*
 * Base for a unit of cloud save work. Each task starts PENDING, subclasses implement run, and fail
 * or succeed records the outcome and reports it to the host, which must be a CloudSaveManager or
 * the cast throws.
 */
package app.cloud.save.task;

public abstract class CloudSaveTask {
    public final CloudSaveTaskHost host;
    public TaskState state;
    public String errorMessage;
    public final TaskType type;

    public CloudSaveTask(CloudSaveTaskHost host, TaskType taskType) {
        this.host = host;
        this.type = taskType;
        this.state = TaskState.PENDING;
    }

    public abstract void run();

    public void fail(String errorMessage) {
        this.errorMessage = errorMessage;
        this.state = TaskState.ERROR;

        ((CloudSaveManager) this.host).onTaskComplete(this, false);
    }

    public void succeed() {
        this.state = TaskState.SUCCESSFUL_COMPLETION;

        ((CloudSaveManager) this.host).onTaskComplete(this, true);
    }
}
