/*
 * Brightness slider card: a 0 to 100 slider in steps of 1 that reads and writes the graphics
 * brightness setting. SliderSettingsView supplies the shared slider handling. This class adds the
 * value source and a formatted value label, which refresh rewrites whenever the stored brightness
 * changes.
 */
package settings.view;

import app.game.ScreenScale;
import game.core.Game;

public abstract class BrightnessSettingsView extends SliderSettingsView {

    /**
     * Kept apart from the superclass lastValue. The -1 start differs from any brightness in 0 to
     * 100, so the first refresh after construction rewrites the label.
     */
    public int lastBrightness = -1;

    public BrightnessSettingsView(Game game,
                                  ScreenScale theme) {
        super(game, theme, game.sprites.getSprite("ITEM_LIGHT_LANTERN_LEFT"),
                "settings_view_title_lighting", "settings_view_brightness_label",
                0, 100, 1);
    }

    @Override
    public boolean isEnabled(Game game) {
        return true;
    }

    @Override
    public int getValue(Game game) {
        return game.settings.graphics.brightness;
    }

    @Override
    public void setValue(Game game, int brightness) {
        game.settings.graphics.setBrightness(brightness);
    }

    @Override
    public String getLabelText(Game game) {
        return game.scheduler.formatInt("settings_view_brightness_label", getValue(game));
    }

    @Override
    public void refresh() {
        super.refresh();

        Game game = this.game;
        int currentBrightness = game.settings.graphics.brightness;

        if (lastBrightness != currentBrightness) {
            this.lastBrightness = currentBrightness;

            int value = getValue(game);
            valueLabel.setText(game.scheduler.formatInt("settings_view_brightness_label", value));
        }
    }
}
