/*
 * Shows an upgrade once it has been bought at least once, or while it is affordable now.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public class CurrentlyAffordableUpgradeVisibility implements UpgradeVisibility {

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		return upgrade.getPurchaseCount() > 0 ||
				upgrade.isAffordable(state);
	}

}
