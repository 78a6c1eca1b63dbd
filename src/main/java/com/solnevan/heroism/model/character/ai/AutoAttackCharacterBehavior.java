/*
 * When auto-attack is enabled, targets the nearest living enemy within a configured tile radius
 * and chooses to attack, wait or move this turn. Returning true claims the turn, while returning
 * false leaves it to the brain's next behavior.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.AttackHittableUtil;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.Log;

public class AutoAttackCharacterBehavior implements CharacterBehavior {
  public AutoAttackCharacterBehavior() {
  }

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter character) {
    if (!state.autoAttack.isEnabled()) {
      return false;
    }

    // Don't change target while targeting spells.
    if (state.selection.isDirectionSelection()) {
      return false;
    }

    if (character.getAttack() == null) {
      Log.error("AutoAttackCharacterBehavior.applyIfAppropriate() character has no attack.");
      return false;
    }

    CharacterTarget target = character.getTarget();
    GameCharacter targetCharacter = target.getTargetCharacter();
    if (targetCharacter != null) {
      // A dead target is dropped and the turn is given up, so a new enemy is searched for only on
      // a later turn.
      if (targetCharacter.isDead()) {
        target.resetTarget();
        return false;
      }
    }

    return applyAutoAttack(state, character);
  }

  private boolean applyAutoAttack(State state, GameCharacter character) {
    PositionComponent characterPositionComponent = character.getPositionComponent();
    CharacterTarget characterTarget = character.getTarget();
    Attack attack = character.getAttack();

    // The radius is given in tiles, so it is scaled by the tile size into world units before the
    // search.
    GameCharacter targetedEnemy = FindEnemiesUtil.findClosestEnemyInRange(state, character, state.autoAttack.getTileRadius() * TileConstants.SIZE);
    if (targetedEnemy == null || targetedEnemy.isDead()) {
      characterTarget.clearTargetCharacter();
      return false;
    }

    PositionComponent targetCharacterPositionComponent = targetedEnemy.getPositionComponent();
    Vector2 targetPosition = targetCharacterPositionComponent.getPosition();
    GridTile targetTile = targetCharacterPositionComponent.getCurrentTile();
    // The target is reset only when the nearest enemy differs from the current one, so
    // onTargetChange fires only when the character switches enemies.
    if (targetedEnemy != characterTarget.getTargetCharacter()) {
      characterTarget.setTarget(targetedEnemy, targetPosition, targetTile, true);
      characterPositionComponent.onTargetChange();
    }

    // The character should use a more lenient determination to allow for attacks against targeted
    // enemies that are between the character and the actual max range. This prevents cases where
    // the character would be unable to attack solely due to the distance between the two.
    boolean attackRangeMet = (characterPositionComponent.getPosition().dst2(targetPosition) <= (attack.getRange() - 8) * (attack.getRange() - 8));
    if (attackRangeMet) {
      // An enemy in range that cannot be hit returns false without setting an action, so the
      // brain's preset skip stays unless a later behavior acts.
      if (!AttackHittableUtil.isAttackHittable(state, character, targetedEnemy)) {
        return false;
      }
      if (attack.isAttackReady(state, character)) {
        character.setTurnAction(TurnActions.ATTACK_TURN);
      } else {
        // Waits in place while isAttackReady is false instead of moving.
        character.setTurnAction(TurnActions.SKIP_TURN);
      }
    } else {
      // Out of range, the target is refreshed only if the enemy moved to another tile or the last
      // movement attempt ended, and then the character moves.
      if (targetTile != characterTarget.getTargetTile() || characterPositionComponent.isGoalAttemptFinished()) {
        characterTarget.setTarget(targetedEnemy, targetPosition, targetTile, true);
        characterPositionComponent.onTargetChange();
      }
      character.setTurnAction(TurnActions.MOVE_TURN);
    }

    return true;
  }
}
