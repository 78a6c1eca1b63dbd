/*
 * Runs a character's interaction with its targeted entity once, and sets the turn action to
 * SKIP_TURN on every path. The checks run in order: no entity, entity already picked up, entity
 * not interactive, entity off the grid. Each failed check ends the turn early, and only the
 * picked-up and off-grid cases also clear the target. When every check passes, the entity's
 * interaction runs with the game state and the target is cleared.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.entity.Entity;
import com.solnevan.heroism.util.Log;

public class InteractWithEntityTurnAction implements TurnAction {
    @Override
    public void performAction(State state, GameCharacter character, float frameTime) {
        CharacterTarget target = character.getTarget();
        Entity targetEntity = target.getTargetEntity();

        if (targetEntity == null) {
            Log.error("InteractWithEntityTurnAction: No target entity.");
            character.setTurnAction(TurnActions.SKIP_TURN);
            return;
        }

        if (targetEntity.isPickedUp()) {
            character.setTurnAction(TurnActions.SKIP_TURN);
            target.resetTarget();
            return;
        }

        // Unlike the picked-up and off-grid cases, this keeps the target set.
        if (!targetEntity.isInteractive()) {
            Log.error("InteractWithEntityTurnAction: Entity can not be interacted with.");
            character.setTurnAction(TurnActions.SKIP_TURN);
            return;
        }

        // An entity removed from the grid ends the turn and the target is dropped.
        if (targetEntity.getRegion() == null) {
            Log.error("InteractWithEntityTurnAction: Entity removed from the grid.");
            character.setTurnAction(TurnActions.SKIP_TURN);
            target.resetTarget();
            return;
        }

        targetEntity.onInteraction(state);

        target.resetTarget();
        character.setTurnAction(TurnActions.SKIP_TURN);
    }
}
