/*
 * Tests the developer menu's profiler and log screens through a booted GameHost, and the
 * RecentLogs buffer on its own. The profiler test drives Start, play on the main screen, Stop and
 * Clear, and reads the counters back as screen text. The logs test checks what startup logged,
 * then that Clear empties the buffer and that later lines reach the open screen. Game.PROFILE is
 * shared static state, so it is reset before each test.
 */
package com.solnevan.heroism.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.Game;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.log.RecentLogs;
import com.solnevan.heroism.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu > developer > Profile and Logs. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndLogsTest {

	@Before
	public void profilerOff () {
		// Game.PROFILE is static: one test's profiling must not leak into the next.
		Game.PROFILE.profileActive = false;
		// Clearing after switching off means every test starts with zeroed counters.
		Game.PROFILE.clear();
	}

	@Test
	public void profileStartsStopsAndClearsTheTimingCounters () {
		GameHost host = UserSteps.newGame();
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Profile", "PROFILE");
		// This "0" holds only because the reset before each test cleared the counters.
		assertEquals("0", UserSteps.valueOf(host, "Process frame"));

		UserSteps.tap(host, "Start");
		assertTrue(Game.PROFILE.profileActive);
		assertTrue(host.find("Start").disabled);
		assertFalse(host.find("Stop").disabled);
		// Some play on the main screen, then back to the profiler.
		host.tap("DOOR_WOOD_FRONT");
		host.frames(60);
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Profile", "PROFILE");
		// The describe() text is the failure message, so a failure shows the whole screen.
		assertNotEquals(host.describe(), "0", UserSteps.valueOf(host, "Active time"));
		assertNotEquals(host.describe(), "0", UserSteps.valueOf(host, "Process frame"));
		assertNotEquals(host.describe(), "0", UserSteps.valueOf(host, "Total"));

		UserSteps.tap(host, "Stop");
		assertFalse(Game.PROFILE.profileActive);
		String activeTime = UserSteps.valueOf(host, "Active time");
		// Sixty frames after Stop must leave Active time unchanged.
		host.frames(60);
		assertEquals("stopped counters stand still", activeTime, UserSteps.valueOf(host, "Active time"));

		host.tap("Clear");
		for (String name : new String[] {"Active time", "Idle time", "Total", "Process frame", "Character AI"}) {
			assertEquals(name, "0", UserSteps.valueOf(host, name));
		}
	}

	@Test
	public void logsShowWhatTheProgramLoggedAndClearEmptiesThem () {
		GameHost host = UserSteps.newGame();
		UserSteps.open(host, UserSteps.DEVELOPER_TAB, "Logs", "LOGS");
		String log = host.controls().get(0).text;
		assertTrue(log, log.contains("StartGameLogic.startNewGame() SAVING THE GAME"));
		assertTrue("errors are marked: " + log, log.contains(" ERROR  "));

		host.tap("Clear logs");
		assertEquals(0, host.state().recentLogs.getEntries().size);
		// The screen shows no label when the buffer is empty, so logText gives null.
		assertNull(host.describe(), logText(host));

		// What is logged next shows up while the screen is open.
		Log.info("a line logged after Clear");
		// SETTLE_FRAMES (10) lets the open screen pick up the new entry.
		host.frames(GameHost.SETTLE_FRAMES);
		assertTrue(host.describe(), logText(host).endsWith("a line logged after Clear\n"));
	}

	@Test
	public void recentLogsKeepTheLatestTwoHundredEntries () {
		RecentLogs logs = new RecentLogs();
		for (int i = 0; i < 205; i++) {
			logs.addInfo("line " + i);
		}
		assertEquals(200, logs.getEntries().size);
		assertEquals("line 5", logs.getEntries().first().getMessage());
		assertEquals("line 204", logs.getEntries().last().getMessage());
		assertEquals(205, logs.getChangeCount());
		logs.clear();
		assertEquals(0, logs.getEntries().size);
	}

	/** The log's text label, or null when it shows none. */
	private static String logText (GameHost host) {
		// Takes the first label in actor-tree order.
		for (Control control : host.controls()) {
			if ("label".equals(control.kind)) return control.text;
		}
		return null;
	}
}
