/*
 * Pooled holder for a creature, a fixture instance and two p values, owned by the ObjectCache
 * passed to init. setActive reports a change of the active flag to that owner through
 * adjustActive.
 */
package game.attack;

import app.pool.ObjectCache;
import app.pool.Poolable;
import c.b.a.t.p;
import fixture.core.FixtureInstance;
import c.d.a.l0.character.Creature;

public class ActiveSlot implements Poolable
{
    public Creature tileMap;
    public FixtureInstance sprite;
    public p target;
    public p position;

    public ObjectCache owner;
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
        // Activating clears all four references, so a reused slot starts empty.
        if (active) {
            this.position = null;
            this.tileMap = null;
            this.sprite = null;
            this.target = null;
        }
        // Only a real change is reported, so repeated calls with the same value leave the owner's
        // count alone.
        if (this.active != active) {
            this.owner.adjustActive(active);
        }
        this.active = active;
    }
}
