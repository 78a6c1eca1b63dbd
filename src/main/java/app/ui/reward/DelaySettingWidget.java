/*
 * Abstract slider setting bound to context.settings.rewardSettings.delayMinutes: getValue reads
 * it, setValue writes it, and the slider counts as enabled only while reward offerings are
 * switched on. Subclasses supply the layout through initContent. refresh rewrites the value label
 * only when the stored delay differs from the last one it recorded.
 */
package app.ui.reward;

import game.core.GameContext;
import app.game.ScreenScale;
import settings.view.SliderSettingsView;

/**
 * Slider setting for the delay between reward offerings, in minutes (2 to 20, step 1).
 * The value label is updated whenever the stored delay changes.
 */
public abstract class DelaySettingWidget extends SliderSettingsView {
    /**
     * Last delay written to the value label; starting at -1 makes the first refresh rewrite the
     * label unless the stored delay is itself -1.
     */
    public int lastDelay = -1;

    public DelaySettingWidget(GameContext context, ScreenScale scale) {
        super(
            context,
            scale,
            context.sprites.getSprite("MONSTER_PEST_SNAIL_73"),
            "reward_settings_view_title_delay_minutes",
            "reward_settings_view_delay_label",
            2,
            20,
            1
        );
    }

    @Override
    public int getValue(GameContext context) {
        return context.settings.rewardSettings.delayMinutes;
    }

    @Override
    public boolean isEnabled(GameContext context) {
        return context.settings.rewardSettings.offeringsEnabled;
    }

    @Override
    public void setValue(GameContext context, int delay) {
        context.settings.rewardSettings.delayMinutes = delay;
    }

    @Override
    public String getLabelText(GameContext context) {
        return context.scheduler.format("reward_settings_view_delay_label", getValue(context));
    }

    @Override
    public void refresh() {
        super.refresh();
        if (lastDelay != game.settings.rewardSettings.delayMinutes) {
            lastDelay = game.settings.rewardSettings.delayMinutes;
            valueLabel.setText(game.scheduler.format("reward_settings_view_delay_label", getValue(game)));
        }
    }
}
