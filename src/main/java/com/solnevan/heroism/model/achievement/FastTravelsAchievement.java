/*
 * Achievement driven by the global fast travel count, queried on each call, with its sprite taken
 * from SpriteUtil at construction; the FAST_TRAVELS type keys its place in the per-type ordering
 * of AchievementManager.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.view.common.SpriteUtil;

class FastTravelsAchievement extends LongStatisticAchievement {
	FastTravelsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, SpriteUtil.getFastTravelSprite(state), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.FAST_TRAVELS;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getFastTravels();
	}
}
