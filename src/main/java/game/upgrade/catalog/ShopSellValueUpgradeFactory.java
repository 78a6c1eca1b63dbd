/*
 * Definition that builds a ShopSellValueUpgrade from its stored fields and cost curve. Every
 * created upgrade adds 5 per level and uses the GOLD_COIN_20 sprite.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeDefinition;

public class ShopSellValueUpgradeFactory extends UpgradeDefinition {

    public ShopSellValueUpgradeFactory(String name, int index, int maxLevel, int step, GrowthCurve curve, int valuePerLevel) {
        super(name, index, maxLevel, step, curve);
    }

    @Override
    public Upgrade createUpgrade(Game game) {
        return new ShopSellValueUpgrade(this.name, this.index, this.maxLevel, this.step, this.costType, game.sprites.getSprite("GOLD_COIN_20"), 5);
    }
}
