/*
 * Attack modifier that adds extra, a running sum grown by apply, to five times the counters bonus;
 * a bonus of 4 with extra 3 gives 23.
 */
package app.battle.timer;

import c.d.a.l0.character.Creature;
import game.core.GameContext;

/**
 * Attack modifier with an added flat amount.
 */
public class SecondaryDamage extends AttackModifier {
    public int extra;

    @Override
    public void apply(int i) {
        this.extra += i;
    }

    @Override
    public int getAttack(GameContext gameState, Creature creature) {
        return super.getAttack(gameState, creature) + this.extra;

    }
}
