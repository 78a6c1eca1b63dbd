/*
 * Links the dynamic lighting on/off entry to game.settings.options.dynamicLighting and reuses the
 * white flash sprite as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class DynamicLightingToggleOption extends AbstractToggleOption {

	public DynamicLightingToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
				"settings_view_title_dynamic_lighting",
				"settings_view_status_active_dynamic_lighting",
				"settings_view_status_inactive_dynamic_lighting");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.dynamicLighting;
	}

	/**
	 * Only assigns the flag in the shared options object. This method does not rebuild or redraw
	 * anything.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.dynamicLighting = enable;
	}
}
