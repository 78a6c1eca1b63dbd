/*
 * Pool whose new entries are SpeedBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class DefenseBehavior extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new SpeedBehavior();
   }
}
