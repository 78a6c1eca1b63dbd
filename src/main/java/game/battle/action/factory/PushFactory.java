/*
 * A pooled cache that creates DamageCalculator entries, with Factory's initialSize of 0.
 */
package game.battle.action.factory;

import app.combat.attack.DamageCalculator;
import app.pool.Poolable;

public class PushFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new DamageCalculator();
    }
}
