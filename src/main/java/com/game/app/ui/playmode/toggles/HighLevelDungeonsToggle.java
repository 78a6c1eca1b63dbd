/*
 * Binds a toggle row to animationSystem.highLevelDungeons. isActive mirrors the flag, and onToggle
 * writes the user's choice back without checking or side effects.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

/**
 * High-level dungeons toggle for idle play mode.
 */
public class HighLevelDungeonsToggle extends ToggleSettingRow {
    public HighLevelDungeonsToggle(Game game, ScreenScale uiContext) {
        // Passes the shared sprite with the _supported title key and the _active and _inactive
        // text keys.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_high_level_dungeons_supported",
                "play_mode_idle_high_level_dungeons_active",
                "play_mode_idle_high_level_dungeons_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.highLevelDungeons; }
    @Override public void onToggle(boolean v) { game.animationSystem.highLevelDungeons = v; }
}
