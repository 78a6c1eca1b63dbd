/*
 * Builds the purchases content as one full-width column: title, the no-ads panel, the no-deaths
 * panel and the restore panel, with a scaled gap between rows.
 */
package com.solnevan.heroism.view.purchases.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.purchases.common.PurchasesView;

public class HorizontalPurchasesView extends PurchasesView {
	HorizontalPurchasesView(State state, ViewContext viewContext) {
		super(state, viewContext);
	}

	@Override
	protected void createView(State state, ViewContext viewContext) {
		int cellSpace = viewContext.getScaledSize(10);

		add(createTitleLabel()).expandX().fillX();

		row().padTop(cellSpace);
		add(createNoMoreAdsPurchaseTable()).expandX().fillX();

		row().padTop(cellSpace);
		add(createNoMoreDeathsPurchaseTable()).expandX().fillX();

		row().padTop(cellSpace);
		add(createRestorePurchasesTable()).expandX().fillX();
		
		// An empty expanding cell soaks up leftover height, so the rows above stay packed at the
		// top.
		row();
		add().expand().fill();
	}
}
