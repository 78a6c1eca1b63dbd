/*
 * A pooled cache that creates InstantTravelRicochetActionPart entries, with Factory's initialSize
 * of 0 and growStep of 25.
 */
package game.battle.action.factory;

import app.combat.attack.InstantTravelRicochetActionPart;
import app.pool.Poolable;

public class RicochetFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new InstantTravelRicochetActionPart();
    }
}
