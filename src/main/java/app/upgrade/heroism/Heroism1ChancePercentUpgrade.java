/*
 * Defines the first-tier heroism chance upgrade. Its create method builds a
 * HeroismChancePercentEffect that adds 2 to heroismChancePercent1 per purchase and is tied to
 * hpl1.
 */
package app.upgrade.heroism;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.SlotMatchCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Heroism1ChancePercentUpgrade extends UpgradeDefinition {

    /**
     * Tier that this definition belongs to. create passes it to the unlock condition and also as
     * the effect's kind, which onUnlock compares with hpl1.
     */
    public final int level;

    public Heroism1ChancePercentUpgrade(String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount, int level) {
        super(id, cost, maxPurchases, numAccelerators, growthCurve);
        this.level = level;
    }

    @Override
    public Upgrade create(GameContext game) {
        return new HeroismChancePercentEffect(game, this.name, index, maxLevel, step, costType,
                "upgrade_heroism1_chance_percent_title", "upgrade_heroism1_chance_percent_current_value",
                game.statsTracker.heroismChancePercent1, PickupType.HEROISM1, 2, new SlotMatchCondition(game.statsTracker.hpl1, level),
                game.statsTracker.hpl1, level
        );
    }
}
