/*
 * Pools FlickeringDynamicLightSource objects; the factory runs only on growth, and resetCache lets
 * later get() calls reuse them.
 */
package com.solnevan.heroism.lighting.cache;

import com.solnevan.heroism.lighting.FlickeringDynamicLightSource;

public class FlickeringDynamicLightSourceCache extends LightSourceCache<FlickeringDynamicLightSource> {
    @Override
    protected FlickeringDynamicLightSource createLightSourceInstance() {
        return new FlickeringDynamicLightSource();
    }
}
