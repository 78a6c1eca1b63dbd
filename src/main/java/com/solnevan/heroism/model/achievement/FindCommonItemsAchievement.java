/*
 * Achievement following the global statistic for common items found, queried on each call; the
 * COMMON_ITEMS_FOUND type ties it into the first-unearned-per-type check that AchievementManager
 * runs each turn.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class FindCommonItemsAchievement extends LongStatisticAchievement {
	FindCommonItemsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("ITEM_SHORT_WEAPON_CLUB1"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.COMMON_ITEMS_FOUND;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getItemsFoundCommon();
	}
}
