/*
 * Toggle row for animationSystem.skillActivation, shown with the active-mode options. isActive
 * reads the flag, and onToggle assigns the chosen value to it directly.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

public class SkillActivationToggle extends ToggleSettingRow {
    public SkillActivationToggle(Game game, ScreenScale uiContext) {
        // Passes the shared sprite with the title key and the keys for the active and inactive
        // texts.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_active_skill_activation_enabled_title",
                "play_mode_active_skill_activation_active",
                "play_mode_active_skill_activation_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.skillActivation; }
    @Override public void onToggle(boolean v) { game.animationSystem.skillActivation = v; }
}
