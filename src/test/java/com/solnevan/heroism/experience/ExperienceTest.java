package com.solnevan.heroism.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The experience screen: a character level and the experience-orb upgrades bought with experience. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {

	@Test
	public void buyALevelAndOrbUpgrades () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		state.party.setExperience(10_000);

		UserSteps.open(host, UserSteps.GAME_TAB, "Experience", "EXPERIENCE");
		assertTrue(host.visibleTexts().contains("Level 1"));

		// The level: 250 experience for level 2, six attribute points and a skill point.
		host.tap("250");
		assertEquals(2, fighter.getCharacterLevel());
		assertEquals(9_750, state.party.getExperience());
		assertEquals(6, fighter.getCharacterPoints().getAttributePoints());
		assertEquals(1, fighter.getCharacterPoints().getSkillPoints());
		assertTrue(host.visibleTexts().contains("Level 2"));
		assertTrue(host.describe(), host.visibleTexts().contains(Long.toString(fighter.getCharacteristicsComponent().getExperienceForNextLevel())));

		// Experience per orb, then the level 1 orbs: their chance first, which opens their value.
		host.tap("2056");
		assertEquals(7_694, state.party.getExperience());
		assertTrue(host.visibleTexts().contains("Experience per orb: 2"));
		assertTrue("the level 1 orb value waits for its chance", host.find("2998").disabled);
		host.tap("2056");
		assertTrue(host.visibleTexts().contains("Level 1 experience orb chance: 7%"));
		assertFalse(host.find("2998").disabled);
		UserSteps.tap(host, "2998");
		assertEquals(7_694 - 2_056 - 2_998, state.party.getExperience());
		assertTrue(host.describe(), host.visibleTexts().contains("Experience per level 1 orb: 30"));
	}
}
