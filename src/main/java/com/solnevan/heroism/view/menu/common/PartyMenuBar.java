/*
 * Base table for a bar of party slots drawn on the screen background, providing factories for a
 * button that opens the menu screen, a PartyMenuButton per character, and disabled locked-slot
 * buttons. populateRemainderSlots fills the slots up to Party.MAX_POSSIBLE_PARTY_SIZE by calling
 * the subclass's addLockedPartyMemberButton once per empty slot, on whatever table it is given.
 */
package com.solnevan.heroism.view.menu.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.party.Party;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;

public abstract class PartyMenuBar extends Table {
    public PartyMenuBar(ViewContext viewContext) {
        super(viewContext.SKIN);

        this.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
    }

    protected Button createMenuButton(State state, ViewContext viewContext, GameView gameView) {
        Sprite sprite = SpriteUtil.getMenuButtonSprite(state);

        Button button = viewContext.viewHelper.createMenuButton(state, sprite, false, false);
        button.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                gameView.setCurrentScreen(gameView.getMenuScreen());
            }
        });
        return button;
    }

    protected Actor createPartyMemberButton(State state, ViewContext context, GameCharacter gameCharacter, MenuButtonAvailability menuButtonAvailability) {
        return new PartyMenuButton(state, context, gameCharacter, menuButtonAvailability);
    }

    protected Button createLockedPartyMemberButton(State state, ViewContext viewContext) {
        Sprite sprite = SpriteUtil.getLockedCharacterSlotSprite(state);

        Button button = viewContext.viewHelper.createMenuButton(state, sprite, false, false);
        // Disabled so the locked slot is shown but cannot be pressed; no listener is attached.
        button.setDisabled(true);

        return button;
    }

    protected void populateRemainderSlots(State state, ViewContext viewContext, Table table, int numberOfPopulatedSlots) {
        int maxNumberOfCharacters = Party.MAX_POSSIBLE_PARTY_SIZE;
        // With the populated count at or above the maximum, nothing is added; otherwise maximum
        // minus populated locked buttons are added, so with 2 slots populated out of a maximum of
        // 5, 3 are added.
        if (numberOfPopulatedSlots < maxNumberOfCharacters) {
            int remainingEmptySlots = maxNumberOfCharacters - numberOfPopulatedSlots;
            for (int emptySlot = 0; emptySlot < remainingEmptySlots; emptySlot++) {
                addLockedPartyMemberButton(state, viewContext, table);
            }
        }
    }

    /**
     * The subclass decides how a locked slot is built and placed in the given table, which need
     * not be this bar.
     */
    protected abstract void addLockedPartyMemberButton(State state, ViewContext viewContext, Table table);
}
