/*
 * Compares the global completed-quest count with a fixed target, reading the statistic anew on
 * each call; the icon is SpriteUtil's active-quest sprite, and the base class handles the title,
 * percentage and unlock check.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.view.common.SpriteUtil;

class QuestsCompletedAchievement extends LongStatisticAchievement {
    QuestsCompletedAchievement(State state, String id, String titleKey, PointBonus pointBonus, long requiredCount) {
        super(id, SpriteUtil.getActiveQuestSprite(state), titleKey, pointBonus, requiredCount);
    }

    @Override
    public AchievementType getAchievementType() {
        return AchievementType.QUESTS_COMPLETED;
    }

    @Override
    public long getCurrentValue(State state) {
        return state.globalState.globalStatistics.getQuestsCompleted();
    }
}
