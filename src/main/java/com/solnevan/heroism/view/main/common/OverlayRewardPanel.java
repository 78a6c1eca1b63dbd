/*
 * Lists the player's active rewards, with a button for each reward supplied by the subclass. The
 * whole list is rebuilt only when the number of active rewards changes. The check runs from draw
 * on each frame and does nothing until a player character exists.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;

import java.util.List;

public abstract class OverlayRewardPanel extends Table {
	private State state;
	private ViewContext viewContext;
	private GameView gameView;

	/**
	 * Starts at zero, so an empty reward list builds nothing and the first non-empty list triggers
	 * a build.
	 */
	private long displayedRewardCount;

	public OverlayRewardPanel(State state, ViewContext viewContext, GameView gameView) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;
		this.gameView = gameView;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	public State getState() {
		return state;
	}

	public ViewContext getViewContext() {
		return viewContext;
	}

	public GameView getGameView() {
		return gameView;
	}

	private void updateContents() {
		if (state.playerCharacter == null) {
			return;
		}

		List<Reward> activeRewards = state.rewardManager.getActiveRewards();

		long rewardCount = activeRewards.size();
		// Only the size is compared, so a change that keeps the same count keeps the existing
		// buttons.
		if (displayedRewardCount != rewardCount) {
			displayedRewardCount = rewardCount;

			// All children are dropped before the rebuild so that no button appears twice.
			clearChildren();
			buildActiveRewardButtons(activeRewards);
		}
	}

	private void buildActiveRewardButtons(List<Reward> activeRewards) {
		int rewardCount = activeRewards.size();
		for (int i = 0; i < rewardCount; i++) {
			Reward reward = activeRewards.get(i);
			addActiveRewardButton(reward);
		}
	}

	/**
	 * Subclasses create the button for one reward and add it to this table.
	 */
	protected abstract void addActiveRewardButton(Reward reward);
}
