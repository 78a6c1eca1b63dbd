/*
 * Inventory list for one item type in the vertical layout; its only override, createItemView,
 * turns an item into a VerticalInventoryItemView that shares this view's state and view context.
 */
package com.solnevan.heroism.view.inventory.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.common.InventoryView;

public class VerticalInventoryView extends InventoryView {
    VerticalInventoryView(State state, ViewContext viewContext, ItemType itemType) {
        super(state, viewContext, itemType);
    }

    @Override
    protected Actor createItemView(Item item) {
        return new VerticalInventoryItemView(getState(), getViewContext(), item);
    }
}
