package app.dungeon.config;

import app.light.FlickerLight;
import app.pool.Poolable;

/**
 * Configuration for building a cache of {@link FlickerLight} with a larger initial size.
 */
public class LargeLevelConfig extends BaseLevelConfig {

    @Override
    public Poolable createEntry() {
        return new FlickerLight();
    }

    /**
     * Doubles the inherited starting size of 25, while growth stays at 25 per step.
     */
    @Override
    public int initialSize() {
        return 50;
    }

    @Override
    public int growStep() {
        return 25;
    }
}
