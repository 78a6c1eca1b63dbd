/*
 * Builds the per-orb heroism upgrade for the fourth numbered coin type, adding a fixed step to the
 * state's fourth per-orb value. It stays unavailable until the fourth chance percent value leaves
 * its initial value. Visibility follows the upgrade with the id "heroism4_orb_chance_percent".
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.OtherUpgradeEverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism4OrbUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Heroism added per purchase to the fourth per-orb value.
	 */
	private int heroismIncrement;

	public Heroism4OrbUpgradeCreator(String id,
									 int initialCostLevel,
									 int costLevelIncrement,
									 int maxPurchaseCount,
									 BalanceSetting setting,
									 int heroismIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.heroismIncrement = heroismIncrement;
	}

	/**
	 * The coin type chooses the sprite and the per-orb computation used for the displayed value.
	 */
	public Upgrade createUpgrade(State state) {
		return new SecondaryHeroismOrbUpgrade(state, id,
				"upgrade_heroism4_title",
				"upgrade_heroism4_current_value",
				initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.values.upgradeHeroismPerOrb4,
				state.values.upgradeHeroismChancePercent4,
				CoinType.HEROISM4, heroismIncrement,
				new OtherUpgradeEverVisibleOrAffordableUpgradeVisibility("heroism4_orb_chance_percent"));
	}
}
