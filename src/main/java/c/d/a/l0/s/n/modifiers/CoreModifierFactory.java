/*
 * Supplies a new, unconfigured CoreModifier as a Poolable entry each time createEntry is called.
 */
package c.d.a.l0.s.n.modifiers;

import app.item.bonus.ItemBehaviorFactory;
import app.pool.Poolable;

public class CoreModifierFactory extends ItemBehaviorFactory {
    @Override
    public Poolable createEntry() {
        return new CoreModifier();
    }
}
