package com.solnevan.heroism.play;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.grid.GridTile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The player, down to his last health point, walks up to a monster with auto-attack off and is
 * killed: a death point is added and the death screen shows with Resurrect held back for its
 * delay (8 s). Resurrect then heals him to full and returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {

	@Test
	public void dyingShowsTheDeathScreenAndResurrectHeals () {
		GameHost host = UserSteps.newGame();
		UserSteps.enterDungeon(host);
		State state = host.state();
		host.tap("ITEM_MEDIUM_WEAPON_SWORD1");
		assertFalse(state.autoAttack.isEnabled());

		state.playerCharacter.getCharacteristicsComponent().setHealth(1);
		long deathPoints = state.party.getDeathPoints();
		long end = host.frameCount() + 3000;
		while (!state.playerCharacter.isDead() && host.frameCount() < end) {
			state.playerCharacter.getCharacteristicsComponent().setHealth(1);
			List<GridTile> way = UserSteps.way(state, tile -> UserSteps.monsterOn(tile) != null);
			assertNotNull("a monster to meet", way);
			GameCharacter monster = UserSteps.monsterOn(way.get(way.size() - 1));
			UserSteps.walkUntil(host, tile -> tile == monster.getPositionComponent().getCurrentTile(),
				() -> state.playerCharacter.isDead() || monster.isDead() || way.size() < 3, 300);
			host.framesUntil(() -> state.playerCharacter.isDead(), 200);
		}
		assertTrue("killed", state.playerCharacter.isDead());
		assertEquals("DEATH", host.screenName());
		assertEquals(deathPoints + 1, state.party.getDeathPoints());
		assertEquals(1, state.statistics.getPlayerDeaths());
		assertTrue("Resurrect waits", host.find("Resurrect").disabled);

		assertTrue("Resurrect ready after its delay", host.framesUntil(() -> !host.find("Resurrect").disabled, 700));
		host.tap("Resurrect");
		assertEquals("MAIN", host.screenName());
		assertFalse(state.playerCharacter.isDead());
		// Healed to full (the monster beside him may have struck again since).
		int maxHealth = state.playerCharacter.getCharacteristicsComponent().getMaxHealthComponent().getMaxHealth(state, state.playerCharacter);
		assertTrue(state.playerCharacter.getCharacteristicsComponent().getHealth() > maxHealth * 3 / 4);
	}
}
