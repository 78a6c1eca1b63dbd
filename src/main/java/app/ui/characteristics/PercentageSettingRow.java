/*
 * Abstract slider row for one percentage setting whose value comes from the subclass's getValue.
 * One shared message key formats that value both for the label text and for the value label.
 */
package app.ui.characteristics;

import game.core.Game;
import app.game.ScreenScale;
import settings.view.SliderSettingsView;

public abstract class PercentageSettingRow extends SliderSettingsView {

    /**
     * -1 makes the first refresh write the text, unless getValue itself returns -1.
     */
    public int lastPercentage = -1;

    @Override
    public void refresh() {
        super.refresh();

        int newPercentage = getValue(game);
        // The text is rewritten only on a change: 40 then 40 leaves it alone, while 40 then 45
        // formats 45.
        if (lastPercentage != newPercentage) {
            lastPercentage = newPercentage;
            valueLabel.setText(game.scheduler.format("auto_characteristics_settings_percentage_label", getValue(game)));
        }
    }

    public PercentageSettingRow(Game context, ScreenScale screenContext, String labelKey) {
        super(context, screenContext, null, labelKey, "auto_characteristics_settings_percentage_label", 0, 100, 1);
    }

    @Override
    public String getLabelText(Game context) {
        return context.scheduler.format("auto_characteristics_settings_percentage_label", getValue(context));
    }

    @Override
    public boolean isAvailable(Game context) {
        return true;
    }

}
