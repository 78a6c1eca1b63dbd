/*
 * Moves the player toward any selected tile until the movement attempt ends. Unlike the other
 * player behaviors it also handles direction selections, which re-plan through a separate
 * position-component callback.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;

public class PlayerMoveToSelectionBehavior implements CharacterBehavior {

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter playerCharacter) {
    CharacterTarget target = playerCharacter.getTarget();

    // Any new selection with a tile replaces the target here, including tiles already handled by
    // other behaviors.
    if (state.selection.isNewSelection()) {
      GridTile selectedTile = state.selection.getSelectedTile();
      if (selectedTile != null) {
        target.setTarget(state.selection.getSelectedLocation(), selectedTile);
        if (state.selection.isDirectionSelection()) {
          playerCharacter.getPositionComponent().onDirectionTargetChange();
        } else {
          playerCharacter.getPositionComponent().onTargetChange();
        }
      }
    }

    if (target.getTargetTile() == null) {
      return false;
    }
    if (state.autoAttack.isEnabled() && target.isAutoAttackTarget()) {
      return false;
    }

    // An ended attempt returns false whether or not the goal was reached, so no move turn is
    // issued.
    if (playerCharacter.getPositionComponent().isGoalAttemptFinished()) {
      return false;
    } else {
      playerCharacter.setTurnAction(TurnActions.MOVE_TURN);
    }
    return true;
  }

}
