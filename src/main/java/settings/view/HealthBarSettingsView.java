/*
 * Health bar display slider with four positions, 0 to 3, stored in the graphics shadowQuality
 * field and shown as a named mode rather than a number. refresh copies the stored value into
 * lastValue and then calls getLabelText. getLabelText picks its text from lastValue, not from the
 * setting, so the label follows the last value refresh saw.
 */
package settings.view;

import app.game.ScreenScale;
import common.support.shared.util.LayoutUtil;
import game.core.Game;

public abstract class HealthBarSettingsView extends SliderSettingsView {

    /**
     * Hides the superclass field of the same name. Code run from initContent while the superclass
     * constructor runs sees 0 here, because the -1 initializer runs only after super() returns.
     * Afterwards the -1 forces the first refresh to update the label.
     */
    public int lastValue = -1;

    public HealthBarSettingsView(Game game,
                                 ScreenScale theme) {
        super(game, theme, game.sprites.getSprite("White Damage"),
                "settings_view_title_health_bar",
                "",
                0, 3, 1);
    }

    @Override
    public boolean isEnabled(Game game) {
        return true;
    }

    @Override
    public int getValue(Game game) {
        return game.settings.graphics.shadowQuality;
    }

    @Override
    public void setValue(Game game, int quality) {
        game.settings.graphics.shadowQuality = quality;
    }

    @Override
    public String getLabelText(Game game) {
        if (lastValue == 0) {
            String label = game.scheduler.bundle.get("settings_view_health_bar_label_player_only");
            return label != null ? label : "";

        } else if (lastValue == 1) {
            String label = game.scheduler.bundle.get("settings_view_health_bar_label_party_only");
            return label != null ? label : "";

        } else if (lastValue == 2) {
            String label = game.scheduler.bundle.get("settings_view_health_bar_label_all");
            return label != null ? label : "";

        } else if (lastValue == 3) {
            String label = game.scheduler.bundle.get("settings_view_health_bar_label_none");
            return label != null ? label : "";

        } else {
            // Out-of-range values, such as 7 or the initial -1, are logged and then shown as
            // player only.
            LayoutUtil.logWithValue(
                    LayoutUtil.builder("HealthBarSettingsView.getSliderLabelText() Invalid setting: "),
                    lastValue);
            String label = game.scheduler.bundle.get("settings_view_health_bar_label_player_only");
            return label != null ? label : "";
        }
    }

    @Override
    public void refresh() {
        super.refresh();

        Game game = this.game;
        int currentValue = game.settings.graphics.shadowQuality;

        if (lastValue != currentValue) {
            lastValue = currentValue;
            valueLabel.setText(getLabelText(game));
        }
    }
}
