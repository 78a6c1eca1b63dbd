/*
 * Base class for pooled lights. It holds the light's tile, its enabled flag and the cache that
 * owns it, and it reports each change of the enabled flag to that cache through adjustActive.
 */
package app.light;

import app.map.grid.Tile;
import app.pool.ObjectCache;
import app.pool.Poolable;

public abstract class AbstractLight implements Light, Poolable
{
    public Tile tile;
    public boolean enabled = true;
    public ObjectCache owner;

    @Override
    public void init(ObjectCache owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean isActive()
    {
        return enabled;
    }

    @Override
    public void setActive(boolean active)
    {
        // The owner is told only when the value actually changes, so repeated calls with the same
        // value produce no extra notifications.
        if (enabled != active)
            owner.adjustActive(active);
        enabled = active;
    }

    @Override
    public Tile getTile()
    {
        return tile;
    }
}
