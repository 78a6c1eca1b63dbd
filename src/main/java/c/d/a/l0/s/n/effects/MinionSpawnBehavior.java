/*
 * Item that, on each applyTo, queues a new MinionItemBonusBehavior for its minion spec and amount
 * on the character's event queue.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;
import game.level.spawn.MinionDescription;

public class MinionSpawnBehavior extends Item {
   public MinionDescription minionSpec;
   public int amount;

   @Override
   public String describe(final Game game) {
      return game.scheduler.format(text, amount);
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      character.getEventQueue().add(new MinionItemBonusBehavior(minionSpec, amount));
   }

   @Override
   public int getValue() {
      return amount;
   }

   /**
    * Sets the base fields directly instead of calling init, then sets the amount and minion spec
    * that applyTo hands to each new event.
    */
   public void configure(final String key, boolean active, boolean locked, boolean visible, final String text, int amount, MinionDescription spec) {
      this.key = key;
      this.active = active;
      this.locked = locked;
      this.visible = visible;
      this.text = text;
      this.amount = amount;
      this.minionSpec = spec;
   }
}
