/*
 * Links the combat text on/off entry to game.settings.options.combatText and shows a white flash
 * sprite as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class CombatTextToggleOption extends AbstractToggleOption {

	public CombatTextToggleOption(GameContext game, ScreenScale screenScale) {
		super(game, screenScale,
				game.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
				"settings_view_title_combat_text",
				"settings_view_status_active_combat_text",
				"settings_view_status_inactive_combat_text");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.combatText;
	}

	/**
	 * Writes the chosen state straight into the shared options field, where the rest of the game
	 * reads it.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.combatText = enable;
	}
}
