/*
 * Turn action that does nothing; the other actions switch to it once they finish.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public class SkipTurnAction implements TurnAction {
    @Override
    public void performAction(State state, GameCharacter character, float frameTime) {
        // skip turn, do not act
    }
}
