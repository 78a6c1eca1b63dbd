/*
 * Creates the resistance bonus percent upgrade that is bought with progress points. Each
 * createUpgrade call returns a new PPIntegerValuePointUpgrade tied to the resistance bonus value
 * shared in state, and each purchase adds percentIncrement to it. Its icon is looked up by name in
 * the effects spritesheet, and cost and cap settings are passed through from the base creator
 * unchanged.
 */
package com.solnevan.heroism.model.upgrade.progressPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;

public class PPResistancePercentUpgradeCreator extends BaseUpgradeCreator {

  /**
   * Percent added to the resistance bonus on each purchase; it is also the number formatted into
   * the title.
   */
  private int percentIncrement;

  PPResistancePercentUpgradeCreator(String id,
                                 int initialCostLevel,
                                 int costLevelIncrement,
                                 int maxPurchaseCount,
                                 BalanceSetting balanceSetting,
                                 int percentIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.percentIncrement = percentIncrement;
  }

  @Override
  public Upgrade createUpgrade(State state) {
    return new PPIntegerValuePointUpgrade(id,
        "upgrade_resistance_percent_title",
        "upgrade_current_bonus_percent_current_value",
        initialCostLevel,
        costLevelIncrement,
        maxPurchaseCount,
        balanceSetting,
        state.sprites.effectsSpritesheet.getSprite("Pink Shield Spiral"),
        new AlwaysVisibleUpgradeVisibility(),
        state.values.progressPointResistanceBonusPercent,
        percentIncrement
    );
  }
}
