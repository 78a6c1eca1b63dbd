/*
 * Tempo comes from the creature's final counter. The counter's bonus goes through
 * SaveUtils.getScaledCost, cached per counter value, then extra is added and the sum is scaled by
 * the pierce, aura and timed percentages.
 */
package app.battle.timer;

import app.necromancer.bonus.AttackBonus;
import app.save2.SaveUtils;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Tempo ratio derived from the creature's final counter.
 */
public class TimedRate extends CountRatio {
    public int extra;
    public int cachedTurn;
    public int cachedValue;

    @Override
    public void apply(int i) {
        this.extra += i;
    }

    @Override
    public int getTempo(GameContext gameState, Creature creature) {
        int turn = creature.getBattleState().finalCounter().bonus(gameState);
        // Recompute the scaled cost only when the counter value changes
        if (this.cachedTurn != turn) {
            this.cachedTurn = turn;
            this.cachedValue = SaveUtils.getScaledCost(turn);
        }

        int value = this.cachedValue + this.extra;
        float multiplier = 1.0f;


        AttackBonus save = creature.getAttackBonus();
        // Pierce always counts, while aura and the timed percent count only when usable; a total
        // at or below 1 leaves the value unscaled.
        multiplier += save.pierceStat.getPercent();
        if (save.auraStat.canUse(gameState))
            multiplier += save.auraStat.getPercent();

        if (gameState.statsTracker.timedPercent.canUse(gameState))
            multiplier += gameState.statsTracker.timedPercent.getPercent();

        if (multiplier > 1.0f) {
            return (int) ((float) value * multiplier);
        }
        return value;
    }

    @Override
    public int getBaseTempo() {
        // The last scaled cost, without extra or percentages; 0 until getTempo has seen a nonzero
        // counter.
        return this.cachedValue;
    }
}
