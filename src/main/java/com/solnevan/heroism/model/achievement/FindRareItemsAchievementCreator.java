/*
 * Creates a new FindRareItemsAchievement on each call with the stored id, title key and required
 * count, and a PerRarePointBonus made from the configured point amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerRarePointBonus;

public class FindRareItemsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FindRareItemsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FindRareItemsAchievement(state, getId(), getTitleKey(), new PerRarePointBonus(getPointBonusAmount()), requiredCount);
	}
}
