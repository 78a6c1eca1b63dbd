/*
 * Factory that keeps the companion-slot upgrade's id and cost settings and builds a new
 * CompanionSlotUpgrade on each call. The upgrade is shown with the locked character slot sprite
 * from SpriteUtil.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class CompanionSlotUpgradeCreator extends BaseUpgradeCreator {

	CompanionSlotUpgradeCreator(String upgradeId,
								 int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
								 BalanceSetting balanceDefaults) {
		super(upgradeId, initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults);
	}

	@Override
	public Upgrade createUpgrade(State state) {
		// Each call constructs a new instance, so two calls give two separate upgrade objects.
		return new CompanionSlotUpgrade(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				SpriteUtil.getLockedCharacterSlotSprite(state));
	}

}
