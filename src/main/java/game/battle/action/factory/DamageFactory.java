/*
 * A pooled cache that creates BlastRadiusAttackActionPart entries, with Factory's initialSize of 0
 * and growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.BlastRadiusAttackActionPart;
import app.pool.Poolable;

public class DamageFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new BlastRadiusAttackActionPart();
    }
}
