/*
 * Links the damage text on/off entry to game.settings.options.damageText and shows the "Red Splat"
 * sprite as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class DamageTextToggleOption extends AbstractToggleOption {

	public DamageTextToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("Red Splat"),
				"settings_view_title_damage_text",
				"settings_view_status_active_damage_text",
				"settings_view_status_inactive_damage_text");	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.damageText;
	}

	/**
	 * Stores the toggled state straight into the shared options field. Nothing else is updated
	 * here.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.damageText = enable;
	}
}
