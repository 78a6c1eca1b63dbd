package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

/**
 * Toggle for options.panArrows. onToggle writes exactly the field that isEnabled reads, with no
 * other side effect.
 */
public class PanArrowsToggleOption extends AbstractToggleOption {

	public PanArrowsToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("MISC_TRANSPARENT_GAMEPAD_MINI_1"),
				"settings_view_title_pan_arrows",
				"settings_view_status_active_pan_arrows",
				"settings_view_status_inactive_pan_arrows");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.panArrows;
	}

	@Override
	public void onToggle(boolean enable) {
		game.settings.options.panArrows = enable;
	}
}
