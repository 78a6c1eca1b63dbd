/*
 * Raises itemCollectionRadius by a fixed amount per level: one step per purchase in applyEffect,
 * and amount times level in onUnlock. The current value sums itemCollectionRadius,
 * rewardItemCollectionRadius and ppItemCR, and this upgrade changes only the first of these.
 */
package app.upgrade.loot;

import app.stats.StatRegistry;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class ItemCollectionRadiusUpgrade extends BaseUpgrade {
  public final int amount;

  public ItemCollectionRadiusUpgrade(GameContext game, String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(id, "upgrade_item_collection_radius_title", "upgrade_radius_current_value", cost, maxPurchases, numAccelerators, growthCurve, game.sprites.getSprite("MISC_RADIUS_ITEMS"), new AlwaysVisibleCondition());
    this.amount = amount;
  }

  @Override
  public void applyEffect(GameContext game) {
    game.statsTracker.itemCollectionRadius.add(amount);
  }

  @Override
  public String getTitle(GameContext game) {
    return game.scheduler.formatInt(title, amount);
  }

  @Override
  public int getCurrentValue(GameContext game) {
    StatRegistry statTracker = game.statsTracker;
    // With those three stats at 12, 3 and 2, this reports 17.
    return statTracker.itemCollectionRadius.value + statTracker.rewardItemCollectionRadius.value + statTracker.ppItemCR.value;
  }

  @Override
  public void onUnlock(GameContext game) {
    if (level > 0) {
      // Amount 6 at level 2 adds 12; level 0 adds nothing.
      game.statsTracker.itemCollectionRadius.add(amount * level);
    }
  }
}
