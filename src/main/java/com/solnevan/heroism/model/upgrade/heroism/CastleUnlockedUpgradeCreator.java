/*
 * Factory that holds the castle-unlock upgrade's id and cost settings and builds a fresh
 * CastleUnlockedUpgrade from them. The upgrade's picture comes from the state's sprite lookup
 * under MAP_CASTLE.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class CastleUnlockedUpgradeCreator extends BaseUpgradeCreator {

	CastleUnlockedUpgradeCreator(String upgradeId,
								  int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
								  BalanceSetting balanceDefaults) {
		super(upgradeId, initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults);
	}

	@Override
	public Upgrade createUpgrade(State state) {
		// The inherited maxPurchaseCount fills the upgrade's maxUpgradeLevel parameter.
		return new CastleUnlockedUpgrade(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.sprites.getSprite("MAP_CASTLE"));
	}

}
