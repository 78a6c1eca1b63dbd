/*
 * Base for items that carry one integer amount, shown by formatting the item text with it and
 * returned as the value.
 */
package c.d.a.l0.s.n.counters;

import game.core.GameContext;
import app.item.bonus.Item;

public abstract class CounterBase extends Item {
    public int amount;

    @Override
    public String describe(GameContext ctx) {
        return ctx.scheduler.format(text, amount);
    }

    @Override
    public int getValue() {
        return amount;
    }
}
