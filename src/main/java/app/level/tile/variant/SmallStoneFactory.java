/*
 * Object cache that creates ObstacleAvoidScaled entries, starting with an initial size of 0 and
 * growing in steps of 5.
 */
package app.level.tile.variant;

import game.steering.ObstacleAvoidScaled;
import app.pool.ObjectCache;
import app.pool.Poolable;

public class SmallStoneFactory extends ObjectCache {
    @Override
    public int initialSize() {
        return 0;
    }

    @Override
    public int growStep() {
        return 5;
    }

    @Override
    public Poolable createEntry() {
        return new ObstacleAvoidScaled();
    }

}
