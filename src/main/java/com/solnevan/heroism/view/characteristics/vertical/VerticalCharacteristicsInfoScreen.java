/*
 * Lays out the characteristics info screen stacked, on a table that covers the whole stage. The
 * scrolling info panel fills the upper row, and the main menu bar runs along a row beneath it. All
 * layout happens once in the constructor, using the stage, state and context that the superclass
 * constructor supplied.
 */
package com.solnevan.heroism.view.characteristics.vertical;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsInfoScreen;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsInfoView;
import com.solnevan.heroism.view.menu.vertical.VerticalMenuBar;

public class VerticalCharacteristicsInfoScreen extends CharacteristicsInfoScreen {

	public VerticalCharacteristicsInfoScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		mainTable.setFillParent(true);
		stage.addActor(mainTable);

		// row() returns the new row's default cell, so this padTop offsets the info view by 10
		// scaled units from the top.
		mainTable.row().padTop(viewContext.getScaledSize(10));
		mainTable.add(createInfoView())
				.expand()
				.fill();

		mainTable.row();
		// The info view's expand() takes the spare height, so the bar keeps its preferred height
		// at the bottom. fillX stretches it across the full width.
		mainTable.add(new VerticalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.left()
				.fillX()
				.expandX();

		mainTable.top();
	}

	/**
	 * A new CharacteristicsInfoView, wrapped in the base class's scrolling panel so long content
	 * can scroll.
	 */
	private Actor createInfoView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		GameView gameView = getGameView();

		CharacteristicsInfoView view = new CharacteristicsInfoView(state, viewContext, gameView);

		return createScrollingPanel(view);
	}

}
