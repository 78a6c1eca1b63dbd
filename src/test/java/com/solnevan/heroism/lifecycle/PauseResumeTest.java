package com.solnevan.heroism.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game.pause and resume, and a second start of the app on the same storage. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

	@Test
	public void pauseSavesAndHidesResumeShowsAndTheNextStartContinues () {
		GameHost host = UserSteps.newGame(2);
		host.frames(60);

		host.pause();
		State state = host.state();
		assertFalse(state.gameVisible);
		long savedTurn = state.turnNumber;
		assertTrue(savedTurn > 0);

		host.resume();
		assertTrue(state.gameVisible);
		host.frames(30);
		assertTrue("the game goes on", state.turnNumber > savedTurn);

		// Paused again and then closed: what the pause saved is what the next start finds.
		host.pause();
		savedTurn = state.turnNumber;
		host.restart();
		State restarted = host.state();
		assertEquals(host.describe(), "MAIN", host.screenName());
		assertEquals("RANGER", restarted.playerCharacter.getCharacterClassDescription().getId());
		assertTrue(restarted.turnNumber + " after " + savedTurn,
			restarted.turnNumber >= savedTurn && restarted.turnNumber <= savedTurn + 5);
	}
}
