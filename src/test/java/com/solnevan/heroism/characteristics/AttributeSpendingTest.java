package com.solnevan.heroism.characteristics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;
import com.solnevan.heroism.model.character.characteristics.PrimaryAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of spending attribute points: minimums, confirmation, the automatic order, and points that come while some are pending. */
@RunWith(RobolectricTestRunner.class)
public class AttributeSpendingTest {

	@Test
	public void pointsAreSpentOnceInTheAutomaticOrder () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		CharacteristicsComponent characteristics = fighter.getCharacteristicsComponent();
		PrimaryAttribute[] attributes = {characteristics.getStrengthAttribute(), characteristics.getAccuracyAttribute(),
			characteristics.getEvasivenessAttribute(), characteristics.getIntelligenceAttribute(),
			characteristics.getVitalityAttribute(), characteristics.getLuckAttribute()};
		int[] before = new int[attributes.length];
		for (int i = 0; i < attributes.length; i++) {
			before[i] = attributes[i].getBaseAttributeValue();
		}

		fighter.getCharacterPoints().setAttributePoints(8);
		host.tap("MISC_MENU_BUTTON");
		host.tap("Characteristics");
		// Nothing pending: no minus; points left: no confirm.
		assertNull(host.describe(), host.find("MISC_MINUS_BUTTON"));
		host.tap("MISC_PLUS_BUTTON#1");
		assertTrue(host.find("Confirm").disabled);
		// A minus takes back only what is pending.
		host.tap("MISC_MINUS_BUTTON#1");
		assertNull(host.find("MISC_MINUS_BUTTON"));
		assertEquals(before[0], attributes[0].getBaseAttributeValue());

		// One point pending, then a level brings six more: fourteen in all, not fifteen.
		host.tap("MISC_PLUS_BUTTON#1");
		host.tap("MISC_MENU_BUTTON");
		CharacterCreationLogic.levelUpPartyMember(state, fighter);
		host.tap("Characteristics");
		assertEquals("13", UserSteps.valueOf(host, "Attribute points"));
		host.tap("Auto");
		assertFalse(host.find("Confirm").disabled);
		host.tap("Confirm");

		// Fourteen points in turn: two rounds, then strength and accuracy.
		int[] gained = {3, 3, 2, 2, 2, 2};
		for (int i = 0; i < attributes.length; i++) {
			assertEquals("attribute " + i, before[i] + gained[i], attributes[i].getBaseAttributeValue());
		}
		assertEquals(0, fighter.getCharacterPoints().getAttributePoints());
		assertTrue(host.find("Confirm").disabled);
		assertNull(host.find("MISC_MINUS_BUTTON"));
	}
}
