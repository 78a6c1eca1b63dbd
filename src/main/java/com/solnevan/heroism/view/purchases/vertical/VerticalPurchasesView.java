/*
 * Stacks the purchases content in one full-width column: title, the no-ads panel, the no-deaths
 * panel and the restore panel, separated by scaled gaps.
 */
package com.solnevan.heroism.view.purchases.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.purchases.common.PurchasesView;

public class VerticalPurchasesView extends PurchasesView {
	VerticalPurchasesView(State state, ViewContext viewContext) {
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

		// A trailing filler cell takes up spare height, which pushes the panels to the top.
		row();
		add().expand().fill();
	}
}
