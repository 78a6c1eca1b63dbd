/*
 * Achievement whose current value is the global count of ancient items found, read on each call;
 * the ANCIENT_ITEMS_FOUND type groups it for the one-per-type evaluation in AchievementManager.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class FindAncientItemsAchievement extends LongStatisticAchievement {
	FindAncientItemsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("ITEM_MEDIUM_WEAPON_SWORD3"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.ANCIENT_ITEMS_FOUND;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getItemsFoundAncient();
	}
}
