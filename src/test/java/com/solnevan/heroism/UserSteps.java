package com.solnevan.heroism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;

/** Steps the job tests share: starting a game as a user does, and scrolling a list to a control before tapping it. */
public class UserSteps {
	/** Pixels at the screen's bottom that the menu bars cover, and at its top that the tab strips cover. */
	private static final int BOTTOM_BAR = 250;
	private static final int TOP_BAR = 150;
	private static final int SIDE = 40;

	/** Boots, taps Play and selects the class on the given selection button ("Select this character#2": the ranger). */
	public static GameHost start (String selectButton) {
		GameHost host = GameHost.boot();
		host.step("Play");
		host.step(selectButton);
		assertEquals(host.describe(), "MAIN", host.screenName());
		return host;
	}

	public static GameHost startFighter () {
		return start("Select this character");
	}

	/** Drags the list under the control until it is in view (at most three drags); returns it. */
	public static Control scrollTo (GameHost host, String target) {
		int x = host.graphics().getWidth() / 2;
		int height = host.graphics().getHeight();
		for (int i = 0; ; i++) {
			Control control = host.find(target);
			assertNotNull(target + "\n" + host.describe(), control);
			boolean below = control.y > height - BOTTOM_BAR;
			boolean above = control.y < TOP_BAR;
			if (!below && !above || i == 3) return control;
			if (below) {
				host.drag(x, height * 3 / 4, x, height / 5);
			} else {
				host.drag(x, height / 5, x, height * 3 / 4);
			}
		}
	}

	/** Scrolls to the control and taps it, on its part within the screen's side margins where a row runs past them. */
	public static void tapInView (GameHost host, String target) {
		Control control = scrollTo(host, target);
		int x = Math.max(SIDE, Math.min(control.x, host.graphics().getWidth() - SIDE));
		host.tap(x + "," + control.y);
	}
}
