/*
 * Links the gore on/off entry to game.settings.options.gore and shows a flesh ribcage item sprite
 * as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class GoreToggleOption extends AbstractToggleOption {

	public GoreToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_FLESH_RIBCAGE"),
				"settings_view_title_gore",
				"settings_view_status_active_gore",
				"settings_view_status_inactive_gore");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.gore;
	}

	/**
	 * Writes the new state straight into the shared options object, so later reads of gore see it.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.gore = enable;
	}
}
