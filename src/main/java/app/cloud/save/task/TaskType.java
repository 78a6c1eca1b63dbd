/*
 * Kinds of cloud save task, each holding the localization key for its label. SAVE_TO_CLOUD and
 * SAVE_GLOBAL_TO_CLOUD use the same key, so both show the same label.
 */
package app.cloud.save.task;

public enum TaskType {
    RETRIEVE_CLOUD_SAVE_METADATA("cloud_save_task_type_task_retrieve_metadata"),
    REMOVE_SAVE_FROM_CLOUD("cloud_save_task_type_remove_save_from_cloud"),
    RETRIEVE_SAVE_FROM_CLOUD("cloud_save_task_type_retrieve_save_from_cloud"),
    RETRIEVE_CURRENT_SAVE_FROM_CLOUD("cloud_save_task_type_retrieve_current_save_from_cloud"),
    SAVE_TO_CLOUD("cloud_save_task_type_save_to_cloud"),
    SAVE_CURRENT_TO_CLOUD("cloud_save_task_type_current_save_to_cloud"),
    SAVE_GLOBAL_TO_CLOUD("cloud_save_task_type_save_to_cloud"),
    SYNCHRONIZE_GLOBAL_SAVE("cloud_save_task_type_sync_global_save");

    public final String labelKey;

    TaskType(String labelKey) {this.labelKey = labelKey;}
}
