/*
 * Stacks the reward settings rows for the portrait layout: title, reward-offerings toggle,
 * delay-minutes slider and no-ads purchase table, each stretched across the width and separated by
 * scaled spacing.
 */
package com.solnevan.heroism.view.rewardSettings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.GameView;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.rewardSettings.common.RewardSettingsView;

class VerticalRewardSettingsView extends RewardSettingsView {
	VerticalRewardSettingsView(State state, ViewContext viewContext, GameView gameView) {
		super(state, viewContext, gameView);
	}

	@Override
	protected void createView(State state, ViewContext viewContext, GameView gameView) {
		int ySpacing = viewContext.getScaledSize(10);

		row();
		add(createTitleTable()).expandX().fillX();

		row().padTop(ySpacing);
		add(new VerticalRewardsEnabledSettingView(state, viewContext)).expandX().fillX();

		row().padTop(ySpacing);
		add(new VerticalDelayMinutesSettingsView(state, viewContext)).expandX().fillX();

		row().padTop(ySpacing);
		add(createNoMoreAdsPurchaseTable()).expandX().fillX();

		// The final empty cell expands to take leftover height, which keeps the rows packed at the
		// top.
		row();
		add().expand().fill();
	}
}
