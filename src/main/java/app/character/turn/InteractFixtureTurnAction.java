/*
 * Triggers the interaction listener of the fixture on the mover's target tile, then finishes the
 * mover whenever a target tile exists. A fixture without an interaction listener only logs an
 * error. With no target tile the mover keeps running, and every path ends on IDLE.
 */
package app.character.turn;

import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import fixture.core.FixtureInstance;
import fixture.core.FixtureListener;
import app.map.grid.Tile;

public class InteractFixtureTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float deltaTime) {
		TurnAction nextAction = TurnActions.IDLE;
		CharacterMover mover = character.mover;
		Tile targetTile = mover.targetTile;
		if (targetTile != null) {
			FixtureInstance fixtureInstance = targetTile.content;
			if (fixtureInstance != null) {
				if (!fixtureInstance.hasInteractionListener()) {
					character.activeAction = nextAction;
					SaveUtils.logError("InteractWithFixtureTurnAction: Fixture can not be interacted with.");
				} else {
					// hasInteractionListener is asked of the instance while the listener is read
					// from the description, so the null check still guards onTrigger.
					FixtureListener listener = fixtureInstance.description.interactionListener;
					if (listener != null) {
						listener.onTrigger(game, fixtureInstance);
					}
				}
			}
			mover.finish();
		}
		character.activeAction = nextAction;
	}

}
