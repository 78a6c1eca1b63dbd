/*
 * Binds the generic portrait on/off setting row to the global reward-offerings flag, passing the
 * reward sprite and the language keys for the title and the on and off status texts.
 */
package com.solnevan.heroism.view.rewardSettings.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.common.SpriteUtil;
import com.solnevan.heroism.view.settings.vertical.VerticalBooleanSettingView;

public class VerticalRewardsEnabledSettingView extends VerticalBooleanSettingView {
	VerticalRewardsEnabledSettingView(State state, ViewContext viewContext) {
		super(state, viewContext, SpriteUtil.getRewardSprite(state), "reward_settings_view_title_reward_offerings",
				"reward_settings_view_status_active_reward_offerings",
				"reward_settings_view_status_inactive_reward_offerings");
	}

	@Override
	protected boolean getCurrentValue() {
		// Reads and writes go straight to the shared global game settings; no local copy of the
		// flag is kept.
		return getState().globalState.gameSettings.isRewardOfferingsEnabled();
	}

	@Override
	protected void setCurrentValue(boolean value) {
		getState().globalState.gameSettings.setRewardOfferingsEnabled(value);
	}
}
