/*
 * Builds a new AreasDiscoveredAchievement on each call from the stored id, title key and required
 * count, wrapping the configured point amount in a PerAreaDiscoveredPointBonus that goes along
 * with it.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PerAreaDiscoveredPointBonus;

public class AreasDiscoveredAchievementCreator extends BasicAchievementCreator {
	private long requiredCount;

	AreasDiscoveredAchievementCreator(String id, String title, int pointBonusAmount, long requiredCount) {
		super(id, title, pointBonusAmount);
		this.requiredCount = requiredCount;
	}

	@Override
	public Achievement createAchievement(State state) {
		return new AreasDiscoveredAchievement(state, getId(), getTitleKey(), new PerAreaDiscoveredPointBonus(getPointBonusAmount()), requiredCount);
	}
}
