/*
 * Extends the on/off setting panel with a 0 to 100 integer slider whose knob is disabled while the
 * boolean is off. Subclasses supply the slider value, its setter and a label key, and the label
 * shows that key formatted with the value. Dragging writes the rounded value back and relabels at
 * once, while each draw's updateContents pulls in changes made elsewhere. Subclass createView must
 * call both createSlider and createSliderLabel, because updateContents uses both.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.ViewHelper;

public abstract class BooleanAndSliderSettingView extends BooleanSettingView {
    /**
     * These three fields are assigned while the superclass constructor runs createView, so they
     * must keep no initializers; an initializer would run afterwards and reset them.
     */
    private Slider slider;
    private Label sliderLabel;
    private int sliderValue;

    public BooleanAndSliderSettingView(State state, ViewContext viewContext, Sprite sprite, String titleKey, String activeStatusKey, String inactiveStatusKey) {
        super(state, viewContext, sprite, titleKey, activeStatusKey, inactiveStatusKey);
    }

    protected Label createSliderLabel() {
        State state = getState();

        String labelKey = getSliderLabelKey();
        // Called during superclass construction, so a subclass getSliderValue must not rely on its
        // own constructor having run.
        int sliderValue = getSliderValue();
        String labelText = state.lang.format(labelKey, sliderValue);

        sliderLabel = new Label(labelText, getViewContext().SKIN);
        sliderLabel.setColor(DawnBringer.WHITE);
        sliderLabel.setWrap(true);

        return sliderLabel;
    }

    protected Slider createSlider() {
        // Seeded here so the first updateContents finds no change; setValue below runs before the
        // change listener is attached, so seeding writes nothing back.
        sliderValue = getSliderValue();

        ViewHelper viewHelper = getViewContext().viewHelper;
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(
                viewHelper.getScreenBackgroundDrawable(),
                viewHelper.getSelectedBorderedPanelDrawable());
        sliderStyle.disabledKnob = viewHelper.getBorderedPanelDrawable();

        int sliderWidth = getViewContext().getScaledSize(300);
        slider = new Slider(0, 100, 1, false, sliderStyle);
        slider.setWidth(sliderWidth);
        slider.setValue(sliderValue);
        slider.setDisabled(!getCurrentValue());

        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent changeEvent, Actor actor) {
                // The float value is rounded to an int, for example 42.0 becomes 42, before it is
                // formatted and saved.
                sliderValue = Math.round(slider.getValue());

                sliderLabel.setText(getState().lang.format(getSliderLabelKey(), sliderValue));

                setSliderValue(sliderValue);
            }
        });

        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Keep the touch event from propagating past the slider.
                event.stop();

                // Returning false means this listener does not take the touch, so it receives no
                // further events for it.
                return false;
            }
        };
        slider.addListener(inputListener);

        return slider;
    }

    @Override
    protected void updateContents() {
        super.updateContents();

        // Re-evaluated every frame so the knob follows the boolean even when it is toggled
        // elsewhere.
        slider.setDisabled(!getCurrentValue());

        int newSliderValue = getSliderValue();

        if (sliderValue != newSliderValue) {
            sliderValue = newSliderValue;

            // This setValue fires the change listener, which also sets the label and writes the
            // same value back through setSliderValue.
            slider.setValue(sliderValue);
            sliderLabel.setText(getState().lang.format(getSliderLabelKey(), sliderValue));
        }
    }

    protected abstract int getSliderValue();

    protected abstract void setSliderValue(int value);

    protected abstract String getSliderLabelKey();
}
