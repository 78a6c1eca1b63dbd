package com.solnevan.heroism.util;

import com.badlogic.gdx.math.Vector2;
import com.solnevan.heroism.State;
import com.solnevan.heroism.model.character.CharacterTarget;
import com.solnevan.heroism.model.character.GameCharacter;
import com.solnevan.heroism.model.character.PositionComponent;
import com.solnevan.heroism.model.grid.GridTile;
import com.solnevan.heroism.model.grid.WorldGrid;
import com.solnevan.heroism.tile.TileConstants;

/**
 * Line-of-sight and projectile path checks. Each walks from start toward end in half-tile steps
 * and inspects every tile it enters.
 */
public class AttackHittableUtil {
  private static final double NEAR_ZERO = 0.000001;

  /**
   * Scratch vectors shared by every method here, so calls must not overlap. Positions returned
   * from them are copied because POS is overwritten on the next call.
   */
  private static final Vector2 MOVEMENT_VECTOR = new Vector2();
  private static final Vector2 POS = new Vector2();

  public static boolean isAttackHittable(State gameState,
                                         GameCharacter attackingCharacter,
                                         GameCharacter targetCharacter) {
    // Melee attacks are always hittable; only ranged attacks need a clear line.
    if (!attackingCharacter.getAttack().getAttackType().isRangedAttack()) {
      return true;
    }

    PositionComponent attackerPositionComponent = attackingCharacter.getPositionComponent();
    GridTile startTile = attackerPositionComponent.getCurrentTile();
    CharacterTarget targetForAttacker = attackingCharacter.getTarget();

    GridTile attackHittableFromTile = targetForAttacker.getAttackHittableFromTile();

    PositionComponent targetPositionComponent = targetCharacter.getPositionComponent();
    // The cached answer is reused only when both the attacker's tile and the target's tile match
    // the stored pair.
    if (attackHittableFromTile == startTile &&
            targetForAttacker.getTargetTile() == targetPositionComponent.getCurrentTile()) {
      // We're checking from the same tile the same block of tiles. Can simply use the cached answer.
      return targetForAttacker.isAttackHittable();
    }

    // Actually do the check this time. The answer is cached only for the stored target tile, the
    // other half of the key above.
    targetForAttacker.setAttackHittableFromTile(
            targetForAttacker.getTargetTile() == targetPositionComponent.getCurrentTile() ? startTile : null);

    boolean lineIsClear = isLineClear(gameState.currentGrid, attackerPositionComponent.getPosition(),
            attackerPositionComponent.getCurrentTile(), targetPositionComponent.getPosition(),
            targetPositionComponent.getCurrentTile());

    targetForAttacker.setAttackHittable(lineIsClear);

    return lineIsClear;
  }

  public static boolean isLineClearForProjectile(WorldGrid grid, Vector2 start, Vector2 end) {
    return isLineClear(grid, start, grid.findGridTile(start), end, grid.findGridTile(end));
  }

  private static boolean isLineClear(WorldGrid grid, Vector2 start, GridTile startTile, Vector2 end,
      GridTile endTile) {
    // A start or end off the grid, or on a tile that blocks projectiles, is never clear.
    if (startTile == null || !startTile.isClearForProjectile()) {
      return false;
    }

    if (endTile == null || !endTile.isClearForProjectile()) {
      return false;
    }

    if (startTile == endTile) {
      // Free line of sight within the same tile.
      return true;
    }

    // Example: a distance of 40 gives a unit direction scaled to 8 units, so at most 5 steps are
    // taken.
    int stepSize = TileConstants.HALF_SIZE;
    POS.set(start);
    MOVEMENT_VECTOR.set(end);
    MOVEMENT_VECTOR.sub(POS);
    float distance = MOVEMENT_VECTOR.len();
    if (Math.abs(distance) < NEAR_ZERO) {
      // Essentially the same tile
      return true;
    }

    float progress = 0;
    MOVEMENT_VECTOR.scl(1.0f / distance);
    MOVEMENT_VECTOR.scl(stepSize);
    while (true) {
      POS.add(MOVEMENT_VECTOR);
      progress += stepSize;
      // Tiles are looked up only when the point crosses into a new one, which keeps lookups to
      // about one per tile.
      if (!startTile.contains(POS)) {
        startTile = grid.findGridTile(POS);
        if (startTile == null || !startTile.isClearForProjectile()) {
          return false;
        }
      }
      // Entering the end tile counts as success even if the end point itself is not yet reached.
      if (progress >= distance || startTile == endTile) {
        // We've walked from the start to the end.
        // The tiles must all have been clear in order to make it here.
        return true;
      }
    }
  }

  public static Vector2 getObstaclePosition(WorldGrid grid, Vector2 start, Vector2 end) {
    GridTile startTile = grid.findGridTile(start);
    // When the start tile itself blocks the projectile, the start is the obstacle.
    if (startTile == null || !startTile.isTraversableForProjectile()) {
      return start;
    }

    GridTile endTile = grid.findGridTile(end);
    if (startTile == endTile) {
      // Projectile starts and stays on the same tile. Nothing to hit.
      return null;
    }

    int stepSize = TileConstants.HALF_SIZE;
    POS.set(start);
    MOVEMENT_VECTOR.set(end);
    MOVEMENT_VECTOR.sub(POS);
    float distance = MOVEMENT_VECTOR.len();
    if (Math.abs(distance) < NEAR_ZERO) {
      // Essentially the same tile
      Log.info("AttackHittableUtil.getObstaclePosition() start/end positions basically the same. distance: " + distance);
      return null;
    }

    float progress = 0;
    MOVEMENT_VECTOR.scl(1.0f / distance);
    MOVEMENT_VECTOR.scl(stepSize);
    while (true) {
      POS.add(MOVEMENT_VECTOR);
      progress += stepSize;
      if (!startTile.contains(POS)) {
        startTile = grid.findGridTile(POS);
        if (startTile == null || !startTile.isTraversableForProjectile()) {
          // Copy, because POS is reused on the next call.
          return new Vector2(POS);
        }
      }
      if (progress >= distance || startTile == endTile) {
        // We've walked from the start to the end.
        // The tiles must all have been clear in order to make it here.
        return null;
      }
    }
  }

  public static Vector2 getWallPosition(WorldGrid grid, Vector2 start, Vector2 end) {
    GridTile startTile = grid.findGridTile(start);
    // Checks the tile type's traversability, whereas getObstaclePosition asks the tile itself.
    if (startTile == null || !startTile.getTileType().isTraversableForProjectile()) {
      return start;
    }
    GridTile endTile = grid.findGridTile(end);
    POS.set(start);
    MOVEMENT_VECTOR.set(end);
    MOVEMENT_VECTOR.sub(POS);
    float distance = MOVEMENT_VECTOR.len();
    if (Math.abs(distance) < NEAR_ZERO) {
      Log.info("AttackHittableUtil.getWallPosition start/end same location");
      return null;
    }
    int stepSize = TileConstants.HALF_SIZE;
    float progress = 0;
    MOVEMENT_VECTOR.scl(1.0f / distance);
    MOVEMENT_VECTOR.scl(stepSize);
    while (true) {
      POS.add(MOVEMENT_VECTOR);
      progress += stepSize;
      if (!startTile.contains(POS)) {
        startTile = grid.findGridTile(POS);
        // Leaving the grid counts as no wall here, while getObstaclePosition treats it as an
        // obstacle.
        if (startTile == null) {
          return null;
        }
        if (!startTile.getTileType().isTraversableForProjectile()) {
          return new Vector2(POS);
        }
      }
      if (progress >= distance || startTile == endTile) {
        // We've walked from the start to the end.
        // The tiles must all have been clear in order to make it here.
        return null;
      }
    }
  }
}
