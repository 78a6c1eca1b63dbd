/*
 * A pooled cache that creates RandomRangeAttack entries, with Factory's initialSize of 0.
 */
package game.battle.action.factory;

import app.combat.attack.RandomRangeAttack;
import app.pool.Poolable;

public class SlowFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new RandomRangeAttack();
    }
}
