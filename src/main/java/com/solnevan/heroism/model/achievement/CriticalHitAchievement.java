/*
 * Achievement tracking the global critical hit count, queried from globalStatistics on each call;
 * its CRITICAL_HITS type places it in the per-type progression that AchievementManager walks one
 * achievement at a time.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class CriticalHitAchievement extends LongStatisticAchievement {
	CriticalHitAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.effectsSpritesheet.getSprite("Target"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.CRITICAL_HITS;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getCriticalHits();
	}
}
