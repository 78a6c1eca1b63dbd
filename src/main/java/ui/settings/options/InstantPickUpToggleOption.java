/*
 * Links the instant pick-up on/off entry to game.settings.options.instantPickUp and shows a radius
 * orbs sprite as its icon.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class InstantPickUpToggleOption extends AbstractToggleOption {

	public InstantPickUpToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("MISC_RADIUS_ORBS"),
				"settings_view_title_instant_pick_up",
				"settings_view_status_active_instant_pick_up",
				"settings_view_status_inactive_instant_pick_up");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.instantPickUp;
	}

	/**
	 * Only assigns the shared options field. Nothing else takes place when the state changes.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.instantPickUp = enable;
	}
}
