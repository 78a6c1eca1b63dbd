/*
 * Achievement whose current value is the global count of areas discovered, queried on each call;
 * its AREAS_DISCOVERED type lets AchievementManager evaluate only the first unearned achievement
 * of this kind.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class AreasDiscoveredAchievement extends LongStatisticAchievement {
	AreasDiscoveredAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("TOENS_CASTLE_1"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.AREAS_DISCOVERED;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getAreasDiscovered();
	}
}
