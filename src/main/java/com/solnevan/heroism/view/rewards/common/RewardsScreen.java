/*
 * Base for the rewards screen in either layout: a subclass supplies the rewards view through
 * createRewardsView, and createScrollingRewardsView wraps it in the base screen's scrolling panel.
 * The screen reports itself as REWARDS.
 */
package com.solnevan.heroism.view.rewards.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class RewardsScreen extends GameScreen {
	public RewardsScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	protected Actor createScrollingRewardsView() {
		// The abstract factory runs here with the base screen's state, context and game view, so a
		// subclass's view is built only when this method is called.
		return createScrollingPanel(createRewardsView(getState(), getViewContext(), getGameView()));
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.REWARDS;
	}

	protected abstract Actor createRewardsView(State state, ViewContext viewContext, GameView gameView);
}
