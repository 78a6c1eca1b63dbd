/*
 * Builds a new LootObjectsAchievement for each createAchievement call, passing the stored id,
 * title key and object target along with a PerObjectPointBonus made from the inherited bonus
 * amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerObjectPointBonus;

public class LootObjectsAchievementCreator extends BasicAchievementCreator {
    private long requiredCount;

    LootObjectsAchievementCreator(String id, String titleKey, int pointBonusAmount, long requiredCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredCount = requiredCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new LootObjectsAchievement(state, getId(), getTitleKey(), new PerObjectPointBonus(getPointBonusAmount()), requiredCount);
    }
}
