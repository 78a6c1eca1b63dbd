/*
 * Orders items by gold value, most valuable first: a item worth more returns -1, so for example 50
 * sorts ahead of 20, and equal values return 0.
 */
package com.solnevan.heroism.view.shop.common;

import com.solnevan.heroism.model.item.Item;

import java.util.Comparator;

public class ShopItemGoldComparator implements Comparator<Item> {
    @Override
    public int compare(Item a, Item b) {
        long goldA = a.getGold();
        long goldB = b.getGold();

        if (goldA > goldB) {
            return -1;
        } else if (goldB > goldA) {
            return 1;
        }
        return 0;
    }
}
