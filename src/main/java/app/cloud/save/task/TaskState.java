/*
 * Lifecycle states of a task. Each pairs the localization key for its label with a background
 * color from OverlayColors. Tasks start PENDING, and fail or succeed set ERROR or
 * SUCCESSFUL_COMPLETION.
 */
package app.cloud.save.task;

import app.palette.OverlayColors;
import com.badlogic.gdx.graphics.Color;

public enum TaskState {
    PENDING("cloud_save_task_state_pending", OverlayColors.pendingColor),
    RUNNING("cloud_save_task_state_running", OverlayColors.runningColor),
    SUCCESSFUL_COMPLETION("cloud_save_task_state_successful_completion", OverlayColors.successColor),
    ERROR("cloud_save_task_state_error", OverlayColors.errorColor);

    public final String labelKey;
    public final Color color;

    TaskState(String labelKey, Color backgroundColor) {this.labelKey = labelKey;this.color = backgroundColor;}
}
