package com.solnevan.heroism.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;

/**
 * What a user does on the way to the menu screens: start a game, open a menu tab and one of its
 * screens, scroll a long screen until a control can be touched.
 */
public final class UserSteps {
	/** Menu tabs, by the sprite of their icon. */
	public static final String META_TAB = "PORTAL_EVIL_FIRE";
	public static final String DEVELOPER_TAB = "DECOR_SKULL_BLACK";

	/** Above the menu bar (its icons reach up to about y 1170) and below the screen's title. */
	private static final int TOP = 150;
	private static final int BOTTOM = 1160;

	private UserSteps () {
	}

	/** Splash, Play, the fighter: the main screen of a new game. */
	public static void startGame (GameHost host) {
		host.tap("Play");
		host.tap("Select this character");
		assertTrue(host.describe(), host.framesUntil(() -> host.screenName().equals("MAIN"), 200));
	}

	/** Menu, the tab (unless shown), then the button with that name (scrolled to first). */
	public static void open (GameHost host, String tab, String button, String screen) {
		host.tap("MISC_MENU_BUTTON");
		// The menu shows the tab it showed last; an icon of that tab may repeat the tab's own icon.
		if (host.find(button) == null) host.tap(tab);
		reveal(host, button);
		host.tap(button);
		assertEquals(host.describe(), screen, host.screenName());
	}

	/** Drags the screen's list until the control lies where it can be touched. */
	public static Control reveal (GameHost host, String name) {
		for (int i = 0; i < 12; i++) {
			Control control = host.find(name);
			assertNotNull("No \"" + name + "\"\n" + host.describe(), control);
			if (control.y > TOP && control.y < BOTTOM) return control;
			int dy = control.y >= BOTTOM ? -Math.min(control.y - 600, 900) : Math.min(600 - control.y, 900);
			// The left edge of the list holds no control, so the drag only scrolls.
			host.slide(30, 640 - dy / 2, 30, 640 + dy / 2);
			host.frames(GameHost.SETTLE_FRAMES);
		}
		throw new AssertionError("Could not scroll to \"" + name + "\"\n" + host.describe());
	}
}
