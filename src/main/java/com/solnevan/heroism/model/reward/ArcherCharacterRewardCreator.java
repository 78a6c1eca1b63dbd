/*
 * Builds archer companion rewards as CharacterReward objects with a short random duration. A new
 * reward takes its archer count from the reward score; a reward loaded from a save keeps its
 * stored count.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.companion.RewardCharacterDescriptions;

public class ArcherCharacterRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_archer";

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		// Score below 60 gives 1 archer, 60 to 89 gives 2, and 90 or more gives 3.
		return new CharacterReward(
				state,
				REWARD_ID,
				rewardScore,
				"reward_title_archers",
				"reward_description_archers",
				DurationUtil.selectRandomShortDurationMinutes(),
				CharacterCountUtil.calculateCharacterCount(rewardScore),
				RewardCharacterDescriptions.REWARD_ARCHER
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the count comes from the save; the duration is drawn at random again, as in
		// createReward.
		return new CharacterReward(
				state,
				REWARD_ID,
				rewardScore,
				"reward_title_archers",
				"reward_description_archers",
				DurationUtil.selectRandomShortDurationMinutes(),
				activeValue,
				RewardCharacterDescriptions.REWARD_ARCHER
		);
	}

}
