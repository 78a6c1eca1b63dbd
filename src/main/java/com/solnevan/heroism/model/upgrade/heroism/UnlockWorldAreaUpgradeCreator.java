/*
 * Factory that holds the world-area unlock upgrade's id and cost settings and builds a new
 * UnlockWorldAreaUpgrade on each call. The upgrade is pictured with the challenge quest provider
 * sprite from SpriteUtil.
 */
package com.solnevan.heroism.model.upgrade.heroism;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class UnlockWorldAreaUpgradeCreator extends BaseUpgradeCreator {

	UnlockWorldAreaUpgradeCreator(String upgradeId,
								 int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
								 BalanceSetting balanceDefaults) {
		super(upgradeId, initialCostLevel, costLevelIncrement, maxUpgradeLevel, balanceDefaults);
	}

	@Override
	public Upgrade createUpgrade(State state) {
		// The inherited maxPurchaseCount becomes the upgrade's maximum level.
		return new UnlockWorldAreaUpgrade(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				SpriteUtil.getChallengeQuestProviderSprite(state));
	}

}
