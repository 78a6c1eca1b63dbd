/*
 * Item that, when applied, queues its own ChainBehavior on the character's event queue; its value
 * is zero.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

public class TrailBehavior extends Item {
   /**
    * There is one per item instance, so chain attack state is kept for each TrailBehavior, not
    * shared.
    */
   public final ChainBehavior trailEffects = new ChainBehavior();

   @Override
   public void init(final String key, boolean active, boolean locked, boolean visible, final String text) {
      this.key = key;
      this.active = active;
      this.locked = locked;
      this.visible = visible;
      this.text = text;
   }

   @Override
   public void applyTo(final Game game, final Creature character) {
      character.getEventQueue().add(trailEffects);
   }

   @Override
   public int getValue() {
      return 0;
   }
}
