/*
 * Defines the collection radius upgrade. Its create method builds a CollectionRadiusUpgrade that
 * adds 3 per level.
 */
package app.upgrade.loot;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class CollectionRadiusUpgradeType extends UpgradeDefinition {
  public CollectionRadiusUpgradeType(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    // Inherited index, maxLevel, step and costType map onto cost, maxPurchases, numAccelerators
    // and growthCurve.
    return new CollectionRadiusUpgrade(gameContext, name, index, maxLevel, step, costType, 3);
  }
}
