/*
 * A pooled cache that creates DamageAttackActionPart entries, using the sizing inherited from
 * Factory.
 */
package game.battle.action.factory;

import app.combat.attack.DamageAttackActionPart;
import app.pool.Poolable;

public class PoisonFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new DamageAttackActionPart();
    }
}
