/*
 * Definition that keeps its value argument and passes it to each DeathPointsPerDeathUpgrade it
 * creates, together with the inherited name and costType; the table uses it with the values 1 and
 * 3.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.stats.speed.GrowthCurve;

public class DeathPointsPerDeathUpgradeDef extends UpgradeDefinition {
    public final int value;

    public DeathPointsPerDeathUpgradeDef(String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, index, maxLevel, step, curve);
        this.value = value;
    }

    @Override
    public Upgrade create(Game game) {
        return new DeathPointsPerDeathUpgrade(game, name, index, maxLevel, step, costType, value);
    }
}
