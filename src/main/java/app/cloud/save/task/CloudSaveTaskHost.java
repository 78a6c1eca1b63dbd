/*
 * Empty marker type for task owners; CloudSaveTask casts it to CloudSaveManager.
 */
package app.cloud.save.task;

public abstract interface CloudSaveTaskHost {

}
