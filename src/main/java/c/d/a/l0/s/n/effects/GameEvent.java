/*
 * A Behavior that also gets an onFinished callback with the game and the character.
 */
package c.d.a.l0.s.n.effects;

import game.core.Game;
import c.d.a.l0.character.Creature;
import ai.monster.behavior.Behavior;

public interface GameEvent extends Behavior {
   void onFinished(final Game game, final Creature character);
}
