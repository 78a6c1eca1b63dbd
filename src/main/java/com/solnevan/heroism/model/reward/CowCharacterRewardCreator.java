/*
 * Builds fire cow companion rewards as CharacterReward objects with a short random duration. New
 * rewards take their count from the reward score, and saved rewards keep their stored count.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.companion.RewardCharacterDescriptions;

public class CowCharacterRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_fire_cow";

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		// Uses the small count table: 1 cow below score 90, and 2 cows from 90 up.
		return new CharacterReward(
				state,
				REWARD_ID,
				rewardScore,
				"reward_title_cows",
				"reward_description_cows",
				DurationUtil.selectRandomShortDurationMinutes(),
				CharacterCountUtil.calculateSmallCharacterCount(rewardScore),
				RewardCharacterDescriptions.REWARD_FIRE_COW
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the count comes from the save; the duration is drawn at random again.
		return new CharacterReward(
				state,
				REWARD_ID,
				rewardScore,
				"reward_title_cows",
				"reward_description_cows",
				DurationUtil.selectRandomShortDurationMinutes(),
				activeValue,
				RewardCharacterDescriptions.REWARD_FIRE_COW
		);
	}

}
