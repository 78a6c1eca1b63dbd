/*
 * Toggle row for itemFilterEnabled that also overrides the button captions. Instead of the base
 * texts, it looks up its enable and disable strings in game.scheduler.bundle. Its state is read
 * from and written to game.settings.values, as in the other toggles.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class ItemFilterToggle extends ToggleSettingRow {

    public ItemFilterToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_BOOT_08"),
                "settings_view_title_item_filter",
                "settings_view_status_active_item_filter",
                "settings_view_status_inactive_item_filter");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.itemFilterEnabled;
    }

    @Override
    public String getDisabledText(Game game) {
        // A null lookup result is replaced by an empty string, so this method never returns null.
        String itemFilterDisableText = game.scheduler.bundle.get("settings_view_button_item_filter_disable");
        return itemFilterDisableText == null ? "" : itemFilterDisableText;
    }

    @Override
    public String getEnabledText(Game game) {
        // Follows the same null-to-empty rule as getDisabledText.
        String itemFilterEnableText = game.scheduler.bundle.get("settings_view_button_item_filter_enable");
        return itemFilterEnableText == null ? "" : itemFilterEnableText;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.itemFilterEnabled = enabled;
    }
}
