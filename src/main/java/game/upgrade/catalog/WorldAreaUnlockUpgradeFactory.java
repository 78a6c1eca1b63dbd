/*
 * Definition that builds a WorldAreaUnlockUpgrade from its stored name, index, level cap, step and
 * cost curve. It uses the PLAYER_117_STORYLINE_QUESTS sprite fetched from the game at creation.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class WorldAreaUnlockUpgradeFactory extends UpgradeDefinition {

    public WorldAreaUnlockUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new WorldAreaUnlockUpgrade(this.name, this.index, this.maxLevel, this.step, this.costType, game.sprites.getSprite("PLAYER_117_STORYLINE_QUESTS"));
    }
}
