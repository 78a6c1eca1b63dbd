/*
 * Defines the second-tier heroism chance upgrade. Its create method builds a
 * HeroismChancePercentEffect that adds 2 to heroismChancePercent2 per purchase, behind a
 * SlotLevelCondition on hpl2.
 */
package app.upgrade.heroism;

import app.effect.splat.PickupType;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.SlotLevelCondition;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import game.core.GameContext;

public class Heroism2ChancePercentUpgrade extends UpgradeDefinition {

    /**
     * Tier that this definition belongs to. create passes it to the SlotLevelCondition and as the
     * effect's kind, which onUnlock compares with hpl2.
     */
    public final int level;

    public Heroism2ChancePercentUpgrade(String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount, int level) {
        super(id, cost, maxPurchases, numAccelerators, growthCurve);
        this.level = level;
    }

    @Override
    public Upgrade create(GameContext game) {
        return new HeroismChancePercentEffect(game, this.name,
                this.index, this.maxLevel, this.step, this.costType,
                "upgrade_heroism2_chance_percent_title", "upgrade_heroism2_chance_percent_current_value",
                game.statsTracker.heroismChancePercent2, PickupType.HEROISM2, 2, new SlotLevelCondition(game.statsTracker.hpl2, level),
                game.statsTracker.hpl2, level
        );
    }
}
