/*
 * Toggleable death-point upgrade that adds value to the secondary part of the damage reduction
 * stat for each level. isActive and deactivate read and clear damageReductionActive in
 * statsTracker.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class DamageReductionUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public DamageReductionUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve costCurve, int value) {
        super(key, "upgrade_death_points_damage_reduction",
                "upgrade_death_points_damage_reduction_value", index, maxLevel, step, costCurve,
                game.sprites.getSprite("DECOR_SKULL_WHITE"), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        return game.journal.format(title, value);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.damageReductionStat.currentValue;
    }

    @Override
    public void onUnlock(Game game) {
        // Restores the bonus for levels already held in one step: at level 12 with value 1 it adds
        // 12, the same as twelve applyEffect calls.
        if (level > 0) {
            game.statsTracker.damageReductionStat.increaseSecondary(level * value);
        }
    }

    @Override
    public boolean isActive(Game game) {
        // The on/off state lives in statsTracker and not on this object, so it is read fresh from
        // the game each time.
        return game.statsTracker.damageReductionActive.enabled;
    }

    @Override
    public void deactivate(Game game) {
        game.statsTracker.damageReductionActive.disable();
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.damageReductionStat.increaseSecondary(value);
    }

    @Override
    public boolean isToggleable() {
        return true;
    }
}
