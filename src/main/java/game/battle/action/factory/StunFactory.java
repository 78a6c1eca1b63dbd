/*
 * A pooled cache that creates BloodAndGoreAttackActionPart entries, with Factory's initialSize of
 * 0 and growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.BloodAndGoreAttackActionPart;
import app.pool.Poolable;

public class StunFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new BloodAndGoreAttackActionPart();
    }
}
