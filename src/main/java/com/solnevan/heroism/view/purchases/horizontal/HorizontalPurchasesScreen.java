/*
 * Builds the landscape purchases screen as a background table that fills the whole stage. The
 * scrolling purchases list sits in the left column and a horizontal menu bar sits in the right
 * column. createPurchasesView is overridden to return a HorizontalPurchasesView.
 */
package com.solnevan.heroism.view.purchases.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;
import com.solnevan.heroism.view.purchases.common.PurchasesScreen;

public class HorizontalPurchasesScreen extends PurchasesScreen {
	public HorizontalPurchasesScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		// Filling the parent makes the table follow the stage size, so the layout reflows when the
		// screen resizes.
		mainTable.setFillParent(true);
		stage.addActor(mainTable);

		mainTable.add(createScrollingPurchasesView()).expand().fill();
		// The menu bar is pinned to the right edge at full height, and the list cell takes all the
		// remaining width.
		mainTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillY().expandY();

		mainTable.top();
	}

	@Override
	protected Actor createPurchasesView(State state, ViewContext viewContext) {
		return new HorizontalPurchasesView(state, viewContext);
	}
}
