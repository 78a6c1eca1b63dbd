/*
 * Card base for a setting edited with a slider between min and max in steps of step. The slider
 * writes each move straight to the setting through setValue. draw calls refresh every frame to
 * copy outside changes back into the slider and to switch the background and disabled state by
 * isEnabled. Subclasses build the layout in initContent, which runs inside the constructor after
 * all final fields are set. They must call createSlider before the first draw.
 */
package settings.view;

import app.game.ButtonSkin;
import app.game.ScreenScale;
import app.palette.OverlayColors;
import game.core.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.sprite.Sprite;

public abstract class SliderSettingsView extends Table {

    public final Sprite icon;

    public final Game game;
    public final ScreenScale theme;

    public Label valueLabel;
    public Slider slider;

    public final String titleKey;
    public final int min;
    public final int max;
    public final int step;

    /**
     * Integer last pushed to or read from the slider. refresh compares against it so that
     * slider.setValue runs only when the stored setting moved.
     */
    public int lastValue;

    public SliderSettingsView(Game game,
                              ScreenScale theme,
                              Sprite icon,
                              String titleKey,
                              String valueLabelKey,
                              int min,
                              int max,
                              int step) {
        super(theme.skin);
        this.setBackground(theme.disposables.flatDrawable);

        this.game = game;
        this.theme = theme;
        this.icon = icon;
        this.titleKey = titleKey;
        this.min = min;
        this.max = max;
        this.step = step;

        initContent(game, theme);
    }

    public abstract void initContent(Game game, ScreenScale theme);
    public abstract boolean isEnabled(Game game);
    public abstract int getValue(Game game);
    public abstract void setValue(Game game, int value);
    public abstract String getLabelText(Game game);

    public Label createValueLabel() {
        String text = getLabelText(game);
        this.valueLabel = new Label(text, theme.skin);
        valueLabel.setColor(OverlayColors.highlight);
        valueLabel.setWrap(true);

        return valueLabel;
    }

    public Slider createSlider(int width) {
        Game game = this.game;

        // Read before the listener is attached, so placing the slider at the stored value does not
        // write it back.
        this.lastValue = getValue(game);

        ButtonSkin buttonSkin = theme.disposables;
        Slider.SliderStyle style = new Slider.SliderStyle(buttonSkin.getCircleDrawable(), buttonSkin.outlineDrawable);
        style.disabledKnob = buttonSkin.flatDrawable;

        this.slider = new Slider(min, max, step, false, style);
        slider.setWidth(width);
        slider.setValue(lastValue);
        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Rounds the slider's float, so 2.4 becomes 2. It is recorded before setValue, so
                // the next refresh sees no difference and leaves the slider alone.
                lastValue = Math.round(slider.getValue());
                setValue(game, lastValue);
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

        return slider;
    }

    public void refresh() {
        int currentValue = getValue(game);
        if (lastValue != currentValue) {
            lastValue = currentValue;
            slider.setValue(currentValue);
        }

        boolean enabled = isEnabled(game);
        ButtonSkin buttonSkin = theme.disposables;
        // The background doubles as the enabled indicator: the focus drawable when enabled, the
        // flat one set in the constructor when not.
        setBackground(enabled ? buttonSkin.focusDrawable : buttonSkin.flatDrawable);
        slider.setDisabled(!enabled);
    }

    public Label createTitleLabel() {
        Label label = new Label(game.scheduler.lookup(titleKey), theme.skin);
        label.setColor(OverlayColors.heading);
        label.setWrap(true);

        return label;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing just before drawing keeps the slider in step with changes made elsewhere, by
        // polling the setting every frame.
        refresh();
        super.draw(batch, parentAlpha);
    }
}
