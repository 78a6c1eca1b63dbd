/*
 * Holds the items one party member wears, at most one per item type, in an equip-order list and a
 * type-keyed map that are kept in step. Equipping sends any worn item of the same type back into
 * the shared party inventory and takes the new item out of it, both without bumping the party
 * inventory's change count. It then recalculates the character's characteristics and adopts the
 * item's attack if the item has one.
 */
package com.solnevan.heroism.model.character.inventory;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyMemberInventory implements Inventory {
    private State state;
    private GameCharacter character;
    private List<Item> equippedItems;
    private Map<ItemType, Item> equippedItemByType;

    public PartyMemberInventory(State state, GameCharacter character) {
        this.state = state;
        this.character = character;
        this.equippedItems = new ArrayList<>();
        this.equippedItemByType = new HashMap<>();
    }

    /**
     * Returns the live equipped list itself, so for this inventory the items are the worn ones.
     */
    public List<Item> getItems() {
        return equippedItems;
    }

    @Override
    public Item getEquippedWeapon() {
        // Returns the first weapon in equip order, or null when none is worn.
        int equippedItemCount = equippedItems.size();
        for (int i = 0; i < equippedItemCount; i++) {
            Item item = equippedItems.get(i);
            if (item.getType().isWeapon()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void equipItem(Item item) {
        // Re-equipping the same instance does nothing, so it is not moved through the party
        // inventory again.
        if (item == null || isEquipped(item)) {
            return;
        }

        equipItemInternal(item);
    }

    private void unEquipItemInternal(Item item) {
        equippedItems.remove(item);
        equippedItemByType.remove(item.getType());
        // The item goes back to the party inventory silently, with no change-count bump and no
        // new-item marker.
        state.partyInventory.addItemWithoutNotification(item);
    }

    private void equipItemInternal(Item item) {
        if (item == null) {
            return;
        }

        Item oldItem = equippedItemByType.get(item.getType());
        if (oldItem != null) {
            unEquipItemInternal(oldItem);
        }

        equippedItems.add(item);
        equippedItemByType.put(item.getType(), item);
        state.partyInventory.removeItemWithNoChangeCount(item);
        // Runs after both collections hold the new item and the replaced one is gone.
        character.getCharacteristicsComponent().recalculateCharacteristicsForItemEquip(state, character);

        Attack itemAttack = item.getAttack();
        // An item without an attack leaves the character's current attack in place.
        if (itemAttack != null) {
            character.setAttack(itemAttack);
        }
    }

    public Item getEquippedItem(ItemType itemType) {
        return equippedItemByType.get(itemType);
    }

    public boolean isEquipped(ItemType itemType) {
        return equippedItemByType.get(itemType) != null;
    }

    public boolean isEquipped(Item item) {
        // Identity check: a different instance of the same type counts as not equipped, even if it
        // is equal.
        return item != null && item == equippedItemByType.get(item.getType());
    }

    @Override
    public void markItemsAsNotNew() {
        int equippedItemsCount = equippedItems.size();
        for (int i = 0; i < equippedItemsCount; i++) {
            Item item = equippedItems.get(i);
            item.setNewItem(false);
        }
    }

    @Override
    public void clearInventory() {
        // Empties both collections only; items are not moved to the party inventory and
        // characteristics are not recalculated.
        equippedItems.clear();
        equippedItemByType.clear();
    }
}
