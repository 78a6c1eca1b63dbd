/*
 * Adds this modifier's amount to the target creature's focus modifier when applied.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class FocusModifier extends ModifierBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().focusModifier().add(amount);
    }
}
