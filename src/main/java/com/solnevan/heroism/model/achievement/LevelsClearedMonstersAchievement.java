/*
 * Compares the global count of levels cleared of monsters against a fixed target, rereading the
 * statistic on each call so progress follows the running game; the base class supplies title
 * formatting, percentage and the unlock test.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.view.common.SpriteUtil;

class LevelsClearedMonstersAchievement extends LongStatisticAchievement {
    LevelsClearedMonstersAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, SpriteUtil.getStairsDownSprite(state), titleKey, pointBonus, requiredCount);
    }

    @Override
    public AchievementType getAchievementType() {
        return AchievementType.DUNGEON_LEVELS_CLEARED_MONSTERS;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getLevelsClearedOfMonsters();
    }
}
