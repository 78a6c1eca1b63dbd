/*
 * Toggleable death-point upgrade whose stat is scaled by ten: each level adds value times ten to
 * the invincibility stat, and getCurrentValue divides it back down. Its icon comes from the
 * resurrection invincibility effect template.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import battle.effect.EffectTemplates;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class InvincibilityUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public InvincibilityUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve curve, int value) {
        super(key, "upgrade_death_points_invincibility",
                "upgrade_death_points_invincibility_value", index, maxLevel, step, curve,
                EffectTemplates.resurrectionInvincibility.getSprite(game), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        return game.journal.format(title, value);
    }

    // The stat is kept in tenths of the displayed value.
    @Override
    public int getCurrentValue(Game game) {
        // Integer division truncates, so a stored 45 is shown as 4.
        return game.statsTracker.invincibilityStat.currentValue / 10;
    }

    @Override
    public void onUnlock(Game game) {
        if (level > 0) {
            // At level 3 with value 2 this adds 60, which getCurrentValue shows as 6.
            game.statsTracker.invincibilityStat.increaseSecondary(level * (value * 10));
        }
    }

    @Override
    public boolean isActive(Game game) {
        // Reads the shared invincibilityActive flag in statsTracker; deactivate clears that same
        // flag.
        return game.statsTracker.invincibilityActive.enabled;
    }

    @Override
    public void deactivate(Game game) {
        game.statsTracker.invincibilityActive.disable();
    }

    @Override
    public void applyEffect(Game game) {
        game.statsTracker.invincibilityStat.increaseSecondary(value * 10);
    }

    @Override
    public boolean isToggleable() {
        return true;
    }
}
