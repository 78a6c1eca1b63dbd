/*
 * Builds the chance-percent upgrade for experience coin tier 1. The constructor keeps the cost
 * settings and the percent added per purchase. createUpgrade wires them into a new
 * ExperienceOrbChancePercentUpgrade bound to state.values.upgradeExperienceChancePercent1 and
 * CoinType.EXPERIENCE1.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Experience1OrbChancePercentUpgradeCreator extends BaseUpgradeCreator {
  private int percentIncrement;

  public Experience1OrbChancePercentUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                                   BalanceSetting balanceSetting, int percentIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.percentIncrement = percentIncrement;
  }

  /**
   * Each call returns a new upgrade, but every instance gets the same IntegerValue reference from
   * state.values. Purchases through any of them therefore change that one shared percent.
   */
  @Override
  public Upgrade createUpgrade(State state) {
    return new ExperienceOrbChancePercentUpgrade(state, id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
            "upgrade_experience1_chance_percent_title",
            "upgrade_experience1_chance_percent_current_value",
            state.values.upgradeExperienceChancePercent1,
            CoinType.EXPERIENCE1,
            percentIncrement);
  }
}
