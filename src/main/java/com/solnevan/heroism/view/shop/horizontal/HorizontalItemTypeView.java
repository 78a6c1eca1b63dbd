/*
 * Lists the items of one item type for the horizontal shop, with the type label turned off and
 * each item shown as a buy or a sell row.
 */
package com.solnevan.heroism.view.shop.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.model.item.ItemType;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.shop.common.ItemTypeView;

public class HorizontalItemTypeView extends ItemTypeView {
	HorizontalItemTypeView(State state, ViewContext viewContext, ItemType itemType) {
		super(state, viewContext, itemType);
	}

	@Override
	protected boolean isItemTypeLabelRendered() {
		return false;
	}

	@Override
	protected Actor createItemView(Item item, boolean buyMode) {
		// When buyMode is true the item gets buy controls; otherwise it gets sell controls. Both
		// rows share the same state and context.
		return buyMode ?
				new HorizontalShopBuyItemView(getState(), getViewContext(), item) :
				new HorizontalShopSellItemView(getState(), getViewContext(), item);
	}
}
