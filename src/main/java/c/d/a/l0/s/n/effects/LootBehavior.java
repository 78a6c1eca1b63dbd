/*
 * Item that adds its amount to the game-wide loot counter in statsTracker; the character passed to
 * applyTo is not read.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

public class LootBehavior extends Item {
   public int amount;

   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      game.statsTracker.lootCounter.add(amount);
   }

   @Override
   public int getValue() {
      return amount;
   }
}
