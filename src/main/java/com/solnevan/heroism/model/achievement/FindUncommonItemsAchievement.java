/*
 * Achievement driven by the global count of uncommon items found, queried on each call; the
 * UNCOMMON_ITEMS_FOUND type lets AchievementManager evaluate only the first unearned achievement
 * of this kind each turn.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;

class FindUncommonItemsAchievement extends LongStatisticAchievement {
	FindUncommonItemsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, state.sprites.getSprite("ITEM_MEDIUM_WEAPON_SWORD4"), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.UNCOMMON_ITEMS_FOUND;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getItemsFoundUncommon();
	}
}
