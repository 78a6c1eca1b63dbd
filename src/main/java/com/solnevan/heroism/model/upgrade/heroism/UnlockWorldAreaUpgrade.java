/*
 * Heroism upgrade that counts world-area unlock purchases in a shared counter, one per purchase,
 * and shows that count plus one as its value.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public class UnlockWorldAreaUpgrade extends BaseHeroismUpgrade {

	UnlockWorldAreaUpgrade(String upgradeId,
						   int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
						   BalanceSetting balanceDefaults,
						   Sprite sprite) {
		super(upgradeId, "upgrade_world_area_unlock_title", "upgrade_world_area_unlock_value",
				initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults,
				sprite,
				new AlwaysVisibleUpgradeVisibility());
	}

	@Override
	protected void applyUpgrade(State state) {
		state.values.unlockedWorldAreaPurchaseCount.incrementValue(1);
	}

	@Override
	protected int getUpgradeValue(State state) {
		// The +1 makes the shown value start at 1 with no purchases, so after 2 purchases it shows
		// 3.
		return state.values.unlockedWorldAreaPurchaseCount.getValue() + 1;
	}

	@Override
	public void onSaveLoad(State state) {
		// On load this adds the saved purchase count to the counter in one step, as that many
		// single purchases would, and skips a count of zero.
		int purchaseCount = getPurchaseCount();
		if (purchaseCount > 0) {
			state.values.unlockedWorldAreaPurchaseCount.incrementValue(purchaseCount);
		}
	}

}
