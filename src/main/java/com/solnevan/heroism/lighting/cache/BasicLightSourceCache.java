/*
 * Pools BasicLightSource objects, constructing a new one only when get() runs past every cached
 * entry.
 */
package com.solnevan.heroism.lighting.cache;

import com.solnevan.heroism.lighting.BasicLightSource;

public class BasicLightSourceCache extends LightSourceCache<BasicLightSource> {
    @Override
    protected BasicLightSource createLightSourceInstance() {
        return new BasicLightSource();
    }
}
