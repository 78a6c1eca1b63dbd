/*
 * Raises fixtureDropChancePercent by a fixed amount per level, using the closed yellow barrel
 * sprite and a PurchasedOrAvailableCondition. applyEffect adds one step per purchase and onUnlock
 * adds the whole level's worth at once. The current value is the stored stat with no cap applied.
 */
package app.upgrade.loot;

import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.PurchasedOrAvailableCondition;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class BarrelDropChanceUpgrade extends BaseUpgrade {
    public final int amount;

    public BarrelDropChanceUpgrade(GameContext game, String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
        super(id, "upgrade_barrel_drop_chance_title", "upgrade_drop_chance_current_value", cost, maxPurchases, numAccelerators, growthCurve, game.sprites.getSprite("BARREL_YELLOW_CLOSED"), new PurchasedOrAvailableCondition());
        this.amount = amount;
    }

    @Override
    public void applyEffect(GameContext game) {
        game.statsTracker.fixtureDropChancePercent.add(amount);
    }

    @Override
    public String getTitle(GameContext game) {
        // The title carries the per-purchase amount.
        return game.scheduler.formatInt(this.title, amount);
    }

    @Override
    public int getCurrentValue(GameContext game) {
        return game.statsTracker.fixtureDropChancePercent.value;
    }

    @Override
    public void onUnlock(GameContext game) {
        if (this.level > 0) {
            // Amount 5 at level 3 adds 15 percentage points; level 0 adds nothing.
            game.statsTracker.fixtureDropChancePercent.add(amount * this.level);
        }
    }
}
