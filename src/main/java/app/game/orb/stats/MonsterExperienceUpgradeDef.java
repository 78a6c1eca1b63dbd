/*
 * Definition whose create builds a MonsterExperienceUpgrade for the given game from the inherited
 * name, index, maxLevel, step and costType, passing the level field as the character index.
 */
package app.game.orb.stats;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;
import app.stats.speed.GrowthCurve;

public class MonsterExperienceUpgradeDef extends UpgradeDefinition {
    public final int level;

    public MonsterExperienceUpgradeDef(String key, int index, int maxLevel, int step, GrowthCurve curve, int level) {
        super(key, index, maxLevel, step, curve);
        this.level = level;
    }

    @Override
    public Upgrade create(Game game) {
        return new MonsterExperienceUpgrade(game, name, index, maxLevel, step, costType, level);
    }
}
