/*
 * Binds a toggle row to animationSystem.clearOrbs. isActive returns the current flag, and onToggle
 * overwrites it with the value the row reports.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

/**
 * Clear orbs toggle for idle play mode.
 */
public class ClearOrbsToggle extends ToggleSettingRow {
    public ClearOrbsToggle(Game game, ScreenScale uiContext) {
        // Passes the shared sprite and the _supported, _active and _inactive keys for the title
        // and both states.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_clear_orbs_supported",
                "play_mode_idle_clear_orbs_active",
                "play_mode_idle_clear_orbs_inactive"
        );
    }

    @Override public boolean isActive() {
        return game.animationSystem.clearOrbs;
    }

    @Override public void onToggle(boolean v) {
        game.animationSystem.clearOrbs = v;
    }
}
