/*
 * Lays out the logs screen for the horizontal orientation. A full-screen black table holds the log
 * text, which takes all free space. The logs menu bar sits below it and is pushed to the right.
 * The table is added to the stage inherited from GameScreen.
 */
package com.solnevan.heroism.view.logs.horizontal;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.logs.common.LogsMenuBar;
import com.solnevan.heroism.view.logs.common.LogsScreen;
import com.solnevan.heroism.view.logs.common.LogsView;

public class HorizontalLogsScreen extends LogsScreen {

	public HorizontalLogsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);

		int smallPadding = viewContext.getScaledSize(5);
		Stage uiStage = getStage();

		Table contentTable = new Table(viewContext.SKIN);
		contentTable.setBackground(viewContext.viewHelper.getBorderlessBackgroundDrawable(DawnBringer.BLACK_RGBA));
		contentTable.pad(smallPadding);
		contentTable.setFillParent(true);
		uiStage.addActor(contentTable);

		// expand and fill let the log text take every bit of space the menu bar does not need.
		contentTable.add(new LogsView(getState(), getViewContext())).expand().fill();

		// Starts the menu bar's row with a small gap under the log text.
		contentTable.row().padTop(smallPadding);
		contentTable.add(new LogsMenuBar(state, viewContext, gameView, getGameScreenView())).right().fillX().expandX();

		contentTable.top();
	}
}
