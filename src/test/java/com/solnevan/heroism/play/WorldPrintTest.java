package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.fixture.Fixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The world as the screen print shows it (the canvas's picture and its things): the player at the
 * screen's centre, the stairs down listed once the party walks up to them and taken by a tap on
 * their printed name, and in the dungeon the stairs up under the player and the monsters that come
 * in sight.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldPrintTest {

	@Test
	public void theStairsListedInThePrintAreTakenByTheirNameAndTheDungeonIsListed () {
		GameHost host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		State state = host.state();
		String town = host.describe();
		assertTrue(town, town.contains("world [FIGHTER_ACTION_SPRITE] player at 360,640")
			&& town.contains("  world (tile 80 px, 9x16 tiles, top left tile at ") && host.worldPicture().contains("@"));

		assertTrue("the stairs listed\n" + host.describe(), UserSteps.walkUntil(host, UserSteps.fixture(Fixture::isStairsDownFixture),
			() -> thing(host, "stairs down") != null, 6000));
		host.tap(thing(host, "stairs down").sprite);
		assertTrue("in the dungeon\n" + host.describe(), host.framesUntil(() -> !state.worldActive, 600));

		assertTrue("the stairs up listed\n" + host.describe(), host.framesUntil(() -> thing(host, "stairs up") != null, 600));
		Control up = thing(host, "stairs up");
		assertTrue(host.describe(), Math.abs(up.x - 360) <= 40 && Math.abs(up.y - 640) <= 40);
		assertTrue("a monster listed\n" + host.describe(), host.framesUntil(() -> thing(host, "monster") != null, 1200));
	}

	/** The first thing of that kind the print lists where a finger can touch it, or null. */
	private static Control thing (GameHost host, String kind) {
		for (Control thing : host.worldThings()) {
			if (kind.equals(thing.thing) && thing.hidden == null) return thing;
		}
		return null;
	}
}
