/*
 * Builds the chance percent upgrade for the fourth numbered coin type. Each purchase raises the
 * state's fourth chance value by the stored step. The created upgrade uses the fourth coin type's
 * title and value keys and the ever-visible-or-nearly-affordable visibility.
 */
package com.solnevan.heroism.model.upgrade.heroism.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.EverVisibleOrNearlyAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Heroism4OrbChancePercentUpgradeCreator extends BaseUpgradeCreator {
	/**
	 * Percent points per purchase. For example, a step of 3 and four purchases add 12 points.
	 */
	private int percentIncrement;

	public Heroism4OrbChancePercentUpgradeCreator(String id,
												  int initialCostLevel,
												  int costLevelIncrement,
												  int maxPurchaseCount,
												  BalanceSetting setting,
												  int percentIncrement) {
		super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, setting);
		this.percentIncrement = percentIncrement;
	}

	/**
	 * The chance value passed here is the same object the fourth per-orb creator uses as its
	 * primary value.
	 */
	public Upgrade createUpgrade(State state) {
		return new HeroismOrbChancePercentUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
				"upgrade_heroism4_chance_percent_title",
				"upgrade_heroism4_chance_percent_current_value",
				state.values.upgradeHeroismChancePercent4,
				CoinType.HEROISM4,
				percentIncrement,
				new EverVisibleOrNearlyAffordableUpgradeVisibility());
	}
}
