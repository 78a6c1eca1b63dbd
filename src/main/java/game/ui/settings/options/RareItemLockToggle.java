/*
 * Toggle row for rareItemLockEnabled. isEnabled reads it from game.settings.values and onToggle
 * assigns the new state, with the layout inherited from ToggleSettingRow.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class RareItemLockToggle extends ToggleSettingRow {

    /**
     * Uses the same boot icon as SetItemLockToggle, ItemTextToggle and ItemFilterToggle.
     */
    public RareItemLockToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_BOOT_08"),
                "settings_view_title_lock_rare_items",
                "settings_view_status_active_lock_rare_items",
                "settings_view_status_inactive_lock_rare_items");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.rareItemLockEnabled;
    }


    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.rareItemLockEnabled = enabled;
    }
}
