/*
 * Links the kill streak text on/off entry to game.settings.options.killStreakText and shows a
 * small orange slime sprite as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class KillStreakTextToggleOption extends AbstractToggleOption {

	public KillStreakTextToggleOption(GameContext game, ScreenScale screenScale) {
		super(game, screenScale,
				game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32"),
				"settings_view_title_kill_streak_text",
				"settings_view_status_active_kill_streak_text",
				"settings_view_status_inactive_kill_streak_text");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.killStreakText;
	}

	/**
	 * Only assigns the shared options field. No other state changes when the toggle is used.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.killStreakText = enable;
	}
}
