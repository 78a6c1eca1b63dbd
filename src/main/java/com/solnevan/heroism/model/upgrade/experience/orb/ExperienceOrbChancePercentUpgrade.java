/*
 * Raises the chance percent of one experience coin tier on each purchase. applyUpgrade adds a
 * fixed step to an IntegerValue shared with State and then notifies the experience coin creator.
 * getUpgradeValue reads the value back, and onSaveLoad replays saved purchases onto it. The sprite
 * comes from the tier's CoinType, and visibility is always EverVisibleOrNearlyAffordable.
 */
package com.solnevan.heroism.model.upgrade.experience.orb;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.CoinType;
import com.solnevan.heroism.model.upgrade.EverVisibleOrNearlyAffordableUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.experience.BaseExperienceUpgrade;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class ExperienceOrbChancePercentUpgrade extends BaseExperienceUpgrade {

  private IntegerValue orbChancePercentValue;

  private int percentIncrement;

  ExperienceOrbChancePercentUpgrade(State state, String id, int initialCostLevel, int costLevelIncrement, int maxPurchaseCount, BalanceSetting balanceSetting,
                                    String titleKey, String currentValueKey, IntegerValue orbChancePercentValue,
                                    CoinType coinType, int percentIncrement) {
    super(id, titleKey, currentValueKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting,
            SpriteUtil.getCoinSprite(state, coinType), new EverVisibleOrNearlyAffordableUpgradeVisibility());
    this.orbChancePercentValue = orbChancePercentValue;
    this.percentIncrement = percentIncrement;
  }

  @Override
  public String getTitle(State state) {
    // The title is filled with the raw integer step, not the accumulated percent, so a step of 5
    // shows 5 however many purchases were made.
    return state.lang.format(getTitleKey(), this.percentIncrement);
  }

  @Override
  protected void applyUpgrade(State state) {
    this.orbChancePercentValue.incrementValue(this.percentIncrement);
    // Runs after the increment, so the coin creator is called only once the shared value already
    // holds the new percent.
    state.experienceCoinCreator.onExperienceChancePercentUpgrade(state);
  }

  @Override
  protected int getUpgradeValue(State state) {
    return this.orbChancePercentValue.getValue();
  }

  @Override
  public void onSaveLoad(State state) {
    // Adds rather than sets: 3 saved purchases with a step of 5 add 15 to the value's current
    // contents. With no purchases the value is left unchanged.
    int purchaseCount = getPurchaseCount();
    if (purchaseCount > 0) {
      orbChancePercentValue.incrementValue(purchaseCount * percentIncrement);
    }
  }
}
