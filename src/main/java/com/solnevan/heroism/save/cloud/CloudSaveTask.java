/*
 * Base for one cloud save operation, tracked through a CloudSaveTaskState. A new task starts
 * PENDING, and runTask marks it RUNNING before calling the subclass's run. The subclass then ends
 * in SUCCESSFUL_COMPLETION or ERROR through one of the completion methods. Each completion method
 * sets the state, and on failure the error message, before notifying the listener, so the listener
 * reads final values.
 */
package com.solnevan.heroism.save.cloud;

public abstract class CloudSaveTask {
	private CloudSaveTaskType  taskType;
	private CloudSaveTaskState taskState;
	private CloudSaveTaskListener listener;
	private String errorMessage;

	CloudSaveTask(CloudSaveTaskListener listener, CloudSaveTaskType taskType) {
		this.listener = listener;
		this.taskType = taskType;
		this.taskState = CloudSaveTaskState.PENDING;
	}

	void runTask() {
		this.taskState = CloudSaveTaskState.RUNNING;
		run();
	}

	public CloudSaveTaskType getTaskType() {
		return this.taskType;
	}

	public CloudSaveTaskState getTaskState() {
		return this.taskState;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	void onSuccessfulTaskCompletion() {
		this.taskState = CloudSaveTaskState.SUCCESSFUL_COMPLETION;
		this.listener.onTaskComplete(this, true);
	}

	void onFailedTaskCompletion(String errorMessage) {
		this.errorMessage = errorMessage;
		this.taskState = CloudSaveTaskState.ERROR;
		this.listener.onTaskComplete(this, false);
	}

	/**
	 * Must finish by calling onSuccessfulTaskCompletion or onFailedTaskCompletion; without either,
	 * the task stays RUNNING and the listener is never notified.
	 */
	abstract void run();
}
