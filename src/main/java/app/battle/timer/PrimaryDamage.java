/*
 * Primary damage is base plus extra plus a usable flat bonus, scaled by the sum of whichever of
 * the primary, extra, regen and minion percentages apply.
 */
package app.battle.timer;

import app.necromancer.bonus.MinionStats;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class PrimaryDamage extends DamageModifier {
    public int extra;
    public int base;

    @Override
    public void apply(int i) {
        this.extra += i;
    }

    @Override
    public int getDamage(GameContext gameState, Creature creature) {
        int mult = this.base + this.extra;
        float f = 1.0f;
        if (gameState.statsTracker.primaryPercent.canUse(gameState)) {
            f = 1.0f + gameState.statsTracker.primaryPercent.getPercent();
        }
        if (gameState.statsTracker.extraPercent.canUse(gameState)) {
            f += gameState.statsTracker.extraPercent.getPercent();
        }
        if (creature.getAttackBonus().regenStat.canUse(gameState)) {
            f += creature.getAttackBonus().regenStat.getPercent();
        }
        MinionStats mon = creature.getMinionStats();

        if (mon != null) {
            // The minion speed percentage counts only when minion stats exist and the summon flag
            // is set.
            if (mon.summonWraith.value)
                f += mon.minionSpeed.getPercent();
        }

        if (gameState.statsTracker.flatBonusStat.canUse(gameState)) {
            mult += gameState.statsTracker.flatBonusStat.value;
        }

        // Multipliers at or below 1 leave damage unscaled. Example: base 100, extra 20, primary
        // 0.1 and regen 0.15 give 120 × 1.25 = 150.
        if (f > 1.0f) {
            return (int) ((float) mult * f);
        }
        return mult;
    }
}
