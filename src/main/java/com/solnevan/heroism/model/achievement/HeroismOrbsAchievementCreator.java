/*
 * Builds a new HeroismOrbsAchievement on each call from the stored id, title key and required
 * count, wrapping the configured point amount in a PerOrbPointBonus for that achievement.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerOrbPointBonus;

public class HeroismOrbsAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	HeroismOrbsAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new HeroismOrbsAchievement(state, getId(), getTitleKey(), new PerOrbPointBonus(getPointBonusAmount()), requiredCount);
	}
}
