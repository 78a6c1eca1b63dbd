package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Menu > meta > Statistics and Global statistics: the counters of the current save, and the same
 * counters summed over every save.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	@Test
	public void statisticsCountThisSaveAndGlobalStatisticsCountEverySave () {
		GameHost host = UserSteps.newGame();
		// The town is discovered on the main screen within a few turns.
		assertTrue(host.framesUntil(() -> host.state().statistics.getAreasDiscovered() == 1, 300));
		UserSteps.open(host, UserSteps.META_TAB, "Statistics#2", "STATISTICS");
		assertEquals("1", UserSteps.valueOf(host, "Areas discovered"));

		// A second game, from Menu > meta > Save > New game.
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		UserSteps.tap(host, "New game#2");
		UserSteps.startGame(host, 1);
		assertTrue(host.framesUntil(() -> host.state().statistics.getAreasDiscovered() == 1, 300));

		UserSteps.open(host, UserSteps.META_TAB, "Statistics#2", "STATISTICS");
		assertEquals("1", UserSteps.valueOf(host, "Areas discovered"));
		assertEquals("0", UserSteps.valueOf(host, "Player deaths"));
		UserSteps.open(host, UserSteps.META_TAB, "Global statistics", "GLOBAL_STATISTICS");
		assertEquals("Global statistics", host.controls().get(0).text);
		assertEquals("2", UserSteps.valueOf(host, "Areas discovered"));
	}
}
