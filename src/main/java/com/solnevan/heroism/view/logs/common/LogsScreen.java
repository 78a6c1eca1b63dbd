/*
 * Base screen for the logs view; the orientation subclasses build the layout, and this class
 * reports itself as GameScreenView.LOGS to the shared screen code.
 */
package com.solnevan.heroism.view.logs.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class LogsScreen extends GameScreen  {

	public LogsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.LOGS;
	}
}
