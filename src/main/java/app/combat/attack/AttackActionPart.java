/*
 * Base for pooled attack parts: init stores the owning ObjectCache, isActive reports enabled, and
 * subclasses supply setActive and a per-frame update that returns a boolean.
 */
package app.combat.attack;

import game.core.GameContext;
import app.pool.ObjectCache;
import app.pool.Poolable;

/**
 * Part of an attack action, handed out by a pooled cache.
 */
public abstract class AttackActionPart implements Poolable
{
    public boolean enabled = true;

    public ObjectCache owner;

    @Override
    public void init(ObjectCache owner) {
        this.owner = owner;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public abstract void setActive(boolean active);

    public abstract boolean update(GameContext engine, float delta);
}
