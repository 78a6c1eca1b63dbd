/*
 * Base for upgrades paid for with the party's heroism rather than coins. Affordability compares
 * the current cost with the party's heroism total, and a purchase deducts that same cost from it.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BaseHeroismUpgrade extends Upgrade {

	protected BaseHeroismUpgrade(String upgradeId,
								  String titleKey, String valueKey,
								  int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
								  BalanceSetting balanceDefaults,
								  Sprite sprite,
								  UpgradeVisibility upgradeVisibility) {
		super(upgradeId, titleKey, valueKey, initialCostLevel, costLevelIncrement, maxUpgradeLevel,
				balanceDefaults, sprite, upgradeVisibility);
	}

	@Override
	public boolean isAffordable(State state) {
		return getCost() <= state.party.getHeroism();
	}

	@Override
	public boolean isNearlyAffordable(State state) {
		// An affordable upgrade also counts as nearly affordable. Otherwise the shared
		// isNearlyAffordableInternal check decides from the heroism held and the cost.
		if (isAffordable(state)) {
			return true;
		}
		return isNearlyAffordableInternal(state.party.getHeroism(), getCost());
	}

	@Override
	protected void decrementCurrencyOnPurchase(State state) {
		state.party.decrementHeroism(getCost());
	}

}
