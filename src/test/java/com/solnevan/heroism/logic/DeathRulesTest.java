/*
 * Calls DeathLogic and ResurrectionLogic directly on a fresh game per test and checks statistics,
 * party death points, the current screen and the entities left in a region. Screens are read only
 * after running two frames. A player's death is made through die, which sets health to 0 and then
 * calls the death handler. Monster deaths are checked with entity counts taken before and after
 * each call, so entities already in a region are not counted.
 */
package com.solnevan.heroism.logic;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.EntityType;
import com.solnevan.heroism.model.grid.GridRegion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Death and resurrection as DeathLogic and ResurrectionLogic rule them, on a new game's state: a
 * player's death counts once, adds death points and shows the death screen unless a permanent
 * resurrection or a stored instant one is due; a monster's death counts the kill once and leaves
 * blood, gore and coins as the settings allow.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathRulesTest {
	/**
	 * Kept to run frames and read the screen name; state is this same game's state.
	 */
	private GameHost host;
	private State state;

	@Before
	public void startANewGame () {
		host = UserSteps.newGame();
		UserSteps.waitForTheWorld(host);
		state = host.state();
	}

	@Test
	public void aPlayerDeathCountsOnceAndShowsTheDeathScreenUnlessAResurrectionIsDue () {
		// Death points per death must be above 0, or the point checks could not tell one death
		// from two.
		int perDeath = state.values.upgradeDeathPointsPerDeath.getValue();
		assertTrue(perDeath > 0);

		die();
		assertTrue(state.playerCharacter.isDead());
		assertEquals(1, state.statistics.getPlayerDeaths());
		assertEquals(perDeath, state.party.getDeathPoints());
		host.frames(2);
		assertEquals("DEATH", host.screenName());
		// A second blow at zero health is not a second death.
		DeathLogic.onPlayerCharacterDeath(state);
		assertEquals(1, state.statistics.getPlayerDeaths());
		assertEquals(perDeath, state.party.getDeathPoints());

		// Resurrection restores full health and returns to MAIN.
		ResurrectionLogic.onResurrection(state);
		host.frames(2);
		assertEquals("MAIN", host.screenName());
		assertFalse(state.playerCharacter.isDead());
		assertEquals(maxHealth(), state.playerCharacter.getCharacteristicsComponent().getHealth());

		// A stored instant resurrection is used up at once.
		state.values.instantResurrectionCount.setValue(2);
		die();
		assertFalse("resurrected at once", state.playerCharacter.isDead());
		assertEquals(maxHealth(), state.playerCharacter.getCharacteristicsComponent().getHealth());
		// 2 stored becomes 1: one is used, yet the death is still counted and its points added.
		assertEquals(1, state.values.instantResurrectionCount.getValue());
		assertEquals(2, state.statistics.getPlayerDeaths());
		assertEquals(2 * perDeath, state.party.getDeathPoints());

		// The reward and the purchase resurrect without using a stored one.
		state.values.rewardInstantResurrection.setValue(true);
		die();
		assertFalse(state.playerCharacter.isDead());
		// The reward is turned off first, so the next death shows that the purchase alone
		// resurrects.
		state.values.rewardInstantResurrection.setValue(false);
		state.values.iapNoMoreDeaths.setValue(true);
		die();
		assertFalse(state.playerCharacter.isDead());
		// The stored count is still 1 after both, while the deaths reach 4.
		assertEquals(1, state.values.instantResurrectionCount.getValue());
		assertEquals(4, state.statistics.getPlayerDeaths());
		// No death screen follows resurrections that happened at once.
		host.frames(2);
		assertEquals("MAIN", host.screenName());
	}

	@Test
	public void aMonsterDeathCountsTheKillOnceAndLeavesBloodGoreAndCoinsAsSet () {
		List<GameCharacter> monsters = UserSteps.monsters(state);
		// At most 12 monsters keep the run short; at least 2 are needed, one killed with default
		// settings and the rest with blood and gore off.
		monsters = monsters.subList(0, Math.min(12, monsters.size()));
		assertTrue("monsters around the town: " + monsters.size(), monsters.size() >= 2);
		GameCharacter first = monsters.get(0);
		// Region and grid count are read before the death, since the monster leaves its region.
		GridRegion region = first.getPositionComponent().getCurrentTile().getRegion();
		int gridMonsters = first.getPositionComponent().getGrid().getMonsterCount();

		DeathLogic.onMonsterDeath(state, state.playerCharacter, first, false);
		assertTrue(first.isDead());
		assertFalse("gone from its region", region.getCharacters().contains(first));
		assertEquals(gridMonsters - 1, first.getPositionComponent().getGrid().getMonsterCount());
		assertEquals(1, state.statistics.getPartyKills());
		assertEquals(1, state.statistics.getPlayerKills());
		// Default settings leave exactly one blood entity, and experience coins drop too.
		assertEquals(1, UserSteps.count(region, EntityType.BLOOD));
		assertTrue("experience coins", UserSteps.count(region, EntityType.COIN) > 0);
		// Killed twice, counted once.
		DeathLogic.onMonsterDeath(state, state.playerCharacter, first, false);
		assertEquals(1, state.statistics.getPartyKills());

		// These settings apply to the deaths that follow.
		state.globalState.gameSettings.setBloodVisible(false);
		state.globalState.gameSettings.setGoreVisible(false);
		int blood = 0;
		int gore = 0;
		for (GameCharacter monster : monsters.subList(1, monsters.size())) {
			GridRegion at = monster.getPositionComponent().getCurrentTile().getRegion();
			// Counts before each death are subtracted and counts after added, so blood already in
			// a shared region, such as from the first kill, cancels out.
			blood -= UserSteps.count(at, EntityType.BLOOD);
			gore -= UserSteps.count(at, EntityType.GORE);
			DeathLogic.onMonsterDeath(state, state.playerCharacter, monster, false);
			blood += UserSteps.count(at, EntityType.BLOOD);
			gore += UserSteps.count(at, EntityType.GORE);
		}
		assertEquals("no blood with blood off", 0, blood);
		assertEquals("no gore with gore off", 0, gore);
		// Each monster counts once, the first one despite its second death.
		assertEquals(monsters.size(), state.statistics.getPartyKills());
	}

	private void die () {
		// Health is set to 0 before the handler is called, as a lethal blow would leave it.
		state.playerCharacter.getCharacteristicsComponent().setHealth(0);
		DeathLogic.onPlayerCharacterDeath(state);
	}

	private int maxHealth () {
		// Read fresh at each check, since resurrection restores health to this value.
		return state.playerCharacter.getCharacteristicsComponent().getMaxHealthComponent().getMaxHealth(state, state.playerCharacter);
	}
}
