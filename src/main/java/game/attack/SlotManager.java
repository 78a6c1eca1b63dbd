/*
 * Pooled container for up to seven ActiveSlot entries, owned by the ObjectCache given to init.
 */
package game.attack;

import app.pool.ObjectCache;
import app.pool.Poolable;

public class SlotManager implements Poolable {
    public ObjectCache owner;

    public final ActiveSlot[] slots = new ActiveSlot[7];

    public int slotCount = 0;

    public int activeCount = 0;

    public boolean active = true;

    @Override
    public void init(ObjectCache owner) {
        this.owner = owner;
    }
    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean active) {
        // Every call, whether activating or deactivating, reactivates each held slot (which clears
        // its references), empties the array and resets both counters.
        for (int x=0; x<slots.length; x++) {
            if (slots[x] != null) {
                slots[x].setActive(true);
                slots[x] = null;
            }
        }
        slotCount = 0;
        activeCount = 0;
        // The owner is told only when the flag actually changes.
        if (this.active != active) {
            this.owner.adjustActive(active);
        }
        this.active = active;
    }
}
