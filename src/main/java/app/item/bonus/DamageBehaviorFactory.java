/*
 * Pool whose new entries are DamageBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class DamageBehaviorFactory extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new DamageBehavior();
   }
}
