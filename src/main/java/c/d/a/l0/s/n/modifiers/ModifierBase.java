/*
 * Base for modifier items carrying one integer amount, used as the text's format argument and as
 * the value.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import app.item.bonus.Item;

public abstract class ModifierBase extends Item {
    /**
     * Subclasses add this to one bonus of the target.
     */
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
