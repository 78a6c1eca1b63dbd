/*
 * Status values, each holding the localization key of the label shown for it.
 */
package app.cloud.save.task;

public enum ManagerStatus {
    IDLE("cloud_save_manager_status_idle"),
    ACTIVE("cloud_save_manager_status_active"),
    PROCESSING_CURRENT("cloud_save_manager_status_processing_current");

    public final String labelKey;

    ManagerStatus(String labelKey) {this.labelKey = labelKey;}
}
