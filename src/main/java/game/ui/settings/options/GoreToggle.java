/*
 * Toggle row that exposes game.settings.values.goreEnabled: the getter reports the flag and
 * onToggle overwrites it with the state passed in.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class GoreToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.goreEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.goreEnabled = enabled;
    }

    /**
     * Passes the ribcage item sprite along with the title, active-status and inactive-status
     * strings.
     */
    public GoreToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_FLESH_RIBCAGE"),
                "settings_view_title_gore",
                "settings_view_status_active_gore",
                "settings_view_status_inactive_gore");
    }
}
