/*
 * Definition that builds a MonstersPerLevelUpgrade from its stored fields and cost curve. Every
 * created upgrade gets a perLevel of 2 and the MONSTER_DEMON_BLOB sprite.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class MonstersPerLevelUpgradeFactory extends UpgradeDefinition {

    public MonstersPerLevelUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve, int perLevel) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new MonstersPerLevelUpgrade(this.name, this.index, this.maxLevel, this.step, this.costType, game.sprites.getSprite("MONSTER_DEMON_BLOB"), 2);
    }
}
