/*
 * Orders new items before old ones, and orders items of equal newness by descending sort score, as
 * the parent comparator does.
 */
package com.solnevan.heroism.view.inventory.common;

import com.solnevan.heroism.model.item.Item;

public class ItemNewThenScoreComparator extends ItemScoreComparator {
    @Override
    public int compare(Item item1, Item item2) {
        boolean isItem1New = item1.isNewItem();
        boolean isItem2New = item2.isNewItem();
        if (isItem1New && !isItem2New) {
            return -1;
        } else if (!isItem1New && isItem2New) {
            return 1;
        } else {
            return super.compare(item1, item2);
        }
    }
}
