/*
 * A pooled cache that creates DelayedActionPart entries, using the sizing inherited from Factory.
 */
package game.battle.action.factory;

import app.combat.attack.DelayedActionPart;
import app.pool.Poolable;

public class DelayedFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new DelayedActionPart();
    }
}
