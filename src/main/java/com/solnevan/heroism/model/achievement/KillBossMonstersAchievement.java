/*
 * Achievement whose current value is the global count of boss monster kills, read on each call,
 * with its sprite taken from SpriteUtil at construction; the BOSS_MONSTER_KILLS type places it in
 * the per-type progression of AchievementManager.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.progressPoints.PointBonus;
import com.solnevan.heroism.view.common.SpriteUtil;

class KillBossMonstersAchievement extends LongStatisticAchievement {
	KillBossMonstersAchievement(State state, String id, String title, PointBonus pointBonus, long requiredCount) {
		super(id, SpriteUtil.getBossMonsterSprite(state), title, pointBonus, requiredCount);
	}

	@Override
	public AchievementType getAchievementType() {
		return AchievementType.BOSS_MONSTER_KILLS;
	}

	@Override
	public long getCurrentValue(State state) {
		return state.globalState.globalStatistics.getBossMonsterKills();
	}
}
