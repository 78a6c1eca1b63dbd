/*
 * Links the item text on/off entry to game.settings.options.itemText and shares the boot sprite
 * icon with the item filter entries.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class ItemTextToggleOption extends AbstractToggleOption {

	public ItemTextToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_BOOT_08"),
				"settings_view_title_item_text",
				"settings_view_status_active_item_text",
				"settings_view_status_inactive_item_text");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.itemText;
	}

	/**
	 * Writes the toggled state straight into the shared options field.
	 */
	@Override
	public void onToggle(boolean enable) {
		game.settings.options.itemText = enable;
	}
}
