/*
 * A pooled cache that creates PathAttackAction entries, with Factory's initialSize of 0.
 */
package game.battle.action.factory;

import app.combat.attack.PathAttackAction;
import app.pool.Poolable;

public class HealFactory extends Factory {

    @Override
    public Poolable createEntry() {
        return new PathAttackAction();
    }
}
