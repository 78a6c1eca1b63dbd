/*
 * Shared base for the catalog upgrades: affordability is judged against the party's pending gold,
 * revertEffect subtracts the cost from that same pool, and every subclass reports its stat type as
 * DOUBLE. Subclasses supply the effect, the displayed value and what onUnlock replays.
 */
package game.upgrade.catalog;

import game.core.Game;
import app.stats.speed.GrowthCurve;
import app.logic.party.Party;
import app.stats.StatType;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;

import com.solnevan.heroism.sprite.Sprite;

public abstract class BaseUpgrade extends Upgrade {

    @Override
    public boolean canAfford(Game game) {
        // Equal counts as affordable: with cost 100 and 100 pending gold this returns true.
        return this.cost <= game.levelBuilder.pendingGold;
    }

    @Override
    public boolean canAffordSoon(Game game) {
        // Short-circuits, so isAffordableSoon is only consulted when the gold is still short.
        if (canAfford(game)) {
            return true;
        }
        return isAffordableSoon(game.levelBuilder.pendingGold);
    }

    public BaseUpgrade(String name, String titleKey, String valueKey, int index, int maxLevel, int step, GrowthCurve curve, Sprite sprite, UpgradeCondition condition) {
        super(name, titleKey, valueKey, index, maxLevel, step, curve, sprite, condition);
    }

    // Takes the cost out of the party's gold, never going below zero.
    @Override
    public void revertEffect(Game game) {
        Party party = game.levelBuilder;
        double cost = this.cost;
        party.pendingGold -= cost;
        if (game.levelBuilder.pendingGold < 0.0d) {
            game.levelBuilder.pendingGold = 0.0d;
        }
    }

    @Override
    public StatType getStatType() {
        return StatType.DOUBLE;
    }
}
