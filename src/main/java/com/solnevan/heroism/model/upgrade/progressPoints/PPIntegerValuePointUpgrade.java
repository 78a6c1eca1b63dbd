/*
 * Progress point upgrade whose effect is to raise a shared IntegerValue by a fixed step for each
 * purchase. A purchase runs applyUpgrade for one step, and the displayed value is read straight
 * from the IntegerValue. When a save is loaded, the stored purchase count is replayed onto the
 * value in a single call.
 */
package com.solnevan.heroism.model.upgrade.progressPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.model.value.IntegerValue;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public class PPIntegerValuePointUpgrade extends BaseProgressPointUpgrade {

  /**
   * Value shared through state rather than owned here, so other code reading it sees each
   * purchase.
   */
  private IntegerValue integerValue;
  private int incrementAmount;

  PPIntegerValuePointUpgrade(String id,
                             String titleKey,
                             String currentValueKey,
                             int initialCostLevel,
                             int costLevelIncrement,
                             int maxPurchaseCount,
                             BalanceSetting balanceSetting,
                             Sprite sprite,
                             UpgradeVisibility visibility,
                             IntegerValue integerValue,
                             int incrementAmount) {
    super(id, titleKey, currentValueKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, sprite, visibility);
    this.integerValue = integerValue;
    this.incrementAmount = incrementAmount;
  }

  @Override
  public String getTitle(State state) {
    // The step is passed as the format argument, so the title shows the gain per purchase rather
    // than the total.
    return state.lang.format(getTitleKey(), incrementAmount);
  }

  @Override
  protected void applyUpgrade(State state) {
    integerValue.incrementValue(incrementAmount);
  }

  @Override
  protected int getUpgradeValue(State state) {
    return integerValue.getValue();
  }

  @Override
  public void onSaveLoad(State state) {
    int purchaseCount = getPurchaseCount();
    if (purchaseCount > 0) {
      // Replays all saved purchases at once: 3 purchases with a step of 1 add 3. A count of zero
      // skips the call.
      integerValue.incrementValue(purchaseCount * incrementAmount);
    }
  }
}
