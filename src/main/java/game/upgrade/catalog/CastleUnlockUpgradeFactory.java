/*
 * Definition that builds a CastleUnlockUpgrade from its stored name, index, level cap, step and
 * cost curve. The MAP_CASTLE sprite is looked up from the game each time an upgrade is created.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class CastleUnlockUpgradeFactory extends UpgradeDefinition {

    public CastleUnlockUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new CastleUnlockUpgrade(this.name, this.index, this.maxLevel, this.step, this.costType, game.sprites.getSprite("MAP_CASTLE"));
    }
}
