package com.solnevan.heroism.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.companion.CompanionDescriptions;
import com.solnevan.heroism.model.entity.Coin;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;
import com.solnevan.heroism.util.Calc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What experience buys: a level at the next level's price, orbs worth more, and a companion's levels for the companion. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceRulesTest {

	@Test
	public void levelsAndOrbUpgradesAtTheirPrice () {
		GameHost host = UserSteps.newGame();
		State state = host.state();
		GameCharacter fighter = state.playerCharacter;
		UpgradeCollection upgrades = state.experienceUpgradeCollection;
		Upgrade playerLevel = upgrades.getUpgradeById("player_level_exp");
		Upgrade companionLevel = upgrades.getUpgradeById("companion_0_exp");

		// Short of the price: nothing bought, nothing taken.
		state.party.setExperience(249);
		playerLevel.purchase(state);
		assertEquals(1, fighter.getCharacterLevel());
		assertEquals(249, state.party.getExperience());

		// Each level costs the next level's experience, and the price then rises.
		state.party.setExperience(1_000_000);
		playerLevel.purchase(state);
		playerLevel.purchase(state);
		assertEquals(3, fighter.getCharacterLevel());
		assertEquals(1_000_000 - 250 - Calc.calculateExperiencePointsForLevel(2), state.party.getExperience());
		assertEquals(Calc.calculateExperiencePointsForLevel(3), playerLevel.getCost());
		assertEquals(12, fighter.getCharacterPoints().getAttributePoints());
		assertEquals(2, fighter.getCharacterPoints().getSkillPoints());

		// An experience orb is worth what its upgrades say.
		long experience = state.party.getExperience();
		new Coin(state, CoinType.EXPERIENCE, 3).onPickUpByCharacter(state, fighter);
		assertEquals(experience + 3, state.party.getExperience());
		upgrades.getUpgradeById("exp_per_orb").purchase(state);
		experience = state.party.getExperience();
		new Coin(state, CoinType.EXPERIENCE, 3).onPickUpByCharacter(state, fighter);
		assertEquals(experience + 6, state.party.getExperience());

		// The level 1 orbs' value only after their chance.
		Upgrade orb1Value = upgrades.getUpgradeById("exp1_per_orb");
		assertFalse(orb1Value.isAvailable(state));
		upgrades.getUpgradeById("exp1_orb_chance_percent").purchase(state);
		assertEquals(7, state.values.upgradeExperienceChancePercent1.getValue());
		assertTrue(orb1Value.isAvailable(state));
		orb1Value.purchase(state);
		experience = state.party.getExperience();
		new Coin(state, CoinType.EXPERIENCE1, 1).onPickUpByCharacter(state, fighter);
		assertEquals(experience + 30, state.party.getExperience());

		// A companion's level: shown once it joins, and bought for it, not for the player.
		upgrades.updateCollectionForTurn();
		assertFalse(companionLevel.isVisible());
		state.necromancerQuestProvider.onCompanionSelection(state, CompanionDescriptions.COMPANION_DESCRIPTIONS[0]);
		GameCharacter companion = state.party.getCompanions().get(0);
		upgrades.updateCollectionForTurn();
		assertTrue(companionLevel.isVisible());
		companionLevel.purchase(state);
		assertEquals(2, companion.getCharacterLevel());
		assertEquals(3, fighter.getCharacterLevel());
	}
}
