/*
 * Item that, when applied, queues the single static ScatterBehavior on the character's event
 * queue; its value is zero.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import app.item.bonus.Item;

public class ShieldBehavior extends Item {
   /**
    * Shared by every ShieldBehavior, so its scatter attack, built on first use, is shared too.
    */
   public static final ScatterBehavior shieldEffect = new ScatterBehavior();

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
      character.getEventQueue().add(shieldEffect);
   }

   @Override
   public int getValue() {
      return 0;
   }
}
