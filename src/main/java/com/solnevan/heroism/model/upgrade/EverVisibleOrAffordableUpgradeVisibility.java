/*
 * Shows an upgrade once it has been bought, while its stored visible flag is set, or while it is
 * affordable now.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public class EverVisibleOrAffordableUpgradeVisibility implements UpgradeVisibility {

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		return upgrade.getPurchaseCount() > 0 ||
				upgrade.isVisible() ||
				upgrade.isAffordable(state);
	}
}
