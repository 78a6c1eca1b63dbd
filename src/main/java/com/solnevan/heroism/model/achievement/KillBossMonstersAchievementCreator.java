/*
 * Holds the settings for a boss-kill achievement and, on each createAchievement call, builds a new
 * KillBossMonstersAchievement from them, wrapping the inherited bonus amount in a
 * PerBossMonsterPointBonus.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerBossMonsterPointBonus;

public class KillBossMonstersAchievementCreator extends BasicAchievementCreator {
    /**
     * Kill count the built achievement must reach; it is set only by the constructor and passed
     * unchanged to every achievement this creator builds.
     */
    private long requiredKillCount;

    KillBossMonstersAchievementCreator(String id, String titleKey, int pointBonusAmount, long killCount) {
        super(id, titleKey, pointBonusAmount);
        this.requiredKillCount = killCount;
    }

    @Override
    public Achievement createAchievement(State state) {
        return new KillBossMonstersAchievement(state, getId(), getTitleKey(), new PerBossMonsterPointBonus(getPointBonusAmount()), requiredKillCount);
    }
}
