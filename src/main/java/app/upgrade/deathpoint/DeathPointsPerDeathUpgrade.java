/*
 * Death-point upgrade that raises the death-points-per-death stat by value for each level bought,
 * and it keeps the base class's non-toggleable defaults.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class DeathPointsPerDeathUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public DeathPointsPerDeathUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, "upgrade_death_points_per_death",
                "upgrade_death_points_per_death_value", index, maxLevel, step, curve,
                game.sprites.getSprite("DECOR_SKULL_WHITE"), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        // The title is formatted with value, so the two table entries show 1 and 3.
        return game.journal.format(title, value);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.deathPointsPerDeathStat.currentValue;
    }

    @Override
    public void onUnlock(Game game) {
        // On unlock, levels already owned are reapplied at once: level 10 with value 3 adds 30 to
        // the secondary part.
        if (level > 0) {
            game.statsTracker.deathPointsPerDeathStat.increaseSecondary(level * value);
        }
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.deathPointsPerDeathStat.increaseSecondary(value);
    }
}
