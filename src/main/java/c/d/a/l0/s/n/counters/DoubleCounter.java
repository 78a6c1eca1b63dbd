/*
 * Adds one amount to two of the target's counters at once, alpha and journal, so a single apply
 * raises both.
 */
package c.d.a.l0.s.n.counters;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class DoubleCounter extends CounterBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        // Read once so both counters get the same number, e.g. amount 3 adds 3 to each.
        int value = amount;
        target.getBonuses().alphaCounter().add(value);
        target.getBonuses().journalCounter().add(value);
    }
}
