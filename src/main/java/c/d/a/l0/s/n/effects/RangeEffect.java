/*
 * Reuses the counter amount but adds it to the context stats tracker's group A instead of to the
 * target creature.
 */
package c.d.a.l0.s.n.effects;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import c.d.a.l0.s.n.counters.CounterBase;

public class RangeEffect extends CounterBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        ctx.statsTracker.entityGroupA.add(amount);
    }
}
