/*
 * Connects a toggle row to game.settings.highLevelDungeonsEnabled. isEnabled reads that shared
 * flag, and onToggle writes the new boolean straight back, so the row and the setting always hold
 * the same value.
 */
package playmode.settings;

import game.core.GameContext;
import app.game.ScreenScale;
import ui.settings.options.AbstractToggleOption;

public class HighLevelDungeonsOption extends AbstractToggleOption {

    public HighLevelDungeonsOption(GameContext game, ScreenScale screenScale) {
        // Sends the base toggle its icon sprite and the title, active and inactive text keys.
        super(game, screenScale,
              game.sprites.getSprite("MISC_TRANSPARENT_AUTO_ATTACK_ENABLED"),
              "play_mode_idle_high_level_dungeons_supported",
              "play_mode_idle_high_level_dungeons_active",
              "play_mode_idle_high_level_dungeons_inactive"
        );
    }

    @Override
    public boolean isEnabled() {
        return game.settings.highLevelDungeonsEnabled;
    }
    
    @Override
    public void onToggle(boolean newValue) {
        game.settings.highLevelDungeonsEnabled = newValue;
    }
}
