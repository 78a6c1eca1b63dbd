/*
 * Builds the per-orb heroism upgrade for the fifth numbered coin type, adding a fixed step to the
 * state's fifth per-orb value. Availability waits until the fifth chance percent value leaves its
 * initial value. Visibility follows the upgrade with the id "heroism5_orb_chance_percent".
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.OtherUpgradeEverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism5OrbUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Heroism added per purchase to the fifth per-orb value.
	 */
	private int heroismIncrement;

	public Heroism5OrbUpgradeCreator(String id,
									 int initialCostLevel,
									 int costLevelIncrement,
									 int maxPurchaseCount,
									 BalanceSetting setting,
									 int heroismIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.heroismIncrement = heroismIncrement;
	}

	/**
	 * The coin type, value objects and visibility id must all refer to coin type five for the
	 * gating and the display to agree.
	 */
	public Upgrade createUpgrade(State state) {
		return new SecondaryHeroismOrbUpgrade(state, id,
				"upgrade_heroism5_title",
				"upgrade_heroism5_current_value",
				initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.values.upgradeHeroismPerOrb5,
				state.values.upgradeHeroismChancePercent5,
				CoinType.HEROISM5, heroismIncrement,
				new OtherUpgradeEverVisibleOrAffordableUpgradeVisibility("heroism5_orb_chance_percent"));
	}
}
