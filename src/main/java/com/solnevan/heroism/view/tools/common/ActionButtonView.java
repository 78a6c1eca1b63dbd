/*
 * Base panel for a single tool: an icon, a localized title and description, and an apply button
 * whose press is handed to the subclass. The constructor stores the shared fields and then calls
 * createView, which subclasses use to lay out the parts made by the create methods here. On every
 * draw the panel asks isEnabled against the current State, swaps its background and enables or
 * disables the button, so availability follows game state without any explicit refresh.
 */
package com.solnevan.heroism.view.tools.common;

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

/**
 * Dumb view to abbreviate some of the tool view code since
 * tool views are all very similar.
 */
public abstract class ActionButtonView extends Table {

    private State state;
    private ViewContext viewContext;
    private Sprite sprite;
    private String titleKey;
    private String descriptionKey;

    /**
     * Assigned only by createApplyButton, so createView must call that method, because
     * updateContents dereferences this field on every draw.
     */
    private Button applyButton;

    public ActionButtonView(State state, ViewContext viewContext, Sprite sprite, String titleKey, String descriptionKey) {
        super(viewContext.SKIN);

        setBackground(viewContext.viewHelper.getBorderedPanelDrawable());

        this.state = state;
        this.viewContext = viewContext;

        this.sprite = sprite;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;

        // Runs inside this constructor, before any subclass constructor body, so subclass fields
        // such as a stored GameView are still unset while createView executes; implementations
        // should use only the parameters and the fields assigned above.
        createView(state, viewContext);
    }

    protected abstract void createView(State state, ViewContext viewContext);

    protected abstract boolean isEnabled(State state);

    protected abstract void onButtonPressed(State state);

    public State getState() {
        return this.state;
    }

    public ViewContext getViewContext() {
        return this.viewContext;
    }

    public Sprite getSprite() {
        return this.sprite;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Refreshing before drawing keeps the highlight and button state in step with State
        // changes made elsewhere since the last frame.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        boolean enabled = isEnabled(state);
        if (enabled) {
            setBackground(viewContext.viewHelper.getAvailableBorderedPanelDrawable());
        } else {
            setBackground(viewContext.viewHelper.getBorderedPanelDrawable());
        }

        // A disabled libGDX Button ignores clicks, so onButtonPressed is reached only while
        // isEnabled returned true on the last draw.
        applyButton.setDisabled(! enabled);
    }

    protected Label createTitleLabel() {
        Label titleLabel = new Label(state.lang.get(titleKey), viewContext.SKIN);
        titleLabel.setColor(DawnBringer.LIGHT_BLUE);
        titleLabel.setWrap(true);

        return titleLabel;
    }

    protected Label createDescriptionLabel() {
        Label descriptionView = new Label(state.lang.get(descriptionKey), viewContext.SKIN);
        descriptionView.setColor(DawnBringer.BLUE_GRAY);
        descriptionView.setWrap(true);

        return descriptionView;
    }

    protected Button createApplyButton() {
        int borderSize = viewContext.getScaledSize(5);
        int padSize = viewContext.getScaledSize(10);

        String applyButtonText = state.lang.get("tool_view_apply_button_label");
        applyButton = new Button(viewContext.viewHelper.createPushButtonStyle());
        applyButton.pad(padSize);

        Label applyLabel = new Label(applyButtonText, getSkin());
        applyLabel.setAlignment(Align.center);
        applyButton.add(applyLabel).padLeft(borderSize);

        applyButton.addListener(new ChangeListener() {
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // The subclass action runs before the sound, so any screen switch it makes happens
                // first; the click sound plays after it in every case.
                onButtonPressed(state);
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        return applyButton;
    }
}
