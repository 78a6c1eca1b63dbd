/*
 * A pooled cache of ChickAttackAction entries that overrides TimedFactory's sizing.
 */
package game.battle.action.factory;

import app.combat.attack.ChickAttackAction;
import app.pool.Poolable;

public class ChainFactory
        extends TimedFactory {

    @Override
    public Poolable createEntry() {
        return new ChickAttackAction();
    }

    @Override
    public int initialSize() {
        // It starts empty instead of at 100, and its growStep of 5 is smaller than the usual 25.
        return 0;
    }

    @Override
    public int growStep() {
        return 5;
    }
}
