/*
 * Orders items by descending sort score: for scores 5 and 9, compare returns 9 - 5 = 4, so the
 * item scoring 9 sorts first.
 */
package com.solnevan.heroism.view.inventory.common;

import com.solnevan.heroism.model.item.Item;

import java.util.Comparator;

public class ItemScoreComparator implements Comparator<Item> {
    @Override
    public int compare(Item item1, Item item2) {
        int score1 = item1.getSortScore();
        int score2 = item2.getSortScore();
        return score2 - score1;
    }
}
