/*
 * Stores a level-count target and, on each createAchievement call, builds a new
 * LevelsClearedHeroismAchievement whose bonus is a PerLevelClearedHeroismPointBonus holding the
 * inherited bonus amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerLevelClearedHeroismPointBonus;

public class LevelsClearedHeroismAchievementCreator extends BasicAchievementCreator {
    /**
     * Number of levels the built achievement requires; it is handed on unchanged to each
     * achievement.
     */
    private long requiredCount;

    LevelsClearedHeroismAchievementCreator(String id, String titleKey, int pointBonusAmount, long requiredCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredCount = requiredCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new LevelsClearedHeroismAchievement(state, getId(), getTitleKey(), new PerLevelClearedHeroismPointBonus(getPointBonusAmount()), requiredCount);
    }
}
