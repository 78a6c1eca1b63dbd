/*
 * Links the blood on/off entry to game.settings.options.blood and shows a blood background sprite
 * as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class BloodToggleOption extends AbstractToggleOption {

	public BloodToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("BACKGROUND_BLOOD_00"),
				"settings_view_title_blood",
				"settings_view_status_active_blood",
				"settings_view_status_inactive_blood");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.blood;
	}

	/**
	 * Writes the new state straight into the shared options object, so other readers of that field
	 * see it at once.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.blood = enable;
	}
}
