/*
 * Defense ratio of 1.5, raised by the cold stat's percentage while that stat is active. Both bonus
 * getters return the amount built up through apply and ignore the creature.
 */
package app.battle.timer;

import app.necromancer.bonus.AttackBonus;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Ratio modifier raised by the creature's cold stat.
 */
public class SpecialRatio extends RatioModifier {
    public int amount;

    @Override
    public void apply(int i) {
        this.amount += i;
    }

    @Override
    public double getRatio(GameContext gameState, Creature creature) {
        AttackBonus bonus = creature.getAttackBonus();

        // Example: an active cold stat at 0.25 gives 1.75.
        double val = (bonus.coldStat.isActive(gameState, creature))
                ? (1.5 + bonus.coldStat.getPercent())
                : 1.5;
        return val;
    }

    @Override
    public int getSecondaryBonus(Creature module) {
        return this.amount;
    }

    @Override
    public int getBonus(Creature module) {
        return this.amount;
    }
}
