/*
 * Achievement whose progress is the global doors-opened statistic, fetched on each call; the
 * DOORS_OPENED type groups it so AchievementManager checks only the first unearned achievement of
 * this kind.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class DoorsOpenedAchievement extends LongStatisticAchievement {
	DoorsOpenedAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.doorClosedSpritesheet.getSprite("DOOR_WOOD_FRONT"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.DOORS_OPENED;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getDoorsOpened();
	}
}
