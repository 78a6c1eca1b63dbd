/*
 * A pooled cache that creates GatedAttack entries, with Factory's initialSize of 0.
 */
package game.battle.action.factory;

import app.combat.attack.GatedAttack;
import app.pool.Poolable;

public class PullFactory
        extends Factory {

    @Override
    public Poolable createEntry() {
        return new GatedAttack();
    }
}
