/*
 * Chooses a character's turn by running its behaviors in list order until one of them claims the
 * turn.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;

import java.util.List;

public class CharacterBrain {
  private final List<CharacterBehavior> behaviors;

  public CharacterBrain(List<CharacterBehavior> behaviors) {
    this.behaviors = behaviors;
  }

  public void chooseTurn(State state, GameCharacter gameCharacter) {
    // Preset to skip so that a turn where no behavior returns true still has an action.
    gameCharacter.setTurnAction(TurnActions.SKIP_TURN);
    applyBehaviors(state, gameCharacter);
  }

  void applyBehaviors(State state, GameCharacter gameCharacter) {
    for (int i = 0, size = behaviors.size(); i < size; i++) {
      CharacterBehavior behavior = behaviors.get(i);
      // The first behavior to return true wins, so the order of the list sets priority.
      if (behavior.applyIfAppropriate(state, gameCharacter)) {
        break;
      }
    }
  }
}
