/*
 * Binds a toggle row to animationSystem.clearMonsters. The row reads its state through isActive,
 * and onToggle assigns the new value directly to the shared flag.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

/**
 * Clear monsters toggle for idle play mode.
 */
public class ClearMonstersToggle extends ToggleSettingRow {
    public ClearMonstersToggle(Game game, ScreenScale uiContext) {
        // Passes the common sprite with the _supported title key and the _active and _inactive
        // state keys.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_idle_clear_monsters_supported",
                "play_mode_idle_clear_monsters_active",
                "play_mode_idle_clear_monsters_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.clearMonsters; }
    @Override public void onToggle(boolean v) { game.animationSystem.clearMonsters = v; }
}
