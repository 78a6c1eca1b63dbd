/*
 * Builds rewards that switch on the instant resurrection flag in
 * state.values.rewardInstantResurrection for a long random duration. The reward score is stored on
 * the reward but does not change the effect.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.common.SpriteUtil;

public class InstantResurrectionRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_instant_resurrection";

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		return new BooleanValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getDeathPointSprite(state),
				"reward_title_instant_resurrection",
				"reward_description_instant_resurrection",
				state.values.rewardInstantResurrection,
				DurationUtil.selectRandomLongDurationMinutes()
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// A loaded reward is built the same way as a new one, with a freshly drawn long duration.
		return new BooleanValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getDeathPointSprite(state),
				"reward_title_instant_resurrection",
				"reward_description_instant_resurrection",
				state.values.rewardInstantResurrection,
				DurationUtil.selectRandomLongDurationMinutes()
		);
	}

}
