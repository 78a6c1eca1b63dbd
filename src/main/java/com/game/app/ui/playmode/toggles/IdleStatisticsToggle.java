/*
 * Binds a toggle row to animationSystem.displayStatistics. isActive reads the flag so the row
 * shows the current setting, and onToggle assigns the new boolean directly.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

/**
 * Statistics display toggle for idle play mode.
 */
public class IdleStatisticsToggle extends ToggleSettingRow {
    public IdleStatisticsToggle(Game game, ScreenScale uiContext) {
        // Unlike the other idle toggles, the title key has no _supported suffix; the state keys
        // add _active and _inactive to it.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_display_statistics",
                "play_mode_idle_display_statistics_active",
                "play_mode_idle_display_statistics_inactive"
        );
    }

    @Override
    public boolean isActive() {
        return game.animationSystem.displayStatistics;
    }

    @Override
    public void onToggle(boolean v) {
        game.animationSystem.displayStatistics = v;
    }
}
