/*
 * Toggle row for the damageTextEnabled setting that reads and writes only that field of
 * game.settings.values, using the ToggleSettingRow layout.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class DamageTextToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.damageTextEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        // Only the in-memory value changes; this override does nothing else.
        game.settings.values.damageTextEnabled = enabled;
    }

    public DamageTextToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("Red Splat"),
                "settings_view_title_damage_text",
                "settings_view_status_active_damage_text",
                "settings_view_status_inactive_damage_text");
    }
}
