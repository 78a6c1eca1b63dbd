package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;

public class IapUnlockedUpgradeVisibility implements UpgradeVisibility {

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		// Visible only while the iapCompanionSlotUnlocked flag is false. The upgrade argument is
		// not consulted.
		return !state.values.iapCompanionSlotUnlocked.isValue();
	}

}
