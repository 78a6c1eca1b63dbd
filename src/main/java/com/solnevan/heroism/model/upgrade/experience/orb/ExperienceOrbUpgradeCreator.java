/*
 * Builds the base experience-per-orb upgrade. The constructor keeps the cost settings and the
 * experience step. createUpgrade makes an always-visible ExperienceOrbUpgrade for
 * CoinType.EXPERIENCE that changes state.values.upgradeExperiencePerOrb.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class ExperienceOrbUpgradeCreator extends BaseUpgradeCreator {
  private int experienceIncrement;

  public ExperienceOrbUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                     BalanceSetting balanceSetting, int experienceIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.experienceIncrement = experienceIncrement;
  }

  /**
   * Each call creates a new upgrade and a new AlwaysVisibleUpgradeVisibility. All of them share
   * the one IntegerValue from state.values, so their purchases add to the same total.
   */
  @Override
  public Upgrade createUpgrade(State state) {
    return new ExperienceOrbUpgrade(state, id,
            "upgrade_experience_title",
            "upgrade_experience_current_value",
            initialCostLevel,
            costLevelIncrement,
            maxPurchaseCount,
            balanceSetting,
            state.values.upgradeExperiencePerOrb,
            CoinType.EXPERIENCE,
            experienceIncrement,
            new AlwaysVisibleUpgradeVisibility());
  }
}
