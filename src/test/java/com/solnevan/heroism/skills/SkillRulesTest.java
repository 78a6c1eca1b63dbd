/*
 * Checks the fighter's first skill collection against the rules for unlocking and resetting
 * skills. Unlocking fails below the required level, before the parent skill and without points.
 * The cost of each level is taken from skill points and stops at the skill's maximum level, and a
 * reset refunds every level and restores the bonus value.
 */
package com.solnevan.heroism.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.logic.CharacterCreationLogic;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.skill.Skill;
import com.solnevan.heroism.model.skill.SkillTree;
import com.solnevan.heroism.model.value.IntegerValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Unlocking costs skill points and needs the level, the parent and the points; a reset refunds every level's cost. */
@RunWith(RobolectricTestRunner.class)
public class SkillRulesTest {

	@Test
	public void unlockCostsAndResetRefunds () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		SkillTree tree = fighter.getSkillTree();
		// The fast attack family: the root (cost 1, level 2), more attacks (cost 2, three levels),
		// shorter cool down (cost 1, four levels, 15% each).
		List<Skill> skills = tree.getSkillCollections().get(0).getSkills();
		Skill root = skills.get(0);
		Skill moreAttacks = skills.get(1);
		Skill coolDown = skills.get(2);
		Skill activation = skills.get(3);
		IntegerValue coolDownPercent = fighter.getCharacterBonuses().skillFighterFastAttackCoolDownTurnsReductionPercent;
		// Ten points are enough for every unlock below: 1 + 4 × 1 + 3 × 2 = 11, and the level-up
		// adds the missing one.
		fighter.getCharacterPoints().setSkillPoints(10);

		root.unlock(state);
		assertFalse("level 2 needed", root.isUnlocked());
		CharacterCreationLogic.levelUpPartyMember(state, fighter);
		// The level-up adds one point: 10 + 1 = 11.
		assertEquals(11, fighter.getCharacterPoints().getSkillPoints());
		coolDown.unlock(state);
		assertFalse("the parent first", coolDown.isUnlocked());

		root.unlock(state);
		assertTrue(root.isUnlocked());
		// The root costs 1 point: 11 − 1 = 10.
		assertEquals(10, fighter.getCharacterPoints().getSkillPoints());
		assertEquals(1, tree.getActiveSkills().size());
		for (int i = 0; i < 5; i++) {
			// Five attempts, but only four levels are taken, at 1 point each: 10 − 4 = 6.
			coolDown.unlock(state);
		}
		assertEquals("four levels at most", 4, coolDown.getSkillLevel());
		// Four levels at 15% each add 60 to the initial value.
		assertEquals(coolDownPercent.getInitialValue() + 4 * 15, coolDownPercent.getValue());
		for (int i = 0; i < 3; i++) {
			// Three levels at 2 points each use the remaining 6 points.
			moreAttacks.unlock(state);
		}
		assertEquals(3, moreAttacks.getSkillLevel());
		assertEquals(0, fighter.getCharacterPoints().getSkillPoints());
		activation.unlock(state);
		assertFalse("no points left", activation.isUnlocked());

		// 1 + 4 x 1 + 3 x 2 points back; every level and value as before.
		tree.resetSkills();
		// The reset refunds 1 + 4 + 6 = 11 points.
		assertEquals(11, fighter.getCharacterPoints().getSkillPoints());
		for (Skill skill : skills) {
			assertEquals(skill.getId(), 0, skill.getSkillLevel());
		}
		assertEquals(coolDownPercent.getInitialValue(), coolDownPercent.getValue());
		assertTrue(tree.getActiveSkills().isEmpty());
		root.unlock(state);
		assertTrue("unlockable again", root.isUnlocked());
	}
}
