/*
 * Pool whose new entries are ReferenceBehavior instances.
 */
package app.item.bonus;

import app.pool.Poolable;

public class ReferenceBehaviorFactory extends ItemBehaviorFactory {
   @Override
   public Poolable createEntry() {
      return new ReferenceBehavior();
   }
}
