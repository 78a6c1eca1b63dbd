/*
 * Toggle row that reads and sets game.settings.values.itemTextEnabled, relying on ToggleSettingRow
 * for the icon, title, status line and button.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class ItemTextToggle extends ToggleSettingRow {

    /**
     * Shares the ITEM_BOOT_08 icon with the item-filter and both item-lock rows.
     */
    public ItemTextToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_BOOT_08"),
                "settings_view_title_item_text",
                "settings_view_status_active_item_text",
                "settings_view_status_inactive_item_text");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.itemTextEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.itemTextEnabled = enabled;
    }
}
