/*
 * Lays out the characteristics info screen side by side, on a table that covers the whole stage.
 * The scrolling info panel fills the left cell, and the main menu bar sits in a column on the
 * right. All layout happens once in the constructor. It runs after the superclass constructor,
 * which supplies the stage, state and context that createInfoView reads back through getters.
 */
package com.solnevan.heroism.view.characteristics.horizontal;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsInfoScreen;
import com.solnevan.heroism.view.characteristics.common.CharacteristicsInfoView;
import com.solnevan.heroism.view.menu.horizontal.HorizontalMenuBar;

public class HorizontalCharacteristicsInfoScreen extends CharacteristicsInfoScreen {

	public HorizontalCharacteristicsInfoScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		Stage stage = getStage();

		Table mainTable = new Table(viewContext.SKIN);
		mainTable.setBackground(viewContext.viewHelper.getScreenBackgroundDrawable());
		mainTable.pad(viewContext.getScaledSize(5));
		mainTable.setFillParent(true);
		// setFillParent sizes the table to the stage, so the expand and fill settings on the cells
		// below follow the stage's size.
		stage.addActor(mainTable);

		mainTable.add(createInfoView())
				.expand()
				.fill();

		// Added to the same row as the info view, so the bar sits to its right and fillY stretches
		// it to the full table height.
		mainTable.add(new HorizontalMenuBar(state, viewContext, gameView, getGameScreenView()))
				.right()
				.fillY()
				.expandY();

		mainTable.top();
	}

	/**
	 * Wraps a new CharacteristicsInfoView in the base class's scrolling panel, so content taller
	 * than its cell can scroll.
	 */
	private Actor createInfoView() {
		State state = getState();
		ViewContext viewContext = getViewContext();
		GameView gameView = getGameView();

		CharacteristicsInfoView view = new CharacteristicsInfoView(state, viewContext, gameView);

		return createScrollingPanel(view);
	}

}
