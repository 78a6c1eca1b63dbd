package app.dungeon.config;

import app.light.RandomLight;
import app.pool.Poolable;

/**
 * Configuration for building a cache of {@link RandomLight}.
 */
public class AltExtendedLevelConfig extends ExtendedBaseConfig {

    /**
     * Produces RandomLight entries; sizing of 25 to start and 50 per step comes from
     * ExtendedBaseConfig.
     */
    @Override
    public Poolable createEntry() {
        return new RandomLight();
    }
}
