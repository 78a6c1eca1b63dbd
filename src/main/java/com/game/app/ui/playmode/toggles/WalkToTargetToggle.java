/*
 * Toggle row for animationSystem.walkToTarget. The same flag drives isEnabled on both walk-radius
 * sliders, so switching it off disables those sliders.
 */
package com.game.app.ui.playmode.toggles;

import game.core.Game;
import app.game.ScreenScale;
import game.ui.settings.options.ToggleSettingRow;

public class WalkToTargetToggle extends ToggleSettingRow {
    public WalkToTargetToggle(Game game, ScreenScale uiContext) {
        // Passes the shared sprite, the title key and the active and inactive text keys.
        super(
                game,
                uiContext,
                game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
                "play_mode_active_walk_to_target_enabled_title",
                "play_mode_active_walk_to_target_active",
                "play_mode_active_walk_to_target_inactive"
        );
    }

    @Override public boolean isActive() { return game.animationSystem.walkToTarget; }
    @Override public void onToggle(boolean v) { game.animationSystem.walkToTarget = v; }
}
