/*
 * Deprecated factory that holds the heroism-per-second upgrade's settings plus its per-purchase
 * rate increment. It builds a new HeroismPerSecondUpgrade from them for the given state.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

@Deprecated
public class HeroismPerSecondUpgradeCreator extends BaseUpgradeCreator {

	private int hpsIncrement;

	HeroismPerSecondUpgradeCreator(String upgradeId,
									int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
									BalanceSetting balanceDefaults,
									int hpsIncrement) {
		super(upgradeId, initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults);
		this.hpsIncrement = hpsIncrement;
	}

	@Override
	public Upgrade createUpgrade(State state) {
		// The state is passed through so the upgrade can fetch its heroism sprite while it is
		// being built.
		return new HeroismPerSecondUpgrade(state,
				id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, hpsIncrement);
	}

}
