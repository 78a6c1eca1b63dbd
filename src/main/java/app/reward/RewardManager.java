/*
 * Manages rewards granted through rewarded video ads. updateForTurn is called each turn. In debug
 * mode it keeps the full IAP list and rescales values; otherwise it waits for an interval,
 * refreshes offers or retries video loading based on the ad controller's state, and expires active
 * rewards whose duration has passed. An accepted offer goes from pendingReward into activeRewards
 * through onRewardAccepted. The counters and version fields are bumped whenever offers, active
 * rewards or the reward list change.
 */
package app.reward;

import app.pathing.RandomUtil;
import app.save2.SaveUtils;
import app.util.LayoutUtil;
import app.video.VideoPlayable;
import app.video.VideoState;

import com.solnevan.heroism.android.AndroidAdvertisementController;

import game.core.GameContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RewardManager {

    /**
     * Cap on rewards active at once; canOfferReward and the offer refresh in updateForTurn stop
     * once it is reached.
     */
    public final static int MAX_ACTIVE_REWARDS = 4;

    /**
     * Base interval of 600 in frameStart units. Debug mode uses it to space value rescaling;
     * otherwise it is multiplied by the tooltipDelay setting to space offer refreshes.
     */
    private final static long REWARD_UPDATE_INTERVAL = 10L * 60L;


    public final GameContext game;

    public final List<Reward> activeRewards = new ArrayList<>();
    /**
     * Keys excluded from offers and from the IAP list; generateIapRewards also discards active
     * rewards with these keys.
     */
    public final Set<String> filteredRewardIds = new HashSet<>();

    /**
     * Reward waiting on the video outcome: onRewardAccepted activates it, and discardPendingOffer
     * drops it.
     */
    public Reward pendingReward;

    /**
     * These three counters are only incremented in this class, each time offers, active rewards or
     * the reward list change.
     */
    public int updateCount;
    public int changeCount;
    public int rewardListVersion;

    public long lastRefreshTime;

    /**
     * Counts consecutive VIDEO_FAILED_TO_LOAD states. Reloads stop once it reaches 10, and any
     * other state resets it to 0.
     */
    public int videoLoadFailures;

    public final List<Reward> offeredRewards = new ArrayList<>();
    public final List<Reward> iapRewards = new ArrayList<>();

    public long lastOfferTime;
    public boolean rewardsActive;


    public RewardManager(GameContext game) {
        this.game = game;
        this.lastOfferTime = game.frameStart;

        // The platform factory doubles as the ad controller; when present, this manager is set as
        // its listener.
        VideoPlayable advertisementController = game.platformFactory;

        if (advertisementController == null) {
            SaveUtils.logError("RewardManager() Advertisement Controller Null!");
        } else {
            AndroidAdvertisementController androidAdvertisementController = (AndroidAdvertisementController) advertisementController;
            androidAdvertisementController.listener = this;
        }
    }

    public void discardReward(Reward advertisedReward) {
        if (advertisedReward == null) {
            return;
        }

        String rewardKey = advertisedReward.key;
        // If removal fails it is only logged; the reward is still deactivated and its effect
        // removed below.
        if (!activeRewards.remove(advertisedReward)) {
            LayoutUtil.appendAndLog(LayoutUtil.builder("RewardManager.discardReward - failed to remove reward: "), rewardKey);
        } else {
            SaveUtils.logInfo(LayoutUtil.builder("RewardManager.discardReward - successfully removed reward: ").append(rewardKey).toString());
        }

        advertisedReward.active = false;
        advertisedReward.removeEffect(game);

        changeCount++;
        rewardListVersion++;

        String discardedText = game.localization.strings.lookup("notification_reward_discarded");
        game.pathfinder.addText(discardedText == null ? "" : discardedText);
    }


    public final void generateIapRewards() {
        RewardType[] rewardTypes = RewardTypes.rewardTypes;

        // Indexes active rewards by key, so the IAP list reuses the live instance instead of
        // creating a second reward of the same type.
        Map<String, Reward> activeRewardsMap = new HashMap<>();
        for (int i = 0, size = activeRewards.size(); i < size; i++) {
            Reward activeReward = activeRewards.get(i);
            activeRewardsMap.put(activeReward.key, activeReward);
        }

        if (!filteredRewardIds.isEmpty()) {
            // Iterates backwards because discardReward removes entries from activeRewards during
            // the loop.
            for (int i = activeRewards.size() - 1; i >= 0; i--) {
                Reward activeReward = activeRewards.get(i);

                if (filteredRewardIds.contains(activeReward.key)) {
                    SaveUtils.logInfo("RewardManager.generateAllRewardsIap() deactivating filtered reward");
                    discardReward(activeReward);
                }
            }
        }

        iapRewards.clear();
        // Adds one entry per unfiltered type, in RewardTypes order; types with no active reward
        // get a new one at tier 100.
        for (RewardType rewardType : rewardTypes) {
            if (!filteredRewardIds.contains(rewardType.getKey())) {

                Reward reward = activeRewardsMap.get(rewardType.getKey());
                if (reward != null) {
                    iapRewards.add(reward);
                } else {
                    iapRewards.add(rewardType.createReward(this.game, 100));
                }

            }
        }

        rewardListVersion++;
    }

    public final void generateOffers()
    {
        Set<String> activeRewardIds;
        // Uses the shared empty set so no allocation happens when nothing is active.
        if (activeRewards.isEmpty()) {
            activeRewardIds = Collections.emptySet();
        } else {
            activeRewardIds = new HashSet<>();
            for (int i = 0, size = activeRewards.size(); i < size; i++) {
                Reward reward = activeRewards.get(i);
                activeRewardIds.add(reward.key);
            }
        }

        Set<String> filteredRewardIds = this.filteredRewardIds;

        // Candidates
        List<RewardType> candidates = new ArrayList<>();
        for (int i = 0; i < RewardTypes.rewardTypes.length; i++) {

            RewardType rewardType = RewardTypes.rewardTypes[i];
            // A type is a candidate only if it is neither active nor filtered.
            if ((activeRewardIds == null || !activeRewardIds.contains(rewardType.getKey())) &&
                    (filteredRewardIds == null || !filteredRewardIds.contains(rewardType.getKey()))) {
                candidates.add(rewardType);
            }
        }

        if (!offeredRewards.isEmpty()) {
            offeredRewards.clear();
        }

        // Example: with candidates A and B, the first pick might be B; the second pick then
        // redraws until it gets A, so two offers never share a type.
        RewardType rewardType1 = pickCreator(candidates, null);
        if (rewardType1 == null) {
            return;
        }

        // Tier is fixed at 100 in debug mode; otherwise it comes from RandomUtil.nextInt(100).
        offeredRewards.add(rewardType1.createReward(this.game, (this.game.statsTracker.debugFlags.enabled ? 100 : RandomUtil.nextInt(100))));

        // A second offer needs at least two candidates. If pickCreator still returns the first
        // type after its retries, it yields null, and the method returns before updateCount is
        // bumped.
        if (candidates.size() > 1) {

            RewardType rewardType2 = pickCreator(candidates, rewardType1);
            if (rewardType2 == null) {
                return;
            }

            offeredRewards.add(rewardType2.createReward(this.game, (!this.game.statsTracker.debugFlags.enabled ? RandomUtil.nextInt(100) : 100)));
        }

        updateCount++;
    }


    /**
     * An offer is allowed only below the cap. Debug mode skips the video check; otherwise a video
     * must be loaded and not currently playing.
     */
    public boolean canOfferReward() {
        if (activeRewards.size() >= MAX_ACTIVE_REWARDS) {
            return false;
        } else if (this.game.statsTracker.debugFlags.enabled) {
            return true;
        } else {
            AndroidAdvertisementController androidAdvertisementController = (AndroidAdvertisementController) this.game.platformFactory;
            if (androidAdvertisementController.isVideoPlaying()) {
                return false;
            } else {
                AndroidAdvertisementController androidAdvertisementController2 = (AndroidAdvertisementController) this.game.platformFactory;
                return androidAdvertisementController2.state == VideoState.VIDEO_LOADED_AND_READY;
            }
        }
    }

    /**
     * A null pending reward is logged and nothing changes. Otherwise the reward joins
     * activeRewards before onAdvertisementReward applies it, and abilities are then refreshed to
     * pick up the effect.
     */
    public void onRewardAccepted() {
        if (this.pendingReward == null) {
            SaveUtils.logError("RewardManager.onSuccess() Accepted offering is null!");
            return;
        }

        activeRewards.add(this.pendingReward);
        changeCount++;
        this.pendingReward.onAdvertisementReward(this.game);
        this.game.abilitySystem.refresh();
        // Clearing it means a repeated callback hits the null check instead of adding the same
        // reward twice.
        this.pendingReward = null;
        String grantedText = game.localization.strings.lookup("notification_reward_granted");
        game.pathfinder.addText(grantedText == null ? "" : grantedText);

        resetOffers();
    }

    public final void resetOffers() {
        if (!offeredRewards.isEmpty()) {
            offeredRewards.clear();
        }

        // Resetting lastOfferTime delays the next offer refresh in updateForTurn by a full
        // interval.
        lastOfferTime = game.frameStart;
        updateCount++;
    }

    public void updateForTurn() {

        if (this.game.statsTracker.debugFlags.enabled) {

            if (this.game.statsTracker.debugFlags.enabled) {

                // The list is rebuilt when its size differs from the number of unfiltered types;
                // for example, 10 types with 2 filtered expects 8 entries.
                int iapRewardCount = RewardTypes.rewardTypes.length - filteredRewardIds.size();
                if (iapRewards.size() != iapRewardCount) {
                    generateIapRewards();
                }
            }


            long currentTime = game.frameStart;
            // Scaled rewards have their values recomputed at most once per interval.
            if (currentTime - lastRefreshTime > REWARD_UPDATE_INTERVAL) {

                lastRefreshTime = currentTime;

                for (int i = 0, size = iapRewards.size(); i < size; i++) {

                    Reward currentReward = iapRewards.get(i);
                    String key = currentReward.key;
                    RewardType rewardType = RewardTypes.find(key);

                    if (rewardType == null) {
                        LayoutUtil.logWithValue("RewardManager.recalculateRewardValuesIap() Failed to find reward creator: ", key);
                    } else if (rewardType.isScaled()) {
                        rewardType.setRewardValue(this.game, currentReward);
                    }
                }
            }

            rewardsActive = true;

        } else {

            // Example: tooltipDelay 3 gives 1800. Offers refresh once frameStart is that far past
            // lastOfferTime, floating text is shown, and fewer than four rewards are active.
            long refreshInterval = this.game.settings.graphics.tooltipDelay * REWARD_UPDATE_INTERVAL;

            if (this.game.frameStart - lastOfferTime >= refreshInterval &&
                    this.game.settings.graphics.showFloatingText &&
                    activeRewards.size() < MAX_ACTIVE_REWARDS) {
                resetOffers();

                if (!this.game.statsTracker.debugFlags.enabled) {

                    VideoState state = ((AndroidAdvertisementController) this.game.platformFactory).state;
                    if (state == VideoState.VIDEO_FAILED_TO_LOAD) {

                        // Reload attempts happen on failures one through nine; from the tenth on,
                        // the method only logs.
                        this.videoLoadFailures++;
                        if (videoLoadFailures < 10) {
                            SaveUtils.logInfo("RewardManager.updateRewardManagerForTurn() Attempting to reload video.");
                            ((AndroidAdvertisementController) this.game.platformFactory).loadRewardedVideoAd();
                        } else {
                            SaveUtils.logInfo("RewardManager.updateRewardManagerForTurn() We have given up trying to load video.");
                        }

                    } else {
                        videoLoadFailures = 0;

                        // Offers are generated only when a video is ready; IDLE starts a load, and
                        // VIDEO_LOADING just waits for a later turn.
                        if (state == VideoState.VIDEO_LOADED_AND_READY) {
                            generateOffers();

                        } else if (state == VideoState.IDLE) {
                            SaveUtils.logInfo("RewardManager.updateRewardManagerForTurn() Advertisement state is IDLE. Attempting to load video.");
                            ((AndroidAdvertisementController) this.game.platformFactory).loadRewardedVideoAd();

                        } else if (state == VideoState.VIDEO_LOADING) {
                            SaveUtils.logInfo("RewardManager.updateRewardManagerForTurn() Advertisement loading.");
                        }

                        updateCount++;
                    }

                } else {
                    generateOffers();
                    updateCount++;
                }
            }

            // Backwards iteration lets expired rewards be removed by index without skipping the
            // next entry.
            for (int i = activeRewards.size() - 1; i >= 0 ; i--) {

                Reward reward = activeRewards.get(i);

                boolean shouldDeactivate;
                long currentTime = this.game.frameStart;

                if (this.game.statsTracker.debugFlags.enabled) {
                    // Rewards never expire in debug mode
                    reward.activationTime = currentTime;
                    shouldDeactivate = false;
                } else if (currentTime - reward.activationTime >= reward.duration) {
                    reward.active = false;
                    reward.removeEffect(this.game);
                    shouldDeactivate = true;
                } else {
                    shouldDeactivate = false;
                }

                if (shouldDeactivate) {
                    activeRewards.remove(i);
                    changeCount++;
                }
            }
        }
    }

    public boolean isRewardFiltered(String s) {
        return filteredRewardIds.contains(s);
    }

    /**
     * Returns null for an empty list. Draws that equal filter by reference are retried up to 25
     * times, and null is returned if the last draw still equals it, so a list holding only the
     * filter yields null.
     */
    public final RewardType pickCreator(List<RewardType> creators, RewardType filter) {
        if (creators.isEmpty()) {
            return null;
        }

        int count = 0;
        int size = creators.size();
        RewardType creator = creators.get(RandomUtil.nextInt(size));
        // Makes up to 26 draws in total: the first draw plus 25 retries.
        while (creator == filter && count < 25) {
            creator = creators.get(RandomUtil.nextInt(size));
            count++;
        }

        if (creator == filter) {
            return null;
        }

        return creator;
    }

    /**
     * Drops the pending reward without activating it and restarts the offer timer.
     */
    public void discardPendingOffer() {
        this.pendingReward = null;
        resetOffers();
    }
}
