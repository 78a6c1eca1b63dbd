/*
 * Vertical item row used while selling: it keeps the inventory item layout and puts sell controls
 * in the button area.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.vertical.VerticalItemView;

public class VerticalShopSellItemView extends VerticalItemView {
	VerticalShopSellItemView(State state, ViewContext viewContext, Item item) {
		super(state, viewContext, item);
	}

	@Override
	protected Table createButtonTable() {
		return createSellTable();
	}
}
