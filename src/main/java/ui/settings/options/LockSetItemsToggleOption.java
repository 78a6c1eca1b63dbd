/*
 * Links the lock set items on/off entry to game.settings.options.lockSetItems, laid out like the
 * lock rare items entry.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class LockSetItemsToggleOption extends AbstractToggleOption {

	public LockSetItemsToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_BOOT_08"),
				"settings_view_title_lock_set_items",
				"settings_view_status_active_lock_set_items",
				"settings_view_status_inactive_lock_set_items");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.lockSetItems;
	}

	/**
	 * Writes the toggled state straight into the shared options object.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.lockSetItems = enable;
	}
}
