package com.solnevan.heroism.model.character.inventory;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.settings.TurnSettings;

import java.util.ArrayList;
import java.util.List;

public class PartyInventory implements Inventory {
    // Visual cue on UI that an item is new.
    // If one sits in inventory long enough, it will no longer be new.
    private static final int NEW_TIME_TURN_LIMIT = TurnSettings.TURNS_PER_SECOND_INT * 5;

    private State state;
    private List<Item> items;
    /**
     * Public add and remove bump this so callers can notice changes. The package-private variants
     * leave it alone.
     */
    private int changeCount;
    private Item newItem;             // newest added item in inventory
    private GameCharacter newItemCharacter;  // party member that new item is best for (can be null)
    private long newItemTurn;

    public PartyInventory(State state) {
        this.state = state;
        this.items = new ArrayList<>();
    }

    @Override
    public void equipItem(Item item) {
        // Not a thing for party inventory.
        // Just here to complete interface definition.
    }

    @Override
    public Item getEquippedItem(ItemType itemType) {
        // The party doesn't wear anything. These can be thought of as "unequipped".
        return null;
    }

    @Override
    public Item getEquippedWeapon() {
        // The party doesn't wear anything. These can be thought of as "unequipped".
        return null;
    }

    @Override
    public boolean isEquipped(ItemType itemType) {
        // The party doesn't wear anything. These can be thought of as "unequipped".
        return false;
    }

    @Override
    public boolean isEquipped(Item item) {
        // The party doesn't wear anything. These can be thought of as "unequipped".
        return false;
    }

    public Item getNewItem() {
        // Expiry is checked on read. After more than NEW_TIME_TURN_LIMIT turns, the highlight and
        // its character are dropped.
        if (newItem != null
                && (state.turnNumber - newItemTurn) > NEW_TIME_TURN_LIMIT) {
            newItem = null;
            newItemCharacter = null;
        }
        return newItem;
    }

    public GameCharacter getNewItemCharacter() {
        return newItemCharacter;
    }

    @Override
    public List<Item> getItems() {
        return items;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public void addItem(Item newItem) {
        if (newItem == null) {
            return;
        }

        addItemInternal(newItem);

        // newItemCharacter is always overwritten, even with null. newItem and newItemTurn change
        // only when some member would gain from the item.
        this.newItemCharacter = calculateNewItemCharacter(newItem);
        if (this.newItemCharacter != null) {
            this.newItem = newItem;
            this.newItemTurn = state.turnNumber;
        }
        changeCount++;
    }

    private GameCharacter calculateNewItemCharacter(Item item) {
        GameCharacter bestCharacter = null;
        int bestScoreDifference = -1;
        // Adds an 8% margin, truncated by the int cast: a score of 95 becomes 102 (from 102.6).
        int itemSortScore = (int)(1.08f * item.getSortScore());
        List<GameCharacter> partyMembers = state.party.getPermanentPartyMembers();
        int partyMemberCount = partyMembers.size();
        for (int i = 0; i < partyMemberCount; i++) {
            GameCharacter partyMember = partyMembers.get(i);
            Item equippedItem = partyMember.getInventory().getEquippedItem(item.getType());
            // Members with an empty slot of this type are never chosen.
            if (equippedItem != null) {
                int equippedItemSortScore = equippedItem.getSortScore();
                int scoreDifference = itemSortScore - equippedItemSortScore;
                // A difference of 0 still qualifies. The largest gap wins and ties keep the
                // earlier member. Example: 108 against an equipped 105 gives a difference of 3.
                if ((scoreDifference >= 0) && (bestCharacter == null || (scoreDifference > bestScoreDifference))) {
                    bestCharacter = partyMember;
                    bestScoreDifference = scoreDifference;
                }
            }
        }
        return bestCharacter;
    }

    /**
     * Loading counts as a change but never sets the new-item highlight.
     */
    public void addItemFromSave(Item newItem) {
        if (newItem == null) {
            return;
        }
        addItemInternal(newItem);
        changeCount++;
    }

    /* package */ void addItemWithoutNotification(Item item) {
        // Used when an item is unequipped back into the pool. It does not change the count and
        // sets no highlight.
        if (item == null) {
            return;
        }

        addItemInternal(item);
    }

    private void addItemInternal(Item item) {
        items.add(item);
    }

    public void removeItem(Item item) {
        if (item == null) {
            return;
        }
        // Removes one matching entry. changeCount rises even if the item was not present.
        items.remove(item);
        changeCount++;
    }

    /* package */ void removeItemWithNoChangeCount(Item item) {
        // Used when an item is equipped out of the pool, so the pool's change count stays as it
        // is.
        if (item == null) {
            return;
        }
        items.remove(item);
    }

    public void resetNewItem() {
        newItem = null;
        newItemCharacter = null;
    }

    @Override
    public void markItemsAsNotNew() {
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Item item = items.get(i);
            item.setNewItem(false);
        }
    }

    @Override
    public void clearInventory() {
        resetInventory();
    }

    public void resetInventory() {
        items.clear();
        newItem = null;
        newItemCharacter = null;
        // The change counter restarts from 0.
        newItemTurn = 0;
        changeCount = 0;
    }
}
