/*
 * Builds the reward that turns on the unlimited fast travel flag for a duration drawn from the
 * long range. Both factory methods build the same kind of BooleanValueReward.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.common.SpriteUtil;

public class UnlimitedFastTravelRewardCreator implements RewardCreator {

    /**
     * getByRewardId matches on this id, and the manager uses it to block a second active copy.
     */
    private static String REWARD_ID = "reward_unlimited_fast_travel";

    @Override
    public String getRewardId() {
        return REWARD_ID;
    }

    @Override
    public Reward createReward(State state, int rand) {
        return new BooleanValueReward(
                REWARD_ID,
                rand,
                SpriteUtil.getFastTravelSprite(state),
                "reward_title_unlimited_fast_travel",
                "reward_description_unlimited_fast_travel",
                state.values.rewardUnlimitedFastTravel,
                DurationUtil.selectRandomLongDurationMinutes());
    }

    @Override
    public Reward createRewardFromSave(State state, int rand, int intValue) {
        return new BooleanValueReward(
                REWARD_ID,
                rand,
                SpriteUtil.getFastTravelSprite(state),
                "reward_title_unlimited_fast_travel",
                "reward_description_unlimited_fast_travel",
                state.values.rewardUnlimitedFastTravel,
                DurationUtil.selectRandomLongDurationMinutes());
    }
}
