/*
 * Settings row bound to the combatTextEnabled flag. isEnabled reads it from game.settings.values,
 * onToggle writes the new state straight back, and the layout comes from ToggleSettingRow.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class CombatTextToggle extends ToggleSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.combatTextEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.combatTextEnabled = enabled;
    }

    /**
     * Uses the same flash sprite as DynamicLightingToggle for its icon.
     */
    public CombatTextToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MONSTER_ELEMENTAL_FLASH_WHITE"),
                "settings_view_title_combat_text",
                "settings_view_status_active_combat_text",
                "settings_view_status_inactive_combat_text");
    }
}
