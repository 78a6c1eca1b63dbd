package app.upgrade.loot;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

/**
 * Defines the item collection radius upgrade. Its create method builds an
 * ItemCollectionRadiusUpgrade that adds 6 per level.
 */
public class ItemCollectionRadiusUpgradeType extends UpgradeDefinition {
  public ItemCollectionRadiusUpgradeType(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    // Inherited index, maxLevel, step and costType fill cost, maxPurchases, numAccelerators and
    // growthCurve, in that order.
    return new ItemCollectionRadiusUpgrade(gameContext, name, index, maxLevel, step, costType, 6);
  }
}
