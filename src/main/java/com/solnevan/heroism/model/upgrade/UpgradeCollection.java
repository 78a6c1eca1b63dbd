/*
 * Holds a fixed list of upgrades and links each one back to this collection, so that visibility
 * rules can look up siblings by id. Once per turn it refreshes every upgrade's visibility, records
 * whether any visible upgrade can be bought now, and counts the turns in which any visibility flag
 * changed.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

import java.util.List;

public class UpgradeCollection {

	private State state;
	private List<Upgrade> upgrades;
	private boolean upgradeAvailable;

	private int changeCount;

	public UpgradeCollection(State state, List<Upgrade> upgrades) {
		this.state = state;
		this.upgrades = upgrades;
		for (int upgradeIdx = 0, numUpgrades = this.upgrades.size(); upgradeIdx < numUpgrades; upgradeIdx++) {
			Upgrade upgrade = upgrades.get(upgradeIdx);
			upgrade.setUpgradeCollection(this);
		}
	}

	public List<Upgrade>  getUpgrades() {
		return upgrades;
	}

	public boolean isUpgradeAvailable() {
		return upgradeAvailable;
	}

	public void updateCollectionForTurn() {
		boolean collectionChanged = false;
		// The flag is reset on every pass, so it reflects only the current turn.
		upgradeAvailable = false;
		for (int upgradeIdx = 0, numUpgrades = upgrades.size(); upgradeIdx < numUpgrades; upgradeIdx++) {
			Upgrade upgrade = upgrades.get(upgradeIdx);
			boolean upgradeChanged = upgrade.updateForTurn(state);
			collectionChanged = collectionChanged || upgradeChanged;
			if (upgrade.isVisible() && upgrade.isAvailable(state)) {
				upgradeAvailable = true;
			}
		}
		if (collectionChanged) {
			// This counts turns with at least one change, not the number of upgrades that changed.
			changeCount++;
		}
	}

	public Upgrade getUpgradeById(String id) {
		for (int upgradeIdx = 0, numUpgrades = upgrades.size(); upgradeIdx < numUpgrades; upgradeIdx++) {
			Upgrade upgrade = upgrades.get(upgradeIdx);
			// The match ignores case and returns the first hit, or null when there is none; id
			// must not be null, since equalsIgnoreCase is called on it.
			if (id.equalsIgnoreCase(upgrade.getId())) {
				return upgrade;
			}
		}
		return null;
	}

	public int getChangeCount() {
		return changeCount;
	}

}
