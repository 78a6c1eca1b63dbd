/*
 * Raises monsterDropChancePercent by a fixed amount per level, one step per purchase in
 * applyEffect and amount times level in onUnlock. Its reported value adds
 * rewardMonsterDropChancePercent and caps the total at 100.
 */
package app.upgrade.loot;

import app.stats.StatRegistry;
import app.stats.speed.GrowthCurve;
import c.d.a.l0.upgrade.PurchasedOrAvailableCondition;
import game.core.GameContext;
import game.upgrade.catalog.BaseUpgrade;

public class MonsterDropChanceUpgrade extends BaseUpgrade {
    public final int amount;

    public MonsterDropChanceUpgrade(GameContext game, String id, int cost, int maxPurchases, int numAccelerators, GrowthCurve growthCurve, int amount) {
        super(id, "upgrade_monster_drop_chance_title", "upgrade_drop_chance_current_value", cost, maxPurchases, numAccelerators, growthCurve, game.sprites.getSprite("MONSTER_DEMON_RED_LARGE"), new PurchasedOrAvailableCondition());
        this.amount = amount;
    }

    @Override
    public void applyEffect(GameContext game) {
        game.statsTracker.monsterDropChancePercent.add(amount);
    }

    @Override
    public String getTitle(GameContext game) {
        return game.scheduler.formatInt(this.title, amount);
    }

    @Override
    public int getCurrentValue(GameContext game) {
        StatRegistry statTracker = game.statsTracker;
        // The cap applies only to the shown value, not to the stored stats: 90 plus 20 shows 100
        // while the stats keep 90 and 20.
        return Math.min(100, statTracker.monsterDropChancePercent.value + statTracker.rewardMonsterDropChancePercent.value);
    }

    @Override
    public void onUnlock(GameContext game) {
        if (this.level > 0) {
            // Amount 5 at level 4 adds 20; level 0 adds nothing.
            game.statsTracker.monsterDropChancePercent.add(amount * this.level);
        }
    }
}
