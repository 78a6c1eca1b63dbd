package app.dungeon.config;

import app.light.PlainLight;
import app.pool.Poolable;

/**
 * Configuration for building a cache of {@link PlainLight}.
 */
public class ExtendedLevelConfig extends ExtendedBaseConfig {

    /**
     * Produces PlainLight entries, starting at 25 and growing by 50 through ExtendedBaseConfig.
     */
    @Override
    public Poolable createEntry() {
        return new PlainLight();
    }
}
