/*
 * ToggleSettingRow bound to game.settings.graphics.periodicCloudSync: isEnabled reads the flag and
 * onToggle writes it. It passes a cloud sprite and three localization keys, one for the title and
 * one each for the enabled and disabled status.
 */
package app.ui.settings.cloudsave;

import app.game.ScreenScale;
import game.core.Game;
import game.ui.settings.options.ToggleSettingRow;

public class CloudSaveToggle extends ToggleSettingRow {
	public CloudSaveToggle(Game game, ScreenScale uiContext) {
		super(game, uiContext, game.sprites.getSprite("EFFECT_2103_CLOUD_LARGE"),
				"settings_view_title_periodic_cloud_sync",
				"settings_view_status_periodic_cloud_sync_enabled",
				"settings_view_status_periodic_cloud_sync_disabled");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.graphics.periodicCloudSync;
	}

	@Override
	public void onToggle(boolean isEnabled) {
		game.settings.graphics.periodicCloudSync = isEnabled;
	}
}
