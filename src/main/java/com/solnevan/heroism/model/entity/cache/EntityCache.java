/*
 * Pools entities for reuse: after resetCache, successive get calls return stored entities in
 * order, resetting each, and only ask the subclass for a new one once every stored entity is in
 * use.
 */
package com.solnevan.heroism.model.entity.cache;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityCache<E extends Entity> {
    private int index;
    private List<E> cache;

    EntityCache() {
        cache = new ArrayList<>();
    }

    public E get(State state) {
        E entity;
        if (index < cache.size()) {
            entity = cache.get(index);
            entity.reset();
        } else {
            entity = createEntityInstance(state);
            cache.add(entity);
        }
        index++;
        return entity;
    }

    /**
     * Entities handed out earlier stay pooled, so later get calls return those same instances
     * again.
     */
    public void resetCache() {
        index = 0;
    }

    protected abstract E createEntityInstance(State state);
}
