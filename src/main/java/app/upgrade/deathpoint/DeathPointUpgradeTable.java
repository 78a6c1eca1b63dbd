/*
 * Holds the fixed list of death-point upgrade definitions, one per row, and each row is later
 * turned into an upgrade through its create method.
 */
package app.upgrade.deathpoint;

import c.d.a.l0.upgrade.UpgradeDefinition;
import app.stats.speed.GrowthCurves;

public class DeathPointUpgradeTable {
    /**
     * Rows follow the column order in the comment below. The two DeathPointsPerDeathUpgradeDef
     * rows share a class but have separate keys and the values 1 and 3, and every row uses
     * CURVE_14.
     */
    public static final UpgradeDefinition UPGRADES[] = {
            // key, index, maxLevel, step, curve, value
            new DeathPointsPerDeathUpgradeDef("death_points_per_death",           5,  5,  100, GrowthCurves.CURVE_14, 1),
            new ResurrectionCooldownUpgradeDef("resurrection_cool_down",          8,  4,   20, GrowthCurves.CURVE_14, 5),
            new InvincibilityUpgradeDef("invincibility",                         20,  7,    8, GrowthCurves.CURVE_14, 2),
            new VengeanceUpgradeDef("vengeance",                                 20, 10,    4, GrowthCurves.CURVE_14, 1),
            new InstantResurrectionUpgradeDef("resurrection_count",              25,  3, 1000, GrowthCurves.CURVE_14, 5),
            new DeathPointsPerDeathUpgradeDef("more_death_points_per_death",     50, 10,  100, GrowthCurves.CURVE_14, 3),
            new RetainKillStreakUpgradeDef("retain_kill_streak",                100, 25,   30, GrowthCurves.CURVE_14, 2),
            new DamageReductionUpgradeDef("damage_reduction",                   100, 30,   30, GrowthCurves.CURVE_14, 1),
    };
}
