/*
 * Horizontal item row used while buying: it shows buy controls, and each refresh tints the gold
 * label to show whether the party can afford the item.
 */
package com.solnevan.heroism.view.shop.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.item.Item;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.inventory.horizontal.HorizontalItemView;

class HorizontalShopBuyItemView extends HorizontalItemView {
	HorizontalShopBuyItemView(State state, ViewContext viewContext, Item item) {
		super(state, viewContext, item);
	}

	@Override
	protected Table createButtonTable() {
		return createBuyTable();
	}

	@Override
	protected void updateContents() {
		// The parent refresh runs first, and the colour is set again on every refresh, so it
		// follows changes in the party's gold.
		super.updateContents();

		Label countLabel = getGoldLabel();
		// The label turns red only when party gold is strictly below the item price, for example
		// 40 against 50. At 50 against 50 it stays white.
		if (getState().party.getGold() < getItem().getGold()) {
			countLabel.setColor(DawnBringer.RED);
		} else {
			countLabel.setColor(DawnBringer.WHITE);
		}
	}
}
