/*
 * Builds the upgrade that adds a fixed amount to the heroism per orb of the first numbered coin
 * type. The state's first chance percent value is passed as the primary value. The upgrade is
 * therefore only available once that chance has left its initial value, while its visibility stays
 * always on.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism1OrbUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Heroism added to the state's per-orb value on each purchase, and shown in the title.
	 */
	private int heroismIncrement;

	public Heroism1OrbUpgradeCreator(String id,
									 int initialCostLevel,
									 int costLevelIncrement,
									 int maxPurchaseCount,
									 BalanceSetting setting,
									 int heroismIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.heroismIncrement = heroismIncrement;
	}

	public Upgrade createUpgrade(State state) {
		return new SecondaryHeroismOrbUpgrade(state, id,
				"upgrade_heroism1_title",
				"upgrade_heroism1_current_value",
				initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.values.upgradeHeroismPerOrb1,
				state.values.upgradeHeroismChancePercent1,
				CoinType.HEROISM1, heroismIncrement, new AlwaysVisibleUpgradeVisibility());
	}
}
