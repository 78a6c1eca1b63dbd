/*
 * A pooled cache that creates TravelAttackAction entries, with Factory's initialSize of 0 and
 * growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.TravelAttackAction;
import app.pool.Poolable;

public class BuffFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new TravelAttackAction();
    }

}
