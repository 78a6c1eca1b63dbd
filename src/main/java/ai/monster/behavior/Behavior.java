/*
 * One behaviour step for a creature; true from apply ends BehaviorList's loop for that unit.
 */
package ai.monster.behavior;

import game.core.Game;
import c.d.a.l0.character.Creature;

public interface Behavior {
    public boolean apply(Game world, Creature unit);
}
