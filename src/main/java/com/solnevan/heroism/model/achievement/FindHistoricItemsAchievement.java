/*
 * Achievement tracking the global count of historic items found, fetched on each call; the
 * HISTORIC_ITEMS_FOUND type places it in the per-type progression that AchievementManager
 * evaluates one achievement at a time.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class FindHistoricItemsAchievement extends LongStatisticAchievement {
	FindHistoricItemsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("ITEM_LONG_WEAPON_SWORD4"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.HISTORIC_ITEMS_FOUND;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getItemsFoundHistoric();
	}
}
