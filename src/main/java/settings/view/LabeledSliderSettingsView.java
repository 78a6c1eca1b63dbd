/*
 * Adds an integer slider and a formatted value label to the enable/disable toggle card from
 * ToggleSettingsView. Subclasses provide the stored value, the label key and the change handler.
 * Dragging updates sliderValue and the label, then calls onValueChanged. refresh pulls outside
 * changes back in and disables the slider whenever the toggle reports disabled. createSlider and
 * createValueLabel must both have run before the first refresh, since it uses both.
 */
package settings.view;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class LabeledSliderSettingsView extends ToggleSettingsView {

    public Slider slider;
    /**
     * Last integer shown by the slider. refresh compares it with getCurrentValue, so the slider
     * and label are reset only when the stored value moves.
     */
    public int sliderValue;
    public Label valueLabel;

    public LabeledSliderSettingsView(Game game,
                                          ScreenScale theme,
                                          Sprite icon,
                                          String titleLabelKey,
                                          String enabledLabelKey,
                                          String disabledLabelKey) {
        super(game, theme, icon, titleLabelKey, enabledLabelKey, disabledLabelKey);
    }

    @Override
    public void refresh() {
        super.refresh();

        slider.setDisabled(!isEnabled());

        int currentValue = getCurrentValue();
        if (sliderValue != currentValue) {
            // Stored first, so if setValue raises a change event, the listener computes this same
            // sliderValue.
            sliderValue = currentValue;
            slider.setValue(currentValue);

            valueLabel.setText(game.scheduler.formatInt(getValueLabelKey(), currentValue));
        }
    }

    public Slider createSlider() {
        Game game = this.game;
        ScreenScale theme = this.theme;

        sliderValue = getCurrentValue();

        ButtonSkin buttonSkin = theme.disposables;
        Slider.SliderStyle style = new Slider.SliderStyle(buttonSkin.getCircleDrawable(), buttonSkin.outlineDrawable);
        style.disabledKnob = buttonSkin.flatDrawable;

        int width = theme.scaled(300);
        // The range is fixed at 0 to 100 in steps of 1, whatever the subclass stores. The value is
        // set before any listener is attached, so building the slider does not call
        // onValueChanged.
        this.slider = new Slider(0, 100, 1, false, style);
        slider.setWidth(width);
        slider.setValue(sliderValue);
        slider.setDisabled(!isEnabled());
        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The slider reports a float; rounding turns, say, 57.6 into 58 before it reaches
                // the label and onValueChanged.
                sliderValue = Math.round(slider.getValue());

                valueLabel.setText(game.scheduler.formatInt(getValueLabelKey(), sliderValue));

                onValueChanged(sliderValue);
            }
        });

        // Keeps touches on the slider from reaching the parent actors.
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                event.stop();
                return false;
            }
        };
        slider.addListener(inputListener);

        return this.slider;
    }

    public Label createValueLabel() {
        int currentValue = getCurrentValue();
        String text = game.scheduler.formatInt(getValueLabelKey(), currentValue);
        this.valueLabel= new Label(text, theme.skin);
        valueLabel.setColor(OverlayColors.highlight);
        valueLabel.setWrap(true);

        return valueLabel;
    }

    public abstract int getCurrentValue();
    public abstract void onValueChanged(int newValue);
    public abstract String getValueLabelKey();
}
