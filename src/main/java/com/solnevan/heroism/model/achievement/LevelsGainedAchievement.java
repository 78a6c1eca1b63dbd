/*
 * Counts levels gained, as kept in the global statistics, and measures them against a fixed
 * target, leaving title text, progress percentage and the unlock check to
 * LongStatisticAchievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class LevelsGainedAchievement extends LongStatisticAchievement {
    LevelsGainedAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, state.sprites.getSprite("PLAYER_031_WARRIOR"), titleKey, pointBonus, requiredCount);
    }
    @Override
    public AchievementType getAchievementType() {
        return AchievementType.LEVELS_GAINED;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getLevelsGained();
    }
}
