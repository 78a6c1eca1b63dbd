/*
 * Death-point upgrade that adds value to the instant resurrection stat for each purchase, with no
 * toggle and the base title.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class InstantResurrectionUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public InstantResurrectionUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve costCurve, int value) {
        super(key,"upgrade_death_points_instant_resurrection",
                "upgrade_death_points_instant_resurrection_value", index, maxLevel, step, costCurve,
                game.sprites.getSprite("DECOR_SKULL_WHITE"), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.instantResurrectionStat.currentValue;
    }

    @Override
    public void applyEffect(Game game) {
        // Each call adds value, so with value 5 three purchases add 15.
        game.statsTracker.instantResurrectionStat.increaseSecondary(value);
    }

    /**
     * Adds nothing on unlock; the stat changes only through applyEffect.
     */
    @Override
    public void onUnlock(Game game) {
    }
}
