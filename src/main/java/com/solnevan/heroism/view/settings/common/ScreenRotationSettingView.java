/*
 * Panel for choosing one of three screen rotation modes, stored as an int in the global game
 * settings. The subclass's createView places the title, status label and three buttons built here.
 * Each button stores its mode, tells the screen rotation controller to switch and plays a press
 * sound. Each draw runs updateContents first, which rewrites the status text when the stored mode
 * changes and disables the button for the current mode.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public abstract class ScreenRotationSettingView extends Table {
    private State state;
    private ViewContext viewContext;
    private Sprite sprite;
    /**
     * Mode last shown in the status label; createStatusLabel sets it to -1, outside 0 to 2, so the
     * first updateContents fills the initially empty label.
     */
    private int displayedValue;

    private Label statusLabel;
    private Button dynamicRotationButton;
    private Button verticalOnlyRotationButton;
    private Button horizontalOnlyRotationButton;

    public ScreenRotationSettingView(State state, ViewContext viewContext) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());

        this.state = state;
        this.viewContext = viewContext;
        // The sprite and the available background are fixed here; unlike the other setting panels,
        // updateContents never changes the background.
        this.sprite = state.sprites.getSprite("EFFECT_2107_DARK_SPLASH_LARGE");

        // createView runs before subclass constructor bodies, so it must not rely on subclass
        // fields, and it must create the status label and all three buttons, which updateContents
        // dereferences.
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

    protected void updateContents() {
        // Rotation setting: 0 = dynamic, 1 = portrait only, 2 = landscape only.
        int newValue = getCurrentValue();

        if (displayedValue != newValue) {
            displayedValue = newValue;

            // Any value other than 1 or 2 gets the dynamic text.
            String statusText =
                    newValue == 1 ? state.lang.get("settings_view_screen_rotation_status_portrait") :
                            newValue == 2 ? state.lang.get("settings_view_screen_rotation_status_landscape") :
                                    state.lang.get("settings_view_screen_rotation_status_dynamic");

            statusLabel.setText(statusText);
        }

        // These run on every frame. For example, a stored 2 disables only the landscape button and
        // leaves the other two usable. A disabled libGDX button does not fire its change listener,
        // so the current mode cannot be chosen again, and a stored value outside 0 to 2 leaves all
        // three buttons enabled.
        dynamicRotationButton.setDisabled(newValue == 0);
        verticalOnlyRotationButton.setDisabled(newValue == 1);
        horizontalOnlyRotationButton.setDisabled(newValue == 2);
    }

    protected Label createTitleLabel() {
        String titleMessage = state.lang.get("settings_view_screen_rotation_title");

        Label titleLabel = new Label(titleMessage, viewContext.SKIN);
        titleLabel.setColor(DawnBringer.LIGHT_BLUE);
        titleLabel.setWrap(true);

        return titleLabel;
    }

    protected Label createStatusLabel() {
        displayedValue = -1;

        statusLabel = new Label("", viewContext.SKIN);
        // The color stays light green for every mode; only the text changes.
        statusLabel.setColor(DawnBringer.LIGHT_GREEN);
        statusLabel.setWrap(true);

        return statusLabel;
    }

    protected Button createDynamicRotationButton() {
        int buttonLabelPadLeft = viewContext.getScaledSize(5);
        int buttonPadding = viewContext.getScaledSize(10);

        dynamicRotationButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        dynamicRotationButton.pad(buttonPadding);
        Label buttonLabel = new Label(state.lang.get("settings_view_screen_rotation_button_dynamic"), getSkin());
        buttonLabel.setAlignment(Align.center);
        dynamicRotationButton.add(buttonLabel).padLeft(buttonLabelPadLeft);

        dynamicRotationButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The setting is stored before the controller call, and the next draw updates the
                // status label and buttons from it.
                setCurrentValue(0);
                state.screenRotationController.setScreenToSensor();
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return dynamicRotationButton;

    }

    protected Button createVerticalOnlyRotationButton() {
        int buttonLabelPadLeft = viewContext.getScaledSize(5);
        int buttonPadding = viewContext.getScaledSize(10);

        verticalOnlyRotationButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        verticalOnlyRotationButton.pad(buttonPadding);
        Label buttonLabel = new Label(state.lang.get("settings_view_screen_rotation_button_portrait"), getSkin());
        buttonLabel.setAlignment(Align.center);
        verticalOnlyRotationButton.add(buttonLabel).padLeft(buttonLabelPadLeft);

        verticalOnlyRotationButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setCurrentValue(1);
                state.screenRotationController.setScreenToVerticalOnly();
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return verticalOnlyRotationButton;
    }

    protected Button createHorizontalOnlyRotationButton() {
        int buttonLabelPadLeft = viewContext.getScaledSize(5);
        int buttonPadding = viewContext.getScaledSize(10);

        horizontalOnlyRotationButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        horizontalOnlyRotationButton.pad(buttonPadding);
        Label buttonLabel = new Label(state.lang.get("settings_view_screen_rotation_button_landscape"), getSkin());
        buttonLabel.setAlignment(Align.center);
        horizontalOnlyRotationButton.add(buttonLabel).padLeft(buttonLabelPadLeft);

        horizontalOnlyRotationButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setCurrentValue(2);
                state.screenRotationController.setScreenToHorizontalOnly();
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });

        return horizontalOnlyRotationButton;
    }

    /**
     * Reads the mode from the global game settings on each call; apart from displayedValue, no
     * copy is kept.
     */
    private int getCurrentValue() {
        return state.globalState.gameSettings.getScreenRotationSetting();
    }

    private void setCurrentValue(int value) {
        state.globalState.gameSettings.setScreenRotationSetting(value);
    }

    protected abstract void createView(State state, ViewContext viewContext);
}
