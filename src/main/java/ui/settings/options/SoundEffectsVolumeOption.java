/*
 * Drives the sound effects entry. The on/off state is stored in options.soundEffects and the
 * slider value in options.soundEffectsVolume, so turning sound off keeps the chosen level.
 */
package ui.settings.options;

import app.game.ScreenScale;
import game.core.GameContext;

public class SoundEffectsVolumeOption extends AbstractSliderOption {

    public SoundEffectsVolumeOption(GameContext game, ScreenScale screenScale) {
        super(	game,
				screenScale,
				game.sprites.getSprite("ITEM_MUSIC_BELL_SILVER"),
				"settings_view_title_sound_effects",
				"settings_view_status_active",
				"settings_view_status");
    }

    @Override
    public boolean isEnabled() {
        return game.settings.options.soundEffects;
    }

    @Override
    public void onToggle(boolean enable) {
        game.settings.options.soundEffects = enable;
    }

	@Override
	public int getCurrentValue() {
		return game.settings.options.soundEffectsVolume;
	}

	/**
	 * Stores the slider value unchanged in the shared options field. The slider sets the valid
	 * range.
	 */
	@Override
	public void onValueChanged(int value) {
		game.settings.options.soundEffectsVolume = value;
	}

	/**
	 * The music entry uses the same caption key, so both volume sliders are labeled the same way.
	 */
	@Override
	public String getValueLabelKey() {
		return "settings_view_volume_title";
	}
}
