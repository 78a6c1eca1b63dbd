/*
 * Inventory item row for the vertical layout: VerticalItemView builds the whole layout, and this
 * class only fills the action row with the drop/equip button table.
 */
package com.solnevan.heroism.view.inventory.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.view.ViewContext;

public class VerticalInventoryItemView extends VerticalItemView {
    VerticalInventoryItemView(State state, ViewContext viewContext, Item item) {
        super(state, viewContext, item);
    }

    @Override
    protected Table createButtonTable() {
        return createDropEquipButtonTable();
    }
}
