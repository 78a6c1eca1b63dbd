/*
 * Keeps a required level count and, for each createAchievement call, returns a new
 * LevelsClearedMonstersAchievement using the stored id, title key and count, plus a
 * PerLevelClearedMonstersPointBonus built from the bonus amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerLevelClearedMonstersPointBonus;

public class LevelsClearedMonstersAchievementCreator extends BasicAchievementCreator {
    private long requiredCount;

    LevelsClearedMonstersAchievementCreator(String id, String titleKey, int pointBonusAmount, long requiredCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredCount = requiredCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new LevelsClearedMonstersAchievement(state, getId(), getTitleKey(), new PerLevelClearedMonstersPointBonus(getPointBonusAmount()), requiredCount);
    }
}
