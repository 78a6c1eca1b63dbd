/*
 * CloudSaveView subclass whose only change is createCloudActionButton, which returns a new
 * CloudSaveToggle built from the given game and uiContext on each call.
 */
package app.ui.settings.cloudsave;

import app.game.ScreenManager;
import app.game.ScreenScale;
import app.ui.settings.base.CloudSaveView;
import com.badlogic.gdx.scenes.scene2d.Actor;
import game.core.Game;

public class CloudSaveOptionRow extends CloudSaveView {
	public CloudSaveOptionRow(Game game, ScreenScale uiContext, ScreenManager screenManager) {
		super(game, uiContext, screenManager);
	}

	@Override
	public Actor createCloudActionButton(Game game, ScreenScale uiContext) {
		return new CloudSaveToggle(game, uiContext);
	}
}
