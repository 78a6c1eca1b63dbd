/*
 * Upgrade that raises the shop sell value stat by valuePerLevel per purchase and formats that
 * amount into its title. onUnlock replays the full amount for the stored level.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;

import com.solnevan.heroism.sprite.Sprite;

public class ShopSellValueUpgrade extends BaseUpgrade {

    /**
     * Fixed increment per purchase, also shown in the title.
     */
    public final int valuePerLevel;

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.shopSellValue.increase(this.valuePerLevel);
    }

    @Override
    public String getTitleText(Game game) {
        return game.scheduler.translateFormatted(this.title, this.valuePerLevel);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.shopSellValue.value;
    }

    @Override
    public void onUnlock(Game game) {
        int level = this.level;
        if (level > 0) {
            // Level 4 with valuePerLevel 5 adds 20; a non-positive level adds nothing.
            game.statsTracker.shopSellValue.increase(level * this.valuePerLevel);
        }
    }

    public ShopSellValueUpgrade(String name, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite, int valuePerLevel) {
        super(name, "upgrade_shop_item_sell_value_title", "upgrade_shop_item_sell_value_value", index, maxLevel, step, curve, sprite, new AlwaysVisibleCondition());
        this.valuePerLevel = valuePerLevel;
    }
}
