/*
 * Music row that pairs an on/off toggle (musicEnabled) with a volume slider (musicVolume). Both
 * are read from and written to game.settings.values through the SliderSettingRow overrides.
 */
package game.ui.settings.options;

import game.core.Game;
import app.game.ScreenScale;

public class MusicVolumeRow extends SliderSettingRow {
    @Override
    public boolean isEnabled() {
        return game.settings.values.musicEnabled;
    }

    @Override
    public void onToggle(boolean enabled) {
        game.settings.values.musicEnabled = enabled;
    }

    @Override
    public int getCurrentValue() {
        return game.settings.values.musicVolume;
    }

    @Override
    public void onValueChanged(int newValue) {
        // Stores the slider's integer as given, with no clamping here.
        game.settings.values.musicVolume = newValue;
    }

    public MusicVolumeRow(Game game, ScreenScale scale) {
        // Uses the generic status strings that SoundEffectsVolumeRow also passes.
        super(game, scale,
                game.sprites.getSprite("ITEM_MUSIC_TRUMPET"),
                "settings_view_title_music",
                "settings_view_status_active",
                "settings_view_status");
    }

    @Override
    public String getValueLabelKey() {
        return "settings_view_volume_title";
    }
}
