/*
 * Toggle row that reads and writes game.settings.values.setItemLockEnabled, matching
 * RareItemLockToggle but aimed at the set-item flag.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class SetItemLockToggle extends ToggleSettingRow {

    /**
     * Passes the shared boot icon and the lock-set-items title and status strings.
     */
    public SetItemLockToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_BOOT_08"),
                "settings_view_title_lock_set_items",
                "settings_view_status_active_lock_set_items",
                "settings_view_status_inactive_lock_set_items");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.setItemLockEnabled;
    }


    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.setItemLockEnabled = enabled;
    }
}
