package com.solnevan.heroism.characteristics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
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

	@Test
	public void spendAttributePointsByHandAndAutomatically () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		CharacteristicsComponent characteristics = fighter.getCharacteristicsComponent();
		int strength = characteristics.getStrengthAttribute().getBaseAttributeValue();
		int vitality = characteristics.getVitalityAttribute().getBaseAttributeValue();
		// A level bought with experience brings six attribute points.
		CharacterCreationLogic.levelUpPartyMember(state, fighter);

		UserSteps.open(host, UserSteps.GAME_TAB, "Characteristics", "CHARACTERISTICS");
		assertEquals("6", UserSteps.valueOf(host, "Attribute points"));
		assertEquals(Integer.toString(strength), UserSteps.valueOf(host, "Strength"));
		assertEquals("2", UserSteps.valueOf(host, "Level"));
		String maxHealth = UserSteps.valueOf(host, "Max health");

		// By hand: two on strength, one taken back.
		host.tap("MISC_PLUS_BUTTON#1");
		host.tap("MISC_PLUS_BUTTON#1");
		host.tap("MISC_MINUS_BUTTON#1");
		assertEquals(Integer.toString(strength + 1), UserSteps.valueOf(host, "Strength"));
		assertEquals("5", UserSteps.valueOf(host, "Attribute points"));
		assertTrue("points left: confirm waits", host.find("Confirm").disabled);

		// Automatically: the hand-spent point returns, then one point to each attribute in turn.
		host.tap("Auto");
		assertEquals("0", UserSteps.valueOf(host, "Attribute points"));
		assertEquals(Integer.toString(strength + 1), UserSteps.valueOf(host, "Strength"));
		assertEquals(Integer.toString(vitality + 1), UserSteps.valueOf(host, "Vitality"));
		assertEquals("1", UserSteps.valueOf(host, "Luck"));
		assertFalse(maxHealth.equals(UserSteps.valueOf(host, "Max health")));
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

	@Test
	public void plusAndMinusAreNamedWhicheverDawnLikeFrameTheyShow () {
		GameHost host = GameHost.boot();
		host.tap("Play");
		// The new game's screens, Characteristics' plus and minus among them, are built on DawnLike frame 0...
		host.state().spriteAnimationManager.resetAnimationManager();
		host.tap("Select this character#1");
		assertTrue(host.framesUntil(() -> "MAIN".equals(host.screenName()), 300));
		// ...and the host names the sprites at its first look, on frame 1.
		State state = host.state();
		state.spriteAnimationManager.resetAnimationManager();
		state.spriteAnimationManager.updateForFrame(30);
		CharacterCreationLogic.levelUpPartyMember(state, state.playerCharacter);

		UserSteps.open(host, UserSteps.GAME_TAB, "Characteristics", "CHARACTERISTICS");
		host.tap("MISC_PLUS_BUTTON#1");
		assertEquals("5", UserSteps.valueOf(host, "Attribute points"));
		assertFalse(host.find("MISC_MINUS_BUTTON#1").disabled);
	}

	/** A point spent on strength shows it cyan (raised above its base); once confirmed it is the base again, and white. */
	@Test
	public void aConfirmedPointNoLongerShowsCyan () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		CharacterCreationLogic.levelUpPartyMember(state, fighter);
		UserSteps.open(host, UserSteps.GAME_TAB, "Characteristics", "CHARACTERISTICS");

		host.tap("MISC_PLUS_BUTTON#1");
		assertEquals(Color.CYAN, strengthValue(host).actor.getColor());
		host.tap("Auto");
		host.tap("Confirm");
		assertFalse(fighter.getCharacteristicsComponent().getStrengthAttribute().isMagicallyIncreased());
		assertEquals(Color.WHITE, strengthValue(host).actor.getColor());
	}

	/** The label after "Strength": its value. */
	private static Control strengthValue (GameHost host) {
		List<Control> controls = host.controls();
		for (int i = 0; i < controls.size(); i++) {
			if (!"Strength".equals(controls.get(i).text)) continue;
			for (int j = i + 1; j < controls.size(); j++) {
				if ("label".equals(controls.get(j).kind)) return controls.get(j);
			}
		}
		throw new AssertionError("No value for Strength\n" + host.describe());
	}
}
