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
 * their printed name, and in the dungeon the stairs up under the player and a monster the party
 * walks towards.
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

		// A tap beside a monster picks the monster, and auto-attack fights those that come near: once the
		// player stands idle in the overland again, the user taps the stairs' name again (at most 5 taps).
		for (int tap = 0; tap < 5 && state.worldActive; tap++) {
			assertTrue("the stairs listed\n" + host.describe(), UserSteps.walkUntil(host, UserSteps.fixture(Fixture::isStairsDownFixture),
				() -> thing(host, "stairs down") != null, 6000));
			host.tap(thing(host, "stairs down").sprite);
			host.framesUntil(() -> !state.worldActive || idle(state), 600);
		}
		assertTrue("in the dungeon\n" + host.describe(), !state.worldActive);

		assertTrue("the stairs up listed\n" + host.describe(), host.framesUntil(() -> thing(host, "stairs up") != null, 600));
		Control up = thing(host, "stairs up");
		assertTrue(host.describe(), Math.abs(up.x - 360) <= 40 && Math.abs(up.y - 640) <= 40);
		// Monsters patrol the dungeon at random and may keep out of sight: the user walks towards the nearest.
		assertTrue("a monster listed\n" + host.describe(), UserSteps.walkUntil(host, tile -> UserSteps.monsterOn(tile) != null,
			() -> thing(host, "monster") != null, 1200));
	}

	/** Whether the player stands idle: nothing to go to and no monster to fight (a fight won clears his target). */
	private static boolean idle (State state) {
		return state.playerCharacter.getTarget().getTargetTile() == null && state.playerCharacter.getTarget().getTargetCharacter() == null;
	}

	/** The first thing of that kind the print lists where a finger can touch it, or null. */
	private static Control thing (GameHost host, String kind) {
		for (Control thing : host.worldThings()) {
			if (kind.equals(thing.thing) && thing.hidden == null) return thing;
		}
		return null;
	}
}
