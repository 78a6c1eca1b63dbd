/*
 * Creates the collection radius upgrade that is bought with progress points, and binds it to the
 * entity collection radius value held in state. Each createUpgrade call makes a new
 * PPIntegerValuePointUpgrade, but every instance changes the same shared value. Its icon is the
 * orb collection radius sprite from SpriteUtil.
 */
package com.solnevan.heroism.model.upgrade.progressPoints;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.upgrade.AlwaysVisibleUpgradeVisibility;
import com.solnevan.heroism.model.upgrade.BaseUpgradeCreator;
import com.solnevan.heroism.model.upgrade.Upgrade;
import com.solnevan.heroism.settings.BalanceSetting;
import com.solnevan.heroism.view.common.SpriteUtil;

public class PPCollectionRadiusUpgradeCreator extends BaseUpgradeCreator {

  /**
   * Radius gained on each purchase; the title also formats this amount in, so it shows the
   * per-step gain.
   */
  private int radiusIncrement;

  PPCollectionRadiusUpgradeCreator(String id,
                                 int initialCostLevel,
                                 int costLevelIncrement,
                                 int maxPurchaseCount,
                                 BalanceSetting balanceSetting,
                                 int radiusIncrement) {
    super(id, initialCostLevel, costLevelIncrement, maxPurchaseCount, balanceSetting);
    this.radiusIncrement = radiusIncrement;
  }

  @Override
  public Upgrade createUpgrade(State state) {
    return new PPIntegerValuePointUpgrade(id,
        "upgrade_collection_radius_title",
        "upgrade_radius_current_value",
        initialCostLevel,
        costLevelIncrement,
        maxPurchaseCount,
        balanceSetting,
        SpriteUtil.getOrbCollectionRadiusSprite(state),
        new AlwaysVisibleUpgradeVisibility(),
      state.values.progressPointEntityCollectionRadius,
        radiusIncrement
    );
  }
}
