/*
 * Keeps the shop's stock as item lists keyed by item type and level, and generates each list
 * lazily the first time getItems asks for it: ten items from ItemGenerator, sorted by gold value.
 * A restock only clears every list, so new items appear on the next lookup. updateShopForTurn
 * restocks when the shop has never been stocked or the restock interval has passed. changeCount
 * rises on every add, remove and restock and returns to zero on reset.
 */
package com.solnevan.heroism.model.shop;

import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemGenerator;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.settings.TurnSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shop {
    private static final int NUM_ITEMS_PER_TYPE = 10;

    private static final float SHOP_RESTOCK_MINUTES = 10;
    /**
     * Interval in turns: turns per second times 60 times 10 minutes, truncated to a long.
     */
    private static final long SHOP_RESTOCK_TURNS = (long) (TurnSettings.TURNS_PER_SECOND * 60 * SHOP_RESTOCK_MINUTES);

    /**
     * Orders items by gold, highest first. Equal gold returns 0, and Collections.sort is stable,
     * so such items keep their generated order.
     */
    private static final Comparator<Item> ITEM_COMPARATOR = new Comparator<Item>() {
        public int compare(Item o1, Item o2) {
            long o1Value = o1.getGold();
            long o2Value = o2.getGold();

            if (o1Value < o2Value) {
                return 1;
            }

            if (o1Value > o2Value) {
                return -1;
            }

            return 0;
        }
    };

    private int changeCount;

    /**
     * -1 means not stocked since construction or the last reset. Both updateShopForTurn and
     * restockShop test for it.
     */
    private long stockTurn = -1;

    private Map<String, List<Item>> itemsByKey;
    private State state;

    public Shop(State state) {
        this.state = state;
        this.itemsByKey = new HashMap<String, List<Item>>();
    }

    public int getChangeCount() {
        return this.changeCount;
    }

    /**
     * getItems may first create and sort a fresh list of ten. The added item is then appended at
     * the end without re-sorting.
     */
    public void addItem(Item item) {
        List<Item> itemList = getItems(item.getType(), item.getItemLevel());
        itemList.add(item);

        this.changeCount++;
    }

    public void removeItem(Item item) {
        if (item == null) {
            return;
        }

        List<Item> itemList = getItems(item.getType(), item.getItemLevel());
        // Removal matches by equals. An item that is not in the list leaves it unchanged, but
        // changeCount still rises.
        itemList.remove(item);

        this.changeCount++;
    }

    public void resetShop() {
        this.itemsByKey.clear();
        this.changeCount = 0;

        this.stockTurn = -1;
    }

    public void updateShopForTurn(State state) {
        // The test is strictly greater. Stocked at turn 100 with an interval of N turns, the
        // restock happens on the first update where turnNumber exceeds 100 + N.
        if (this.stockTurn < 0 || (state.turnNumber - this.stockTurn) > SHOP_RESTOCK_TURNS) {
            restockShop(true);
        }
    }

    public void restockShop(boolean notifyPlayer) {
        this.itemsByKey.clear();

        // The stockTurn >= 0 check skips the notice for the first stock after a reset, when
        // stockTurn is -1.
        if (this.stockTurn >= 0 && notifyPlayer) {
            this.state.notificationManager.addNotification(this.state.lang.get("notification_item_shop_restocked"), DawnBringer.LIGHT_GREEN);
        }

        this.stockTurn = this.state.turnNumber;
        this.changeCount++;
    }

    public List<Item> getItems(ItemType itemType, int itemLevel) {
        String key = createKey(itemType, itemLevel);

        List<Item> itemList = this.itemsByKey.get(key);

        // First lookup for this type and level since the last clear. The list is stored before it
        // is filled, so later calls return this same list.
        if (itemList == null) {
            itemList = new ArrayList<Item>();
            this.itemsByKey.put(key, itemList);

            for (int i = 0; i < NUM_ITEMS_PER_TYPE; ++i) {
                Item item = ItemGenerator.generateItemForShop(this.state, itemType, itemLevel);
                itemList.add(item);
            }

            Collections.sort(itemList, ITEM_COMPARATOR);
        }

        return itemList;
    }

    private String createKey(ItemType itemType, int itemLevel) {
        // The key is the type code, a colon, then the level digits. For example, code 3 and level 7
        // give "3:7".
        return Integer.toString(itemType.getCode()) + ":" + itemLevel;
    }
}
