/*
 * Builds the chance percent upgrade for the second numbered coin type, which reads and raises the
 * state's second chance value by a fixed step per purchase. It uses the
 * ever-visible-or-nearly-affordable visibility rather than the always-visible kind given to the
 * first coin type's chance upgrade.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.EverVisibleOrNearlyAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism2OrbChancePercentUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Percent points per purchase, used both to raise the chance value and in the title text.
	 */
	private int percentIncrement;

	public Heroism2OrbChancePercentUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount, BalanceSetting setting, int percentIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.percentIncrement = percentIncrement;
	}

	public Upgrade createUpgrade(State state) {
		return new HeroismOrbChancePercentUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				"upgrade_heroism2_chance_percent_title",
				"upgrade_heroism2_chance_percent_current_value",
				state.values.upgradeHeroismChancePercent2,
				CoinType.HEROISM2,
				percentIncrement,
				new EverVisibleOrNearlyAffordableUpgradeVisibility());
	}
}
