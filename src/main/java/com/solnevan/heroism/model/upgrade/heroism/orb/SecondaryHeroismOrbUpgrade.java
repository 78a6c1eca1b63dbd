/*
 * A per-orb heroism upgrade that counts as available only when the base rules pass and a second,
 * primary value has left its initial value. Buying, labels and save loading all come from
 * HeroismOrbUpgrade; only availability is narrowed. The creators shown pass each numbered coin
 * type's chance percent value as the primary.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;

public class SecondaryHeroismOrbUpgrade extends HeroismOrbUpgrade {
	/**
	 * Read only by isAvailable and never written here.
	 */
	private IntegerValue primaryValue;

	SecondaryHeroismOrbUpgrade(State state,
							   String id,
							   String titleKey,
							   String currentValueKey,
							   int initialCostLevel,
							   int costLevelIncrement,
							   int maxPurchaseCount,
							   BalanceSetting setting,
							   IntegerValue upgradeHeroismPerOrb,
							   IntegerValue primaryValue,
							   CoinType coinType,
							   int heroismIncrement, UpgradeVisibility visibility) {
		super(state, id, titleKey, currentValueKey, initialCostLevel,
				costLevelIncrement, maxPurchaseCount, setting,
				upgradeHeroismPerOrb, coinType,
				heroismIncrement, visibility);
		this.primaryValue = primaryValue;
	}

	/**
	 * Both checks must pass. For example, if the primary chance is still at its start value, the
	 * upgrade is unavailable even when the base check succeeds.
	 */
	public boolean isAvailable(State state) {
		return super.isAvailable(state) &&
				!primaryValue.isAtInitialValue();
	}
}
