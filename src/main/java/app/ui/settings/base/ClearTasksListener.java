/*
 * Handler for the tasks-finished button: it empties the shared task list and bumps changeCount, so
 * CloudSaveView.draw sees no tasks and swaps back to the signed-in panel.
 */
package app.ui.settings.base;

import app.cloud.save.task.CloudSaveManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClearTasksListener extends ChangeListener {

    public final CloudSaveView view;

    public ClearTasksListener(CloudSaveView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        CloudSaveManager cloudSaveManager = this.view.game.playerView;
        cloudSaveManager.changeCount++;
        cloudSaveManager.allTasks.clear();
    }
}
