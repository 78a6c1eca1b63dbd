/*
 * Holds a quest target and, on each createAchievement call, returns a new
 * QuestsCompletedAchievement whose bonus is a PerQuestCompletedPointBonus built from the inherited
 * bonus amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerQuestCompletedPointBonus;

public class QuestsCompletedAchievementCreator extends BasicAchievementCreator {
    private long requiredCount;

    /**
     * The constructor is package-private, so only classes in this package can create these
     * creators.
     */
    QuestsCompletedAchievementCreator(String id, String titleKey, int pointBonusAmount, long requiredCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredCount = requiredCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new QuestsCompletedAchievement(state, getId(), getTitleKey(), new PerQuestCompletedPointBonus(getPointBonusAmount()), requiredCount);
    }
}
