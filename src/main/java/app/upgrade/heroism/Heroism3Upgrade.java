/*
 * Defines the third-tier heroism upgrade. The constructor fixes a coin value for its tier, and
 * create wraps that value and the tier-three stats into a PrestigeGatedUpgrade unlocked by a named
 * condition.
 */
package app.upgrade.heroism;

import app.action.PrestigeCalc;
import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.NamedUpgradeCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Heroism3Upgrade extends UpgradeDefinition {

    public final double value;
    /**
     * Name handed to NamedUpgradeCondition in create.
     */
    public final String key;
    public final int level;

    public Heroism3Upgrade(String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int level, String key) {
        super(id, cost, maxPurchases, numAccelerators, growthCurve);
        // Computed once here from PickupType.HEROISM3 and level, so every upgrade this definition
        // creates gets the same value.
        this.value = PrestigeCalc.getCoinValue(PickupType.HEROISM3, level);
        this.key = key;
        this.level = level;
    }

    @Override
    public Upgrade create(GameContext game) {
        return new PrestigeGatedUpgrade(game, this.name,
                "upgrade_heroism3_title", "upgrade_heroism3_current_value",
                this.index, this.maxLevel, this.step, this.costType,
                game.statsTracker.heroismPerOrb3, game.statsTracker.heroismChancePercent3, PickupType.HEROISM3, value, new NamedUpgradeCondition(key), game.statsTracker.hpl3, level
        );
    }
}
