/*
 * A base for pooled caches of multi-part attacks, with a larger initialSize of 100 than Factory
 * and a growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.MultiPartAttack;
import app.pool.ObjectCache;

public abstract class TimedFactory<A extends MultiPartAttack>
        extends ObjectCache<A> {

    @Override
    public int initialSize() {
        return 100;
    }

    @Override
    public int growStep() {
        return 25;
    }
}
