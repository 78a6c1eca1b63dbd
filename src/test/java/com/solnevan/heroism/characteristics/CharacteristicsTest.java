package com.solnevan.heroism.characteristics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.characteristics.CharacteristicsComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The characteristics screen: attributes and derived values shown, points spent by hand and automatically, confirmed; its info screen. */
@RunWith(RobolectricTestRunner.class)
public class CharacteristicsTest {

	/** The text of the first label after the label showing that text: the value on its row. */
	static String valueOf (GameHost host, String name) {
		List<Control> controls = host.controls();
		for (int i = 0; i < controls.size(); i++) {
			if (!name.equals(controls.get(i).text)) continue;
			for (int j = i + 1; j < controls.size(); j++) {
				if ("label".equals(controls.get(j).kind)) return controls.get(j).text;
			}
		}
		throw new AssertionError("no value for " + name + "\n" + host.describe());
	}

	@Test
	public void spendAttributePointsByHandAndAutomatically () {
		GameHost host = UserSteps.startFighter();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		CharacteristicsComponent characteristics = fighter.getCharacteristicsComponent();
		int strength = characteristics.getStrengthAttribute().getBaseAttributeValue();
		int vitality = characteristics.getVitalityAttribute().getBaseAttributeValue();
		// A level bought with experience brings six attribute points.
		CharacterCreationLogic.levelUpPartyMember(state, fighter);

		host.tap("MISC_MENU_BUTTON");
		host.tap("Characteristics");
		assertEquals("CHARACTERISTICS", host.screenName());
		assertEquals("6", valueOf(host, "Attribute points"));
		assertEquals(Integer.toString(strength), valueOf(host, "Strength"));
		assertEquals("2", valueOf(host, "Level"));
		String maxHealth = valueOf(host, "Max health");

		// By hand: two on strength, one taken back.
		host.tap("MISC_PLUS_BUTTON#1");
		host.tap("MISC_PLUS_BUTTON#1");
		host.tap("MISC_MINUS_BUTTON#1");
		assertEquals(Integer.toString(strength + 1), valueOf(host, "Strength"));
		assertEquals("5", valueOf(host, "Attribute points"));
		assertTrue("points left: confirm waits", host.find("Confirm").disabled);

		// Automatically: the hand-spent point returns, then one point to each attribute in turn.
		host.tap("Auto");
		assertEquals("0", valueOf(host, "Attribute points"));
		assertEquals(Integer.toString(strength + 1), valueOf(host, "Strength"));
		assertEquals(Integer.toString(vitality + 1), valueOf(host, "Vitality"));
		assertEquals("1", valueOf(host, "Luck"));
		assertFalse(maxHealth.equals(valueOf(host, "Max health")));
		assertEquals("not yet confirmed", strength, characteristics.getStrengthAttribute().getBaseAttributeValue());

		host.tap("Confirm");
		assertEquals(strength + 1, characteristics.getStrengthAttribute().getBaseAttributeValue());
		assertEquals(vitality + 1, characteristics.getVitalityAttribute().getBaseAttributeValue());
		assertEquals(0, fighter.getCharacterPoints().getAttributePoints());
		assertTrue(host.find("Confirm").disabled);
		assertTrue(host.find("MISC_MINUS_DISABLED_BUTTON").disabled);

		// The info screen explains them, and Back returns.
		host.tap("Info");
		assertEquals("CHARACTERISTICS_INFO", host.screenName());
		assertTrue(host.visibleTexts().contains(state.lang.get("info_view_luck_title")));
		host.tap("Back");
		assertEquals("CHARACTERISTICS", host.screenName());
	}
}
