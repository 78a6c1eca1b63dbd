/*
 * Makes a new FindCommonItemsAchievement on each call, passing the stored id, title key and
 * required count unchanged along with a PerCommonPointBonus built from the stored point amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerCommonPointBonus;

public class FindCommonItemsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FindCommonItemsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FindCommonItemsAchievement(state, getId(), getTitleKey(), new PerCommonPointBonus(getPointBonusAmount()), requiredCount);
	}
}
