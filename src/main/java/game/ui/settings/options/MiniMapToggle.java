/*
 * Mini-map row with two controls: a visibility toggle backed by miniMapVisible and a slider backed
 * by the integer miniMapOpacity, both in game.settings.values. Despite its name it extends
 * SliderSettingRow, so it takes the slider layout, with the toggle button on a second line.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class MiniMapToggle extends SliderSettingRow {

    public MiniMapToggle(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("MISC_MAP_BUTTON"),
                "settings_view_title_mini_map_visible",
                "settings_view_status_active_mini_map_visible",
                "settings_view_status_inactive_mini_map_visible");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.values.miniMapVisible;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.miniMapVisible = enabled;
    }

    @Override
    public int getCurrentValue() {
        return game.settings.values.miniMapOpacity;
    }

    @Override
    public void onValueChanged(int newValue) {
        game.settings.values.miniMapOpacity = newValue;
    }

    /**
     * Label key for the slider's value caption, shared with OverlandMiniMapRow.
     */
    @Override
    public String getValueLabelKey() {
        return "settings_view_slider_title_mini_map_opacity";
    }

}
