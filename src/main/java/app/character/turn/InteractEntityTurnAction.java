/*
 * Runs a creature's interaction with the pickup its mover targets, calling onEnter once and then
 * finishing the mover. Every path sets the active action to IDLE. The mover is finished only after
 * an interaction, an already collected pickup or a pickup off the grid; a missing or non-instant
 * pickup only logs an error.
 */
package app.character.turn;

import game.core.GameContext;
import app.save2.SaveUtils;
import c.d.a.l0.character.CharacterMover;
import c.d.a.l0.character.Creature;
import app.effect.splat.Pickup;

public class InteractEntityTurnAction implements TurnAction {

	@Override
	public void execute(GameContext game, Creature character, float deltaTime) {
		TurnAction nextAction = TurnActions.IDLE;
		CharacterMover mover = character.mover;
		Pickup entity = mover.getTargetEntity();

		if (entity == null) {
			SaveUtils.logError("InteractWithEntityTurnAction: No target entity.");
			character.activeAction = nextAction;
			return;
		}

		// A collected pickup is skipped quietly, with no error logged.
		if (entity.collected) {
			character.activeAction = nextAction;
			mover.finish();
			return;
		}

		if (!entity.isInstant()) {
			SaveUtils.logError("InteractWithEntityTurnAction: Entity can not be interacted with.");
			character.activeAction = nextAction;
			return;
		}

		// An entity off the grid ends the action and the mover finishes.
		if (entity.cell == null) {
			SaveUtils.logError("InteractWithEntityTurnAction: Entity removed from the grid.");
			character.activeAction = nextAction;
			mover.finish();
			return;
		}

		entity.onEnter(game);
		mover.finish();
		character.activeAction = nextAction;
	}

}
