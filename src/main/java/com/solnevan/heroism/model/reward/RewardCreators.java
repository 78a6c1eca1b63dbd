/*
 * Keeps a fixed table of thirteen reward creators, one per reward kind. chooseRewardCreator draws
 * one entry at random, and getByRewardId finds one by scanning for a matching reward id.
 */
package com.solnevan.heroism.model.reward;

import com.solnevan.heroism.util.Rand;

public class RewardCreators {
    private static RewardCreator[] REWARD_CREATORS = new RewardCreator[] {
            new HeroismPerOrbRewardCreator(),
            new HeroismPerSecondRewardCreator(),
            new PartyDamageRewardCreator(),
            new CollectionRadiusRewardCreator(),
            new ItemCollectionRadiusRewardCreator(),
            new WalkingSpeedRewardCreator(),
            new PartyArmorRewardCreator(),
            new MonsterDropChanceRewardCreator(),
            new FighterCharacterRewardCreator(),
            new ArcherCharacterRewardCreator(),
            new CowCharacterRewardCreator(),
            new InstantResurrectionRewardCreator(),
            new UnlimitedFastTravelRewardCreator(),
    };

    /**
     * The same creator can come back on repeated draws, so the caller checks eligibility and draws
     * again when needed.
     */
    static RewardCreator chooseRewardCreator() {
        int randomIndex = Rand.randomInt(REWARD_CREATORS.length);
        RewardCreator selectedRewardCreator = REWARD_CREATORS[randomIndex];
        return selectedRewardCreator;
    }

    public static RewardCreator getByRewardId(String rewardId) {
        for (int i = 0; i < REWARD_CREATORS.length; i++) {
            RewardCreator rewardCreator = REWARD_CREATORS[i];
            if (rewardId.equals(rewardCreator.getRewardId())) {
                return rewardCreator;
            }
        }

        // An unknown id returns null, so callers must check the result; a null rewardId throws at
        // the equals call.
        return null;
    }
}
