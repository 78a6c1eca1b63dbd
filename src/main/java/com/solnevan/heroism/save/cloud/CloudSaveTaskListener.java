/*
 * Receives a finished task, with a flag that tells success from failure.
 */
package com.solnevan.heroism.save.cloud;

public interface CloudSaveTaskListener {
	void onTaskComplete(CloudSaveTask task, boolean wasSuccessful);
}
