/*
 * Ties a toggle row to game.settings.clearOrbsEnabled. isEnabled reports the flag, and onToggle
 * assigns the toggle's new value to it.
 */
package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import ui.settings.options.AbstractToggleOption;

public class ClearOrbsOption extends AbstractToggleOption {

    public ClearOrbsOption(GameContext game, ScreenScale screenScale) {
        // Passes the icon sprite plus the title, active and inactive text keys up to the base
        // toggle.
        super(game, screenScale,
              game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
              "play_mode_idle_clear_orbs_supported",
              "play_mode_idle_clear_orbs_active",
              "play_mode_idle_clear_orbs_inactive"
        );
    }

    @Override
    public boolean isEnabled() {
        return game.settings.clearOrbsEnabled;
    }

    @Override
    public void onToggle(boolean newValue) {
        game.settings.clearOrbsEnabled = newValue;
    }
}
