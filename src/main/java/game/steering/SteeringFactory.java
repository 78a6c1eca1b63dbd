/*
 * Builds a ready steering object for a body, its anchor, an obstacle and a target.
 */
package game.steering;

import c.b.a.t.p;
import c.d.a.l0.character.Creature;
import game.core.GameContext;

public interface SteeringFactory {
    Steering create(GameContext context, Creature body, p anchor, Creature obstacle, p target);
}
