/*
 * A pooled cache of LungeAttackActionPart entries that replaces TimedFactory's initialSize of 100
 * with 0.
 */
package game.battle.action.factory;

import app.combat.attack.LungeAttackActionPart;
import app.pool.Poolable;

public class TimedSpawnFactory
        extends TimedFactory {

    @Override
    public Poolable createEntry() {
        return new LungeAttackActionPart();
    }

    @Override
    public int initialSize() {
        return 0;
    }

    @Override
    public int growStep() {
        // This returns the same 25 as TimedFactory, so only the initial size differs.
        return 25;
    }
}
