/*
 * Builds rewards that set the per-second heroism bonus held in
 * state.values.rewardHeroismPerSecond. A new reward scales with the reward score and with a mix of
 * the per-second upgrade and the average heroism per orb; a loaded reward reuses its stored bonus.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.quest.RewardUtil;
import com.solnevan.heroism.view.common.SpriteUtil;

public class HeroismPerSecondRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_heroism_second";

	private static final int MIN_RATE = 1;
	private static final int MAX_RATE = 10;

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
				"reward_title_heroism_per_second",
				"reward_description_heroism_per_second",
				state.values.rewardHeroismPerSecond,
				calculatePerSecondBonus(
						rewardScore,
						state.values.upgradeHeroismPerSecond.getValue(),
						RewardUtil.calculateAverageHeroismPerOrb(state)),
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the bonus comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getHeroismSprite(state),
				"reward_title_heroism_per_second",
				"reward_description_heroism_per_second",
				state.values.rewardHeroismPerSecond,
				activeValue,
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	/**
	 * Averages the upgrade with the average heroism per orb. The int sum is cast before dividing,
	 * so 3 and 4 give 3.5. Example: average 4, upgrade 6 and score 70 give a base of 5, min 1 and
	 * max 10, so the result is 1 + 7 = 8.
	 */
	private int calculatePerSecondBonus(int rewardScore, int upgradeValue, int averageHeroismPerOrb) {
		float localUpgradeValue = (float) (averageHeroismPerOrb + upgradeValue) / 2;
		int minRate = Math.max(MIN_RATE, (int) (0.15f * localUpgradeValue));
		int maxRate = Math.max(MAX_RATE, (int) (localUpgradeValue * 0.9f));
		return minRate + (int) (rewardScore * maxRate / 100f);
	}

}
