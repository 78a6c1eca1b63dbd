/*
 * Pools FlickeringLightSource objects, creating one only when the pool runs out before resetCache
 * rewinds it.
 */
package com.solnevan.heroism.lighting.cache;

import com.solnevan.heroism.lighting.FlickeringLightSource;

public class FlickeringLightSourceCache extends LightSourceCache<FlickeringLightSource> {
    @Override
    protected FlickeringLightSource createLightSourceInstance() {
        return new FlickeringLightSource();
    }
}
