/*
 * A pooled cache that creates ChickRicochetAttackActionPart entries, using the sizing inherited
 * from Factory.
 */
package game.battle.action.factory;

import app.combat.attack.ChickRicochetAttackActionPart;
import app.pool.Poolable;

public class BurnFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new ChickRicochetAttackActionPart();
    }
}
