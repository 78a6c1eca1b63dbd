/*
 * Builds the per-orb experience upgrade for experience coin tier 4. It hands the cost settings,
 * the experience step per purchase and the tier-4 values from state.values to a new
 * SecondaryExperienceOrbUpgrade.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.OtherUpgradeEverVisibleOrAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class Experience4OrbUpgradeCreator extends BaseUpgradeCreator {
  private int experienceIncrement;

  public Experience4OrbUpgradeCreator(String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount,
                                      BalanceSetting balanceSetting, int experienceIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.experienceIncrement = experienceIncrement;
  }

  /**
   * The tier-4 per-orb and chance-percent IntegerValues are passed by reference, so the returned
   * upgrade works on the objects held in state.values. Its visibility rule gets the fixed key
   * exp4_orb_chance_percent, not this creator's own id.
   */
  @Override
  public Upgrade createUpgrade(State state) {
    return new SecondaryExperienceOrbUpgrade(state, id,
            "upgrade_experience4_title",
            "upgrade_experience4_current_value",
            initialCostLevel,
            costLevelIncrement,
            maxPurchaseCount,
            balanceSetting,
            state.values.upgradeExperiencePerOrb4,
            state.values.upgradeExperienceChancePercent4,
            CoinType.EXPERIENCE4,
            experienceIncrement,
            new OtherUpgradeEverVisibleOrAffordableUpgradeVisibility("exp4_orb_chance_percent"));
  }
}
