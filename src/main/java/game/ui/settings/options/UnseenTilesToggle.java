/*
 * Toggle row whose getter and setter work on game.settings.values.unseenTilesVisible, with
 * ToggleSettingRow providing the icon, labels and button.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class UnseenTilesToggle extends ToggleSettingRow {

    /**
     * Shares the map-button icon with both mini-map rows and uses the mini-map unseen-tiles
     * strings.
     */
    public UnseenTilesToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MISC_MAP_BUTTON"),
                "settings_view_title_mini_map_unseen_tiles",
                "settings_view_status_active_mini_map_unseen_tiles",
                "settings_view_status_inactive_mini_map_unseen_tiles");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.unseenTilesVisible;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.unseenTilesVisible = enabled;
    }
}
