/*
 * Achievement tracking the global count of heroism orbs found, queried on each call, with its
 * sprite supplied by SpriteUtil at construction; the HEROISM_ORBS_COLLECTED type groups it for
 * per-type evaluation.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.view.common.SpriteUtil;

class HeroismOrbsAchievement extends LongStatisticAchievement {
	HeroismOrbsAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, SpriteUtil.getHeroismSprite(state), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.HEROISM_ORBS_COLLECTED;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getHeroismOrbsFound();
	}
}
