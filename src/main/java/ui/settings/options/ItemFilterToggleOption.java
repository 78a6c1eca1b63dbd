/*
 * Links the item filter on/off entry to game.settings.options.itemFilter and also replaces the
 * text the toggle base class shows for its enabled and disabled states.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class ItemFilterToggleOption extends AbstractToggleOption {

	public ItemFilterToggleOption(GameContext game, ScreenScale screenScale) {
		super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_BOOT_08"),
				"settings_view_title_item_filter",
				"settings_view_status_active_item_filter",
				"settings_view_status_inactive_item_filter");
	}

	@Override
	public boolean isEnabled() {
		return game.settings.options.itemFilter;
	}

	/**
	 * Looks up the localized text. A missing key (null) becomes an empty string, so this method
	 * never returns null.
	 */
	@Override
	public String getDisabledText(GameContext game) {
		String disableText = game.scheduler.localization.getText("settings_view_button_item_filter_disable");
		if (disableText == null) {
			disableText = "";
		}
		return disableText;
	}

	/**
	 * Works the same way as getDisabledText, but uses the enable key.
	 */
	@Override
	public String getEnabledText(GameContext game) {
		String enableText = game.scheduler.localization.getText("settings_view_button_item_filter_enable");
		if (enableText == null) {
			enableText = "";
		}
		return enableText;
	}

	@Override
	public void onToggle(boolean enable) {
		game.settings.options.itemFilter = enable;
	}
}
