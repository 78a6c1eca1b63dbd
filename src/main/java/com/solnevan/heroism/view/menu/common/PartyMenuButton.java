/*
 * Builds one clickable party-member icon that changes the game's selected character when pressed.
 * Whether the icon is selected is decided once, in the constructor, from the party's current
 * selection. Whether it is available is checked again on every draw, but only while the button is
 * not selected. The icon's style is replaced only when that availability actually flips.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.ViewContext;

public class PartyMenuButton extends Table {

    private State state;
    private ViewContext viewContext;

    private GameCharacter character;
    private MenuButtonAvailability menuButtonAvailability;

    /**
     * Fixed for this button's lifetime, since nothing after the constructor assigns it; a selected
     * button never refreshes its style.
     */
    private boolean selected;
    /**
     * Last availability that was applied to the button's style, so updateContents can tell when a
     * change happened.
     */
    private boolean available;

    private ImageButton button;

    PartyMenuButton(State state, ViewContext viewContext, GameCharacter character, MenuButtonAvailability menuButtonAvailability) {
        super(viewContext.SKIN);

        this.state = state;
        this.viewContext = viewContext;

        this.character = character;
        this.menuButtonAvailability = menuButtonAvailability;

        GameCharacter selectedCharacter = state.party.getSelectedCharacter();
        Sprite spriteForButton = character.getIconSprite();

        // Identity comparison: this is true only when the party holds this exact character object.
        this.selected = (character == selectedCharacter);
        // A null availability rule makes the button unavailable rather than throwing.
        this.available = menuButtonAvailability != null && menuButtonAvailability.isAvailable(state, character);

        this.button = viewContext.viewHelper.createMenuButton(state, spriteForButton, selected, available);

        // A click only updates the party's selected character; this button's own selected flag and
        // style are not changed here.
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                state.party.setSelectedCharacter(character);
            }
        });
        add(button);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Availability is refreshed before each draw, so a change in state shows up on the next
        // frame without any outside call.
        updateContents();

        super.draw(batch, parentAlpha);
    }

    private void updateContents() {
        // Selected buttons skip the check, so their style stays as it was when they were built.
        if (!selected) {
            boolean isAvailable = menuButtonAvailability != null && menuButtonAvailability.isAvailable(state, character);
            // Rebuilding the style only on a change avoids creating a new style on every frame.
            if (isAvailable != available) {
                this.available = isAvailable;
                button.setStyle(viewContext.viewHelper.getImageButtonStyle(character.getIconSprite(), selected, isAvailable));
            }
        }
    }
}
