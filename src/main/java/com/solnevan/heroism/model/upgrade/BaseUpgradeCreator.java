/*
 * Base for upgrade creators that holds an id, cost level settings, a purchase cap and a balance
 * setting in protected fields. Subclasses read these fields when they implement createUpgrade.
 */
package com.solnevan.heroism.model.upgrade;

import com.solnevan.heroism.settings.BalanceSetting;

public abstract class BaseUpgradeCreator implements UpgradeCreator {

	protected String id;
	protected int initialCostLevel;
	protected int costLevelIncrement;
	protected int maxPurchaseCount;
	protected BalanceSetting balanceSetting;

	public BaseUpgradeCreator(
			String id,
			int initialCostLevel,
			int costLevelIncrement,
			int maxPurchaseCount,
			BalanceSetting balanceSetting) {
		this.id = id;
		this.initialCostLevel = initialCostLevel;
		this.costLevelIncrement = costLevelIncrement;
		this.maxPurchaseCount = maxPurchaseCount;
		this.balanceSetting = balanceSetting;
	}
}
