/*
 * A pooled cache that creates RicochetAttackActionPart entries, using the sizing inherited from
 * Factory.
 */
package game.battle.action.factory;

import app.combat.attack.RicochetAttackActionPart;
import app.pool.Poolable;

public class WaveFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new RicochetAttackActionPart();
    }
}
