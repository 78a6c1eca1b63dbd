/*
 * Button handler that starts a wipe of the cloud saves: it saves the current game state, resets
 * the shared CloudSaveManager and queues one ClearCloudSavesTask on it.
 */
package app.ui.settings.base;

import app.save2.SaveUtils;
import app.cloud.save.task.ClearCloudSavesTask;
import app.cloud.save.task.CloudSaveManager;
import app.cloud.save.task.ManagerStatus;
import app.cloud.save.task.TaskType;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClearRemoteSavesListener extends ChangeListener {

    public final CloudSaveView view;

    public ClearRemoteSavesListener(CloudSaveView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        view.game.gameRenderer.saveState();
        CloudSaveManager cloudSaveManager = this.view.game.playerView;
        // Bumping changeCount and refilling allTasks makes CloudSaveView.draw switch to the task
        // list. Setting the status to ACTIVE keeps the action buttons disabled until the manager
        // reports IDLE again.
        cloudSaveManager.changeCount++;
        cloudSaveManager.allTasks.clear();
        cloudSaveManager.status = ManagerStatus.ACTIVE;
        SaveUtils.logInfo("CloudSaveManager.clearCloudSaves()");
        cloudSaveManager.addTask(new ClearCloudSavesTask(cloudSaveManager, cloudSaveManager, TaskType.RETRIEVE_CLOUD_SAVE_METADATA));
    }
}
