/*
 * Toggleable death-point upgrade that adds value to the vengeance stat for each level, with its
 * icon taken from the VENGEANCE element type. Its on/off flag is vengeanceActive in statsTracker.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import app.effect.ElementType;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class VengeanceUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public VengeanceUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, "upgrade_death_points_vengeance",
                "upgrade_death_points_vengeance_value", index, maxLevel, step, curve,
                ElementType.VENGEANCE.getSprite(game), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        return game.journal.format(title, value);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.vengeanceStat.currentValue;
    }

    @Override
    public void onUnlock(Game game) {
        if (level > 0) {
            // Reapplies owned levels at once: level 10 with value 1 adds 10, which matches ten
            // applyEffect calls.
            game.statsTracker.vengeanceStat.increaseSecondary(level * value);
        }
    }

    @Override
    public boolean isActive(Game game) {
        // isActive reads the shared flag and deactivate below disables it, so the state is not
        // kept on this object.
        return game.statsTracker.vengeanceActive.enabled;
    }

    @Override
    public void deactivate(Game game) {
        game.statsTracker.vengeanceActive.disable();
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.vengeanceStat.increaseSecondary(value);
    }

    @Override
    public boolean isToggleable() {
        return true;
    }
}
