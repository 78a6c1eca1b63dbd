/*
 * Toggle row bound to instantPickUpEnabled in game.settings.values. isEnabled reports the flag and
 * onToggle assigns the button's new state, while ToggleSettingRow handles the icon, labels and
 * layout.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class InstantPickUpToggle extends ToggleSettingRow {

    /**
     * Passes the radius-orbs sprite as the row icon, plus the instant pick-up strings.
     */
    public InstantPickUpToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MISC_RADIUS_ORBS"),
                "settings_view_title_instant_pick_up",
                "settings_view_status_active_instant_pick_up",
                "settings_view_status_inactive_instant_pick_up");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.instantPickUpEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.instantPickUpEnabled = enabled;
    }
}
