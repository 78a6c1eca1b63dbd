/*
 * Measures the number of dungeon levels cleared of heroism, reread from the global statistics on
 * every call, against a fixed target; LongStatisticAchievement turns that pair into the title, the
 * percentage and the unlock check.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class LevelsClearedHeroismAchievement extends LongStatisticAchievement {
    LevelsClearedHeroismAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, state.sprites.getSprite("HEROISM_00"), titleKey, pointBonus, requiredCount);
    }

    @Override
    public AchievementType getAchievementType() {
        return AchievementType.DUNGEON_LEVELS_CLEARED_HEROISM;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getLevelsClearedOfHeroism();
    }
}
