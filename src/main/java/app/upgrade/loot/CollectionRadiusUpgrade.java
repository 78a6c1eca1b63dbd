/*
 * Raises entityCollectionRadius by a fixed amount per level: applyEffect adds one step per
 * purchase and onUnlock adds amount times level. The reported current value comes from
 * SaveUtils.getTotalDefense, not from entityCollectionRadius.
 */
package app.upgrade.loot;

import app.save2.SaveUtils;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class CollectionRadiusUpgrade extends BaseUpgrade {
  public final int amount;

  public CollectionRadiusUpgrade(GameContext game, String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(id, "upgrade_collection_radius_title", "upgrade_radius_current_value", cost, maxPurchases, numAccelerators, growthCurve, game.sprites.getSprite("MISC_RADIUS_ORBS"), new AlwaysVisibleCondition());
    this.amount = amount;
  }

  @Override
  public void applyEffect(GameContext game) {
    game.statsTracker.entityCollectionRadius.add(amount);
  }

  @Override
  public String getTitle(GameContext game) {
    // The title shows the per-purchase amount.
    return game.scheduler.formatInt(title, amount);
  }

  @Override
  public int getCurrentValue(GameContext game) {
    return SaveUtils.getTotalDefense(game);
  }

  @Override
  public void onUnlock(GameContext game) {
    if (level > 0) {
      // Amount 3 at level 5 adds 15; nothing is added at level 0.
      game.statsTracker.entityCollectionRadius.add(amount * level);
    }
  }
}
