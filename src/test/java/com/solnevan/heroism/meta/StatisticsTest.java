package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Menu > meta > Statistics and Global statistics: the counters of the current save, and the same
 * counters summed over every save.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	@Test
	public void statisticsCountThisSaveAndGlobalStatisticsCountEverySave () {
		GameHost host = GameHost.boot();
		UserSteps.startGame(host);
		// The town is discovered on the main screen within a few turns.
		assertTrue(host.framesUntil(() -> host.state().statistics.getAreasDiscovered() == 1, 300));
		UserSteps.open(host, UserSteps.META_TAB, "Statistics#2", "STATISTICS");
		assertEquals("1", valueOf(host, "Areas discovered"));

		// A second game, from Menu > meta > Save > New game.
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		UserSteps.reveal(host, "New game#2");
		host.tap("New game#2");
		UserSteps.startGame(host);
		assertTrue(host.framesUntil(() -> host.state().statistics.getAreasDiscovered() == 1, 300));

		UserSteps.open(host, UserSteps.META_TAB, "Statistics#2", "STATISTICS");
		assertEquals("1", valueOf(host, "Areas discovered"));
		assertEquals("0", valueOf(host, "Player deaths"));
		UserSteps.open(host, UserSteps.META_TAB, "Global statistics", "GLOBAL_STATISTICS");
		assertEquals("Global statistics", host.controls().get(0).text);
		assertEquals("2", valueOf(host, "Areas discovered"));
	}

	/** The label shown right after a counter's name: its value. */
	private static String valueOf (GameHost host, String name) {
		List<Control> controls = host.controls();
		for (int i = 0; i + 1 < controls.size(); i++) {
			if (name.equals(controls.get(i).text)) return controls.get(i + 1).text;
		}
		throw new AssertionError("No \"" + name + "\"\n" + host.describe());
	}
}
