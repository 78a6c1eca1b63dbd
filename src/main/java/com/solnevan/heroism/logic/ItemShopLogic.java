/*
 * Moves items between the party inventory and the shop, changes party gold by each item's gold
 * value, and counts sales and purchases.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemRarity;

import java.util.ArrayList;
import java.util.List;

public class ItemShopLogic {
    public static void bulkSell(State state, ItemRarity rarity) {
        // Works on a copy because sellItem removes items from the inventory. A null rarity sells
        // every item; otherwise only items of that rarity are sold.
        List<Item> items = new ArrayList<>(state.partyInventory.getItems());
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Item item = items.get(i);
            if (rarity == null || rarity == item.getRarity()) {
                sellItem(state, item);
            }
        }
    }

    public static void sellItem(State state, Item item) {
        state.partyInventory.removeItem(item);
        state.shop.addItem(item);
        state.party.incrementGold(item.getGold());
        state.statInc.incrementItemsSold();
    }

    public static void buyItem(State state, Item item) {
        state.shop.removeItem(item);
        // The purchase price is the same getGold value that selling pays back. A bought item is
        // flagged as new when it enters the inventory.
        item.setNewItem(true);
        state.partyInventory.addItem(item);
        state.party.decrementGold(item.getGold());
        state.statInc.incrementItemsPurchased();
    }
}
