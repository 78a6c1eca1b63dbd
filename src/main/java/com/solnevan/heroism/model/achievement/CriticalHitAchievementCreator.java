/*
 * Produces a new CriticalHitAchievement on each call, passing the stored id, title key and
 * required count through and turning the configured point amount into a PerCriticalHitPointBonus.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerCriticalHitPointBonus;

public class CriticalHitAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	CriticalHitAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new CriticalHitAchievement(state, getId(), getTitleKey(), new PerCriticalHitPointBonus(getPointBonusAmount()), requiredCount);
	}
}
