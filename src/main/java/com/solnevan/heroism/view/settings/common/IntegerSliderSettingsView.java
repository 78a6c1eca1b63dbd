/*
 * Base panel for an integer setting edited with a slider whose range and step come from the
 * constructor. The subclass's createView places the title, value label and slider built here;
 * getCurrentValue and setCurrentValue tie the slider to the stored value, and isEnabled decides
 * whether the slider can be used. Each draw first runs updateContents, which moves the slider to a
 * value changed elsewhere and, on every frame, sets the background and disabled state from
 * isEnabled. The value label is not refreshed here; subclasses do that through getSliderLabel and
 * getSliderLabelText.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.ViewHelper;

public abstract class IntegerSliderSettingsView extends Table {
    private State state;
    private ViewContext viewContext;
    private Sprite sprite;
    private String titleKey;
    private String sliderLabelKey;
    private int minValue;
    private int maxValue;
    private int stepSize;
    /**
     * Last value pushed to or read from the slider; createSlider seeds it and updateContents
     * compares against it, so setValue runs only on a real change.
     */
    private int displayedValue;

    private Slider slider;
    private Label sliderLabel;

    public IntegerSliderSettingsView(State state,
                                     ViewContext viewContext,
                                     Sprite sprite,
                                     String titleKey,
                                     String sliderLabelKey,
                                     int minValue,
                                     int maxValue,
                                     int stepSize) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        this.state = state;
        this.viewContext = viewContext;
        this.sprite = sprite;
        this.titleKey = titleKey;
        this.sliderLabelKey = sliderLabelKey;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = stepSize;

        // Runs before subclass constructor bodies and field initializers, so createView and the
        // overridden getters it reaches must not rely on subclass fields.
        createView(state, viewContext);
    }

    public State getState() {
        return state;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public Sprite getSprite() {
        return sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        updateContents();
        super.draw(batch, parentAlpha);
    }

    protected Label createTitleLabel() {
        String titleText = state.lang.get(titleKey);

        Label titleLabel = new Label(titleText, viewContext.SKIN);
        titleLabel.setColor(DawnBringer.LIGHT_BLUE);

        return titleLabel;
    }

    protected Label createLabel() {
        String labelText = getSliderLabelText(state);

        sliderLabel = new Label(labelText, getViewContext().SKIN);
        sliderLabel.setColor(DawnBringer.WHITE);
        sliderLabel.setWrap(true);

        return sliderLabel;
    }

    /**
     * Lets subclasses rewrite the label text, for example from their own updateContents.
     */
    protected Label getSliderLabel() {
        return sliderLabel;
    }

    /**
     * Returns the key's plain text by default; subclasses may override it to put the value into
     * the text.
     */
    protected String getSliderLabelText(State state) {
        return state.lang.get(sliderLabelKey);
    }

    protected Slider createSlider() {
        displayedValue = getCurrentValue(state);

        ViewHelper viewHelper = getViewContext().viewHelper;
        Slider.SliderStyle sliderStyle = new Slider.SliderStyle(
                viewHelper.getScreenBackgroundDrawable(),
                viewHelper.getSelectedBorderedPanelDrawable());
        sliderStyle.disabledKnob = viewHelper.getBorderedPanelDrawable();

        int sliderWidth = getViewContext().getScaledSize(300);
        // The libGDX slider snaps values to stepSize and clamps them between minValue and
        // maxValue.
        slider = new Slider(minValue, maxValue, stepSize, false, sliderStyle);
        slider.setWidth(sliderWidth);

        // setValue runs before the change listener is attached, so seeding the slider does not
        // call setCurrentValue.
        slider.setValue(displayedValue);

        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent changeEvent, Actor actor) {
                // Rounding the float value gives the int setting, for example 37.0 becomes 37.
                displayedValue = Math.round(slider.getValue());
                setCurrentValue(state, displayedValue);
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

    protected void updateContents() {
        int newValue = getCurrentValue(state);

        if (displayedValue != newValue) {
            displayedValue = newValue;
            // When the slider's value actually changes, this fires the change listener, which
            // stores the rounded slider value through setCurrentValue.
            slider.setValue(newValue);
        }

        boolean enabled = isEnabled(state);

        ViewContext viewContext = getViewContext();

        if (enabled) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        // The slider is locked whenever the panel shows the unavailable background.
        slider.setDisabled(!enabled);
    }

    protected abstract void createView(State state, ViewContext viewContext);

    protected abstract int getCurrentValue(State state);

    protected abstract void setCurrentValue(State state, int value);

    protected abstract boolean isEnabled(State state);
}
