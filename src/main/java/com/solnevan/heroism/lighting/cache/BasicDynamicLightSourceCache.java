/*
 * Pools BasicDynamicLightSource objects: a new one is built only when the pool grows, and a reused
 * one is reset.
 */
package com.solnevan.heroism.lighting.cache;

import com.solnevan.heroism.lighting.BasicDynamicLightSource;

public class BasicDynamicLightSourceCache extends LightSourceCache<BasicDynamicLightSource> {
    @Override
    protected BasicDynamicLightSource createLightSourceInstance() {
        return new BasicDynamicLightSource();
    }
}
