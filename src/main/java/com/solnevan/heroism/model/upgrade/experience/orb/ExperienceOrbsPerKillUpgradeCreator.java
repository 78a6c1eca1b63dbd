/*
 * Builds the orbs-per-kill upgrade from the stored cost settings and per-purchase step. It binds
 * the upgrade to state.values.upgradeExperienceOrbsPerKill with an always-visible rule.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class ExperienceOrbsPerKillUpgradeCreator extends BaseUpgradeCreator {
  private int orbsPerKillIncrement;

  public ExperienceOrbsPerKillUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                             BalanceSetting balanceSetting, int orbsPerKillIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.orbsPerKillIncrement = orbsPerKillIncrement;
  }

  /**
   * A new upgrade is made on every call, yet each holds the same IntegerValue reference from
   * state.values, so purchases through any of them raise one shared count. No coin type is passed
   * because the upgrade fixes its own sprite.
   */
  @Override
  public Upgrade createUpgrade(State state) {
    return new ExperienceOrbsPerKillUpgrade(state, id,
            "upgrade_experience_orbs_per_kill_title",
            "upgrade_experience_orbs_per_kill_current_value",
            initialCostLevel,
            costLevelIncrement,
            maxPurchaseCount,
            balanceSetting,
            state.values.upgradeExperienceOrbsPerKill,
            orbsPerKillIncrement,
            new AlwaysVisibleUpgradeVisibility());
  }
}
