/*
 * Creates a DoorsOpenedAchievement on each call with the stored id, title key and required count,
 * plus a PerDoorPointBonus built from the configured point amount for that achievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerDoorPointBonus;

public class DoorsOpenedAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	DoorsOpenedAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new DoorsOpenedAchievement(state, getId(), getTitleKey(), new PerDoorPointBonus(getPointBonusAmount()), requiredCount);
	}
}
