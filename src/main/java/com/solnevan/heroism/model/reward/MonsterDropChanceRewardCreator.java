/*
 * Builds rewards that raise the monster drop chance percent held in
 * state.values.rewardMonsterDropChancePercent. The bonus depends only on the reward score, and
 * saved rewards reuse their stored bonus.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.common.SpriteUtil;

public class MonsterDropChanceRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_monster_drop_chance";

	private static final int MIN_PERCENT_BONUS = 10;
	private static final float MAX_PERCENT_BONUS = 40f;

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getMonsterDropChanceSprite(state),
				"reward_title_monster_drop_chance",
				"reward_description_monster_drop_chance",
				state.values.rewardMonsterDropChancePercent,
				calculatePercentBonus(rewardScore),
				DurationUtil.selectRandomDurationMinutes());
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the bonus comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				SpriteUtil.getMonsterDropChanceSprite(state),
				"reward_title_monster_drop_chance",
				"reward_description_monster_drop_chance",
				state.values.rewardMonsterDropChancePercent,
				activeValue,
				DurationUtil.selectRandomDurationMinutes());
	}

	/**
	 * Runs linearly from 10 at score 0 to 50 at score 100, and score 50 gives 20 + 10 = 30.
	 * Fractions are dropped before the minimum is added.
	 */
	private int calculatePercentBonus(int rewardScore) {
		return (int) (rewardScore * MAX_PERCENT_BONUS / 100f) + MIN_PERCENT_BONUS;
	}

}
