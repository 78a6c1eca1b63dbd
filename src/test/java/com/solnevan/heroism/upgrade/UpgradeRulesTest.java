/*
 * Checks the purchase rules on the model alone. A balance one short changes nothing, and the exact
 * cost is enough and raises the next cost. Progress-point purchases count as spent, a capped
 * upgrade stops at its cap, and a locked upgrade takes nothing until its condition holds. A full
 * tier-5 chance makes the heroism coin creator choose the top coin.
 */
package com.solnevan.heroism.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnevan.heroism.State;
import com.solnevan.heroism.UserSteps;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeCollection;
import com.solnevan.heroism.model.upgrade.heroism.HeroismUpgradeCreators;
import com.solnevan.heroism.settings.SettingsValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the upgrade purchases rest on: what they cost, when they can be bought, what they
 * change. Each case starts a new game and then calls the model directly (no frames pass).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRulesTest {

	@Test
	public void costsAreTakenOnlyWhenAffordableAndRiseWithEachPurchase () {
		State state = UserSteps.newGame().state();

		Upgrade radius = state.heroismUpgradeCollection.getUpgradeById("entity_collection_radius");
		long firstCost = radius.getCost();
		int radiusBefore = SettingsValues.getEntityCollectionRadius(state);
		state.party.setHeroism(firstCost - 1);
		assertFalse(radius.isAvailable(state));
		// purchase is called although isAvailable is false, to show that it refuses on its own:
		// the balance, count and radius all stay.
		radius.purchase(state);
		assertEquals(firstCost - 1, state.party.getHeroism());
		assertEquals(0, radius.getPurchaseCount());
		assertEquals(radiusBefore, SettingsValues.getEntityCollectionRadius(state));

		// The exact cost is enough; the next purchase costs more.
		state.party.setHeroism(firstCost);
		radius.purchase(state);
		assertEquals(0, state.party.getHeroism());
		assertEquals(radiusBefore + 3, SettingsValues.getEntityCollectionRadius(state));
		// Compared after the purchase, since getCost depends on how many times the upgrade was
		// bought.
		assertTrue(radius.getCost() > firstCost);

		Upgrade perDeath = state.deathPointUpgradeCollection.getUpgrades().get(0);
		int perDeathBefore = SettingsValues.getDeathPointsPerDeath(state);
		state.party.setDeathPoints(perDeath.getCost() - 1);
		perDeath.purchase(state);
		// No purchase happened, so getCost is unchanged and cost minus 1 is still the expected
		// balance.
		assertEquals(perDeath.getCost() - 1, state.party.getDeathPoints());
		assertEquals(perDeathBefore, SettingsValues.getDeathPointsPerDeath(state));

		// Progress points are spent, not unearned: the balance is earned minus spent.
		Upgrade damage = state.globalState.progressPointUpgradeCollection.getUpgradeById("pp_dmg");
		long pointCost = damage.getCost();
		// The upgrade's own cost plus 5 is earned, so exactly 5 should remain after one purchase.
		state.globalState.progressPointManager.setPointsEarned(pointCost + 5);
		damage.purchase(state);
		// Earned is the cost plus 5 and spent is the cost, so the balance is 5.
		assertEquals(5, state.globalState.progressPointManager.getPoints());
		assertEquals(pointCost, state.globalState.progressPointManager.getPointsSpent());
		assertEquals(1, damage.getPurchaseCount());
		// A second call with only 5 points left does not go through: the count stays 1.
		damage.purchase(state);
		assertEquals(1, damage.getPurchaseCount());
	}

	@Test
	public void maxedOutAndLockedUpgradesCannotBeBought () {
		State state = UserSteps.newGame().state();
		UpgradeCollection heroism = state.heroismUpgradeCollection;
		// A balance far above any cost, so only the cap or the lock can stop a purchase; halving
		// keeps it well below the long limit.
		state.party.setHeroism(Long.MAX_VALUE / 2);

		Upgrade slot = heroism.getUpgradeById(HeroismUpgradeCreators.UNLOCK_COMPANION_SLOT_ID);
		int slotsBefore = SettingsValues.getUnlockedCompanionSlots(state);
		// Five tries against a cap of three, so the last two must be refused.
		for (int i = 0; i < 5; i++) {
			slot.purchase(state);
		}
		// Three slots at most.
		assertEquals(3, slot.getPurchaseCount());
		assertTrue(slot.isMaxedOut());
		assertFalse(slot.isAvailable(state));
		// Each of the three purchases unlocks one slot.
		assertEquals(slotsBefore + 3, SettingsValues.getUnlockedCompanionSlots(state));

		// A castle can be unlocked only once the whole world is.
		Upgrade castle = heroism.getUpgradeById(HeroismUpgradeCreators.UNLOCK_CASTLE_UPGRADE_ID);
		long heroismBefore = state.party.getHeroism();
		// Refused while the world is not fully unlocked: the heroism and the castle count both
		// stay.
		castle.purchase(state);
		assertEquals(heroismBefore, state.party.getHeroism());
		assertEquals(0, state.values.unlockedCastlePurchaseCount.getValue());
		// Setting the unlocked area to the highest code meets the castle's condition.
		state.values.unlockedWorldAreaCode.setValue(WorldAreaLogic.MAX_WORLD_AREA_CODE_INCLUSIVE);
		// Read before buying, since the cost may rise once the purchase counts.
		long castleCost = castle.getCost();
		castle.purchase(state);
		assertEquals(1, state.values.unlockedCastlePurchaseCount.getValue());
		assertEquals(heroismBefore - castleCost, state.party.getHeroism());
	}

	@Test
	public void theTopHeroismOrbChanceDropsTopHeroismOrbs () {
		State state = UserSteps.newGame().state();
		// Every slot of the table goes to tier 5.
		state.values.upgradeHeroismChancePercent5.setValue(100);
		// Setting the value alone does not reach the creator; this call tells it of the change
		// before the coin type is read.
		state.heroismCoinCreator.onHeroismChancePercentUpgrade(state);
		assertSame(CoinType.HEROISM5, state.heroismCoinCreator.getCoinType());
	}
}
