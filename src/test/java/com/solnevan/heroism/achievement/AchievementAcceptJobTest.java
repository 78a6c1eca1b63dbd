package com.solnevan.heroism.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.achievement.Achievement;
import com.solnevan.heroism.model.achievement.AchievementManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The job: an achievement completed while playing is accepted on the Achievements screen, and its
 * point bonus becomes active (doors opened from then on earn progress points).
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementAcceptJobTest {

	@Test
	public void acceptsACompletedAchievement () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		AchievementManager achievements = state.globalState.achievementManager;
		Achievement doors = achievements.findById("door01");

		// 500 doors opened over all games: the next turn on the main screen completes it.
		state.globalState.globalStatistics.setDoorsOpened(500);
		assertTrue(host.framesUntil(doors::isAchieved, 300));

		UserSteps.open(host, UserSteps.GAME_TAB, "Achievements", "ACHIEVEMENTS");
		assertTrue(host.visibleTexts().contains("Open 500 doors"));
		UserSteps.tapButton(host, "Accept");

		assertTrue(doors.isAccepted());
		assertFalse(achievements.isAcceptableAchievementAvailable());
		assertEquals(5, state.globalState.progressPointManager.getPointsPerDoor());
		// The next tier takes its place on the screen.
		assertFalse(host.visibleTexts().contains("Open 500 doors"));
		assertTrue(host.visibleTexts().contains("Open 1,500 doors"));
	}
}
