/*
 * Factory for one reward id that builds a Reward either from a score or from saved values.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;

public interface RewardCreator {

	String getRewardId();

	Reward createReward(State state, int rewardScore);

	Reward createRewardFromSave(State state, int rewardScore, int activeValue);
}
