/*
 * Pool whose new entries are StatBoostBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class StatBoostBehaviorFactory extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new StatBoostBehavior();
   }
}
