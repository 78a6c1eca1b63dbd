/*
 * Base panel for an on/off setting. The subclass's createView lays out the title, the status label
 * and an optional toggle button built by the create methods here, and getCurrentValue and
 * setCurrentValue connect the panel to the stored value. Every draw calls updateContents first, so
 * the background follows the current value each frame, while status text, color and button text
 * are rewritten only when the value differs from the one last shown. The toggle button flips the
 * value, plays a press sound and relabels itself immediately.
 */
package com.solnevan.heroism.view.settings.common;

import com.badlogic.gdx.graphics.Color;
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

public abstract class BooleanSettingView extends Table {
    private State state;
    private ViewContext viewContext;
    private Sprite sprite;
    private String titleKey;
    private String activeStatusKey;
    private String inactiveStatusKey;
    /**
     * Last value shown by the status label; createStatusLabel sets it and updateContents compares
     * against it to skip unchanged rewrites.
     */
    private boolean displayedValue;

    private Label statusLabel;
    private Label enableButtonLabel;

    public BooleanSettingView(State state, ViewContext viewContext, Sprite sprite, String titleKey, String activeStatusKey, String inactiveStatusKey) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        this.state = state;
        this.viewContext = viewContext;
        this.sprite = sprite;
        this.titleKey = titleKey;
        this.activeStatusKey = activeStatusKey;
        this.inactiveStatusKey = inactiveStatusKey;

        // createView runs inside this constructor, before any subclass constructor body, so
        // subclass fields are not yet set when it and getCurrentValue run.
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
        boolean newValue = getCurrentValue();

        // The background is reset on every frame, not only on a change.
        if (newValue) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        // Example: if false was shown and the value is now true, the button reads the disable text
        // and the status becomes the active text in light green.
        if (displayedValue != newValue) {
            displayedValue = newValue;

            // Null when the subclass never called createEnableButton, so the button is optional;
            // statusLabel has no such check and must have been created.
            if (enableButtonLabel != null) {
                enableButtonLabel.setText(state.lang.get(newValue ? "settings_view_button_disable" : "settings_view_button_enable"));
            }

            if (newValue) {
                statusLabel.setText(state.lang.get(activeStatusKey));
                statusLabel.setColor(DawnBringer.LIGHT_GREEN);
            } else {
                statusLabel.setText(state.lang.get(inactiveStatusKey));
                statusLabel.setColor(DawnBringer.BLUE_GRAY);
            }
        }
    }

    protected Label createTitleLabel() {
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.LIGHT_BLUE);
        titleLabel.setWrap(true);

        return titleLabel;
    }

    protected Label createStatusLabel() {
        // Records the value shown so that the first updateContents rewrites the labels only if the
        // value has changed since.
        displayedValue = getCurrentValue();
        String activeStatusText;
        Color activeStatusColor;
        if (displayedValue) {
            activeStatusText = state.lang.get(activeStatusKey);
            activeStatusColor = DawnBringer.LIGHT_GREEN;
        } else {
            activeStatusText = state.lang.get(inactiveStatusKey);
            activeStatusColor = DawnBringer.BLUE_GRAY;
        }

        statusLabel = new Label(activeStatusText, viewContext.SKIN);
        statusLabel.setColor(activeStatusColor);
        statusLabel.setWrap(true);

        return statusLabel;
    }

    protected Button createEnableButton() {
        int buttonLabelPadLeft = viewContext.getScaledSize(5);
        int buttonPadding = viewContext.getScaledSize(10);
        final String disableButtonText = state.lang.get("settings_view_button_disable");
        final String enableButtonText = state.lang.get("settings_view_button_enable");

        // updateContents also sets the button text when the setting is changed elsewhere.
        boolean currentValue = getCurrentValue();
        String activeButtonText = currentValue ? disableButtonText : enableButtonText;

        Button enableButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        enableButton.pad(buttonPadding);
        enableButtonLabel = new Label(activeButtonText, getSkin());
        enableButtonLabel.setAlignment(Align.center);
        enableButton.add(enableButtonLabel).padLeft(buttonLabelPadLeft);

        enableButton.addListener(new ChangeListener() {
            public void changed(ChangeEvent event, Actor actor) {
                // Reads and then inverts the stored value; the label below is set from a fresh
                // read, so it shows whatever the setter actually kept.
                boolean currentValue = getCurrentValue();
                setCurrentValue(!currentValue);

                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);

                if (getCurrentValue()) {
                    enableButtonLabel.setText(disableButtonText);
                } else {
                    enableButtonLabel.setText(enableButtonText);
                }
            }
        });

        return enableButton;
    }

    protected abstract void createView(State state, ViewContext viewContext);

    protected abstract boolean getCurrentValue();

    protected abstract void setCurrentValue(boolean enabled);
}
