/*
 * Builds the per-orb heroism upgrade for the second numbered coin type. The second chance percent
 * value serves as its primary value, so the upgrade is unavailable while that chance is at its
 * initial value. Its visibility depends on another upgrade named by the id
 * "heroism2_orb_chance_percent".
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.OtherUpgradeEverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism2OrbUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Heroism added to the second per-orb value on each purchase.
	 */
	private int heroismIncrement;

	public Heroism2OrbUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount, BalanceSetting setting, int heroismIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.heroismIncrement = heroismIncrement;
	}

	public Upgrade createUpgrade(State state) {
		// The other upgrade is named here only by a string literal, not by a reference to a
		// creator or upgrade object.
		return new SecondaryHeroismOrbUpgrade(state, id,
				"upgrade_heroism2_title",
				"upgrade_heroism2_current_value",
				initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				state.values.upgradeHeroismPerOrb2,
				state.values.upgradeHeroismChancePercent2,
				CoinType.HEROISM2, heroismIncrement,
				new OtherUpgradeEverVisibleOrAffordableUpgradeVisibility("heroism2_orb_chance_percent"));
	}
}
