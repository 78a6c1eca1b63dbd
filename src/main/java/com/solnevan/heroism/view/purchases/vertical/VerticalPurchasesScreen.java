/*
 * Builds the portrait purchases screen as a background table that fills the whole stage. The
 * scrolling purchases list fills the upper row and a vertical menu bar sits in its own row beneath
 * it. createPurchasesView is overridden to return a VerticalPurchasesView.
 */
package com.solnevan.heroism.view.purchases.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;
import com.solnevan.heroism.view.purchases.common.PurchasesScreen;

public class VerticalPurchasesScreen extends PurchasesScreen {
	public VerticalPurchasesScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		mainTable.setFillParent(true);
		stage.addActor(mainTable);

		// The scaled gap keeps the list off the top edge, and this row expands to take all the
		// height the menu bar leaves.
		mainTable.row().padTop(viewContext.getScaledSize(10));
		mainTable.add(createScrollingPurchasesView()).expand().fill();

		mainTable.row();
		// The menu bar stretches across the full width in the bottom row.
		mainTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView())).left().fillX().expandX();

		mainTable.top();
	}

	@Override
	protected Actor createPurchasesView(State state, ViewContext viewContext) {
		return new VerticalPurchasesView(state, viewContext);
	}
}
