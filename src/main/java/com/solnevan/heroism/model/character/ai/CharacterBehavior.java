/*
 * One turn-decision rule; returning true claims the turn and stops later behaviors.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;

public interface CharacterBehavior {
  boolean applyIfAppropriate(State state, GameCharacter gameCharacter);
}
