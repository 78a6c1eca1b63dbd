/*
 * Runs the interaction of the fixture on the character's targeted tile, then sets the turn action
 * to SKIP_TURN on every path. With no target tile nothing else happens. With a tile, the target is
 * cleared whether the fixture is missing, non-interactive or interacted with.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.fixture.Fixture;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.Log;

public class InteractWithFixtureTurnAction implements TurnAction {
    @Override
    public void performAction(State state, GameCharacter character, float frameTime) {
        CharacterTarget target = character.getTarget();
        GridTile targetTile = target.getTargetTile();

        if (targetTile != null) {
            Fixture fixture = targetTile.getFixture();
            if (fixture != null) {
                if (!fixture.isInteractive()) {
                    character.setTurnAction(TurnActions.SKIP_TURN);
                    Log.error("InteractWithFixtureTurnAction: Fixture can not be interacted with.");
                } else {
                    fixture.onInteraction(state);
                }
            }
            target.resetTarget();
        }
        character.setTurnAction(TurnActions.SKIP_TURN);
    }
}
