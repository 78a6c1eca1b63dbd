/*
 * Death-point upgrade that raises the retain kill streak stat by value for each level. It uses an
 * orange slime sprite as its icon and keeps the base non-toggleable defaults.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class RetainKillStreakUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public RetainKillStreakUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, "upgrade_death_points_retain_kill_streak",
                "upgrade_death_points_retain_kill_streak_value", index, maxLevel, step, curve,
                game.sprites.getSprite("MONSTER_SLIME_MINI_ORANGE_32"), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        // The title resource receives value as its format argument.
        return game.journal.format(title, value);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.retainKillStreakStat.currentValue;
    }

    @Override
    public void onUnlock(Game game) {
        if (level > 0) {
            // Reapplies owned levels on unlock: level 25 with value 2 adds 50 to the secondary
            // part.
            game.statsTracker.retainKillStreakStat.increaseSecondary(level * value);
        }
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.retainKillStreakStat.increaseSecondary(value);
    }
}
