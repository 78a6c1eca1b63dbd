package com.solnevan.heroism.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.GameSettings;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A control a finger can't reach, under the menu bar or below the screen, is marked so, and a tap by its name touches nothing. */
@RunWith(RobolectricTestRunner.class)
public class HiddenControlsTest {

	@Test
	public void aControlUnderTheMenuBarOrBelowTheScreenIsMarkedAndNotTapped () {
		GameHost host = UserSteps.newGame();

		// In portrait the game tab's "Progress points" lies under the menu bar's Skills button.
		UserSteps.menu(host, UserSteps.GAME_TAB);
		assertRefused(host, "Progress points", "covered", "there lies button [Green Star Circle]");

		// Settings lists its screen rotation far below the screen.
		UserSteps.open(host, UserSteps.META_TAB, "Settings#2", "SETTINGS");
		GameSettings settings = host.state().globalState.gameSettings;
		int rotation = settings.getScreenRotationSetting();
		assertRefused(host, "Portrait", "off screen", "there lies nothing");
		assertEquals(rotation, settings.getScreenRotationSetting());
	}

	/** The screen lists the control with its mark; a tap by its name fails saying so and what lies there, and the screen stays as it was. */
	private static void assertRefused (GameHost host, String name, String hidden, String lying) {
		String shown = host.describe();
		assertTrue(shown, host.find(name).toString().endsWith(" (" + hidden + ")"));
		AssertionError refused = assertThrows(AssertionError.class, () -> host.tap(name));
		String message = refused.getMessage();
		assertTrue(message, message.startsWith("\"" + name + "\" is " + hidden + " at ") && message.contains(lying));
		assertEquals(shown, host.describe());
	}
}
