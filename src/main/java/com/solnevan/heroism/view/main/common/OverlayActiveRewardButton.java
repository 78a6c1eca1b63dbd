/*
 * Red-backed table holding a progress-bar sprite button for one reward. A click switches the game
 * view to the rewards screen and unchecks the button, and after each draw the bar is set to the
 * reward's elapsed percent.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.sprite.Sprite;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.ProgressBarSpriteButton;

public class OverlayActiveRewardButton extends Table {

	private State state;
	private Reward reward;

	private ProgressBarSpriteButton activeRewardButton;

	public OverlayActiveRewardButton(State state,
	                                 ViewContext viewContext,
	                                 GameView gameView,
	                                 Reward reward) {
		super(viewContext.SKIN);
		setBackground(viewContext.viewHelper.getColorDrawable(DawnBringer.RED));
		this.state = state;
		this.reward = reward;

		Sprite rewardSprite = reward.getSprite();

		activeRewardButton = viewContext.viewHelper.createProgressBarSpriteButton(state, rewardSprite, DawnBringer.BLACK);
		add(activeRewardButton);
		activeRewardButton.addListener(new ChangeListener() {
			public void changed (ChangeEvent event, Actor actor) {
				gameView.setCurrentScreen(gameView.getRewardsScreen());
				// Reset this (in case the button got checked.)
				activeRewardButton.setChecked(false);
			}
		});
	}

	/**
	 * Progress is updated after drawing, so each frame shows the value set during the previous
	 * frame.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		updateContents();
	}

	private void updateContents() {
		// With no reward, the bar shows full and the button is disabled.
		if (reward == null) {
			activeRewardButton.setProgressPercent(100);
			activeRewardButton.setDisabled(true);
			return;
		}

		activeRewardButton.setProgressPercent(reward.getElapsedPercent(state));
	}

}
