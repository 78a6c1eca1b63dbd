package com.solnevan.heroism.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.Control;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.logic.StartGameLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.descriptions.CharacterClassDescriptions;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The skills screen for each class's tree: a skill unlocked with skill points, then the tree reset. */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
	private static final String SKILL_POINT = "Green Star Circle";
	private static final String RESET_TAB = "EFFECT_2304_PATTERN_CIRCULAR_RED";

	/** Two levels bought: two skill points (one more for each a lucky roll gives); then the first skill of the first tab unlocked on the Skills screen and the tree reset there. */
	private static void unlockAndReset (GameHost host, String className) {
		State state = host.state();
		GameCharacter character = state.playerCharacter;
		assertEquals(className, character.getCharacterClassDescription().getClassName(state));
		CharacterCreationLogic.levelUpPartyMember(state, character);
		CharacterCreationLogic.levelUpPartyMember(state, character);
		// A level brings one skill point, and one more when the luck his starting gear may give rolls it.
		int points = character.getCharacterPoints().getSkillPoints();
		assertTrue(points + " skill points", points >= 2 && points <= 4);

		UserSteps.open(host, UserSteps.GAME_TAB, "Skills", "SKILLS");
		SkillCollection collection = character.getSkillTree().getSkillCollections().get(0);
		Skill skill = collection.getSkills().get(0);
		assertTrue(host.visibleTexts().contains(skill.getName(state)));
		// The skill's unlock button shows its cost beside the skill-point icon.
		Control unlock = null;
		for (Control control : host.controls()) {
			if ("button".equals(control.kind) && SKILL_POINT.equals(control.sprite) && control.text != null) {
				unlock = control;
				break;
			}
		}
		assertNotNull(host.describe(), unlock);
		assertEquals(Integer.toString(skill.getCost()), unlock.text);
		assertFalse(host.describe(), unlock.disabled);
		host.tap(unlock.x + "," + unlock.y);
		assertTrue(skill.isUnlocked());
		assertEquals(points - skill.getCost(), character.getCharacterPoints().getSkillPoints());

		host.tap(RESET_TAB);
		host.tap(state.lang.get("skills_reset_view_button"));
		assertFalse(skill.isUnlocked());
		assertEquals(points, character.getCharacterPoints().getSkillPoints());
	}

	@Test
	public void eachClassUnlocksASkillAndResetsItsTree () {
		GameHost host = UserSteps.newGame();
		unlockAndReset(host, "Fighter");

		// A new game from the save screen, as the ranger.
		UserSteps.open(host, UserSteps.META_TAB, "Save", "SAVE");
		UserSteps.tap(host, "New game#2");
		UserSteps.startGame(host, 2);
		unlockAndReset(host, "Ranger");

		// The wizard cannot be chosen on the selection screen (its class is disabled in this
		// version); its game is started the way the selection button would start it.
		StartGameLogic.startNewGame(host.state(), CharacterClassDescriptions.getById("WIZARD"));
		host.frames(GameHost.SETTLE_FRAMES);
		assertEquals("MAIN", host.screenName());
		unlockAndReset(host, "Wizard");
		// The wild fire spell has a tab of its own.
		host.tap("Orange Sparkles");
		assertTrue(host.describe(), host.visibleTexts().contains(host.state().lang.get("skill_wizard_wild_fire_title")));
	}
}
