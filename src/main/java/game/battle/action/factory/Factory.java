/*
 * A base for pooled caches of attack action parts, fixing initialSize at 0 and growStep at 25 for
 * every subclass.
 */
package game.battle.action.factory;

import app.combat.attack.AttackActionPart;
import app.pool.ObjectCache;

public abstract class Factory<A extends AttackActionPart>
        extends ObjectCache<A> {

    @Override
    public int initialSize() {
        return 0;
    }

    @Override
    public int growStep() {
        return 25;
    }
}
