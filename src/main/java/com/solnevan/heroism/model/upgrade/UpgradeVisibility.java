/*
 * Rule that decides from the game state whether an upgrade is shown.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public interface UpgradeVisibility {

	public boolean isUpgradeVisible(State state, Upgrade upgrade);
}
