/*
 * Binds a settings toggle row to animationSystem.clearFixtures. isActive reports the flag, and
 * onToggle stores the chosen value with no other side effect.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

/**
 * Clear fixtures toggle for idle play mode.
 */
public class ClearFixturesToggle extends ToggleSettingRow {
    public ClearFixturesToggle(Game game, ScreenScale uiContext) {
        // The title key carries the _supported suffix, while the state texts use the _active and
        // _inactive keys.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_clear_fixtures_supported",
                "play_mode_idle_clear_fixtures_active",
                "play_mode_idle_clear_fixtures_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.clearFixtures; }
    @Override public void onToggle(boolean v) { game.animationSystem.clearFixtures = v; }
}
