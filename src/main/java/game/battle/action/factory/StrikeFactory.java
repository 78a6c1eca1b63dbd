/*
 * A pooled cache that creates DamageCalcActionPart entries, using the sizing inherited from
 * Factory.
 */
package game.battle.action.factory;

import app.combat.attack.DamageCalcActionPart;
import app.pool.Poolable;

public class StrikeFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new DamageCalcActionPart();
    }
}
