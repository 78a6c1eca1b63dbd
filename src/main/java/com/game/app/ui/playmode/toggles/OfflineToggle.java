/*
 * Toggle row for animationSystem.offline, built first among the idle options. isActive reads the
 * flag, and onToggle stores the selected value.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

public class OfflineToggle extends ToggleSettingRow {
    public OfflineToggle(Game game, ScreenScale uiContext) {
        // Passes the shared sprite, the _supported title key and the two state keys.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_offline_supported",
                "play_mode_idle_offline_active",
                "play_mode_idle_offline_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.offline; }
    @Override public void onToggle(boolean v) { game.animationSystem.offline = v; }
}
