/*
 * Adds this item's amount to the target creature's trap counter when applied.
 */
package c.d.a.l0.s.n.counters;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class TrapCounter extends CounterBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().trapCounter().add(amount);
    }
}
