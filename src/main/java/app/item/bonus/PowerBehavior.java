/*
 * Item that increases the character's power stat by its amount when applied and shows that amount
 * in its formatted text.
 */
package app.item.bonus;

import game.core.Game;
import c.d.a.l0.character.Creature;

public class PowerBehavior extends Item {
   public int amount;

   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      character.getStats().power.increase(amount);
   }

   @Override
   public int getValue() {
      return amount;
   }
}
