/*
 * Links the lock rare items on/off entry to game.settings.options.lockRareItems and shows the same
 * boot sprite as the other item entries.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class LockRareItemsToggleOption extends AbstractToggleOption {

	public LockRareItemsToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_BOOT_08"),
				"settings_view_title_lock_rare_items",
				"settings_view_status_active_lock_rare_items",
				"settings_view_status_inactive_lock_rare_items");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.lockRareItems;
	}

	/**
	 * Writes the toggled state straight into the shared options object.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.lockRareItems = enable;
	}
}
