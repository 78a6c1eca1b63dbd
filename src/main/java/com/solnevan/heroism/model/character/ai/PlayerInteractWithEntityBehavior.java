/*
 * Moves the player to a selected entity and interacts with it on arrival. A new entity selection
 * stores the entity, clicked location and tile as the target and re-plans the path. The method
 * gives up while a character is targeted or a direction is selected. It clears the target once the
 * entity is picked up, and declines when the entity has no region or auto-attack owns the target.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.entity.Entity;

public class PlayerInteractWithEntityBehavior implements CharacterBehavior {

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter playerCharacter) {
    CharacterTarget target = playerCharacter.getTarget();
    PositionComponent positionComponent = playerCharacter.getPositionComponent();

    if (state.selection.isDirectionSelection()) {
      return false;
    }

    // Declines while a character is targeted, so attacking takes priority over entity interaction.
    if (target.getTargetCharacter() != null) {
      return false;
    }

    if (state.selection.isNewSelection()) {
      Entity selectedEntity = state.selection.getSelectedEntity();
      if (selectedEntity != null) {
        target.setTarget(selectedEntity,
                         state.selection.getSelectedLocation(),
                         state.selection.getSelectedTile());
        positionComponent.onTargetChange();
      }
    }

    Entity targetEntity = target.getTargetEntity();
    if (targetEntity == null) {
      return false;
    }
    if (state.autoAttack.isEnabled() && target.isAutoAttackTarget()) {
      return false;
    }
    if (targetEntity.isPickedUp()) {
      target.resetTarget();
      return false;
    }

    // An entity with no region is skipped, but the target is kept rather than reset.
    if (targetEntity.getRegion() == null) {
      return false;
    }

    // Once the movement attempt ends, interaction happens only if the goal was reached; a failed
    // attempt returns false with the target still stored.
    if (positionComponent.isGoalAttemptFinished()) {
      if (positionComponent.isGoalReached()) {
        playerCharacter.setTurnAction(TurnActions.INTERACT_WITH_ENTITY);
      } else {
        return false;
      }
    } else {
      playerCharacter.setTurnAction(TurnActions.MOVE_TURN);
    }
    return true;
  }

}
