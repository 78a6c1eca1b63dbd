/*
 * CloudSaveView subclass that only overrides createCloudActionButton, returning a new
 * PeriodicCloudSyncToggle for the given game and uiContext on each call.
 */
package app.ui.settings.cloudsync;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.settings.base.CloudSaveView;
import com.badlogic.gdx.scenes.scene2d.Actor;
import game.core.Game;

public class PeriodicCloudSyncOptionRow extends CloudSaveView {
	public PeriodicCloudSyncOptionRow(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);
	}

	@Override
	public Actor createCloudActionButton(Game game, ScreenScale uiContext) {
		return new PeriodicCloudSyncToggle(game, uiContext);
	}
}
