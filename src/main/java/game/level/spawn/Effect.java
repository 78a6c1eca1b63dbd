/*
 * Contract for applying an int level or tier to a creature.
 */
package game.level.spawn;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public interface Effect {
    void apply(GameContext context, Creature c, int level);
}
