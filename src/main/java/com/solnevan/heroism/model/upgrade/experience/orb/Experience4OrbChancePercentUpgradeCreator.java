/*
 * Builds the chance-percent upgrade for experience coin tier 4. The constructor keeps the cost
 * settings and the percent added per purchase. createUpgrade wires them into a new
 * ExperienceOrbChancePercentUpgrade bound to state.values.upgradeExperienceChancePercent4 and
 * CoinType.EXPERIENCE4.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Experience4OrbChancePercentUpgradeCreator extends BaseUpgradeCreator {
  private int percentIncrement;

  public Experience4OrbChancePercentUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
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
            "upgrade_experience4_chance_percent_title",
            "upgrade_experience4_chance_percent_current_value",
            state.values.upgradeExperienceChancePercent4,
            CoinType.EXPERIENCE4,
            percentIncrement);
  }
}
