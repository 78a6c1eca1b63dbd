/*
 * Builds rewards that raise party damage by a percent held in
 * state.values.rewardPartyDamagePercent, shown with the "Red Damage" effect sprite. New rewards
 * derive the percent from the score, and saved ones reuse it.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;

public class PartyDamageRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_party_damage";

	private static final int MIN_PERCENT_BONUS = 25;
	private static final float MAX_PERCENT_BONUS = 75f;

	@Override
	public String getRewardId() {
		return REWARD_ID;
	}

	@Override
	public Reward createReward(State state, int rewardScore) {
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				state.sprites.effectsSpritesheet.getSprite("Red Damage"),
				"reward_title_party_damage",
				"reward_description_party_damage",
				state.values.rewardPartyDamagePercent,
				calculateDamageBonusPercent(rewardScore),
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the percent comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				state.sprites.effectsSpritesheet.getSprite("Red Damage"),
				"reward_title_party_damage",
				"reward_description_party_damage",
				state.values.rewardPartyDamagePercent,
				activeValue,
				DurationUtil.selectRandomDurationMinutes()
		);
	}

	/**
	 * Score 0 gives 25 and score 100 gives 100. Score 50 gives 37.5, which truncates to 37, plus
	 * 25 for a result of 62.
	 */
	private int calculateDamageBonusPercent(int rewardScore) {
		return (int) (rewardScore * MAX_PERCENT_BONUS / 100f) + MIN_PERCENT_BONUS;
	}

}
