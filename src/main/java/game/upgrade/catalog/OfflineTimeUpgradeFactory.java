/*
 * Definition that builds an OfflineTimeUpgrade from its stored fields and cost curve, always with
 * 5 minutes per step. The game is passed in so the upgrade can fetch its own sprite.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class OfflineTimeUpgradeFactory extends UpgradeDefinition {

    public OfflineTimeUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve, int minutesPerStep) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new OfflineTimeUpgrade(game, this.name, this.index, this.maxLevel, this.step, this.costType, 5);
    }
}
