/*
 * Common base of the achievements screens. It reports ACHIEVEMENTS as its screen view and leaves
 * building the stage to subclasses.
 */
package com.solnevan.heroism.view.achievements.common;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class AchievementsScreen extends GameScreen {
	public AchievementsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.ACHIEVEMENTS;
	}
}
