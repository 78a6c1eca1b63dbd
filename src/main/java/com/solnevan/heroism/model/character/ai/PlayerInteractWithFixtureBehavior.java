/*
 * Walks the player to a tile whose fixture is interactive and interacts once there, counting a
 * door opening when the fixture is a closed door. A new selection replaces the target only for a
 * different tile with an interactive fixture, and then the path is re-planned. The method yields
 * whenever a character is targeted, a direction is selected or auto-attack owns the target.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;

public class PlayerInteractWithFixtureBehavior implements CharacterBehavior {

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter playerCharacter) {
    CharacterTarget target = playerCharacter.getTarget();
    PositionComponent positionComponent = playerCharacter.getPositionComponent();

    if (state.selection.isDirectionSelection()) {
      return false;
    }

    if (target.getTargetCharacter() != null) {
      return false;
    }

    if (state.selection.isNewSelection()) {
      GridTile selectedTile = state.selection.getSelectedTile();
      // Clicking the tile already targeted does not restart pathing, and clicks on tiles without
      // an interactive fixture leave the current target unchanged.
      if (selectedTile != target.getTargetTile()
          && selectedTile != null && selectedTile.getFixture() != null
          && selectedTile.getFixture().isInteractive()) {
        target.setTarget(state.selection.getSelectedLocation(), selectedTile);
        positionComponent.onTargetChange();
      }
    }

    GridTile targetTile = target.getTargetTile();
    if (targetTile == null) {
      return false;
    }
    // A missing or non-interactive fixture makes the method decline without resetting the target.
    if (targetTile.getFixture() == null) {
      return false;
    } else if (!targetTile.getFixture().isInteractive()) {
      return false;
    }
    if (state.autoAttack.isEnabled() && target.isAutoAttackTarget()) {
      return false;
    }
    if (positionComponent.isGoalAttemptFinished()) {
      if (positionComponent.isGoalReached()) {
        // The door statistic is counted at the moment the interaction turn is chosen, before the
        // fixture is acted on.
        if (targetTile.getFixture().isClosedDoor()) {
          state.statInc.incrementDoorsOpened();
        }
        playerCharacter.setTurnAction(TurnActions.INTERACT_WITH_FIXTURE);
      } else {
        // A movement attempt that ended short of the goal gives up on interacting for this call.
        return false;
      }
    } else {
      playerCharacter.setTurnAction(TurnActions.MOVE_TURN);
    }
    return true;
  }

}
