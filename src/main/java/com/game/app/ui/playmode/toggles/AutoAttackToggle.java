/*
 * Toggle row for the shared animationSystem.autoAttack flag, built among the active-mode options.
 * isActive reads the flag for the row's state, and onToggle writes the chosen value straight back.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

public class AutoAttackToggle extends ToggleSettingRow {
    public AutoAttackToggle(Game game, ScreenScale uiContext) {
        // Title key, then the keys for the on and off texts; all the play-mode toggles reuse this
        // one sprite.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_active_auto_attack_enabled_title",
                "play_mode_active_auto_attack_active",
                "play_mode_active_auto_attack_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.autoAttack; }
    @Override public void onToggle(boolean v) { game.animationSystem.autoAttack = v; }
}
