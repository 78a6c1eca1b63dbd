/*
 * A pooled cache that creates ProjectileActionPart entries, with TimedFactory's initialSize of
 * 100.
 */
package game.battle.action.factory;

import app.combat.attack.ProjectileActionPart;
import app.pool.Poolable;

public class ProjectileFactory extends TimedFactory {

    @Override
    public Poolable createEntry() {
        return new ProjectileActionPart();
    }
}
