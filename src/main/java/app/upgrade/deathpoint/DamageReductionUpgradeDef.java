/*
 * Definition for the damage reduction entry; create builds a DamageReductionUpgrade for the given
 * game with a per-level value of 1 and the inherited name and costType.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.stats.speed.GrowthCurve;

public class DamageReductionUpgradeDef extends UpgradeDefinition {
    public DamageReductionUpgradeDef(String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade create(Game game) {
        return new DamageReductionUpgrade(game, name, index, maxLevel, step, costType, 1);
    }
}
