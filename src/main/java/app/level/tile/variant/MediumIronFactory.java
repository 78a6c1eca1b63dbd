/*
 * Object cache that creates ObstacleAvoidFast entries, reporting 25 both as its initial size and
 * as its growth step.
 */
package app.level.tile.variant;

import game.steering.ObstacleAvoidFast;
import app.pool.ObjectCache;
import app.pool.Poolable;

public class MediumIronFactory extends ObjectCache {

    @Override
    public int initialSize() {
        return 25;
    }

    @Override
    public int growStep() {
        return 25;
    }

    @Override
    public Poolable createEntry() {
        return new ObstacleAvoidFast();
    }

}
