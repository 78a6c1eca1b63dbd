/*
 * Settings toggle for kill-streak text. isEnabled returns
 * game.settings.values.killStreakTextEnabled and onToggle stores the new boolean there, with the
 * layout coming from ToggleSettingRow.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class KillStreakTextToggle extends ToggleSettingRow {

    /**
     * Passes the orange slime sprite and the kill-streak title and status strings to the base row.
     */
    public KillStreakTextToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32"),
                "settings_view_title_kill_streak_text",
                "settings_view_status_active_kill_streak_text",
                "settings_view_status_inactive_kill_streak_text");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.killStreakTextEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.killStreakTextEnabled = enabled;
    }
}
