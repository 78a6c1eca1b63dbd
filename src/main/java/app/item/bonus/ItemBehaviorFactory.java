/*
 * Base pool for item behaviors, with an initial size of zero and a grow step of 20.
 */
package app.item.bonus;

import app.pool.ObjectCache;

public abstract class ItemBehaviorFactory<I extends Item> extends ObjectCache<I> {
   @Override
   public int growStep() { return 20; }

   @Override
   public int initialSize() {
      return 0;
   }
}
