/*
 * Defines one per-frame step of a creature's behaviour, given the game, the acting creature and
 * the elapsed time.
 */
package app.character.turn;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public interface TurnAction {
	void execute(GameContext context, Creature character, float deltaTime);
}
