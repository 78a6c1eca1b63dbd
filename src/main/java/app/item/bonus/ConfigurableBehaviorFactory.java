/*
 * Pool whose new entries are ConfigurableBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class ConfigurableBehaviorFactory extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new ConfigurableBehavior();
   }
}
