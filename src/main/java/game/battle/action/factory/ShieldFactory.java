/*
 * A pooled cache that creates ConditionalRicochetAttackActionPart entries, with Factory's
 * initialSize of 0 and growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.ConditionalRicochetAttackActionPart;
import app.pool.Poolable;

public class ShieldFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new ConditionalRicochetAttackActionPart();
    }
}
