/*
 * One kind of per-frame turn behavior, given the game state, character and frame time.
 */
package com.solnevan.heroism.model.character.turn;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public interface TurnAction {
    void performAction(State state, GameCharacter character, float frameTime);
}
