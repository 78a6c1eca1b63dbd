/*
 * A pooled cache that creates NoOpAttackActionPart entries, using the sizing inherited from
 * Factory.
 */
package game.battle.action.factory;

import app.combat.attack.NoOpAttackActionPart;
import app.pool.Poolable;

public class FreezeFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new NoOpAttackActionPart();
    }
}
