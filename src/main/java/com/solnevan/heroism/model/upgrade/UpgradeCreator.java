/*
 * Factory that builds an Upgrade for the given game state.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.State;

public interface UpgradeCreator {

	public abstract Upgrade createUpgrade(State state);
}
