/*
 * Returns a fresh FindUncommonItemsAchievement on each call, carrying the stored id, title key and
 * required count plus a PerUncommonPointBonus built from the configured point amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerUncommonPointBonus;

public class FindUncommonItemsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FindUncommonItemsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FindUncommonItemsAchievement(state, getId(), getTitleKey(), new PerUncommonPointBonus(getPointBonusAmount()), requiredCount);
	}
}
