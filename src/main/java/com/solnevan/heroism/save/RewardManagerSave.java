/*
 * Saves and restores a RewardManager as a JSON object holding the reward offering turn and a list
 * of rewards. Saving writes each reward still marked active with its id, score, active value,
 * durations and start turn. Loading finds a creator for each reward id, rebuilds the reward
 * through it, restores the timing fields, and passes each rebuilt reward to the manager one at a
 * time. A reward whose id has no creator is logged and skipped.
 */
package com.solnevan.heroism.save;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.reward.Reward;
import com.solnevan.heroism.model.reward.RewardCreator;
import com.solnevan.heroism.model.reward.RewardCreators;
import com.solnevan.heroism.model.reward.RewardManager;
import com.solnevan.heroism.util.Log;

import java.util.List;

class RewardManagerSave {

    private static final String REWARD_OFFERING_TURN = "rot";
    private static final String REWARDS_LIST = "rewards";

    private static final String REWARD_ID = "id";
    private static final String REWARD_SCORE = "rs";
    private static final String DURATION_MINUTES = "dm";
    private static final String DURATION_TURNS = "dt";
    private static final String ACTIVE_VALUE = "av";
    private static final String START_TURN = "st";

    /**
     * The rewards key is written only when the active list is non-empty. generateRewardsState also
     * filters on isRewardActive, so the array it writes can still be empty.
     */
    static JsonObject generateSaveState(RewardManager rewardManager) {
        JsonObject saveState = new JsonObject();

        saveState.addProperty(REWARD_OFFERING_TURN, rewardManager.getRewardOfferingTurn());

        List<Reward> activeRewards = rewardManager.getActiveRewards();
        if (!activeRewards.isEmpty()) {
            saveState.add(REWARDS_LIST, generateRewardsState(activeRewards));
        }

        return saveState;
    }

    /**
     * A null object changes nothing. A missing offering turn reads as 0, and a missing rewards key
     * adds no rewards.
     */
    static void loadSaveState(State state, RewardManager rewardManager, JsonObject saveState) {
        if (saveState == null) {
            return;
        }

        rewardManager.setRewardOfferingTurn(Save.getLong(saveState, REWARD_OFFERING_TURN));

        JsonArray activeRewardsArray = saveState.getAsJsonArray(REWARDS_LIST);
        if (activeRewardsArray != null) {
            int rewardsCount = activeRewardsArray.size();
            for (int i = 0; i < rewardsCount; i++) {
                // Each element must be a JSON object. A null result means the reward id had no
                // creator, and that reward is skipped so the rest still load.
                Reward reward = loadRewardState(state, activeRewardsArray.get(i).getAsJsonObject());
                if (reward != null) {
                    rewardManager.addActiveRewardFromSave(reward);
                }
            }
        }
    }

    private static JsonArray generateRewardsState(List<Reward> rewards) {
        JsonArray rewardsList = new JsonArray();
        for (int i = 0; i < rewards.size(); i++) {
            Reward reward = rewards.get(i);
            // Rewards in the list whose isRewardActive is false are not written, so they are gone
            // after a load.
            if(reward.isRewardActive()) {
                rewardsList.add(generateRewardState(reward));
            }
        }
        return rewardsList;
    }

    private static JsonObject generateRewardState(Reward reward) {
        JsonObject rewardState = new JsonObject();

        rewardState.addProperty(REWARD_ID, reward.getRewardId());
        rewardState.addProperty(REWARD_SCORE, reward.getRewardScore());
        rewardState.addProperty(ACTIVE_VALUE, reward.getActiveValue());
        rewardState.addProperty(DURATION_MINUTES, reward.getRewardDurationMinutes());
        rewardState.addProperty(DURATION_TURNS, reward.getRewardDurationTurns());
        rewardState.addProperty(START_TURN, reward.getStartTurn());

        return rewardState;
    }

    private static Reward loadRewardState(State state, JsonObject rewardState) {
        String rewardId = Save.getString(rewardState, REWARD_ID);
        RewardCreator rewardCreator = RewardCreators.getByRewardId(rewardId);
        if (rewardCreator == null) {
            Log.error("RewardManagerSave.loadRewardState() Failed to load reward ID=" + rewardId);
            return null;
        }

        int rewardScore = Save.getInt(rewardState, REWARD_SCORE);
        // -1 stands for an absent active value. In that case the creator builds a reward from the
        // score alone; a stored value of 0 or more, such as 2, goes to createRewardFromSave
        // instead. The writer always stores av, so the score-only path is taken only for objects
        // that lack it.
        int activeValue = Save.getInt(rewardState, ACTIVE_VALUE, -1);
        Reward reward = null;
        if(activeValue < 0) {
            reward = rewardCreator.createReward(state, rewardScore);
        } else {
            reward = rewardCreator.createRewardFromSave(state, rewardScore, activeValue);
        }

        // The timing fields are set after creation, so the saved values replace whatever the
        // creator set. Each field reads as 0 when absent.
        reward.setRewardDurationMinutes(Save.getInt(rewardState, DURATION_MINUTES));
        reward.setRewardDurationTurns(Save.getLong(rewardState, DURATION_TURNS));
        reward.setStartTurn(Save.getLong(rewardState, START_TURN));

        return reward;
    }
}
