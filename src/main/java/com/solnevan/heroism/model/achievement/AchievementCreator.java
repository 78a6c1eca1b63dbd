/*
 * Factory contract: builds one Achievement for a given State.
 */
package com.solnevan.heroism.model.achievement;

import com.solnevan.heroism.State;

public interface AchievementCreator {
	Achievement createAchievement(State state);
}
