/*
 * Builds, for a given game state, the upgrade that raises the chance percent of the first numbered
 * heroism coin type by a fixed step per purchase. The cost settings go unchanged to the shared
 * base creator. The percent step is kept here and passed to the created upgrade, together with the
 * state's first chance value.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism1OrbChancePercentUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Percent points added to the chance value per purchase, also shown in the upgrade's title.
	 */
	private int percentIncrement;

	public Heroism1OrbChancePercentUpgradeCreator(String id,
												  int initialCostLevel,
												  int costLevelIncrement,
												  int maxPurchaseCount,
												  BalanceSetting setting,
												  int percentIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.percentIncrement = percentIncrement;
	}

	/**
	 * This chance upgrade is always visible, while the chance upgrades of coin types two to five
	 * use the ever-visible-or-nearly-affordable visibility.
	 */
	public Upgrade createUpgrade(State state) {
		return new HeroismOrbChancePercentUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				"upgrade_heroism1_chance_percent_title",
				"upgrade_heroism1_chance_percent_current_value",
				state.values.upgradeHeroismChancePercent1,
				CoinType.HEROISM1,
				percentIncrement,
				new AlwaysVisibleUpgradeVisibility());
	}
}
