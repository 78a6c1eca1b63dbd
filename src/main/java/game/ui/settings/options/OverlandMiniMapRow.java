/*
 * Overland mini-map row with the same shape as MiniMapToggle, but bound to overlandMiniMapVisible
 * and overlandMiniMapOpacity in game.settings.values. It is shown through SliderSettingRow as a
 * toggle button plus an opacity slider.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class OverlandMiniMapRow extends SliderSettingRow {

    public OverlandMiniMapRow(Game game, ScreenScale scale) {
        // Only the title string differs from MiniMapToggle; the icon, status strings and slider
        // label key are the same.
        super(game, scale,
                game.sprites.getSprite("MISC_MAP_BUTTON"),
                "settings_view_title_overland_mini_map_visible",
                "settings_view_status_active_mini_map_visible",
                "settings_view_status_inactive_mini_map_visible");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.overlandMiniMapVisible;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.overlandMiniMapVisible = enabled;
    }

    @Override
    public int getCurrentValue() {
        return game.settings.values.overlandMiniMapOpacity;
    }

    @Override
    public void onValueChanged(int newValue) {
        game.settings.values.overlandMiniMapOpacity = newValue;
    }

    @Override
    public String getValueLabelKey() {
        return "settings_view_slider_title_mini_map_opacity";
    }


}
