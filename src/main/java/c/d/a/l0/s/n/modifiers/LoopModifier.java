/*
 * Timed modifier that adds its amount to the target's loop modifier instead of the timed modifier
 * used by its parent.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class LoopModifier extends TimedModifier {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().loopModifier().add(amount);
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
