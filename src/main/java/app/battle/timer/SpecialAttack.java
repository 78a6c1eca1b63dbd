/*
 * Speed modifier that adds amount, grown by apply, to five times the health counter bonus; a bonus
 * of 2 with amount 1 gives 11.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

public class SpecialAttack extends AttackRatio {
    public int amount;

    @Override
    public void apply(int i) {
        this.amount += i;
    }

    @Override
    public int getSpeed(GameContext gameState, Creature creature) {
        return super.getSpeed(gameState, creature) + this.amount;
    }
}
