/*
 * Builds the per-orb heroism upgrade for the base heroism coin type, tied to the state's base
 * per-orb value and always visible. It creates a plain HeroismOrbUpgrade, so unlike the numbered
 * coin types no chance value gates its availability.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class HeroismOrbUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Heroism added to the base per-orb value on each purchase, also shown in the title.
	 */
	private int heroismIncrement;

	public HeroismOrbUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount, BalanceSetting setting, int heroismIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.heroismIncrement = heroismIncrement;
	}

	public Upgrade createUpgrade(State state) {
		return new HeroismOrbUpgrade(state, id,
				"upgrade_heroism_title",
				"upgrade_heroism_current_value",
				initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.values.upgradeHeroismPerOrb,
				CoinType.HEROISM, heroismIncrement, new AlwaysVisibleUpgradeVisibility());
	}
}
