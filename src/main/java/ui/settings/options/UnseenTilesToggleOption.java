/*
 * Links the unseen tiles on/off entry to game.settings.options.unseenTiles and shows the map
 * button sprite, as the mini-map entries do.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class UnseenTilesToggleOption extends AbstractToggleOption {

	public UnseenTilesToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("MISC_MAP_BUTTON"),
				"settings_view_title_mini_map_unseen_tiles",
				"settings_view_status_active_mini_map_unseen_tiles",
				"settings_view_status_inactive_mini_map_unseen_tiles");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.unseenTiles;
	}

	/**
	 * Writes the toggled state straight into the shared options field. Nothing else changes here.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.unseenTiles = enable;
	}
}
