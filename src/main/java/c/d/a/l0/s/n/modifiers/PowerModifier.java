/*
 * Adds its amount to the target's power modifier and, unlike its siblings, also reports it as the
 * bonus value.
 */
package c.d.a.l0.s.n.modifiers;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class PowerModifier extends ModifierBase {
    @Override
    public void applyTo(GameContext ctx, Creature target) {
        target.getBonuses().powerModifier().add(amount);
    }

    @Override
    public int getBonusValue() {
        // Same number as getValue, e.g. amount 5 gives 5 for both.
        return amount;
    }
}
