/*
 * Defines the auto-loot radius upgrade. Its create method builds an AutoLootRadiusUpgrade that
 * adds 3 per level.
 */
package app.upgrade.loot;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class AutoLootRadiusUpgradeType extends UpgradeDefinition {
  public AutoLootRadiusUpgradeType(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    // Index, maxLevel, step and costType land in the cost, maxPurchases, numAccelerators and
    // growthCurve parameters.
    return new AutoLootRadiusUpgrade(gameContext, name, index, maxLevel, step, costType, 3);
  }
}
