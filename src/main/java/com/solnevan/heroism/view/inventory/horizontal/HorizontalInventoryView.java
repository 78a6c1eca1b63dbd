/*
 * Inventory list for one item type in the horizontal layout; its only override, createItemView,
 * turns an item into a HorizontalInventoryItemView that shares this view's state and view context.
 */
package com.solnevan.heroism.view.inventory.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.common.InventoryView;

public class HorizontalInventoryView extends InventoryView {
    HorizontalInventoryView(State state, ViewContext viewContext, ItemType itemType) {
        super(state, viewContext, itemType);
    }

    @Override
    protected Actor createItemView(Item item) {
        return new HorizontalInventoryItemView(getState(), getViewContext(), item);
    }
}
