/*
 * Pool whose new entries are LuckBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class LuckBehaviorFactory extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new LuckBehavior();
   }
}
