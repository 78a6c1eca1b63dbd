/*
 * Builds a FindAncientItemsAchievement on each call from the stored id, title key and required
 * count, wrapping the configured point amount in a PerAncientPointBonus for the new achievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerAncientPointBonus;

public class FindAncientItemsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FindAncientItemsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FindAncientItemsAchievement(state, getId(), getTitleKey(), new PerAncientPointBonus(getPointBonusAmount()), requiredCount);
	}
}
