/*
 * Shows an upgrade once it has been bought, while its visible flag is set, or while it is nearly
 * affordable.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public class EverVisibleOrNearlyAffordableUpgradeVisibility implements UpgradeVisibility {

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		return upgrade.getPurchaseCount() > 0 ||
				upgrade.isVisible() ||
				upgrade.isNearlyAffordable(state);
	}
}
