/*
 * Monster brain that refuses to run its behaviours when the character's world grid is not
 * state.currentGrid, logging an error and setting a skip turn; otherwise it defers to
 * CharacterBrain with the behaviours given to the constructor.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class MonsterBrain extends CharacterBrain {
  public MonsterBrain(List<CharacterBehavior> behaviors) {
    super(behaviors);
  }

  @Override
  public void chooseTurn(State state, GameCharacter character) {
    if (state.currentGrid != character.getPositionComponent().getWorldGrid()) {
      Log.error("MonsterBrain.chooseTurn() Monster choosing turn from incorrect world grid.");
      character.setTurnAction(TurnActions.SKIP_TURN);
      return;
    }

    super.chooseTurn(state, character);
  }
}
