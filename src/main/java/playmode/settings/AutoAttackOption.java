/*
 * Exposes the shared game.settings.autoAttackEnabled flag as a toggle row: isEnabled reports the
 * flag and onToggle stores the toggle's new value back into it.
 */
package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import ui.settings.options.AbstractToggleOption;

public class AutoAttackOption extends AbstractToggleOption {

    public AutoAttackOption(GameContext game, ScreenScale screenScale) {
        // Hands the base toggle an icon sprite and three text keys, for the title and the active
        // and inactive states.
        super(game, screenScale, 
              game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
              "play_mode_active_auto_attack_enabled_title",
              "play_mode_active_auto_attack_active",
              "play_mode_active_auto_attack_inactive");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.autoAttackEnabled;
    }
    
    @Override
    public void onToggle(boolean newValue) {
        game.settings.autoAttackEnabled = newValue;
    }
}
