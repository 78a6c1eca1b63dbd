/*
 * An experience-orb upgrade that is offered only once a separate primary value has moved off its
 * initial value. The constructor passes every other argument straight to ExperienceOrbUpgrade and
 * keeps the primary value for the availability check.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;

public class SecondaryExperienceOrbUpgrade extends ExperienceOrbUpgrade {

	private IntegerValue primaryValue;

	SecondaryExperienceOrbUpgrade(State state,
								  String upgradeId,
								  String titleKey, String valueKey,
								  int initialCostLevel, int costLevelIncrement, int maxUpgradeLevel,
								  BalanceSetting balanceDefaults,
								  IntegerValue upgradeValue,
								  IntegerValue primaryValue,
								  CoinType coinType, int orbValue,
								  UpgradeVisibility visibility) {
		super(state,
				upgradeId,
				titleKey, valueKey,
				initialCostLevel, costLevelIncrement, maxUpgradeLevel,
				balanceDefaults,
				upgradeValue,
				coinType, orbValue,
				visibility);

		this.primaryValue = primaryValue;
	}

	@Override
	public boolean isAvailable(State state) {
		// Both conditions must hold. The parent's availability rules still apply, and while
		// primaryValue still reports its initial value this upgrade stays unavailable.
		return super.isAvailable(state) && !primaryValue.isAtInitialValue();
	}

}
