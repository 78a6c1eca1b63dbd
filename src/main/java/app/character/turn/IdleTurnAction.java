/*
 * Does nothing each turn; it is the state other turn actions return a creature to when they end.
 */
package app.character.turn;

import game.core.GameContext;
import c.d.a.l0.character.Creature;

public class IdleTurnAction implements TurnAction {

	@Override
	public void execute(GameContext context, Creature creature, float deltaTime) {
		// NOP
	}

}
