/*
 * Sync button handler: it saves the current game state first, so the latest state is written
 * before startSync runs on the shared manager.
 */
package app.ui.settings.base;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class SyncListener extends ChangeListener {

    public final CloudSaveView view;

    public SyncListener(CloudSaveView view) {
        this.view = view;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        view.game.gameRenderer.saveState();
        view.game.playerView.startSync();
    }
}
