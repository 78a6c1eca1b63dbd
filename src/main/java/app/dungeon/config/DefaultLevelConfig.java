package app.dungeon.config;

import app.light.FixedLight;
import app.pool.Poolable;

/**
 * Configuration for building a cache of {@link FixedLight}.
 */
public class DefaultLevelConfig extends BaseLevelConfig {

    /**
     * Each new cache entry is a fresh FixedLight; sizing comes from BaseLevelConfig.
     */
    @Override
    public Poolable createEntry() {
        return new FixedLight();
    }
}
