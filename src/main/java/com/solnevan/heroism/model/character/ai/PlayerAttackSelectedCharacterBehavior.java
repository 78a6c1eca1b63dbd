/*
 * Picks the player's turn action for attacking a chosen monster, or declines so the caller can try
 * something else. A fresh click on a living monster replaces the current target and tells the
 * position component to re-plan. The method checks several ways to give up, in order: no target,
 * dead target, auto-attack owning the target, or no attack. Otherwise it attacks when in reach,
 * waits when the attack is not ready, or moves closer. It returns true only after it has set a
 * turn action.
 */
package com.solnevan.heroism.model.character.ai;

import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;

public class PlayerAttackSelectedCharacterBehavior implements CharacterBehavior {

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter playerCharacter) {
    CharacterTarget target = playerCharacter.getTarget();
    GameCharacter targetCharacter = target.getTargetCharacter();

    // Direction selections never lead to an attack, so the method declines before touching the
    // target.
    if (state.selection.isDirectionSelection()) {
      return false;
    }
    if (state.selection.isNewSelection()) {
      GameCharacter selectedCharacter = state.selection.getSelectedCharacter();

      // Reselecting the monster that is already targeted does not reset the path; dead or
      // non-monster selections leave the old target in place.
      if (selectedCharacter != null && !selectedCharacter.isDead() && selectedCharacter.isMonster()
          && selectedCharacter != targetCharacter) {
        target.setTarget(selectedCharacter);
        playerCharacter.getPositionComponent().onTargetChange();
        // The local is updated so the checks below act on the newly chosen monster, not the one
        // read at entry.
        targetCharacter = selectedCharacter;
      }
    }

    if (targetCharacter == null) {
      return false;
    }

    // A dead target is cleared here so later calls stop returning to this behavior for it.
    if (targetCharacter.isDead()) {
      target.resetTarget();
      return false;
    }

    if (state.autoAttack.isEnabled() && target.isAutoAttackTarget()) {
      return false;
    }

    Attack attack = playerCharacter.getAttack();
    if (attack == null) {
      return false;
    }

    // Determine if target is within range (straight-line distance, ignoring pathing).
    float dst2 = playerCharacter.getPositionComponent().getPosition()
        .dst2(targetCharacter.getPositionComponent().getPosition());
    // The reach is the attack range less 8, compared squared against the squared distance, which
    // avoids a square root; with range 40, 32² is 1024, so a target 32 units away is in range and
    // one 33 away (1089) is not.
    int rangeMinusOne = attack.getRange() - 8;

    boolean inRange = dst2 <= rangeMinusOne * rangeMinusOne;
    if (inRange) {
      if (attack.isAttackReady(state, playerCharacter)) {
        playerCharacter.setTurnAction(TurnActions.ATTACK_TURN);
      } else {
        // In range but not ready, the player holds position with a skip turn rather than walking.
        playerCharacter.setTurnAction(TurnActions.SKIP_TURN);
      }
    } else {
      // The path is re-planned only when the target has left the tile recorded for it (compared by
      // reference) or the last movement attempt has ended; otherwise the current path is kept.
      if (targetCharacter.getPositionComponent().getCurrentTile() != target.getTargetTile()
          || playerCharacter.getPositionComponent().isGoalAttemptFinished()) {
        target.setTarget(targetCharacter);
        playerCharacter.getPositionComponent().onTargetChange();
      }

      playerCharacter.setTurnAction(TurnActions.MOVE_TURN);
    }

    return true;
  }

}
