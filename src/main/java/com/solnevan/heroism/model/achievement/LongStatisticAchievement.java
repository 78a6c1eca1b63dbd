/*
 * Serves as the base for achievements unlocked when a single long-valued statistic reaches a fixed
 * requirement: subclasses supply getCurrentValue and the type, and this class derives the title,
 * the capped progress percentage and the per-turn unlock check from the current value and the
 * requirement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.sprite.Sprite;

public abstract class LongStatisticAchievement extends Achievement {
    /**
     * Target value, also used as the argument formatted into the title.
     */
    private long requirement;

    LongStatisticAchievement(String id, Sprite sprite, String titleKey, PointBonus pointBonus, long requirement) {
        super(id, sprite, titleKey, pointBonus);
        this.requirement = requirement;
    }

    @Override
    public String getTitle(State state) {
        // The requirement is passed as the format argument, so the localized title can show the
        // target number.
        return state.lang.format(getTitleKey(), requirement);
    }

    @Override
    public int getProgressPercent(State state) {
        // Float division keeps partial progress: current 7 against requirement 20 gives 35.0, cast
        // to 35, while current 30 gives 150, which the min caps at 100. With a requirement of 0, a
        // positive value gives infinity, which casts to Integer.MAX_VALUE and is capped to 100,
        // while 0 gives NaN, which casts to 0.
        float progress = 100f * getCurrentValue(state) / (float) requirement;
        return Math.min(100, (int) progress);
    }

    @Override
    public long getRequiredValue() {
        return requirement;
    }

    @Override
    boolean evaluateForTurnInternal(State state) {
        // Unlocks once the current value meets or passes the requirement, so an exactly equal
        // count qualifies.
        return getCurrentValue(state) >= requirement;
    }
}
