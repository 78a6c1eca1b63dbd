/*
 * Achievement whose progress is the global count of rare items found, read on each call; the
 * RARE_ITEMS_FOUND type groups it for the one-per-type evaluation in AchievementManager.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class FindRareItemsAchievement extends LongStatisticAchievement {
	FindRareItemsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("ITEM_LONG_WEAPON_SWORD1"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.RARE_ITEMS_FOUND;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getItemsFoundRare();
	}
}
