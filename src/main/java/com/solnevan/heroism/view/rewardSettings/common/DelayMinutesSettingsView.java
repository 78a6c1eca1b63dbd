/*
 * A slider setting for the reward offering delay in minutes, read from and written to the global
 * game settings. The slider is only enabled while reward offerings are switched on. The label
 * shows the current value, so it also remembers the last value it displayed and rewrites its text
 * only when the stored value changes.
 */
package com.solnevan.heroism.view.rewardSettings.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.settings.common.IntegerSliderSettingsView;

public abstract class DelayMinutesSettingsView extends IntegerSliderSettingsView {

    /**
     * Starts at -1, so the first updateContents call writes the label unless the stored delay is
     * itself -1.
     */
    private int displayedMinutes = -1;

    public DelayMinutesSettingsView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("MONSTER_PEST_SNAIL_73"),
                "reward_settings_view_title_delay_minutes",
                "reward_settings_view_delay_label",
                2,
                20,
                1);
    }

    @Override
    protected int getCurrentValue(State state) {
        return state.globalState.gameSettings.getRewardOfferingDelayMinutes();
    }

    @Override
    protected void setCurrentValue(State state, int currentValue) {
        state.globalState.gameSettings.setRewardOfferingDelayMinutes(currentValue);
    }

    @Override
    protected String getSliderLabelText(State state) {
        // The stored minutes are formatted into the localized label template, so the text always
        // reflects the saved setting.
        return state.lang.format("reward_settings_view_delay_label", getCurrentValue(state));
    }

    @Override
    protected void updateContents() {
        // The base update runs first; after it, the label text is refreshed here.
        super.updateContents();

        // label expects the value, so need to update this manually.
        State state = getState();
        int minutes = state.globalState.gameSettings.getRewardOfferingDelayMinutes();
        // Skips setText when nothing changed. For example, stored 5 with 5 displayed does nothing;
        // after the setting becomes 6, the label is rewritten once and displayedMinutes becomes 6.
        if (this.displayedMinutes != minutes) {
            this.displayedMinutes = minutes;
            getSliderLabel().setText(getSliderLabelText(state));
        }
    }

    @Override
    protected boolean isEnabled(State state) {
        // Ties the slider's enabled state to the reward offerings toggle in the same settings
        // object.
        return state.globalState.gameSettings.isRewardOfferingsEnabled();
    }
}
