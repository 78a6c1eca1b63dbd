/*
 * Heroism upgrade that raises a shared castle-unlock purchase counter by one per purchase and
 * shows that counter as its value. It is offered only after WorldAreaLogic reports that the whole
 * world is unlocked.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.logic.WorldAreaLogic;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public class CastleUnlockedUpgrade extends BaseHeroismUpgrade {

	CastleUnlockedUpgrade(String upgradeId,
						   int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
						   BalanceSetting balanceDefaults,
						   Sprite sprite) {
		super(upgradeId, "upgrade_castle_unlock_title", "upgrade_castle_unlock_value",
				initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults,
				sprite,
				new AlwaysVisibleUpgradeVisibility());
	}

	@Override
	public boolean isAvailable(State state) {
		return super.isAvailable(state)
				&& WorldAreaLogic.isEntireWorldUnlocked(state);
	}

	@Override
	protected void applyUpgrade(State state) {
		state.values.unlockedCastlePurchaseCount.incrementValue(1);
	}

	@Override
	protected int getUpgradeValue(State state) {
		return state.values.unlockedCastlePurchaseCount.getValue();
	}

	@Override
	public void onSaveLoad(State state) {
		// Adds the saved purchase count to the counter in one step, matching what that many
		// applyUpgrade calls would have added. For example, 3 purchases add 3, and a count of 0
		// leaves the counter untouched.
		int purchaseCount = getPurchaseCount();
		if (purchaseCount > 0) {
			state.values.unlockedCastlePurchaseCount.incrementValue(purchaseCount);
		}
	}

}
