/*
 * Fills in the stacked body of the party characteristics screen through the createScreenView hook.
 * On a main table supplied by the caller, it places a scrolling characteristics view above and the
 * party menu bar below.
 */
package com.solnevan.heroism.view.characteristics.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsScreen;
import com.solnevan.heroism.view.menu.vertical.VerticalPartyMenuBar;

public class VerticalCharacteristicsScreen extends CharacteristicsScreen {

	public VerticalCharacteristicsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createScreenView(State state, ViewContext viewContext, GameView gameView, Table mainTable) {
		// Starts a fresh row, so the view goes below anything the caller already placed in the
		// table.
		mainTable.row();
		mainTable.add(createCharacteristicsView())
				.expand()
				.fill();

		// The 5-unit gap separates the scrolling view from the menu bar, which receives the base
		// class's button availability.
		mainTable.row().padTop(viewContext.getScaledSize(5));
		mainTable.add(new VerticalPartyMenuBar(state, viewContext, gameView, getMenuButtonAvailability()))
				.left()
				.fillX()
				.expandX();

		mainTable.top();
	}

	/**
	 * Builds the stacked characteristics view inside the base class's scrolling panel.
	 */
	private Actor createCharacteristicsView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		GameView gameView = getGameView();

		VerticalCharacteristicsView view = new VerticalCharacteristicsView(state, viewContext, gameView);

		return createScrollingPanel(view);
	}

}
