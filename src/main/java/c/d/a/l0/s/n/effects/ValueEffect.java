/*
 * Item holding a value that is shown in its text, reported as its value, and added to the stats
 * tracker's nested tracker on apply.
 */
package c.d.a.l0.s.n.effects;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

public class ValueEffect extends Item {
    public int value;

    @Override
    public String describe(GameContext ctx) {
        return ctx.scheduler.format(text, value);
    }

    @Override
    public void applyTo(GameContext ctx, Creature target) {
        // The target creature is not touched.
        ctx.statsTracker.statsTracker.add(this.value);
    }

    @Override
    public int getValue() {
        return value;
    }
}
