/*
 * Pool whose new entries are SpecBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class HealthBehavior extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new SpecBehavior();
   }
}
