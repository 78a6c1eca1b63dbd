/*
 * Drives the overland mini-map entry. It reuses the dungeon mini-map's status and slider label
 * keys but has its own title, and it reads and writes the separate overlandMiniMapVisible and
 * overlandMiniMapOpacity fields.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class OverlandMiniMapOpacityOption extends AbstractSliderOption {

    public OverlandMiniMapOpacityOption(GameContext game, ScreenScale screenScale) {
        super(	game,
				screenScale,
				game.sprites.getSprite("MISC_MAP_BUTTON"),
				"settings_view_title_overland_mini_map_visible",
				"settings_view_status_active_mini_map_visible",
				"settings_view_status_inactive_mini_map_visible");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.options.overlandMiniMapVisible;
    }

    @Override
    public void onToggle(boolean enable) {
        game.settings.options.overlandMiniMapVisible = enable;
    }

	@Override
	public int getCurrentValue() {
		return game.settings.options.overlandMiniMapOpacity;
	}

	/**
	 * Writes only the overland opacity, so changing this slider leaves the dungeon mini-map
	 * opacity alone.
	 */
	@Override
	public void onValueChanged(int value) {
		game.settings.options.overlandMiniMapOpacity = value;
	}

	@Override
	public String getValueLabelKey() {
		return "settings_view_slider_title_mini_map_opacity";
	}
}
