/*
 * Toggle row for dynamic lighting. isEnabled reads game.settings.values.dynamicLightingEnabled and
 * onToggle assigns it, while ToggleSettingRow supplies the icon, labels and button layout.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class DynamicLightingToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.dynamicLightingEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.dynamicLightingEnabled = enabled;
    }

    /**
     * Reuses the same flash sprite as CombatTextToggle for its icon.
     */
    public DynamicLightingToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
                "settings_view_title_dynamic_lighting",
                "settings_view_status_active_dynamic_lighting",
                "settings_view_status_inactive_dynamic_lighting");
    }
}
