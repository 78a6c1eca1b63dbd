/*
 * Lists the items of one item type for the vertical shop, with a buy or sell row for each item.
 * The parent's type-label setting is left as it is.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.shop.common.ItemTypeView;

public class VerticalItemTypeView extends ItemTypeView {
	VerticalItemTypeView(State state, ViewContext viewContext, ItemType itemType) {
		super(state, viewContext, itemType);
	}

	@Override
	protected Actor createItemView(Item item, boolean buyMode) {
		// buyMode selects buy rows; otherwise sell rows are built for the same item.
		return buyMode ?
				new VerticalShopBuyItemView(getState(), getViewContext(), item) :
				new VerticalShopSellItemView(getState(), getViewContext(), item);
	}
}
