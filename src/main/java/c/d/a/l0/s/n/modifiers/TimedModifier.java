/*
 * Concrete modifier that adds its amount to the target's timed modifier, and parent of the core,
 * loop, reach and repeat modifiers, which change only which bonus receives the amount.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class TimedModifier extends ModifierBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().timedModifier().add(amount);
    }

    /**
     * Fills the key, flags, text and amount in one call, so an entry can be set up in a single
     * step.
     */
    public void configure(String key, boolean active, boolean locked, boolean visible, String text, int amount) {
        this.key = key;
        this.active = active;
        this.locked = locked;
        this.visible = visible;
        this.text = text;
        this.amount = amount;
    }

}
