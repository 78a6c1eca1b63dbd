/*
 * Makes an upgrade's visibility follow another upgrade, looked up by id in the same collection.
 * The upgrade shows when that other one has been bought, is flagged visible or is affordable.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;
import com.solnevan.heroism.util.Log;

public class OtherUpgradeEverVisibleOrAffordableUpgradeVisibility implements UpgradeVisibility {

	private String otherUpgradeId;
	private Upgrade otherUpgrade;

	public OtherUpgradeEverVisibleOrAffordableUpgradeVisibility(String otherUpgradeId) {
		this.otherUpgradeId = otherUpgradeId;
	}

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		// The other upgrade is cached only once it has been found. While it is missing, each call
		// searches again, logs an error and falls back to this upgrade's own state.
		if (otherUpgrade == null) {
			otherUpgrade = upgrade.getUpgradeCollection().getUpgradeById(otherUpgradeId);
			if (otherUpgrade == null) {
				Log.error("isUpgradeVisible() Failed to find upgrade: " + otherUpgradeId);
			}
		}

		if (otherUpgrade == null) {

			// Fall back to this upgrade's own visibility.
			return upgrade.getPurchaseCount() > 0 ||
					upgrade.isVisible() ||
					upgrade.isAffordable(state);

		} else {

			return otherUpgrade.getPurchaseCount() > 0 ||
					otherUpgrade.isVisible() ||
					otherUpgrade.isAffordable(state);

		}
	}

}
