/*
 * A card for one cloud save task, with the task's localized type name on top and its state below.
 * The card watches the task itself: each draw compares the task's current state with the last one
 * shown and restyles only when it changes. The manager can therefore update tasks without calling
 * into the UI.
 */
package app.ui.settings.base;

import game.core.Game;
import app.palette.OverlayColors;
import app.cloud.save.task.CloudSaveTask;
import app.cloud.save.task.TaskState;
import app.game.ScreenScale;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CloudSaveTaskRow extends Table {

    public final Game game;
    public final ScreenScale screenContext;
    public final CloudSaveTask task;
    public Label descriptionLabel;
    /**
     * Last state rendered. It starts null, so the first draw always refreshes the label and
     * background even though the constructor already set them.
     */
    public TaskState status;

    public CloudSaveTaskRow(Game game, ScreenScale screenContext, CloudSaveTask task) {
        super(screenContext.skin);
        this.game = game;
        this.screenContext = screenContext;
        this.task = task;

        final int VERTICAL_PADDING = screenContext.scaled(10);

        setBackground(screenContext.disposables.flatDrawable);

        row().padTop(VERTICAL_PADDING);
        Label taskNameLabel = new Label(game.localization.getText(task.type.labelKey), screenContext.skin);
        taskNameLabel.setWrap(true);
        taskNameLabel.setColor(OverlayColors.highlightText);
        add(taskNameLabel).expandX().fillX();

        row().padTop(VERTICAL_PADDING);
        descriptionLabel = new Label(game.localization.getText(task.state.labelKey), screenContext.skin);
        descriptionLabel.setWrap(true);
        descriptionLabel.setColor(task.state.color);
        add(descriptionLabel).expandX().fillX();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TaskState newStatus = task.state;
        // On a change, the label text, its color and the background are reset together. RUNNING
        // gets the focus background, and ERROR gets the outline background plus the task's own
        // error text when it has one. Every other state gets the plain flat background.
        if (status != newStatus) {
            status = newStatus;
            descriptionLabel.setText(game.localization.getText(newStatus.labelKey));
            descriptionLabel.setColor(status.color);
            if (newStatus == TaskState.RUNNING) {
                setBackground(screenContext.disposables.focusDrawable);
            }
            else if (newStatus == TaskState.ERROR) {
                setBackground(screenContext.disposables.outlineDrawable);
                String message = task.errorMessage;
                if (message != null) {
                    descriptionLabel.setText(message);
                }
            }
            else {
                setBackground(screenContext.disposables.flatDrawable);
            }
        }
        super.draw(batch, parentAlpha);
    }
}
