/*
 * Applying this item changes nothing, its value is zero, and its description falls back to the
 * localized text from Item.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

/**
 * Bonus without any effect.
 */
public class NoOpBehavior extends Item {
   @Override
   public void applyTo(final Game game, final Creature character) { }
   @Override
   public int getValue() { return 0; }
}
