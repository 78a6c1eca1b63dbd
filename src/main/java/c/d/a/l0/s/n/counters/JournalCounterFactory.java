/*
 * Supplies a new, unconfigured JournalCounter as a Poolable entry each time createEntry is called.
 */
package c.d.a.l0.s.n.counters;

import app.item.bonus.ItemBehaviorFactory;
import app.pool.Poolable;

public class JournalCounterFactory extends ItemBehaviorFactory {
    @Override
    public Poolable createEntry() {
        return new JournalCounter();
    }
}
