/*
 * Definition for the retain kill streak entry; create builds a RetainKillStreakUpgrade with a
 * per-level value of 2 and the inherited name and costType.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.stats.speed.GrowthCurve;

public class RetainKillStreakUpgradeDef extends UpgradeDefinition {
    public RetainKillStreakUpgradeDef(String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade create(Game game) {
        return new RetainKillStreakUpgrade(game, name, index, maxLevel, step, costType, 2);
    }
}
