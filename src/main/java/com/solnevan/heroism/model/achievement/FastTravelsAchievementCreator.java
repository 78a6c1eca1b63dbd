/*
 * Returns a fresh FastTravelsAchievement on each call, carrying the stored id, title key and
 * required count and a PerFastTravelPointBonus made from the configured point amount.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerFastTravelPointBonus;

public class FastTravelsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	FastTravelsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new FastTravelsAchievement(state, getId(), getTitleKey(), new PerFastTravelPointBonus(getPointBonusAmount()), requiredCount);
	}
}
