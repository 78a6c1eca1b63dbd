/*
 * Builds rewards that set the per-orb heroism bonus held in state.values.rewardHeroismPerOrb. A
 * new reward scales with the reward score and with the average heroism per orb from RewardUtil; a
 * loaded reward reuses its stored bonus.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.RewardUtil;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HeroismPerOrbRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_heroism_orb";

	private static final int MIN_RATE = 1;
	private static final int MAX_RATE = 8;

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getHeroismSprite(state),
				"reward_title_heroism_per_orb",
				"reward_description_heroism_per_orb",
				state.values.rewardHeroismPerOrb,
				calculatePerOrbBonus(rewardScore, RewardUtil.calculateAverageHeroismPerOrb(state)),
				DurationUtil.selectRandomDurationMinutes());
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the bonus comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getHeroismSprite(state),
				"reward_title_heroism_per_orb",
				"reward_description_heroism_per_orb",
				state.values.rewardHeroismPerOrb,
				activeValue,
				DurationUtil.selectRandomDurationMinutes());
	}

	/**
	 * The bounds follow the average but stay at least 1 and 8. Example: an average of 5 and a
	 * score of 50 give min 1 and max 8, so the result is 1 + 4 = 5.
	 */
	private int calculatePerOrbBonus(int rewardScore, int averageHeroismPerOrb) {
		float localUpgradeValue = (float) averageHeroismPerOrb;
		int minRate = Math.max(MIN_RATE, (int) (0.15f * localUpgradeValue));
		int maxRate = Math.max(MAX_RATE, (int) (localUpgradeValue * 0.9f));
		return minRate + (int) (rewardScore * maxRate / 100f);
	}

}
