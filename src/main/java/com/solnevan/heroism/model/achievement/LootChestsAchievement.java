/*
 * Measures the global chests-looted count against a fixed target, reading the statistic afresh on
 * each call; the icon is looked up by key in the chest-open spritesheet, and the threshold logic
 * is inherited from LongStatisticAchievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class LootChestsAchievement extends LongStatisticAchievement {
    LootChestsAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, state.sprites.chestOpenSpritesheet.getSprite("CHEST_WOOD_LARGE"), titleKey, pointBonus, requiredCount);
    }
    @Override
    public AchievementType getAchievementType() {
        return AchievementType.TREASURE_CHESTS_LOOTED;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getChestsLooted();
    }
}
