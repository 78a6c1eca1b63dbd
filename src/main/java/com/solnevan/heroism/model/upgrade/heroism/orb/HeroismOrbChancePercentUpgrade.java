/*
 * A purchasable upgrade that raises a state-owned integer chance value by a fixed number of
 * percent points per purchase, then notifies the state's heroism coin creator. The value it
 * reports for display is the chance value itself. After a save is loaded, the value is rebuilt by
 * adding purchase count times step. For example, 3 purchases with a step of 5 add 15.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.upgrade.heroism.BaseHeroismUpgrade;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

class HeroismOrbChancePercentUpgrade extends BaseHeroismUpgrade {
	/**
	 * State-owned chance value written by this upgrade. The per-orb upgrade of the same coin type
	 * receives it as its primary value and reads it for availability.
	 */
	private IntegerValue orbChancePercentValue;
	private int percentIncrement;

	HeroismOrbChancePercentUpgrade(State state,
								   String id,
								   int initialCostLevel,
								   int costLevelIncrement,
								   int maxPurchaseCount,
								   BalanceSetting setting,
								   String titleKey,
								   String currentValueKey,
								   IntegerValue orbChancePercentValue,
								   CoinType coinType,
								   int percentIncrement, UpgradeVisibility visibility) {
		super(id, titleKey, currentValueKey, initialCostLevel,
				costLevelIncrement, maxPurchaseCount, setting,
				SpriteUtil.getCoinSprite(state, coinType),
				visibility);

		this.orbChancePercentValue = orbChancePercentValue;
		this.percentIncrement = percentIncrement;
	}

	@Override
	public String getTitle(State state) {
		// The title shows the step per purchase, not the current total.
		return state.lang.format(getTitleKey(), percentIncrement);
	}

	@Override
	protected void applyUpgrade(State state) {
		// The value is raised before the notification, so any read of it during the call already
		// includes this purchase.
		orbChancePercentValue.incrementValue(percentIncrement);
		state.heroismCoinCreator.onHeroismChancePercentUpgrade(state);
	}

	@Override
	protected int getUpgradeValue(State state) {
		return orbChancePercentValue.getValue();
	}

	@Override
	public void onSaveLoad(State state) {
		int purchaseCount = getPurchaseCount();
		// Nothing is added when nothing was bought. Otherwise the whole contribution is added in
		// one step on top of the value's current contents, for example 4 purchases with a step of
		// 2 add 8.
		if (purchaseCount > 0) {
			orbChancePercentValue.incrementValue(purchaseCount * percentIncrement);
		}
	}
}
