/*
 * Drives the music entry. The on/off state is stored in options.music and the slider value in
 * options.musicVolume, so muting does not lose the chosen volume.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class MusicVolumeOption extends AbstractSliderOption {

    public MusicVolumeOption(GameContext game, ScreenScale screenScale) {
        super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_MUSIC_TRUMPET"),
				"settings_view_title_music",
				"settings_view_status_active",
				"settings_view_status");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.options.music;
    }

    @Override
    public void onToggle(boolean enable) {
        game.settings.options.music = enable;
    }

	@Override
	public int getCurrentValue() {
		return game.settings.options.musicVolume;
	}

	/**
	 * Stores the slider value unchanged in the shared options field, with no clamping here.
	 */
	@Override
	public void onValueChanged(int value) {
		game.settings.options.musicVolume = value;
	}

	/**
	 * The sound effects entry uses the same key, so both volume sliders share one caption.
	 */
	@Override
	public String getValueLabelKey() {
		return "settings_view_volume_title";
	}
}
