/*
 * Builds the shop's home screen for the horizontal layout. A left column stacks a title, a
 * buy/sell button and an exit panel above an empty stretching cell, and a scrolling bulk-sell
 * panel sits to its right. HomeView supplies the helper builders and calls createView with the
 * game view and the shop screen.
 */
package com.solnevan.heroism.view.shop.horizontal;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.questProvider.common.ExitPanel;
import com.solnevan.heroism.view.shop.common.HomeView;
import com.solnevan.heroism.view.shop.common.ShopScreen;

public class HorizontalHomeView extends HomeView {
	HorizontalHomeView(State state, ViewContext viewContext, GameView gameView, ShopScreen shopScreen) {
		super(state, viewContext, gameView, shopScreen);
	}

	@Override
	protected void createView(final GameView gameView, final ShopScreen shopScreen) {
		final ViewContext viewContext = getViewContext();
		final State state = getState();

		int padSize = viewContext.getScaledSize(10);

		Table leftTable = new Table(viewContext.SKIN);
		leftTable.row().padTop(padSize);
		leftTable.add(createTitleLabel(state, viewContext, "shop_view_home_title")).expandX().fillX();

		leftTable.row().padTop(padSize);
		leftTable.add(createBuySellButton(state, viewContext, shopScreen)).expandX().fillX();

		leftTable.row().padTop(padSize);
		leftTable.add(new ExitPanel(state, viewContext, gameView)).expandX().fillX();
		leftTable.row();
		// This empty cell takes all leftover height, so the three rows above it stay packed at the
		// top of the column.
		leftTable.add().expand().fill();

		add(leftTable).expand().fill();

		// Both columns expand, so they share the spare width, and the scaled left padding keeps
		// the panel apart from the column.
		add(createScrollingPanel(createBulkSellTable())).padLeft(padSize).expand().fill();
	}
}
