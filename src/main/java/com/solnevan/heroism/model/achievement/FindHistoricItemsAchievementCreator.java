/*
 * Builds a FindHistoricItemsAchievement on each call from the stored id, title key and required
 * count, wrapping the configured point amount in a PerHistoricPointBonus for the new achievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerHistoricPointBonus;

public class FindHistoricItemsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FindHistoricItemsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FindHistoricItemsAchievement(state, getId(), getTitleKey(), new PerHistoricPointBonus(getPointBonusAmount()), requiredCount);
	}
}
