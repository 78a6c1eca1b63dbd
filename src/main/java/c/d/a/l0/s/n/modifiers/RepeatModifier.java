/*
 * Timed modifier that adds its amount to the target's repeat modifier, replacing the parent's
 * timed-modifier target.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

// Subclass of TimedModifier
public class RepeatModifier extends TimedModifier {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().repeatModifier().add(amount);
    }

    @Override
    public void configure(String key, boolean active, boolean locked, boolean visible, String text, int amount) {
        this.key = key;
        this.active = active;
        this.locked = locked;
        this.visible = visible;
        this.text = text;
        this.amount = amount;
    }
}
