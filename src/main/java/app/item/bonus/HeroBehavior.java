/*
 * Pool whose new entries are PowerBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class HeroBehavior extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new PowerBehavior();
   }
}
