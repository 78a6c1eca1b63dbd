package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Turn timing as FrameLogic counts it: 6 frame units make a turn, a frame's overshoot carries
 * into the next turn so no time is lost, and turns stop while another screen is shown; once a
 * second (every 10 turns) a hurt party member heals, never past full health.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnRulesTest {

	@Test
	public void sixFrameUnitsMakeATurnOnlyOnTheMainScreenAndEverySecondHeals () {
		GameHost host = UserSteps.newGame();
		host.frames(30);
		State state = host.state();

		long turn = state.turnNumber;
		frames(state, 60, 1f);
		assertEquals("60 units, 10 turns", turn + 10, state.turnNumber);
		frames(state, 24, 0.25f);
		assertEquals("quarter frames add up", turn + 11, state.turnNumber);
		// 4 frames of 4.5 are 18 units: 3 turns only if each turn keeps its overshoot.
		frames(state, 4, 4.5f);
		assertEquals("overshoot carried", turn + 14, state.turnNumber);
		frames(state, 5, 6f);
		assertEquals(turn + 19, state.turnNumber);

		// A second of turns heals a hurt member once, by the same amount each time.
		int maxHealth = state.playerCharacter.getCharacteristicsComponent().getMaxHealthComponent().getMaxHealth(state, state.playerCharacter);
		state.playerCharacter.getCharacteristicsComponent().setHealth(maxHealth / 2);
		frames(state, 10, 6f);
		int healed = state.playerCharacter.getCharacteristicsComponent().getHealth() - maxHealth / 2;
		assertTrue("healed " + healed, healed >= 1);
		frames(state, 10, 6f);
		assertEquals(maxHealth / 2 + 2 * healed, state.playerCharacter.getCharacteristicsComponent().getHealth());
		state.playerCharacter.getCharacteristicsComponent().setHealth(maxHealth - 1);
		frames(state, 10, 6f);
		assertEquals("never past full", maxHealth, state.playerCharacter.getCharacteristicsComponent().getHealth());

		// On another screen the world waits.
		host.tap("MISC_MENU_BUTTON");
		assertEquals("MENU", host.screenName());
		turn = state.turnNumber;
		frames(state, 60, 1f);
		assertEquals(turn, state.turnNumber);
	}

	private static void frames (State state, int count, float units) {
		for (int i = 0; i < count; i++) {
			FrameLogic.processFrameLogic(state, units);
		}
	}
}
