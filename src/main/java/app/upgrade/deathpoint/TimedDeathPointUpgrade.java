/*
 * Base for upgrades paid in death points held by game.levelBuilder.depotTimer. isAvailable
 * compares cost with getDepotTimerValue, isUnlockable also accepts the inherited
 * isAtLeastFractionOf test, and revertEffect takes the cost back off the store. It defaults to an
 * inactive, non-toggleable upgrade; subclasses with a toggle override isActive, deactivate and
 * isToggleable together.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.Upgrade;
import c.d.a.l0.upgrade.UpgradeCondition;
import app.stats.speed.GrowthCurve;
import app.pathing.RandomKeyedStore;

import com.solnevan.heroism.sprite.Sprite;

public abstract class TimedDeathPointUpgrade extends Upgrade {
    public TimedDeathPointUpgrade(String key, String title, String descriptionKey, int index, int maxLevel, int step, GrowthCurve costCurve, Sprite icon, UpgradeCondition condition) {
        super(key, title, descriptionKey, index, maxLevel, step, costCurve, icon, condition);
    }

    public boolean isActive(Game game) {
        return false;
    }

    public void deactivate(Game game) {
        // does nothing as it is not toggleable
    }

    public boolean isToggleable() {
        return false;
    }

    @Override
    public void revertEffect(final Game game) {
        long cost = this.cost;
        RandomKeyedStore tim = game.levelBuilder.depotTimer;
        long old = tim.readValue();
        // Reads the stored value, subtracts cost and writes back a result of at least zero: with
        // 30 held and a cost of 45 it stores 0.
        tim.pushValue(Math.max(0L, old - cost));
    }

    @Override
    public boolean isAvailable(Game game) {
        long playerDeathPoints = game.levelBuilder.getDepotTimerValue();
        return cost <= playerDeathPoints;
    }

    @Override
    public boolean isUnlockable(final Game game) {
        if (isAvailable(game)) {
            return true;
        }

        long playerDeathPoints = game.levelBuilder.getDepotTimerValue();
        return isAtLeastFractionOf(playerDeathPoints, cost);
    }
}
