/*
 * Builds the reward that adds a walking speed bonus, in percent, to the party for a random
 * duration. createReward derives the bonus from rand, while createRewardFromSave takes the saved
 * value.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;

public class WalkingSpeedRewardCreator implements RewardCreator {

    private static String REWARD_ID = "reward_walking_speed";

    private static final int MIN_PERCENT_BONUS = 10;
    /**
     * Being a float, this makes the bonus math in calculateBonus fractional before it is
     * truncated.
     */
    private static final float MAX_PERCENT_BONUS = 30;

    @Override
    public String getRewardId() {
        return REWARD_ID;
    }

    @Override
    public Reward createReward(State state, int rand) {
        return new IntegerValueReward(
                REWARD_ID,
                rand,
                state.sprites.effectsSpritesheet.getSprite("Super Speed"),
                "reward_title_walking_speed",
                "reward_description_walking_speed",
                state.values.rewardPartyWalkingSpeedBonusPercent,
                calculateBonus(rand),
                DurationUtil.selectRandomDurationMinutes());
    }

    @Override
    public Reward createRewardFromSave(State state, int rand, int intValue) {
        // intValue restores the saved bonus as it was, while the duration is drawn fresh.
        return new IntegerValueReward(
                REWARD_ID,
                rand,
                state.sprites.effectsSpritesheet.getSprite("Super Speed"),
                "reward_title_walking_speed",
                "reward_description_walking_speed",
                state.values.rewardPartyWalkingSpeedBonusPercent,
                intValue,
                DurationUtil.selectRandomDurationMinutes());
    }

    private int calculateBonus(int rand) {
        // For rand 50: 50 × 30 / 100 gives 15.0, and adding the minimum gives 25. For rand 99:
        // 29.7 truncates to 29, which gives 39.
        float percentBonus = rand * MAX_PERCENT_BONUS / 100.0f;
        return ((int) percentBonus) + MIN_PERCENT_BONUS;
    }
}
