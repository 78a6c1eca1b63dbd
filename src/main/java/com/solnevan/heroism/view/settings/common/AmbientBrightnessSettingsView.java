/*
 * Configures the integer slider setting for ambient brightness as a 0 to 100 slider in steps of 1
 * that reads and writes the brightness in the global game settings. Its label is the brightness
 * key formatted with the current value, and it is rewritten only when that value changes.
 * Subclasses still supply createView.
 */
package com.solnevan.heroism.view.settings.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;

public abstract class AmbientBrightnessSettingsView extends IntegerSliderSettingsView {
    /**
     * Starts at -1, outside the slider's 0 to 100 range, so the first updateContents writes the
     * label for any in-range brightness.
     */
    private int displayedBrightness = -1;

    public AmbientBrightnessSettingsView(State state, ViewContext viewContext) {
        super(state,
                viewContext,
                state.sprites.getSprite("ITEM_LIGHT_LANTERN_LEFT"),
                "settings_view_title_lighting",
                "settings_view_brightness_label",
                0,
                100,
                1);
    }

    @Override
    protected int getCurrentValue(State state) {
        return state.globalState.gameSettings.getAmbientBrightness();
    }

    @Override
    protected void setCurrentValue(State state, int brightness) {
        state.globalState.gameSettings.setAmbientBrightness(brightness);
    }

    @Override
    protected String getSliderLabelText(State state) {
        return state.lang.format("settings_view_brightness_label", getCurrentValue(state));
    }

    @Override
    protected void updateContents() {
        // Runs first so the slider and background are synced before the label is checked.
        super.updateContents();

        State state = getState();

        int newBrightness = state.globalState.gameSettings.getAmbientBrightness();

        if (displayedBrightness != newBrightness) {
            displayedBrightness = newBrightness;

            String labelText = getSliderLabelText(state);
            getSliderLabel().setText(labelText);
        }
    }

    /**
     * Always true, so the panel always gets the available background and the slider is never
     * disabled.
     */
    @Override
    protected boolean isEnabled(State state) {
        return true;
    }
}
