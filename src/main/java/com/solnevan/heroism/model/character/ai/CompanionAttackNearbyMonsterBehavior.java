/*
 * Companion behavior that keeps or finds a monster near the player hero and chooses to attack,
 * wait or move. Targets are dropped when they are on another grid, 176 or more units from the
 * player, or dead. New targets are searched for within 128 units of the player rather than of the
 * companion.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.util.AttackHittableUtil;
import com.solnevan.heroism.util.FindEnemiesUtil;
import com.solnevan.heroism.util.Log;

public class CompanionAttackNearbyMonsterBehavior implements CharacterBehavior {
  @Override
  public boolean applyIfAppropriate(State state, GameCharacter character) {
    Attack attack = character.getAttack();
    if (attack == null) {
      Log.info("CompanionAttackNearbyMonsterBehavior Companion has no attack. Should not use this behavior.");
      return false;
    }

    CharacterTarget target = character.getTarget();
    GameCharacter targetedEnemy = target.getTargetCharacter();

    // Clear enemy target if they are on different grid.
    if (targetedEnemy != null) {
      if (state.currentGrid != targetedEnemy.getPositionComponent().getWorldGrid()) {
        target.resetTarget();
        targetedEnemy = null;
      }
    }

    // Clear if too far from player hero.
    if (targetedEnemy != null) {
      if (isTooFarFromPlayer(state, targetedEnemy)) {
        target.resetTarget();
        targetedEnemy = null;
      }
    }

    if (targetedEnemy == null) {
      // A target found within 128 units is dropped only at 176, so it is not lost as soon as it
      // drifts past the search radius.
      targetedEnemy = FindEnemiesUtil.findFirstEnemyInRange(state, state.playerCharacter, 128.0F);
      if (targetedEnemy != null) {
        target.setTarget(targetedEnemy);
        character.getPositionComponent().onTargetChange();
      }
    }

    if (targetedEnemy == null) {
      return false;
    }
    // This check comes after the search, so a dead target yields false and is cleared, and no new
    // search happens until the next turn.
    if (targetedEnemy.isDead()) {
      target.resetTarget();
      return false;
    }

    GridTile tile = targetedEnemy.getPositionComponent().getCurrentTile();
    Vector2 position = targetedEnemy.getPositionComponent().getPosition();
    // Uses the same lenient check as auto-attack, range minus 8 and then squared, so a range of 40
    // allows a squared distance of up to 1024.
    boolean attackRangeMet = (character.getPositionComponent().getPosition().dst2(position) <= (attack.getRange() - 8) * (attack.getRange() - 8));
    // Unlike AutoAttackCharacterBehavior, an enemy in range that cannot be hit does not end the
    // behavior; the companion moves toward it instead.
    if (attackRangeMet && AttackHittableUtil.isAttackHittable(state, character, targetedEnemy)) {
      if (attack.isAttackReady(state, character)) {
        character.setTurnAction(TurnActions.ATTACK_TURN);
      } else {
        character.setTurnAction(TurnActions.SKIP_TURN);
      }
    } else {
      // Re-targets only when the enemy has changed tile or the last movement attempt has ended,
      // then moves.
      if (tile != target.getTargetTile() || character.getPositionComponent().isGoalAttemptFinished()) {
        target.setTarget(targetedEnemy);
        character.getPositionComponent().onTargetChange();
      }
      character.setTurnAction(TurnActions.MOVE_TURN);
    }

    return true;
  }

  private boolean isTooFarFromPlayer(State state, GameCharacter targetedEnemy) {
    // 176 units, squared so it can be compared with dst2 without taking a square root.
    final float MAX_DIST2 = 176f * 176f;

    Vector2 position = targetedEnemy.getPositionComponent().getPosition();
    Vector2 playerPosition = state.playerCharacter.getPositionComponent().getPosition();
    return playerPosition.dst2(position) >= MAX_DIST2;
  }
}
