/*
 * Defines the barrel drop chance upgrade. Its create method builds a BarrelDropChanceUpgrade that
 * adds 5 per level.
 */
package app.upgrade.loot;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class BarrelDropChanceUpgradeType extends UpgradeDefinition {
  public BarrelDropChanceUpgradeType(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    // The four inherited values fill cost, maxPurchases, numAccelerators and growthCurve, in that
    // order.
    return new BarrelDropChanceUpgrade(gameContext, name, index, maxLevel, step, costType, 5);
  }
}
