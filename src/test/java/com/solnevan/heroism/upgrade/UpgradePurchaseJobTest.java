/*
 * Drives one purchase per currency through the screens as a player would. Each step funds the
 * currency, opens the screen by tab and title, taps the button whose label is the formatted cost,
 * then checks the remaining balance and the effect read back through SettingsValues. All three
 * steps share one game state, so each reads its before value just before its own purchase.
 */
package com.solnevan.heroism.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.host.GameHost;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.util.Formatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The job: on the Heroism, Death points and Progress points screens the user taps an upgrade's
 * cost button; the cost is taken from that currency and the upgrade's effect applies.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradePurchaseJobTest {

	@Test
	public void buysAnUpgradeWithEachCurrency () {
		GameHost host = UserSteps.newGame();
		State state = host.state();

		Upgrade radius = state.heroismUpgradeCollection.getUpgradeById("entity_collection_radius");
		long heroismCost = radius.getCost();
		state.party.setHeroism(heroismCost + 10);
		int radiusBefore = SettingsValues.getEntityCollectionRadius(state);
		UserSteps.open(host, UserSteps.GAME_TAB, "Heroism", "UPGRADES");
		// The button is found by its text, so its label must equal Formatter.formatSmall of the
		// cost exactly.
		UserSteps.tapButton(host, Formatter.formatSmall(heroismCost));
		// The balance was the cost plus 10, so 10 is left after paying the cost.
		assertEquals(10, state.party.getHeroism());
		assertEquals(radiusBefore + 3, SettingsValues.getEntityCollectionRadius(state));
		assertEquals(1, radius.getPurchaseCount());
		// The cost is read again after the purchase, so this checks that the screen shows the next
		// purchase's cost.
		assertTrue(host.visibleTexts().contains(Formatter.formatSmall(radius.getCost())));

		Upgrade perDeath = state.deathPointUpgradeCollection.getUpgrades().get(0);
		long deathPointCost = perDeath.getCost();
		state.party.setDeathPoints(deathPointCost);
		int perDeathBefore = SettingsValues.getDeathPointsPerDeath(state);
		UserSteps.open(host, UserSteps.GAME_TAB, "Death points", "DEATH_POINTS");
		UserSteps.tapButton(host, Formatter.formatSmall(deathPointCost));
		// The balance was exactly the cost, so nothing is left.
		assertEquals(0, state.party.getDeathPoints());
		assertEquals(perDeathBefore + 1, SettingsValues.getDeathPointsPerDeath(state));

		Upgrade ppRadius = state.globalState.progressPointUpgradeCollection.getUpgradeById("pp_collect_rad");
		long pointCost = ppRadius.getCost();
		state.globalState.progressPointManager.setPointsEarned(pointCost);
		// Read again here because the heroism purchase above already raised the same radius.
		int radiusBeforePoints = SettingsValues.getEntityCollectionRadius(state);
		UserSteps.open(host, UserSteps.GAME_TAB, "Progress points", "POINTS");
		UserSteps.tapButton(host, Formatter.formatSmall(pointCost));
		// getPoints is the balance, so it drops to 0 while the earned total stays at the cost.
		assertEquals(0, state.globalState.progressPointManager.getPoints());
		assertEquals(radiusBeforePoints + 1, SettingsValues.getEntityCollectionRadius(state));
	}
}
