package com.solnevan.heroism.queue;

public interface FrameTask {

	/** Execute the task. */
	void execute();

	/**
	 * Text naming the task. FrameTaskQueue never reads it.
	 */
	String getDescription();
}
