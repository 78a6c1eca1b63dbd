/*
 * Item that adds its amount to the character's strength when applied. Unlike most sibling items,
 * it also reports that amount as its base value.
 */
package app.item.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;

public class StatBoostBehavior extends Item {
   public int amount;
   
   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      character.getStats().strength.add(amount);
   }

   @Override
   public int getBaseValue() {
      return amount;
   }

   @Override
   public int getValue() {
      return amount;
   }
}
