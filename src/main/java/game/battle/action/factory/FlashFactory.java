/*
 * A pooled cache that creates ScatterAttackActionPart entries, using the sizing inherited from
 * Factory.
 */
package game.battle.action.factory;

import app.combat.attack.ScatterAttackActionPart;
import app.pool.Poolable;

public class FlashFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new ScatterAttackActionPart();
    }
}
