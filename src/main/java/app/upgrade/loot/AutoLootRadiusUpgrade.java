/*
 * Raises the auto-loot radius stat by a fixed amount per level: applyEffect adds one step per
 * purchase and onUnlock adds amount times level in one go. The reported value also includes
 * ppAutoLootRad, which this upgrade does not change.
 */
package app.upgrade.loot;

import app.stats.StatRegistry;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class AutoLootRadiusUpgrade extends BaseUpgrade {
  public final int amount;

  public AutoLootRadiusUpgrade(GameContext game, String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(name, "upgrade_auto_loot_radius_title", "upgrade_radius_current_value", cost, maxPurchases, numAccelerators, growthCurve, game.sprites.getSprite("MISC_RADIUS_LOOT"), new AlwaysVisibleCondition());
    this.amount = amount;
  }

  @Override
  public void applyEffect(GameContext game) {
    game.statsTracker.autoLootRadius.add(amount);
  }

  @Override
  public String getTitle(GameContext game) {
    return game.scheduler.formatInt(title, amount);
  }

  @Override
  public int getCurrentValue(GameContext game) {
    StatRegistry statTracker = game.statsTracker;
    // With autoLootRadius at 9 and ppAutoLootRad at 2, this reports 11.
    return statTracker.autoLootRadius.value + statTracker.ppAutoLootRad.value;
  }

  @Override
  public void onUnlock(GameContext game) {
    if (level > 0) {
      // Amount 3 at level 4 adds 12; level 0 adds nothing.
      game.statsTracker.autoLootRadius.add(amount * level);
    }
  }
}
