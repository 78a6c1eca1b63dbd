/*
 * Advances a character's movement by one frame's time per call. The move turn stays active across
 * frames until the position component reports its goal attempt finished, then it switches to
 * SKIP_TURN.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;

public class MoveTurnAction implements TurnAction {
    @Override
    public void performAction(State state, GameCharacter character, float frameTime) {
        PositionComponent positionComponent = character.getPositionComponent();
        positionComponent.moveForFrame(frameTime);
        if (positionComponent.isGoalAttemptFinished()) {
            character.setTurnAction(TurnActions.SKIP_TURN);
        }
    }
}
