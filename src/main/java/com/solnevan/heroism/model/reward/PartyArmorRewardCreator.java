/*
 * Builds rewards that raise party armor by a percent held in
 * state.values.rewardPartyArmorBonusPercent, shown with a shield item sprite. New rewards derive
 * the percent from the score, and saved ones reuse it.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;

public class PartyArmorRewardCreator implements RewardCreator {

	private static String REWARD_ID = "reward_party_armor";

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
				state.sprites.getSprite("ITEM_SHIELD_04"),
				"reward_title_party_armor",
				"reward_description_party_armor",
				state.values.rewardPartyArmorBonusPercent,
				calculatePercentBonus(rewardScore),
				DurationUtil.selectRandomDurationMinutes());
	}

	@Override
	public Reward createRewardFromSave(State state, int rewardScore, int activeValue) {
		// Only the percent comes from the save; the duration is drawn at random again.
		return new IntegerValueReward(
				REWARD_ID,
				rewardScore,
				state.sprites.getSprite("ITEM_SHIELD_04"),
				"reward_title_party_armor",
				"reward_description_party_armor",
				state.values.rewardPartyArmorBonusPercent,
				activeValue,
				DurationUtil.selectRandomDurationMinutes());
	}

	/**
	 * Score 0 gives 25 and score 100 gives 100. Score 50 gives 37.5, which truncates to 37, plus
	 * 25 for a result of 62.
	 */
	private int calculatePercentBonus(int rewardScore) {
		return (int) (rewardScore * MAX_PERCENT_BONUS / 100f) + MIN_PERCENT_BONUS;
	}

}
