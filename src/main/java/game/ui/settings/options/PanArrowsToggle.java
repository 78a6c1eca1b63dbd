/*
 * Toggle row bound to game.settings.values.panArrowsEnabled that gets and sets that flag, leaving
 * the row layout to ToggleSettingRow.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class PanArrowsToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.panArrowsEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.panArrowsEnabled = enabled;
    }

    /**
     * Icon is the small transparent gamepad sprite; the strings are the pan-arrows title and
     * status texts.
     */
    public PanArrowsToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MISC_TRANSPARENT_GAMEPAD_MINI_1"),
                "settings_view_title_pan_arrows",
                "settings_view_status_active_pan_arrows",
                "settings_view_status_inactive_pan_arrows");
    }
}
