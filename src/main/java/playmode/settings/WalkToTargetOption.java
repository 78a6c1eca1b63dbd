/*
 * Backs a toggle row with game.settings.walkToTargetEnabled. isEnabled reads the shared flag, and
 * onToggle assigns the new value directly to it.
 */
package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import ui.settings.options.AbstractToggleOption;

public class WalkToTargetOption extends AbstractToggleOption {

    public WalkToTargetOption(GameContext game, ScreenScale screenScale) {
        // Hands the base toggle its icon sprite and the text keys for the title and the active and
        // inactive states.
        super(game, screenScale, 
              game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
              "play_mode_active_walk_to_target_enabled_title",
              "play_mode_active_walk_to_target_active",
              "play_mode_active_walk_to_target_inactive");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.walkToTargetEnabled;
    }
    
    @Override
    public void onToggle(boolean newValue) {
        game.settings.walkToTargetEnabled = newValue;
    }
}
