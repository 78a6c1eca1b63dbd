/*
 * Creates a new LevelsGainedAchievement on each createAchievement call from the stored id, title
 * key and level target, with a PerLevelGainedPointBonus built from the inherited bonus amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerLevelGainedPointBonus;

public class LevelsGainedAchievementCreator extends BasicAchievementCreator {
    /**
     * Target level count, set only in the constructor.
     */
    private long requiredCount;

    LevelsGainedAchievementCreator(String id, String titleKey, int pointBonusAmount, long count) {
        super(id, titleKey, pointBonusAmount);
        this.requiredCount = count;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new LevelsGainedAchievement(state, getId(), getTitleKey(), new PerLevelGainedPointBonus(getPointBonusAmount()), requiredCount);
    }
}
