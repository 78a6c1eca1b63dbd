/*
 * Supplies a new, unconfigured FocusModifier as a Poolable entry each time createEntry is called.
 */
package c.d.a.l0.s.n.modifiers;

import app.item.bonus.ItemBehaviorFactory;
import app.pool.Poolable;

public class FocusModifierFactory extends ItemBehaviorFactory {
    @Override
    public Poolable createEntry() {
        return new FocusModifier();
    }
}
