/*
 * Builds a fresh KillMonstersAchievement on each createAchievement call, pairing the stored kill
 * target with a PerMonsterPointBonus made from the inherited bonus amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerMonsterPointBonus;

public class KillMonstersAchievementCreator extends BasicAchievementCreator {
    private long requiredKillCount;

    KillMonstersAchievementCreator(String id, String titleKey, int pointBonusAmount, long killCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredKillCount = killCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        // A new bonus object is created on every call, so achievements built by this creator never
        // share one.
        return new KillMonstersAchievement(state, getId(), getTitleKey(), new PerMonsterPointBonus(getPointBonusAmount()), requiredKillCount);
    }
}
