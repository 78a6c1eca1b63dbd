/*
 * Monster behaviour that keeps a party member targeted, attacks it when it can, and otherwise
 * chases it. A stored target is dropped if it is dead, disabled or farther than
 * MONSTER_ATTACK_PIXEL_DISTANCE. In that case the closest party member in range is looked up, and
 * the behaviour declines if there is none. Within attack range and hittable, it picks an attack
 * turn or a skip turn depending on readiness. Out of range, it decides whether the current path
 * still ends close enough to the target before re-targeting, then asks for a move turn.
 */
package com.solnevan.heroism.model.character.ai;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.attack.Attack;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.turn.TurnActions;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.position.Vector2I;
import com.solnevan.heroism.settings.CharacterSettings;
import com.solnevan.heroism.tile.TileConstants;
import com.solnevan.heroism.util.AttackHittableUtil;
import com.solnevan.heroism.util.FindAdventurerUtil;
import com.solnevan.heroism.util.Log;

import java.util.List;

public class MonsterAttackNearbyPartyMemberBehavior implements CharacterBehavior {
  /**
   * Two tile widths and its square, compared against dst2 values; DIST_3 adds a third tile.
   */
  private static final int DIST_2 = TileConstants.SIZE + TileConstants.SIZE;
  private static final int DIST_2_TILES2 = DIST_2 * DIST_2;
  private static final int DIST_3 = DIST_2 + TileConstants.SIZE;
  private static final int DIST_3_TILES2 = DIST_3 * DIST_3;

  @Override
  public boolean applyIfAppropriate(State state, GameCharacter character) {
    Attack attack = character.getAttack();
    if (attack == null) {
      Log.error("MonsterAttackNearbyAdventurerBehavior monster has no attack!");
      return false;
    }

    Vector2 position = character.getPositionComponent().getPosition();
    CharacterTarget target = character.getTarget();
    GameCharacter target_char = target.getTargetCharacter();

    // Compares squared distances, so no square root is taken each frame.
    if (target_char != null) {
      if (target_char.isDead() ||
          target_char.getStatusEffectComponent().isCharacterDisabled() ||
          position.dst2(target_char.getPositionComponent().getPosition()) > CharacterSettings.MONSTER_ATTACK_PIXEL_DISTANCE_SQUARED) {
        target_char = null;
      }
    }

    if (target_char == null) {
      // Setting the new target and calling onTargetChange only when a character is found leaves
      // the old target state alone on failure.
      target_char = FindAdventurerUtil.findClosestPartyMemberInRange(state, character, CharacterSettings.MONSTER_ATTACK_PIXEL_DISTANCE);
      if (target_char != null) {
        target.setTarget(target_char);
        character.getPositionComponent().onTargetChange();
      }
    }
    if (target_char == null) {
      return false;
    }

    // Also covers a character just returned by the search, which the earlier check did not see.
    if (target_char.isDead() ||
        target_char.getStatusEffectComponent().isCharacterDisabled()) {
      target.resetTarget();
      return false;
    }

    Vector2 targetPosition = target_char.getPositionComponent().getPosition();
    float dst2 = position.dst2(targetPosition);
    // Stays 8 units inside the attack's nominal range; e.g. range 40 gives 32, so the monster must
    // be within dst2 1024.
    int range = attack.getRange() - 8;
    boolean inAttackRange = dst2 <= range * range;

    if (inAttackRange &&
        AttackHittableUtil.isAttackHittable(state, character, target_char)) {
      if (attack.isAttackReady(state, character)) {
        character.setTurnAction(TurnActions.ATTACK_TURN);
      } else {
        // Standing still on a skip turn while the attack recharges keeps the monster from
        // wandering out of range.
        character.setTurnAction(TurnActions.SKIP_TURN);
      }
    } else {
      boolean diffTile = false;
      GridTile currentTile = target_char.getPositionComponent().getCurrentTile();
      // diffTile true means the target is set again and the path rebuilt via onTargetChange.
      if (character.getPositionComponent().isGoalAttemptFinished()) {
        diffTile = true;
      } else if (currentTile != target.getTargetTile()) {
        List<GridTile> path = character.getPositionComponent().getPath();
        if (path == null || path.isEmpty()) {
          diffTile = true;
        } else {
          Vector2I targetOrigin = path.get(path.size() - 1).getOrigin();
          // Distance from the target's position to the centre of the path's last tile (origin + 8).
          float dstEndToTarget = targetPosition.dst2(targetOrigin.x + TileConstants.HALF_SIZE, targetOrigin.y + TileConstants.HALF_SIZE);
          // Longer paths tolerate more drift: over 15 tiles, re-path only if the end is more than
          // 3 tiles from the target; 8 to 15 tiles, more than 2; 7 or fewer, always re-path.
          int pathSize = path.size();
          if (pathSize > 15) {
            if (dstEndToTarget > DIST_3_TILES2) {
              diffTile = true;
            }
          } else if (pathSize > 7) {
            if (dstEndToTarget > DIST_2_TILES2) {
              diffTile = true;
            }
          } else {
            diffTile = true;
          }
        }
      }

      if (diffTile) {
        target.setTarget(target_char);
        character.getPositionComponent().onTargetChange();
      }

      character.setTurnAction(TurnActions.MOVE_TURN);
    }

    return true;
  }
}
