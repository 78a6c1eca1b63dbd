/*
 * Definition that builds a MonsterLevelUpgrade from its stored name, index, level cap, step and
 * cost curve. Its icon sprite is fetched from the game by a fixed key each time an upgrade is
 * created.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class MonsterLevelUpgradeFactory extends UpgradeDefinition {

    public MonsterLevelUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new MonsterLevelUpgrade(this.name, this.index, this.maxLevel, this.step, this.costType, game.sprites.getSprite("MONSTER_REPTILE_BROWN_SERPENT_LARGE_042"));
    }
}
