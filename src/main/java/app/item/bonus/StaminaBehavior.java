/*
 * Pool whose new entries are ManaBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class StaminaBehavior extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new ManaBehavior();
   }
}
