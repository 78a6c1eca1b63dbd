/*
 * A pooled cache that creates ScriptedAttack entries, with TimedFactory's initialSize of 100.
 */
package game.battle.action.factory;

import app.combat.attack.ScriptedAttack;
import app.pool.Poolable;

public class TimedRicochetFactory
        extends TimedFactory {

    @Override
    public Poolable createEntry() {
        return new ScriptedAttack();
    }
}
