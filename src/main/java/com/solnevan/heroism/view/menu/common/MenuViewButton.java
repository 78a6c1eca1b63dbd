/*
 * Wraps a flat button that shows a sprite and a label in a one-cell table, and switches that
 * button between the available and the normal flat style according to a MenuButtonAvailability
 * check. The check runs once at construction and again before every draw, and the style is
 * replaced only when the result changes. A null availability means the button is never shown as
 * available.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.sound.SoundEvent;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public class MenuViewButton extends Table {
    private State state;
    private ViewContext viewContext;

    private MenuButtonAvailability menuButtonAvailability;

    private boolean available;
    private Button button;

    /**
     * Package-private, so outside this package these buttons are obtained through the protected
     * factories of MenuView.
     */
    MenuViewButton(State state, ViewContext viewContext,
                   String text, Sprite sprite, MenuButtonAvailability menuButtonAvailability,
                   ChangeListener changeListener) {
        super(viewContext.SKIN);
        this.state = state;
        this.viewContext = viewContext;

        this.menuButtonAvailability = menuButtonAvailability;

        int BUTTON_PADDING = viewContext.getScaledSize(10);

        // Short-circuits on null, so a missing check counts as unavailable; the character argument
        // is always null.
        available = menuButtonAvailability != null && menuButtonAvailability.isAvailable(state, null);

        Button.ButtonStyle buttonStyle = available ? viewContext.viewHelper.createAvailableFlatButtonStyle() : viewContext.viewHelper.createFlatButtonStyle();

        button = new Button(buttonStyle);
        button.pad(BUTTON_PADDING);

        button.add(viewContext.viewHelper.createSpriteImage(sprite)).left();

        button.add(new Label(text, viewContext.SKIN)).padLeft(BUTTON_PADDING).expandX().fillX();
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                state.soundEffectManager.playSound(SoundEvent.BUTTON_PRESSED);
            }
        });
        // Registered after the sound listener, so the caller's action is notified second.
        button.addListener(changeListener);

        add(button).expandX().fillX();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Runs before super.draw, so a style change takes effect in the same frame in which it is
        // detected.
        updateContents();
        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        boolean updatedAvailable = (menuButtonAvailability != null) && menuButtonAvailability.isAvailable(state, null);
        // Styles are fetched and set only on a transition, not on every frame.
        if (updatedAvailable != available) {
            available = updatedAvailable;

            Button.ButtonStyle buttonStyle = available ? viewContext.viewHelper.createAvailableFlatButtonStyle() : viewContext.viewHelper.createFlatButtonStyle();
            button.setStyle(buttonStyle);
        }
    }
}
