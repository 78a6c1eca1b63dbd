/*
 * Tracks the global count of looted objects against a fixed target, rereading it on every call;
 * the icon comes from the chest-open spritesheet, while the title, percentage and unlock check
 * come from LongStatisticAchievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class LootObjectsAchievement extends LongStatisticAchievement {
    LootObjectsAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, state.sprites.chestOpenSpritesheet.getSprite("BARREL_BLUE"), titleKey, pointBonus, requiredCount);
    }

    @Override
    public AchievementType getAchievementType() {
        return AchievementType.OBJECTS_LOOTED;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getObjectsLooted();
    }
}
