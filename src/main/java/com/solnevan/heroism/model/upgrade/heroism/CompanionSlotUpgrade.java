/*
 * Heroism upgrade that adds one companion slot per purchase to a shared slot counter. The value
 * shown comes from SettingsValues.getUnlockedCompanionSlots rather than from the counter directly.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.settings.SettingsValues;
import com.solnevan.heroism.sprite.Sprite;

public class CompanionSlotUpgrade extends BaseHeroismUpgrade {

	CompanionSlotUpgrade(String upgradeId,
						  int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
						  BalanceSetting balanceDefaults,
						  Sprite sprite) {
		super(upgradeId, "upgrade_companion_slot_count_title", "upgrade_companion_slot_count_value",
				initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults,
				sprite,
				new AlwaysVisibleUpgradeVisibility());
	}

	@Override
	protected void applyUpgrade(State state) {
		state.values.upgradeCompanionSlotCount.incrementValue(1);
	}

	@Override
	protected int getUpgradeValue(State state) {
		return SettingsValues.getUnlockedCompanionSlots(state);
	}

	@Override
	public void onSaveLoad(State state) {
		// On load the saved purchase count is added to the slot counter at once, equal to that
		// many single purchases. For example, 2 purchases add 2 slots, and zero adds nothing.
		int purchaseCount = getPurchaseCount();
		if (purchaseCount > 0) {
			state.values.upgradeCompanionSlotCount.incrementValue(purchaseCount);
		}
	}

}
