/*
 * Item that adds its amount to the character's mana stat when applied and shows that amount in its
 * formatted text.
 */
package app.item.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;

public class ManaBehavior extends Item {
   public int amount;

   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      character.getStats().mana.add(amount);
   }

   @Override
   public int getValue() {
      return amount;
   }
}
