/*
 * Fills in the side-by-side body of the party characteristics screen. It does this through the
 * createScreenView hook, on a main table supplied by the caller. A scrolling characteristics view
 * takes the left cell and the party menu bar sits on the right.
 */
package com.solnevan.heroism.view.characteristics.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsScreen;
import com.solnevan.heroism.view.menu.horizontal.HorizontalPartyMenuBar;

public class HorizontalCharacteristicsScreen extends CharacteristicsScreen {

	public HorizontalCharacteristicsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table mainTable) {
		mainTable.add(createCharacteristicsView())
				.expand()
				.fill();

		mainTable.add(new HorizontalPartyMenuBar(state, viewContext, gameView, getMenuButtonAvailability()))
				.right()
				.fillY()
				.expandY();

		// top() keeps the content pinned to the top edge whenever the cells do not fill the
		// table's height.
		mainTable.top();
	}

	/**
	 * Builds the characteristics view and wraps it in the base class's scrolling panel.
	 */
	private Actor createCharacteristicsView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		GameView gameView = getGameView();


		HorizontalCharacteristicsView view = new HorizontalCharacteristicsView(state, viewContext, gameView);

		return createScrollingPanel(view);
	}

}
