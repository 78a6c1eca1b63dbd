/*
 * Contract for holding items and tracking which are equipped, by item type or by instance, plus
 * clearing the new-item flag and emptying the holdings.
 */
package com.solnevan.heroism.model.character.inventory;

import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;

import java.util.List;

public interface Inventory {

    List<Item> getItems();

    Item getEquippedItem(ItemType itemType);

    Item getEquippedWeapon();

    boolean isEquipped(ItemType itemType);

    boolean isEquipped(Item item);

    void equipItem(Item item);

    void markItemsAsNotNew();

    void clearInventory();
}
