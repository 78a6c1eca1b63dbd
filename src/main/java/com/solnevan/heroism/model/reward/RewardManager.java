/*
 * Tracks the rewards the player has earned and the pair of rewards on offer, and links each
 * offering to a rewarded video ad. Each turn, updateRewardManagerForTurn builds new offerings once
 * a configured delay has passed, then ticks the active rewards and drops expired ones.
 * acceptOffering stores the choice in acceptedOffering. If the no-ads purchase is set, the reward
 * is granted at once; otherwise the game is saved and a video is shown, and the ad callbacks
 * onSuccess or onExit grant or discard the reward. Two counters record changes to offerings and to
 * active rewards.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.ads.AdvertisementCallback;
import com.solnevan.heroism.model.ads.AdvertisementState;
import com.solnevan.heroism.settings.TurnSettings;
import com.solnevan.heroism.util.Log;
import com.solnevan.heroism.util.Rand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RewardManager implements AdvertisementCallback {
    /**
     * Once four rewards are active, no new offerings are built on turns or on demand.
     */
    private static final int MAX_ACTIVE_REWARDS = 4;
    /**
     * This cap bounds the redraws: the loop makes at most 26 draws in total.
     */
    private static final int MAX_REWARD_ATTEMPTS = 25;
    /**
     * While each due turn finds the video failed, the streak grows and reloadVideo is called for
     * streak values 1 to 9; from the tenth it stops retrying.
     */
    private static final int RELOAD_VIDEO_AFTER_ERROR_COUNT = 10;

    private State state;
    private List<Reward> activeRewards = new ArrayList<>();
    private List<Reward> rewardOfferings = new ArrayList<>();
    /**
     * The offering delay is measured from this turn, and resetRewardOfferings moves it to the
     * current turn.
     */
    private long rewardOfferingTurn;
    /**
     * Holds the chosen reward between acceptOffering and an ad callback; it is null at other
     * times.
     */
    private Reward acceptedOffering;
    private int consecutiveAdLoadFailCount;
    private int rewardOfferingChangeCount;
    private int activeRewardsChangeCount;

    public RewardManager(State state) {
        this.state = state;

        // Starting the timer at the current turn means the first offering comes only after a full
        // delay.
        rewardOfferingTurn = state.turnNumber;

        if (state.advertisementController == null) {
            Log.error("RewardManager() Advertisement Controller Null!");
        } else {
            // Registering here sends video results to onSuccess and onExit.
            state.advertisementController.setCallback(this);
        }
    }

    public int getRewardOfferingChangeCount() {
        return rewardOfferingChangeCount;
    }

    public int getActiveRewardsChangeCount() {
        return activeRewardsChangeCount;
    }

    /**
     * This reapplies each active reward's effect after a load. It is meant for rewards added
     * through addActiveRewardFromSave, which does not activate them.
     */
    public void onSaveLoad() {
        int activeRewardsCount = activeRewards.size();
        for (int i = 0; i < activeRewardsCount; i++) {
            Reward reward = activeRewards.get(i);
            reward.activateRewardFromSave(state);
        }
    }

    /**
     * The active rewards are dropped without being deactivated. Offerings, acceptedOffering and
     * the ad failure streak are left unchanged.
     */
    public void resetRewardManager() {
        rewardOfferingTurn = state.turnNumber;
        activeRewards.clear();
        rewardOfferingChangeCount = 0;
        activeRewardsChangeCount = 0;
    }

    /**
     * This returns the live list rather than a copy, so a caller's changes alter the manager's
     * state.
     */
    public List<Reward> getRewardOfferings() {
        return rewardOfferings;
    }

    public List<Reward> getActiveRewards() {
        return activeRewards;
    }

    /**
     * This does not bump activeRewardsChangeCount and does not apply the effect; onSaveLoad does
     * the activation.
     */
    public void addActiveRewardFromSave(Reward reward) {
        activeRewards.add(reward);
    }

    public void updateRewardManagerForTurn() {
        updateOfferingsForTurn();

        int activeRewardsCount = activeRewards.size();
        if (activeRewardsCount > 0) {
            // The loop walks backward so that remove(i) cannot shift an index that has not been
            // visited yet.
            for (int i = activeRewardsCount - 1; i >= 0; i--) {
                Reward reward = activeRewards.get(i);

                // A true result means the reward has expired, so it is removed and the change is
                // counted.
                if (reward.updateForTurn(state)) {
                    activeRewards.remove(i);
                    activeRewardsChangeCount++;
                }
            }
        }
    }

    /**
     * Each gate returns early and leaves the timer as it was, so a blocked turn is checked again
     * on the next turn.
     */
    private void updateOfferingsForTurn() {
        long ticksSinceLastOffering = state.turnNumber - rewardOfferingTurn;
        // With a delay setting of 5 minutes, the wait is 5 × TURNS_PER_MINUTE_INT turns since
        // rewardOfferingTurn.
        long rewardDelayTicks = TurnSettings.TURNS_PER_MINUTE_INT * state.globalState.gameSettings.getRewardOfferingDelayMinutes();
        if (ticksSinceLastOffering < rewardDelayTicks) {
            return;
        }

        if (! state.globalState.gameSettings.isRewardOfferingsEnabled()) {
            return;
        }

        if (activeRewards.size() >= MAX_ACTIVE_REWARDS) {
            return;
        }

        // The reset happens before the ad checks. The timer therefore restarts even when no
        // offering results, so a failed or idle video waits a full delay before the next try.
        resetRewardOfferings();

        if (state.values.iapNoMoreAds.isValue()) {
            generateRewardOfferings();
        } else {
            AdvertisementState advertisementState = state.advertisementController.getAdvertisementState();
            if (AdvertisementState.VIDEO_FAILED_TO_LOAD == advertisementState) {
                consecutiveAdLoadFailCount++;
                if (consecutiveAdLoadFailCount < RELOAD_VIDEO_AFTER_ERROR_COUNT) {
                    Log.info("RewardManager.updateRewardManagerForTurn() Attempting to reload video.");
                    state.advertisementController.reloadVideo();
                } else {
                    Log.info("RewardManager.updateRewardManagerForTurn() We have given up trying to load video.");
                }
                return;
            } else {
                // Any state other than a failed load ends the failure streak.
                consecutiveAdLoadFailCount = 0;
            }

            if (AdvertisementState.VIDEO_LOADED_AND_READY == advertisementState) {
                generateRewardOfferings();
            } else if (AdvertisementState.IDLE == advertisementState) {
                Log.info("RewardManager.updateRewardManagerForTurn() Advertisement state is IDLE. Attempting to load video.");
                state.advertisementController.reloadVideo();
            } else if (AdvertisementState.VIDEO_LOADING == advertisementState) {
                Log.info("RewardManager.updateRewardManagerForTurn() Advertisement loading.");
            }
        }
        // This is a second bump on top of the one in resetRewardOfferings.
        rewardOfferingChangeCount++;
    }

    public void retryLoadingVideo() {
        if (state.values.iapNoMoreAds.isValue()) {
            return;
        }

        state.advertisementController.reloadVideo();
    }

    /**
     * This skips the timer and the enabled setting, and still needs a free slot and a ready video
     * or no-ads.
     */
    public boolean generateRewardOfferingsOnDemand() {
        if (!isOnDemandRewardOfferingAvailable()) {
            return false;
        }

        resetRewardOfferings();
        generateRewardOfferings();

        return true;
    }

    /**
     * Two different creators must be found, or the offerings stay empty.
     */
    private void generateRewardOfferings() {
        Set<String> activeRewardIds = createActiveRewardIds();

        if (! rewardOfferings.isEmpty()) {
            rewardOfferings.clear();
        }

        // Up to four kinds are excluded by active ids, which leaves at least nine eligible kinds.
        // Even so, every draw can miss and give null.
        RewardCreator rewardCreator1 = chooseRewardCreator(activeRewardIds, null);
        if (rewardCreator1 == null) {
            // There are no remaining reward offerings available for this player.
            return;
        }
        RewardCreator rewardCreator2 = chooseRewardCreator(activeRewardIds, rewardCreator1);
        if (rewardCreator2 == null) {
            // There is only one reward offering available for this player.
            return;
        }

        int rand;

        // A separate random value is drawn for each reward, and the creator turns it into that
        // reward's strength.
        rand = Rand.randomInt(100);
        rewardOfferings.add(rewardCreator1.createReward(state, (rand)));

        rand = Rand.randomInt(100);
        rewardOfferings.add(rewardCreator2.createReward(state, (rand)));

        rewardOfferingChangeCount++;
    }

    private Set<String> createActiveRewardIds() {
        if (activeRewards.isEmpty()) {
            // This empty set is only read, through contains.
            return Collections.emptySet();
        }

        HashSet<String> activeRewardIds = new HashSet<>();
        int activeRewardCount = activeRewards.size();
        for (int i = 0; i < activeRewardCount; i++) {
            Reward reward = activeRewards.get(i);
            activeRewardIds.add(reward.getRewardId());
        }
        return activeRewardIds;
    }

    /**
     * Draws once, then redraws up to MAX_REWARD_ATTEMPTS times; no eligible draw yields null.
     */
    private RewardCreator chooseRewardCreator(Set<String> activeRewardIds, RewardCreator disallowedRewardCreator) {
        int chooseRandomRewardAttemptCount = 0;

        RewardCreator rewardCreator = RewardCreators.chooseRewardCreator();
        while (! isRewardAvailable(rewardCreator, activeRewardIds, disallowedRewardCreator)
                && chooseRandomRewardAttemptCount < MAX_REWARD_ATTEMPTS) {
            rewardCreator = RewardCreators.chooseRewardCreator();
            chooseRandomRewardAttemptCount++;
        }

        // The check is repeated because the loop can stop at the attempt cap while holding an
        // ineligible creator.
        if (! isRewardAvailable(rewardCreator, activeRewardIds, disallowedRewardCreator)) {
            return null;
        }

        return rewardCreator;
    }

    private boolean isRewardAvailable(RewardCreator rewardCreator, Set<String> activeRewardIds, RewardCreator disallowedRewardCreator) {
        if (rewardCreator == null) {
            return false;
        }

        // This is an identity check. The table holds one instance per kind, so the first pick is
        // excluded from the second draw.
        if (rewardCreator == disallowedRewardCreator) {
            return false;
        }

        // Only one reward of each kind can be active at a time.
        if (activeRewardIds.contains(rewardCreator.getRewardId())) {
            return false;
        }

        return true;
    }

    public long getRewardOfferingTurn() {
        return rewardOfferingTurn;
    }

    public void setRewardOfferingTurn(long rewardOfferingTurn) {
        this.rewardOfferingTurn = rewardOfferingTurn;
    }

    public boolean isOnDemandRewardOfferingAvailable() {
        if (activeRewards.size() >= MAX_ACTIVE_REWARDS) {
            return false;
        }

        // The no-ads purchase skips every video check.
        if (state.values.iapNoMoreAds.isValue()) {
            return true;
        }

        if (state.advertisementController.isVideoPlaying()) {
            return false;
        }

        AdvertisementState advertisementState = state.advertisementController.getAdvertisementState();
        return AdvertisementState.VIDEO_LOADED_AND_READY == advertisementState;
    }

    public boolean isRewardVideoError() {
        if (state.values.iapNoMoreAds.isValue()) {
            return false;
        }

        AdvertisementState advertisementState = state.advertisementController.getAdvertisementState();
        return AdvertisementState.VIDEO_FAILED_TO_LOAD == advertisementState;
    }

    public String getErrorMessage() {
        if (state.values.iapNoMoreAds.isValue()) {
            // No-ads players have no video, so they get no error text.
            return "";
        }

        return state.advertisementController.getErrorMessage(state);
    }

    /**
     * Unlike the on-demand check, this one needs offerings to exist and the offerings setting to
     * be enabled.
     */
    public boolean isRewardOfferingAvailable() {
        if (state.values.iapNoMoreAds.isValue()) {
            return !rewardOfferings.isEmpty();
        }

        if (state.advertisementController.isVideoPlaying()) {
            return false;
        }

        if (!state.globalState.gameSettings.isRewardOfferingsEnabled()) {
            return false;
        }

        AdvertisementState advertisementState = state.advertisementController.getAdvertisementState();
        return AdvertisementState.VIDEO_LOADED_AND_READY == advertisementState && !rewardOfferings.isEmpty();
    }

    public void rejectOffering() {
        acceptedOffering = null;
        // Rejecting also restarts the timer, so the next offering waits a full delay.
        resetRewardOfferings();
    }

    public void acceptOffering(Reward offering) {
        if (offering == null) {
            Log.error("RewardManager.acceptOffering() null offering");
            return;
        }

        this.acceptedOffering = offering;
        // The pair is cleared before the grant, but acceptedOffering keeps the chosen reward for
        // onSuccess.
        resetRewardOfferings();
        if (state.values.iapNoMoreAds.isValue()) {
            // This reuses the video-success path to grant the reward without an ad.
            onSuccess();
            state.gameView.displayMainScreen();
        } else {
            playRewardVideo();
        }
    }

    private void playRewardVideo() {
        if (acceptedOffering == null) {
            Log.error("RewardManager.playRewardVideo() null offering");
            return;
        }

        if (state.values.iapNoMoreAds.isValue()) {
            Log.error("RewardManager.playRewardVideo() PLAYER HAS PAID FOR NO ADS!");
            return;
        }

        // Save the game before playing the video.
        state.saveManager.saveGame();

        // The request is tracked under the reward's title before the video is shown.
        state.eventTracker.trackEvent(acceptedOffering.getRewardTitle(state), "requested");
        state.advertisementController.showVideo();
    }

    private void resetRewardOfferings() {
        if (! rewardOfferings.isEmpty()) {
            rewardOfferings.clear();
        }
        rewardOfferingTurn = state.turnNumber;
        rewardOfferingChangeCount++;
    }

    @Override
    public void onSuccess() {
        // A success callback that arrives with no pending offering is logged and grants nothing.
        if (acceptedOffering == null) {
            Log.error("RewardManager.onSuccess() Accepted offering is null!");
            return;
        }

        // The reward is added and applied before acceptedOffering is cleared, because clearing it
        // first would lose the reward.
        activeRewards.add(acceptedOffering);
        activeRewardsChangeCount++;
        acceptedOffering.onAdvertisementReward(state);
        state.statInc.incrementRewardsEarned();
        acceptedOffering = null;

        state.notificationManager.addNotification(state.lang.get("notification_reward_granted"));

        // The timer restarts here, so the next offering waits a full delay after the grant.
        resetRewardOfferings();
    }

    @Override
    public void onExit() {
        state.notificationManager.addNotification(state.lang.get("notification_reward_not_granted"));
        // An exit from the ad discards the pending reward and never applies it.
        acceptedOffering = null;

        resetRewardOfferings();
    }
}
