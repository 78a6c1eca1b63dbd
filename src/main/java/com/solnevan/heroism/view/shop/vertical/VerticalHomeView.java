/*
 * Builds the shop's home screen for the vertical layout as a single column. The buy/sell button is
 * on top, a scrolling bulk-sell panel is in the middle, and the exit panel is at the bottom.
 */
package com.solnevan.heroism.view.shop.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.ExitPanel;
import com.solnevan.heroism.view.shop.common.HomeView;
import com.solnevan.heroism.view.shop.common.ShopScreen;

public class VerticalHomeView extends HomeView {
	VerticalHomeView(State state, ViewContext viewContext, GameView gameView, ShopScreen shopScreen) {
		super(state, viewContext, gameView, shopScreen);
	}

	@Override
	protected void createView(final GameView gameView, final ShopScreen shopScreen) {
		final ViewContext viewContext = getViewContext();
		final State state = getState();

		int padSize = viewContext.getScaledSize(10);

		row().padTop(padSize);
		add(createBuySellButton(state, viewContext, shopScreen)).expandX().fillX();

		row().padTop(padSize);
		// Only this row expands in both directions. The bulk-sell panel therefore takes the spare
		// height, and the exit panel stays at the bottom.
		add(createScrollingPanel(createBulkSellTable())).expand().fill();

		row().padTop(padSize);
		add(new ExitPanel(state, viewContext, gameView)).expandX().fillX();
	}
}
