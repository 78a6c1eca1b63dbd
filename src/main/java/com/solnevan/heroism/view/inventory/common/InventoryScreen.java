/*
 * Inventory screen base that chooses whose inventory to show when a new item appears, and clears
 * new-item marks when the screen is left. Given a new item, it stores the item's type and selects
 * the given character, or else the first permanent member whose class supports that type, or else
 * the player character. Leaving the screen resets the stored type and marks all party and member
 * items as not new.
 */
package com.solnevan.heroism.view.inventory.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.PartyMemberGameScreen;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class InventoryScreen extends PartyMemberGameScreen {

    /**
     * Type of the latest announced new item, readable by subclasses; it is set by
     * setSelectedTypeForNewItemAndCharacter and reset to null in onSetNotCurrent.
     */
    protected ItemType newItemType;

    public InventoryScreen(State state, ViewContext viewContext, GameView gameView) {
        super(state, viewContext, gameView);
    }

    @Override
    public GameScreenView getGameScreenView() {
        return GameScreenView.INVENTORY;
    }

    public void setSelectedTypeForNewItemAndCharacter(Item newItem, GameCharacter character) {
        // A null item changes neither the stored type nor the selected character.
        if (newItem == null) {
            return;
        }

        newItemType = newItem.getType();
        if (character != null) {
            getState().party.setSelectedCharacter(character);
        } else {
            selectCharacterByItemType(newItemType);
        }
    }

    private void selectCharacterByItemType(ItemType itemType) {
        State state = getState();
        List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();
        int partySize = partyMembers.size();
        boolean isTypeSupportedByCharacter = false;
        // Members are checked in list order and the scan stops at the first match, so when two
        // members can use the type the earlier one is selected.
        for (int i = 0; i < partySize; i++) {
            GameCharacter partyMember = partyMembers.get(i);
            if (isTypeSupportedByCharacter(partyMember, itemType)) {
                state.party.setSelectedCharacter(partyMember);
                isTypeSupportedByCharacter = true;
                break;
            }
        }
        // When no permanent member supports the type, or the list is empty, the player character
        // is selected instead.
        if (!isTypeSupportedByCharacter) {
            state.party.setSelectedCharacter(state.playerCharacter);
        }
    }

    private boolean isTypeSupportedByCharacter(GameCharacter character, ItemType itemType) {
        return character.getCharacterClassDescription().isTypeSupported(itemType);
    }

    /**
     * Sets a new category subscreen of the Inventory screen.
     * @param newItemType   The item type of the subscreen to set.
     */
    public abstract void setSelectedType(ItemType newItemType);

    @Override
    public void onSetCurrent() {
        rebuildView();
    }

    @Override
    public void onSetNotCurrent() {
        State state = getState();
        // With no player character the method returns before touching newItemType or any
        // inventory.
        if (state.playerCharacter == null) {
            return;
        }
        this.newItemType = null;
        List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();
        int partySize = partyMembers.size();
        for (int i = 0; i < partySize; i++) {
            partyMembers.get(i).getInventory().markItemsAsNotNew();
        }
        state.partyInventory.markItemsAsNotNew();
    }
}
