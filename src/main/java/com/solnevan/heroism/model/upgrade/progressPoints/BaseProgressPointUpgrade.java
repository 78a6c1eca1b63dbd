/*
 * Base for upgrades paid for with progress points. It links the affordability checks and the
 * purchase charge to the progress point manager in the global state, and leaves the upgrade's
 * effect to subclasses. The check and the charge both read getCost, so they always use the same
 * figure.
 */
package com.solnevan.heroism.model.upgrade.progressPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.model.upgrade.UpgradeVisibility;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.sprite.Sprite;

public abstract class BaseProgressPointUpgrade extends Upgrade {
  BaseProgressPointUpgrade(String id,
                           String titleKey,
                           String currentValueKey,
                           int initialCostLevel,
                           int costLevelIncrement,
                           int maxPurchaseCount,
                           BalanceSetting balanceSetting,
                           Sprite sprite,
                           UpgradeVisibility visibility) {
    super(id, titleKey, currentValueKey, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting, sprite, visibility);
  }

  /**
   * Equal counts as affordable: a cost of 5 with exactly 5 points passes.
   */
  @Override
  public boolean isAffordable(State state) {
    return getCost() <= state.globalState.progressPointManager.getPoints();
  }

  @Override
  public boolean isNearlyAffordable(State state) {
    // An affordable upgrade also counts as nearly affordable, so the internal check only sees
    // cases where points fall short of the cost.
    if (isAffordable(state)) {
      return true;
    }
    return isNearlyAffordableInternal(
        state.globalState.progressPointManager.getPoints(),
        getCost()
    );
  }

  @Override
  protected void decrementCurrencyOnPurchase(State state) {
    state.globalState.progressPointManager.decrementPoints(getCost());
  }
}
