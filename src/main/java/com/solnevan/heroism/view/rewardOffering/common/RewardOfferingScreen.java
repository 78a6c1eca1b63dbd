/*
 * Base for the reward offering screen. Subclasses supply the offering view through
 * createRewardOfferingView, and createScrollingRewardOfferingView wraps that view in a scrolling
 * panel for the subclass to place.
 */
package com.solnevan.heroism.view.rewardOffering.common;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameScreen;
import com.solnevan.heroism.view.GameScreenView;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

public abstract class RewardOfferingScreen extends GameScreen {

	public RewardOfferingScreen(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	protected Actor createScrollingRewardOfferingView() {
		// A new view is built on each call, so two calls give two separate views.
		Actor view = createRewardOfferingView(getState(), getViewContext(), getGameView());
		return createScrollingPanel(view);
	}

	@Override
	public GameScreenView getGameScreenView() {
		return GameScreenView.REWARD_OFFERING;
	}

	protected abstract Actor createRewardOfferingView(State state, ViewContext viewContext, GameView gameView);
}
