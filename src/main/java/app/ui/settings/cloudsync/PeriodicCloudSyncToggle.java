/*
 * AbstractToggleOption bound to game.settings.graphics.periodicCloudSync: isEnabled reads the flag
 * and onToggle writes it. It uses the same sprite, keys and flag as CloudSaveToggle, so a change
 * made through either one shows in the other.
 */
package app.ui.settings.cloudsync;

import app.game.ScreenScale;
import game.core.Game;
import ui.settings.options.AbstractToggleOption;

public class PeriodicCloudSyncToggle extends AbstractToggleOption {
	public PeriodicCloudSyncToggle(Game game, ScreenScale uiContext) {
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
