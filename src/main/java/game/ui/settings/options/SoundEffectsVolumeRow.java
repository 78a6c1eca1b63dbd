/*
 * Sound-effects row that combines the soundEffectsEnabled toggle with the integer
 * soundEffectsVolume slider value. Each is read and written directly on game.settings.values
 * through the SliderSettingRow overrides.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class SoundEffectsVolumeRow extends SliderSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.soundEffectsEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.soundEffectsEnabled = enabled;
    }

    @Override
    public int getCurrentValue() {
        return game.settings.values.soundEffectsVolume;
    }

    @Override
    public void onValueChanged(int newValue) {
        // Assigns the slider value as-is; nothing here clamps or rescales it.
        game.settings.values.soundEffectsVolume = newValue;
    }

    /**
     * Bell icon with the same generic status strings and volume label key as MusicVolumeRow.
     */
    public SoundEffectsVolumeRow(Game game, ScreenScale scale) {
        super(game, scale,
                game.sprites.getSprite("ITEM_MUSIC_BELL_SILVER"),
                "settings_view_title_sound_effects",
                "settings_view_status_active",
                "settings_view_status");
    }

    @Override
    public String getValueLabelKey() {
        return "settings_view_volume_title";
    }
}
