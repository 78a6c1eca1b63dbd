/*
 * Factory that holds the offline-time upgrade's id, cost settings and minutes added per purchase,
 * and builds a new OfflineTimeUpgrade for a given state. Unlike the other creators here, its
 * constructor is public.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class OfflineTimeUpgradeCreator extends BaseUpgradeCreator {

	private int offlineMinutesIncrement;

	public OfflineTimeUpgradeCreator(String upgradeId,
									  int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
									  BalanceSetting balanceDefaults,
									  int offlineMinutesIncrement) {
		super(upgradeId, initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults);
		this.offlineMinutesIncrement = offlineMinutesIncrement;
	}

	@Override
	public Upgrade createUpgrade(State state) {
		// The state is passed to the upgrade so it can pick up its heroism sprite during
		// construction.
		return new OfflineTimeUpgrade(state,
				id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, offlineMinutesIncrement);
	}

}
