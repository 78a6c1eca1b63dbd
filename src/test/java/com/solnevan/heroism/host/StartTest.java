package com.solnevan.heroism.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start works: the launcher boots under Robolectric and shows the splash screen with its Play button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void bootsToTheSplashScreen () {
		GameHost host = GameHost.boot();
		assertEquals("SPLASH", host.screenName());
		Control play = host.find("Play");
		assertNotNull(host.describe(), play);
		assertEquals("button", play.kind);
		assertTrue(play + " at " + play.x + "," + play.y, play.x > 0 && play.y > 0);
	}
}
