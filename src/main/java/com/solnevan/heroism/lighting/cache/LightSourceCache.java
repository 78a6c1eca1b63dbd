package com.solnevan.heroism.lighting.cache;

import com.solnevan.heroism.lighting.LightSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache for caching LightSources in order to save on memory allocation.
 *
 * @param <L> The type of LightSource in the cache.
 */
public abstract class LightSourceCache<L extends LightSource> {
    private int index;
    private List<L> cache = new ArrayList<>();

    LightSourceCache() {
    }

    /**
     * Get a cached LightSource. Note that this may not be new and properly initialized.
     * The caller is responsible for setting up the light source for its intended use.
     */
    public L get() {
        L l;
        // Slots below index were handed out since the last resetCache; reused ones are reset
        // because they still hold their previous setup.
        if (index < cache.size()) {
            l = cache.get(index);
            l.reset();
        } else {
            l = createLightSourceInstance();
            cache.add(l);
        }
        index++;

        return l;
    }

    /**
     * Makes every pooled instance available again. Instances returned earlier can be handed out
     * again by the next get().
     */
    public void resetCache() {
        index = 0;
    }

    /*
     * Used to manufacture a new instance of a LightSource. This will only be called when the cache grows.
     */
    protected abstract L createLightSourceInstance();
}
