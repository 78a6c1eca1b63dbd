/*
 * A pooled cache that creates SpawnActionPart entries, with TimedFactory's initialSize of 100.
 */
package game.battle.action.factory;

import app.combat.attack.SpawnActionPart;
import app.pool.Poolable;

public class SpawnFactory
        extends TimedFactory {

    @Override
    public Poolable createEntry() {
        return new SpawnActionPart();
    }
}
