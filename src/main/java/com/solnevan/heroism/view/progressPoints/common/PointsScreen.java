/*
 * Screen shell for points that adds no layout of its own and only reports GameScreenView.POINTS
 * through getGameScreenView.
 */
package com.solnevan.heroism.view.progressPoints.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public class PointsScreen extends GameScreen {

	public PointsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.POINTS;
	}
}
