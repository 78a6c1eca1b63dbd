/*
 * Defines the base heroism upgrade. Its create method builds a HeroismDoubleEffect that adds 1.0
 * to heroismPerOrb per purchase and is always visible.
 */
package app.upgrade.heroism;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class HeroismDoubleUpgradeType extends UpgradeDefinition {
  public HeroismDoubleUpgradeType(String name, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, double multiplier) {
    super(name, cost, maxPurchases, numAccelerators, growthCurve);
  }

  @Override
  public Upgrade create(GameContext gameContext) {
    // Index, maxLevel, step and costType fill the effect's cost, maxPurchases, numAccelerators and
    // growthCurve slots, in that order.
    return new HeroismDoubleEffect(gameContext, name, "upgrade_heroism_title", "upgrade_heroism_current_value", index, maxLevel, step, costType, gameContext.statsTracker.heroismPerOrb, PickupType.HEROISM, 1.0d, new AlwaysVisibleCondition());
  }
}
