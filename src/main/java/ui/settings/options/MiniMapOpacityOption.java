/*
 * Drives the dungeon mini-map entry. The on/off state is stored in miniMapVisible and the slider
 * value in miniMapOpacity, so the two settings are kept apart.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class MiniMapOpacityOption extends AbstractSliderOption {

    public MiniMapOpacityOption(GameContext game, ScreenScale screenScale) {
        super(	game,
				screenScale,
				game.sprites.getSprite("MISC_MAP_BUTTON"),
				"settings_view_title_mini_map_visible",
				"settings_view_status_active_mini_map_visible",
				"settings_view_status_inactive_mini_map_visible");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.options.miniMapVisible;
    }

    @Override
    public void onToggle(boolean enable) {
        game.settings.options.miniMapVisible = enable;
    }

	@Override
	public int getCurrentValue() {
		return game.settings.options.miniMapOpacity;
	}

	/**
	 * Stores the slider value unchanged. No clamping is done here, so the slider's own range
	 * limits the value.
	 */
	@Override
	public void onValueChanged(int value) {
		game.settings.options.miniMapOpacity = value;
	}

	/**
	 * The overland mini-map entry uses the same label key, so both sliders show the same caption.
	 */
	@Override
	public String getValueLabelKey() {
		return "settings_view_slider_title_mini_map_opacity";
	}
}
