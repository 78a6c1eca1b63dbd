/*
 * Tracks progress toward a target number of monster kills by reading the party kill total from the
 * global statistics each time it is asked; the threshold check, title and percentage come from
 * LongStatisticAchievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class KillMonstersAchievement extends LongStatisticAchievement {
    KillMonstersAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredKillCount) {
        // The icon is looked up by key while the achievement is constructed, so state.sprites must
        // already be set up when a creator runs.
        super(id, state.sprites.getSprite("MONSTER_DEMON_BLUE_WINGED"), titleKey, pointBonus, requiredKillCount);
    }

    @Override
    public AchievementType getAchievementType() {
        return AchievementType.MONSTER_KILLS;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getPartyKills();
    }
}
