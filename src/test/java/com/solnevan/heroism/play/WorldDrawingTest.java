package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The world is drawn on the main screen, in town and after going down the stairs into a
 * dungeon, with the mini-map and the pan arrows on (a press held on the canvas shows them): no
 * sprite is missing and no exception is logged while drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldDrawingTest {

	@Test
	public void drawsTheTownAndADungeonWithEverySprite () {
		GameHost host = GameHost.boot();
		MissingSprites missing = MissingSprites.watch(host.state().sprites);
		int mark = Play.logMark();
		host.step("Play");
		host.step("Select this character");
		State state = host.state();
		assertTrue(state.globalState.gameSettings.isMiniMapVisible() && state.globalState.gameSettings.isPanArrowsVisible());
		host.frames(60);
		assertDrawn(host, "town");

		// A press held on the canvas shows the pan arrows while the player walks that way.
		Play.drag(host, 360, 700, 360, 900, 20);
		assertDrawn(host, "town, pan arrows");

		Play.enterDungeon(host);
		host.frames(120);
		assertEquals("MAIN", host.screenName());
		assertDrawn(host, "dungeon");

		assertTrue("sprites looked up by a name no sheet has: " + missing.names, missing.names.isEmpty());
		assertEquals("exceptions logged", List.of(), Play.exceptionsSince(mark));
	}

	private static void assertDrawn (GameHost host, String where) {
		int[] seen = {0};
		List<String> withoutSprite = Play.withoutSprite(host.state(), seen);
		assertTrue(where + ": tiles seen " + seen[0], seen[0] > 50);
		assertTrue(where + ": drawn without a sprite: " + withoutSprite, withoutSprite.isEmpty());
		assertFalse(host.find("MISC_MAP_BUTTON") == null);
	}
}
