/*
 * Death-point upgrade that adds value to the resurrection cooldown stat for each level bought and
 * formats its title with value; it is not toggleable.
 */
package app.upgrade.deathpoint;

import game.core.Game;
import c.d.a.l0.upgrade.AlwaysVisibleCondition;
import app.stats.speed.GrowthCurve;

public class ResurrectionCooldownUpgrade extends TimedDeathPointUpgrade {
    public final int value;

    public ResurrectionCooldownUpgrade(Game game, String key, int index, int maxLevel, int step, GrowthCurve costCurve, int value) {
        super(key, "upgrade_resurrection_cool_down_title",
                "upgrade_resurrection_cool_down_current_value", index, maxLevel, step, costCurve,
                game.sprites.getSprite("DECOR_SKULL_WHITE"), new AlwaysVisibleCondition());
        this.value = value;
    }

    @Override
    public String getTitle(Game game) {
        return game.journal.format(title, value);
    }

    @Override
    public int getCurrentValue(Game game) {
        return game.statsTracker.resurrectionCooldownStat.currentValue;
    }

    @Override
    public void onUnlock(Game game) {
        if (level > 0) {
            // The reapplied total is capped at 100: level 4 with value 5 adds 20, while a product
            // of 120 would add only 100.
            game.statsTracker.resurrectionCooldownStat.increaseSecondary(Math.min(100, level * value));
        }
    }

    @Override
    public void applyEffect(Game game) {
        // Each purchase adds value, which is 5 for the definition used in the table.
        game.statsTracker.resurrectionCooldownStat.increaseSecondary(value);
    }
}
