/*
 * Contract for producing a DirectedSpriteEffect from an originator creature and a steering object.
 */
package app.effect;

import game.core.GameContext;
import c.d.a.l0.character.Creature;
import game.steering.Steering;

public interface EffectFactory {
    DirectedSpriteEffect createEffect(GameContext game, Creature originator, Steering steering);
}
