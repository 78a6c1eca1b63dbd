/*
 * Settings row that shows and flips the blood flag in game.settings.values, using the icon, label
 * and button layout from ToggleSettingRow.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class BloodToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.bloodEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.bloodEnabled = enabled;
    }

    /**
     * Hands the base row its icon sprite plus the title, active-status and inactive-status
     * strings.
     */
    public BloodToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("BACKGROUND_BLOOD_00"),
                "settings_view_title_blood",
                "settings_view_status_active_blood",
                "settings_view_status_inactive_blood");
    }
}
