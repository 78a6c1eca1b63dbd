/*
 * Visibility rule that shows every upgrade, whatever the state.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public class AlwaysVisibleUpgradeVisibility implements UpgradeVisibility {

	@Override
	public boolean isUpgradeVisible(State state, Upgrade upgrade) {
		return true;
	}
}
